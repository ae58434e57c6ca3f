/*
 * Applies the result of a restore or permanent delete of several items at once to the fragment's
 * trash list. Kind 0 shows the restore messages and any other kind shows the delete messages. If
 * the call failed, only a toast appears and the list is left as it was. On success every entry in
 * removedItems is taken out of the fragment's shared items list. The screen then switches to the
 * empty state if no ContainerItemVO is left, and otherwise redraws the whole adapter.
 */
package trash;

import app.ui.card.ContentItem;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;

import app.webreader.ToastUtils;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BatchResultHandler implements Function0 {

    public final int kind;
    public final boolean success;
    /**
     * The selected entries that went into the request; each is later removed from the fragment
     * list by equality, one occurrence per entry.
     */
    public final ArrayList removedItems;
    public final TrashFragment fragment;

    public BatchResultHandler(boolean z, ArrayList arrayList, TrashFragment trashFragment, int i) {
        this.kind = i;
        this.success = z;
        this.removedItems = arrayList;
        this.fragment = trashFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ArrayList<ContentItem> arrayList = this.fragment.items;
                if (!this.success) {
                    ToastUtils.showToastResource(R.string.read_restore_fail, -1);
                } else {
                    ToastUtils.showToastResource(R.string.read_restore_success, -1);
                    ArrayList arrayList2 = this.removedItems;
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        // remove(Object) drops the first equal element, and an entry that is not
                        // found is skipped without error.
                        arrayList.remove((ContentItem) arrayList2.get(i));
                    }
                    // Count the container items left in the list
                    int containerCount = 0;
                    if (arrayList == null || !arrayList.isEmpty()) {
                        for (Object contentItem : arrayList) {
                            // Pre-incrementing and then testing for a negative value turns an int
                            // overflow of the count into an exception instead of a wrapped number.
                            if ((contentItem instanceof ContainerItemVO) && ++containerCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Zero means no container entries remain, for example after restoring both of
                    // the last two containers, so the empty state replaces the list.
                    if (containerCount == 0) {
                        this.fragment.showEmptyStateWithRetry();
                    } else {
                        // The whole adapter is refreshed because the removed entries may have sat
                        // at scattered positions.
                        this.fragment.getAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            default:
                ArrayList<ContentItem> arrayList3 = this.fragment.items;
                if (!this.success) {
                    ToastUtils.showToastResource(R.string.delete_fail, -1);
                } else {
                    ToastUtils.showToastResource(R.string.read_completely_delete_success, -1);
                    ArrayList arrayList4 = this.removedItems;
                    int size2 = arrayList4.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        arrayList3.remove((ContentItem) arrayList4.get(i3));
                    }
                    int containerCount2 = 0;
                    if (arrayList3 == null || !arrayList3.isEmpty()) {
                        for (Object contentItem2 : arrayList3) {
                            if ((contentItem2 instanceof ContainerItemVO) && ++containerCount2 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (containerCount2 == 0) {
                        this.fragment.showEmptyStateWithRetry();
                    } else {
                        this.fragment.getAdapter().notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
