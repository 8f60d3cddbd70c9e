/*
 * logParam and logFail build a new bundle with one or two string entries from their arguments and
 * pass it with the event name to Analytics.logEvent, while logEvent passes the caller's own bundle
 * straight through.
 */
package helper;

import android.os.Bundle;

import common.Analytics;

/** The download manager's analytics events, handed on to common.Analytics. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logParam(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Analytics.logEvent(bundle, event);
    }

    public static void logFail(String event, String errorCode, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("error_code", errorCode);
        bundle.putString("video_url", url);
        Analytics.logEvent(bundle, event);
    }

    public static void logEvent(Bundle bundle, String event, long id) {
        Analytics.logEvent(bundle, event);
    }
}
