/*
 * Reports whether the active network is connected, given either a Context or a
 * ConnectivityManager.
 */
package com.transsion.components.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(ConnectivityManager manager) {
        // A null manager, or no active network, gives false rather than throwing.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        // A null context gives false before any system service is looked up.
        return context != null
                && isConnected((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    /**
     * Another name for isConnected(Context).
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }
}
