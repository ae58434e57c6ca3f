/*
 * Supplies a fresh per-thread object on each thread's first get, with the object type chosen by
 * kind: 0 a Random, 1 a handler wrapper, 2 a date parser, 3 a ThreadState, 4 a PathMeasure, 5 and
 * 6 Paths, and any other value a four-element float array.
 */
package util.random;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import handler.HandlerWrapper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import net.NetUtils;

import state.ThreadState;

import util.ContextUtils;

public final class PerThreadFactory extends ThreadLocal {
    public final int kind;

    public PerThreadFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                // The main thread shares the main handler wrapper, other looper threads get their
                // own, and threads without a looper get null.
                return Looper.myLooper() == Looper.getMainLooper() ? ContextUtils.mainHandlerWrapper() : Looper.myLooper() != null ? new HandlerWrapper(new Handler(Looper.myLooper())) : null;
            case 2:
                // A strict US-locale parser for dates in the form "Sun, 06 Nov 1994 08:49:37 GMT",
                // using the time zone from NetUtils.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(NetUtils.timeZone);
                return simpleDateFormat;
            case 3:
                return new ThreadState();
            case 4:
                return new PathMeasure();
            case 5:
                return new Path();
            case 6:
                return new Path();
            default:
                return new float[4];
        }
    }
}
