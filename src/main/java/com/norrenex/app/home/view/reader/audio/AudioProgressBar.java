package com.norrenex.app.home.view.reader.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.space.panel.SpaceTouchListener;
import app.util.ContextUtils;

import kotlin.jvm.functions.Function2;

/**
 * The audio player's seek bar: a rounded track with the played part filled in. A touch or drag
 * moves it to the finger (SpaceTouchListener does the gesture) and reports the new fraction to
 * onProgressChanged, with TRUE once the finger lifts. While dragged the bar is drawn thicker.
 */
public final class AudioProgressBar extends View {
    /** ViewConfiguration's default touch slop, in dp. */
    public static final int TAP_SLOP = 8;

    /** Played fraction, from 0 to 1. */
    public float currentProgress;
    /** Called with (Float fraction, Boolean finished) while the user moves the bar. */
    public Function2 onProgressChanged;
    public boolean dragging;
    /** Set once the gesture has vibrated, so a drag vibrates only at its start. */
    public boolean vibrated;
    public final Paint trackPaint;
    public final Paint progressPaint;
    public final RectF barRect;

    public AudioProgressBar(Context context) {
        this(context, null);
    }

    public AudioProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The player sits on the cover's colour, so the bar is
        // white: a faint track and an opaque played part.
        this.trackPaint = new Paint(1);
        trackPaint.setColor(0x4DFFFFFF);
        this.progressPaint = new Paint(1);
        progressPaint.setColor(0xFFFFFFFF);
        this.barRect = new RectF();
        setOnTouchListener(new SpaceTouchListener(2, this));
    }

    public final void setOnProgressChanged(Function2 onProgressChanged) {
        this.onProgressChanged = onProgressChanged;
    }

    /**
     * Kept between 0 and 1; a value that is not a number (position over a duration of 0) counts
     * as 0.
     */
    public final void setProgress(float progress) {
        this.currentProgress = progress > 0.0F ? Math.min(progress, 1.0F) : 0.0F;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for a comfortable touch: 24 dp unless the layout says otherwise.
        int desiredHeight = (int) ContextUtils.dpToPx(this, 24) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 4 dp thick at rest, 8 dp while dragged, centred vertically.
        float thickness = ContextUtils.dpToPx(this, dragging ? 8 : 4);
        float centerY = getHeight() / 2.0F;
        float radius = thickness / 2.0F;
        barRect.set(0.0F, centerY - radius, getWidth(), centerY + radius);
        canvas.drawRoundRect(barRect, radius, radius, trackPaint);
        barRect.right = getWidth() * currentProgress;
        canvas.drawRoundRect(barRect, radius, radius, progressPaint);
    }
}
