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

    static {
        new AtomicInteger(0);
        new Handler(Looper.getMainLooper());
    }
}
