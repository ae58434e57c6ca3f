/*
 * Hosts the phone login flow as a container of child fragments. setupViews builds a phone input
 * fragment, keeps it in inputPhoneFragment and shows it. The input's code-sent callback,
 * PhoneInputCallbacks kind 0, swaps in a verify-code fragment, and dismissing that fragment swaps
 * the input back. Each swap goes through showFragment, which replaces the container content and
 * records a back-stack entry in the child fragment manager. The root view is also padded by the
 * window insets it receives.
 */
package app.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.BaseBindingFragment;
import app.binding.PhoneLoginDialogBinding;
import app.verifycode.PhoneInputFragment;

import java.util.WeakHashMap;

import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginFragment extends BaseBindingFragment<PhoneLoginDialogBinding> implements OnApplyWindowInsetsListener {
    /**
     * Set in setupViews. PhoneInputCallbacks reads it and throws if it is still unset.
     */
    public PhoneInputFragment inputPhoneFragment;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each side's inset becomes that side's padding; for example, a top inset of 24 px gives
        // 24 px of top padding. The insets are returned as received, so child views still get
        // them.
        Insets insets = windowInsets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return PhoneLoginDialogBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews(Bundle bundle) {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ConstraintLayout root = ((PhoneLoginDialogBinding) viewBinding).root;
        // The listener is registered only once the binding exists, so onApplyWindowInsets always
        // has a root view to pad.
        ViewCompat.setOnApplyWindowInsetsListener(root, this);
        String title = getString(R.string.login_phone_input_hint);
        Bundle arguments = new Bundle();
        arguments.putString("key_title", title);
        arguments.putString("key_action_type", "key_type_bind");
        PhoneInputFragment phoneInputFragment = new PhoneInputFragment();
        phoneInputFragment.setArguments(arguments);
        // Closing the input runs InputFragmentArgs kind 0 on the input fragment itself, which
        // leaves through finishOrGoHome.
        phoneInputFragment.onClose = new InputFragmentArgs(phoneInputFragment, 0);
        phoneInputFragment.onCodeSent = new PhoneInputCallbacks(this, 0);
        // Stored before showFragment so callbacks that fire later can find it.
        this.inputPhoneFragment = phoneInputFragment;
        showFragment(phoneInputFragment);
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The container id must exist in this fragment's layout. replace removes whatever child
        // fragment was there.
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        // commit is asynchronous, so the new fragment is attached on a later main-thread pass, not
        // by the time this method returns.
        transaction.commit();
    }
}
