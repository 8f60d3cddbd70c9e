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

    public static void a(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void c(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
