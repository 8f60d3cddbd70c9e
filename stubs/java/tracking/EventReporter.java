package tracking;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the vendor's analytics event reporter (not public): an event with its parameters
 * is logged, not sent.
 */
public class EventReporter {
    public final String eventId;
    public final int appId;
    public Bundle params;

    public EventReporter(String eventId, int appId) {
        this.eventId = eventId;
        this.appId = appId;
    }

    public EventReporter withParams(Bundle params, Bundle extra) {
        this.params = params;
        return this;
    }

    public EventReporter setParams(Bundle params, Bundle extra) {
        return withParams(params, extra);
    }

    public void send() {
        Log.d("EventReporter", appId + " " + eventId + " " + params);
    }

    public void report() {
        send();
    }
}
