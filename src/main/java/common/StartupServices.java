package common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import app.util3.AppContext;

/**
 * Sets up what the player's services reach statically: the application and the main-thread
 * handler (app.util3.AppContext).
 */
public final class StartupServices {

    private StartupServices() {
    }

    public static void init(Application application) {
        AppContext.init(application, new Handler(Looper.getMainLooper()));
    }
}
