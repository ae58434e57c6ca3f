// Stands in for OpenImage's Coil target of one shown picture (com.flyjingfish:openimage, no registry here
// serves it): tells the load callback kept under key the picture, or the failure.
package com.flyjingfish.openimagelib.loader;

import android.content.Context;

import com.flyjingfish.openimagelib.beans.ImageInfo;
import com.flyjingfish.openimagelib.listener.LoadCallback;

import java.util.Map;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.target.Target;

public final class TaskCallback implements Target {

    public final Context context;
    public final ImageInfo info;
    public final Map<?, ?> callbacks;
    public final String key;

    public TaskCallback(Context context, ImageInfo info, Map<?, ?> callbacks, String key) {
        this.context = context;
        this.info = info;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public void onSuccess(Image image) {
        LoadCallback callback = (LoadCallback) callbacks.get(key);
        if (callback != null) {
            callback.onSuccess(Image_androidKt.asDrawable(image, context.getResources()));
        }
    }

    @Override
    public void onError(Image image) {
        LoadCallback callback = (LoadCallback) callbacks.get(key);
        if (callback != null) {
            callback.onFailed();
        }
    }
}
