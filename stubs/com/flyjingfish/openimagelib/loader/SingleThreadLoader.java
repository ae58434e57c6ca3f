// Stands in for OpenImage's single-thread loader (com.flyjingfish:openimage, no registry here serves it):
// starts loads one after another on one thread of its own.
package com.flyjingfish.openimagelib.loader;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadLoader {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private SingleThreadLoader() {
    }

    /** Loads path for task at the picture's own size, after the loads started before it. */
    public static void execute(Context context, String path, ContextLoadTask task) {
        executor.execute(() -> task.load(path, new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE}, false));
    }
}
