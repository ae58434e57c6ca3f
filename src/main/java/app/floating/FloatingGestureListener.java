/*
 * Turns gestures detected on the floating sphere into moves of the FloatWindowHost, reached
 * through the touch listener's host. onDown records the raw pointer position and cancels any
 * running snap animation, and onScroll then moves the window by the raw delta since the previous
 * event. onFling undocks a sphere parked at an edge. onSingleTapUp tells single taps from double
 * taps using the handler, task and lastTapTime owned by FloatingTouchListener, which also handles
 * snapping on release.
 */
package app.floating;

import android.view.View;
import android.animation.Animator;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.dispatch.TaskRunner;
import app.menu.ActionMenuBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingGestureListener implements GestureDetector.OnGestureListener {
    public final FloatingTouchListener touchListener;
    /**
     * Raw screen coordinates of the previous event; they are null before the first onDown, and in
     * that case onScroll measures from 0.
     */
    public Float lastX;
    public Float lastY;

    public FloatingGestureListener(FloatingTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("FloatingFrameOnTouchListener", "i: ".concat("onSingleTapUp"));
        long now = SystemClock.elapsedRealtime();
        FloatingTouchListener floatingTouchListener = this.touchListener;
        TaskRunner taskRunner = floatingTouchListener.tapTask;
        Handler handler = floatingTouchListener.handler;
        // A second tap within the double-tap timeout cancels the pending single-tap action
        if (now - floatingTouchListener.lastTapTime <= FloatingTouchListener.doubleTapTimeout) {
            // Example with a 300ms timeout: a tap at 1000 posts the task to run at 1300, and a tap
            // at 1200 removes it and resets lastTapTime to 0, so a third tap starts a new pair
            // instead of cancelling again.
            handler.removeCallbacks(taskRunner, null);
            floatingTouchListener.lastTapTime = 0L;
        } else {
            // The single-tap task runs only if no second tap arrives within the timeout.
            handler.postDelayed(taskRunner, FloatingTouchListener.doubleTapTimeout);
            floatingTouchListener.lastTapTime = now;
        }
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.lastX = Float.valueOf(e.getRawX());
        this.lastY = Float.valueOf(e.getRawY());
        Log.i("FloatingFrameOnTouchListener", "i: ".concat("onDown"));
        ActionMenuBuilder actionMenuBuilder = this.touchListener.host;
        actionMenuBuilder.getClass();
        // This is the animator stored by AnimatorCallbacks type 0, whose cancel callback clears
        // the field, so a drag starts from wherever the snap stopped.
        Animator animator = ((FloatWindowHost) actionMenuBuilder.target).animator;
        if (animator != null) {
            animator.cancel();
            return true;
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("FloatingFrameOnTouchListener", "i: ".concat("onShowPress"));
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        float rawX = e2.getRawX();
        Float f = this.lastX;
        // Uses the raw delta from the previous event instead of distanceX and distanceY, which
        // GestureDetector reports as previous minus current, the opposite sign.
        float deltaX = rawX - (f != null ? f.floatValue() : 0.0f);
        this.lastX = Float.valueOf(e2.getRawX());
        float rawY = e2.getRawY();
        Float f2 = this.lastY;
        float deltaY = rawY - (f2 != null ? f2.floatValue() : 0.0f);
        this.lastY = Float.valueOf(e2.getRawY());
        Log.i("FloatingFrameOnTouchListener", "i: ".concat("onScroll(" + distanceX + ", " + distanceY + ")"));
        ActionMenuBuilder actionMenuBuilder = this.touchListener.host;
        // Sides 3 and 2 are the docked edge states; any other side moves freely and shows the full
        // sphere, hiding both docked views.
        if (((FloatWindowHost) actionMenuBuilder.target).side != 3 && ((FloatWindowHost) actionMenuBuilder.target).side != 2) {
            // Deltas are cut to int before they are added, so sub-pixel motion is lost on each
            // event: a 0.8px move changes nothing.
            int newX = ((FloatWindowHost) actionMenuBuilder.target).posX + ((int) deltaX);
            int newY = ((FloatWindowHost) actionMenuBuilder.target).posY + ((int) deltaY);
            FloatWindowHost floatWindowHost = (FloatWindowHost) actionMenuBuilder.target;
            floatWindowHost.updatePosition(newX, newY);
            ((FloatWindowHost) actionMenuBuilder.target).sphereView.setVisibility(View.VISIBLE);
            ((FloatWindowHost) actionMenuBuilder.target).dockedStartView.setVisibility(View.GONE);
            ((FloatWindowHost) actionMenuBuilder.target).dockedEndView.setVisibility(View.GONE);
        } else {
            // While docked at an edge only vertical movement is allowed
            int dockedY = ((FloatWindowHost) actionMenuBuilder.target).posY + ((int) deltaY);
            FloatWindowHost floatWindowHost2 = (FloatWindowHost) actionMenuBuilder.target;
            floatWindowHost2.updatePosition(floatWindowHost2.posX, dockedY);
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Log.i("FloatingFrameOnTouchListener", "i: ".concat("onLongPress"));
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        Log.i("FloatingFrameOnTouchListener", "i: ".concat("onFling(" + velocityX + ", " + velocityY + ")"));
        ActionMenuBuilder actionMenuBuilder = this.touchListener.host;
        // A docked sphere leaves its edge only when flung away from it faster than flingThreshold:
        // side 3 needs a positive velocityX and goes to side 1, and side 2 needs a negative one
        // and goes to side 0. Slower flings, or any fling while undocked, do nothing.
        if (((FloatWindowHost) actionMenuBuilder.target).side == 3) {
            if (velocityX > ((FloatWindowHost) actionMenuBuilder.target).flingThreshold) {
                ((FloatWindowHost) actionMenuBuilder.target).targetSide = 1;
                ((FloatWindowHost) actionMenuBuilder.target).moveToTargetSide();
            }
        } else if (((FloatWindowHost) actionMenuBuilder.target).side == 2 && velocityX < (-((FloatWindowHost) actionMenuBuilder.target).flingThreshold)) {
            ((FloatWindowHost) actionMenuBuilder.target).targetSide = 0;
            ((FloatWindowHost) actionMenuBuilder.target).moveToTargetSide();
            return true;
        }
        return true;
    }
}
