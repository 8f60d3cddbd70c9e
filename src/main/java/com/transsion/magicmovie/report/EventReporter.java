/*
 * Sends two creation-screen events through one shared instance. Each event is a category, an
 * action and a label passed to the analytics tracker's static track call.
 */
package com.transsion.magicmovie.report;

import com.transsion.magicmovie.analytics.EventTracker;

import java.util.Map;

/** The creation screens' usage events, through {@link EventTracker}. */
public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void reportLocalMediaBack() {
        EventTracker.track("UGCLocalMedia", "Click", "BtnBack");
    }

    public void reportMusicSelected(Map<String, String> attrs) {
        // The attribute map becomes the label in its string form, so a null map gives the label
        // "null".
        EventTracker.track("UGCEditMusicLM", "Use", String.valueOf(attrs));
    }
}
