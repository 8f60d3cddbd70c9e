/*
 * Watches connectivity-change broadcasts and tells a NetStatusCallback when the network type
 * differs from the last recorded one, or, on type 0, when the local IP differs. The receiver only
 * posts message 2 to a Handler, and the Handler runs checkNetworkState, so comparisons happen on
 * the thread whose Looper created the monitor. register and unregister attach the receiver through
 * the application context. pause makes checks return early, and resumeAndCheck lifts the pause and
 * posts a check at once.
 */
package com.cyvenor.thirdsdk.playcore.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velrolix.core.network.manager.NetworkObserver;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 网络状态监听
 *
 */
public class NetworkChangeMonitor {

    private BroadcastReceiver receiver;
    private IntentFilter filter;
    private Handler handler;
    private Handler workerHandler;
    // 是否注册
    private boolean registered;
    // 是否可以回调
    private boolean paused;
    // 网络状态 wifi 还是 4g
    private int netType;
    // 本地IP
    private String ipAddress;
    // 状态回调
    private NetStatusCallback listener;

    @SuppressLint("HandlerLeak")
    public NetworkChangeMonitor() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (registered) {
                    // Any pending check is removed before a new one is posted, so a burst of
                    // broadcasts collapses into one check.
                    handler.removeMessages(2);
                    handler.sendEmptyMessage(2);
                }
            }
        };
        filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The no-argument Handler binds to the constructing thread's Looper, so the monitor must
        // be built on a thread that has one.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    checkNetworkState();
                }
            }
        };
        // The baseline type and IP are captured at construction, and later checks compare against
        // them.
        netType = NetworkObserver.getCurrentNetworkType();
        ipAddress = getLocalIpAddress();
    }

    /**
     * 检测网络状态.
     */
    private void checkNetworkState() {
        // Returns before touching the baseline, so changes made while paused are compared against
        // the pre-pause values at the next check.
        if (paused || listener == null) {
            return;
        }
        int type = NetworkObserver.getCurrentNetworkType();
        // The isWifi flag passed on is true only for type 1.
        boolean isWifi = type == 1;
        String ip = getLocalIpAddress();
        boolean changed;
        // A type change updates netType but not ipAddress. The IP is compared and stored only when
        // the type is 0, so an IP change from A to B fires on type 0 but not on type 1.
        if (type != netType) {
            netType = type;
            changed = true;
        } else if (type == 0 && !TextUtils.equals(ip, ipAddress)) {
            changed = true;
            ipAddress = ip;
        } else {
            changed = false;
        }
        if (changed) {
            // The early return guarantees paused is false here, so the second argument is always
            // false.
            listener.onNetStatusChanged(isWifi, this.paused);
        }
    }

    /**
     * 获取手机ip地址.
     */
    private static String getLocalIpAddress() {
        // Every lookup sets a JVM-wide system property as a side effect.
        System.setProperty("java.net.preferIPv6Addresses", "false");
        String addr = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first non-loopback address without "::". Addresses containing
                    // "::" are kept only as a fallback, and the last one seen wins.
                    if (!inetAddress.isLoopbackAddress()) {
                        addr = inetAddress.getHostAddress();
                        if (!addr.contains("::")) {
                            return addr;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addr == null ? "127.0.0.1" : addr;
    }

    /**
     * Quits workerHandler's Looper only when it is set; errors are printed and ignored.
     */
    private void quitLooper() {
        try {
            if (workerHandler != null) {
                workerHandler.getLooper().quitSafely();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when already registered or when no usable context is given.
     */
    public synchronized void register(Context context) {
        if (registered || context == null || context.getApplicationContext() == null) {
            return;
        }
        // registered is set before registerReceiver, so it stays true even if registration throws.
        registered = true;
        try {
            context.getApplicationContext().registerReceiver(receiver, filter);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Both branches end by quitting the worker looper, so that happens even when nothing was
     * registered.
     */
    public synchronized void unregister(Context context) {
        if (registered && context != null && context.getApplicationContext() != null) {
            registered = false;
            try {
                context.getApplicationContext().unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            quitLooper();
        } else {
            quitLooper();
        }
    }

    public void resumeAndCheck() {
        paused = false;
        if (registered) {
            // Posts without removing a pending check, so two checks may run back to back.
            handler.sendEmptyMessage(2);
        }
    }


    public void pause() {
        paused = true;
    }


    /**
     * Unlike resumeAndCheck, this clears the pause without scheduling a check, so changes wait for
     * the next broadcast.
     */
    public void resume() {
        paused = false;
    }


    /**
     * While no listener is set, checks return before comparing, so the baseline is not updated.
     */
    public void setListener(NetStatusCallback listener) {
        this.listener = listener;
    }

}
