package tasks;

import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * UI work on one row of a list screen, given by its index. kind 4: a card of the temp storage
 * list was moved into a container, so its row leaves the list.
 */
public final class FragmentIndexTask implements Function0 {
    public final Object fragment;
    public final int index;
    public final int kind;

    public FragmentIndexTask(Object fragment, int index, int kind) {
        this.fragment = fragment;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TempStorageListFragment list = (TempStorageListFragment) this.fragment;
        // The index was taken when the event arrived; a list that has shrunk since is left alone.
        if (this.index < list.items.size()) {
            list.items.remove(this.index);
            list.getAdapter().notifyItemRemoved(this.index);
        }
        return Unit.INSTANCE;
    }
}
