/*
 * Draws a circular progress ring with a filled inner disc and a centered icon, shown only while
 * its progress is above zero. setProgress stores the fraction, switches the view's alpha between
 * fully opaque and fully transparent, and requests a redraw. onDraw paints the track, the progress
 * arc, the disc and the icon in that order, using one paint for all three shapes.
 */
package com.norrenex.app.ui.park;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.norrenex.app.ink.R;

import androidx.core.content.ContextCompat;

import app.util.ContextUtils;
import androidx.core.graphics.drawable.DrawableKt;

import java.util.Objects;

public final class OverScrollIndicatorView extends View {
    public float progress;
    public TextPaint progressPaint;
    public float ringLineWidth;
    /**
     * Rasterized once in the constructor at the drawable's intrinsic size, then drawn centered on
     * every pass.
     */
    public final Bitmap moreIcon;
    public final int fullBgColor;
    public final int progressBgColor;
    public int progressColor;
    private Resources getR() {
        return getResources();
    }

    public final int getFullBgColor() {
        return fullBgColor;
    }

    public final float getProgress() {
        return progress;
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

    public OverScrollIndicatorView(Context context, AttributeSet attributeset) {
        super(context, attributeset, 0);
        // Starts at half; alpha changes only in setProgress, so the view keeps its default opacity
        // until that is first called.
        progress = 0.5F;
        progressPaint = new TextPaint(1);
        ringLineWidth = 10.0F;
        fullBgColor = getR().getColor(R.color.osiv_progress_bg_full, null);
        progressBgColor = getR().getColor(R.color.progress_bg, null);
        progressColor = getR().getColor(R.color.osiv_progress, null);
        // Replaces the 10 px default with 2 converted by ContextUtils.dpToPx, before the paint's
        // stroke width is taken from it.
        ringLineWidth = ContextUtils.dpToPx(context, 2);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(ringLineWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.over_scroll_more_24);
        // A missing drawable throws here instead of reaching the bitmap conversion.
        Objects.requireNonNull(drawable);
        moreIcon = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Zero or negative progress makes the view fully transparent, and any positive value makes
        // it fully opaque.
        if (progress > 0.0F) {
            setAlpha(1.0F);
        } else {
            setAlpha(0.0F);
        }
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressPaint(TextPaint textpaint) {
        this.progressPaint = textpaint;
    }

    public void setRingLineWidth(float ringLineWidth) {
        this.ringLineWidth = ringLineWidth;
        progressPaint.setStrokeWidth(ringLineWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float halfLine = ringLineWidth / 2.0F;
        // Insetting by half the stroke keeps the stroke, which is centered on the oval's edge,
        // inside the view bounds.
        RectF rect = new RectF(halfLine, halfLine, getWidth() - halfLine, getHeight() - halfLine);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressBgColor);
        // 270 degrees is the top of the oval. The full sweep draws the track, and the next arc
        // sweeps clockwise by progress * 360; 0.25 gives 90 degrees, ending at the right.
        canvas.drawArc(rect, 270.0F, 360.0F, false, progressPaint);
        progressPaint.setColor(progressColor);
        canvas.drawArc(rect, 270.0F, progress * 360.0F, false, progressPaint);
        Context context = getContext();
        float inset = ContextUtils.dpToPx(context, 2);
        // Shrinks the oval by a further 2 units through ContextUtils.dpToPx on each side, leaving
        // a gap between the ring and the disc.
        rect.set(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
        // Only a progress of exactly 1.0 switches the disc to the full color.
        progressPaint.setColor(progress == 1.0F ? fullBgColor : progressBgColor);
        progressPaint.setStyle(Paint.Style.FILL);
        // In FILL style a 360 degree sweep covers the whole oval, so this draws a solid disc.
        canvas.drawArc(rect, 270.0F, 360.0F, false, progressPaint);
        int width = getWidth();
        canvas.drawBitmap(moreIcon, (width - moreIcon.getWidth()) / 2.0F, (getHeight() - moreIcon.getHeight()) / 2.0F, null);
    }
}
