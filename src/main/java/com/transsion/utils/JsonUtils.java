/*
 * Parses JSON into a class or into a generic Type with its own default Gson; parseList takes a
 * full Type so that element types survive erasure.
 */
package com.transsion.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** JSON of stored play items, over Gson. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T parseList(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
