package overscroll;

import android.animation.ValueAnimator;
import android.view.View;

import com.norrenex.app.ui.common.overscroll.BaseOverScrollBehavior;

/**
 * Type 0 expects an Integer animator that drives an overscroll offset. Any other type expects a
 * Float animator, with z4 objects as owner and target.
 */
public final class OverScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object owner;
    public final Object target;

    public OverScrollAnimationListener(Object owner, int type, Object target) {
        this.type = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                BaseOverScrollBehavior baseOverScrollBehavior = (BaseOverScrollBehavior) this.owner;
                View view = (View) this.target;
                // The animated view must itself implement OverScrollCallback, or this cast throws.
                OverScrollCallback callback = (OverScrollCallback) view;
                baseOverScrollBehavior.setOffset(view, intValue);
                // Reports the offset read back from the behavior after setting it, not intValue.
                callback.onOffsetChanged(baseOverScrollBehavior, view, baseOverScrollBehavior.getOffset(view));
                return;
            /* Library internals (SwipeRefreshLayout, CircularProgressDrawable), left out of the build: the served library holds them; the app never uses this type.
            default:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                z4.c_2 drawable = (z4.c_2) this.owner;
                z4.b_2 ring = (z4.b_2) this.target;
                z4.c_2.d(floatValue, ring);
                drawable.a(floatValue, ring, false);
                drawable.invalidateSelf();
                return;
            */
        }
    }
}
