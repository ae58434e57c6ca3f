/*
 * Touch handler for tag rows with two modes chosen by kind: mode 0 never consumes the touch, and
 * the other modes start a drag on the owning ContainerClickHolder.
 */
package app.tag;

import android.view.MotionEvent;
import android.view.View;

import kotlin.math.MathKt;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class TagTouchListener implements View.OnTouchListener {

    public final ContainerClickHolder holder;
    public final int kind;

    public TagTouchListener(ContainerClickHolder containerClickHolder, int kind) {
        this.kind = kind;
        this.holder = containerClickHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                MathKt.roundToInt(motionEvent.getX());
                MathKt.roundToInt(motionEvent.getY());
                // Returning false leaves the event to the view's other handlers.
                return false;
            default:
                // The event is always consumed, even when no touch helper is set and no drag
                // starts.
                ContainerClickHolder containerClickHolder = this.holder;
                ItemTouchHelper itemTouchHelper = containerClickHolder.touchHelper;
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(containerClickHolder);
                    return true;
                }
                return true;
        }
    }
}
