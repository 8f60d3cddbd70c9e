package com.transsion.magicmovie.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.transsion.components.utils.ContextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The pushes that are kept to be shown later: records {pushId, showTime, expireTime, shown} stored
 * in the app's settings. Expired records are dropped; due ones that were not shown yet are pending.
 */
public final class PushRecordManager {
    static final String FILE = "magicshow_push";
    static final String KEY = "records";
    private static final PushRecordManager INSTANCE = new PushRecordManager();

    private final List<JSONObject> records = new ArrayList<>();

    private PushRecordManager() {
    }

    public static void init() {
        INSTANCE.reload();
    }

    public static PushRecordManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return ContextUtils.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Reads the stored records again. */
    public synchronized void reload() {
        records.clear();
        try {
            JSONArray array = new JSONArray(prefs().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                records.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            prefs().edit().remove(KEY).apply();
        }
    }

    /** Drops the records whose time is over and stores the rest. */
    public synchronized void clearExpired() {
        long now = System.currentTimeMillis();
        JSONArray kept = new JSONArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).optLong("expireTime", Long.MAX_VALUE) <= now) records.remove(i);
        }
        for (JSONObject record : records) kept.put(record);
        prefs().edit().putString(KEY, kept.toString()).apply();
    }

    /** The records that are due and were not shown yet. */
    public synchronized List<JSONObject> checkPending() {
        long now = System.currentTimeMillis();
        List<JSONObject> due = new ArrayList<>();
        for (JSONObject record : records) {
            if (!record.optBoolean("shown") && record.optLong("showTime") <= now
                    && record.optLong("expireTime", Long.MAX_VALUE) > now) {
                due.add(record);
            }
        }
        return due;
    }
}
