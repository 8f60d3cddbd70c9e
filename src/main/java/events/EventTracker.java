package events;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The player's numbered events: observers register for an id; track posts it to them on the main thread. */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public interface Observer {
        void didReceivedNotification(int type, Object... args);
    }

    public final Map<Integer, List<Observer>> observers = new ConcurrentHashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer, int id) {
        List<Observer> list = observers.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void removeObserver(Observer observer, int id) {
        List<Observer> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void track(int id, Object... args) {
        List<Observer> list = observers.get(id);
        if (list == null) {
            return;
        }
        Runnable post = () -> {
            for (Observer observer : list) {
                observer.didReceivedNotification(id, args);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post.run();
        } else {
            handler.post(post);
        }
    }
}
