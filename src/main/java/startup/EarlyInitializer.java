package startup;

import android.app.Application;

import app.threads.ThreadPoolManager;
import app.threads.ThreadPools;

/** First step of MainApp.onCreate: the thread pools that the rest of the start posts work to. */
public final class EarlyInitializer {

    private EarlyInitializer() {
    }

    public static void init(Application application) {
        ThreadPools.init(ThreadPoolManager.getInstance());
    }
}
