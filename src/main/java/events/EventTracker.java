package events;

import android.os.Handler;
import android.os.Looper;

/**
 * The player's numbered events under the name the video side uses: the one event hub of
 * {@link app.common.EventTracker}, with track posting on the main thread.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public interface Observer extends app.common.EventTracker.Observer {
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void addObserver(Observer observer, int id) {
        app.common.EventTracker.getInstance().addObserver(observer, id);
    }

    public void removeObserver(Observer observer, int id) {
        app.common.EventTracker.getInstance().removeObserver(observer, id);
    }

    public void track(int id, Object... args) {
        Runnable post = () -> app.common.EventTracker.getInstance().post(id, args);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post.run();
        } else {
            handler.post(post);
        }
    }
}
