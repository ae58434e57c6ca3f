/*
 * Starts loading the image behind an OpenImageUrl with Coil. Each call builds a new ImageLoader
 * and a crossfading ImageRequest for the item's URL. It then launches a LoadImageTask in a new
 * coroutine scope on the IO dispatcher and returns at once, without waiting for the load. Both
 * mode branches run the same steps, so the mode value does not change what happens.
 */
package app.note.action;

import coil3.ImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

import app.AppGlobals;
import app.tasks.LoadImageTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

// Builds an image request for the item's URL and launches it in a coroutine.
public final class ImageLoadAction implements Function0 {
    public final com.flyjingfish.openimagelib.beans.OpenImageUrl item;
    public final int mode;

    public ImageLoadAction(com.flyjingfish.openimagelib.beans.OpenImageUrl item,int mode) {
        this.item = item;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        switch (mode){
            case 0:{
                String url = item.getImageUrl();
                // A new loader is built from the application context on every call, so nothing
                // from one call's loader is reused by the next.
                ImageLoader dispatch = new ImageLoader.Builder(AppGlobals.getAppContext()).build();
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(AppGlobals.getAppContext());
                // The URL must be set on the builder before build() makes the request, or the
                // request will not carry it.
                requestBuilder.data(url);
                // Turns on Coil's crossfade for this request so that the image fades in when it is
                // shown.
                ImageRequestsKt.crossfade(requestBuilder, true);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // launch does not suspend the caller, and with CoroutineStart.DEFAULT the task is
                // scheduled right away. The scope is not stored, so this class keeps no handle to
                // the job.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadImageTask(dispatch, requestBuilder.build(), null, 2));
            }
            break;
            // Runs exactly the same steps as mode 0.
            default:{
                String url = item.getImageUrl();
                ImageLoader dispatch = new ImageLoader.Builder(AppGlobals.getAppContext()).build();
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(AppGlobals.getAppContext());
                requestBuilder.data(url);
                ImageRequestsKt.crossfade(requestBuilder, true);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadImageTask(dispatch, requestBuilder.build(), null, 2));
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
