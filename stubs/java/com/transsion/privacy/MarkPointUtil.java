package com.transsion.privacy;

import android.os.Bundle;
import android.util.Log;

import com.transsion.athena.data.TrackData;

/**
 * Stand-in for the vendor analytics SDK's entry point (not served by any registry; its server is
 * not rebuilt). Each event goes to the log under the tag "MarkPointUtil" instead of the server.
 */
public final class MarkPointUtil {
    private static final String TAG = "MarkPointUtil";

    private MarkPointUtil() {
    }

    public static void logBundleEvent(String event, Bundle bundle) {
        Log.i(TAG, "bundle " + event + " " + bundle);
    }

    public static void logTrackEvent(String event, TrackData data, long tid) {
        Log.i(TAG, "track " + event + " " + tid + " " + data);
    }
}
