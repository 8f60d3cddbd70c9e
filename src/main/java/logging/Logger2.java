package logging;

import android.util.Log;

/**
 * Log facade shared by the SDK modules: one line per call.
 */
public class Logger2 {

    public static final String TAG = "Logger2";

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
