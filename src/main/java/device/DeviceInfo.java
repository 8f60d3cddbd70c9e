/*
 * Reads device facts from platform services: the Android id, the setup state, the OS release, the
 * network state and a sync-state table from a content provider. It also parses error codes.
 */
package device;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Facts about this device for the account requests and reports.
 */
public class DeviceInfo {
    private final Context context;

    /**
     * Keeps the application context rather than the caller's; getInstance builds a new object on
     * each call.
     */
    DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isSetupComplete(Context context) {
        // When the setting is absent, the default 1 counts the device as set up.
        return Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 1) == 1;
    }

    /**
     * The account app's sync switches ("sync_state", "category"), null where it is absent.
     */
    public static Cursor querySyncStates(Context context) {
        // A query that throws gives null, just as a missing provider does; a non-null cursor must
        // be closed by the caller.
        try {
            return context.getContentResolver().query(Uri.parse("content://tech.palm.id.sync/states"), null, null, null, null);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPalmVersion() {
        return "2.0.0.37";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The numeric code in an error body ("code": n), 0 when it has none.
     */
    public static long parseCode(String errorBody) {
        try {
            // JSON input gives its code member, or 0 when that is absent. Text that is not a JSON
            // object is tried as a bare number, so " 401 " gives 401; anything else gives 0.
            return new org.json.JSONObject(errorBody).optLong("code");
        } catch (Exception e) {
            try {
                return Long.parseLong(errorBody.trim());
            } catch (Exception ignored) {
                return 0;
            }
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as not connected.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
