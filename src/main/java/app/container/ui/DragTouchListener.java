package app.container.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag handle of a container row: touching it starts a drag of the holder's row. kind only tells
 * the two container rows apart.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final ItemTouchHelper itemTouchHelper;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public DragTouchListener(ItemTouchHelper itemTouchHelper, int kind, RecyclerView.ViewHolder holder) {
        this.itemTouchHelper = itemTouchHelper;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The touch is consumed, so no click fires from the handle.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.itemTouchHelper.startDrag(this.holder);
        }
        return true;
    }
}
