// Stands in for OpenImage's load callback of one shown picture (com.flyjingfish:openimage, no registry here
// serves it): told when the load starts, and its picture or its failure.
package com.flyjingfish.openimagelib.listener;

import android.graphics.drawable.Drawable;

public interface LoadCallback {

    void prepare();

    void onSuccess(Drawable drawable);

    void onFailed();
}
