package com.transsion.components.entry;

import android.content.Context;

import com.transsion.components.utils.PrefUtils;

import org.json.JSONObject;

/**
 * A push kept to be shown at its time: {pushId, type, title, content, icon, url, videoId,
 * showTime, expireTime (ms), shown}.
 */
public class PushEntry {
    public String pushId;
    public String type;
    public String title;
    public String content;
    public String icon;
    public String url;
    public long videoId;
    public long showTime;
    public long expireTime;
    private final boolean shown;
    private final JSONObject json;

    public PushEntry(JSONObject json) {
        this.json = json;
        pushId = json.optString("pushId");
        type = json.optString("type");
        title = json.optString("title");
        content = json.optString("content");
        icon = json.optString("icon");
        url = json.optString("url");
        videoId = json.optLong("videoId");
        showTime = json.optLong("showTime");
        expireTime = json.optLong("expireTime", Long.MAX_VALUE);
        shown = json.optBoolean("shown");
    }

    public boolean isShown() {
        return shown;
    }

    /** Due at the time and not expired yet. */
    public boolean isInTimeWindow(long now) {
        return showTime <= now && now < expireTime;
    }

    /** The user takes pushes. */
    public boolean isEligible(Context context) {
        return PrefUtils.isPushEnabled();
    }

    public JSONObject toJson() {
        return json;
    }
}
