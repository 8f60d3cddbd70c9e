package app.http2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import app.context.AppContextHolder;

/**
 * commit() is used when the caller asks for a synchronous write.
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {
    /**
     * One instance per file name. The mode passed on later calls is ignored once a name is cached.
     */
    public static final Map<String, SpUtils> cache = new ConcurrentHashMap<>();
    public SharedPreferences prefs;

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean getBoolean(String str, boolean z) {
        return this.prefs != null ? this.prefs.getBoolean(str, z) : z;
    }

    public String getString(String str) {
        return getString(str, "");
    }

    public String getString(String str, String str2) {
        // Without prefs this returns "" rather than the given default.
        return this.prefs != null ? this.prefs.getString(str, str2) : "";
    }

    public void putString(String str, String str2) {
        putStringWithMode(str, str2, false);
    }

    /**
     * true writes synchronously with commit(); false queues the write with apply(). Nothing is
     * written when prefs is null.
     */
    public void putStringWithMode(String str, String str2, boolean z) {
        if (this.prefs == null) {
            return;
        }
        if (z) {
            this.prefs.edit().putString(str, str2).commit();
        } else {
            this.prefs.edit().putString(str, str2).apply();
        }
    }

    public void putBoolean(String str, boolean z) {
        putBooleanWithMode(str, z, false);
    }

    public void putBooleanWithMode(String str, boolean z, boolean z2) {
        if (this.prefs == null) {
            return;
        }
        if (z2) {
            this.prefs.edit().putBoolean(str, z).commit();
        } else {
            this.prefs.edit().putBoolean(str, z).apply();
        }
    }

    public static SpUtils getDefault() {
        return getInstance("sp_tn_pull_name", 0);
    }

    public static SpUtils getInstance(String str, int i) {
        // Null and whitespace-only names all share the "spUtils" file.
        if (isBlank(str)) {
            str = "spUtils";
        }
        SpUtils spUtils = (SpUtils) cache.get(str);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = (SpUtils) cache.get(str);
                if (spUtils == null) {
                    spUtils = new SpUtils(str, i);
                    cache.put(str, spUtils);
                }
            }
        }
        return spUtils;
    }

    /**
     * prefs stays null when no context is set yet. Because the instance is cached anyway, later
     * lookups by this name keep the null prefs.
     */
    public SpUtils(String str, int i) {
        Context context = AppContextHolder.getAppContext();
        if (context != null) {
            this.prefs = context.getSharedPreferences(str, i);
        }
    }
}
