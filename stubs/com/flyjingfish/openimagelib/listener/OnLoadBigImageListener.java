// Stands in for OpenImage's OnLoadBigImageListener (com.flyjingfish:openimage, no registry here serves
// it): told the loaded picture, or that it could not be loaded.
package com.flyjingfish.openimagelib.listener;

import android.graphics.drawable.Drawable;

public interface OnLoadBigImageListener {

    void onLoadImageSuccess(Drawable drawable);

    void onLoadImageFailed();
}
