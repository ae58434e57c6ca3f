package overscroll;

import android.animation.ValueAnimator;
import android.view.View;

import com.norrenex.app.ui.common.overscroll.BaseOverScrollBehavior;

/**
 * Type 0 expects an Integer animator that drives an overscroll offset.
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
        }
    }
}
