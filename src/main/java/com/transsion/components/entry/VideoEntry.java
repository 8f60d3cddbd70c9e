/*
 * Builds one feed video from a backend JSON item, a player intent, or one of a user's own
 * UserInfo.UserEntry videos, and turns itself back into that intent. Several fields are twins set
 * to the same value (videoId/id, userSn/userId/authorId, nickName/authorName,
 * avatarUrl/authorAvatarUrl, videoUrl/videoPath). toIntent writes exactly the extras the Intent
 * constructor reads, so a round trip keeps those fields and recomputes mine from isMyself;
 * authorFansCount, playCount, reportStatus and fromUser do not travel.
 */
package com.transsion.components.entry;

import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One video of a feed, as the backend lists it and as the player receives it in its intent
 * extras (the same extras the account tab sends: authId, videoId, videoUrl, ...).
 */
public class VideoEntry {
    public long videoId;
    public long id;
    public String userId;
    public String userSn;
    public String nickName;
    public String avatarUrl;
    public String authorId;
    public String authorName;
    public String authorAvatarUrl;
    public int authorFansCount;
    public String description;
    public String coverUrl;
    public int videoWidth;
    public int videoHeight;
    public String videoUrl;
    public String s3Url;
    public String resource;
    public String videoPath;
    public int likeCount;
    /** 1 liked by the signed-in user, 0 not. */
    public int likeState;
    public int commentCount;
    public int playCount;
    /** 1 the signed-in user follows the author, 2 not. */
    public int followState;
    public int reportStatus;
    /** 1 the signed-in user's own video. */
    public int ownerFlag;
    public boolean mine;
    public boolean fromUser;
    public ArrayList<TRHashTagEntry> hashTags = new ArrayList<>();

    public VideoEntry(JSONObject json) {
        // A null item leaves every field at its default and hashTags empty instead of failing.
        if (json == null) return;
        videoId = json.optLong("videoId");
        id = videoId;
        userSn = json.optString("userSn");
        userId = userSn;
        authorId = userSn;
        nickName = json.optString("nickName");
        authorName = nickName;
        avatarUrl = json.optString("avatar");
        authorAvatarUrl = avatarUrl;
        authorFansCount = json.optInt("fansCount");
        description = json.optString("desc");
        coverUrl = json.optString("coverUrl");
        // Width and height are the cover's, read from coverWidth and coverHeight.
        videoWidth = json.optInt("coverWidth");
        videoHeight = json.optInt("coverHeight");
        videoUrl = json.optString("videoUrl");
        s3Url = json.optString("s3Url");
        resource = json.optString("resource");
        videoPath = videoUrl;
        likeCount = json.optInt("likeCount");
        likeState = json.optInt("liked");
        commentCount = json.optInt("commentCount");
        playCount = json.optInt("playCount");
        // The JSON names followState and ownerFlag; the intent uses followed and isMyself, and
        // toIntent maps one set to the other.
        followState = json.optInt("followState");
        reportStatus = json.optInt("reportStatus");
        ownerFlag = json.optInt("ownerFlag");
        // For example ownerFlag 1 gives true, while 0 or 2 gives false.
        mine = ownerFlag == 1;
        JSONArray tags = json.optJSONArray("hashTags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            hashTags.add(new TRHashTagEntry(tags.optJSONObject(i)));
        }
    }

    /** The video a player intent names. */
    public VideoEntry(Intent intent) {
        // Absent number extras default to 0 and absent strings stay null, so a bare intent yields
        // videoId 0 and null links.
        videoId = intent.getLongExtra("videoId", 0L);
        id = videoId;
        userSn = intent.getStringExtra("authId");
        userId = userSn;
        authorId = userSn;
        nickName = intent.getStringExtra("authName");
        authorName = nickName;
        avatarUrl = intent.getStringExtra("authAvatarUrl");
        authorAvatarUrl = avatarUrl;
        resource = intent.getStringExtra("videoResource");
        videoUrl = intent.getStringExtra("videoUrl");
        videoPath = videoUrl;
        s3Url = intent.getStringExtra("videoS3url");
        description = intent.getStringExtra("videoDesc");
        coverUrl = intent.getStringExtra("videoCoverUrl");
        videoWidth = intent.getIntExtra("videoCoverWidth", 0);
        videoHeight = intent.getIntExtra("videoCoverHeight", 0);
        likeState = intent.getIntExtra("liked", 0);
        // The key is spelled likecount both here and in toIntent; if the two differ the count
        // silently reads as 0.
        likeCount = intent.getIntExtra("likecount", 0);
        commentCount = intent.getIntExtra("commentCount", 0);
        followState = intent.getIntExtra("followed", 0);
        ownerFlag = intent.getIntExtra("isMyself", 0);
        mine = ownerFlag == 1;
        // Keeps the initial empty list when the extra is absent, so hashTags is not null after
        // this constructor.
        ArrayList<TRHashTagEntry> tags = intent.getParcelableArrayListExtra("hashTags");
        if (tags != null) hashTags = tags;
    }

    /** One of a user's own videos, shown by the author with the given follow state. */
    public VideoEntry(UserInfo.UserEntry item, String userSn, int followState, boolean mine, boolean fromUser) {
        // Author name and avatar stay null here, and mine is taken from the caller rather than
        // derived from ownerFlag as the other constructors do.
        videoId = item.videoId;
        id = videoId;
        this.userSn = userSn;
        userId = userSn;
        authorId = userSn;
        description = item.desc;
        coverUrl = item.coverUrl;
        videoWidth = item.coverWidth;
        videoHeight = item.coverHeight;
        videoUrl = item.url;
        videoPath = videoUrl;
        s3Url = item.s3url;
        resource = item.resource;
        likeCount = item.likeCount;
        likeState = item.liked;
        commentCount = item.commentCount;
        ownerFlag = item.isMyself;
        this.followState = followState;
        this.mine = mine;
        this.fromUser = fromUser;
    }

    /**
     * Same result as toIntent, under another name.
     */
    public Intent getIntent() {
        return toIntent();
    }

    /** The player's intent extras for this video. */
    public Intent toIntent() {
        // The intent carries extras only, with no component or action.
        Intent intent = new Intent();
        intent.putExtra("authId", userSn);
        intent.putExtra("authName", nickName);
        intent.putExtra("authAvatarUrl", avatarUrl);
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoResource", resource);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoS3url", s3Url);
        intent.putExtra("videoDesc", description);
        intent.putExtra("videoCoverUrl", coverUrl);
        intent.putExtra("videoCoverWidth", videoWidth);
        intent.putExtra("videoCoverHeight", videoHeight);
        intent.putExtra("liked", likeState);
        intent.putExtra("likecount", likeCount);
        intent.putExtra("commentCount", commentCount);
        intent.putExtra("followed", followState);
        intent.putExtra("isMyself", ownerFlag);
        // Putting the tags as a parcelable list requires TRHashTagEntry to be Parcelable; the
        // intent constructor reads them back through the same key.
        intent.putParcelableArrayListExtra("hashTags", hashTags);
        return intent;
    }
}
