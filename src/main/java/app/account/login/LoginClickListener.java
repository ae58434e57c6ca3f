/*
 * Click handler for the two login buttons of the login activity. Both kinds first record the
 * chosen login method on the activity. If the agreement checkbox is not selected, they show the
 * agreement dialog and stop. Once the user has agreed, kind 0 starts WeChat login and any other
 * kind opens the phone login activity.
 */
package app.account.login;

import login.LoginMethod;
import android.content.Intent;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.account.PhoneLoginActivity;

import app.actions.RouterInitTask;
import app.binding.LoginActivityBinding;
import drawables.ContextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        LoginActivity loginActivity = this.activity;
        switch (kind) {
            case 0:
                int wechatFlag = LoginActivity.defaultValue;
                // The method is stored before the checkbox check, so it is already set when the
                // agreement dialog is shown.
                loginActivity.loginMethod = LoginMethod.LOGIN_BY_WECHAT;
                ViewBinding viewBinding = loginActivity.binding;
                Intrinsics.checkNotNull(viewBinding);
                // The binding must be non-null, meaning the activity's views exist, or
                // checkNotNull throws.
                if (!((LoginActivityBinding) viewBinding).loginCheckbox.isSelected()) {
                    loginActivity.showAgreementDialog();
                    return;
                }
                ContextHelper.initWechat();
                ContextHelper.logEvent(loginActivity, "login we chat");
                // The router task is posted to the root view with a 90 ms delay. It runs on the
                // main thread after this click handler has returned and the login event has been
                // logged.
                ViewBinding rootBinding = loginActivity.binding;
                Intrinsics.checkNotNull(rootBinding);
                ((LoginActivityBinding) rootBinding).root.postDelayed(new RouterInitTask(2), 90);
                return;
            default:
                int phoneFlag = LoginActivity.defaultValue;
                loginActivity.loginMethod = LoginMethod.LOGIN_BY_PHONE;
                ViewBinding phoneBinding = loginActivity.binding;
                Intrinsics.checkNotNull(phoneBinding);
                if (!((LoginActivityBinding) phoneBinding).loginCheckbox.isSelected()) {
                    loginActivity.showAgreementDialog();
                    return;
                }
                Intent intent = new Intent(loginActivity, PhoneLoginActivity.class);
                loginActivity.startActivity(intent);
                return;
        }
    }
}
