// Stands in for LogX of com.github.jenly1314:logx 1.0.0, which no registry serves: camera-scan and
// zxing-lite log through it (debug messages with format arguments, warnings and errors with their
// throwable). Here it writes to android.util.Log under the tag "LogX".
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, args == null || args.length == 0 ? message : String.format(message, args), t);
    }
}
