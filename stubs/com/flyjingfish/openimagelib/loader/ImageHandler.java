// Stands in for OpenImage's image handler (com.flyjingfish:openimage, no registry here serves it): hands
// what the image threads found back to the main thread.
package com.flyjingfish.openimagelib.loader;

import android.os.Handler;
import android.os.Looper;

public final class ImageHandler {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ImageHandler() {
    }
}
