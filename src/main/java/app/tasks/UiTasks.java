package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Work queued for the main thread of an activity.
 */
public final class UiTasks {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UiTasks() {
    }

    /**
     * Queues action behind the work already waiting on the main thread, so it runs after the
     * current layout pass. It is dropped when the activity is finishing or destroyed by then.
     */
    public static final void post(Activity activity, Function0 action) {
        mainHandler.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.invoke();
            }
        });
    }
}
