/*
 * Runs a Runnable on a newly created thread that owns its own Looper, so the runnable can use
 * Handler-based APIs. A null runnable returns false and starts nothing.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil2 {

    /**
     * 在有looper的线程中执行
     */
    public static boolean runOnLooperThread(final Runnable r) {
        if (r == null) {
            return false;
        }
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Handler handler = new Handler();
                handler.post(r);
                // loop() blocks until the looper is quit, so the thread keeps running after r
                // finishes unless something quits it.
                Looper.loop();
            }
        };
        thread.start();
        return true;
    }
}
