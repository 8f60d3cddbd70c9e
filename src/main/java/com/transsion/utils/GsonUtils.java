/*
 * Hands out one shared Gson with default settings, created once when the class loads.
 */
package com.transsion.utils;

import com.google.gson.Gson;

/** The app's one Gson. */
public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
