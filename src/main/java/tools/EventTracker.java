/*
 * Keeps an in-process count for each event id, and passes every event on to
 * app.common.EventTracker and the debug log.
 */
package tools;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Counts the player's numbered events (e.g. 1066 video prepared, 1065 audio prepared). */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(int eventId) {
        // merge starts an unseen id at 1 and adds 1 otherwise, atomically on the concurrent map,
        // so events from several threads are all counted.
        counts.merge(eventId, 1, Integer::sum);
        app.common.EventTracker.getInstance().post(eventId);
        Log.d("EventTracker", "event " + eventId);
    }
}
