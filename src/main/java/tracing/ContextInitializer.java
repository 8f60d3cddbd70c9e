package tracing;

import android.content.Context;

/**
 * Keeps the application context that the trace hooks start with.
 */
public class ContextInitializer {

    public static Context context;

    public static void init(Context base) {
        context = base;
    }
}
