/*
 * Wraps an Android CountDownTimer. It forwards each tick and the finish to a callback and tracks
 * whether a countdown is running.
 */
package app.widget;

import android.os.CountDownTimer;

/**
 * @ClassName CountdownTimerHelper
 * @Description timer helper
 */
public class CountdownTimerHelper {

    /**
     * 5 × 60 × 1000 = 300000 ms, that is five minutes, counted down in 1000 ms ticks. Changes take
     * effect only when a new timer is built after stop().
     */
    public long durationMillis = 5 * 60 * 1000L;

    public CountDownTimer timer;
    public boolean running = false;
    public TimerCallback callback;

    public CountdownTimerHelper(TimerCallback timerCallback) {
        callback = timerCallback;
    }

    /**
     * Cancels and discards the timer, so the next start() builds a fresh one with the current
     * durationMillis.
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = false;
    }

    /**
     * If the timer was not stopped, it is reused. Calling start() on it again begins a full
     * countdown.
     */
    public void start() {
        if (timer == null) {
            timer = new CountDownTimer(durationMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (callback != null) {
                        callback.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    // running is cleared before the callback, so the callback's onFinish already
                    // sees the finished state.
                    running = false;
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            };
        }
        running = true;
        timer.start();
    }

    public interface TimerCallback {
        public void onTick(long millisUntilFinished);
        public void onFinish();
    }
}
