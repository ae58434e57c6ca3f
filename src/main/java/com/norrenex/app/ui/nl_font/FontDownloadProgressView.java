/*
 * Paints a filled bar from the left edge across a share of the view's width equal to progress
 * percent, over the full height. setProgress clamps the value to 0–100, so -5 becomes 0 and 150
 * becomes 100, then calls invalidate. onDraw then recomputes the reused progressBounds rectangle
 * and fills it with progressPaint.
 */
package com.norrenex.app.ui.nl_font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.norrenex.app.ink.R;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class FontDownloadProgressView extends View {
    public int progress;
    public final Paint progressPaint;
    public final Rect progressBounds;

    public FontDownloadProgressView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // 直接在初始化时创建Rect，使用动态计算的初始值
        float initialStart = progress / 100f;
        // Before layout getWidth() and getHeight() return 0, so this rectangle starts empty;
        // onDraw overwrites it on every draw.
        int init_startX = MathKt.roundToInt(initialStart * getWidth());
        int init_endY = getHeight();

        this.progressBounds = new Rect(0, 0, init_startX, init_endY);
        this.progressPaint = new Paint(1);

        // 初始化画笔样式
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(context.getColor(R.color.font_download_progress));
    }

    public final int getProgress() {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // 动态计算当前进度对应的坐标
        float now_step = progress / 100f;
        int startX = MathKt.roundToInt(now_step * getWidth());
        int endY = getHeight();

        // 复用已有的Rect对象
        progressBounds.set(0, 0, startX, endY);
        canvas.drawRect(progressBounds, progressPaint);
    }

    public final void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }
}
