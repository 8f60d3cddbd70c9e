package com.transsion.components.entry;

import org.json.JSONObject;

/**
 * A friend to import: a phone contact {name, phone} or a Facebook friend {id, name, avatar}, with
 * the backend's profile once it matched the friend to a user. {@link #TYPE_INVITE} is the row that
 * heads the contacts who are no users yet. Sorted: matched friends, the invite row, the others.
 */
public class FriendEntry implements Comparable<FriendEntry> {
    public static final int TYPE_FRIEND = 0, TYPE_INVITE = 1;

    /** The matched user: {sn, nickName, avatar, followStatus (1 followed, 2 not), selfFlag (1 the signed-in user)}. */
    public static class ProfileInfo {
        public String sn;
        public String nickName;
        public String avatar;
        public int followState;
        public int selfFlag;

        ProfileInfo(JSONObject json) {
            sn = json.optString("sn", json.optString("userSn"));
            nickName = json.optString("nickName");
            avatar = json.optString("avatar");
            followState = json.optInt("followStatus", 2);
            selfFlag = json.optInt("selfFlag");
        }
    }

    private final int type;
    private String id;
    private String name;
    private String phone;
    private String avatar;
    private ProfileInfo profile;

    public FriendEntry(int type) {
        this.type = type;
    }

    /** A phone contact. */
    public FriendEntry(String name, String phone) {
        this(TYPE_FRIEND);
        this.name = name;
        this.phone = phone;
    }

    /** A Facebook friend. */
    public FriendEntry(String id, String name, String avatar) {
        this(TYPE_FRIEND);
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return profile != null && !profile.avatar.isEmpty() ? profile.avatar : avatar;
    }

    public ProfileInfo getProfile() {
        return profile;
    }

    /** The backend's match {phone or facebookId, ...} is this friend: by phone for contacts (importType 1), else by Facebook id. */
    public boolean matches(int importType, JSONObject match) {
        if (type != TYPE_FRIEND) return false;
        return importType == 1 ? phone != null && phone.equals(match.optString("phone"))
                : id != null && id.equals(match.optString("facebookId"));
    }

    public void updateProfile(JSONObject match) {
        profile = new ProfileInfo(match);
    }

    private int rank() {
        return type == TYPE_INVITE ? 1 : profile != null ? 0 : 2;
    }

    @Override
    public int compareTo(FriendEntry other) {
        return rank() - other.rank();
    }
}
