/*
 * Repeating timer that calls weakly held listeners on the main thread every intervalMs while it
 * runs. resume posts a tick message, TickHandler passes it to notifyListeners, and notifyListeners
 * posts the next one after intervalMs, so one message chain stays pending until pause or cancel
 * removes it. It starts paused, and cancel is final.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class RepeatTimer {

    /**
     * Message id for ticks, so removeMessages clears only pending ticks.
     */
    public static final int MESSAGE_TIMER_EVENT = 45827;

    public Handler handler;
    public long intervalMs;
    /**
     * Once set, resume and addListener do nothing and ticks stop.
     */
    public boolean cancelled;
    public boolean paused;

    @NonNull
    public final WeakRefList<TickListener> listeners;

    public RepeatTimer(long duration) {
        this.intervalMs = duration;
        paused = true;
        cancelled = false;
        listeners = new WeakRefList<TickListener>();
        handler = new TickHandler(getMainLooper(), this);
    }

    @Nullable
    public static Looper getMainLooper() {
        // Falls back to preparing the main looper when none exists yet, and to null if that fails.
        Looper mainLooper = Looper.getMainLooper();

        if (mainLooper != null) return mainLooper;

        try {
            Looper.prepareMainLooper();
            return Looper.getMainLooper();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final synchronized RepeatTimer resume() {
        if (cancelled) return this;
        // A second resume while running would start a second message chain and double the tick
        // rate.
        if (!paused) return this;

        paused = false;

        handler.sendMessage(handler.obtainMessage(MESSAGE_TIMER_EVENT));

        return this;
    }

    public synchronized void cancel() {
        cancelled = true;
        paused = true;
        handler.removeMessages(MESSAGE_TIMER_EVENT);
        listeners.clear();
    }

    public final synchronized void pause() {
        paused = true;
        handler.removeMessages(MESSAGE_TIMER_EVENT);
    }

    public void addListener(TickListener tickListener) {
        if (cancelled) return;
        // The list is not synchronized itself, so every access locks on it.
        synchronized (listeners) {
            listeners.purge();
            listeners.add(tickListener);
        }
    }

    // Notifies the listeners and schedules the next tick while running.
    public final void notifyListeners() {
        if (cancelled) return;
        if (paused) return;

        List<TickListener> list;
        // Copies the listeners under the lock, so onTick can add listeners without changing the
        // list being iterated.
        synchronized (listeners) {
            list = listeners.getAll();
        }

        if (list != null && !list.isEmpty()) {
            Iterator<TickListener> it = list.iterator();

            while (it.hasNext()) {
                TickListener l = it.next();
                l.onTick();
            }
        }

        // Schedules the next tick only after all listeners have run, so the period is intervalMs
        // plus their running time.
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_TIMER_EVENT), intervalMs);
    }

    public static class TickHandler extends Handler {

        /**
         * Weak so that pending messages in the queue do not keep a dropped timer alive.
         */
        public WeakReference<RepeatTimer> owner;

        public TickHandler(Looper looper, RepeatTimer timer) {
            super(looper);
            owner = new WeakReference<RepeatTimer>(timer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (owner == null) return;
            if (owner.get() == null) return;
            if (msg.what != MESSAGE_TIMER_EVENT) return;

            RepeatTimer timer = owner.get();
            if (timer != null) onTick(timer);
        }
    }

    public static void onTick(RepeatTimer timer) {
        timer.notifyListeners();
    }

    public interface TickListener {

        void onTick();
    }
}
