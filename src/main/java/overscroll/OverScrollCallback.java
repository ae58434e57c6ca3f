/*
 * Lets a BaseOverScrollBehavior ask a view for its offset limits, damping, fling threshold and
 * spring-back handling, and report offset changes back to it. OverScrollAnimationListener calls
 * onOffsetChanged after each animated setOffset, passing the offset read back from the behavior.
 */
package overscroll;

import android.view.View;

import com.norrenex.app.ui.common.overscroll.BaseOverScrollBehavior;

public interface OverScrollCallback {
    void onOffsetChanged(BaseOverScrollBehavior baseOverScrollBehavior, View child, int offset);

    boolean onSpringBack(BaseOverScrollBehavior baseOverScrollBehavior, View child);

    int getMaxOffset(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction);

    void onSpringBackEnd(BaseOverScrollBehavior baseOverScrollBehavior, View child);

    float getDampingFactor(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction);

    boolean canOverScroll(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction);

    int getMinFlingVelocity(BaseOverScrollBehavior baseOverScrollBehavior, View child, int direction);
}
