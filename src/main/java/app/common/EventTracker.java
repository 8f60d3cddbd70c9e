/*
 * Maps each event id to a list of observers. post calls every observer directly on the posting
 * thread, with the id and the arguments. Copy-on-write lists let an observer add or remove itself
 * while a post is looping.
 */
package app.common;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app's numbered events: observers register per id and receive each post on its thread. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public interface Observer {
        void didReceivedNotification(int id, Object... args);
    }

    private final Map<Integer, List<Observer>> observers = new ConcurrentHashMap<>();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer, int id) {
        // computeIfAbsent creates one list per id, and a repeated add of the same observer is
        // skipped, so each observer receives a post only once.
        List<Observer> list = observers.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void removeObserver(Observer observer, int id) {
        List<Observer> list = observers.get(id);
        if (list != null) {
            // An id's list stays in the map even after it becomes empty.
            list.remove(observer);
        }
    }

    public void post(int id, Object... args) {
        List<Observer> list = observers.get(id);
        if (list != null) {
            for (Observer observer : list) {
                // The loop walks a snapshot, so an observer added during this post first hears the
                // next one.
                observer.didReceivedNotification(id, args);
            }
        }
    }
}
