package com.transsion.components.utils;

import android.content.Context;

import app.context.AppContextHolder;

/** The application context for the helpers that are called without one: AppContextHolder's. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void init(Context ctx) {
        AppContextHolder.setAppContext(ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
    }

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }
}
