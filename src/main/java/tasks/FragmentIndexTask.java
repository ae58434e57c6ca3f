package tasks;

import com.norrenex.app.ui.tempstorage.TempStorageListFragment;

import app.container.detail.ContainerDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * UI work on one row of a list screen, given by its index. kind 4: a card of the temp storage
 * list was moved into a container, so its row leaves the list. kind 2: the same for a card of a
 * container's detail list moved into another container.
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
        if (this.kind == 2) {
            ContainerDetailFragment detail = (ContainerDetailFragment) this.fragment;
            if (this.index < detail.items.size()) {
                detail.items.remove(this.index);
                detail.getAdapter().notifyItemRemoved(this.index);
            }
            return Unit.INSTANCE;
        }
        TempStorageListFragment list = (TempStorageListFragment) this.fragment;
        // The index was taken when the event arrived; a list that has shrunk since is left alone.
        if (this.index < list.items.size()) {
            list.items.remove(this.index);
            list.getAdapter().notifyItemRemoved(this.index);
        }
        return Unit.INSTANCE;
    }
}
