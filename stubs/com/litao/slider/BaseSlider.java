// Stands in for NiftySlider's BaseSlider (com.litao:niftyslider, no registry here serves it): a horizontal
// slider from valueFrom to valueTo in steps of stepSize (android:valueFrom, android:valueTo and
// android:stepSize in the layout), dragged by touch, telling its listeners each new value. Member names
// are the ones the project's callers use: e1 holds the value listeners, h1 the listeners told when a
// drag ends, s sets the value.
package com.litao.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class BaseSlider extends View {

    /** The layout attributes read, in id order as obtainStyledAttributes needs them. */
    private static final int[] ATTRS = {android.R.attr.stepSize, android.R.attr.valueFrom, android.R.attr.valueTo};

    public float valueFrom;
    public float valueTo;
    public float stepSize;
    public float value;
    /** Told (slider, value as Integer, fromUser) after each change of the value. */
    public final ArrayList<Function3<Object, Object, Object, Unit>> e1 = new ArrayList<>();
    /** Told (slider) when the thumb is let go at the end of a drag. */
    public final ArrayList<Function1> h1 = new ArrayList<>();
    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        stepSize = a.getFloat(0, 1f);
        valueFrom = a.getFloat(1, 0f);
        valueTo = a.getFloat(2, 100f);
        a.recycle();
        value = valueFrom;
        trackPaint.setColor(0x33000000);
        thumbPaint.setColor(0xFFFFFFFF);
    }

    /** Sets the slider's value, as the program (not the user) does. */
    public static void s(BaseSlider slider, float newValue) {
        slider.updateValue(newValue, false);
    }

    protected void updateValue(float newValue, boolean fromUser) {
        float clamped = Math.max(valueFrom, Math.min(valueTo, newValue));
        if (stepSize > 0) {
            clamped = valueFrom + Math.round((clamped - valueFrom) / stepSize) * stepSize;
        }
        if (clamped == value) {
            return;
        }
        value = clamped;
        invalidate();
        for (Function3<Object, Object, Object, Unit> listener : new ArrayList<>(e1)) {
            listener.invoke(this, Math.round(value), fromUser);
        }
    }

    /** The part of the range the value has covered, from 0 to 1. */
    protected float fraction() {
        return valueTo > valueFrom ? (value - valueFrom) / (valueTo - valueFrom) : 0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        float fraction = Math.max(0f, Math.min(1f, (event.getX() - getPaddingLeft()) / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                updateValue(valueFrom + fraction * (valueTo - valueFrom), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateValue(valueFrom + fraction * (valueTo - valueFrom), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateValue(valueFrom + fraction * (valueTo - valueFrom), true);
                getParent().requestDisallowInterceptTouchEvent(false);
                for (Function1 listener : new ArrayList<>(h1)) {
                    listener.invoke(this);
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        canvas.drawRoundRect(left, top, right, bottom, radius, radius, trackPaint);
        drawEffect(canvas, left, top, right, bottom);
        float thumbX = left + radius + fraction() * Math.max(0f, right - left - 2 * radius);
        canvas.drawCircle(thumbX, (top + bottom) / 2f, radius * 0.8f, thumbPaint);
    }

    /** Draws what sits inside the track below the thumb; nothing by default. */
    protected void drawEffect(Canvas canvas, float left, float top, float right, float bottom) {
    }
}
