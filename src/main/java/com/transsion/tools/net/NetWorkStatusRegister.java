/*
 * Reports connectivity changes to a NetworkStateListener. On API 24 and above it registers itself
 * as the default-network callback and sorts validated networks by transport. Below that it
 * registers a ConnectivityReceiver for the connectivity broadcast and sorts by the active
 * network's type. register and unregister take the same SDK branch, so they must be paired on one
 * instance. Every listener call is null-guarded, and all four listener methods default to doing
 * nothing. A static helper also answers a one-off availability query.
 */
package com.transsion.tools.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleObserver;

/**
 * @Note 网络状态监听器
 */
public class NetWorkStatusRegister extends ConnectivityManager.NetworkCallback implements LifecycleObserver {

    public Context context;
    public ConnectivityReceiver receiver;
    public NetworkStateListener listener;

    /**
     * Construction
     */
    public NetWorkStatusRegister(Context context, NetworkStateListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * @Note 获取网络的状态
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context yields false instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // True only when active network info exists and reports itself available.
        return !(mNetworkInfo == null || !mNetworkInfo.isAvailable());
    }

    /**
     * 注册表网络状态监听器
     */
    public void register() {
        // unregister applies the same SDK test, so it undoes whichever mechanism was chosen here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerNetworkCallback();
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver is kept in a field so that unregister can pass the same instance.
            receiver = new ConnectivityReceiver();
            context.registerReceiver(receiver, filter);
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public final void registerNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From here on, this object's overridden callbacks fire for changes on the system's
        // default network.
        connectivityManager.registerDefaultNetworkCallback(this);
    }

    public void unregister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterNetworkCallback();
        } else {
            // Dropping the reference after unregistering lets the next register create a fresh
            // receiver.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public final void unregisterNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.unregisterNetworkCallback(this);
    }


    @Override
    public void onBlockedStatusChanged(@NonNull Network network, boolean blocked) {
        super.onBlockedStatusChanged(network, blocked);
    }

    /**
     * @Note api 24及以上使用
     */
    @Override
    public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        // Only validated networks count as connected. A network whose capabilities lack validation
        // is reported as disconnected. This callback can fire several times for one network, so
        // listeners may see repeated calls.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // Wi-Fi and Wi-Fi Aware map to onWifiConnected, while cellular and ethernet both map
            // to onMobileConnected. A validated network with none of these four transports
            // triggers no listener call. onConnected always precedes the specific call.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                if (listener != null) {
                    listener.onConnected();
                    listener.onWifiConnected();
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                if (listener != null) {
                    listener.onConnected();
                    listener.onMobileConnected();
                }
            }
        } else {
            if (listener != null) {
                listener.onDisconnected();
            }
        }

    }

    @Override
    public void onLost(@NonNull Network network) {
        // Losing the default network is reported as a disconnect.
        super.onLost(network);
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * sdk 23 以下广播监听
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // The state is read from the active network at broadcast time, not from the intent's
            // extras.
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();

            if (activeNetwork == null || !activeNetwork.isAvailable()) {
                if (listener != null) {
                    listener.onDisconnected();
                }
            } else {
                int type = activeNetwork.getType();
                // Only the mobile and Wi-Fi types are reported. Other types, such as ethernet,
                // produce no call on this path, whereas the callback path maps ethernet to mobile.
                switch (type) {
                    case ConnectivityManager.TYPE_MOBILE://移动公用网络（2G、3G、4G）
                        if (listener != null) {
                            listener.onConnected();
                            listener.onMobileConnected();
                        }
                        break;
                    case ConnectivityManager.TYPE_WIFI://WiFi网络
                        if (listener != null) {
                            listener.onConnected();
                            listener.onWifiConnected();
                        }
                        break;
                }
            }
        }
    }

    public interface NetworkStateListener {
        /**
         * The defaults are empty, so implementers override only the events they need.
         */
        default void onConnected() {

        }

        default void onWifiConnected() {

        }

        default void onMobileConnected() {

        }

        default void onDisconnected() {

        }
    }
}
