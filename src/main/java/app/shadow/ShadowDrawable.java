/*
 * Draws a rounded rectangle with an optional soft shadow, a fill and an optional stroke. The fill
 * and stroke colors follow state lists: the constructor and onStateChange call updateColors to
 * copy the color for the current state into the paints. Each draw reads the current bounds. On the
 * first draw, an unset corner radius becomes half the width, and every draw caps the radius at
 * half the current width. The shadow comes from a shadow layer on a rectangle inset by one
 * density-independent pixel.
 */
package app.shadow;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowDrawable extends Drawable {
  public final Paint fillPaint;
  
  public ColorStateList fillColorStateList;
  
  public final Paint strokePaint;
  
  public ColorStateList strokeColorStateList;
  
  /**
   * The stroke is drawn only when this is greater than 0. It is applied to strokePaint on each
   * draw.
   */
  public float strokeWidth;
  
  public final Paint shadowPaint;
  
  /**
   * 0 disables the shadow even when shadowSize is positive.
   */
  public int shadowColor;
  
  public float shadowSize;
  
  public final Rect boundsRect;
  
  public final RectF contentRect;
  
  public float cornerRadius;
  
  public ShadowDrawable() {
    this.fillPaint = new Paint(5);
    this.strokePaint = new Paint(5);
    this.shadowPaint = new Paint(5);
    this.boundsRect = new Rect();
    this.contentRect = new RectF();
    // -1 means no radius is set yet; the first draw replaces it.
    this.cornerRadius = -1.0F;
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.shadowPaint.setAntiAlias(true);
    this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    int[] arrayOfInt = getState();
    Intrinsics.checkNotNullExpressionValue(arrayOfInt, "state");
    // At construction both color lists are still null, so this call changes no paint.
    updateColors(arrayOfInt);
  }
  
  @Override
  public final int getOpacity() {
    return -3;
  }
  
  /**
   * True when the base drawable or either color list depends on state, so state changes reach
   * onStateChange.
   */
  @Override
  public final boolean isStateful() {
    if (!super.isStateful()) {
      ColorStateList colorStateList = this.fillColorStateList;
      if (colorStateList == null || !colorStateList.isStateful()) {
        colorStateList = this.strokeColorStateList;
        if (colorStateList == null || !colorStateList.isStateful()) return false;
      }
    }
    return true;
  }
  
  @Override
  public final boolean onStateChange(int[] paramArrayOfint) {
    Intrinsics.checkNotNullParameter(paramArrayOfint, "state");
    return updateColors(paramArrayOfint);
  }
  
  @Override
  public final void onBoundsChange(Rect paramRect) {
    Intrinsics.checkNotNullParameter(paramRect, "bounds");
    super.onBoundsChange(paramRect);
  }
  
  // Applies the state colors to the fill and stroke paints; true if either changed.
  public final boolean updateColors(int[] paramArrayOfint) {
    // Fill is handled before stroke. getColorForState falls back to the paint's current color, so
    // a state with no match counts as unchanged.
    boolean changed = false;
    ColorStateList colorStateList = this.fillColorStateList;
    if (colorStateList != null) {
      Paint paint = this.fillPaint;
      int color = paint.getColor();
      int colorForState = colorStateList.getColorForState(paramArrayOfint, color);
      if (color != colorForState) {
        paint.setColor(colorForState);
        changed = true;
      }
    }
    colorStateList = this.strokeColorStateList;
    if (colorStateList != null) {
      Paint paint = this.strokePaint;
      int color = paint.getColor();
      int colorForState = colorStateList.getColorForState(paramArrayOfint, color);
      if (color != colorForState) {
        paint.setColor(colorForState);
        // An early return is enough here because the fill has already been handled.
        return true;
      }
    }
    return changed;
  }
  
  @Override
  public final void draw(Canvas paramCanvas) {
    Intrinsics.checkNotNullParameter(paramCanvas, "canvas");
    Rect rect1 = this.boundsRect;
    copyBounds(rect1);
    RectF rectF = this.contentRect;
    rectF.set(rect1);
    // The default is fixed on the first draw only. Example: first width 100 sets the radius to 50;
    // a later width of 60 draws with min(50, 30) = 30.
    if (this.cornerRadius == -1.0F) this.cornerRadius = rectF.width() / 2.0F; 
    float f1 = Math.min(this.cornerRadius, rectF.width() / 2.0F);
    // One density-independent pixel in pixels, rounded to a whole pixel. Example: density 2.75
    // gives 3.
    float f2 = TypedValue.applyDimension(1, 1, Resources.getSystem().getDisplayMetrics());
    f2 = MathKt.roundToInt(f2);
    if (this.shadowSize > 0.0F) {
      if (this.shadowColor != 0) {
        Paint paint = this.shadowPaint;
        paint.setColor(this.shadowColor);
        // The blur radius is shadowSize plus that pixel, capped at the corner radius. Example:
        // size 4, inset 3 and radius 50 give 7.
        paint.setShadowLayer(Math.min(this.shadowSize + f2, f1), 0.0F, 0.0F, this.shadowColor);
        rectF.inset(f2, f2);
        paramCanvas.drawRoundRect(rectF, f1, f1, paint);
        // Negating the inset grows the rectangle back to the full bounds for the fill and stroke.
        f2 = -f2;
        rectF.inset(f2, f2);
      } 
    } 
    RectF rectF1 = rectF;
    float f3 = f1;
    // The fill covers the whole bounds and is drawn over the shadow's own rectangle.
    paramCanvas.drawRoundRect(rectF1, f3, f3, this.fillPaint);
    if (this.strokeWidth > 0.0F) {
      this.strokePaint.setStrokeWidth(this.strokeWidth);
      paramCanvas.drawRoundRect(rectF1, f3, f3, this.strokePaint);
    }
  }
  
  @Override
  public final void setAlpha(int paramInt) {}
  
  @Override
  public final void setColorFilter(ColorFilter paramColorFilter) {}
}
