package com.transsion.components.net;

import android.content.Context;

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;

/** Drops the work that a screen left on {@link ActivityTracker#handler}; loads a notification's picture. */
public final class ActivityStack {

    public static void release(Object context) {
        ActivityTracker.removeActivity(context);
    }

    public static void remove(Object context) {
        ActivityTracker.removeActivity(context);
    }

    public static void removeActivity(Object context) {
        ActivityTracker.removeActivity(context);
    }

    /** Fetches a picture's bytes (a GET of the URL) for the callback, as {@link ApiClient#request} hands them on. */
    public void loadBitmap(Context context, String url, ApiCallback callback) {
        ApiClient.request(context, url, 0, 0, callback);
    }
}
