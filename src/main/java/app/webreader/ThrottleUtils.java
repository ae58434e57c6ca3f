package app.webreader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThrottleUtils {
    /**
     * Plain static fields with no locking. Writes from several threads are not coordinated here.
     */
    public static long lastShowTime;
    public static long lastTapTime;
    /** Counts the loading overlay's show and hide calls: a delayed step runs only if no call came after it. */
    public static final AtomicInteger loadingCalls = new AtomicInteger(0);
    /** Runs the loading overlay's delayed steps on the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
