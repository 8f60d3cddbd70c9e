/*
 * Passes the system's default-network callbacks to one NetworkListener, reducing each network's
 * capabilities to the listener's type codes. Both a network becoming available and a change in its
 * capabilities report onConnect, so a listener can hear the same type more than once. A lost
 * network reports onDisconnect.
 */
package netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The default network's changes, handed to one NetworkListener. */
public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final NetworkListener listener;

    public DefaultNetworkCallback(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Wi-Fi is tested before cellular, so a network with both transports counts as Wi-Fi; null
     * capabilities or any other transport give TYPE_OTHER.
     */
    public static int typeOf(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return NetworkListener.TYPE_OTHER;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkListener.TYPE_WIFI;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkListener.TYPE_MOBILE;
        }
        return NetworkListener.TYPE_OTHER;
    }

    @Override
    public void onAvailable(Network network) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // onAvailable receives no capabilities, so they are looked up here; a null result maps to
        // TYPE_OTHER.
        listener.onConnect(typeOf(cm.getNetworkCapabilities(network)));
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        listener.onConnect(typeOf(capabilities));
    }

    @Override
    public void onLost(Network network) {
        listener.onDisconnect();
    }
}
