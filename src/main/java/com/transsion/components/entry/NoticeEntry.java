package com.transsion.components.entry;

import org.json.JSONObject;

/**
 * One notice of the signed-in user: {noticeId, type ("like" of videoId, "follow"), userId,
 * nickName, avatar of who did it, videoId, time}.
 */
public class NoticeEntry {
    public long noticeId;
    public String type;
    public String userId;
    public String nickName;
    public String avatar;
    public long videoId;
    public long time;

    public NoticeEntry(JSONObject json) {
        noticeId = json.optLong("noticeId");
        type = json.optString("type");
        userId = json.optString("userId");
        nickName = json.optString("nickName");
        avatar = json.optString("avatar");
        videoId = json.optLong("videoId");
        time = json.optLong("time");
    }
}
