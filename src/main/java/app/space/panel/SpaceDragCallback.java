/*
 * Lets the user reorder spaces in a RecyclerView by dragging, and keeps the backing list in step
 * with the order on screen. ItemTouchHelper asks getMovementFlags which directions are allowed and
 * calls onMove to approve each hop. After that it calls onMoved, which moves the element in the
 * list, notifies the adapter, rebinds both holders and gives a haptic pulse. onSelectedChanged
 * reports drag start and return to idle through two of the three actions passed to the
 * constructor. The list is held by reference, so the caller sees every reorder.
 */
package app.space.panel;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.space.SpaceInfoVO;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceDragCallback extends ItemTouchHelper.Callback {
    /**
     * Assigned directly from the constructor argument, not copied. onMoved reorders it in place,
     * so the owner of the list sees the new order.
     */
    public final ArrayList data;

    public SpaceDragCallback(ArrayList data, NavbarVisibilityAction onSwipeStart, NavbarVisibilityAction onSwipeEnd, NavbarVisibilityAction onDragFinished) {
        this.data = data;
        this.onSwipeStart = onSwipeStart;
        this.onSwipeEnd = onSwipeEnd;
        this.onDragFinished = onDragFinished;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Flag 3 is UP | DOWN for dragging, and 0 turns off swiping, so onSwiped is left with
        // nothing to do.
        return makeMovementFlags(3, 0);
    }

    @Override
    public final boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(target, "target");
        // Any holder may be a drop target, so a drag can pass over every row.
        return true;
    }

    public final NavbarVisibilityAction onDragFinished;
    public final NavbarVisibilityAction onSwipeEnd;
    public final NavbarVisibilityAction onSwipeStart;

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Approving every move lets ItemTouchHelper go on to onMoved, where the list and adapter
        // are actually updated.
        return true;
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPosition, RecyclerView.ViewHolder target, int toPosition, int x, int y) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onMoved(recyclerView, viewHolder, fromPosition, target, toPosition, x, y);
        ArrayList arrayList = this.data;
        // Remove then insert shifts the rows in between. Moving from 4 to 1 takes out the element
        // at 4, and inserting it at 1 pushes the old rows 1 to 3 down to 2 to 4.
        Object remove = arrayList.remove(fromPosition);
        Intrinsics.checkNotNullExpressionValue(remove, "removeAt(...)");
        arrayList.add(toPosition, (SpaceInfoVO) remove);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        // The adapter is told about the move using each holder's binding position, so the rows
        // animate to match the list just changed.
        adapter.notifyItemMoved(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        SpaceViewHolder holder = (SpaceViewHolder) viewHolder;
        SpaceViewHolder targetHolder = (SpaceViewHolder) target;
        SpaceInfoVO item = (SpaceInfoVO) holder.item;
        // Each holder is rebound with the item it already holds, which refreshes its view after
        // the move; holders without an item are skipped.
        if (item != null) {
            holder.item = item;
            holder.bind(item);
        }
        SpaceInfoVO targetItem = (SpaceInfoVO) targetHolder.item;
        if (targetItem != null) {
            targetHolder.item = targetItem;
            targetHolder.bind(targetItem);
        }
        // Runs after every single step of a drag, not once at the drop, so a long drag fires it
        // several times.
        this.onDragFinished.invoke();
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each step also triggers a short vibration, with 50 passed as its length.
        ContextExtKt.vibrate(context, 50L);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper uses state 0 for idle and 2 for drag. Idle runs onSwipeEnd, drag start
        // runs onSwipeStart, and any other state is ignored.
        if (actionState != 0) {
            if (actionState != 2) {
                return;
            }
            this.onSwipeStart.invoke();
        } else {
            this.onSwipeEnd.invoke();
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Empty because swiping is switched off in getMovementFlags.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
