package com.transsion.magicmovie.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.transsion.components.utils.ContextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings the app writes at start: it marks the first start time once, so the other screens
 * can tell a first run.
 */
public final class PrefsManager {
    static final String FILE = "magicshow_settings";
    static final String KEY_FIRST_START = "first_start";
    private static final PrefsManager INSTANCE = new PrefsManager();

    private List<ResolveInfo> shareItems;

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

    /** Finds the apps that take a shared video, once, or again when refresh is set. */
    public void init(boolean refresh) {
        if (shareItems == null || refresh) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("video/*");
            shareItems = new ArrayList<>(ContextUtils.getContext().getPackageManager().queryIntentActivities(send, 0));
        }
    }

    /** The share targets that {@link #init} found. */
    public List<ResolveInfo> getShareItems() {
        return shareItems;
    }
}
