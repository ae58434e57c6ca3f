/*
 * Supplies default over-scroll limits and damping for a view under a BaseOverScrollBehavior, while
 * its offset and spring-back hooks do nothing and over-scroll is allowed in every direction.
 */
package overscroll;

import android.view.View;
import android.view.ViewConfiguration;

import com.norrenex.app.ui.common.overscroll.BaseOverScrollBehavior;

public class DefaultOverScrollCallback implements OverScrollCallback {
    public int minFlingVelocity;

    @Override
    public final void onOffsetChanged(BaseOverScrollBehavior behavior, View child, int offset) {
    }

    @Override
    public boolean onSpringBack(BaseOverScrollBehavior behavior, View child) {
        return false;
    }

    @Override
    public int getMaxOffset(BaseOverScrollBehavior behavior, View child, int direction) {
        // Directions 2 and 8 get a positive limit, and the rest a negative one. For a child 900 px
        // tall the limit is 300 or -300.
        return direction == 2 || direction == 8 ? child.getHeight() / 3 : (-child.getHeight()) / 3;
    }

    @Override
    public final void onSpringBackEnd(BaseOverScrollBehavior behavior, View child) {
    }

    @Override
    public float getDampingFactor(BaseOverScrollBehavior behavior, View child, int direction) {
        // The resistance grows with the current offset. At an offset of 150 on a 600 px child the
        // factor is 150/600×4+1 = 2.0.
        return Math.abs(behavior.getOffset(child)) * 1.0f / child.getHeight() * 4.0f + 1.0f;
    }

    @Override
    public final boolean canOverScroll(BaseOverScrollBehavior behavior, View child, int direction) {
        return true;
    }

    @Override
    public final int getMinFlingVelocity(BaseOverScrollBehavior behavior, View child, int direction) {
        if (this.minFlingVelocity <= 0) {
            // The value is computed on first use and then cached, and it is recomputed only while
            // the stored value is zero or below.
            this.minFlingVelocity = ViewConfiguration.get(child.getContext()).getScaledMinimumFlingVelocity() * 15;
        }
        return this.minFlingVelocity;
    }
}
