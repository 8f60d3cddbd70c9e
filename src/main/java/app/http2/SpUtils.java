/*
 * Wraps Android SharedPreferences files, with one cached instance per file name. getInstance or
 * getDefault returns the cached wrapper, creating it from the application context on first use.
 * The getters and putters then read and write through it, and they fall back to defaults or do
 * nothing when no preferences could be opened.
 */
package app.http2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import app.context.AppContextHolder;

@SuppressLint("ApplySharedPref")
public final class SpUtils {
    /**
     * Keyed by file name after blank names are replaced; a mode passed later for an existing name
     * is ignored.
     */
    public static final Map<String, SpUtils> cache = new ConcurrentHashMap<>();
    public SharedPreferences prefs;

    /**
     * True for null, empty or whitespace-only text such as " \t".
     */
    public static boolean isBlank(String text) {
        if (text == null) {
            return true;
        }
        int length = text.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return this.prefs != null ? this.prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return this.prefs != null ? this.prefs.getString(key, defaultValue) : "";
    }

    public void putString(String key, String value) {
        putStringWithMode(key, value, false);
    }

    public void putStringWithMode(String key, String value, boolean commitNow) {
        if (this.prefs == null) {
            return;
        }
        // commit writes synchronously and returns its result, while apply returns at once and
        // writes in the background.
        if (commitNow) {
            this.prefs.edit().putString(key, value).commit();
        } else {
            this.prefs.edit().putString(key, value).apply();
        }
    }

    public void putBoolean(String key, boolean value) {
        putBooleanWithMode(key, value, false);
    }

    public void putBooleanWithMode(String key, boolean value, boolean commitNow) {
        if (this.prefs == null) {
            return;
        }
        if (commitNow) {
            this.prefs.edit().putBoolean(key, value).commit();
        } else {
            this.prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static SpUtils getDefault() {
        return getInstance("sp_tn_pull_name", Context.MODE_PRIVATE);
    }

    /**
     * The second cache lookup inside the lock keeps two threads from both creating a wrapper for
     * the same name.
     */
    public static SpUtils getInstance(String name, int mode) {
        if (isBlank(name)) {
            name = "spUtils";
        }
        SpUtils spUtils = cache.get(name);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = cache.get(name);
                if (spUtils == null) {
                    spUtils = new SpUtils(name, mode);
                    cache.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * prefs stays null when no application context is available yet, and because the instance is
     * cached, later lookups of that name keep getting this same wrapper.
     */
    public SpUtils(String name, int mode) {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            this.prefs = context.getSharedPreferences(name, mode);
        }
    }
}
