/*
 * Stand-in for the vendor push SDK (com.transsion.push.PushManager), which no registry serves. No
 * push server exists here: it keeps the registered receivers and the shown/clicked message ids,
 * and delivers nothing by itself.
 */
package com.transsion.push;

import android.content.Context;

import com.transsion.push.broadcast.IPushBroadcastReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public Context context;
    public final List<IPushBroadcastReceiver> receivers = new CopyOnWriteArrayList<>();
    public final List<Long> shown = new CopyOnWriteArrayList<>();
    public final List<Long> clicked = new CopyOnWriteArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerReceiver(Context context, IPushBroadcastReceiver receiver) {
        receivers.add(receiver);
    }

    public void trackShow(long messageId) {
        shown.add(messageId);
    }

    public void trackClick(long messageId) {
        clicked.add(messageId);
    }
}
