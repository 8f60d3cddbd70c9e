package click;

import android.os.SystemClock;
import android.view.View;

/** A click listener that drops a click within 500 ms of the one before. */
public abstract class SingleClickListener implements View.OnClickListener {
    public static final long INTERVAL = 500;
    public long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
