/*
 * Runs one of three steps of the phone login screen, chosen by mode: mode 0 closes the activity,
 * mode 1 moves from phone entry to code verification, and any other mode shows the phone entry
 * page again. Mode 1 gives the verification page a mode 2 action as its onDismiss, so leaving that
 * page returns to phone entry. Modes other than 0 read activity.loginFragment, which must already
 * be set.
 */
package app.account.login;

import android.os.Bundle;

import app.verifycode.PhoneInputFragment;
import app.actions.UiActionHandler;
import app.binding.FragmentPhoneInputBinding;
import app.verifycode.VerifyCodeFragment;

import com.norrenex.app.account.PhoneLoginActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginAction implements Function0 {
    public final int mode;
    public final PhoneLoginActivity activity;

    public PhoneLoginAction(PhoneLoginActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PhoneLoginActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = PhoneLoginActivity.DEFAULT_FLAG;
                activity.finish();
                return unit;
            case 1:
                PhoneInputFragment phoneInputFragment = activity.loginFragment;
                if (phoneInputFragment == null) {
                    // Thrown when loginFragment was never assigned; the message calls the property
                    // inputPhoneFragment.
                    Intrinsics.throwUninitializedPropertyAccessException("inputPhoneFragment");
                    throw null;
                }
                ViewBinding viewBinding = phoneInputFragment.binding;
                // The phone page's view must exist so the typed number can be read.
                Intrinsics.checkNotNull(viewBinding);
                String valueOf = String.valueOf(((FragmentPhoneInputBinding) viewBinding).etPhone.getText());
                Bundle bundle = new Bundle();
                // The typed number and the login action type reach the verification page only
                // through its arguments bundle.
                bundle.putString("key_phone_number", valueOf);
                bundle.putString("key_action_type", "key_type_login");
                VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                verifyCodeFragment.setArguments(bundle);
                verifyCodeFragment.onDismiss = new PhoneLoginAction(activity, 2);
                // On success the verification page runs a UiActionHandler of kind 15 that holds
                // this activity.
                verifyCodeFragment.onSuccess = new UiActionHandler(verifyCodeFragment, 15, activity);
                activity.showLoginFragment(verifyCodeFragment);
                return unit;
            default:
                PhoneInputFragment phoneInputFragment2 = activity.loginFragment;
                if (phoneInputFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("inputPhoneFragment");
                    throw null;
                }
                activity.showLoginFragment(phoneInputFragment2);
                return unit;
        }
    }
}
