/*
 * Static wrappers over android.util.Log; each message passes through String.valueOf, so a null
 * message logs as "null" instead of failing.
 */
package com.transsion.components.log;

import android.util.Log;

/** The app's log, under the tag "MagicShow" unless a tag is given. */
public final class AppLogger {
    private static final String TAG = "MagicShow";

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * A warning holding the throwable and its stack trace, with no separate message text.
     */
    public static void log(Throwable t) {
        Log.w(TAG, t);
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Error level, with the throwable's string as the message plus its stack trace; logException
     * does the same.
     */
    public static void logError(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
