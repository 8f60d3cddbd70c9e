/*
 * Process-wide list of listeners for string events. getInstance creates it lazily with
 * double-checked locking. addListener and removeListener edit the list, and notifyListeners calls
 * onEvent on each listener in order of registration.
 */
package ads;

import java.util.ArrayList;

public class ListenerManager {

    public static volatile ListenerManager instance;

    public ListenerManager() {
        listeners = new ArrayList<>();
    }

    public static String HARLFSCREEN_KEY = "HARLFSCREEN";

    public ArrayList<Listener> listeners;

    public static ListenerManager getInstance() {
        if (instance == null) {
            synchronized (ListenerManager.class) {
                if (instance == null) {
                    instance = new ListenerManager();
                }
            }
        }

        return instance;
    }

    public void notifyListeners(String msg) {
        // An exception from one listener ends the loop, so later listeners miss that message. The
        // error is printed, not thrown.
        if (listeners != null && listeners.size() > 0) {
            try {
                final int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    listeners.get(i).onEvent(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addListener(Listener listener) {
        try {
            boolean canAdd = listeners != null;
            // The & operator evaluates both sides, so contains runs even when canAdd is false. A
            // listener that is already present is not added again.
            if (!listeners.contains(listener) & canAdd) {
                listeners.add(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeListener(Listener listener) {
        try {
            // Removal matches by equals, and any exception is printed and swallowed.
            if (listeners != null && listeners.size() > 0) {
                if (listeners.contains(listener)) {
                    listeners.remove(listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface Listener {
        void onEvent(String msg);
    }
}
