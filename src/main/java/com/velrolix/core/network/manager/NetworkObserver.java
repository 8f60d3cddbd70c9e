/*
 * Watches connectivity broadcasts and reports type changes to a listener with a delay.
 * NetworkReceiver maps each broadcast to a code (1 Wi-Fi, 0 mobile, 2 no connection or other
 * type). It compares that code with lastType and, only when they differ, updates lastType and
 * calls scheduleNotify. scheduleNotify replaces any pending notifyRunnable on handler with one
 * delayed by a second. When it runs, the runnable hands the listener currentType as it is at that
 * moment, not the value when it was scheduled.
 */
package com.velrolix.core.network.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.lang.ref.WeakReference;

import app.context.AppContextHolder;
import logging.Logger2;

/**
 * 监听网络变化
 */
public final class NetworkObserver {
    public Handler handler;
    public NetworkReceiver receiver;
    public WeakReference<Context> contextRef;
    public NetworkListener listener;
    public int currentType;
    /**
     * Starts at 1, so a first broadcast that finds Wi-Fi schedules nothing, while mobile or no
     * connection does.
     */
    public int lastType = 1;

    public Runnable notifyRunnable = new Runnable() {

        @Override
        public final void run() {
            // With no listener set, the change is dropped, and since lastType has already moved on
            // it will not be reported later.
            if (listener != null)
                listener.onNetworkTypeChanged(currentType);
        }
    };

    public interface NetworkListener {
        void onNetworkTypeChanged(int networkType);
    }

    public final class NetworkReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context ctx, Intent intent) {
            // A true noConnectivity extra yields code 2 without querying ConnectivityManager.
            if (intent.getBooleanExtra("noConnectivity", false)) {
                currentType = 2;
                if (lastType != currentType) {
                    lastType = currentType;
                    scheduleNotify(NetworkObserver.this);
                }
            } else {
                currentType = getCurrentNetworkType();
                if (lastType != currentType) {
                    lastType = currentType;
                    scheduleNotify(NetworkObserver.this);
                }

            }
        }
    }

    public NetworkObserver(Context ctx) {
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a thread that has one, and notifications run on that thread.
        handler = new Handler();
        contextRef = new WeakReference<>(ctx);
    }

    /**
     * Reads the system service through AppContextHolder rather than contextRef.
     */
    public static int getCurrentNetworkType() {
        ConnectivityManager cmg =
                (ConnectivityManager) AppContextHolder.getInstance().getContext().getSystemService("connectivity");
        NetworkInfo info = null;

        if (cmg != null) {
            try {
                info = cmg.getActiveNetworkInfo();
            } catch (Exception exception) {
                // On failure info stays null and the method falls through to 2.
                Logger2.log("NetWorkObserver",
                        (new StringBuilder()).append("[getCurrentNetworkType-error]")
                                .append(exception.getMessage()).toString());
            }
        }

        // Connected networks of other types, such as ethernet, also end at 2.
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            }

            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 0;
            }
        }


        return 2;
    }

    public static void scheduleNotify(NetworkObserver observer) {
        // Removing before posting keeps at most one pending notification, so three changes within
        // a second produce one callback carrying the latest type.
        observer.handler.removeCallbacks(observer.notifyRunnable);
        observer.handler.postDelayed(observer.notifyRunnable, 1000L);
    }
}
