/*
 * Stand-in for the vendor analytics/privacy SDK (com.transsion.privacy.MarkPointUtil), which no
 * registry serves. It keeps what the app hands it; it shows no consent dialog and sends nothing.
 * The consent answer reaches the app through the PrivacyCallback it holds.
 */
package com.transsion.privacy;

import android.content.Context;

import privacy.PrivacyCallback;

public final class MarkPointUtil {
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
}
