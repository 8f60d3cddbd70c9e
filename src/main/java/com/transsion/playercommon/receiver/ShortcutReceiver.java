/*
 * Broadcast receiver that only writes a debug log line for each broadcast it gets, without reading
 * the intent or doing any other work.
 */
package com.transsion.playercommon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ShortcutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("magicmovie_ShortcutReceiver", "onReceive: add success");
    }
}
