/*
 * Passes one event with a single key and value straight to AnalyticsReporter.
 */
package e8;

import app.analytics.AnalyticsReporter;

/** One-value analytics events. */
public class Analytics {
    public static void report(String event, String key, String value) {
        AnalyticsReporter.reportKeyValue(event, key, value);
    }
}
