/*
 * Holds shared static settings for routing requests (JSON media type, thread count, read timeout,
 * cache duration and retry count) and resolves storage paths. It falls back to an empty string
 * when external storage is not mounted or no context is set.
 */
package com.cyvenor.irouting.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import okhttp3.MediaType;

public class RoutingCommonUtils {
    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    /**
     * Must be assigned before getExternalCachePath can return a real path; while it is null that
     * method returns an empty string.
     */
    public static Context appContext;
    public static int maxThreads = 10;
    public static int readTimeout = 5000;
    public static int cacheDuration = 600000;
    public static int retryCount = 2;

    public static String getExternalStoragePath() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // An empty string rather than null means storage is unavailable, so callers test with
        // isEmpty.
        return "";
    }

    public static String getExternalCachePath() {
        if (appContext != null) {
            File cacheDir = appContext.getExternalCacheDir();
            if (cacheDir != null) {
                return cacheDir.getAbsolutePath();
            }
        }
        return "";
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
