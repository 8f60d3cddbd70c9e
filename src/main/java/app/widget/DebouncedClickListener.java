package app.widget;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public Long lastClickTime = 0L;
    /**
     * buffering interval,1s
     */
    public Long intervalMillis = 1000L;


    @Override
    public void onClick(View view) {
        // Elapsed realtime keeps counting during sleep and ignores wall-clock changes.
        long curTime = SystemClock.elapsedRealtime();
        long diff = curTime - lastClickTime;
        // The comparison is strict, so a click exactly intervalMillis after the last accepted one
        // is dropped. Only accepted clicks move lastClickTime.
        if (diff > intervalMillis) {
            onDebouncedClick(view);
            lastClickTime = curTime;
        }
        // This runs for every click, after onDebouncedClick when the click is accepted.
        onFastClick(view);
    }


    /**
     * called after every click, whether or not it passed the interval
     */
    public void onFastClick(View view) {
        Log.d("CustomClickListener","onFastClick");
    }

    /**
     * called when more than the interval has passed since the last accepted click
     */
    public abstract void onDebouncedClick(View view);
}
