/*
 * Builds the network checker for a context. It returns a manager-backed checker when the system
 * connectivity service exists and the network-state permission is granted, and the shared default
 * otherwise. NetworkFetcher keeps INSTANCE and calls it once, with the context of its first
 * accepted request.
 */
package drawables;

import android.content.Context;
import android.net.ConnectivityManager;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The application context is used for both the service lookup and the permission check.
        Context context = ((Context) obj).getApplicationContext();
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        // Only watch the network when the permission to read its state is granted.
        if (connectivityManager != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            // If building the manager-backed checker throws, the default is returned instead of
            // the error.
            try {
                return new ManagerNetworkChecker(connectivityManager);
            } catch (Exception unused) {
            }
        }
        return NetworkChecker.DEFAULT;
    }

    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, ContextHelper.class, "ConnectivityChecker",
            "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);
}
