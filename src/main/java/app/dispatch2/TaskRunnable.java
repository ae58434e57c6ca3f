package app.dispatch2;

import android.view.View;
import android.animation.AnimatorSet;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
/* Library internals (emoji2, Media3), left out of the build: the served library holds them; the app never uses this import (kinds 0 and 8).
import android.support.v4.media.session.v_2;
*/
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Rational;
import android.util.Size;
import android.widget.RemoteViews;

import kotlin.NoWhenBranchMatchedException;
/* Library internals (AndroidX lifecycle), left out of the build: the served library holds them; the app never uses these imports (kind 2).
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
*/

/* Library internals (Media3), left out of the build: the served library holds them; the app never uses this import (kinds 16 and 17).
import media.player.AnalyticsCollector;
*/
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import calls.CallWrapper;
import cameractl.CameraControl;
import cameractl.FocusCallback;
import cameractl.FocusController;
import cameractl.FocusTimeoutTask;
import cameractl.NoOpCameraCallback;
import cameractl.ViewPortProvider;
import cameractl.ZoomControl;
import cameracore.CameraCallback;
import cameracore.CameraOperationException;
import cameracore.CaptureConfigBuilder;
import cameracore.CaptureConfigFactory;
import cameracore.CaptureRequestBuilder;
import cameracore.ExecuteTask;
import cameracore.LiveDataObserver;
import cameracore.SurfaceResult;
import collect.ImmutableList;
import collect.ItemList;
import collect.MediaPeriodSource;
import com.flyjingfish.openimagelib.photoview.c_2;
*/
import com.norrenex.app.home.data.BrowseItemVO;
import com.norrenex.app.ink.R;
import com.norrenex.app.ui.widget.NlWidget22RandomProvider;
import com.norrenex.app.ui.widget.NlWidget22RandomService;
import com.norrenex.app.ui.widget.NlWidget22RecentProvider;
import com.norrenex.app.ui.widget.NlWidget22RecentService;
import com.norrenex.app.ui.widget.NlWidget22SubProvider;
import com.norrenex.app.ui.widget.NlWidget22SubService;
import com.norrenex.app.ui.widget.NlWidget42Provider;
import com.norrenex.app.ui.widget.NlWidget42Service;
import com.norrenex.app.ui.widget.WidgetType;
import com.tencent.qcloud.track.service.BeaconTrackService;
import com.tencent.qcloud.track.service.ClsTrackService;
/* Library internals (emoji2, Media3), left out of the build: the served library holds them; the app never uses this import (kinds 0 and 8).
import executors.CoroutineAdapter;
*/
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import executors.ScheduledExecutor;
import executors.TaskExecutor;
import futures.Completer;
*/
import app.helpers.AppHelper;
import app.helpers.DateUtils;
import com.flyjingfish.openimagelib.loader.DownloadTask;
import com.flyjingfish.openimagelib.loader.ImageHandler;
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import holders.SessionHolder;
import http.Call;
import http.Callback;
import http.Response;
import imageload.ImageHandler;
import imageload.ImageLoaderHolder;
import imageload.ImageRequest;
import imageload.ImageTarget;
*/
/* Library internals (emoji2, Media3), left out of the build: the served library holds them; the app never uses this import (kinds 0 and 8).
import insets.DensityUtils;
*/
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import app.media.MultiRoleHandler;
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import metering.MeteringPoints;
import options.CaptureOption;
import playback.ArgPair;
import playback.EventTarget;
import playback.MediaItem;
import playback.PlaybackEventListener;
import player.MediaConfig;
import player.PlayerBase;
import preview.ListenerRegistry;
import preview.SurfaceViewImpl;
import preview.SurfaceViewProvider;
*/
import kotlin.random.Random;
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import results.ResultHolder;
*/
import kotlin.jvm.internal.Intrinsics;
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import scale.ScaleType;
import session.SessionHandler;
import session.SessionPlayer;
import session.SessionWrapper;
import surface.CompleterCallback;
import surface.SurfaceRequest;
*/
/* Library internals (emoji2, Media3), left out of the build: the served library holds them; the app never uses this import (kinds 0 and 8).
import tasks.ListenerEntry;
*/
/* Library internals (CameraX), left out of the build: the served library holds them; the app never uses this import (kinds 6 and 7).
import tasks.TaskHolder;
*/
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import tracking.PeriodTracker;
import viewer.ActionMenuBuilder;
import viewer.ContainerListHost;
import viewer.FadeHolder;
import viewer.LoadedImageRegistry;
import viewer.ResultCallback;
import viewer.StateChangeListener;
*/
import widget.Widget44Provider;
import app.widget.WidgetRenderer;
import widget.WidgetService;
/* Library internals (Retrofit, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these imports (the wrapped kinds).
import zoom.ZoomState;
import zoomctl.ZoomRequest;
*/

