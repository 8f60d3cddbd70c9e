package com.cyvenor.json;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import w9.d_2;
import w9.g_2;
import w9.j_2;
import w9.m_2;

/**
 * Json转换工具
 */
public class JsonUtils {
    /**
     * One shared mapper and parser serve every call.
     */
    private static final d_2 mapper = new d_2();
    private static final m_2 parser = new m_2();

    /**
     * jsonElement to t
     *
     * @param jsonElement element
     * @param type        type
     * @param <T>         T
     * @return t
     */
    public static <T> T fromElement(j_2 jsonElement, final @NonNull Type type) {
        // A null element gives null. Mapping exceptions are not caught here, unlike fromJson.
        return jsonElement == null ? null : mapper.n(jsonElement, type);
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
        return json == null ? null : mapper.n(parser.a(json), type);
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
    public static <T> List<T> listFromArray(g_2 json, final @NonNull Type typeOfResultObj) {
        // Never returns null: null input gives an empty list.
        List<T> list = new ArrayList<T>();
        if (json == null) return list;

        // If one item fails, the items mapped before it are kept and the rest are dropped, so the
        // list can be partial.
        try {
            for (j_2 jsonItem : json) {
                list.add(mapper.n(jsonItem, typeOfResultObj));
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
            return mapper.n(parser.a(json), type);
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
            return mapper.u(jsonItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * When parser.a throws, the raw string goes to mapper.B. An exception from that fallback is
     * not caught.
     */
    public static j_2 parseElement(String json){
        try{
            return parser.a(json);
        }catch (Exception e){
            return mapper.B(json);
        }

    }

}
