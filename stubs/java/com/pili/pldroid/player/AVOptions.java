/*
 * Stand-in for the Qiniu PLDroid player's options (the SDK is not served): named integer options,
 * kept for the view that plays (the app's TRVideoView, on Android's MediaPlayer).
 */
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {
    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public int getInteger(String key, int fallback) {
        Integer value = options.get(key);
        return value == null ? fallback : value;
    }
}
