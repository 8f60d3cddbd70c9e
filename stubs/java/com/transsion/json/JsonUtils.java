/*
 * Stand-in for the vendor JSON helper (com.transsion.json), which no registry serves: hands on to
 * Gson.
 */
package com.transsion.json;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
