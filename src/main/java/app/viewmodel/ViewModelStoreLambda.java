package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner a fragment's view models are kept in, as the view model lazies ask for it. An even
 * kind is the owner producer itself and gives target, the fragment. An odd kind is the lazy's
 * initializer and asks target, the producer of the even kind, for the owner.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelStoreLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind % 2 == 0) {
            return this.target;
        }
        return (ViewModelStoreOwner) ((Function0) this.target).invoke();
    }
}
