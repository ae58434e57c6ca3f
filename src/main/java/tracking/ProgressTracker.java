package tracking;

import android.os.SystemClock;
import android.util.Log;

/**
 * Measures how long the current item has been listened to: start when playback starts, stop when
 * it pauses, ends or fails. Each stop logs the time listened so far.
 */
public final class ProgressTracker {
    public long listenedMillis;
    public long startedAt = -1L;

    public final void start() {
        if (this.startedAt < 0) {
            this.startedAt = SystemClock.elapsedRealtime();
        }
    }

    public final void stop() {
        if (this.startedAt >= 0) {
            this.listenedMillis += SystemClock.elapsedRealtime() - this.startedAt;
            this.startedAt = -1L;
            Log.i("PlayerHelper", "i: listened " + this.listenedMillis + " ms");
        }
    }
}
