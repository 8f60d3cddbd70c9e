package analytics;

import app.analytics.AnalyticsReporter;

/** Click and show events of the audio pages. */
public class EventTracker {
    public static void track(String event) {
        AnalyticsReporter.reportKeyValue(event, "page", "audio");
    }
}
