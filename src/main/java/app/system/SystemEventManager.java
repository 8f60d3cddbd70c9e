/*
 * Keeps one process-wide instance that, on creation, registers a receiver for storage mount,
 * unmount and eject broadcasts. Each broadcast is passed to every added listener with the path
 * from the intent's data, or "" when there is none.
 */
package app.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners when storage is mounted or removed, with the storage path. */
public class SystemEventManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out an instance another
     * thread has not finished building.
     */
    private static volatile SystemEventManager instance;

    public interface Listener {
        void onMountChanged(String path);
    }

    /**
     * Copy-on-write lets onReceive loop over the listeners while addListener runs on another
     * thread, without a ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static SystemEventManager getInstance() {
        if (instance == null) {
            synchronized (SystemEventManager.class) {
                if (instance == null) {
                    instance = new SystemEventManager();
                    // The receiver is registered once, with the application context, inside the
                    // lock, so only one receiver is ever added.
                    instance.register(Utils.getApp());
                }
            }
        }
        return instance;
    }

    private void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        // These media broadcasts carry a file: URI; a filter with no data scheme would match none
        // of them.
        filter.addDataScheme("file");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String path = intent.getData() == null ? "" : intent.getData().getPath();
                for (Listener listener : listeners) {
                    listener.onMountChanged(path);
                }
            }
        }, filter);
    }

    public void addListener(Listener listener) {
        // A listener added twice is kept once, so it gets one call per broadcast.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
