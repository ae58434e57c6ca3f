package app.actions;

/* Library internals (TheRouter), left out of the build: the served library holds them; the app never uses this import (kind 5).
import a.RouterMap__TheRouter__217926926;
*/

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.account.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.therouter.router.RouteItem;
/* Library internals (TheRouter), left out of the build: the served library holds them; the app never uses this import (kind 5).
import com.therouter.router.RouteMapKt$initRouteMap$1$1$list$1;
*/

import app.AppGlobals;
import app.player.ExoMediaPlayerWrapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

/**
 * Stages 0 and 1 do nothing. Stage 2 sends a SendAuth login request, 3 flushes the router queue, 4
 * ends the process, 5 loads route maps, and any other stage runs the pending callbacks.
 */
public final class RouterInitTask implements Runnable {
    public final int stage;

    public RouterInitTask(int stage) {
        this.stage = stage;
    }

    /**
     * The wrapper is ignored, and the result is the no-op stage 0.
     */
    public RouterInitTask(ExoMediaPlayerWrapper wrapper) {
        this.stage = 0;
    }

    private final void ignoreStageZero() {}

    private final void ignoreStageOne() {}

    @Override
    public final void run() {
        switch (this.stage) {
            case 0:
            case 1:
                break;
            case 2:
                int defaultValue = LoginActivity.defaultValue;
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "auth_type_login";
                NorrenexApplication application = null;
                Context appContext = AppGlobals.getAppContext();
                // If the app context is not a NorrenexApplication, or wxApi is null, nothing is
                // sent and nothing is reported.
                if (appContext instanceof NorrenexApplication) {
                    application = (NorrenexApplication) appContext;
                }
                if (application != null) {
                    IWXAPI api = application.wxApi;
                    if (api != null) {
                        api.sendReq(req);
                    }
                }
                break;
            /* Library internals (TheRouter, the router queue flush), left out of the build: the served library holds them; the app never uses this kind.
            case 3:
                we.a_2 queue = ve.d_2.d;
                Collection values = queue.a.values();
                for (Object entry : values) {
                    we.b_2 task = (we.b_2) entry;
                    yf.i.d(task, "task");
                    queue.a(task);
                }
                // Every queued task goes through queue.a before e is set. Only after that do the
                // runnables in d run.
                queue.e = true;
                Iterator iterator = queue.d.iterator();
                while (iterator.hasNext()) {
                    ((Runnable) iterator.next()).run();
                }
                ve.d_2.a("TheRouter_Initialization");
                return;
*/
            case 4:
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
                // System.exit is a fallback in case killProcess returns. The throw keeps this case
                // from falling through.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            /* Library internals (TheRouter, initDefaultRouteMap and the pending-callback flush), left out of the build: the served library holds them; the app never uses these kinds (5 and default).
            case 5:
                ih.l_2.o("RouteMap", "will be add route map from：" + " initDefaultRouteMap()");

                try {
                    // A failure in the generated route table is printed and ignored, so the asset
                    // map still loads.
                    RouterMap__TheRouter__217926926.addRoute();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // Set to true even when addRoute threw.
                ze.g_2.b = true;

                try {
                    // stream stays null when there is no context, resources or asset manager.
                    // InputStreamReader then throws NullPointerException, which the outer catch
                    // logs.
                    InputStream stream = null;
                    Context context = ih.d_2.b;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            AssetManager assets = resources.getAssets();
                            if (assets != null) {
                                stream = assets.open("therouter/routeMap.json");
                            }
                        }
                    }

                    InputStreamReader reader = new InputStreamReader(stream, Charset.forName("UTF-8"));

                    try {
                        BufferedReader bufferedReader = new BufferedReader(reader);

                        try {
                            StringBuilder stringBuilder = new StringBuilder();

                            while (true) {
                                String line = bufferedReader.readLine();
                                if (line == null) {
                                    break;
                                }

                                stringBuilder.append(line);
                                // Each line gets "\n" appended, so content that is not empty ends
                                // with a newline.
                                stringBuilder.append("\n");
                            }

                            String content = stringBuilder.toString();
                            Intrinsics.checkNotNullExpressionValue(content, "stringBuilder.toString()");
                            ih.l_2.o("RouteMap", "will be add route map from assets: " + content);
                            // An empty asset file is not parsed.
                            if (!TextUtils.isEmpty(content)) {
                                Gson gson = ze.g_2.c;
                                Type type = (new RouteMapKt$initRouteMap$1$1$list$1()).getType();
                                gson.getClass();
                                Object json = gson.fromJson(content, TypeToken.get(type));
                                Intrinsics.checkNotNullExpressionValue(json, "gson.fromJson(content, o…eItem?>?>() {}.getType())");
                                Collection routeItems = (List) json;
                                // Route items are added while holding the class lock of ze.g_2.
                                synchronized (ze.g_2.class) {
                                    if (!routeItems.isEmpty()) {
                                        for (RouteItem routeItem : (Collection<RouteItem>) routeItems) {
                                            ze.g_2.a(routeItem);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Close the reader while keeping the original failure.
                            CloseableKt.closeFinally(bufferedReader, e);
                            throw e;
                        }
                        bufferedReader.close();
                    } catch (Throwable e) {
                        // Same rule as above, for the outer reader.
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    reader.close();
                } catch (Exception e) {
                    // Any Exception, including a missing asset, is logged and loading moves on.
                    // Errors that are not Exceptions propagate.
                    ih.l_2.n("RouteMap", "initRouteMap InputStreamReader error", new ve.f_2(e, 2));
                }

                RouterInitTask task = new RouterInitTask(6);
                // Stage 6 runs directly when already on the main thread; otherwise it is posted
                // through ve.g_2.e.
                boolean isMainThread = Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
                if (isMainThread) {
                    task.run();
                    return;
                } else {
                    ve.g_2.e.post(task);
                    return;
                }
            default:
                LinkedList pending = ze.d_2.a;
                Iterator pendingIterator = pending.iterator();

                // Callbacks run in list order and are then cleared. Adding to the list during the
                // loop makes the LinkedList iterator throw ConcurrentModificationException.
                while (pendingIterator.hasNext()) {
                    ((ze.e_2) pendingIterator.next()).b.invoke();
                }

                pending.clear();
                return;
*/
        }
    }
}
