/*
 * Loads images for an image viewer and also works as a factory for empty collections. The int kind
 * picked at construction chooses the branch in loadImage and construct. openImage does not read
 * kind: it picks a video or image URL and files the load callback under a random UUID in a map.
 * That map goes to a lifecycle observer, a request target and a listener. It then enqueues a Coil
 * request tied to the fragment's lifecycle with memory caching off. loadImage either gives the
 * path to a single-thread loader or sends it through a download task.
 */
package camera.config;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.flyjingfish.openimagelib.StandardOpenImageActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;

import app.dispatch2.TaskRunnable;
import app.helpers.DateUtils;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.flyjingfish.openimagelib.listener.OnLoadBigImageListener;
import com.flyjingfish.openimagelib.listener.BigImageHelper;

import com.flyjingfish.openimagelib.loader.ActivityLifecycleTask;
import com.flyjingfish.openimagelib.loader.ContextLoadTask;
import com.flyjingfish.openimagelib.loader.DownloadTask;
import com.flyjingfish.openimagelib.loader.ImageExecutor;
import com.flyjingfish.openimagelib.loader.SessionCallback;
import com.flyjingfish.openimagelib.loader.SingleThreadLoader;
import com.flyjingfish.openimagelib.loader.TaskCallback;

import com.flyjingfish.openimagelib.beans.ImageInfo;
import com.flyjingfish.openimagelib.listener.LoadCallback;

/**
 * One class fills several roles, and kind decides the behaviour of loadImage and construct.
 */
public final class ViewerImageLoader implements BigImageHelper, ObjectConstructor {
    /**
     * Set once by a constructor. 1 picks the single-thread loader in loadImage, 9 to 16 pick
     * specific collections in construct, and any other value takes the default branches.
     */
    public final int kind;

    @Override
    public void openImage(StandardOpenImageActivity standardOpenImageActivity, final StandardOpenImageActivity fragment, ImageInfo imageInfo, final LoadCallback loadCallback) {
        // Source type 2 takes the video URL; every other type takes the image URL.
        final String url = imageInfo.source.getType() == 2 ? imageInfo.source.getVideoUrl() : imageInfo.source.getImageUrl();
        ExecutorService executorService = SingleThreadLoader.executor;
        // prepare runs on the caller's thread before any request is queued.
        loadCallback.prepare();
        // The map keyed by this UUID is handed to the lifecycle observer, the target and the
        // listener, and the UUID itself to the target and listener, so all three share one
        // callback entry.
        final String uuid = UUID.randomUUID().toString();
        final HashMap hashMap = new HashMap();
        hashMap.put(uuid, loadCallback);
        fragment.getLifecycle().addObserver(new ActivityLifecycleTask(hashMap, url, 0));
        ImageLoader taskExecutor = SingletonImageLoader.get(standardOpenImageActivity);
        ImageRequest.Builder builder = new ImageRequest.Builder(standardOpenImageActivity);
        builder.data(url);
        Extras.Key.Companion defaultKey = Extras.Key.Companion;
        Lifecycle lifecycle = fragment.getLifecycle();
        // The fragment lifecycle is set as the request's lifecycle extra, which ties the request
        // to that lifecycle.
        builder.getExtras().set(ImageRequests_androidKt.getLifecycle(defaultKey), lifecycle);
        // Memory caching is off for this request, so each open goes past the memory cache.
        builder.memoryCachePolicy(CachePolicy.DISABLED);
        builder.target(new TaskCallback(standardOpenImageActivity, imageInfo, hashMap, uuid));
        builder.listener(new SessionCallback(8, hashMap, uuid, false));
        ImageRequest task = builder.build();
        // enqueue returns at once; results arrive through the target and listener set above.
        taskExecutor.enqueue(task);
    }

    public ViewerImageLoader(int i) {
        this.kind = i;
    }

    public void loadImage(Context context, String str, OnLoadBigImageListener imageCallback) {
        switch (this.kind) {
            case 1:
                // Kind 1 gives the context, the path and a ContextLoadTask to the single-thread
                // loader.
                SingleThreadLoader.execute(context, str, new ContextLoadTask(context, str, imageCallback));
                return;
            default:
                ExecutorService executorService = ImageExecutor.executor;
                DownloadTask downloadTask = new DownloadTask(context, str, imageCallback);
                // Non-local paths are wrapped in a TaskRunnable and submitted to the shared image
                // executor. Local paths load right away on the calling thread.
                if (!DateUtils.isLocalPath(str)) {
                    ImageExecutor.executor.submit(new TaskRunnable(context, str, downloadTask, 19));
                    return;
                } else {
                    // Local loads pass Integer.MIN_VALUE for both size values, with true as the
                    // last flag.
                    downloadTask.load(str, new int[]{Integer.MIN_VALUE, Integer.MIN_VALUE}, true);
                    return;
                }
        }
    }

    @Override
    public Object construct() {
        // Each call returns a fresh empty instance. Every kind outside 9 to 16, including 19 from
        // the marker constructor, yields a LinkedTreeMap built with true. TreeSet,
        // ConcurrentSkipListMap and TreeMap use natural ordering, so their elements or keys must
        // be mutually comparable.
        switch (this.kind) {
            case 9:
                return new TreeSet();
            case 10:
                return new LinkedHashSet();
            case 11:
                return new ArrayDeque();
            case 12:
                return new ArrayList();
            case 13:
                return new ConcurrentSkipListMap();
            case 14:
                return new ConcurrentHashMap();
            case 15:
                return new TreeMap();
            case 16:
                return new LinkedHashMap();
            default:
                return new LinkedTreeMap(true);
        }
    }

    /**
     * The marker is ignored and kind is always 19. So loadImage takes the executor path and construct
     * returns a LinkedTreeMap.
     */
    public ViewerImageLoader(DefaultConstructorMarker marker) {
        this.kind = 19;
    }
}
