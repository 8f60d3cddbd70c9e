/*
 * Watches the cloud-control provider's config uri and, on any change, reloads every key
 * RemoteConfig has loaded before, using each key's stored uri.
 */
package cloud;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/** Reloads every RemoteConfig key when the cloud-control provider reports a change. */
public final class CloudMonitor {
    /**
     * Changes anywhere under this uri trigger a reload, since descendants are observed too.
     */
    public static final Uri CONFIG_URI =
            Uri.parse("content://com.hoffnung.cloudControl.RemoteConfigProvider/config");

    private CloudMonitor() {
    }

    public static void init(Context context) {
        final Context app = context.getApplicationContext();
        try {
            app.getContentResolver().registerContentObserver(CONFIG_URI, true,
                    new ContentObserver(new Handler(Looper.getMainLooper())) {
                        @Override
                        public void onChange(boolean selfChange) {
                            // Only keys loaded at least once are in this map, so a key never
                            // loaded is not fetched here.
                            for (Map.Entry<String, Uri> entry : RemoteConfig.uris.entrySet()) {
                                // load puts the same uri back and overwrites the value only when a
                                // row is found.
                                RemoteConfig.load(app, entry.getValue(), entry.getKey());
                            }
                        }
                    });
        } catch (SecurityException e) {
            // provider not visible to this app: nothing to monitor
        }
    }
}
