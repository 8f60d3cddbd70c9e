package com.cyvenor.json;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Json转换工具
 */
public class JsonUtils {
    /**
     * One shared mapper and parser serve every call.
     */
    private static final Gson mapper = new Gson();
    private static final JsonParser parser = new JsonParser();

    /**
     * jsonElement to t
     *
     * @param jsonElement element
     * @param type        type
     * @param <T>         T
     * @return t
     */
    public static <T> T fromElement(JsonElement jsonElement, final @NonNull Type type) {
        // A null element gives null. Mapping exceptions are not caught here, unlike fromJson.
        return jsonElement == null ? null : mapper.fromJson(jsonElement, type);
    }

    /**
     * json to t
     *
     * @param json json
     * @param type type
     * @param <T>  T
     * @return t
     */
    public static <T> T fromString(String json, final @NonNull Type type) {
        // A null string gives null. Parse and mapping exceptions reach the caller; use fromJson to
        // get null instead.
        return json == null ? null : mapper.fromJson(parser.parse(json), type);
    }

    /**
     * json to List<T>
     *
     * @param json            json
     * @param typeOfResultObj Type
     * @param <T>             T
     * @return List<T>
     */
    @NonNull
    public static <T> List<T> listFromArray(JsonArray json, final @NonNull Type typeOfResultObj) {
        // Never returns null: null input gives an empty list.
        List<T> list = new ArrayList<T>();
        if (json == null) return list;

        // If one item fails, the items mapped before it are kept and the rest are dropped, so the
        // list can be partial.
        try {
            for (JsonElement jsonItem : json) {
                list.add(mapper.fromJson(jsonItem, typeOfResultObj));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * json to t
     *
     * @param json json
     * @param type Class
     * @param <T>  T T extends JsonInterface
     * @return t
     */
    public static <T extends JsonInterface> T fromJsonClass(String json, final @NonNull Class<T> type) {
        // Same as fromJson; the bound only limits which classes callers may pass.
        return fromJson(json, type);
    }

    /**
     * json to t
     *
     * @param json json
     * @param type type
     * @param <T>  T
     * @return t
     */
    public static <T> T fromJson(String json, final @NonNull Type type) {
        // Returns null for null input and for any parse or mapping failure, so null cannot tell
        // bad JSON from a missing value.
        if (json == null) return null;
        try {
            return mapper.fromJson(parser.parse(json), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * t to json
     *
     * @param jsonItem jsonItem
     * @param typeTToJson      TToJson
     *                         type
     * @param <T>              T extends JsonInterface
     * @return json
     */
    public static <T extends JsonInterface> String toJsonClass(T jsonItem, final @NonNull Class<? extends T> typeTToJson) {
        return toJson(jsonItem, typeTToJson);
    }

    /**
     * t to json
     *
     * @param jsonItem jsonItem
     * @param type     type
     * @return json
     */
    public static String toJson(Object jsonItem, final @NonNull Type type) {
        // Any serialization failure is logged and turns into null.
        try {
            return mapper.toJson(jsonItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When parser.a throws, the raw string goes to mapper.B. An exception from that fallback is
     * not caught.
     */
    public static JsonElement parseElement(String json){
        try{
            return parser.parse(json);
        }catch (Exception e){
            return mapper.toJsonTree(json);
        }

    }

}
