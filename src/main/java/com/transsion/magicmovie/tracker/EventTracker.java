package com.transsion.magicmovie.tracker;

/** The older name of {@link com.transsion.magicmovie.analytics.EventTracker#track(String, String, String)}. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String category, String action, String label) {
        com.transsion.magicmovie.analytics.EventTracker.track(category, action, label);
    }
}
