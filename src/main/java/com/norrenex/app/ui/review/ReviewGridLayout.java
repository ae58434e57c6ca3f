/*
 * Arranges children as equal square cells inside a square whose side is the smaller offered
 * dimension: one child fills it, two to four use two columns, five or more use three. onMeasure
 * gives every child the same exact cell size, and onLayout places children from that measured size
 * plus a gap of 10 dp below five children or 7 dp otherwise, so layout depends on measure having
 * run. Groups that leave the square partly empty are shifted toward its middle.
 */
package com.norrenex.app.ui.review;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util.ContextUtils;

import kotlin.math.MathKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewGroupKt;

public final class ReviewGridLayout extends ViewGroup {
    public ReviewGridLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float offsetY;
        float offsetY2;
        int spacingDp = getChildCount() < 5 ? 10 : 7;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        float spacing = ContextUtils.dpToPx(context, spacingDp);
        if (getChildCount() == 1) {
            View childAt = getChildAt(0);
            childAt.layout(0, 0, childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
        } else if (getChildCount() < 5) {
            if (getChildCount() == 2) {
                // Two children make a single row in a square sized for two rows, so that row is
                // pushed down half a cell height toward the middle.
                offsetY = getChildAt(0).getMeasuredHeight() / 2.0f;
            } else {
                offsetY = 0.0f;
            }
            int count = getChildCount();
            for (int index = 0; index < count; index++) {
                View child = getChildAt(index);
                int column = index % 2;
                int row = index / 2;
                // Example: cells of 100 px and a 10 px gap put index 3 at column 1, row 1, so x =
                // 110 and y = 110.
                float x = (((float) child.getMeasuredWidth()) * ((float) column)) + (((float) column) * spacing);
                float y = (((float) row) * ((float) child.getMeasuredHeight())) + (((float) row) * spacing) + offsetY;
                if (getChildCount() == 3 && index == 2) {
                    // With three children the third sits alone on the second row and is centred
                    // across this view's measured width instead of taking column 0.
                    x = (((float) getMeasuredWidth()) / 2.0f) - (((float) child.getMeasuredWidth()) / 2.0f);
                }
                child.layout(MathKt.roundToInt(x), MathKt.roundToInt(y), MathKt.roundToInt(x) + child.getMeasuredWidth(), MathKt.roundToInt(y) + child.getMeasuredHeight());
            }
        } else {
            // lastRow is the row a partial remainder lands in; for 7 children, remainder 1 and
            // lastRow 2 mean child 6 sits alone on row 2.
            int hasPartialRow = getChildCount() % 3 != 0 ? 1 : 0;
            int remainder = getChildCount() % 3;
            int lastRow = getChildCount() / 3;
            if (getChildCount() < 7) {
                // Only five or six children reach this branch with a count under 7; they fill two
                // of three rows, so the block moves down half a cell.
                offsetY2 = getChildAt(0).getMeasuredHeight() / 2.0f;
            } else {
                offsetY2 = 0.0f;
            }
            int count = getChildCount();
            for (int index = 0; index < count; index++) {
                View child = getChildAt(index);
                int column = index % 3;
                int row = index / 3;
                float x = (((float) child.getMeasuredWidth()) * ((float) column)) + (((float) column) * spacing);
                float y = (((float) row) * ((float) child.getMeasuredHeight())) + (((float) row) * spacing) + offsetY2;
                // A partial last row is shifted right so that it sits centred.
                if (hasPartialRow != 0 && lastRow == row) {
                    // One leftover moves into the middle column; two leftovers move half a step so
                    // the pair straddles the centre, e.g. 90 px cells with a 7 px gap give x =
                    // 48.5 and 145.5 before rounding.
                    if (remainder == 1) {
                        x += ((float) child.getMeasuredWidth()) + spacing;
                    } else {
                        x += (((float) child.getMeasuredWidth()) + spacing) / 2.0f;
                    }
                }
                child.layout(MathKt.roundToInt(x), MathKt.roundToInt(y), MathKt.roundToInt(x) + child.getMeasuredWidth(), MathKt.roundToInt(y) + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View.MeasureSpec.getMode(widthMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getMode(heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int spacingDp = getChildCount() < 5 ? 10 : 7;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int min = Math.min(width, height);
        float spacing = ContextUtils.dpToPx(context, spacingDp);
        if (getChildCount() == 1) {
            View childAt = getChildAt(0);
            // Children are forced to this size.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY);
            childAt.measure(makeMeasureSpec, makeMeasureSpec);
        } else if (getChildCount() < 5) {
            // Two cells and one gap span the side: a 300 px side with a 10 px gap gives cells of
            // 145 px.
            int cellSpec = View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt((((float) min) - spacing) / 2), View.MeasureSpec.EXACTLY);
            Iterator it = ViewGroupKt.iterator(this);
            while (it.hasNext()) {
                View view = (View) it.next();
                view.measure(cellSpec, cellSpec);
            }
        } else {
            // Three cells and two gaps span the side: a 300 px side with a 7 px gap gives (300 −
            // 14) / 3 ≈ 95.3, rounded to 95 px.
            int cellSpec = View.MeasureSpec.makeMeasureSpec(MathKt.roundToInt((((float) min) - (spacing * ((float) 2))) / 3), View.MeasureSpec.EXACTLY);
            Iterator it = ViewGroupKt.iterator(this);
            while (it.hasNext()) {
                View view = (View) it.next();
                view.measure(cellSpec, cellSpec);
            }
        }
        // The base call sets this view's own size from the incoming specs and its minimum size,
        // not from the children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
