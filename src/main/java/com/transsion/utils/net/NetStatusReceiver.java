/*
 * Turns each connectivity broadcast into exactly one listener call: onDisconnect when there is no
 * active network or it is not connected, otherwise onConnect with Wi-Fi, mobile or other according
 * to the active network's type.
 */
package com.transsion.utils.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import netstate.NetworkListener;

/** Before API 24: the CONNECTIVITY_CHANGE broadcast, handed to one NetworkListener. */
public class NetStatusReceiver extends BroadcastReceiver {
    public final NetworkListener listener;

    public NetStatusReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is read fresh on each broadcast instead of from the intent, so if
        // Wi-Fi drops while mobile data stays up, TYPE_MOBILE is reported.
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            listener.onDisconnect();
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            listener.onConnect(NetworkListener.TYPE_WIFI);
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            listener.onConnect(NetworkListener.TYPE_MOBILE);
        } else {
            listener.onConnect(NetworkListener.TYPE_OTHER);
        }
    }
}
