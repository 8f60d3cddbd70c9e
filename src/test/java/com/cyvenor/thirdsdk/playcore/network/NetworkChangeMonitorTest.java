/*
 * Checks that NetworkChangeMonitor reports a change of connection type to its listener only once
 * and ignores changes while it is paused. On resumeAndCheck it reports a change that was missed
 * during the pause. The listener receives whether the network is Wi-Fi, along with a paused flag.
 */
package com.cyvenor.thirdsdk.playcore.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.context.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkChangeMonitorTest {

    /**
     * Sets the active network on the shadow connectivity manager. With broadcast set, it also
     * sends the connectivity-change action and idles the main looper so the registered receiver
     * runs.
     */
    static void connect(Application app, int type, boolean broadcast) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
        if (broadcast) {
            app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reportsATypeChangeOnceAndNothingWhilePaused() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        // Mobile is active before registering, with no broadcast, so it is the starting state.
        connect(app, ConnectivityManager.TYPE_MOBILE, false);
        NetworkChangeMonitor monitor = new NetworkChangeMonitor();
        List<String> reports = new ArrayList<>();
        monitor.setListener((isWifi, paused) -> reports.add(isWifi + "/" + paused));
        monitor.register(app);

        connect(app, ConnectivityManager.TYPE_WIFI, true);
        connect(app, ConnectivityManager.TYPE_WIFI, true);
        // The second Wi-Fi broadcast repeats the same type and adds no report.
        assertEquals(List.of("true/false"), reports);

        monitor.pause();
        connect(app, ConnectivityManager.TYPE_MOBILE, true);
        // The switch to mobile while paused is not reported.
        assertEquals(1, reports.size());
        monitor.resumeAndCheck();
        shadowOf(Looper.getMainLooper()).idle();
        // After resuming, the missed change is reported with paused set to false.
        assertEquals(List.of("true/false", "false/false"), reports);
    }
}
