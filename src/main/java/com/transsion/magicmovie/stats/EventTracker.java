/*
 * Reports the upload screen's events through one shared instance. Each public method picks an
 * action and a label and goes through the private track helper, which fixes the category to
 * "UGCUpload" for all of them.
 */
package com.transsion.magicmovie.stats;

import java.util.Map;

/** The upload screen's usage events, through the app's {@link com.transsion.magicmovie.analytics.EventTracker}. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The full name is needed because this class has the same simple name as the analytics
     * tracker, so a bare EventTracker here would resolve to this class.
     */
    private static void track(String action, String label) {
        com.transsion.magicmovie.analytics.EventTracker.track("UGCUpload", action, label);
    }

    public void trackPageShow() {
        track("Impression", "");
    }

    public void trackPostWithDescription() {
        track("Click", "PostWithDescription");
    }

    public void trackSaveLocal() {
        track("Click", "SaveLocal");
    }

    public void trackUploadClick() {
        track("Click", "BtnPost");
    }

    public void trackUploadSuccess(Map<String, String> params) {
        // Upload results carry their parameter map's string form as the label.
        track("UploadSucceed", String.valueOf(params));
    }

    public void trackUploadFailure(Map<String, String> params) {
        track("UploadFailed", String.valueOf(params));
    }
}
