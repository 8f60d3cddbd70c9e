package com.renvivel.mgutil;

import android.util.Log;

/**
 * Log facade of the ad and download modules: each call writes one line under the given tag.
 */
public final class SourceKitLogger {

    private SourceKitLogger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
