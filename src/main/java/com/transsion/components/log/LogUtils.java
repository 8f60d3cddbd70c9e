package com.transsion.components.log;

/** The older name of {@link AppLogger#log(String, String)}. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String message) {
        AppLogger.log(tag, message);
    }
}
