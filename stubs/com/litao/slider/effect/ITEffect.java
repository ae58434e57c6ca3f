// Stands in for NiftySlider's ITEffect (com.litao:niftyslider, no registry here serves it): an icon or a
// text label at each end of a slider's track, each tinted and padded from its end. Field names are the
// ones the project's callers use.
package com.litao.slider.effect;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.litao.slider.NiftySlider;

public class ITEffect {

    public final NiftySlider slider;
    /** Start and end labels, shown where there is no icon. */
    public String e;
    public String f;
    /** Start and end label text sizes, in px. */
    public float g;
    public float h;
    /** Start and end icons. */
    public Drawable i;
    public Drawable j;
    /** Start and end tints. */
    public ColorStateList k;
    public ColorStateList l;
    /** Start and end icon sizes, in px. */
    public int m;
    public int n;
    /** Start and end paddings from the track's ends, in px. */
    public int o;
    public int p;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ITEffect(NiftySlider slider) {
        this.slider = slider;
    }

    public void draw(Canvas canvas, float left, float top, float right, float bottom) {
        float centerY = (top + bottom) / 2f;
        if (i != null) {
            int size = m > 0 ? m : i.getIntrinsicWidth();
            int x = (int) left + o;
            int y = (int) (centerY - size / 2f);
            i.setBounds(x, y, x + size, y + size);
            i.draw(canvas);
        } else if (e != null) {
            drawText(canvas, e, g, k, left + o, centerY, Paint.Align.LEFT);
        }
        if (j != null) {
            int size = n > 0 ? n : j.getIntrinsicWidth();
            int x = (int) right - p - size;
            int y = (int) (centerY - size / 2f);
            j.setBounds(x, y, x + size, y + size);
            j.draw(canvas);
        } else if (f != null) {
            drawText(canvas, f, h, l, right - p, centerY, Paint.Align.RIGHT);
        }
    }

    private void drawText(Canvas canvas, String text, float size, ColorStateList tint, float x, float centerY, Paint.Align align) {
        if (size > 0) {
            textPaint.setTextSize(size);
        }
        textPaint.setColor(tint != null ? tint.getDefaultColor() : 0xFF000000);
        textPaint.setTextAlign(align);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, x, centerY - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
