package eventstats;

import common.Analytics;

/** Reports a named event with no parameters. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event) {
        Analytics.logEvent(null, event);
    }
}
