package tracking;

import app.analytics.AnalyticsReporter;

/** Events of the subtitle list. */
public final class SubtitleTracker {
    private SubtitleTracker() {
    }

    /** track: 1 for the first subtitle track, 2 for the second. */
    public static void recordTrackSelected(int track) {
        AnalyticsReporter.reportIntValue("vd_cp_subtitle_pop_sub_cl", "track", track);
    }
}
