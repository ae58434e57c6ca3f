package app.account.login;

import android.os.Bundle;

import app.BaseBindingFragment;
import app.binding.PhoneInputBinding;
import app.verifycode.PhoneInputFragment;
import app.verifycode.VerifyCodeFragment;

/**
 * Kind 0 runs after a code is sent from the phone input. It opens a VerifyCodeFragment for the
 * typed number in bind mode. Other kinds show the input fragment again.
 */
public final class PhoneInputCallbacks implements xf.a_2 {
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
                    e5.a_2 viewBinding = inputFragment.binding;
                    yf.i.b(viewBinding);
                    String phoneNumber = String.valueOf(((PhoneInputBinding) viewBinding).phoneInput.getText());
                    Bundle bundle = new Bundle();
                    bundle.putString("key_phone_number", phoneNumber);
                    bundle.putString("key_action_type", "key_type_bind");
                    VerifyCodeFragment verifyCodeFragment = new VerifyCodeFragment();
                    verifyCodeFragment.d0(bundle);
                    // Dismissing verification comes back here as kind 1. Success closes through
                    // PhoneCodeCallbacks kind 0.
                    verifyCodeFragment.onDismiss = new PhoneInputCallbacks(owner, 1);
                    verifyCodeFragment.onSuccess = new PhoneCodeCallbacks(verifyCodeFragment, 0);
                    owner.showFragment(verifyCodeFragment);
                } else {
                    // inputPhoneFragment is assigned in setupViews. If it is still null here, this
                    // branch always ends by throwing.
                    yf.i.j("inputPhoneFragment");
                    throw null;
                }
                break;
            default:
                phoneLoginFragment = this.fragment;
                PhoneInputFragment phoneInputFragment = phoneLoginFragment.inputPhoneFragment;
                if (phoneInputFragment != null) {
                    phoneLoginFragment.showFragment(phoneInputFragment);
                    break;
                } else {
                    yf.i.j("inputPhoneFragment");
                    throw null;
                }
        }
        return gf.m_2.a;
    }
}
