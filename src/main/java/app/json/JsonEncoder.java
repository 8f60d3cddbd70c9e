/*
 * Wraps one reused Gson instance that turns objects and maps into JSON, and JSON back into objects
 * of a given class.
 */
package app.json;

import com.google.gson.Gson;

import java.util.Map;

/**
 * JSON through Gson.
 */
public class JsonEncoder {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String encode(Map<?, ?> map) {
        return gson.toJson(map);
    }
}
