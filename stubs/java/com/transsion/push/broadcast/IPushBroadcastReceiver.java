/*
 * Stand-in for the vendor push SDK's receiver base (com.transsion.push), which no registry serves.
 */
package com.transsion.push.broadcast;

import android.content.Context;

public abstract class IPushBroadcastReceiver {

    public abstract void onMessageReceive(Context context, long messageId, String message);

    public abstract void onSdkInitSuccess(Context context, String clientId, String token);
}
