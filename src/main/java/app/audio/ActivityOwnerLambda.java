package app.audio;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import yf.i;
import yf.j;

/**
 * Supplies the hosting activity's view model store (kind 0), its default creation extras (kind 1)
 * or its default factory (any other kind). The view model is therefore scoped to the activity, not
 * to this fragment.
 */
public final class ActivityOwnerLambda extends j implements xf.a_2 {
    public final int kind;
    public final AudioPlayerSheet fragment;

    public ActivityOwnerLambda(AudioPlayerSheet fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException when the fragment is not attached. Invoke
        // this only while it is attached.
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                i.d(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                h2.b_2 defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                i.d(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                i.d(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
