/*
 * Stand-in for the vendor push SDK's service starter (com.transsion.push), which no registry
 * serves. Without the SDK's intent service, a "message" bundle is handed straight to the
 * receivers registered with PushManager, as that service would.
 */
package com.transsion.push.utils;

import android.content.Context;
import android.os.Bundle;

import com.transsion.json.JsonUtils;
import com.transsion.push.PushManager;
import com.transsion.push.bean.PushMessage;
import com.transsion.push.broadcast.IPushBroadcastReceiver;

public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static void startTargetIntentService(Context context, Bundle bundle) {
        if (!"message".equals(bundle.getString("service_type"))) {
            return;
        }
        String json = bundle.getString("message");
        PushMessage message = JsonUtils.fromJson(json, PushMessage.class);
        for (IPushBroadcastReceiver receiver : PushManager.getInstance().receivers) {
            receiver.onMessageReceive(context, message.messageId, json);
        }
    }
}
