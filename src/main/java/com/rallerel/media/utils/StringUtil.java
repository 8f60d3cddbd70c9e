package com.rallerel.media.utils;

import java.util.Arrays;

/**
 * Text helpers of the media player core.
 */
public class StringUtil {

    /**
     * "[a, b]" for the items, "null" for no array.
     */
    public static String formatArrayString(String[] items) {
        return Arrays.toString(items);
    }
}
