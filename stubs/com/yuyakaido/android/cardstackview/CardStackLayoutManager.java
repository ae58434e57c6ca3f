// Stands in for CardStackView's CardStackLayoutManager (com.yuyakaido.android:card-stack-view, no registry
// here serves it): lays the adapter's items out as a stack from the top position on, lets the top card be
// swiped away in the allowed directions and tells the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * In this stub, swiping is driven by an ItemTouchHelper that acts only on the top card. The
 * library's CardStackLayoutManager instead handles drags itself by scrolling, with a snap helper
 * attached by CardStackView.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    public final Context context;
    public final CardStackListener listener;
    /** How the stack is laid out and swiped. */
    public final CardStackSetting r = new CardStackSetting();
    private int topPosition;
    private RecyclerView recyclerView;
    private ItemTouchHelper touchHelper;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (touchHelper == null) {
            touchHelper = new ItemTouchHelper(new SwipeCallback());
        }
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int last = Math.min(count, topPosition + r.b) - 1;
        // The lowest card is added first, so the top card is drawn last, above the others.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + getDecoratedMeasuredWidth(view), getPaddingTop() + getDecoratedMeasuredHeight(view));
            int depth = position - topPosition;
            float scale = (float) Math.pow(r.d, depth);
            float offset = depth * r.c * density;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(r.a == 2 ? -offset : r.a == 3 ? offset : 0f);
        }
    }

    /** Moves the top card away, as if swiped, until position is on top. */
    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        // In this stub, the cards above position are swiped away at once, with no animation. The
        // library's smoothScrollToPosition animates the swipe.
        scrollToPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        // A position before the top card is ignored here, so no card ever comes back. The
        // library's layout manager can rewind to an earlier position.
        if (position < topPosition || position > getItemCount()) {
            return;
        }
        while (topPosition < position) {
            swipeTop();
        }
    }

    private void swipeTop() {
        int swiped = topPosition;
        topPosition++;
        listener.B(swiped);
        requestLayout();
        if (topPosition < getItemCount() && recyclerView != null) {
            recyclerView.post(() -> listener.y(topPosition));
        }
    }

    private int swipeFlags() {
        int flags = 0;
        if (r.h && r.g.contains(Direction.Left)) flags |= ItemTouchHelper.LEFT;
        if (r.h && r.g.contains(Direction.Right)) flags |= ItemTouchHelper.RIGHT;
        if (r.i && r.g.contains(Direction.Top)) flags |= ItemTouchHelper.UP;
        if (r.i && r.g.contains(Direction.Bottom)) flags |= ItemTouchHelper.DOWN;
        return flags;
    }

    /** Only the top card can be swiped; it leans by up to the largest rotation while dragged. */
    private final class SwipeCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView view, RecyclerView.ViewHolder holder) {
            return holder.getBindingAdapterPosition() == topPosition ? makeMovementFlags(0, swipeFlags()) : 0;
        }

        @Override
        public boolean onMove(RecyclerView view, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder holder) {
            return r.e;
        }

        @Override
        public void onChildDraw(Canvas canvas, RecyclerView view, RecyclerView.ViewHolder holder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDraw(canvas, view, holder, dX, dY, actionState, isCurrentlyActive);
            float width = Math.max(1, view.getWidth());
            holder.itemView.setRotation(r.f * Math.max(-1f, Math.min(1f, dX / width)));
        }

        @Override
        public void clearView(RecyclerView view, RecyclerView.ViewHolder holder) {
            super.clearView(view, holder);
            holder.itemView.setRotation(0f);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
            swipeTop();
        }
    }
}
