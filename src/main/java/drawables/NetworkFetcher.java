/*
 * Produces a BackPressCallback for each request whose data has a c value of http or https. The
 * client and cache come from lazies shared by all requests, while an image-loader lazy is made for
 * each request. The connectivity checker is built once, on the first accepted request, and then
 * reused.
 */
package drawables;

import android.content.Context;

import app.account.login.DispatchAction;
import app.archive.callbacks.DependencyProvider;
import app.verifycode.ServiceProvider;

import kotlin.Lazy;

import camera.session.f0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class NetworkFetcher implements q5.f_2 {
    public final Lazy cacheLazy;
    public final Lazy clientLazy;
    public final f0_2 connectivityChecker;

    public NetworkFetcher(ServiceProvider clientFactory) {
        DependencyProvider dependencyProvider = new DependencyProvider(29);
        ConnectivityCheckerFactory connectivityCheckerFactory = ConnectivityCheckerFactory.INSTANCE;
        // Each lazy runs its supplier at most once, on first read.
        this.clientLazy = LazyKt.lazy(clientFactory);
        this.cacheLazy = LazyKt.lazy(dependencyProvider);
        f0_2 lazyChecker = new f0_2(7);
        lazyChecker.b = connectivityCheckerFactory;
        lazyChecker.c = w5.b_2.a;
        this.connectivityChecker = lazyChecker;
    }

    @Override
    public final q5.g_2 a(Object data, z5.p_2 options, n5.t_2 imageLoader) {
        n5.z_2 uri = (n5.z_2) data;
        // The match is exact and case-sensitive, so a c value of HTTP or ftp makes this return
        // null.
        if (!Intrinsics.areEqual(uri.c, "http") && !Intrinsics.areEqual(uri.c, "https")) {
            return null;
        }
        String url = uri.a;
        Lazy lazyDispatcher = this.clientLazy;
        Lazy lazyDispatcher2 = LazyKt.lazy(new DispatchAction(3, imageLoader));
        Lazy lazyDispatcher3 = this.cacheLazy;
        f0_2 lazyChecker = this.connectivityChecker;
        Context context = options.a;
        Object obj = lazyChecker.c;
        Object obj2 = w5.b_2.a;
        // Creates the connectivity checker on first use only.
        if (obj == obj2) {
            // The second check under the lock stops two threads from both running the factory. b
            // is then cleared, so the factory is dropped once c holds the checker. Later requests
            // reuse that checker even if their context differs.
            synchronized (lazyChecker) {
                obj = lazyChecker.c;
                if (obj == obj2) {
                    Function1 function1 = (Function1) lazyChecker.b;
                    Intrinsics.checkNotNull(function1);
                    Object invoke = function1.invoke(context);
                    lazyChecker.c = invoke;
                    lazyChecker.b = null;
                    obj = invoke;
                }
            }
        }
        return new BackPressCallback(url, options, lazyDispatcher, lazyDispatcher2, lazyDispatcher3, (NetworkChecker) obj);
    }
}
