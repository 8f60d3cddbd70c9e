package com.transsion.magicmovie.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.transsion.components.utils.ContextUtils;

/**
 * The settings the app writes at start: it marks the first start time once, so the other screens
 * can tell a first run.
 */
public final class PrefsManager {
    static final String FILE = "magicshow_settings";
    static final String KEY_FIRST_START = "first_start";
    private static final PrefsManager INSTANCE = new PrefsManager();

    private PrefsManager() {
    }

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public void apply() {
        SharedPreferences prefs = ContextUtils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_FIRST_START)) {
            prefs.edit().putLong(KEY_FIRST_START, System.currentTimeMillis()).apply();
        }
    }
}
