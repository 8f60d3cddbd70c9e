package analytics;

import android.os.Bundle;

import app.analytics.AnalyticsReporter;

/** Reports a plain event (no parameters). */
public class EventReporter {
    public static void reportEvent(String event) {
        AnalyticsReporter.reportBundle(new Bundle(), event);
    }
}
