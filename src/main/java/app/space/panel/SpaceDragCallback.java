package app.space.panel;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.model.space.SpaceInfoVO;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.ArrayList;

import v4.f0_2;
import v4.f1_2;
import v4.t_2;

import yf.Intrinsics;

/**
 * Keeps the backing list in the same order as the dragged rows and reports drag and idle states to
 * the panel.
 */
public final class SpaceDragCallback extends t_2 {
    public final ArrayList data;

    public SpaceDragCallback(ArrayList data, NavbarVisibilityAction onSwipeStart, NavbarVisibilityAction onSwipeEnd, NavbarVisibilityAction onDragFinished) {
        this.data = data;
        this.onSwipeStart = onSwipeStart;
        this.onSwipeEnd = onSwipeEnd;
        this.onDragFinished = onDragFinished;
    }

    @Override
    public final int e(RecyclerView recyclerView, f1_2 viewHolder) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(viewHolder, "viewHolder");
        return t_2.g(3);
    }

    @Override
    public final boolean a(RecyclerView recyclerView, f1_2 current, f1_2 target) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(current, "current");
        Intrinsics.e(target, "target");
        // Every target position is accepted.
        return true;
    }

    public final NavbarVisibilityAction onDragFinished;
    public final NavbarVisibilityAction onSwipeEnd;
    public final NavbarVisibilityAction onSwipeStart;

    @Override
    public final void i(RecyclerView recyclerView, f1_2 viewHolder, f1_2 target) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(viewHolder, "viewHolder");
    }

    @Override
    public final void j(RecyclerView recyclerView, f1_2 viewHolder, int fromPosition, f1_2 target, int toPosition, int x, int y) {
        Intrinsics.e(recyclerView, "recyclerView");
        Intrinsics.e(viewHolder, "viewHolder");
        super.j(recyclerView, viewHolder, fromPosition, target, toPosition, x, y);
        ArrayList arrayList = this.data;
        Object remove = arrayList.remove(fromPosition);
        Intrinsics.d(remove, "removeAt(...)");
        arrayList.add(toPosition, (SpaceInfoVO) remove);
        f0_2 adapter = recyclerView.getAdapter();
        Intrinsics.b(adapter);
        adapter.a.c(viewHolder.e(), target.e());
        SpaceViewHolder holder = (SpaceViewHolder) viewHolder;
        SpaceViewHolder targetHolder = (SpaceViewHolder) target;
        SpaceInfoVO item = (SpaceInfoVO) holder.item;
        // Both holders are rebound with their own items so their content is redrawn after the
        // move.
        if (item != null) {
            holder.item = item;
            holder.bind(item);
        }
        SpaceInfoVO targetItem = (SpaceInfoVO) targetHolder.item;
        if (targetItem != null) {
            targetHolder.item = targetItem;
            targetHolder.bind(targetItem);
        }
        this.onDragFinished.invoke();
        Context context = recyclerView.getContext();
        Intrinsics.d(context, "getContext(...)");
        // Gives a 50 ms vibration on every single move step, not once per drag.
        ContextExtKt.vibrate(context, 50L);
    }

    @Override
    public final void k(f1_2 viewHolder, int actionState) {
        // State 2 calls onSwipeStart and state 0 calls onSwipeEnd. All other states are ignored.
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
    public final void l(f1_2 viewHolder) {
        Intrinsics.e(viewHolder, "viewHolder");
    }
}
