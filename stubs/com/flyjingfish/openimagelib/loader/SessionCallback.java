// Stands in for OpenImage's Coil listener of one shown picture (com.flyjingfish:openimage, no registry here
// serves it): when the load ends (done, failed or cancelled), the load callback kept under key goes.
package com.flyjingfish.openimagelib.loader;

import java.util.Map;

import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.SuccessResult;

public final class SessionCallback implements ImageRequest.Listener {

    public final Map<?, ?> callbacks;
    public final String key;

    /** kind and flag are the caller's numbers for this listener. */
    public SessionCallback(int kind, Map<?, ?> callbacks, String key, boolean flag) {
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public void onSuccess(ImageRequest request, SuccessResult result) {
        callbacks.remove(key);
    }

    @Override
    public void onError(ImageRequest request, ErrorResult result) {
        callbacks.remove(key);
    }

    @Override
    public void onCancel(ImageRequest request) {
        callbacks.remove(key);
    }
}
