/*
 * Parses a user/info reply into one profile plus the user's videos, copying several values into
 * twin fields (userId, name, nickName, description, followed) so readers of either name see the
 * same value. The nested types form a chain: UserEntry reads one video's JSON, Video republishes
 * two links under the player's names, VideoItem is what the list holds, and VideoInfo copies a
 * UserEntry into notice field names. The profile's myself flag is handed to every video it parses.
 */
package com.transsion.components.entry;

import com.transsion.components.utils.StringUtils2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the backend's user/info reply holds it: {userInfo: {sn, username (URL-encoded),
 * userAvatar, userDesc, followCount, fansCount, likedCount, followStatus, myself}, videos: [...]}.
 */
public class UserInfo {
    public String sn;
    public String userId;
    public String name;
    public String nickName;
    public String userName;
    public String avatarUrl;
    public String description;
    public String userDesc;
    public int followCount;
    public int fansCount;
    public int likedCount;
    /** 1 the signed-in user follows this user, 2 not. */
    public int followStatus;
    public int followed;
    /** 1 the signed-in user. */
    public int myself;
    public List<VideoItem> videos = new ArrayList<>();

    /**
     * Leaves every field at its default and the video list empty, for callers that fill the
     * profile themselves.
     */
    public UserInfo() {
    }

    /** Reads the reply's data object. */
    public UserInfo(JSONObject data) {
        JSONObject user = data.optJSONObject("userInfo");
        // Without userInfo the profile fields keep their defaults (null text, zero counts, myself
        // 0), but the videos are still read.
        if (user != null) {
            sn = user.optString("sn");
            userId = sn;
            // The decoded name is stored once and shared by userName, name and nickName.
            userName = StringUtils2.decode(user.optString("username"));
            name = userName;
            nickName = userName;
            avatarUrl = user.optString("userAvatar");
            userDesc = user.optString("userDesc");
            description = userDesc;
            followCount = user.optInt("followCount");
            fansCount = user.optInt("fansCount");
            likedCount = user.optInt("likedCount");
            followStatus = user.optInt("followStatus");
            followed = followStatus;
            myself = user.optInt("myself");
        }
        // Runs after userInfo is read so each video receives this user's myself flag; a missing
        // array leaves the list empty.
        JSONArray array = data.optJSONArray("videos");
        for (int i = 0; array != null && i < array.length(); i++) {
            videos.add(new VideoItem(array.optJSONObject(i), myself));
        }
    }

    /** One video in a user's list. */
    public static class UserEntry {
        public long videoId;
        public String desc;
        public String coverUrl;
        public int coverWidth;
        public int coverHeight;
        public String url;
        public String s3url;
        public String resource;
        public int likeCount;
        public int liked;
        public int commentCount;
        public int isMyself;

        /**
         * The myself flag comes from the owning profile, not the video's JSON, so all videos of
         * one reply carry the same value.
         */
        public UserEntry(JSONObject json, int myself) {
            videoId = json.optLong("videoId");
            desc = json.optString("desc");
            coverUrl = json.optString("coverUrl");
            coverWidth = json.optInt("coverWidth");
            coverHeight = json.optInt("coverHeight");
            // The JSON key is videoUrl but the field is url; Video later copies it back under the
            // name videoUrl.
            url = json.optString("videoUrl");
            s3url = json.optString("s3Url");
            resource = json.optString("resource");
            likeCount = json.optInt("likeCount");
            liked = json.optInt("liked");
            commentCount = json.optInt("commentCount");
            isMyself = myself;
        }
    }

    /** One of a user's videos on the user's page, with the link names the player takes. */
    public static class Video extends UserEntry {
        public String videoUrl;
        public String s3Url;

        public Video(JSONObject json, int myself) {
            super(json, myself);
            // Both pairs hold the same strings after construction; assigning one field later does
            // not change its twin.
            videoUrl = url;
            s3Url = s3url;
        }
    }

    public static class VideoItem extends Video {
        public VideoItem(JSONObject json, int myself) {
            super(json, myself);
        }
    }

    /** One of the signed-in user's videos as a notice opens it. */
    public static class VideoInfo {
        public long videoId;
        public String videoResource;
        public String videoUrl;
        public String videoS3url;
        public String videoDesc;
        public String videoCoverUrl;
        public int videoCoverWidth;
        public int videoCoverHeight;
        public int liked;
        public int likeCount;
        public int commentCount;

        /**
         * A field-by-field copy, so later changes to the entry are not seen here; isMyself is not
         * carried over.
         */
        public VideoInfo(UserEntry entry) {
            videoId = entry.videoId;
            videoResource = entry.resource;
            videoUrl = entry.url;
            videoS3url = entry.s3url;
            videoDesc = entry.desc;
            videoCoverUrl = entry.coverUrl;
            videoCoverWidth = entry.coverWidth;
            videoCoverHeight = entry.coverHeight;
            liked = entry.liked;
            likeCount = entry.likeCount;
            commentCount = entry.commentCount;
        }
    }
}
