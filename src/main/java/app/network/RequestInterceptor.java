package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.AppGlobals;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Kind 0 (the only kind) adds the client headers and continues the chain. The network exchange
 * itself is OkHttp's own CallServerInterceptor, which OkHttp adds last to every chain.
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int i) {
        this.kind = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            return interceptV1(chain);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged even though intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the request with five x- name/value pairs passed to builder.addHeader, then
     * continues the chain.
     */
    private Response interceptV1(Interceptor.Chain chain) throws IOException, PackageManager.NameNotFoundException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = realChain.request().newBuilder();
        builder.addHeader("x-client", "Android");
        Context context = AppGlobals.getAppContext();
        // Throws NameNotFoundException if the package lookup fails. versionName may be null, which
        // gives "No version".
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        builder.addHeader("x-version", versionName == null ? "No version" : versionName);
        builder.addHeader("x-system", String.format("Android %s", Build.VERSION.RELEASE));
        builder.addHeader("x-model", String.format("%s %s", Build.BRAND, Build.MODEL));
        builder.addHeader("x-channel", "Channel");
        return realChain.proceed(builder.build());
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
