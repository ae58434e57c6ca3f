package com.norrenex.app.ui.edit_note_info;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util.ContextUtils;

/**
 * Lays the tag chips of the note-info dialog out in one row, 6 dp apart. Chips that do not fit
 * are left out (not measured into the row, laid out empty and not drawn), and so are all after
 * them, except the last child: that is the trailing chip the dialog adds after the tags, and room
 * is always kept for it.
 */
public final class TagSingleLineLayout extends ViewGroup {
    public final int spacing;
    /** Whether each child, by index, has a place in the row; set by onMeasure. */
    public boolean[] shown = new boolean[0];

    public TagSingleLineLayout(Context context) {
        this(context, null);
    }

    public TagSingleLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagSingleLineLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.spacing = (int) ContextUtils.dpToPx(context, 6);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        shown = new boolean[count];
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        // Room kept for the trailing chip, with the gap before it.
        View trailing = count > 0 ? getChildAt(count - 1) : null;
        int reserved = trailing != null && trailing.getVisibility() != View.GONE ? trailing.getMeasuredWidth() : 0;
        int used = 0;
        int maxHeight = 0;
        for (int i = 0; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int needed = (used > 0 ? spacing : 0) + child.getMeasuredWidth();
            int afterReserve = reserved > 0 ? spacing + reserved : 0;
            // The first chip that does not fit ends the row: later ones are left out too, so the
            // tags keep their order.
            if ((long) used + needed + afterReserve > available) {
                break;
            }
            shown[i] = true;
            used += needed;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        if (reserved > 0) {
            shown[count - 1] = true;
            used += (used > 0 ? spacing : 0) + reserved;
            maxHeight = Math.max(maxHeight, trailing.getMeasuredHeight());
        }
        int width = used + getPaddingLeft() + getPaddingRight();
        int height = maxHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int contentHeight = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= shown.length || !shown[i]) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Each chip is centred vertically in the row.
            int top = getPaddingTop() + (contentHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + spacing;
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        int index = indexOfChild(child);
        if (index >= shown.length || !shown[index]) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }
}
