// Stands in for OpenImage's load of one picture that SingleThreadLoader starts (com.flyjingfish:openimage,
// no registry here serves it): a DownloadTask queued behind the loads before it.
package com.flyjingfish.openimagelib.loader;

import android.content.Context;

import com.flyjingfish.openimagelib.listener.OnLoadBigImageListener;

public class ContextLoadTask extends DownloadTask {

    public ContextLoadTask(Context context, String url, OnLoadBigImageListener listener) {
        super(context, url, listener);
    }
}
