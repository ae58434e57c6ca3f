package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;


import app.action.DeferredAction;
import app.verifycode.ServiceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 全局资源管理类
 * 用于管理应用级别的全局常量和单例对象
 */
public abstract class AppGlobals {

    public static final Lazy prefsLazy = LazyKt.lazy(new ServiceProvider(6));


    /**
     * 应用上下文实例
     * 用于在整个应用中提供全局的上下文访问
     */
    public static Context appContext;

    /**
     * 获取应用上下文实例
     * 如果上下文未初始化则抛出异常
     *
     * @return 应用上下文对象
     * @throws IllegalStateException 当appContext未初始化时抛出异常
     */
    public static Context getAppContext() {
        // appContext must be assigned before the first call. Until then, every call throws instead
        // of returning null.
        if (appContext == null) {
            // 如果上下文未初始化，抛出异常提示
            throw new IllegalStateException("AppContext must be initialized before accessing the context.");
        }
        // 返回应用上下文实例
        return appContext;
    }

    public static boolean isProductEnv() {
        SharedPreferences p = (SharedPreferences) LazyKt.lazy(new DeferredAction("nl_sp", 3)).getValue();
        // A missing key counts as the product environment.
        return p.getBoolean("is_product_env", true);
    }

    /** A handler on the main thread, made on first use. */
    public static final Lazy mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    // The application context under the names some callers use.
    public static Context getContext() {
        return getAppContext();
    }

    public static Context getInstance() {
        return getAppContext();
    }
}
