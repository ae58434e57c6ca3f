/*
 * Drives drag reordering for two kinds of RecyclerView list. kind 0 moves ContainerViewHolder rows
 * of ListContainerVOV2 items, and kind 1 moves ContainerClickHolder rows of ListTagVO items.
 * onSelectedChanged records where a drag starts, getMovementFlags decides which rows may move, and
 * canDropOver keeps targets within the same group. onMoved mirrors each step into items and
 * notifies the adapter. Once the drag ends, clearView derives a new sort value from the dropped
 * item's neighbours and passes it to onSort together with the old value. Swipe flags are always 0
 * and drag flags are up and down only.
 */
package app.container.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.tag.ListTagVO;

import java.util.ArrayList;
import java.util.Iterator;

import app.bottombar.BottomItem;
import app.tag.ContainerClickHolder;
import app.ui.card.DispatchLambda;

import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SortCallback extends ItemTouchHelper.Callback {
    // 0: container list, 1: tag list
    public final int kind;
    /**
     * Indexed by binding-adapter positions throughout, so its order must match the rows on screen;
     * onMoved keeps it that way during a drag.
     */
    public final ArrayList items;
    /**
     * Invoked with the moved item and its sort value from before the drag, boxed as a Double,
     * after clearView has set the new value.
     */
    public final Function2 onSort;
    /**
     * Adapter position where the latest drag began, or -1 when none has been recorded; clearView
     * does nothing while it is negative.
     */
    public int dragFromPosition;

    /**
     * Selects the tag-list mode (kind 1) and starts with no drag recorded.
     */
    public SortCallback(ArrayList arrayList, DispatchLambda dispatchLambda, byte b) {
        super();
        this.kind = 1;
        this.items = arrayList;
        this.onSort = dispatchLambda;
        this.dragFromPosition = -1;
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder itemViewHolder, RecyclerView.ViewHolder itemViewHolder2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "current");
                Intrinsics.checkNotNullParameter(itemViewHolder2, "target");
                // The target's item is read from items at the target row's adapter position, so
                // items must already reflect earlier onMoved steps.
                Object targetItem = this.items.get(itemViewHolder2.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(targetItem, "get(...)");
                BottomItem bottomItem = (BottomItem) targetItem;
                ContainerViewHolder containerViewHolder = (ContainerViewHolder) itemViewHolder;
                ListContainerVOV2 bean = containerViewHolder.getBean();
                int position = containerViewHolder.getBindingAdapterPosition();
                int position2 = itemViewHolder2.getBindingAdapterPosition();
                // Moving up, any container of the same group type is a valid target, expanded or
                // not.
                if (position > position2) {
                    if (!(bottomItem instanceof ListContainerVOV2) || ((ListContainerVOV2) bottomItem).getGroupType() != bean.getGroupType()) {
                        return false;
                    }
                    return true;
                }
                // Moving down, the target must be a collapsed container of the same group, or a
                // ContainerInfoVO of the same group that is a last child. An expanded container,
                // and any ContainerInfoVO that is not a last child, are therefore passed over, and
                // the drop lands at a last child.
                if (!(bottomItem instanceof ListContainerVOV2)) {
                    if (!(bottomItem instanceof ContainerInfoVO)) {
                        return false;
                    }
                    ContainerInfoVO containerInfoVO = (ContainerInfoVO) bottomItem;
                    if (containerInfoVO.getGroupType() != bean.getGroupType() || !containerInfoVO.isLastChild()) {
                        return false;
                    }
                } else {
                    ListContainerVOV2 listContainerVOV2 = (ListContainerVOV2) bottomItem;
                    if (listContainerVOV2.getGroupType() != bean.getGroupType() || listContainerVOV2.isExpanded()) {
                        return false;
                    }
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "current");
                Intrinsics.checkNotNullParameter(itemViewHolder2, "target");
                Object targetTag = this.items.get(itemViewHolder2.getBindingAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(targetTag, "get(...)");
                BottomItem bottomItem2 = (BottomItem) targetTag;
                ContainerClickHolder containerClickHolder = (ContainerClickHolder) itemViewHolder;
                ListTagVO bean2 = containerClickHolder.getBean();
                int position3 = containerClickHolder.getBindingAdapterPosition();
                int position4 = itemViewHolder2.getBindingAdapterPosition();
                // Tags only drop onto tags with the same group type; any other target returns
                // false.
                if (bottomItem2 instanceof ListTagVO) {
                    ListTagVO listTagVO = (ListTagVO) bottomItem2;
                    if (listTagVO.getGroupType() == bean2.getGroupType()) {
                        // Moving up, the target must have the same index value as the dragged tag.
                        if (position3 > position4) {
                            if (listTagVO.getIndex() == bean2.getIndex()) {
                                return true;
                            }
                        } else if (listTagVO.isExpanded() ? false : listTagVO.getIndex() > bean2.getIndex() && listTagVO.isLastChild() || listTagVO.getIndex() == bean2.getIndex()) {
                            return true;
                        }
                    }
                }
                return false;
        }
    }

    // After a drag, gives the dropped item a sort value next to or between its neighbours of the same group
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder itemViewHolder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                super.clearView(recyclerView, itemViewHolder);
                ContainerViewHolder containerViewHolder = itemViewHolder instanceof ContainerViewHolder ? (ContainerViewHolder) itemViewHolder : null;
                // Rows of other holder types, or a drag whose start was never recorded, leave
                // every sort value unchanged.
                if (containerViewHolder == null || this.dragFromPosition < 0) {
                    return;
                }
                ListContainerVOV2 bean = containerViewHolder.getBean();
                // This is where the row ended up after all the onMoved steps.
                int position = ((ContainerViewHolder) itemViewHolder).getBindingAdapterPosition();
                // The old value is kept so that onSort still receives it after setSort overwrites
                // the bean's value.
                double sort = bean.getSort();
                Iterator it = this.items.iterator();
                int index = 0;
                ListContainerVOV2 previous = null;
                ListContainerVOV2 following = null;
                // Scans the list in order. previous keeps being replaced, so it ends as the
                // nearest same-group container above position, while following is the first one
                // below, where the loop stops. The row at position itself is skipped.
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    BottomItem bottomItem = (BottomItem) it.next();
                    if ((bottomItem instanceof ListContainerVOV2) && ((ListContainerVOV2) bottomItem).getGroupType() == bean.getGroupType()) {
                        if (index < position) {
                            previous = (ListContainerVOV2) bottomItem;
                        }
                        if (index > position) {
                            following = (ListContainerVOV2) bottomItem;
                            break;
                        }
                    }
                    index = nextIndex;
                }
                // The row is alone in its group, so neither the sort value nor onSort is touched.
                if (previous == null && following == null) {
                    return;
                }
                Function2 binaryCallback = this.onSort;
                // When the row is dropped first in its group, it gets 10 more than the next one;
                // for example, a following value of 30 gives 40. Higher values therefore come
                // earlier in the list.
                if (previous == null) {
                    Intrinsics.checkNotNull(following);
                    bean.setSort(following.getSort() + 10);
                    binaryCallback.invoke(bean, Double.valueOf(sort));
                    return;
                }
                // When the row is dropped last, it gets 10 less than the one above; for example, a
                // previous value of 50 gives 40.
                if (following == null) {
                    bean.setSort(previous.getSort() - 10);
                    binaryCallback.invoke(bean, Double.valueOf(sort));
                    return;
                } else {
                    // Between two neighbours the row takes the midpoint; for example, previous 50
                    // and following 30 give 40.
                    bean.setSort((following.getSort() + previous.getSort()) / 2);
                    binaryCallback.invoke(bean, Double.valueOf(sort));
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                super.clearView(recyclerView, itemViewHolder);
                ContainerClickHolder containerClickHolder = itemViewHolder instanceof ContainerClickHolder ? (ContainerClickHolder) itemViewHolder : null;
                // The tag mode applies the same guard as the container mode: wrong holder type or
                // no recorded start means nothing changes.
                if (containerClickHolder == null || this.dragFromPosition < 0) {
                    return;
                }
                ListTagVO tagBean = containerClickHolder.getBean();
                int position2 = ((ContainerClickHolder) itemViewHolder).getBindingAdapterPosition();
                double sort2 = tagBean.getSort();
                Iterator it2 = this.items.iterator();
                int tagIndex = 0;
                ListTagVO previousTag = null;
                ListTagVO followingTag = null;
                while (it2.hasNext()) {
                    int nextTagIndex = tagIndex + 1;
                    BottomItem bottomItem2 = (BottomItem) it2.next();
                    if (bottomItem2 instanceof ListTagVO) {
                        ListTagVO listTagVO = (ListTagVO) bottomItem2;
                        // Neighbours count only if they share both the index and the group type of
                        // the dragged tag, so the new value is placed among tags of the same index
                        // and group.
                        if (listTagVO.getIndex() == tagBean.getIndex() && listTagVO.getGroupType() == tagBean.getGroupType()) {
                            if (tagIndex < position2) {
                                previousTag = (ListTagVO) bottomItem2;
                            }
                            if (tagIndex > position2) {
                                followingTag = (ListTagVO) bottomItem2;
                                break;
                            }
                        }
                    }
                    tagIndex = nextTagIndex;
                }
                if (previousTag == null && followingTag == null) {
                    return;
                }
                Function2 binaryCallback2 = this.onSort;
                if (previousTag == null) {
                    Intrinsics.checkNotNull(followingTag);
                    // Same rule as for containers: first among its peers sorts 10 above the next,
                    // last sorts 10 below the one above, and in between takes the midpoint.
                    tagBean.setSort(followingTag.getSort() + 10);
                    binaryCallback2.invoke(tagBean, Double.valueOf(sort2));
                    return;
                }
                if (followingTag == null) {
                    tagBean.setSort(previousTag.getSort() - 10);
                    binaryCallback2.invoke(tagBean, Double.valueOf(sort2));
                    return;
                } else {
                    tagBean.setSort((followingTag.getSort() + previousTag.getSort()) / 2);
                    binaryCallback2.invoke(tagBean, Double.valueOf(sort2));
                    return;
                }
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder itemViewHolder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                boolean isContainer = itemViewHolder instanceof ContainerViewHolder;
                // Only collapsed containers can be dragged
                return ItemTouchHelper.Callback.makeMovementFlags((isContainer && !((ContainerViewHolder) itemViewHolder).getBean().isExpanded()) ? 3 : 0, 0);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                // Tag rows may move up or down unless they are an expanded parent. For example, a
                // collapsed parent or any non-parent tag can be dragged, and non-tag holders get
                // 0.
                return ItemTouchHelper.Callback.makeMovementFlags((!(itemViewHolder instanceof ContainerClickHolder) || (((ContainerClickHolder) itemViewHolder).getBean().isParent() && ((ContainerClickHolder) itemViewHolder).getBean().isExpanded())) ? 0 : 3, 0);
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder itemViewHolder, int direction) {
        switch (this.kind) {
            default:
                // getMovementFlags never enables swipes, so this only checks its argument.
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                return;
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder itemViewHolder, RecyclerView.ViewHolder itemViewHolder2) {
        switch (this.kind) {
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                // Returning true accepts every target that canDropOver allowed, which lets
                // ItemTouchHelper go on to call onMoved for the step.
                return true;
        }
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder itemViewHolder, int fromPos, RecyclerView.ViewHolder itemViewHolder2, int toPos, int x, int y) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                super.onMoved(recyclerView, itemViewHolder, fromPos, itemViewHolder2, toPos, x, y);
                // items is changed before the adapter is notified so that later lookups by
                // position read the moved order. For example, moving from 2 to 4 removes index 2
                // and reinserts the item at index 4, shifting the former items 3 and 4 up by one.
                ArrayList arrayList = this.items;
                Object removed = arrayList.remove(fromPos);
                Intrinsics.checkNotNullExpressionValue(removed, "removeAt(...)");
                arrayList.add(toPos, (BottomItem) removed);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                adapter.notifyItemMoved(itemViewHolder.getBindingAdapterPosition(), itemViewHolder2.getBindingAdapterPosition());
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                super.onMoved(recyclerView, itemViewHolder, fromPos, itemViewHolder2, toPos, x, y);
                ArrayList arrayList2 = this.items;
                Object removed2 = arrayList2.remove(fromPos);
                Intrinsics.checkNotNullExpressionValue(removed2, "removeAt(...)");
                arrayList2.add(toPos, (BottomItem) removed2);
                RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyItemMoved(itemViewHolder.getBindingAdapterPosition(), itemViewHolder2.getBindingAdapterPosition());
                ContainerClickHolder containerClickHolder = (ContainerClickHolder) itemViewHolder;
                ContainerClickHolder containerClickHolder2 = (ContainerClickHolder) itemViewHolder2;
                // Child tags also swap their last-child flag and their place in the parent's children
                if (containerClickHolder.getBean().isChild()) {
                    // The dragged tag's flag is saved before the swap so both rows can trade
                    // values; bindBean then redraws each row with its new flag.
                    boolean wasLastChild = containerClickHolder.getBean().isLastChild();
                    containerClickHolder.getBean().setLastChild(containerClickHolder2.getBean().isLastChild());
                    containerClickHolder2.getBean().setLastChild(wasLastChild);
                    containerClickHolder.bindBean(containerClickHolder.getBean());
                    containerClickHolder2.bindBean(containerClickHolder2.getBean());
                    // The parent and its children list must both be non-null, or checkNotNull
                    // throws. The dragged tag is removed from its old index in children and
                    // reinserted at the target's index, matching the move on screen.
                    ListTagVO parent = containerClickHolder.getBean().getParent();
                    Intrinsics.checkNotNull(parent);
                    ArrayList<ListTagVO> children = parent.getChildren();
                    Intrinsics.checkNotNull(children);
                    int fromIndex = children.indexOf(containerClickHolder.getBean());
                    int toIndex = children.indexOf(containerClickHolder2.getBean());
                    children.remove(fromIndex);
                    children.add(toIndex, containerClickHolder.getBean());
                    return;
                }
                // Tags that are not children only need the change to items made above.
                return;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder itemViewHolder, int actionState) {
        switch (this.kind) {
            case 0:
                // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG; the idle and swipe states
                // leave the recorded start position unchanged.
                if (actionState == 2) {
                    this.dragFromPosition = itemViewHolder != null ? itemViewHolder.getBindingAdapterPosition() : -1;
                    break;
                }
                break;
            default:
                if (actionState == 2) {
                    this.dragFromPosition = itemViewHolder != null ? itemViewHolder.getBindingAdapterPosition() : -1;
                    break;
                }
                break;
        }
    }

    /**
     * Selects the container-list mode (kind 0) and rejects null data or a null callback before
     * storing them.
     */
    public SortCallback(ArrayList arrayList, DispatchLambda dispatchLambda) {
        super();
        this.kind = 0;
        Intrinsics.checkNotNullParameter(arrayList, "data");
        Intrinsics.checkNotNullParameter(dispatchLambda, "onSort");
        this.items = arrayList;
        this.onSort = dispatchLambda;
        this.dragFromPosition = -1;
    }
}
