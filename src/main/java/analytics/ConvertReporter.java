package analytics;

import app.analytics.AnalyticsReporter;

/** Analytics of the video to audio converter's selection page. */
public class ConvertReporter {
    public static void reportCount(int count, String event) {
        AnalyticsReporter.reportIntValue(event, "num", count);
    }

    public static void reportSelect(int from, boolean selected) {
        AnalyticsReporter.reportIntValue(selected ? "moretab_tomp3_select" : "moretab_tomp3_unselect", "from", from);
    }
}
