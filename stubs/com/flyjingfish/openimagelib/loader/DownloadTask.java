// Stands in for OpenImage's load of one picture at a given size (com.flyjingfish:openimage, no registry
// here serves it): loads it with Coil and hands the picture, or the failure, to the viewer's listener.
package com.flyjingfish.openimagelib.loader;

import android.content.Context;

import com.flyjingfish.openimagelib.listener.OnLoadBigImageListener;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.SingletonImageLoader;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.size.Size;
import coil3.target.Target;

public class DownloadTask {

    public final Context context;
    public final String url;
    public final OnLoadBigImageListener listener;

    public DownloadTask(Context context, String url, OnLoadBigImageListener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    /**
     * Loads path at size (width, height; Integer.MIN_VALUE on both: the picture's own size). A picture
     * on this device (local) is read as it is, not kept in the disk cache.
     */
    public void load(String path, int[] size, boolean local) {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(path);
        if (size[0] == Integer.MIN_VALUE) {
            builder.size(Size.ORIGINAL);
        } else {
            builder.size(size[0], size[1]);
        }
        if (local) {
            builder.diskCachePolicy(CachePolicy.DISABLED);
        }
        builder.target(new Target() {
            @Override
            public void onSuccess(Image image) {
                listener.onLoadImageSuccess(Image_androidKt.asDrawable(image, context.getResources()));
            }

            @Override
            public void onError(Image image) {
                listener.onLoadImageFailed();
            }
        });
        SingletonImageLoader.get(context).enqueue(builder.build());
    }
}
