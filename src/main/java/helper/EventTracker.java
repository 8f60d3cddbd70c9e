/*
 * Both methods report a "from" value: trackSearch sends the caller's int under a fixed event, and
 * trackEvent sends the fixed "convert" under the caller's event.
 */
package helper;

import app.analytics.AnalyticsReporter;

/** Analytics of the selection pages. */
public class EventTracker {
    public static void trackSearch(int from) {
        AnalyticsReporter.reportIntValue("vd_search_click", "from", from);
    }

    public static void trackEvent(String event) {
        AnalyticsReporter.reportKeyValue(event, "from", "convert");
    }
}
