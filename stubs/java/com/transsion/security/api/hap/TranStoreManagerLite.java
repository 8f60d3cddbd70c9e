package com.transsion.security.api.hap;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the vendor's secure key-value store (not public): the app's private
 * SharedPreferences file "secure_store".
 */
public class TranStoreManagerLite {
    public static final Provider b = new Provider();
    private final SharedPreferences prefs;

    TranStoreManagerLite(Context context) {
        prefs = context.getSharedPreferences("secure_store", Context.MODE_PRIVATE);
    }

    public String loadString(String key) {
        return prefs.getString(key, null);
    }

    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public static class Provider {
        public TranStoreManagerLite a(Context context) {
            return new TranStoreManagerLite(context.getApplicationContext());
        }
    }
}
