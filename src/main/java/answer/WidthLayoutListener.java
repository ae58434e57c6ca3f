/*
 * Runs once, after the recycler view is laid out, and passes its width in pixels to the view
 * holder's updateMarginEnd.
 */
package answer;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class WidthLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RecyclerView recyclerView;
    public final QuickEntranceViewHolder target;

    public WidthLayoutListener(RecyclerView recyclerView, QuickEntranceViewHolder viewHolder) {
        this.recyclerView = recyclerView;
        this.target = viewHolder;
    }

    @Override
    public final void onGlobalLayout() {
        View view = recyclerView;
        // One-shot: only the first laid-out width is needed
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Read after layout, so this is the measured width rather than 0 from before the first
        // layout; the height is read but not used.
        int recyclerViewWidth = view.getWidth();
        view.getHeight();
        QuickEntranceViewHolder viewHolder = target;
        viewHolder.updateMarginEnd(recyclerViewWidth);
    }
}
