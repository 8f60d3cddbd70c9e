package com.transsion.vishaplayersdk.widgets;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * MMKV's store is native code built for Android devices, which the test JVM can't load: tests keep
 * the default store's booleans in a map instead. Use with instrumentedPackages = "com.tencent.mmkv".
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    static final Map<String, Boolean> VALUES = new HashMap<>();

    @Implementation
    protected static MMKV defaultMMKV() {
        return ReflectionHelpers.callConstructor(MMKV.class, ReflectionHelpers.ClassParameter.from(long.class, 0L));
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        VALUES.put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        return VALUES.getOrDefault(key, defaultValue);
    }
}
