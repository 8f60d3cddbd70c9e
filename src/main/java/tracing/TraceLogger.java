package tracing;

import android.os.SystemClock;
import android.util.Log;

/**
 * Where the method trace hooks (com.bytedance.rheatrace.core.TraceStub) write to: messages and
 * method times go to the log under "RheaTrace".
 */
public class TraceLogger {

    public static final String TAG = "RheaTrace";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * The entry time of method id, in microseconds of uptime.
     */
    public static long timestamp(int id) {
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    /**
     * Logs how long method id ran since its entry timestamp.
     */
    public static void record(int id, long timestamp) {
        Log.d(TAG, id + " " + (timestamp(id) - timestamp) + "us");
    }
}
