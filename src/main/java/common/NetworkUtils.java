package common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.AppGlobals;

/**
 * The state of the device's network connection.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The transport of the active network: WIFI, CELLULAR for any other connected transport, or NONE
     * when there is no active network.
     */
    public static final NetworkType currentNetwork() {
        ConnectivityManager manager = (ConnectivityManager) AppGlobals.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        if (capabilities == null) {
            return NetworkType.NONE;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.WIFI;
        }
        return NetworkType.CELLULAR;
    }
}
