/*
 * Stands in for MMKV under Robolectric. initialize only records a root path under the app's files
 * dir, and defaultMMKV hands out one MMKV made through its long constructor. Each encode and
 * decode goes to the static values map, keyed by name alone. The resetter clears the values and
 * the root path between tests but keeps the instance. A read returns the default when a key is
 * absent and otherwise casts the stored object to the caller's type.
 */
package testing;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * MMKV keeps its data in native code, which does not load on the JVM; in tests initialize loads
 * nothing and the default instance keeps the values in a map instead. Every test gets it through
 * robolectric.properties.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * All MMKV instances share this one map, so every store sees the same keys; it is public, so
     * tests can read or seed it directly.
     */
    public static final Map<String, Object> values = new HashMap<>();
    static MMKV instance;
    static String rootDir;

    @Resetter
    public static void reset() {
        values.clear();
        // instance is not cleared, so the same object is returned again once initialize has set
        // the root path.
        rootDir = null;
    }

    @Implementation
    protected static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    /** Like the library, it refuses to hand out a store before initialize. */
    @Implementation
    protected static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (instance == null) {
            // Built through reflection, which bypasses the constructor's access rules; the map,
            // not the native handle, backs every shadowed read and write.
            instance = ReflectionHelpers.callConstructor(MMKV.class,
                    ReflectionHelpers.ClassParameter.from(long.class, 1L));
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    static <T> T get(String key, T defValue) {
        Object value = values.get(key);
        // A key stored with another type fails at the caller; for example, decodeInt on a key
        // encoded as a boolean throws ClassCastException while unboxing.
        return value == null ? defValue : (T) value;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, Set<String> value) {
        // Stores a copy, so later changes to the caller's set don't reach the map; decodeStringSet
        // returns the stored set itself.
        values.put(key, new HashSet<>(value));
        return true;
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defValue) {
        return get(key, defValue);
    }

    @Implementation
    protected int decodeInt(String key) {
        // Gives 0 when the key is absent, the same as decodeInt(key, 0).
        return get(key, 0);
    }

    @Implementation
    protected int decodeInt(String key, int defValue) {
        return get(key, defValue);
    }

    @Implementation
    protected long decodeLong(String key, long defValue) {
        return get(key, defValue);
    }

    @Implementation
    protected String decodeString(String key, String defValue) {
        return get(key, defValue);
    }

    @Implementation
    protected Set<String> decodeStringSet(String key, Set<String> defValue) {
        return get(key, defValue);
    }
}
