/*
 * Sets up push services and transparent bar styling, then hands off the incoming intent and closes
 * itself. A notification click goes to NotificationClickHandler; otherwise a JSON "message" extra
 * is parsed into a PushMessage, serialized again into a Bundle tagged "message", and passed to a
 * service through ServiceUtils.
 */
package com.transsion.pushui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.transsion.json.JsonUtils;
import com.transsion.push.PushManager;
import com.transsion.push.bean.PushMessage;
import com.transsion.push.tracker.Tracker;
import com.transsion.push.utils.PushLogUtils;
import com.transsion.push.utils.ServiceUtils;
import com.transsion.push.utils.StatusBarUtils;

import app.context.AppContextHolder;

import notify.NotificationClickHandler;

/**
 * Invisible page that forwards a notification click or a push message and then finishes at once.
 */
public class TransparentActivity extends Activity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            try {
                PushLogUtils.LOG.debug("Transparent pages onCreate");
                PushManager.getInstance().init(getApplicationContext());
                Tracker.getInstance().init();
                StatusBarUtils.setStatusBarColor(this, 17170445);
                StatusBarUtils.setStatusBarLightMode(getWindow(), true);
                StatusBarUtils.setNavigationBarColor(this, 17170445);
                StatusBarUtils.setNavigationBarLightMode(this, true);
                // A missing "extra_noti_click" extra reads as false, so any intent without the
                // flag takes the message path.
                if (getIntent().getBooleanExtra("extra_noti_click", false)) {
                    NotificationClickHandler.handleClick(getApplicationContext(), getIntent());
                } else {
                    String data = getIntent().getStringExtra("message");
                    // An absent or empty "message" extra dispatches nothing, and the page simply
                    // finishes.
                    if (!TextUtils.isEmpty(data)) {
                        // Parsing and then serializing again means the service receives the JSON
                        // form produced by JsonUtils from PushMessage, not the raw extra.
                        PushMessage message = JsonUtils.fromJson(data, PushMessage.class);
                        Bundle bundle = new Bundle();
                        String json = JsonUtils.toJson(message);
                        bundle.putString("message", json);
                        bundle.putString("service_type", "message");
                        ServiceUtils.startTargetIntentService(AppContextHolder.getAppContext(), bundle);
                    }
                }
            } catch (Exception e) {
                PushLogUtils.LOG.error("Transparent page exception，e:" + e.getMessage());
            }
        } finally {
            // Placed in finally so the page closes on every path, including failed initialization
            // and errors the catch does not take.
            finish();
        }
    }
}
