/*
 * Reads and writes single values in one shared preferences file named by PREFS_NAME. Every call
 * opens the file through getPrefs and returns the caller's default, or false on writes, when the
 * context is null.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static String PREFS_NAME = "MGMICommon";

    /**
     * Only this getter catches exceptions, such as a stored value of another type, and returns the
     * default for them.
     */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            SharedPreferences sharedPreferences = getPrefs(context, PREFS_NAME);
            return sharedPreferences == null ? defaultValue : sharedPreferences.getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sharedPreferences = getPrefs(context, PREFS_NAME);
        return sharedPreferences == null ? defaultValue : sharedPreferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = getPrefs(context, PREFS_NAME);

        return sharedPreferences == null ? defaultValue : sharedPreferences.getBoolean(key, defaultValue);
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getPrefs(context, PREFS_NAME);
        if (sharedPreferences == null) return false;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously and reports whether the write succeeded.
        return commit(editor);
    }

    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = getPrefs(context, PREFS_NAME);
        if (sharedPreferences == null) return false;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        return commit(editor);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = getPrefs(context, PREFS_NAME);
        if (sharedPreferences == null) return false;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);

        return commit(editor);
    }

    public static SharedPreferences getPrefs(Context context, String prefsName) {
        // A null context gives null, which every caller treats as a missing store.
        return context != null ? context.getSharedPreferences(prefsName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS) : null;
    }

    public static boolean commit(SharedPreferences.Editor editor) {
        try {
            return editor.commit();
        } catch (Exception e) {
            return false;
        }
    }
}
