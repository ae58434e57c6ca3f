// Stands in for OpenImage's lifecycle watch of one picture load (com.flyjingfish:openimage, no registry
// here serves it): once the viewer is destroyed, the load's callbacks are dropped, so none is told late.
package com.flyjingfish.openimagelib.loader;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public final class ActivityLifecycleTask implements DefaultLifecycleObserver {

    public final Map<?, ?> callbacks;
    public final String url;

    /** kind is the caller's number for this watch. */
    public ActivityLifecycleTask(Map<?, ?> callbacks, String url, int kind) {
        this.callbacks = callbacks;
        this.url = url;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        callbacks.clear();
        owner.getLifecycle().removeObserver(this);
    }
}
