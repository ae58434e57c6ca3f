// Stands in for OpenImage's TouchCloseLayout (com.flyjingfish:openimage, no registry here serves it): a
// layout that can be dragged down to close the screen it shows; g is its controller, under the name the
// project's callers use.
package com.flyjingfish.openimagelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchCloseLayout extends FrameLayout {

    public final TouchCloseController g;
    private float downY;

    public TouchCloseLayout(Context context) {
        this(context, null);
    }

    public TouchCloseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new TouchCloseController(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dragged = Math.max(0f, event.getY() - downY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                g.setProgress(getHeight() > 0 ? dragged / getHeight() : 0f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragged over a quarter of the height closes the screen; less springs back.
                if (g.progress > 0.25f) {
                    g.setProgress(1.0f);
                    g.finish();
                } else {
                    g.setProgress(0f);
                }
                return true;
            default:
                return false;
        }
    }
}
