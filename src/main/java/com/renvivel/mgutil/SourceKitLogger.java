package com.renvivel.mgutil;

import android.util.Log;

/** Debug log of the media SDK. */
public class SourceKitLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
