package com.transsion.components.utils;

import android.content.Context;

/** Holds the application context for the helpers that are called without one. */
public final class ContextUtils {
    private static Context context;

    private ContextUtils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
