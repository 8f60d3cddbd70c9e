/*
 * Receives the system's media mount, eject and unmount broadcasts for file-scheme data and passes
 * each one to the registered callbacks. One shared instance is registered with the application
 * context on the first register call; later calls only add callbacks. A mount reaches
 * onStorageMounted. An eject or an unmount reaches onStorageRemoved and then onMountChanged, both
 * with the same path.
 */
package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its callbacks when storage is mounted or removed (the system's media broadcasts); a removal
 * is also a mount change for what plays from there.
 */
public class AppStateMonitor extends BroadcastReceiver {
    private static final AppStateMonitor INSTANCE = new AppStateMonitor();

    public interface Callback {
        void onDataCleared();

        void onStorageMounted(String path);

        void onStorageRemoved(String path);

        void onMountChanged(String mountPoint);
    }

    /**
     * Copy-on-write, so onReceive can loop over the callbacks while register adds one from another
     * thread.
     */
    public final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    public boolean registered;

    public static AppStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Callback callback, int flags) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // Only the first call hands the receiver to the system; nothing here clears the flag, so
        // it stays registered once set.
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
            filter.addAction(Intent.ACTION_MEDIA_EJECT);
            filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
            // Media broadcasts carry a file: URI of the volume, and a filter without this data
            // scheme would match none of them.
            filter.addDataScheme("file");
            Utils.getApp().registerReceiver(this, filter);
            registered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The path is the volume's mount point; a broadcast without a data path reaches no
        // callback.
        String path = intent.getData() != null ? intent.getData().getPath() : null;
        if (path == null) {
            return;
        }
        boolean mounted = Intent.ACTION_MEDIA_MOUNTED.equals(intent.getAction());
        for (Callback callback : callbacks) {
            if (mounted) {
                callback.onStorageMounted(path);
            } else {
                callback.onStorageRemoved(path);
                callback.onMountChanged(path);
            }
        }
    }
}
