package cloud;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values of the cloud-control content provider, by key: load reads the first column of the first
 * row of the key's uri. A missing provider or row leaves the key unset.
 */
public final class RemoteConfig {
    private static final String TAG = "RemoteConfig";
    public static final Map<String, String> values = new ConcurrentHashMap<>();
    public static final Map<String, Uri> uris = new ConcurrentHashMap<>();

    private RemoteConfig() {
    }

    public static void load(Context context, Uri uri, String key) {
        uris.put(key, uri);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                values.put(key, cursor.getString(0));
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "load " + key + ": " + e);
        }
    }

    public static String get(String key) {
        return values.get(key);
    }
}
