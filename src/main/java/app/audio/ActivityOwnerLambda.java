/*
 * Supplies one activity-level piece that a fragment's lazy view model needs, picked by kind: the
 * hosting activity's ViewModelStore, its default CreationExtras, or its default
 * ViewModelProvider.Factory. AudioPlayerSheet creates three of these, with kinds 0, 1 and 2, so
 * its AudioPlayerViewModel is taken from the activity's store and can be shared with the activity.
 */
package app.audio;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityOwnerLambda extends Lambda implements Function0 {
    /**
     * 0 selects the store and 1 the creation extras; every other value, including 2, falls through
     * to the factory branch.
     */
    public final int kind;
    public final AudioPlayerSheet fragment;

    public ActivityOwnerLambda(AudioPlayerSheet fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each branch calls requireActivity, so invoking this while the fragment is not attached
        // throws IllegalStateException rather than returning null.
        switch (this.kind) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
