// Stands in for OpenImage's BigImageHelper (com.flyjingfish:openimage, no registry here serves it): the
// loader that the app gives the viewer (OpenImageConfig) and that the viewer shows its pictures with.
package com.flyjingfish.openimagelib.listener;

import android.content.Context;

import com.flyjingfish.openimagelib.StandardOpenImageActivity;
import com.flyjingfish.openimagelib.beans.ImageInfo;

public interface BigImageHelper {

    /** Loads the picture of info for the viewer, for as long as owner lives, and tells callback. */
    void openImage(StandardOpenImageActivity context, StandardOpenImageActivity owner, ImageInfo info, LoadCallback callback);

    /** Loads the picture at url, remote or on this device, and hands it to listener. */
    void loadImage(Context context, String url, OnLoadBigImageListener listener);
}
