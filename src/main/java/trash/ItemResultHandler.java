/*
 * Updates the trash list after a delete (kind 0) or restore (any other kind) of a single item has
 * returned. A failed call shows the matching failure toast and changes nothing else. On success it
 * shows the success toast, finds the item in the fragment's items by equality and removes it. It
 * then counts the ContainerItemVO entries left and either switches to the empty state or tells the
 * RecyclerView adapter that one position was removed.
 */
package trash;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.card.ContentItem;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;

import app.webreader.ToastUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;


import kotlin.jvm.functions.Function0;

public final class ItemResultHandler implements Function0 {

    public final int kind;
    public final TrashFragment fragment;
    public final ContainerItemVO item;
    public final boolean success;

    public ItemResultHandler(TrashFragment trashFragment, ContainerItemVO containerItemVO, boolean z, int i) {
        this.kind = i;
        this.fragment = trashFragment;
        this.item = containerItemVO;
        this.success = z;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArrayList<ContentItem> arrayList = this.fragment.items;
                if (!this.success) {
                    ToastUtils.showToastResource(R.string.delete_fail, -1);
                } else {
                    ToastUtils.showToastResource(R.string.read_completely_delete_success, -1);
                    // indexOf compares with equals and returns -1 when the item is no longer in
                    // the list; in that case only the toast is shown.
                    int iIndexOf = arrayList.indexOf(this.item);
                    if (iIndexOf != -1) {
                        // The item is removed by index so that the same position can be reported
                        // to the adapter afterwards.
                        arrayList.remove(iIndexOf);
                        boolean empty = arrayList.isEmpty();
                        // Count the container items left in the list
                        int containerCount = 0;
                        // An empty list skips the loop and leaves the count at 0, which leads to
                        // the empty state.
                        if (!empty) {
                            for (Object contentItem : arrayList) {
                                // An overflow of the count throws instead of wrapping to a
                                // negative value.
                                if ((contentItem instanceof ContainerItemVO) && ++containerCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Example: with a non-container item at 0 and containers at 1 and 2,
                        // deleting position 1 leaves one container, so the adapter gets
                        // notifyItemRemoved(1). Deleting the last remaining container shows the
                        // empty state instead.
                        if (containerCount == 0) {
                            this.fragment.showEmptyStateWithRetry();
                        } else {
                            RecyclerView.Adapter adapter = this.fragment.getRecyclerView().getAdapter();
                            // If the RecyclerView has no adapter set, no notice is sent, but the
                            // item has already left the list.
                            if (adapter != null) {
                                adapter.notifyItemRemoved(iIndexOf);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ArrayList<ContentItem> arrayList2 = this.fragment.items;
                if (!this.success) {
                    ToastUtils.showToastResource(R.string.read_restore_fail, -1);
                } else {
                    ToastUtils.showToastResource(R.string.read_restore_success, -1);
                    int iIndexOf2 = arrayList2.indexOf(this.item);
                    if (iIndexOf2 != -1) {
                        arrayList2.remove(iIndexOf2);
                        boolean empty2 = arrayList2.isEmpty();
                        int containerCount2 = 0;
                        if (!empty2) {
                            for (Object contentItem2 : arrayList2) {
                                if ((contentItem2 instanceof ContainerItemVO) && ++containerCount2 < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (containerCount2 == 0) {
                            this.fragment.showEmptyStateWithRetry();
                        } else {
                            RecyclerView.Adapter adapter2 = this.fragment.getRecyclerView().getAdapter();
                            if (adapter2 != null) {
                                adapter2.notifyItemRemoved(iIndexOf2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
