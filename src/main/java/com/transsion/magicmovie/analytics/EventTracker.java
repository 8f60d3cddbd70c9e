package com.transsion.magicmovie.analytics;

import android.content.Context;

import com.transsion.components.log.AppLogger;

/**
 * The app's usage events (category, action, label, value). The analytics service itself is not
 * part of this build: once {@link #init} ran (the app does so in app mode 3) each event is written
 * to the app's log; before that events are dropped.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static volatile boolean enabled;

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void trackSignUpSuccess(java.util.Map<String, String> params) {
        track("account", "sign_up_success", String.valueOf(params));
    }

    public void trackSignUpFailure(java.util.Map<String, String> params) {
        track("account", "sign_up_failure", String.valueOf(params));
    }

    public void trackLogout() {
        track("account", "logout");
    }

    public static void init(Context context) {
        enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void track(String category, String action) {
        log(category + "/" + action);
    }

    public static void track(String category, String action, String label) {
        log(category + "/" + action + "/" + label);
    }

    public static void track(String category, String action, String label, long value) {
        log(category + "/" + action + "/" + label + "=" + value);
    }

    public static void trackEvent(String category, String action) {
        track(category, action);
    }

    public static void trackEvent(String category, String action, String label) {
        track(category, action, label);
    }

    public static void trackEvent(String category, String action, String label, long value) {
        track(category, action, label, value);
    }

    public static void trackEventWithLabel(String category, String action, String label) {
        track(category, action, label);
    }

    private static void log(String event) {
        if (enabled) AppLogger.log(TAG, event);
    }
}
