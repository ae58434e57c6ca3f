/*
 * String-taking callbacks for the change-bind activity; the string must be non-null but is
 * otherwise unused. Kind 0 builds and shows a phone input fragment titled for a new number, with
 * close and code-sent handlers from PhoneChangeBindCallbacks. Any other kind finishes the
 * activity.
 */
package app.account.login;

import android.os.Bundle;

import app.verifycode.PhoneInputFragment;
import com.norrenex.app.account.PhoneChangeBindActivity;
import com.norrenex.app.ink.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhoneChangeBindTextCallbacks implements Function1 {
    public final int kind;
    public final PhoneChangeBindActivity activity;

    public PhoneChangeBindTextCallbacks(PhoneChangeBindActivity phoneChangeBindActivity, int kind) {
        this.kind = kind;
        this.activity = phoneChangeBindActivity;
    }

    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PhoneChangeBindActivity phoneChangeBindActivity = this.activity;
        String text = (String) obj;
        switch (kind) {
            case 0:
                int inputFlag = PhoneChangeBindActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(text, "it");
                String title = phoneChangeBindActivity.getString(R.string.login_phone_input_new_hint);
                Bundle bundle = new Bundle();
                bundle.putString("key_title", title);
                bundle.putString("key_action_type", "key_type_bind");
                PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
                phoneInputFragment.setArguments(bundle);
                phoneInputFragment.onClose = new PhoneChangeBindCallbacks(phoneChangeBindActivity, 1);
                phoneInputFragment.onCodeSent = new PhoneChangeBindCallbacks(phoneChangeBindActivity, 2);
                // The fragment is stored before it is shown so that PhoneChangeBindCallbacks kind
                // 2 can later read the typed number from its binding.
                phoneChangeBindActivity.bindFragment = phoneInputFragment;
                phoneChangeBindActivity.showBindFragment(phoneInputFragment);
                return unit;
            default:
                int doneFlag = PhoneChangeBindActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(text, "it");
                phoneChangeBindActivity.finish();
                return unit;
        }
    }
}
