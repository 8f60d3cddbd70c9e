/*
 * Flattens a JSON request body into a map of string keys to string values. parseQuery parses the
 * text and dispatches on its shape. An object goes through mergeObject and toMap. An array goes
 * through mergeArray, which copies a single-element array like an object and hands longer arrays
 * to collectArrayValues to group values per key. Parse errors, and top-level values that are
 * neither object nor array, give an empty map.
 */
package app.http2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public final class ParamParser {
    public static ParamParser instance = null;

    /**
     * Creates the shared instance lazily, taking the class lock only while it is still unset.
     */
    public static ParamParser getInstance() {
        if (instance == null) {
            synchronized (ParamParser.class) {
                if (instance == null) {
                    instance = new ParamParser();
                }
            }
        }
        return instance;
    }

    /**
     * String primitives are stored without quotes, while numbers, booleans, nulls, objects and
     * arrays are stored as their JSON text, so {"a":"x","b":[1]} gives a=x and b=[1].
     */
    public final Map<String, String> toMap(JsonObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator it = jsonObject.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            JsonElement value = jsonObject.get(key);
            if (!(value instanceof JsonPrimitive) || !((JsonPrimitive) value).isString()) {
                map.put(key, value.toString());
            } else {
                map.put(key, value.getAsString());
            }
        }
        return map;
    }

    /**
     * Every element must be a JSON object, or getAsJsonObject throws. Values are grouped by key in
     * element order, and each group is written as a JSON array of strings, so
     * [{"a":"1"},{"a":"2","b":3}] puts a=["1","2"] and b=["3"] into map.
     */
    public final void collectArrayValues(JsonArray jsonArray, Map<String, String> map) {
        int size = jsonArray.size();
        Map hashMap = new HashMap();
        for (int i = 0; i < size; i++) {
            Map<String, String> elementMap = toMap(jsonArray.get(i).getAsJsonObject());
            for (String key : elementMap.keySet()) {
                List values = (List) hashMap.get(key);
                if (values == null) {
                    values = new ArrayList(2);
                    hashMap.put(key, values);
                }
                values.add(elementMap.get(key));
            }
        }
        Set keySet = hashMap.keySet();
        Gson jsonEncoder = new Gson();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            map.put(key, jsonEncoder.toJson((List) hashMap.get(key)));
        }
    }

    public final void mergeArray(JsonArray jsonArray, Map<String, String> map) {
        int size = jsonArray.size();
        // An empty array adds nothing.
        if (size == 1) {
            mergeObject(jsonArray.get(0).getAsJsonObject(), map);
        } else if (size > 1) {
            collectArrayValues(jsonArray, map);
        }
    }

    public final void mergeObject(JsonObject jsonObject, Map<String, String> map) {
        map.putAll(toMap(jsonObject));
    }

    public Map<String, String> parseQuery(String json) {
        Map<String, String> hashMap = new HashMap();
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement = null;
        try {
            jsonElement = jsonParser.parse(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonElement == null) {
            return hashMap;
        }
        if (jsonElement.isJsonArray()) {
            mergeArray((JsonArray) jsonElement, hashMap);
        } else if (jsonElement.isJsonObject()) {
            mergeObject((JsonObject) jsonElement, hashMap);
        }
        return hashMap;
    }
}
