package f8;

import android.os.Bundle;

import common.Analytics;

/** Analytics events without values. */
public class AnalyticsHelper {
    public static void logEvent(String event) {
        Analytics.logEvent(new Bundle(), event);
    }
}
