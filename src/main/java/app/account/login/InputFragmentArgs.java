package app.account.login;

import android.os.BaseBundle;

import androidx.fragment.app.w_2;

import app.navigation2.ResultHelper;
import app.verifycode.PhoneInputFragment;

/**
 * Kind 0 closes the input screen and returns unit. Kind 1 returns the key_action_type argument and
 * other kinds return key_title.
 */
public final class InputFragmentArgs implements xf.a_2 {
    public final int kind;
    public final PhoneInputFragment fragment;

    public InputFragmentArgs(PhoneInputFragment phoneInputFragment, int kind) {
        this.kind = kind;
        this.fragment = phoneInputFragment;
    }

    public final Object invoke() {
        int kind = this.kind;
        w_2 host = this.fragment;
        switch (kind) {
            case 0:
                ResultHelper.finishOrGoHome(host);
                return gf.m_2.a;
            case 1:
                BaseBundle arguments = host.f;
                String actionType = null;
                if (arguments != null) {
                    actionType = arguments.getString("key_action_type");
                }
                // A missing argument bundle or key gives an empty string, never null.
                return actionType == null ? "" : actionType;
            default:
                BaseBundle titleArguments = host.f;
                String title = null;
                if (titleArguments != null) {
                    title = titleArguments.getString("key_title");
                }
                return title == null ? "" : title;
        }
    }
}
