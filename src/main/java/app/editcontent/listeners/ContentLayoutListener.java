/*
 * On each layout pass where the left pane's size changed, recomputes the height left for editing
 * and pushes it to the edit fragment and the link field.
 */
package app.editcontent.listeners;

import android.view.ViewTreeObserver;

import app.binding.ActivityEditContentBinding;
import density.DensityUtils;
import kotlin.math.MathKt;
import app.note2.NoteEditFragment;

import com.norrenex.app.ui.edit_content.EditContentActivity;

public final class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditContentActivity activity;
    /**
     * Both start at 0, so the first layout pass with a non-zero size always triggers a recompute.
     */
    public int lastWidth;
    public int lastHeight;

    public ContentLayoutListener(EditContentActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onGlobalLayout() {
        int width = activity.binding.leftLayout.getWidth();
        int height = activity.binding.leftLayout.getHeight();
        if (width != this.lastWidth || height != this.lastHeight) {
            this.lastWidth = width;
            this.lastHeight = height;
            // Reserves 144 dp plus 24 dp. For example, a 1000 px pane at 2 px per dp leaves 1000 -
            // 288 - 48 = 664 px.
            float available = height - activity.dpToPx(144) - activity.dpToPx(24);
            NoteEditFragment editFragment = activity.editFragment;
            // availableHeight is set before adjustEditHeight runs, so the adjustment sees the new
            // value.
            if (editFragment != null) {
                editFragment.availableHeight = MathKt.roundToInt(available);
            }

            editFragment = activity.editFragment;
            if (editFragment != null) {
                editFragment.adjustEditHeight();
            }

            activity.binding.etLink.setMaxHeight(MathKt.roundToInt(available));
        }

    }
}
