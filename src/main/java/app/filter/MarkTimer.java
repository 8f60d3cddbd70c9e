package app.filter;

import app.analytics.AnalyticsReporter;

/** Reports that the music sleep timer ran out, with the minutes it was set to. */
public class MarkTimer {
    public static void report(int minutes) {
        AnalyticsReporter.reportIntValue("vd_audio_timer_end", "value", minutes);
    }
}
