package com.transsion.components.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/** Text helpers: user names travel URL-encoded in the backend's replies. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** A text as the backend takes it: without leading and trailing whitespace; null gives "". */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /** URL-decodes a text from the backend; a text that is no valid encoding is returned as is. */
    public static String decode(String text) {
        if (text == null) return "";
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** URL-encodes a text for the backend, the counterpart of {@link #decode}. */
    public static String encodeText(String text) {
        if (text == null) return "";
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
