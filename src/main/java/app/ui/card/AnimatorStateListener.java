/*
 * Reacts to animator lifecycle callbacks in one of two modes, fixed by the constructor used. Mode
 * 0 hides a linear layout and a card view once the animation ends. Mode 1 drives an overscroll
 * drawable. In that mode each start clears the drawable's rotation count, and each repeat
 * snapshots the shared state's frame and steps to the next color. The repeat then counts another
 * rotation or, when the drawable is finishing, restarts the animator.
 */
package app.ui.card;

import android.view.View;
import android.animation.Animator;
import android.widget.LinearLayout;

import overscroll.OverScrollDrawable;
import overscroll.OverScrollState;

import com.google.android.material.card.MaterialCardView;

public final class AnimatorStateListener implements Animator.AnimatorListener {
    /**
     * Set to 0 by the layout/card constructor and 1 by the drawable/state one; every callback
     * tests only for 0, so any other value takes the drawable path.
     */
    public final int kind;
    /**
     * In mode 1 this holds the OverScrollState and card holds the OverScrollDrawable, so the casts
     * in each callback depend on which constructor ran.
     */
    public final Object layout;
    public final Object card;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object obj = this.layout;
        switch (kind) {
            case 0:
                ((LinearLayout) obj).setVisibility(View.GONE);
                ((MaterialCardView) this.card).setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int kind = this.kind;
        Object obj = this.card;
        switch (kind) {
            case 0:
                return;
            default:
                OverScrollDrawable overScrollDrawable = (OverScrollDrawable) obj;
                OverScrollState overScrollState = (OverScrollState) this.layout;
                overScrollDrawable.updateFrame(1.0f, overScrollState, true);
                // Copies the values drawn at full progress into the saved fields before the color
                // changes.
                overScrollState.savedStart = overScrollState.start;
                overScrollState.savedEnd = overScrollState.end;
                overScrollState.savedRotation = overScrollState.rotation;
                // Wraps round the color array: for example, index 2 of 3 colors becomes 0.
                overScrollState.setColorIndex((overScrollState.colorIndex + 1) % overScrollState.colors.length);
                // A finishing drawable clears its flag and restarts the animator with a 1332 ms
                // duration instead of counting another rotation.
                if (overScrollDrawable.finishing) {
                    overScrollDrawable.finishing = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (overScrollState.resetPending) {
                        overScrollState.resetPending = false;
                        return;
                    }
                    return;
                }
                overScrollDrawable.rotationCount += 1.0f;
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                ((OverScrollDrawable) this.card).rotationCount = 0.0f;
                return;
        }
    }

    public AnimatorStateListener(LinearLayout linearLayout, MaterialCardView materialCardView) {
        this.kind = 0;
        this.layout = linearLayout;
        this.card = materialCardView;
    }

    public AnimatorStateListener(OverScrollDrawable overScrollDrawable, OverScrollState overScrollState) {
        this.kind = 1;
        this.card = overScrollDrawable;
        this.layout = overScrollState;
    }
}
