package com.transsion.athena.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the vendor analytics SDK's event record (not served by any registry): the fields
 * of one event, in the order they were added.
 */
public class TrackData {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public TrackData add(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, int value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, long value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, double value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, float value) {
        fields.put(key, value);
        return this;
    }

    public TrackData add(String key, boolean value) {
        fields.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
