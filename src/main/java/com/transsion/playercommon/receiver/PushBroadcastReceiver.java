/*
 * Receives push SDK callbacks: each transmitted message is logged and at once reported to
 * PushManager as both shown and then clicked. When the SDK finishes initialising, the client id
 * and token are logged under the same "PUSH_" tag.
 */
package com.transsion.playercommon.receiver;

import android.content.Context;
import android.util.Log;

import com.transsion.push.PushManager;
import com.transsion.push.broadcast.IPushBroadcastReceiver;

public class PushBroadcastReceiver extends IPushBroadcastReceiver {
    @Override
    public void onMessageReceive(Context context, long messageId, String message) {
        Log.i("PUSH_", context.getPackageName() + " receive a transmit message, " + message);
        PushManager.getInstance().trackShow(messageId);
        PushManager.getInstance().trackClick(messageId);
    }

    @Override
    public void onSdkInitSuccess(Context context, String clientId, String token) {
        Log.i("PUSH_", context.getPackageName() + " init complete clientId:" + clientId + ", token:" + token);
    }
}
