/*
 * Keeps shared interpolator instances and small helpers that map a fraction onto a span of values.
 * lerpInRange narrows the fraction to a sub-range and then hands it to lerp.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final g2.a_2 STANDARD_INTERPOLATOR = new g2.a_2(1);
    public static final g2.a_2 ACCELERATE_INTERPOLATOR = new g2.a_2(0);
    public static final g2.a_2 DECELERATE_INTERPOLATOR = new g2.a_2(2);
    public static final DecelerateInterpolator DECELERATE_SIMPLE = new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return o2.a_2.c(endValue, startValue, fraction, startValue);
    }

    /**
     * Outside the range the end values are returned as they are, and inside it the fraction is
     * rescaled. For example, startFraction 0.2, endFraction 0.6 and fraction 0.4 pass 0.5 to lerp.
     * When the two fractions are equal, one of the two checks always returns first, so the
     * division never runs with a zero divisor.
     */
    public static float lerpInRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Rounds the scaled span before adding it. For example, 10 to 20 at 0.25 gives 10 + round(2.5)
     * = 13.
     */
    public static int lerpInt(int startValue, float fraction, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
