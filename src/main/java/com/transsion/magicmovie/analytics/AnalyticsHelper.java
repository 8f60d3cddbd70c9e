package com.transsion.magicmovie.analytics;

/** The older name of {@link EventTracker#track(String, String, String)}. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void sendEvent(String category, String action, String label) {
        EventTracker.track(category, action, label);
    }
}
