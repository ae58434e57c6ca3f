package app.tasks;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that runs one image request to its end on the loader, so the image is
 * fetched and cached before anything shows it. The launch sites pass no completion (null) and
 * the arity 2 of the block (scope, continuation); neither is needed to run it.
 */
public final class LoadImageTask implements Function2 {
    public final ImageLoader loader;
    public final ImageRequest request;

    public LoadImageTask(ImageLoader loader, ImageRequest request, Continuation completion, int arity) {
        this.loader = loader;
        this.request = request;
    }

    /**
     * Suspends until the loader has finished the request; the ImageResult is the coroutine's
     * result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.loader.execute(this.request, (Continuation) continuation);
    }
}
