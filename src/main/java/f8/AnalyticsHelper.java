package f8;

import android.os.Bundle;

import app.analytics.AnalyticsReporter;
import common.Analytics;

/** Analytics events without values. */
public class AnalyticsHelper {
    public static void logEvent(String event) {
        Analytics.logEvent(new Bundle(), event);
    }

    /** A click event, with the page it came from (tag) as its action, under the event id. */
    public static void trackEvent(String tag, String event, long id) {
        AnalyticsReporter.reportClick(tag, event, id);
    }

    /** A dialog or page was shown, from the page of tag when there is one. */
    public static void trackShow(String tag, String event) {
        Bundle bundle = new Bundle();
        if (tag != null) {
            bundle.putString("from", tag);
        }
        Analytics.logEvent(bundle, event);
    }
}
