package com.transsion.components.net;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that screens post delayed work to. Work is posted with the screen (or
 * its context) as the token, so a screen that goes away drops what it left behind.
 */
public final class ActivityTracker {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    private ActivityTracker() {
    }

    public static void removeActivity(Object activity) {
        if (activity != null) handler.removeCallbacksAndMessages(activity);
    }

    public static void release(Object context) {
        removeActivity(context);
    }

    public static void remove(Object context) {
        removeActivity(context);
    }

    public static void untrack(Object activity) {
        removeActivity(activity);
    }
}
