/*
 * Keeps a process-wide map from a group key to a list of CacheInfo counters. It also forwards
 * loaded, failed and closed events to one EventDispatcher. getInstance builds the single instance
 * lazily, with double-checked locking on the class. Map reads and writes in getAds, putAds and
 * clear go through the shared lock object. The dispatcher's handler runs on the looper of the
 * thread that first calls getInstance, and events are only posted while at least one FullListener
 * is registered.
 */
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCacheManager {

    public static volatile AdCacheManager instance;

    public final Object lock = new Object();

    public Map<String, List<CacheInfo>> cache = new HashMap<>();

    public int count = 0;

    public EventDispatcher dispatcher;

    public AdCacheManager() {
        dispatcher = new EventDispatcher();
    }

    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }

        return instance;
    }

    public List<CacheInfo> getAds(String group) {
        synchronized (lock) {
            // The result is never null. An unknown group yields a fresh empty list that is not
            // stored, so adding to it leaves the cache unchanged.
            List<CacheInfo> ads = cache.get(group);
            if (ads == null) {
                ads = new ArrayList<>();
            }
            return ads;
        }
    }

    public void putAds(List<CacheInfo> ads, String group) {
        synchronized (lock) {
            cache.put(group, ads);
        }
    }

    public void clear() {
        // This size check runs outside the lock, so it only skips the clear when the map looks
        // empty at that moment.
        if (cache.size() == 0) {
            return;
        }

        synchronized (lock) {
            cache.clear();
        }
    }

    public void addListener(EventDispatcher.FullListener listener) {
        dispatcher.addListener(listener);
    }

    public void notifyLoaded(EventDispatcher.Event event) {
        dispatcher.dispatchShow(event);
    }

    public void removeListener(EventDispatcher.FullListener listener) {
        dispatcher.removeListener(listener);
    }

    public void notifyFailed(EventDispatcher.Event event) {
        dispatcher.dispatchError(event);
    }

    public int size() {
        return cache.size();
    }

    public void notifyClosed(EventDispatcher.Event event) {
        dispatcher.dispatchClose(event);
    }

    /**
     * Per-group counters, each starting at 0.
     */
    public static class CacheInfo {
        public int total;
        public int loaded;
        public int failed;
    }
}
