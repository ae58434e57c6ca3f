// Stands in for OpenImage's image executor (com.flyjingfish:openimage, no registry here serves it): the
// threads that fetch remote pictures off the main thread.
package com.flyjingfish.openimagelib.loader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageExecutor {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ImageExecutor() {
    }
}
