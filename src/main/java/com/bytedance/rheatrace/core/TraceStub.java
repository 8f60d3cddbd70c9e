/*
 * Static entry points that forward to TraceLogger: i logs at info level and o at error level,
 * while the int overloads let a caller get a timestamp for an id from i and later pass that id and
 * timestamp to o to record them.
 */
package com.bytedance.rheatrace.core;

import androidx.annotation.Keep;

import java.util.Arrays;

import tracing.TraceLogger;

@Keep
public class TraceStub {

    public static void i(final String msg) {
        TraceLogger.info(msg);
    }

    public static void o(final String msg) {
        TraceLogger.error(msg);
    }

    /**
     * The varargs are appended via Arrays.toString, so msg "a" with params 1 and 2 logs "a[1, 2]".
     */
    public static void i(final String msg, Object... param) {
        TraceLogger.info(msg + Arrays.toString(param));
    }

    public static void o(final String msg, Object... param) {
        TraceLogger.error(msg + Arrays.toString(param));
    }


    public static long i(final int id) {
        return TraceLogger.timestamp(id);
    }

    public static void o(final int id, final long timestamp) {
        TraceLogger.record(id, timestamp);
    }

}
