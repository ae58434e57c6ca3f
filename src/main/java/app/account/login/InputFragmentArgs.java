/*
 * No-argument function bound to a phone input fragment. Kind 0 leaves the flow through
 * ResultHelper.finishOrGoHome and returns Unit. Kind 1 returns the fragment's action-type
 * argument, and any other kind returns its title argument, each as a String.
 */
package app.account.login;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.navigation2.ResultHelper;
import app.verifycode.PhoneInputFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InputFragmentArgs implements Function0 {
    public final int kind;
    public final PhoneInputFragment fragment;

    public InputFragmentArgs(PhoneInputFragment phoneInputFragment, int kind) {
        this.kind = kind;
        this.fragment = phoneInputFragment;
    }

    public final Object invoke() {
        int kind = this.kind;
        Fragment host = this.fragment;
        switch (kind) {
            case 0:
                ResultHelper.finishOrGoHome(host);
                return Unit.INSTANCE;
            case 1:
                BaseBundle arguments = host.getArguments();
                String actionType = null;
                if (arguments != null) {
                    actionType = arguments.getString("key_action_type");
                }
                // A missing arguments bundle and a missing key both yield an empty string, never
                // null, so callers can use the result directly.
                return actionType == null ? "" : actionType;
            default:
                BaseBundle titleArguments = host.getArguments();
                String title = null;
                if (titleArguments != null) {
                    title = titleArguments.getString("key_title");
                }
                return title == null ? "" : title;
        }
    }
}
