/*
 * Reacts to connectivity changes and minute ticks by keeping push records current and telling the
 * app's screens about connectivity. On a regained connection, or on any tick, it first purges
 * expired records in PushRecordManager and then reloads them, in that order. On a connectivity
 * change it also posts bus event 108 or 109, but only while an activity is running. A lost
 * connection also shows the net_failed toast.
 */
package com.transsion.magicmovie.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.AppInfo;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicshow.R;

public class TRNetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared from the constant's side, so a null action matches neither branch
        // and the broadcast is ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (NetworkUtils.isConnected(context)) {
                PushRecordManager.getInstance().clearExpired();
                PushRecordManager.getInstance().reload();

                if (AppInfo.hasRunActivity(TRApplication.getInstance())) {
                    // tell open screens that the network is back
                    BusEvent ev = new BusEvent(108);
                    EventBus.getInstance().post(ev);
                }
            } else {
                if (AppInfo.hasRunActivity(TRApplication.getInstance())) {
                    // tell open screens that the network is gone
                    BusEvent ev = new BusEvent(109);
                    EventBus.getInstance().post(ev);
                    // The toast sits inside the running-activity check, so a lost connection with
                    // no screen open changes nothing visible.
                    ToastUtils.show(context, context.getResources().getString(R.string.net_failed));
                }
            }
        } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            // This is the same purge-then-reload as on reconnect, so expiry is rechecked on every
            // tick whether or not the device is online.
            PushRecordManager.getInstance().clearExpired();
            PushRecordManager.getInstance().reload();
            Log.e("devtagl", "TRAppInfo.hasRunActivity = " + AppInfo.hasRunActivity(TRApplication.getInstance()));

        }
    }
}
