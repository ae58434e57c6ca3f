/*
 * Passes every touch on the floating sphere to a GestureDetector driven by
 * FloatingGestureListener, and on finger up or cancel snaps the window to a side. It owns the
 * state the gesture listener shares: a main-looper Handler, the delayed single-tap task and the
 * time of the last tap. onTouch returns false on every path.
 */
package app.floating;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.norrenex.app.base.medai.MediaSessionService;

import app.dispatch.TaskRunner;
import app.menu.ActionMenuBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingTouchListener implements View.OnTouchListener {
    /**
     * The system double-tap timeout, read once when the class loads; it is both the window for a
     * second tap and the delay before the single-tap task runs.
     */
    public static final int doubleTapTimeout;

    public final Handler handler;
    public final GestureDetector gestureDetector;
    public final ActionMenuBuilder host;
    public final TaskRunner tapTask;
    public long lastTapTime;

    static {
        int defaultDoubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        doubleTapTimeout = defaultDoubleTapTimeout;
    }

    public FloatingTouchListener(MediaSessionService context, ActionMenuBuilder floatingFrameController) {
        this.host = floatingFrameController;
        this.handler = new Handler(Looper.getMainLooper());
        // Posted by onSingleTapUp after the double-tap timeout and removed when a second tap
        // arrives.
        this.tapTask = new TaskRunner(11, this);
        GestureDetector gestureDetector = new GestureDetector(context, new FloatingGestureListener(this));
        // Long press is off, because GestureDetector stops delivering scroll events after a long
        // press, which would freeze a drag that began by holding still.
        gestureDetector.setIsLongpressEnabled(false);
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event != null) {
            this.gestureDetector.onTouchEvent(event);
        }
        Integer datString = event != null ? event.getAction() : null;
        // Only ACTION_UP (1) and ACTION_CANCEL (3) go on to the snap; other actions and a null
        // event return early.
        if ((datString == null || datString != 1) && (datString == null || datString != 3)) {
            return false;
        }
        Intrinsics.checkNotNullParameter(event, "e");
        FloatWindowHost window = (FloatWindowHost) this.host.target;
        int q = window.side;
        View frameView = window.frameView;
        float margin = window.snapMargin;
        // A docked sphere stays put on release; only a fling takes it off the edge.
        if (q == 3 || q == 2) {
            return false;
        }
        // On release, snap to the nearest side or dock at an edge when dragged past it
        int widthPixels = window.context.getResources().getDisplayMetrics().widthPixels;
        int posX = window.posX;
        // Example with a 1080px screen, a 100px frame and a margin of 20: posX -30 docks at side
        // 3, 200 is under 490 and goes to side 1, 800 is within 1000 and goes to side 0, and 1010
        // docks at side 2.
        window.targetSide = posX < -margin ? Integer.valueOf(3)
                : posX < widthPixels / 2 - frameView.getWidth() / 2 ? Integer.valueOf(1)
                : window.posX <= widthPixels - frameView.getWidth() + margin ? Integer.valueOf(0) : Integer.valueOf(2);
        window.moveToTargetSide();
        return false;
    }
}
