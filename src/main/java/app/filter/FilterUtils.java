package app.filter;

import com.tencent.mmkv.MMKV;
import com.transsion.dbdata.beans.media.AudioItem;

import filter.FilterSettings;

/** Reads the stored audio filter and sort choices. */
public class FilterUtils {
    /** The size filter of option index, in KB ("0" for none). */
    public static String formatSize(int index) {
        return String.valueOf(FilterSettings.SIZE_VALUES[clamp(index, FilterSettings.SIZE_VALUES)]);
    }

    /** The duration filter of option index, in seconds ("0" for none). */
    public static String formatDuration(int index) {
        return String.valueOf(FilterSettings.DURATION_VALUES[clamp(index, FilterSettings.DURATION_VALUES)]);
    }

    public static int getSortType() {
        return MMKV.defaultMMKV().decodeInt("audio_sort_type", 0);
    }

    public static int getSortOrder() {
        return MMKV.defaultMMKV().decodeInt("audio_sort_order", 0);
    }

    /** Whether the item passes the size and duration filters and its folder is not hidden. */
    public static boolean accepts(AudioItem item) {
        MMKV mmkv = MMKV.defaultMMKV();
        long minSize = FilterSettings.SIZE_VALUES[clamp(mmkv.decodeInt("filter_size", 0), FilterSettings.SIZE_VALUES)] * 1024L;
        long minDuration = FilterSettings.DURATION_VALUES[clamp(mmkv.decodeInt("filter_duration", 0), FilterSettings.DURATION_VALUES)] * 1000L;
        return item.size >= minSize && (item.duration == 0 || item.duration >= minDuration)
                && !FilterSettings.isBucketHidden(item.parentPath);
    }

    static int clamp(int index, int[] values) {
        return Math.max(0, Math.min(index, values.length - 1));
    }
}
