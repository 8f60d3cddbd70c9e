/*
 * A serializable request for the audio player: one track by media id or uri, with its position,
 * list and source. It is built from an AudioItem or from an Intent and can be turned back into an
 * AudioItem. It is also compared with another request to tell whether both name the same track.
 */
package com.transsion.dbdata.beans.media;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * What the audio player is asked to play: one item (by media id or uri) with the list it belongs
 * to. It travels to the audio player screen in an Intent.
 */
public class PlayAudioData implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TAG_PLAY_AUDIO_DATA = "play_audio_data";
    public static final int INVALIDATE = -1;

    /**
     * INVALIDATE (-1) marks a request that has no media-store id.
     */
    public int mediaId = INVALIDATE;
    public long bucketId;
    /**
     * Transient, so it is lost on serialization; playUriString carries the uri, and restore
     * rebuilds it from that string.
     */
    public transient Uri playUri;
    public String playUriString;
    public long playPosition;
    public int listFlag;
    public long playListId = -1;
    public String folderName;
    public String displayName;
    public String artistName;
    public String data;
    public boolean autoPlay = true;
    public boolean isMusicVideo;
    public boolean isFromAppInternal;
    public int from;
    public String sourceAction;

    public static PlayAudioData convertToPlayAudioData(AudioItem item) {
        if (item == null) {
            return null;
        }
        PlayAudioData data = new PlayAudioData();
        data.mediaId = item.id;
        data.bucketId = item.bucketId;
        data.setData(item.getUri());
        // A finished track starts again: position 90000 with isPlayComplete set gives 0.
        data.playPosition = item.isPlayComplete ? 0 : item.playPosition;
        data.displayName = item.displayName;
        data.artistName = item.artistName;
        data.data = item.data;
        data.isMusicVideo = item.isMusicVideo;
        return data;
    }

    public static AudioItem convertToPlayAudioItem(PlayAudioData data) {
        if (data == null) {
            return null;
        }
        AudioItem item = new AudioItem();
        item.id = data.mediaId;
        item.bucketId = data.bucketId;
        item.uri = data.playUri;
        item.data = data.data;
        item.displayName = data.displayName;
        item.artistName = data.artistName;
        item.playPosition = data.playPosition;
        item.isMusicVideo = data.isMusicVideo;
        return item;
    }

    /**
     * Setting the uri only through here keeps the serialized string matching it.
     */
    public void setData(Uri uri) {
        playUri = uri;
        playUriString = uri == null ? null : uri.toString();
    }

    /** The same media id, or for items without one the same uri. */
    public boolean isSamePlayAudioData(PlayAudioData other) {
        if (other == null) {
            return false;
        }
        // When either side has a positive id, the ids decide; 7 against -1 gives false even when
        // the uri is the same.
        if (mediaId > 0 || other.mediaId > 0) {
            return mediaId == other.mediaId;
        }
        // Only requests without an id compare uri strings, and two null strings count as the same.
        return TextUtils.equals(playUriString, other.playUriString);
    }

    public void toIntent(Intent intent) {
        // Stored as a Serializable extra under TAG_PLAY_AUDIO_DATA, which restore reads first.
        intent.putExtra(TAG_PLAY_AUDIO_DATA, this);
    }

    /**
     * The data an intent carries: this class's extra, else a VIEW intent's uri (an "open with"
     * from another app), else null.
     */
    public static PlayAudioData restore(Intent intent) {
        if (intent == null) {
            return null;
        }
        Object extra = intent.getSerializableExtra(TAG_PLAY_AUDIO_DATA);
        if (extra instanceof PlayAudioData) {
            PlayAudioData data = (PlayAudioData) extra;
            // The uri is rebuilt from its string because the transient field does not survive
            // serialization.
            data.playUri = data.playUriString == null ? null : Uri.parse(data.playUriString);
            return data;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }
        PlayAudioData data = new PlayAudioData();
        data.setData(uri);
        // Only a file uri yields a path; content uris leave data null.
        if ("file".equals(uri.getScheme())) {
            data.data = uri.getPath();
        }
        data.displayName = uri.getLastPathSegment();
        return data;
    }

    @Override
    public String toString() {
        return "PlayAudioData{mediaId=" + mediaId + ", playUri=" + playUri + ", listFlag=" + listFlag
                + ", playListId=" + playListId + ", playPosition=" + playPosition + "}";
    }
}
