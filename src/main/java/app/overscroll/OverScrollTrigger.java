package app.overscroll;

import android.content.Context;
import android.view.View;

import com.norrenex.app.ui.common.overscroll.BaseOverScrollBehavior;

import overscroll.DefaultOverScrollCallback;

import app.util.ContextUtils;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/**
 * Over-scroll callback that invokes {@code callback} when a drag is released
 * beyond {@code threshold}.
 */
public final class OverScrollTrigger extends DefaultOverScrollCallback {

    public final float threshold;

    public final Function0 callback;

    /**
     * Drag distance over which the damping factor rises from 1 to 5.
     */
    public final float maxDistance;

    /**
     * Largest offset of the view: the threshold capped at {@code dpToPx(100)}, rounded, minus 5.
     */
    public final int triggerOffset;

    /**
     * The callback fires on release only; the view's own travel is capped separately by
     * triggerOffset.
     */
    public OverScrollTrigger(Context context, float threshold, Function0 callback) {
        this.threshold = threshold;
        this.callback = callback;

        // Visual limits in pixels.
        this.maxDistance = ContextUtils.dpToPx(context, 150);
        // Example: if dpToPx(100) is 300 and threshold is 400, triggerOffset is 300 - 5 = 295. A
        // threshold of 200 gives 195.
        float tense_threshold = Math.min(ContextUtils.dpToPx(context, 100), threshold);
        this.triggerOffset = MathKt.roundToInt(tense_threshold) - 5;
    }

    /**
     * Positive offset for directions 2 and 8, negative for the others.
     */
    @Override
    public final int getMaxOffset(BaseOverScrollBehavior overscroll, View target, int direction) {
        if (direction == 2 || direction == 8) {
            return triggerOffset;
        }else {
            return -triggerOffset;
        }
    }

    /**
     * Damping grows linearly with the drag distance and is kept between 1 and 5.
     */
    @Override
    public final float getDampingFactor(BaseOverScrollBehavior overscroll, View target, int direction) {
        // use absolute value to create a symmetrical curve.
        float x = Math.abs(overscroll.getOffset(target)) * 1.0f / maxDistance;

        final float energy = 4f;
        // At offset 0 the factor is 1, at half of maxDistance it is 3, and from maxDistance on it
        // is held at 5.
        float factor = energy * x + 1;

        final float depth = 5f;
        factor = RangesKt.coerceIn(factor, 1.0f, depth);

        return factor;
    }

    /**
     * Invokes the callback when the view was dragged past the threshold.
     */
    @Override
    public final boolean onSpringBack(BaseOverScrollBehavior overscroll, View target) {
        int x = overscroll.getOffset(target);
        // Only offsets at or below zero count, so a drag in the positive direction never fires the
        // callback, however far it goes. This method returns false in every case.
        if (x <= 0 && Math.abs(x) > threshold) {
            callback.invoke();
        }
        return false;
    }

}
