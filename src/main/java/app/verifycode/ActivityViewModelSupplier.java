package app.verifycode;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.x0_2;

import xf.a_2;

import yf.i;
import yf.j;

/**
 * Kind selects what is returned from Z(): 0 the view model store, 1 the default creation extras,
 * any other value the default factory. This puts the view model in that owner's scope rather than
 * this fragment's.
 */
public final class ActivityViewModelSupplier extends j implements a_2 {
    public final int kind;
    public final PhoneInputFragment fragment;

    public ActivityViewModelSupplier(PhoneInputFragment phoneInputFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = phoneInputFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    x0_2 viewModelStore = this.fragment.Z().getViewModelStore();
                    i.d(viewModelStore, "requireActivity().viewModelStore");
                    return viewModelStore;
                }
            case 1:
                {
                    h2.b_2 defaultViewModelCreationExtras = this.fragment.Z().getDefaultViewModelCreationExtras();
                    i.d(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                    return defaultViewModelCreationExtras;
                }
            default:
                {
                    v0_2 defaultViewModelProviderFactory = this.fragment.Z().getDefaultViewModelProviderFactory();
                    i.d(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                    return defaultViewModelProviderFactory;
                }
        }
    }
}
