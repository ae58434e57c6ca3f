/*
 * Reacts to back-stack changes in one of three phone account activities. Both the kind given at
 * construction and a cast of the stored activity decide which one. Kind 0 hands off to the
 * change-bind activity's finishOrPop. Kind 1 and any other kind pop one entry while more than one
 * remains, and otherwise finish the activity. The kind must match the type of the activity passed
 * in, or the cast throws ClassCastException.
 */
package app.account.login;

import androidx.fragment.app.FragmentManager;

import app.BaseActivity;
import com.norrenex.app.account.PhoneChangeBindActivity;
import com.norrenex.app.account.PhoneLoginActivity;
import com.norrenex.app.account.PhoneUnbindActivity;

import java.util.ArrayList;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final int kind;
    public final BaseActivity activity;

    public BackStackListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    /**
     * FragmentManager calls this after the back stack of the activity's manager changes.
     */
    public final void onBackStackChanged() {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                PhoneChangeBindActivity phoneChangeBindActivity = (PhoneChangeBindActivity) baseActivity;
                int changeBindFlag = PhoneChangeBindActivity.DEFAULT_FLAG;
                phoneChangeBindActivity.finishOrPop();
                return;
            case 1:
                PhoneLoginActivity phoneLoginActivity = (PhoneLoginActivity) baseActivity;
                int loginFlag = PhoneLoginActivity.DEFAULT_FLAG;
                int loginBackStack = phoneLoginActivity.getSupportFragmentManager().getBackStackEntryCount();
                // With two or more entries, for example a count of 2, one pop leaves the earlier
                // entry showing. With one entry or none, the activity finishes rather than popping
                // its last entry.
                if (loginBackStack > 1) {
                    FragmentManager supportFragmentManager = phoneLoginActivity.getSupportFragmentManager();
                    // Calling getClass() here only forces a NullPointerException if the manager
                    // were null, before popBackStack is attempted.
                    supportFragmentManager.getClass();
                    supportFragmentManager.popBackStack();
                    return;
                }
                phoneLoginActivity.finish();
                return;
            default:
                PhoneUnbindActivity phoneUnbindActivity = (PhoneUnbindActivity) baseActivity;
                int unbindFlag = PhoneUnbindActivity.DEFAULT_FLAG;
                int unbindBackStack = phoneUnbindActivity.getSupportFragmentManager().getBackStackEntryCount();
                if (unbindBackStack > 1) {
                    FragmentManager unbindFragmentManager = phoneUnbindActivity.getSupportFragmentManager();
                    unbindFragmentManager.getClass();
                    unbindFragmentManager.popBackStack();
                    return;
                }
                phoneUnbindActivity.finish();
                return;
        }
    }
}
