/*
 * Supplies view-model inputs taken from the verify-code fragment's host activity instead of the
 * fragment itself, so a view model created with them is shared with that activity. The type codes
 * follow createViewModelLazy's argument order: 0 gives the store, 1 the creation extras, and any
 * other value the default factory.
 */
package app.verifycode;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int type;
    public final VerifyCodeFragment fragment;

    public ActivityStoreProvider(VerifyCodeFragment verifyCodeFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = verifyCodeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so every branch must run after attachment.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
                return creationExtras;
            default:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
        }
    }
}
