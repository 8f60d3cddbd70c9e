/*
 * Forwards the notices screen's avatar and notification events to the analytics tracker under the
 * one category "notices". The parameter map's string form is the label.
 */
package com.transsion.magicmovie.report;

import com.transsion.magicmovie.analytics.EventTracker;

import java.util.Map;

/** The notices screen's usage events, handed to {@link EventTracker}. */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void logAvatarClick(Map<String, String> params) {
        // The label lists the map's entries in the map's own iteration order, and a null map gives
        // the label "null".
        EventTracker.track("notices", "avatar_click", String.valueOf(params));
    }

    public void logNotificationOpen(Map<String, String> params) {
        EventTracker.track("notices", "notification_open", String.valueOf(params));
    }
}
