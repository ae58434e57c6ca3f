package com.norrenex.app.home.view.reader.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norrenex.app.ink.R;

import app.util.ContextUtils;

/**
 * Download progress of a reader theme's resource (its font), shown on the theme card while it
 * downloads: a ring track with an arc that sweeps clockwise from twelve o'clock.
 */
public final class ResDownloadProgressView extends View {
    /** Downloaded fraction, from 0 to 1. */
    public float progress;
    public final Paint ringPaint;
    public final float ringLineWidth;
    public final int trackColor;
    public final int progressColor;
    public final RectF ringRect;

    public ResDownloadProgressView(Context context) {
        this(context, null);
    }

    public ResDownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResDownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ringLineWidth = ContextUtils.dpToPx(context, 3);
        this.trackColor = getResources().getColor(R.color.progress_bg, null);
        this.progressColor = getResources().getColor(R.color.font_download_progress, null);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.ringPaint = new Paint(1);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringLineWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        this.ringRect = new RectF();
    }

    /** Kept between 0 and 1, so 0.4 draws a 144 degree arc. */
    public final void setProgress(float progress) {
        this.progress = progress > 0.0F ? Math.min(progress, 1.0F) : 0.0F;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 32 dp square unless the layout gives a size.
        int desired = (int) ContextUtils.dpToPx(this, 32);
        setMeasuredDimension(View.resolveSize(desired, widthMeasureSpec), View.resolveSize(desired, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring is the largest centred circle, inset by half the stroke to stay in bounds.
        float size = Math.min(getWidth(), getHeight()) - ringLineWidth;
        float left = (getWidth() - size) / 2.0F;
        float top = (getHeight() - size) / 2.0F;
        ringRect.set(left, top, left + size, top + size);
        ringPaint.setColor(trackColor);
        canvas.drawArc(ringRect, 270.0F, 360.0F, false, ringPaint);
        ringPaint.setColor(progressColor);
        canvas.drawArc(ringRect, 270.0F, progress * 360.0F, false, ringPaint);
    }
}
