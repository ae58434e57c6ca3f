/*
 * No-argument callbacks for the phone change-bind activity, selected by kind. Kind 0 finishes the
 * activity, while kind 1 and any kind above 2 step back through finishOrPop. Kind 2 takes the
 * number typed in the new-phone input fragment and opens a verify-code step for it. That step
 * wires its dismiss and success callbacks back to this class and to PhoneChangeBindTextCallbacks,
 * so the change-bind flow moves between these two classes.
 */
package app.account.login;

import android.os.Bundle;
import androidx.viewbinding.ViewBinding;

import app.BaseBindingFragment;
import app.binding.FragmentPhoneInputBinding;
import app.verifycode.VerifyCodeFragment;
import com.norrenex.app.account.PhoneChangeBindActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PhoneChangeBindCallbacks implements Function0 {
    public final int kind;
    public final PhoneChangeBindActivity activity;

    public PhoneChangeBindCallbacks(PhoneChangeBindActivity phoneChangeBindActivity, int kind) {
        this.kind = kind;
        this.activity = phoneChangeBindActivity;
    }

    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PhoneChangeBindActivity phoneChangeBindActivity = this.activity;
        switch (kind) {
            case 0:
                int finishFlag = PhoneChangeBindActivity.DEFAULT_FLAG;
                phoneChangeBindActivity.finish();
                return unit;
            case 1:
                int closeFlag = PhoneChangeBindActivity.DEFAULT_FLAG;
                phoneChangeBindActivity.finishOrPop();
                return unit;
            case 2:
                // bindFragment must already be set, which PhoneChangeBindTextCallbacks kind 0 does
                // when it shows the new-phone input. Otherwise an uninitialized property exception
                // is thrown and nothing is shown.
                BaseBindingFragment newPhoneFragment = phoneChangeBindActivity.bindFragment;
                if (newPhoneFragment != null) {
                    ViewBinding viewBinding = newPhoneFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    String phoneNumber = String.valueOf(((FragmentPhoneInputBinding) viewBinding).etPhone.getText());
                    Bundle bundle = new Bundle();
                    bundle.putString("key_phone_number", phoneNumber);
                    bundle.putString("key_action_type", "key_type_bind");
                    VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                    verifyCodeFragment.setArguments(bundle);
                    // Dismissing the code screen steps back through kind 3, which reaches the
                    // finishOrPop branch. A successful check finishes the activity through the
                    // text callback's non-zero kind.
                    verifyCodeFragment.onDismiss = new PhoneChangeBindCallbacks(phoneChangeBindActivity, 3);
                    verifyCodeFragment.onSuccess = new PhoneChangeBindTextCallbacks(phoneChangeBindActivity, 1);
                    phoneChangeBindActivity.showBindFragment(verifyCodeFragment);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("newPhoneFragment");
                throw null;
            default:
                int backFlag = PhoneChangeBindActivity.DEFAULT_FLAG;
                phoneChangeBindActivity.finishOrPop();
                return unit;
        }
    }
}
