/*
 * Measuring and layout both take the split from child0SizeIn, so the first pane's size stays
 * between 0 and the full length and the second pane always gets the rest. Only the first two
 * children are measured and placed; any further child is left unmeasured. The dragging flag is
 * shared by onInterceptTouchEvent and onTouchEvent: a down on the border sets it, moves then
 * rewrite child0Size and request a new layout, and an up or cancel clears it.
 */
package com.norrenex.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Two panes side by side (android:orientation="horizontal", the default) or one above the other
 * (vertical). The first child gets child0Size pixels and the second child the rest. Dragging the
 * border between them resizes the first pane; a first pane dragged below child0MinSize collapses
 * to nothing.
 */
public class SplitLayout extends ViewGroup {
    public final int orientation;
    public int child0MinSize;
    /**
     * -1 means no size set yet, which child0SizeIn turns into an even split.
     */
    public int child0Size = -1;
    public boolean dragging;
    public final int touchSlop;

    public SplitLayout(Context context) {
        this(context, null);
    }

    public SplitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any value other than LinearLayout.VERTICAL counts as horizontal in isHorizontal.
        this.orientation = attrs == null ? LinearLayout.HORIZONTAL : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", LinearLayout.HORIZONTAL);
        // The border can be grabbed 12 dp to either side
        this.touchSlop = Math.round(12 * context.getResources().getDisplayMetrics().density);
    }

    public final void setChild0MinSizePx(int px) {
        this.child0MinSize = px;
        requestLayout();
    }

    public final void setChild0StartSizePx(int px) {
        this.child0Size = px;
        requestLayout();
    }

    public final boolean isHorizontal() {
        return this.orientation != LinearLayout.VERTICAL;
    }

    // The size the first pane gets out of total: half of it until a size is set
    public final int child0SizeIn(int total) {
        // With total 1000, an unset size gives 500 and a stored 1200 is clamped to 1000, leaving
        // the second pane 0.
        int size = this.child0Size < 0 ? total / 2 : this.child0Size;
        return Math.max(0, Math.min(size, total));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int total = isHorizontal() ? width : height;
        int first = child0SizeIn(total);
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            // The second pane gets the remainder, so both sizes add up to total.
            int size = i == 0 ? first : total - first;
            View child = getChildAt(i);
            int exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            if (isHorizontal()) {
                child.measure(exact, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), exact);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int first = child0SizeIn(isHorizontal() ? width : height);
        if (getChildCount() > 0) {
            View child0 = getChildAt(0);
            if (isHorizontal()) {
                child0.layout(0, 0, first, height);
            } else {
                child0.layout(0, 0, width, first);
            }
        }
        if (getChildCount() > 1) {
            View child1 = getChildAt(1);
            if (isHorizontal()) {
                child1.layout(first, 0, width, height);
            } else {
                child1.layout(0, first, width, height);
            }
        }
    }

    // Whether (x, y) lies on the border between the panes
    public final boolean onBorder(MotionEvent event) {
        int total = isHorizontal() ? getWidth() : getHeight();
        float pos = isHorizontal() ? event.getX() : event.getY();
        // With width 1000, no size set and density 2, the border is at 500 and the slop 24, so x
        // from 476 to 524 grabs it.
        return Math.abs(pos - child0SizeIn(total)) <= this.touchSlop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking a down on the border keeps it from the children; returning dragging afterwards
        // keeps the rest of the gesture here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getChildCount() > 1 && onBorder(event)) {
            this.dragging = true;
            return true;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.dragging) {
            // Reached when no child took the down, so a down on the border still starts a drag.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getChildCount() > 1 && onBorder(event)) {
                this.dragging = true;
                return true;
            }
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int total = isHorizontal() ? getWidth() : getHeight();
                int pos = Math.round(isHorizontal() ? event.getX() : event.getY());
                // Below the minimum the first pane collapses
                this.child0Size = pos < this.child0MinSize ? 0 : Math.min(pos, total);
                requestLayout();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The size stays where the drag left it; the next gesture must start on the border
                // again.
                this.dragging = false;
                return true;
            default:
                return true;
        }
    }
}
