/*
 * Stand-in for the vendor analytics/privacy SDK's entry point (com.transsion.privacy.MarkPointUtil),
 * which no registry serves; its server is not rebuilt. Each event goes to the log under the tag
 * "MarkPointUtil" instead of the server. It keeps what the app hands it at start; it shows no
 * consent dialog: the answer reaches the app through the PrivacyCallback it holds.
 */
package com.transsion.privacy;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.transsion.athena.data.TrackData;

import privacy.PrivacyCallback;

public final class MarkPointUtil {
    private static final String TAG = "MarkPointUtil";
    public static String channel;
    public static int appId;
    public static boolean debug;
    public static Context context;
    public static PrivacyCallback privacyCallback;

    private MarkPointUtil() {
    }

    public static void init(Context context, String channel, int appId, int version, boolean debug, boolean enable) {
        MarkPointUtil.channel = channel;
        MarkPointUtil.appId = appId;
        MarkPointUtil.debug = debug;
    }

    public static void attachContext(Context context) {
        MarkPointUtil.context = context;
    }

    public static void setPrivacyCallback(PrivacyCallback callback) {
        privacyCallback = callback;
    }

    public static void logBundleEvent(String event, Bundle bundle) {
        Log.i(TAG, "bundle " + event + " " + bundle);
    }

    public static void logTrackEvent(String event, TrackData data, long tid) {
        Log.i(TAG, "track " + event + " " + tid + " " + data);
    }
}
