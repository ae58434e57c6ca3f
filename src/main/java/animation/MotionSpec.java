/*
 * Builds a motion description for each animated property, either from an animator resource or from
 * a list of animators. createFromResource inflates the resource and flattens it into a list.
 * fromAnimators turns each ObjectAnimator in that list into a stored value set and an
 * AnimationTiming, both keyed by property name. Equality, hashing and the string form look only at
 * the timings.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import s0.k_2;

public final class MotionSpec {
    /**
     * Keyed by property name, this is the only state that equals, hashCode and toString read.
     */
    public final k_2 timings = new k_2(0);
    /**
     * Holds each animator's getValues() result under its property name, and it takes no part in
     * equality.
     */
    public final k_2 propertyValues = new k_2(0);

    /**
     * Returns null when the resource inflates to null or when any step fails. That includes
     * fromAnimators rejecting a child that is not an ObjectAnimator. Failures are logged with the
     * resource ID in hex.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, id);
            // Only the direct children of a set are used. A nested set among them is not an
            // ObjectAnimator, so fromAnimators rejects it and the whole load returns null.
            if (loadAnimator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return fromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    /**
     * Throws IllegalArgumentException at the first entry that is not an ObjectAnimator, so a
     * single bad entry discards the whole list.
     */
    public static MotionSpec fromAnimators(ArrayList animatorSpecs) {
        MotionSpec motionSpec = new MotionSpec();
        int size = animatorSpecs.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animatorSpecs.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.propertyValues.put(objectAnimator.getPropertyName(), objectAnimator.getValues());
            String propertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are replaced by the shared AnimationUtils instances.
            // Accelerate-decelerate and a missing interpolator both become STANDARD_INTERPOLATOR,
            // and any other interpolator class passes through unchanged.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = AnimationUtils.STANDARD_INTERPOLATOR;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.ACCELERATE_INTERPOLATOR;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.DECELERATE_INTERPOLATOR;
            }
            AnimationTiming timing = new AnimationTiming();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.startDelay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName, timing);
        }
        return motionSpec;
    }

    /**
     * Two specs with equal timings compare equal even when their property values differ. hashCode
     * agrees with this because it hashes the timings alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    /**
     * Prints the instance's identity hash in hex, so two specs that compare equal still print
     * differently.
     */
    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        StringBuilder sb = new StringBuilder("\n");
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        sb.append(Integer.toHexString(identityHashCode));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
