package history;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** How long each source has been played: a start opens a stretch, a pause adds it up. */
public final class PlayHistory {
    public static final Map<String, Long> startedAt = new ConcurrentHashMap<>();
    public static final Map<String, Long> playedMillis = new ConcurrentHashMap<>();

    private PlayHistory() {
    }

    public static void recordStart(Object player, String uri) {
        startedAt.put(uri, SystemClock.elapsedRealtime());
    }

    public static void recordPause(Object player, String uri) {
        Long start = startedAt.remove(uri);
        if (start != null) {
            playedMillis.merge(uri, SystemClock.elapsedRealtime() - start, Long::sum);
        }
    }
}
