package startup;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import app.threads.ThreadPoolManager;
import app.threads.ThreadPools;

/**
 * First step of MainApp.onCreate: MMKV, which the settings stores read, and the thread pools that
 * the rest of the start posts work to.
 */
public final class EarlyInitializer {

    private EarlyInitializer() {
    }

    public static void init(Application application) {
        MMKV.initialize(application);
        ThreadPools.init(ThreadPoolManager.getInstance());
    }
}
