package com.norrenex.app.ui.common.overscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import overscroll.OverScrollAnimationListener;
import overscroll.OverScrollCallback;

/**
 * Drives the horizontal over-scroll of one list: a drag past the list's left or right end moves
 * the offset (damped), the view is shifted by it (capped at the max offset), and on release the
 * offset springs back to 0. The child itself is the OverScrollCallback consulted at each step.
 *
 * The offset is the damped drag distance and is not capped, so a callback can compare it with a
 * threshold beyond the view's own travel: positive when pulled at the left end, negative at the
 * right end.
 */
public class BaseOverScrollBehavior {
    /** Over-scroll at the left end: the content is pulled to the right, the offset is positive. */
    public static final int DIRECTION_LEFT = 2;
    /** Over-scroll at the right end: the content is pulled to the left, the offset is negative. */
    public static final int DIRECTION_RIGHT = 4;

    public int offset;
    /** The offset with the fractions of damped drag steps, so slow drags still move. */
    public float exactOffset;
    public ValueAnimator springBackAnimator;

    public int getOffset(View child) {
        return offset;
    }

    /** Sets the offset and shifts the child by it, no further than the callback's max offset. */
    public void setOffset(View child, int offset) {
        this.offset = offset;
        this.exactOffset = offset;
        applyOffset(child);
    }

    public final void applyOffset(View child) {
        OverScrollCallback callback = (OverScrollCallback) child;
        int translation = 0;
        if (offset > 0) {
            translation = Math.min(offset, callback.getMaxOffset(this, child, DIRECTION_LEFT));
        } else if (offset < 0) {
            translation = Math.max(offset, callback.getMaxOffset(this, child, DIRECTION_RIGHT));
        }
        child.setTranslationX(translation);
    }

    /**
     * Takes the part of a horizontal drag step (dx > 0 when the finger moves left, as
     * RecyclerView counts it) that goes into the over-scroll, and returns it. Nothing is taken
     * while the list can still scroll that way, or when the callback refuses that direction. A
     * step back towards 0 is taken undamped and stops at 0; the rest scrolls the list.
     */
    public int onDrag(View child, int dx) {
        OverScrollCallback callback = (OverScrollCallback) child;
        if (dx == 0) {
            return 0;
        }
        int direction;
        if (offset == 0 && exactOffset == 0.0f) {
            direction = dx > 0 ? DIRECTION_RIGHT : DIRECTION_LEFT;
            if (child.canScrollHorizontally(dx > 0 ? 1 : -1) || !callback.canOverScroll(this, child, direction)) {
                return 0;
            }
        } else {
            direction = exactOffset > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT;
        }
        stopSpringBack();
        boolean outward = direction == DIRECTION_LEFT ? dx < 0 : dx > 0;
        int consumed = dx;
        if (outward) {
            // The further out, the stiffer: the callback's damping factor divides each step.
            exactOffset -= dx / callback.getDampingFactor(this, child, direction);
        } else {
            float next = exactOffset - dx;
            if (exactOffset > 0 ? next < 0 : next > 0) {
                // Only the part up to 0 is taken.
                consumed = Math.round(exactOffset);
                next = 0.0f;
            }
            exactOffset = next;
        }
        offset = Math.round(exactOffset);
        applyOffset(child);
        callback.onOffsetChanged(this, child, offset);
        return consumed;
    }

    /**
     * The finger lifted: unless the callback handles the release itself (onSpringBack gives
     * true), the offset animates back to 0 and the callback hears onSpringBackEnd.
     */
    public void onRelease(View child) {
        if (offset == 0 && exactOffset == 0.0f) {
            return;
        }
        OverScrollCallback callback = (OverScrollCallback) child;
        if (callback.onSpringBack(this, child)) {
            return;
        }
        springBack(child);
    }

    public void springBack(final View child) {
        stopSpringBack();
        ValueAnimator animator = ValueAnimator.ofInt(offset, 0);
        animator.setDuration(300L);
        animator.setInterpolator(new DecelerateInterpolator());
        // Sets the offset on each frame and reports it to the child's onOffsetChanged.
        animator.addUpdateListener(new OverScrollAnimationListener(this, 0, child));
        animator.addListener(new AnimatorListenerAdapter() {
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (springBackAnimator == animation) {
                    springBackAnimator = null;
                }
                if (!cancelled) {
                    ((OverScrollCallback) child).onSpringBackEnd(BaseOverScrollBehavior.this, child);
                }
            }
        });
        springBackAnimator = animator;
        animator.start();
    }

    /** Holds the offset where it is, for a new touch that catches the list while it springs back. */
    public void stopSpringBack() {
        ValueAnimator animator = springBackAnimator;
        if (animator != null) {
            springBackAnimator = null;
            animator.cancel();
        }
    }
}
