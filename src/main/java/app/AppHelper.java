package app;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler and the user agent that the player's views use. */
public final class AppHelper {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private AppHelper() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }
}
