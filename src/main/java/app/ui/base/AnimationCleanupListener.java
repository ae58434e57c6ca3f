/*
 * Animator listener whose only effect is to clear the fragment's fadeAnimator reference once the
 * animation ends. Both type values take the same path, and the start, repeat and cancel callbacks
 * do nothing.
 */
package app.ui.base;

import android.animation.Animator;

public final class AnimationCleanupListener implements Animator.AnimatorListener {
    /**
     * Does not change behaviour; every branch that reads it does the same thing.
     */
    public final int type;
    public final BaseBindingFragment fragment;

    public AnimationCleanupListener(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.type;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Once cleared, the fragment holds no finished animator. Because Animator calls
                // onAnimationEnd after onAnimationCancel, a cancelled fade is cleared here too.
                this.fragment.fadeAnimator = null;
                return;
            default:
                this.fragment.fadeAnimator = null;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.type;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.type;
    }

    private final void prepareAnimation(Animator animator) {
    }

    private final void resetAnimation(Animator animator) {
    }

    private final void startAnimation(Animator animator) {
    }

    private final void finishAnimation(Animator animator) {
    }

    private final void cancelAnimation(Animator animator) {
    }

    private final void updateAnimation(Animator animator) {
    }
}
