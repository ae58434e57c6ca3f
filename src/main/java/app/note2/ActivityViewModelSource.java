/*
 * Hands the host activity's view-model store, default creation extras or default factory to
 * whoever calls invoke, chosen by the kind fixed at construction. The editor sheet passes three
 * instances with kinds 0, 1 and 2 to its view-model lazy, so its view model lives in the
 * activity's store. Each invoke calls requireActivity, so it must run only while the sheet is
 * attached.
 */
package app.note2;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSource extends Lambda implements Function0 {
    public final IdeaEditorSheet owner;
    // 三个来源：0=ViewModelStore, 1=DefaultViewModelCreationExtras, 其他=Factory
    public final int kind;

    public ActivityViewModelSource(IdeaEditorSheet owner, int kind) {
        // super(0) gives the Kotlin Lambda an arity of zero, to match the no-argument invoke of
        // Function0.
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ViewModelStore viewModelStore = owner.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = owner.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = owner.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
