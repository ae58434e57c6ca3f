/*
 * No-argument callbacks for PhoneLoginFragment, and both kinds read its inputPhoneFragment. Kind 0
 * takes the number typed there and shows a verify-code fragment for it, whose dismiss returns
 * through kind 1. Kind 1 and any other kind show the input fragment again. Each throws an
 * uninitialized property exception if inputPhoneFragment was never set;
 * PhoneLoginFragment.setupViews sets it.
 */
package app.account.login;

import android.os.Bundle;
import androidx.viewbinding.ViewBinding;

import app.BaseBindingFragment;
import app.binding.FragmentPhoneInputBinding;
import app.verifycode.PhoneInputFragment;
import app.verifycode.VerifyCodeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PhoneInputCallbacks implements Function0 {
    public final int kind;
    public final PhoneLoginFragment fragment;

    public PhoneInputCallbacks(PhoneLoginFragment phoneLoginFragment, int kind) {
        this.kind = kind;
        this.fragment = phoneLoginFragment;
    }

    public final Object invoke() {
        PhoneLoginFragment phoneLoginFragment;
        switch (this.kind) {
            case 0:
                PhoneLoginFragment owner = this.fragment;
                BaseBindingFragment inputFragment = owner.inputPhoneFragment;
                if (inputFragment != null) {
                    ViewBinding viewBinding = inputFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    String phoneNumber = String.valueOf(((FragmentPhoneInputBinding) viewBinding).etPhone.getText());
                    Bundle bundle = new Bundle();
                    bundle.putString("key_phone_number", phoneNumber);
                    bundle.putString("key_action_type", "key_type_bind");
                    VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                    verifyCodeFragment.setArguments(bundle);
                    verifyCodeFragment.onDismiss = new PhoneInputCallbacks(owner, 1);
                    // On a successful check, PhoneCodeCallbacks kind 0 leaves through
                    // ResultHelper.finishOrGoHome.
                    verifyCodeFragment.onSuccess = new PhoneCodeCallbacks(verifyCodeFragment, 0);
                    // showFragment adds a back-stack entry, so the input screen stays one back
                    // press behind the code screen.
                    owner.showFragment(verifyCodeFragment);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputPhoneFragment");
                    throw null;
                }
                break;
            default:
                phoneLoginFragment = this.fragment;
                PhoneInputFragment phoneInputFragment = phoneLoginFragment.inputPhoneFragment;
                if (phoneInputFragment != null) {
                    // Showing the same input instance replaces the code fragment and pushes
                    // another back-stack entry; it does not pop.
                    phoneLoginFragment.showFragment(phoneInputFragment);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("inputPhoneFragment");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