/**
 * Runs one of many small actions chosen by kind, taking its inputs from first, second and third.
 * The casts in run are unchecked, so each caller must pass objects of exactly the types its branch
 * expects. A mismatch shows up only as a ClassCastException when the task runs, not when it is
 * queued.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three operands come first and kind comes last, unlike the field order.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Kinds 0 to 20 have their own branches. Any other value, including a negative one, falls
        // to the default branch and is read as a FadeHolder, a drawable and a path.
        switch (kind) {
            /* Library internals (emoji2, the background font loader of EmojiCompatInitializer), left out of the build: the served library holds them; the app never uses this kind.
            case 0: {
                MultiRoleHandler handler = (MultiRoleHandler) first;
                DensityUtils utils = (DensityUtils) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    // A null result is not skipped silently. The RuntimeException below is caught
                    // by the same try, so it takes the failure path.
                    FontProviderResult result = CoroutineAdapter.getFontProvider((Context) handler.target);
                    if (result != null) {
                        PlaybackState state = (PlaybackState) (PlaybackListener) result.listener;
                        // The executor is stored under state.lock, so code reading it while
                        // holding that lock sees this value. This happens before the callback is
                        // added.
                        synchronized (state.lock) {
                            state.executor = executor;
                        }
                        ((PlaybackListener) result.listener).addCallback(new ItemWrapper(utils, executor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable e) {
                    utils.fail(e);
                    // The executor is shut down only on failure. On success it stays with the
                    // state and the ItemWrapper.
                    executor.shutdown();
                    return;
                }
            }
*/
            /* Library internals (CameraX, AndroidX lifecycle, Media3), left out of the build: the served library holds them; the app never uses these kinds (1 to 3).
            case 1: {
                TaskExecutor executor = (TaskExecutor) first;
                ResultHolder holder = (ResultHolder) second;
                Completer completer = (Completer) third;
                // Only the handoff happens here. Holder and completer go to a new ExecuteTask, and
                // the executor decides where it runs.
                executor.execute(new ExecuteTask(holder, 1, completer));
                return;
            }
            case 2: {
                ActionMenuBuilder builder = (ActionMenuBuilder) first;
                LiveDataObserver oldObserver = (LiveDataObserver) second;
                LiveDataObserver newObserver = (LiveDataObserver) third;
                a0_2 liveData = (c0_2) builder.liveData;
                // oldObserver is optional. When it is null, only newObserver is passed to
                // liveData.
                if (oldObserver != null) {
                    liveData.i(oldObserver);
                }
                liveData.f(newObserver);
                return;
            }
            case 3: {
                ArgPair args = (ArgPair) first;
                Object listener = second;
                EventTarget target = (EventTarget) third;
                ((PlaybackEventListener) listener).onEvent(args.key, args.value, target);
                return;
            }
            */
            case 4:
                // Kinds 4 and 5 differ only in which tracking service receives the string and the
                // map.
                BeaconTrackService.a((BeaconTrackService) first, (String) second, (Map) third);
                return;
            case 5:
                ClsTrackService.a((ClsTrackService) first, (String) second, (Map) third);
                return;
            /* Library internals (CameraX), left out of the build: the served library holds them; the app never uses this kind.
            case 6: {
                TaskHolder holder = (TaskHolder) first;
                Runnable onReady = (Runnable) second;
                Runnable onNotReady = (Runnable) third;
                // ready is read when this task runs, not when it was queued. Exactly one runnable
                // runs, and both must be non-null since either may be chosen.
                if (holder.ready) {
                    onReady.run();
                } else {
                    onNotReady.run();
                }
                return;
            }
*/
            /* Library internals (CameraX), left out of the build: the served library holds them; the app never uses this kind.
            case 7: {
                TaskHolder holder = (TaskHolder) first;
                CompleterCallback callback = (CompleterCallback) second;
                Completer completer = (Completer) third;
                try {
                    // The completer gets null only after bind returns normally. A RuntimeException
                    // from bind fails it instead.
                    holder.service.bind(callback);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                return;
            }
            */
            /* Library internals (Media3, ListenerSet), left out of the build: the served library holds them; the app never uses this kind.
            case 8:
                ((v_2) first).I((ListenerEntry) second, (Map.Entry) third);
                return;
*/
            /* Library internals (CameraX, SurfaceViewImplementation), left out of the build: the served library holds them; the app never uses this kind.
            case 9: {
                SurfaceViewProvider provider = (SurfaceViewProvider) first;
                SurfaceRequest request = (SurfaceRequest) second;
                SurfaceResult result = (SurfaceResult) third;
                SurfaceViewImpl impl = provider.impl;
                // reset runs for every request, before the pendingClose check.
                impl.reset();
                // A pending close declines exactly one request. The flag is cleared, the request
                // is told no surface will come, and its completer is completed with null.
                if (impl.pendingClose) {
                    impl.pendingClose = false;
                    request.willNotProvideSurface();
                    request.completer.complete(null);
                } else {
                    impl.surfaceRequest = request;
                    impl.callback = result;
                    Size size = request.size;
                    impl.surfaceSize = size;
                    impl.needsUpdate = false;
                    // A surface that is not ready yet gets the requested width and height as its
                    // fixed size, so the one created next matches the request.
                    if (!impl.isSurfaceReady()) {
                        AppHelper.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                        impl.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            }
            */
            case 10: {
                Context context = (Context) first;
                WidgetType type = (WidgetType) second;
                ArrayList items = (ArrayList) third;
                WidgetRenderer renderer = WidgetRenderer.INSTANCE;
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                // A WidgetType without a case here throws s_2.
                switch (type) {
                    case Widget22Sub:
                        // The manager is checked for null before any widget is built, and each
                        // case repeats this check.
                        Intrinsics.checkNotNull(instance);
                        String subTitle = context.getString(R.string.sub_update);
                        Intrinsics.checkNotNullExpressionValue(subTitle, "getString(...)");
                        // The 2x2 widgets share one renderer call and differ only in provider,
                        // service, read-type string and title resource.
                        WidgetRenderer.updateWidgets(context, instance, items, NlWidget22SubProvider.class, NlWidget22SubService.class, "SUBSCRIBE_UPDATE", subTitle);
                        break;
                    case Widget22Random:
                        Intrinsics.checkNotNull(instance);
                        String randomTitle = context.getString(R.string.random_read);
                        Intrinsics.checkNotNullExpressionValue(randomTitle, "getString(...)");
                        WidgetRenderer.updateWidgets(context, instance, items, NlWidget22RandomProvider.class, NlWidget22RandomService.class, "RANDOM_READ", randomTitle);
                        break;
                    case Widget22Recent:
                        Intrinsics.checkNotNull(instance);
                        String recentTitle = context.getString(R.string.recent_read);
                        Intrinsics.checkNotNullExpressionValue(recentTitle, "getString(...)");
                        WidgetRenderer.updateWidgets(context, instance, items, NlWidget22RecentProvider.class, NlWidget22RecentService.class, "RECENT_READ", recentTitle);
                        break;
                    case Widget42:
                        Intrinsics.checkNotNull(instance);
                        // The request code comes from Random.Default.nextInt(), so
                        // this refresh PendingIntent is kept apart from ones made by other updates
                        // with the same Intent. The 4x4 layouts below do the same.
                        PendingIntent service = PendingIntent.getService(context, Random.Default.nextInt(), new Intent(context, NlWidget42Service.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
                        RemoteViews views42 = new RemoteViews(context.getPackageName(), R.layout.layout_widget_4_2);
                        views42.setOnClickPendingIntent(R.id.btnRefresh, service);
                        // Month and day are not zero-padded in this pattern.
                        views42.setTextViewText(R.id.tvDate, DateUtils.format(new Date().getTime(), "yyyy/M/d"));
                        // Each of the three rows is filled only if items has an element at that
                        // index. CollectionsKt.getOrNull yields null past the end, so a short list
                        // sends the remaining rows to the else branch instead of throwing.
                        BrowseItemVO entry0 = (BrowseItemVO) CollectionsKt.getOrNull(items, 0);
                        if (entry0 != null) {
                            PendingIntent intent = WidgetRenderer.createOpenPendingIntent(context, entry0);
                            views42.setTextViewText(R.id.tvTitle0, entry0.getTitle());
                            views42.setTextViewText(R.id.tvSubtitle0, entry0.getTrimSubtitle());
                            views42.setOnClickPendingIntent(R.id.rl0, intent);
                            views42.setViewVisibility(R.id.rl0, 0);
                        } else {
                            views42.setViewVisibility(R.id.rl0, 8);
                        }
                        BrowseItemVO entry1 = (BrowseItemVO) CollectionsKt.getOrNull(items, 1);
                        if (entry1 != null) {
                            PendingIntent intent = WidgetRenderer.createOpenPendingIntent(context, entry1);
                            views42.setTextViewText(R.id.tvTitle1, entry1.getTitle());
                            views42.setTextViewText(R.id.tvSubtitle1, entry1.getTrimSubtitle());
                            views42.setOnClickPendingIntent(R.id.rl1, intent);
                            views42.setViewVisibility(R.id.rl1, 0);
                        } else {
                            views42.setViewVisibility(R.id.rl1, 8);
                        }
                        BrowseItemVO entry2 = (BrowseItemVO) CollectionsKt.getOrNull(items, 2);
                        if (entry2 != null) {
                            PendingIntent intent = WidgetRenderer.createOpenPendingIntent(context, entry2);
                            views42.setTextViewText(R.id.tvTitle2, entry2.getTitle());
                            views42.setTextViewText(R.id.tvSubtitle2, entry2.getTrimSubtitle());
                            views42.setOnClickPendingIntent(R.id.rl2, intent);
                            views42.setViewVisibility(R.id.rl2, 0);
                        } else {
                            views42.setViewVisibility(R.id.rl2, 8);
                        }
                        instance.updateAppWidget(new ComponentName(context, NlWidget42Provider.class), views42);
                        break;
                    case Widget44:
                        Intrinsics.checkNotNull(instance);
                        // With zero items, layoutId is 0, no branch below matches and the widget
                        // is not updated. With one or two items, the layout matches the count, so
                        // layout 2 reads two entries.
                        int itemCount = items.size();
                        // With three or more items, a layout showing one to three of them is picked at random
                        int layoutId = itemCount >= 3 ? Random.Default.nextInt(1, 4) : itemCount;
                        if (layoutId == 1) {
                            // checkNotNullExpressionValue throws if the list holds null at this
                            // index. The same applies to every items.get below.
                            BrowseItemVO item0Value = (BrowseItemVO) items.get(0);
                            Intrinsics.checkNotNullExpressionValue(item0Value, "get(...)");
                            BrowseItemVO item = item0Value;
                            PendingIntent refreshIntent = PendingIntent.getService(context, Random.Default.nextInt(), new Intent(context, WidgetService.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            Intrinsics.checkNotNullExpressionValue(refreshIntent, "getService(...)");
                            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_4_4_1);
                            views.setOnClickPendingIntent(R.id.btnRefresh, refreshIntent);
                            PendingIntent intent = WidgetRenderer.createOpenPendingIntent(context, item);
                            views.setTextViewText(R.id.tvTitle, item.getTitle());
                            views.setTextViewText(R.id.tvDate, DateUtils.format(new Date().getTime(), "yyyy/M/d"));
                            views.setTextViewText(R.id.tvSubtitle, item.getTrimSubtitle());
                            views.setOnClickPendingIntent(R.id.ll, intent);
                            // Only items whose read type is exactly "RECENT_READ" get a generated
                            // progress image. Any other item gets the square drawable in
                            // ivProgress instead.
                            if (Intrinsics.areEqual(item.getReadType(), "RECENT_READ")) {
                                views.setImageViewBitmap(R.id.ivProgress, WidgetRenderer.createProgressBitmap(context, item));
                                views.setViewVisibility(R.id.ivProgress, 0);
                            } else {
                                views.setImageViewResource(R.id.ivProgress, R.drawable.square);
                                views.setViewVisibility(R.id.ivProgress, 8);
                            }
                            // Layout 1 sets the cover only when the item has a bitmap; otherwise
                            // ivCover is not touched.
                            if (item.getBitmap() != null) {
                                Bitmap bitmap = item.getBitmap();
                                Intrinsics.checkNotNull(bitmap);
                                views.setImageViewBitmap(R.id.ivCover, WidgetRenderer.createRoundedBitmap(bitmap, context, 132, R.drawable.cover_132_bg, 11));
                            }
                            // updateAppWidget with a ComponentName applies these views to every
                            // placed instance of this provider.
                            instance.updateAppWidget(new ComponentName(context, Widget44Provider.class), views);
                            break;
                        } else if (layoutId == 2) {
                            PendingIntent refreshIntent = PendingIntent.getService(context, Random.Default.nextInt(), new Intent(context, WidgetService.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            Intrinsics.checkNotNullExpressionValue(refreshIntent, "getService(...)");
                            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_4_4_2);
                            views.setOnClickPendingIntent(R.id.btnRefresh, refreshIntent);
                            views.setTextViewText(R.id.tvDate, DateUtils.format(new Date().getTime(), "yyyy/M/d"));
                            BrowseItemVO item0Value = (BrowseItemVO) items.get(0);
                            Intrinsics.checkNotNullExpressionValue(item0Value, "get(...)");
                            BrowseItemVO item0 = item0Value;
                            PendingIntent intent0 = WidgetRenderer.createOpenPendingIntent(context, item0);
                            views.setTextViewText(R.id.tvTitle0, item0.getTitle());
                            views.setTextViewText(R.id.tvSubtitle0, item0.getTrimSubtitle());
                            views.setOnClickPendingIntent(R.id.ll0, intent0);
                            if (Intrinsics.areEqual(item0.getReadType(), "RECENT_READ")) {
                                views.setImageViewBitmap(R.id.ivProgress0, WidgetRenderer.createProgressBitmap(context, item0));
                                views.setViewVisibility(R.id.ivProgress0, 0);
                            } else {
                                views.setImageViewResource(R.id.ivProgress0, R.drawable.square);
                                views.setViewVisibility(R.id.ivProgress0, 8);
                            }
                            // In layout 2 both covers use size 132 with cover_132_bg, as in layout
                            // 1.
                            views.setImageViewBitmap(R.id.ivCover0, WidgetRenderer.createRoundedBitmap(item0.getBitmap(), context, 132, R.drawable.cover_132_bg, 11));
                            BrowseItemVO item1Value = (BrowseItemVO) items.get(1);
                            Intrinsics.checkNotNullExpressionValue(item1Value, "get(...)");
                            BrowseItemVO item1 = item1Value;
                            PendingIntent intent1 = WidgetRenderer.createOpenPendingIntent(context, item1);
                            views.setTextViewText(R.id.tvTitle1, item1.getTitle());
                            views.setTextViewText(R.id.tvSubtitle1, item1.getTrimSubtitle());
                            views.setOnClickPendingIntent(R.id.ll1, intent1);
                            if (Intrinsics.areEqual(item1.getReadType(), "RECENT_READ")) {
                                views.setImageViewBitmap(R.id.ivProgress1, WidgetRenderer.createProgressBitmap(context, item1));
                                views.setViewVisibility(R.id.ivProgress1, 0);
                            } else {
                                views.setImageViewResource(R.id.ivProgress1, R.drawable.square);
                                views.setViewVisibility(R.id.ivProgress1, 8);
                            }
                            views.setImageViewBitmap(R.id.ivCover1, WidgetRenderer.createRoundedBitmap(item1.getBitmap(), context, 132, R.drawable.cover_132_bg, 11));
                            instance.updateAppWidget(new ComponentName(context, Widget44Provider.class), views);
                            break;
                        } else if (layoutId == 3) {
                            PendingIntent refreshIntent = PendingIntent.getService(context, Random.Default.nextInt(), new Intent(context, WidgetService.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            Intrinsics.checkNotNullExpressionValue(refreshIntent, "getService(...)");
                            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_4_4_3);
                            views.setOnClickPendingIntent(R.id.btnRefresh, refreshIntent);
                            views.setTextViewText(R.id.tvDate, DateUtils.format(new Date().getTime(), "yyyy/M/d"));
                            BrowseItemVO item0Value = (BrowseItemVO) items.get(0);
                            Intrinsics.checkNotNullExpressionValue(item0Value, "get(...)");
                            BrowseItemVO item0 = item0Value;
                            PendingIntent intent0 = WidgetRenderer.createOpenPendingIntent(context, item0);
                            views.setTextViewText(R.id.tvTitle0, item0.getTitle());
                            views.setTextViewText(R.id.tvSubtitle0, item0.getTrimSubtitle());
                            views.setOnClickPendingIntent(R.id.ll0, intent0);
                            if (Intrinsics.areEqual(item0.getReadType(), "RECENT_READ")) {
                                views.setImageViewBitmap(R.id.ivProgress0, WidgetRenderer.createProgressBitmap(context, item0));
                                views.setViewVisibility(R.id.ivProgress0, 0);
                            } else {
                                views.setImageViewResource(R.id.ivProgress0, R.drawable.square);
                                views.setViewVisibility(R.id.ivProgress0, 8);
                            }
                            // In layout 3 the first two covers use size 48 with cover_48_bg, while
                            // the third uses 64 with cover_64_bg.
                            views.setImageViewBitmap(R.id.ivCover0, WidgetRenderer.createRoundedBitmap(item0.getBitmap(), context, 48, R.drawable.cover_48_bg, 6));
                            BrowseItemVO item1Value = (BrowseItemVO) items.get(1);
                            Intrinsics.checkNotNullExpressionValue(item1Value, "get(...)");
                            BrowseItemVO item1 = item1Value;
                            PendingIntent intent1 = WidgetRenderer.createOpenPendingIntent(context, item1);
                            views.setTextViewText(R.id.tvTitle1, item1.getTitle());
                            views.setTextViewText(R.id.tvSubtitle1, item1.getTrimSubtitle());
                            views.setOnClickPendingIntent(R.id.ll1, intent1);
                            if (Intrinsics.areEqual(item1.getReadType(), "RECENT_READ")) {
                                views.setImageViewBitmap(R.id.ivProgress1, WidgetRenderer.createProgressBitmap(context, item1));
                                views.setViewVisibility(R.id.ivProgress1, 0);
                            } else {
                                views.setImageViewResource(R.id.ivProgress1, R.drawable.square);
                                views.setViewVisibility(R.id.ivProgress1, 8);
                            }
                            views.setImageViewBitmap(R.id.ivCover1, WidgetRenderer.createRoundedBitmap(item1.getBitmap(), context, 48, R.drawable.cover_48_bg, 6));
                            BrowseItemVO item2Value = (BrowseItemVO) items.get(2);
                            Intrinsics.checkNotNullExpressionValue(item2Value, "get(...)");
                            BrowseItemVO item2 = item2Value;
                            PendingIntent intent2 = WidgetRenderer.createOpenPendingIntent(context, item2);
                            views.setTextViewText(R.id.tvTitle2, item2.getTitle());
                            views.setTextViewText(R.id.tvSubtitle2, item2.getTrimSubtitle());
                            // In layout 3 the third row's click target is rl2, while the first two
                            // rows use ll0 and ll1.
                            views.setOnClickPendingIntent(R.id.rl2, intent2);
                            if (Intrinsics.areEqual(item2.getReadType(), "RECENT_READ")) {
                                views.setImageViewBitmap(R.id.ivProgress2, WidgetRenderer.createProgressBitmap(context, item2));
                                views.setViewVisibility(R.id.ivProgress2, 0);
                            } else {
                                views.setImageViewResource(R.id.ivProgress2, R.drawable.square);
                                views.setViewVisibility(R.id.ivProgress2, 8);
                            }
                            views.setImageViewBitmap(R.id.ivCover2, WidgetRenderer.createRoundedBitmap(item2.getBitmap(), context, 64, R.drawable.cover_64_bg, 7));
                            instance.updateAppWidget(new ComponentName(context, Widget44Provider.class), views);
                            break;
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            /* Library internals (Retrofit, OkHttp, CameraX, Media3, OpenImage), left out of the build: the served library holds them; the app never uses these kinds (11 to 18).
            case 11: {
                CallWrapper wrapper = (CallWrapper) first;
                Callback callback = (Callback) second;
                Response response = (Response) third;
                Call call = (Call) wrapper.call;
                // Cancellation is checked when the callback runs, not when the response arrived. A
                // response that completes after cancel goes to onFailure with
                // IOException("Canceled"), and onResponse is not called for it.
                if (call.impl.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            case 12: {
                CallWrapper wrapper = (CallWrapper) first;
                Callback callback = (Callback) second;
                Throwable throwable = (Throwable) third;
                // The throwable is passed on as given, with no cancellation check.
                callback.onFailure((Call) wrapper.call, throwable);
                return;
            }
            case 13: {
                CameraControl control = (CameraControl) first;
                Executor executor = (Executor) second;
                CameraCallback callback = (CameraCallback) third;
                ListenerRegistry registry = control.registry;
                ((HashSet) registry.callbacks).add(callback);
                ((ArrayMap) registry.executors).put(callback, executor);
                return;
            }
            case 14: {
                FocusController controller = (FocusController) first;
                Completer completer = (Completer) second;
                MeteringPoints points = (MeteringPoints) third;
                // An inactive controller fails the new request at once and leaves any earlier
                // request, its callback and its scheduled tasks untouched.
                if (!controller.enabled) {
                    completer.fail(new CameraOperationException("Camera is not active."));
                } else {
                    Rect rect = ((ViewPortProvider) controller.control.holder.viewPort).getCropRect();
                    Rational ratio;
                    // An explicitly set ratio wins. Otherwise the crop rectangle's aspect is used,
                    // so a 4000 by 3000 crop gives a 4:3 ratio.
                    if (controller.ratio != null) {
                        ratio = controller.ratio;
                    } else {
                        Rect cropRect = ((ViewPortProvider) controller.control.holder.viewPort).getCropRect();
                        ratio = new Rational(cropRect.width(), cropRect.height());
                    }
                    List afPoints = (List) points.afPoints;
                    // A missing CONTROL_MAX_REGIONS_AF entry is treated as a limit of 0. The AE
                    // and AWB lookups below follow the same rule.
                    Integer maxAf = (Integer) controller.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    List afRegions = controller.toMeteringRectangles(afPoints, maxAf == null ? 0 : maxAf.intValue(), ratio, rect, 1);
                    List aePoints = (List) points.aePoints;
                    Integer maxAe = (Integer) controller.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeRegions = controller.toMeteringRectangles(aePoints, maxAe == null ? 0 : maxAe.intValue(), ratio, rect, 2);
                    List awbPoints = (List) points.awbPoints;
                    Integer maxAwb = (Integer) controller.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbRegions = controller.toMeteringRectangles(awbPoints, maxAwb == null ? 0 : maxAwb.intValue(), ratio, rect, 4);
                    // The request is accepted if at least one of the three region lists is
                    // non-empty. Only when all three are empty does the caller's completer fail
                    // with IllegalArgumentException, and then the earlier request's callback,
                    // completer and tasks are left as they were.
                    if (!afRegions.isEmpty() || !aeRegions.isEmpty() || !awbRegions.isEmpty()) {
                        CameraControl control2 = controller.control;
                        FocusCallback callback2 = controller.callback;
                        ((HashSet) control2.cameraState.callbacks).remove(callback2);
                        if (controller.pendingCompleter != null) {
                            controller.pendingCompleter.fail(new CameraOperationException("Cancelled by another startFocusAndMetering()"));
                            controller.pendingCompleter = null;
                        }
                        ((HashSet) controller.control.cameraState.callbacks).remove(null);
                        if (controller.pendingFuture != null) {
                            controller.pendingFuture.cancel(true);
                            controller.pendingFuture = null;
                        }
                        // From here the controller holds only this completer, so at most one focus
                        // request is outstanding at a time.
                        controller.pendingCompleter = completer;
                        MeteringRectangle[] afArray = (MeteringRectangle[]) afRegions.toArray(FocusController.EMPTY);
                        MeteringRectangle[] aeArray = (MeteringRectangle[]) aeRegions.toArray(FocusController.EMPTY);
                        MeteringRectangle[] awbArray = (MeteringRectangle[]) awbRegions.toArray(FocusController.EMPTY);
                        ScheduledExecutor scheduler = controller.scheduler;
                        CameraControl control3 = controller.control;
                        FocusCallback callback3 = controller.callback;
                        ((HashSet) control3.cameraState.callbacks).remove(callback3);
                        if (controller.pendingFuture != null) {
                            controller.pendingFuture.cancel(true);
                            controller.pendingFuture = null;
                        }
                        // The previous request's timeout is cancelled as well, so its timer cannot
                        // fire once the new request is in place.
                        if (controller.timeoutFuture != null) {
                            controller.timeoutFuture.cancel(true);
                            controller.timeoutFuture = null;
                        }
                        controller.afRects = afArray;
                        controller.aeRects = aeArray;
                        controller.awbRects = awbArray;
                        long sessionTime;
                        // With at least one AF region, an autofocus trigger is sent. With none, AF
                        // is marked as skipped and no trigger request is built; the session is
                        // still updated for the AE and AWB regions.
                        if (controller.afRects.length > 0) {
                            controller.focusStarted = true;
                            controller.autoFocusSkipped = false;
                            sessionTime = control3.updateSession();
                            // The trigger is submitted only while the controller is still enabled.
                            // focusStarted stays true either way.
                            if (controller.enabled) {
                                CaptureConfigBuilder builder2 = new CaptureConfigBuilder();
                                builder2.tag = controller.sessionTag;
                                builder2.flag = true;
                                CaptureRequestBuilder create = CaptureRequestBuilder.create();
                                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_TRIGGER;
                                Integer afTrigger = 1;
                                create.set(CaptureOption.toOption(key), afTrigger);
                                CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AE_MODE;
                                Integer aeModeValue = controller.control.getAeModeValue(1);
                                create.set(CaptureOption.toOption(key2), aeModeValue);
                                builder2.addCaptureOption(new CaptureOption(21, CaptureConfigFactory.create(create)));
                                builder2.addCallback(new NoOpCameraCallback());
                                controller.control.submit(Collections.singletonList(builder2.build()));
                            }
                        } else {
                            controller.focusStarted = false;
                            controller.autoFocusSkipped = true;
                            sessionTime = control3.updateSession();
                        }
                        // The timeout count starts from zero for every accepted request.
                        controller.timeoutCount = 0;
                        // The new FocusCallback receives whether getAfMode(1) returned 1 and the
                        // value from updateSession. It becomes the callback that the next request
                        // removes.
                        control3.addCallback(controller.callback = new FocusCallback(controller, control3.getAfMode(1) == 1, sessionTime));
                        // requestId goes up by one per accepted request. Both tasks scheduled
                        // below carry the new value, which tells them apart from tasks of an
                        // earlier request.
                        long requestId = controller.requestId + 1;
                        controller.requestId = requestId;
                        // Every accepted request gets a fixed 5000 ms timeout task, whatever
                        // delayMillis is.
                        controller.timeoutFuture = scheduler.schedule(new FocusTimeoutTask(controller, requestId, 0), 5000L, TimeUnit.MILLISECONDS);
                        long delayMillis = points.delayMillis;
                        // The second task is scheduled only for a positive delayMillis. Zero or a
                        // negative value leaves pendingFuture null.
                        if (delayMillis > 0) {
                            controller.pendingFuture = scheduler.schedule(new FocusTimeoutTask(controller, requestId, 1), delayMillis, TimeUnit.MILLISECONDS);
                            return;
                        }
                        return;
                    }
                    completer.fail(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                }
                return;
            }
            case 15: {
                ZoomRequest request = (ZoomRequest) first;
                Completer completer = (Completer) second;
                ZoomState zoom = (ZoomState) third;
                // An inactive camera has its zoom reset to 1.0 before the failure is reported. The
                // reset and the snapshot share the ZoomControl lock, so the applied state reflects
                // the reset.
                if (!request.active) {
                    ZoomState resetState;
                    synchronized ((ZoomControl) request.zoomControl) {
                        ((ZoomControl) request.zoomControl).setZoomRatio(1.0f);
                        resetState = ZoomState.fromZoomControl((ZoomControl) request.zoomControl);
                    }
                    request.applyZoomState(resetState);
                    completer.fail(new CameraOperationException("Camera is not active."));
                } else {
                    ((ViewPortProvider) request.viewPort).applyRatio(zoom.ratio, completer);
                    ((CameraControl) request.cameraControl).updateSession();
                }
                return;
            }
            case 16: {
                SessionHandler handler = (SessionHandler) first;
                MediaPeriodSource source = (MediaPeriodSource) second;
                MediaItem item = (MediaItem) third;
                AnalyticsCollector collector = handler.collector;
                ItemList periodItems = source.getItems();
                PeriodTracker tracker = collector.mediaPeriodQueue;
                PlayerBase player = collector.player;
                player.getClass();
                tracker.getClass();
                // periods is replaced with a copy of the source items on every call, even when the
                // list is empty.
                tracker.periods = ImmutableList.copyOf(periodItems);
                // currentItem and pendingItem change only for a non-empty list. An empty list
                // keeps the previous ones.
                if (!periodItems.isEmpty()) {
                    tracker.currentItem = (MediaItem) periodItems.get(0);
                    // getClass() here and above only throws NullPointerException on null before
                    // the value is used.
                    item.getClass();
                    tracker.pendingItem = item;
                }
                // The media period is created only once. Later calls keep the existing one and
                // only update the tracker.
                if (((MediaItem) tracker.mediaPeriod) == null) {
                    tracker.mediaPeriod = PeriodTracker.create(player, (ImmutableList) tracker.periods, (MediaItem) tracker.currentItem, (MediaConfig) tracker.config);
                }
                tracker.update(((SessionPlayer) player).getCurrentSession());
                return;
            }
            case 17: {
                SessionWrapper wrapper = (SessionWrapper) first;
                // The pair must hold an Integer first and a MediaItem second.
                Pair pair = (Pair) second;
                EventTarget target = (EventTarget) third;
                ((AnalyticsCollector) ((SessionHolder) wrapper.holder).analytics).notifyPeriodEvent((Integer) pair.first, (MediaItem) pair.second, target);
                return;
            }
            case 18: {
                Context context = (Context) first;
                String path = (String) second;
                ImageRequest request = (ImageRequest) third;
                // Bounds are read and the size is computed on the thread running this task. Only
                // the result is posted to the handler.
                int[] bitmapBounds = DateUtils.readImageBounds(context, path);
                int[] imageScale = DateUtils.calculateSize(bitmapBounds[0], bitmapBounds[1]);
                ImageLoaderHolder.handler.post(new c_2(context, request, path, imageScale, 2));
                return;
            }
            */
            case 19: {
                Context context = (Context) first;
                String path = (String) second;
                DownloadTask target = (DownloadTask) third;
                int[] bitmapBounds = DateUtils.readImageBounds(context, path);
                int[] imageScale = DateUtils.calculateSize(bitmapBounds[0], bitmapBounds[1]);
                // Differs from kind 18 only in the handler it posts to and in carrying the viewer's
                // DownloadTask instead of an ImageRequest: it loads the remote picture at that size.
                ImageHandler.handler.post(() -> target.load(path, imageScale, false));
                return;
            }
            /* Library internals (OpenImage), left out of the build: the served library holds them; the app never uses these kinds (20 and default).
            case 20: {
                ContainerListHost host = (ContainerListHost) first;
                Drawable drawable = (Drawable) second;
                String path = (String) third;
                host.imageView.setImageDrawable(drawable);
                host.imageView.setImageFilePath(path);
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // With animateIn, the size is applied at once. A fresh load waits on the lifecycle
                // observable before resultCallback runs, while a cached one calls it right away
                // with true.
                if (host.animateIn) {
                    host.updateSize(width, height, true);
                    ResultCallback resultCallback = new ResultCallback(host, 5);
                    if (!host.fromCache) {
                        host.lifecycleHolder.observable.observe(host.getLifecycleOwner(), new StateChangeListener(host, resultCallback));
                    } else {
                        resultCallback.accept(Boolean.TRUE);
                    }
                    boolean fromCache = host.fromCache;
                    AnimatorSet fadeAnimator;
                    // A cached image starts the fade animator when one exists; without one, it
                    // only sets animating. A fresh load skips the fade: the placeholder becomes
                    // transparent, the image fully opaque, and animating false.
                    if (fromCache && (fadeAnimator = host.fadeAnimator) != null) {
                        fadeAnimator.start();
                    } else if (!fromCache) {
                        host.placeholder.setVisibility(View.GONE);
                        host.placeholder.setAlpha(0.0f);
                        host.imageView.setAlpha(1.0f);
                        host.animating = false;
                    } else {
                        host.animating = true;
                    }
                } else {
                    ResultCallback resultCallback2 = new ResultCallback(host, 6);
                    // Without animateIn, the lifecycle wait happens only for a transparent,
                    // uncached image with CENTER_INSIDE or CENTER scale. Every other case calls
                    // resultCallback2 at once with fromCache.
                    if (host.imageView.getAlpha() == 0.0f) {
                        ScaleType scaleType = host.scaleType;
                        if ((scaleType == ScaleType.CENTER_INSIDE || scaleType == ScaleType.CENTER) && !host.fromCache) {
                            host.lifecycleHolder.observable.observe(host.getLifecycleOwner(), new StateChangeListener(host, resultCallback2));
                        } else {
                            resultCallback2.accept(Boolean.valueOf(host.fromCache));
                        }
                    } else {
                        resultCallback2.accept(Boolean.valueOf(host.fromCache));
                    }
                }
                // Both loaded flags are set on every path through this branch.
                host.drawableLoaded = true;
                host.imageLoaded = true;
                LoadedImageRegistry registry2 = LoadedImageRegistry.getInstance();
                // The registry key is the path of host.fileHolder.file, not the path passed with
                // this task.
                String path2 = host.fileHolder.file.getPath();
                registry2.images.put(path2, Boolean.TRUE);
                return;
            }
            // Unlike kind 20, this path hides the overlay and clears pending, with no size update,
            // fade or lifecycle wait.
            default: {
                FadeHolder holder = (FadeHolder) first;
                Drawable drawable = (Drawable) second;
                String path = (String) third;
                ContainerListHost host = holder.host;
                host.imageView.setImageDrawable(drawable);
                host.imageView.setImageFilePath(path);
                host.overlay.setVisibility(View.GONE);
                host.pending = false;
                host.drawableLoaded = true;
                host.imageLoaded = true;
                LoadedImageRegistry registry3 = LoadedImageRegistry.getInstance();
                String path3 = host.fileHolder.file.getPath();
                registry3.images.put(path3, Boolean.TRUE);
                return;
            }
            */
        }
    }
}
