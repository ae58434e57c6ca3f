/*
 * Draws a circular progress ring: a full background track and, over it, a clockwise arc from the
 * top covering the stored fraction of the circle. The constructor sets the colors and a
 * round-capped stroke paint, and onDraw reads the progress and colors on each pass.
 */
package com.norrenex.app.ui.park;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.norrenex.app.ink.R;

import app.util.ContextUtils;

public final class ReadProgressView extends View {
    public float progress;
    public TextPaint progressPaint;
    public float ringLineWidth;
    public int progressBgColor;
    public int progressColor;
    private Resources getR() {
        return getResources();
    }

    public final float getProgress() {
        return progress;
    }

    public final int getProgressBgColor() {
        return progressBgColor;
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final TextPaint getProgressPaint() {
        return progressPaint;
    }

    public final float getRingLineWidth() {
        return ringLineWidth;
    }

    public ReadProgressView(Context context, AttributeSet attributeset) {
        super(context, attributeset, 0);
        // Starts at half until setProgress replaces it.
        progress = 0.5F;
        progressPaint = new TextPaint(1);
        ringLineWidth = 10.0F;
        progressBgColor = getR().getColor(R.color.progress_bg, null);
        progressColor = getR().getColor(R.color.login_wechat, null);
        // Replaces the 10 px default with 2 converted by ContextUtils.dpToPx before the stroke
        // width is taken from it.
        ringLineWidth = ContextUtils.dpToPx(context, 2);
        // onDraw never sets the style, so the ring relies on the stroke style set here.
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringLineWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressPaint(TextPaint textpaint) {
        this.progressPaint = textpaint;
    }

    public void setRingLineWidth(float ringLineWidth) {
        this.ringLineWidth = ringLineWidth;
        // Keeps the field and the paint in step: onDraw insets by the field but strokes with the
        // paint's width.
        progressPaint.setStrokeWidth(ringLineWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfLine = ringLineWidth / 2.0F;
        // The half-stroke inset keeps the centered stroke inside the view bounds.
        RectF rect = new RectF(halfLine, halfLine, getWidth() - halfLine, getHeight() - halfLine);
        progressPaint.setColor(progressBgColor);
        canvas.drawArc(rect, 270.0F, 360.0F, false, progressPaint);
        progressPaint.setColor(progressColor);
        // The sweep starts at the top and runs clockwise; a progress of 0.75 gives 270 degrees,
        // ending at the left. A value above 1 just covers the full circle.
        canvas.drawArc(rect, 270.0F, progress * 360.0F, false, progressPaint);
    }
}
