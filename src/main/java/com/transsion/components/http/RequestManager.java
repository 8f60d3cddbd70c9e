package com.transsion.components.http;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler that screens clear of pending work when they close. */
public final class RequestManager {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private RequestManager() {
    }

    /** Drops what was posted for the tag (the screen that asked). */
    public static void cancelRequests(Object tag) {
        handler.removeCallbacksAndMessages(tag);
    }
}
