package com.transsion.magicmovie.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.transsion.components.entry.PushEntry;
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

    /** Reads the kept pushes and has the push server asked for new ones from time to time. */
    public static void init() {
        INSTANCE.reload();
        NotificationChannelHelper.schedulePushCheck(ContextUtils.getContext());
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

    /** The kept push of that id, or null. */
    public synchronized PushEntry findRecord(String pushId) {
        for (JSONObject record : records) {
            if (record.optString("pushId").equals(pushId)) return new PushEntry(record);
        }
        return null;
    }

    /** Keeps a push to show later and stores the records. */
    public synchronized void addRecord(JSONObject push) {
        records.add(push);
        store();
    }

    public synchronized void markShown(String pushId) {
        for (JSONObject record : records) {
            if (record.optString("pushId").equals(pushId)) {
                try {
                    record.put("shown", true);
                } catch (JSONException e) {
                    return;
                }
            }
        }
        store();
    }

    private void store() {
        JSONArray array = new JSONArray();
        for (JSONObject record : records) array.put(record);
        prefs().edit().putString(KEY, array.toString()).apply();
    }
}
