/*
 * Stores the chosen filter indexes and the set of hidden folder paths in the default MMKV store.
 * Callers map an index to SIZE_VALUES or DURATION_VALUES, so size index 2 means 500 KB and
 * duration index 3 means 120 seconds.
 */
package filter;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

/**
 * The audio filters: a minimum file size (KB) and duration (seconds), chosen by index under
 * "filter_size" / "filter_duration", and the folders hidden from the audio library.
 */
public class FilterSettings {
    public static final int[] SIZE_VALUES = {0, 100, 500, 1024};
    public static final int[] DURATION_VALUES = {0, 30, 60, 120};
    static final String KEY_HIDDEN = "filter_hidden_buckets";

    public static void setSizeIndex(int index) {
        MMKV.defaultMMKV().encode("filter_size", index);
    }

    public static void setDurationIndex(int index) {
        MMKV.defaultMMKV().encode("filter_duration", index);
    }

    public static Set<String> hiddenBuckets() {
        return MMKV.defaultMMKV().decodeStringSet(KEY_HIDDEN, new HashSet<>());
    }

    /**
     * A null path is never hidden.
     */
    public static boolean isBucketHidden(String parentPath) {
        return parentPath != null && hiddenBuckets().contains(parentPath);
    }

    public static void addHiddenBucket(String parentPath) {
        // Works on a copy and writes the whole set back; adding a path that is already there
        // leaves the set unchanged.
        Set<String> set = new HashSet<>(hiddenBuckets());
        set.add(parentPath);
        MMKV.defaultMMKV().encode(KEY_HIDDEN, set);
    }

    public static void removeHiddenBucket(String parentPath) {
        Set<String> set = new HashSet<>(hiddenBuckets());
        set.remove(parentPath);
        MMKV.defaultMMKV().encode(KEY_HIDDEN, set);
    }
}
