/*
 * ValueAnimator whose getAnimatedValue throws rather than return null, by checking the superclass
 * value with Kotlin's intrinsics.
 */
package ui.animation;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullValueAnimator extends ValueAnimator
{
	@Override
	public final Object getAnimatedValue() {
		Object animatedValue = super.getAnimatedValue();
		Intrinsics.checkNotNullExpressionValue(animatedValue, "super.getAnimatedValue()");
		return animatedValue;
	}
}
