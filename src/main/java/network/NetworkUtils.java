/*
 * Reports whether the active network is connected and whether a NetworkListener type code means
 * mobile.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import netstate.NetworkListener;

/** The network state: connected or not, and whether a type (MainApp.connectType) is mobile. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isMobileNetwork(int type) {
        return type == NetworkListener.TYPE_MOBILE;
    }

    /**
     * Same as isMobileNetwork: true only for TYPE_MOBILE (2).
     */
    public static boolean isMobile(int type) {
        return isMobileNetwork(type);
    }
}
