package logging;

import android.util.Log;

/**
 * Logs caught exceptions that the code goes on without.
 */
public class ExceptionLogger {

    public static void log(Throwable e) {
        Log.w("ExceptionLogger", String.valueOf(e), e);
    }
}
