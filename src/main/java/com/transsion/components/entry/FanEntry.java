package com.transsion.components.entry;

import org.json.JSONObject;

/**
 * A user in one of the backend's user lists (fans, follows, likers, suggested friends): {sn or
 * userSn, nickName, avatar, followStatus}. followStatus 1: the signed-in user follows this user, 2 not.
 */
public class FanEntry {
    public String sn;
    public String userSn;
    public String nickName;
    public String avatar;
    public int followStatus;

    public FanEntry(JSONObject json) {
        sn = json.optString("sn", json.optString("userSn"));
        userSn = sn;
        nickName = json.optString("nickName");
        avatar = json.optString("avatar");
        followStatus = json.optInt("followStatus", 2);
    }
}
