/*
 * One Handler bound to the main looper, created when the class loads and shared by every caller.
 */
package n8;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public class Handlers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Handler mainHandler() {
        return MAIN;
    }
}
