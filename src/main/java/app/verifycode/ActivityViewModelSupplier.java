/*
 * Supplies, on demand, one of three pieces the view-model machinery needs, all taken from the
 * activity that hosts a PhoneInputFragment, so a view model built from them belongs to that
 * activity rather than to the fragment. The kind given at construction picks the piece.
 * PhoneInputFragment makes one supplier of each kind and hands all three to createViewModelLazy,
 * which calls them when the view model is first read.
 */
package app.verifycode;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final PhoneInputFragment fragment;

    public ActivityViewModelSupplier(PhoneInputFragment phoneInputFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = phoneInputFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the activity's store and 1 its creation extras; any other value, 2
        // included, gives the default factory. requireActivity throws if the fragment is not
        // attached when this runs.
        switch (this.kind) {
            case 0:
                {
                    ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            case 1:
                {
                    androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                    return defaultViewModelCreationExtras;
                }
            default:
                {
                    Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                    Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
        }
    }
}
