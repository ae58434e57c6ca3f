/*
 * Routes clicks on the settings screen by a type code fixed at construction. Code 0 closes the
 * screen and 1 logs out. Code 2 opens the third-party SDK list page, and any other code opens the
 * privacy policy page. Both pages go through ContextUtils.openWebPage with a fixed URL and title.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.account.login.UserSession;
import app.navigation2.ResultHelper;
import app.util.ContextUtils;

import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.type) {
            case 0:
                ResultHelper.finishOrGoHome(settingsFragment);
                return;
            case 1:
                // The session is cleared before the login activity starts. The login activity
                // starts only if the fragment still has a context, but the host activity is
                // finished whenever one is present.
                UserSession.clearSession();
                Context context = settingsFragment.getContext();
                if (context != null) {
                    Intent intent = new Intent(settingsFragment.requireContext(), (Class<?>) LoginActivity.class);
                    // NEW_TASK allows starting from this context, and CLEAR_TOP removes activities
                    // above an existing LoginActivity in its task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                Activity activity = settingsFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                int requestCode = WebActivity.REQUEST_CODE;
                Context context2 = settingsFragment.requireContext();
                // This title comes from a string resource, while the default branch below passes a
                // literal title.
                String title = settingsFragment.getString(R.string.setting_inventory);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                ContextUtils.openWebPage(context2, "https://help.appmaker.example/regulation/third-party-sdk", title);
                return;
            default:
                int requestCode2 = WebActivity.REQUEST_CODE;
                ContextUtils.openWebPage(settingsFragment.requireContext(), "https://help.appmaker.example/regulation/privacy-policy", "隐私政策");
                return;
        }
    }
}
