package app.account.login;

import android.content.Intent;
import android.view.View;

import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.account.PhoneLoginActivity;

import app.actions.RouterInitTask;
import app.binding.LoginActivityBinding;
import drawables.ContextHelper;

/**
 * Kind 0 starts WeChat login and any other kind opens phone login. Both stop at the agreement
 * dialog while the agreement check is not selected.
 */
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
                // loginMethod is recorded before the agreement check, so it stays set even when
                // the dialog interrupts the click.
                loginActivity.loginMethod = LoginMethod.LOGIN_BY_WECHAT;
                e5.a_2 viewBinding = loginActivity.binding;
                yf.i.b(viewBinding);
                if (!((LoginActivityBinding) viewBinding).agreementCheck.isSelected()) {
                    loginActivity.showAgreementDialog();
                    return;
                }
                ContextHelper.initWechat();
                ContextHelper.logEvent(loginActivity, "login we chat");
                e5.a_2 rootBinding = loginActivity.binding;
                yf.i.b(rootBinding);
                ((LoginActivityBinding) rootBinding).root.postDelayed(new RouterInitTask(2), 90);
                return;
            default:
                int phoneFlag = LoginActivity.defaultValue;
                loginActivity.loginMethod = LoginMethod.LOGIN_BY_PHONE;
                e5.a_2 phoneBinding = loginActivity.binding;
                yf.i.b(phoneBinding);
                if (!((LoginActivityBinding) phoneBinding).agreementCheck.isSelected()) {
                    loginActivity.showAgreementDialog();
                    return;
                }
                Intent intent = new Intent(loginActivity, PhoneLoginActivity.class);
                loginActivity.startActivity(intent);
                return;
        }
    }
}
