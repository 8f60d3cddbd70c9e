/*
 * Holds one shared set of song names that have a music video, reached through
 * Companion.getInstance(). The concurrent set lets threads add and check names without locking.
 */
package media;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The names of the songs that have a music video. */
public class MvCache {
    public static final Companion Companion = new Companion();
    private static final MvCache INSTANCE = new MvCache();

    public final Set<String> names = ConcurrentHashMap.newKeySet();

    public static final class Companion {
        public MvCache getInstance() {
            return INSTANCE;
        }
    }

    public boolean hasMv(String name) {
        return name != null && names.contains(name);
    }
}
