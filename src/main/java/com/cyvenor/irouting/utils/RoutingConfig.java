/*
 * Static routing settings: tags, dispatcher endpoint, version strings, a shared OkHttpClient and
 * per-device identity fields that callers fill in.
 */
package com.cyvenor.irouting.utils;

import okhttp3.OkHttpClient;

public class RoutingConfig {
    public static String dnsTag = "hdns";
    public static String dnssTag = "hdnss";
    public static String serviceUrl = "https://routing-dispatch.example/dispatcher.do";
    public static String clientVersion = "aphone-v1.0.7";
    public static String sdkVersion = "2.12.12";
    private static OkHttpClient client = new OkHttpClient();

    public static String deviceId;
    public static String userToken;
    public static String appVersion;
    public static String channel;

    /**
     * Always returns false whatever URL and method are passed, so no request is routed.
     */
    public static boolean canRoute(final String url, final String method) {
        return false;
    }
}
