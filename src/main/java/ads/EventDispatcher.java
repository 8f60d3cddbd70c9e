/*
 * Delivers ad events to listeners through an Android Handler, so callbacks run on the looper of
 * the thread that built the dispatcher. dispatchShow, dispatchError and dispatchClose wrap an
 * Event in a Message with a code and send it. EventHandler reads the code and calls the matching
 * fire method, which loops over the FullListener or PartialListener list. The handler holds the
 * dispatcher only weakly, so messages for a collected dispatcher are dropped. Listener lists are
 * edited under the object lock, but the fire methods read them without it.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {

    public List<FullListener> listeners;
    public List<PartialListener> pending;
    public EventHandler handler;

    public EventDispatcher() {
        listeners = new ArrayList<>();
        pending = new ArrayList<>();
        // The dispatcher must be built on a thread that has a Looper, such as the main thread.
        // Otherwise Looper.myLooper() returns null and the Handler cannot be created.
        handler = new EventHandler(Looper.myLooper(), this);
    }

    public synchronized void addListener(FullListener listener) {
        // Duplicates are ignored, so registering the same listener twice still gives one callback
        // per event.
        if (listeners != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(FullListener listener) {
        // Removal matches by equals, and removing a listener that was never added does nothing.
        if (listeners != null && listeners.size() > 0) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Posts nothing unless at least one FullListener is registered.
     */
    public void dispatchShow(Event event) {
        if (listeners != null && listeners.size() > 0) {
            Message msg = new Message();
            msg.what = 0xb308;
            msg.obj = event;
            handler.sendMessage(msg);
        }
    }

    public void dispatchError(Event event) {
        // Like dispatchShow, this sends nothing while no FullListener is registered.
        if (listeners != null && listeners.size() > 0) {
            Message msg = new Message();
            msg.what = 0xb301;
            msg.obj = event;
            handler.sendMessage(msg);
        }
    }

    public void dispatchClose(Event event) {
        // The handler sends this message to fireDefault. With an empty pending list, each
        // FullListener gets onClose with cancelled reset to false. Otherwise only the
        // PartialListeners get onDefault.
        if (listeners != null && listeners.size() > 0) {
            Message msg = new Message();
            msg.what = 0xb310;
            msg.obj = event;
            handler.sendMessage(msg);
        }
    }

    public final void fireShow(Event event) {
        // Listeners must not be removed from inside a callback. The count is read once, so a
        // shrinking list throws inside the loop; handleMessage catches that and the remaining
        // listeners are skipped.
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            FullListener listener = listeners.get(i);
            listener.onShow(event);
        }
    }

    public final void fireError(Event event) {
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            FullListener listener = listeners.get(i);
            listener.onError(event);
        }
    }

    public final void firePending(Event event) {
        final int size = pending.size();
        for (int i = 0; i < size; i++) {
            PartialListener listener = pending.get(i);
            listener.onPending(event);
        }
    }

    public final void fireClose(Event event) {
        final int size = listeners.size();
        for (int i = 0; i < size; i++) {
            FullListener listener = listeners.get(i);
            listener.onClose(event);
        }
    }

    /**
     * The audience depends on whether pending is empty. With 0 partial and 2 full listeners, both
     * full listeners get onClose. With 1 partial listener, only that one gets onDefault and the
     * full listeners hear nothing.
     */
    public final void fireDefault(Event event) {
        final int size = pending.size();
        if (size == 0) {
            final int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++) {
                FullListener listener = listeners.get(i);
                event.cancelled = false;
                listener.onClose(event);
            }
        } else {
            for (int i = 0; i < size; i++) {
                PartialListener listener = pending.get(i);
                listener.onDefault(event);
            }
        }
    }

    /**
     * Static bridges that EventHandler uses to reach the fire methods.
     */
    public static void dispatchShowStatic(EventDispatcher dispatcher, Event event) {
        dispatcher.fireShow(event);
    }

    public static void dispatchErrorStatic(EventDispatcher dispatcher, Event event) {
        dispatcher.fireError(event);
    }

    public static void dispatchPendingStatic(EventDispatcher dispatcher, Event event) {
        dispatcher.firePending(event);
    }

    public static void dispatchCloseStatic(EventDispatcher dispatcher, Event event) {
        dispatcher.fireClose(event);
    }

    public static void dispatchDefaultStatic(EventDispatcher dispatcher, Event event) {
        dispatcher.fireDefault(event);
    }

    public interface FullListener {

        void onShow(Event event);

        void onError(Event event);

        void onClose(Event event);

    }

    public interface PartialListener {
        void onPending(Event event);

        void onDefault(Event event);
    }

    /**
     * Handler bound to the dispatcher's looper. It holds only a weak reference, so queued messages
     * do not keep the dispatcher alive.
     */
    public static class EventHandler extends Handler {

        public WeakReference<EventDispatcher> owner;

        public EventHandler(Looper looper, EventDispatcher dispatcher) {
            super(looper);
            owner = new WeakReference<>(dispatcher);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == owner || owner.get() == null) {
                return;
            }
            // Routing by code: 0xb301 goes to onError, 0xb307 to onPending, 0xb308 to onShow,
            // 0xb309 to onClose, and 0xb310 to fireDefault. dispatchShow, dispatchError
            // and dispatchClose send 0xb308, 0xb301 and 0xb310.
            switch (msg.what) {
                case 0xb301: {
                    EventDispatcher dispatcher = owner.get();
                    if (dispatcher != null) {
                        // Each case catches exceptions thrown by listener code, so a failing
                        // callback does not crash the looper thread.
                        try {
                            EventDispatcher.dispatchErrorStatic(dispatcher, (Event) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                case 0xb307: {
                    EventDispatcher dispatcher = owner.get();
                    if (dispatcher != null) {
                        try {
                            EventDispatcher.dispatchPendingStatic(dispatcher, (Event) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                case 0xb308: {
                    EventDispatcher dispatcher = owner.get();
                    if (dispatcher != null) {
                        try {
                            EventDispatcher.dispatchShowStatic(dispatcher, (Event) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
                case 0xb309: {
                    EventDispatcher dispatcher = owner.get();
                    if (dispatcher != null) {
                        try {
                            EventDispatcher.dispatchCloseStatic(dispatcher, (Event) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;

                case 0xb310: {
                    EventDispatcher dispatcher = owner.get();
                    if (dispatcher != null) {
                        try {
                            EventDispatcher.dispatchDefaultStatic(dispatcher, (Event) msg.obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The same Event object reaches every listener of one dispatch, so a change one listener makes
     * to it is visible to the listeners after it.
     */
    public static class Event {
        public ArrayList<String> urls;
        public int code;
        public String message;
        public boolean cancelled;

    }
}
