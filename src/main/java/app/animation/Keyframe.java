/*
 * Describes one animation segment: a start and end value, the frame where it starts, an optional
 * end frame, and up to three interpolators. When a composition is attached, getStartProgress and
 * getEndProgress turn those frames into fractions of the composition's frame range and cache them.
 * Keyframes built without a composition cover the whole range, from progress 0 to 1. isDiscrete
 * reports a keyframe with no interpolator at all.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import f6.Composition;

import m6.KeyframeValue;

public class Keyframe {
  public final Composition composition;
  
  public PointF pathEndPoint;
  
  public PointF pathStartPoint;
  
  public final Object startValue;
  
  public final float startFrame;
  
  public final Interpolator interpolator;
  
  public final Interpolator xInterpolator;
  
  public final Interpolator yInterpolator;
  
  public Float endFrame;
  
  public Object endValue;
  
  /**
   * Float.MIN_VALUE means the progress is not computed yet. The first call to the matching getter
   * replaces it, and later calls return the stored value.
   */
  public float startProgress = Float.MIN_VALUE;
  
  public float endProgress = Float.MIN_VALUE;
  
  public float startValueFloat = -3987645.8F;
  
  public float endValueFloat = -3987645.8F;
  
  public int startValueInt = 784923401;
  
  public int endValueInt = 784923401;
  
  /**
   * Builds a static keyframe: start and end share one value and the frames span from
   * Float.MIN_VALUE to Float.MAX_VALUE. With no composition, progress runs from 0 to 1.
   */
  public Keyframe(Object paramObject) {
    this.composition = null;
    this.startValue = paramObject;
    this.endValue = paramObject;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
  }
  
  /**
   * Same static shape as the single-value constructor, but start and end may hold different
   * values.
   */
  public Keyframe(KeyframeValue paramStartValue, KeyframeValue paramEndValue) {
    this.composition = null;
    this.startValue = paramStartValue;
    this.endValue = paramEndValue;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
  }
  
  /**
   * Takes one interpolator for the whole value plus separate x and y interpolators. Any of them
   * may be null.
   */
  public Keyframe(Composition paramComposition, Object paramObject1, Object paramObject2, Interpolator paramInterpolator1, Interpolator paramInterpolator2, Interpolator paramInterpolator3, float paramFloat, Float paramFloat1) {
    this.composition = paramComposition;
    this.startValue = paramObject1;
    this.endValue = paramObject2;
    this.interpolator = paramInterpolator1;
    this.xInterpolator = paramInterpolator2;
    this.yInterpolator = paramInterpolator3;
    this.startFrame = paramFloat;
    this.endFrame = paramFloat1;
  }
  
  public Keyframe(Composition paramComposition, Object paramObject1, Object paramObject2, BaseInterpolator paramInterpolator, float paramFloat, Float paramFloat1) {
    this.composition = paramComposition;
    this.startValue = paramObject1;
    this.endValue = paramObject2;
    this.interpolator = paramInterpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = paramFloat;
    this.endFrame = paramFloat1;
  }
  
  /**
   * Sets only the per-axis interpolators. endFrame stays null, so getEndProgress reports 1 for
   * this keyframe.
   */
  public Keyframe(Composition paramComposition, Object paramObject1, Object paramObject2, BaseInterpolator paramInterpolator1, BaseInterpolator paramInterpolator2, float paramFloat) {
    this.composition = paramComposition;
    this.startValue = paramObject1;
    this.endValue = paramObject2;
    this.interpolator = null;
    this.xInterpolator = paramInterpolator1;
    this.yInterpolator = paramInterpolator2;
    this.startFrame = paramFloat;
    this.endFrame = null;
  }
  
  /**
   * Adds the keyframe's frame span, as a fraction of the composition length, to the start
   * progress. Example: composition 0–100, keyframe 20–50 gives 0.2 + 30/100 = 0.5.
   */
  public final float getEndProgress() {
    if (this.composition == null) return 1.0F; 
    if (this.endProgress == Float.MIN_VALUE) {
      if (this.endFrame == null) {
        this.endProgress = 1.0F;
      } else {
        float f = getStartProgress();
        this.endProgress = (this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame) + f;
      } 
    } else {
      return this.endProgress;
    } 
    return this.endProgress;
  }
  
  public final float getStartProgress() {
    if (this.composition == null) return 0.0F; 
    // Offset of the start frame from the composition start, divided by the composition length.
    // Example: frame 20 in 0–100 gives 0.2.
    if (this.startProgress == Float.MIN_VALUE) this.startProgress = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame); 
    return this.startProgress;
  }
  
  /**
   * True only when all three interpolators are null, as with both composition-free constructors.
   */
  public final boolean isDiscrete() {
    return (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null);
  }
  
  @Override
  public final String toString() {
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + "}";
  }
}
