package app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.w_2;

import app.BaseBindingFragment;
import app.binding.PhoneLoginDialogBinding;
import app.verifycode.PhoneInputFragment;

import java.util.WeakHashMap;

import com.norrenex.app.ink.R;

import app.view.sequence.h0_2;
import app.view.sequence.k1_2;
import app.view.sequence.p0_2;
import app.view.sequence.v_2;

/**
 * Shows a PhoneInputFragment in bind mode. After a code is sent, it swaps to a VerifyCodeFragment
 * through PhoneInputCallbacks.
 */
public final class PhoneLoginFragment extends BaseBindingFragment<PhoneLoginDialogBinding> implements v_2 {
    public PhoneInputFragment inputPhoneFragment;

    public final k1_2 C(View view, k1_2 windowInsets) {
        yf.i.e(view, "view");
        i1.b_2 insets = windowInsets.a.f(7);
        yf.i.d(insets, "getInsets(...)");
        // The insets become the root's padding and are passed on unchanged.
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return windowInsets;
    }

    public final void M() {
        this.C = true;
    }

    @Override
    public final e5.a_2 inflateBinding(LayoutInflater layoutInflater) {
        yf.i.e(layoutInflater, "inflater");
        return PhoneLoginDialogBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews(Bundle bundle) {
        e5.a_2 viewBinding = this.binding;
        yf.i.b(viewBinding);
        ConstraintLayout root = ((PhoneLoginDialogBinding) viewBinding).root;
        WeakHashMap listeners = p0_2.a;
        h0_2.l(root, this);
        String title = u(R.string.login_phone_input_hint);
        Bundle arguments = new Bundle();
        arguments.putString("key_title", title);
        arguments.putString("key_action_type", "key_type_bind");
        PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
        phoneInputFragment.d0(arguments);
        phoneInputFragment.onClose = new InputFragmentArgs(phoneInputFragment, 0);
        phoneInputFragment.onCodeSent = new PhoneInputCallbacks(this, 0);
        // Stored before showing, because PhoneInputCallbacks reads it later and throws if it is
        // null.
        this.inputPhoneFragment = phoneInputFragment;
        showFragment(phoneInputFragment);
    }

    public final void showFragment(w_2 fragment) {
        r0_2 fragmentManager = l();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.k(fragment);
        transaction.c();
        transaction.e(false);
    }
}
