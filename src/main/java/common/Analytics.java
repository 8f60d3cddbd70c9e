package common;

import android.os.Bundle;

import com.transsion.athena.data.TrackData;

import app.analytics.AnalyticsReporter;

/** The player screen's analytics events, handed on to AnalyticsReporter. */
public final class Analytics {
    /** The player's analytics event id for its click actions. */
    public static final long PLAYER_ACTION_ID = 932460000011L;

    private Analytics() {
    }

    /** An event with optional parameters. */
    public static void logEvent(Bundle bundle, String event) {
        AnalyticsReporter.reportBundle(bundle != null ? bundle : new Bundle(), event);
    }

    /** A control of the player was used. */
    public static void logAction(String action) {
        AnalyticsReporter.reportClick(action, "video_play_action", PLAYER_ACTION_ID);
    }

    public static void logTrack(TrackData data, String event, long id) {
        AnalyticsReporter.reportData(data, event, id);
    }

    public static void logBundle(Bundle bundle, String event) {
        AnalyticsReporter.reportBundle(bundle, event);
    }
}
