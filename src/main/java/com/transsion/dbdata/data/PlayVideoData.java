/*
 * Carries the state needed to start playing one video: which item it is (a media-store id with its
 * bucket, or a uri), its size, resume position, speed, virtual-folder match data and flags for
 * picture-in-picture, background play and state recording. Instances are built from a MediaItem,
 * from an Intent via restore, or for a network url, and can be turned back into a MediaItem. They
 * go out again through toIntent or a Parcel. The two forms carry different field sets: isFromNet
 * goes only in the intent, and path, mDisplayName and mPlayFrom go in neither.
 */
package com.transsion.dbdata.data;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.transsion.dbdata.beans.media.MediaItem;

import java.util.ArrayList;

public class PlayVideoData implements Parcelable {
    /**
     * Intent extra keys shared by toIntent and restore; changing a value means intents written
     * with the old key are no longer read back.
     */
    public static final String TAG_PLAY_POSITION = "play_position";
    public static final String TAG_PLAY_COMPLETE = "isPlayComplete";
    public static final String TAG_SUBTITLE_INDEX = "subtitle_index";
    public static final String TAG_DURATION = "duration";
    public static final String TAG_VIDEO_WIDTH = "video_width";
    public static final String TAG_VIDEO_HEIGHT = "video_height";
    public static final String TAG_FORCE_RESET_PLAY = "forceResetPlay";
    public static final String TAG_SHOW_PICINPIC = "showPicInPic";
    public static final String TAG_SHOW_BACKGROUND_PLAY = "showBackgroundPlay";
    public static final String TAG_NEED_RECORD_VIDEOSTATES = "needRecordVideoStates";
    public static final String TAG_VIRTUAL_FOLDER = "isVirtualFolder";
    public static final String TAG_VIRTUAL_FOLDER_MATCH_PATH = "virtualFolder_matchPath";
    public static final String TAG_VIRTUAL_FOLDER_MATCH_NAME = "virtualFolder_matchName";
    public static final String TAG_SELECT_POSITION = "tag_select_position";
    public static final String TAG_FROM_NET = "tag_from_net";
    public static final String TAG_FROM_BACKGROUND_PLAY = "fromBackgroundPlay";
    public static final String TAG_FROM_INTERNAL = "media_from_internal";
    public static final String TAG_BUCKET_ID = "play_bucket_id";
    public static final String TAG_MEDIA_ID = "play_media_id";
    public static final String TAG_LIST_FLAG = "listFlag";
    /**
     * Read by restore only; toIntent writes neither this key nor the secure-camera one, so they
     * come from whoever builds the launching intent.
     */
    public static final String EXTRA_SECURE_ALBUM = "secureAlbum";
    public static final String EXTRA_IS_SECURECAMERA = "isSecureCamera";
    public static final String TAG_PLAY_SPEED = "tag_play_speed";
    public static final String TAG_ORIENTATION = "tag_orientation";
    public static final String TAG_FOLDER_NAME = "folder_name";
    public static final float PLAY_SPEED_DEF = 1f;


    /**
     * Marks a missing media id or bucket id; getMediaIdUri and isBucketValidate test for exactly
     * -1, so other negative values are not treated as missing.
     */
    public static final int INVALIDATE = -1;
    public static final int PLAY_POSITION_DEF = 0;
    /**
     * Stays -1 for network data and for objects restored from an intent without the media id
     * extra.
     */
    public int mediaId = INVALIDATE;
    /**
     * A plain new object has 0 here, which isBucketValidate counts as valid; only restore defaults
     * it to -1.
     */
    public long bucketId;
    public boolean fromInternal = false;
    public Uri playUri;
    public int videoWidth;
    public int videoHeight;
    public long playPosition;
    public boolean isFromNet;
    public int selectedPosition;
    public float speed = PLAY_SPEED_DEF;
    //是否是虚拟目录
    public boolean isVirtualFolder;
    public String virtualFolderMatchName = "";
    //是否需要保存播放状态
    public boolean needRecordVideoStates;
    public boolean showPicInPic;
    public boolean showBackgroundPlay;
    public boolean forceResetPlay;
    public boolean fromBackgroundPlay;
    //区分播放列表
    public int listFlag;
    public boolean isPlayComplete;
    public int subtitleIndex;
    public long duration;
    //文件夹名称
    public String folderName;
    public String path;
    public String mDisplayName;
    public String videoFrom;
    public String mYoutubeId;
    public boolean isMusicMode;
    public boolean fromPlayAll;
    public boolean isFromMiniBar;
    public boolean isPrivate;
    /** Where the play started: an ePlayFrom value. */
    public String mPlayFrom = ePlayFrom.EXTERNAL.from;

    public enum ePlayFrom {
        INTERNAL("internal"), EXTERNAL("external"), SYSTEM_MEDIA_NOTICE("system_media_notice");

        public final String from;

        ePlayFrom(String from) {
            this.from = from;
        }
    }


    /**
     * Raw list; restore fills it with the strings of the secure-album extra, or null when that
     * extra is absent.
     */
    public ArrayList secureAlbum;
    public boolean isSecureCamera;

    /**
     * Copies identity, size and resume state from a MediaItem. Returns null for a null item.
     * For a media-store item playUri stays null here, so getMediaIdUri() builds the uri from
     * mediaId; an item without a media-store id (a file) keeps its own uri. fromInternal keeps its
     * default of false.
     */
    public static PlayVideoData convertToPlayVideoData(MediaItem mediaItem) {
        if (mediaItem == null) {
            return null;
        }
        PlayVideoData playVideoData = new PlayVideoData();
        playVideoData.mediaId = mediaItem.id;
        playVideoData.bucketId = mediaItem.bucketId;
        playVideoData.selectedPosition = mediaItem.selectedPos;
        playVideoData.videoWidth = mediaItem.getWidth();
        playVideoData.videoHeight = mediaItem.getHeight();
        playVideoData.isVirtualFolder = mediaItem.isVirtualFolder();
        playVideoData.virtualFolderMatchName = mediaItem.getVirtualFolderMatchName();
        playVideoData.playPosition = mediaItem.playPosition;
        playVideoData.isPlayComplete = mediaItem.isPlayComplete;
        playVideoData.subtitleIndex = mediaItem.subtitleIndex;
        playVideoData.duration = mediaItem.duration;
        playVideoData.path = mediaItem.data;
        playVideoData.mDisplayName = mediaItem.displayName;
        // A positive id such as 42 leaves playUri null, so getMediaIdUri later resolves it through
        // MediaItem.getUri(42, false).
        if (mediaItem.id <= 0) {
            playVideoData.playUri = mediaItem.getUri();
        }
        return playVideoData;
    }

    /**
     * Rebuilds the object from extras written by toIntent or by a caller. Each missing extra falls
     * back to the default given here, which can differ from the field initializer.
     */
    public static PlayVideoData restore(Intent intent) {
        PlayVideoData playVideoData = new PlayVideoData();
        playVideoData.mediaId = intent.getIntExtra(TAG_MEDIA_ID, INVALIDATE);
        // The int -1 widens to -1L, so without this extra isBucketValidate returns false.
        playVideoData.bucketId = intent.getLongExtra(TAG_BUCKET_ID, INVALIDATE);
        playVideoData.fromInternal = intent.getBooleanExtra(TAG_FROM_INTERNAL, false);
        // Missing width or height gives -1, which makes isValidResolution false.
        playVideoData.videoWidth = intent.getIntExtra(TAG_VIDEO_WIDTH, INVALIDATE);
        playVideoData.videoHeight = intent.getIntExtra(TAG_VIDEO_HEIGHT, INVALIDATE);
        playVideoData.playPosition = intent.getLongExtra(TAG_PLAY_POSITION, PLAY_POSITION_DEF);
        playVideoData.playUri = intent.getData();
        playVideoData.isFromNet = intent.getBooleanExtra(TAG_FROM_NET, false);
        playVideoData.selectedPosition = intent.getIntExtra(TAG_SELECT_POSITION, -1);
        playVideoData.speed = intent.getFloatExtra(TAG_PLAY_SPEED, PLAY_SPEED_DEF);
        playVideoData.secureAlbum = intent.getStringArrayListExtra(EXTRA_SECURE_ALBUM);
        playVideoData.isSecureCamera = intent.getBooleanExtra(EXTRA_IS_SECURECAMERA, false);
        playVideoData.isVirtualFolder = intent.getBooleanExtra(TAG_VIRTUAL_FOLDER, false);
        // A missing extra gives null rather than the field's default empty string.
        // isSamePlayVideoData's TextUtils.equals treats null and empty as different.
        playVideoData.virtualFolderMatchName = intent.getStringExtra(TAG_VIRTUAL_FOLDER_MATCH_NAME);
        // Defaults to true here, unlike the false a plain new object starts with.
        playVideoData.needRecordVideoStates = intent.getBooleanExtra(TAG_NEED_RECORD_VIDEOSTATES, true);
        playVideoData.showPicInPic = intent.getBooleanExtra(TAG_SHOW_PICINPIC, false);
        playVideoData.showBackgroundPlay = intent.getBooleanExtra(TAG_SHOW_BACKGROUND_PLAY, false);
        playVideoData.forceResetPlay = intent.getBooleanExtra(TAG_FORCE_RESET_PLAY, false);
        playVideoData.fromBackgroundPlay = intent.getBooleanExtra(TAG_FROM_BACKGROUND_PLAY, false);
        playVideoData.listFlag = intent.getIntExtra(TAG_LIST_FLAG, 0);
        playVideoData.isPlayComplete = intent.getBooleanExtra(TAG_PLAY_COMPLETE, false);
        playVideoData.subtitleIndex = intent.getIntExtra(TAG_SUBTITLE_INDEX, 0);
        playVideoData.duration = intent.getLongExtra(TAG_DURATION, 0);
        playVideoData.folderName = intent.getStringExtra(TAG_FOLDER_NAME);

        return playVideoData;
    }

    /**
     * mediaId stays -1, so getMediaIdUri returns the parsed url and never builds a media-store
     * uri.
     */
    public static PlayVideoData createNetPlayData(String url) {
        PlayVideoData playVideoData = new PlayVideoData();
        playVideoData.playUri = Uri.parse(url);
        playVideoData.isFromNet = true;
        return playVideoData;
    }

    public PlayVideoData() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * one field on one side shifts every later read. Booleans travel as one byte, with any nonzero
     * value read as true.
     */
    public PlayVideoData(Parcel in) {
        mediaId = in.readInt();
        bucketId = in.readLong();
        fromInternal = in.readByte() != 0;
        playUri = in.readParcelable(Uri.class.getClassLoader());
        videoWidth = in.readInt();
        videoHeight = in.readInt();
        playPosition = in.readLong();
        selectedPosition = in.readInt();
        speed = in.readFloat();
        isVirtualFolder = in.readByte() != 0;
        // Read back as written, so the value may be null if the writer held null.
        virtualFolderMatchName = in.readString();
        needRecordVideoStates = in.readByte() != 0;
        showPicInPic = in.readByte() != 0;
        showBackgroundPlay = in.readByte() != 0;
        forceResetPlay = in.readByte() != 0;
        fromBackgroundPlay = in.readByte() != 0;
        listFlag = in.readInt();
        isPlayComplete = in.readByte() != 0;
        subtitleIndex = in.readInt();
        duration = in.readLong();
        folderName = in.readString();
    }

    public PlayVideoData(Uri uri, boolean isFromNet) {
        this.playUri = uri;
        this.isFromNet = isFromNet;
    }

    /**
     * 以uri 为高优先级
     */
    public Uri getMediaIdUri() {
        // An explicit uri wins over the media id. Network data and file items with id 0 or below
        // resolve here.
        if (playUri != null) {
            return playUri;
        }
        if (mediaId == INVALIDATE) {
            return null;
        }
        // Reached for any id other than -1; fromInternal picks which media store the uri is built
        // against.
        return MediaItem.getUri(mediaId, fromInternal);
    }

    public boolean isBucketValidate() {
        // 0 counts as a valid bucket; only -1 does not.
        return bucketId != INVALIDATE;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public PlayVideoData setData(Uri uri) {
        this.playUri = uri;
        return this;
    }

    public String getFromSource() {
        // External by default.
        return mPlayFrom;
    }

    public boolean isSameUri(Uri uri) {
        // False whenever playUri is null, even when the argument is null too.
        return playUri != null && playUri.equals(uri);
    }

    /** The item this data plays, for data that comes with no list (a private video). */
    public MediaItem getMediaItem() {
        // Rebuilds an item from this data; the uri comes from getMediaIdUri, so a media-store item
        // gets its resolved uri rather than null.
        MediaItem item = new MediaItem(mediaId, bucketId, isVirtualFolder, virtualFolderMatchName);
        item.uri = getMediaIdUri();
        item.data = path;
        item.displayName = mDisplayName;
        item.playPosition = playPosition;
        item.isPlayComplete = isPlayComplete;
        item.duration = duration;
        return item;
    }

    public boolean isSamePlayVideoData(PlayVideoData data) {
        if (data == null) {
            return false;
        }
        // With this object's listFlag at 2 only the ids are compared, and the other object's
        // listFlag is not checked. For example, with both ids at 7 and only one in a virtual
        // folder, the result is true when this listFlag is 2 and false otherwise.
        if (listFlag == 2) {
            return mediaId == data.mediaId;
        }
        // Otherwise the id, the virtual-folder flag and the match name must all agree.
        return mediaId == data.mediaId && isVirtualFolder == data.isVirtualFolder
                && TextUtils.equals(virtualFolderMatchName, data.virtualFolderMatchName);
    }

    public void setForceResetPlay(boolean forceResetPlay) {
        this.forceResetPlay = forceResetPlay;
    }

    public void setShowPicInPic(boolean showPicInPic) {
        this.showPicInPic = showPicInPic;
    }

    public void setShowBackgroundPlay(boolean showBackgroundPlay) {
        this.showBackgroundPlay = showBackgroundPlay;
    }

    public void setFromBackgroundPlay(boolean fromBackgroundPlay) {
        this.fromBackgroundPlay = fromBackgroundPlay;
    }

    public void setNeedRecordVideoStates(boolean needRecordVideoStates) {
        this.needRecordVideoStates = needRecordVideoStates;
    }

    /**
     * Writes the keys restore reads, except the secure-album and secure-camera extras.
     */
    public void toIntent(Intent intent) {
        intent.putExtra(TAG_MEDIA_ID, mediaId);
        intent.putExtra(TAG_BUCKET_ID, bucketId);
        intent.putExtra(TAG_FROM_INTERNAL, fromInternal);
        intent.putExtra(TAG_VIDEO_WIDTH, videoWidth);
        intent.putExtra(TAG_VIDEO_HEIGHT, videoHeight);
        intent.putExtra(TAG_FROM_NET, isFromNet);
        intent.putExtra(TAG_PLAY_POSITION, playPosition);
        // Intent.setData also clears any MIME type already set on the intent, and a null playUri
        // clears its data.
        intent.setData(playUri);
        intent.putExtra(TAG_SELECT_POSITION, selectedPosition);
        intent.putExtra(TAG_PLAY_SPEED, speed);
        intent.putExtra(TAG_VIRTUAL_FOLDER, isVirtualFolder);
        intent.putExtra(TAG_VIRTUAL_FOLDER_MATCH_NAME, virtualFolderMatchName);
        intent.putExtra(TAG_NEED_RECORD_VIDEOSTATES, needRecordVideoStates);
        intent.putExtra(TAG_SHOW_PICINPIC, showPicInPic);
        intent.putExtra(TAG_SHOW_BACKGROUND_PLAY, showBackgroundPlay);
        intent.putExtra(TAG_FORCE_RESET_PLAY, forceResetPlay);
        intent.putExtra(TAG_FROM_BACKGROUND_PLAY, fromBackgroundPlay);
        intent.putExtra(TAG_PLAY_COMPLETE, isPlayComplete);
        intent.putExtra(TAG_LIST_FLAG, listFlag);
        intent.putExtra(TAG_SUBTITLE_INDEX, subtitleIndex);
        intent.putExtra(TAG_DURATION, duration);
        intent.putExtra(TAG_FOLDER_NAME, folderName);
    }

    @Override
    public String toString() {
        return "PlayVideoData{" +
                "mediaId=" + mediaId +
                ", bucketId=" + bucketId +
                ", fromInternal='" + fromInternal + '\'' +
                ", playUri='" + playUri + '\'' +
                ", videoWidth='" + videoWidth + '\'' +
                ", videoHeight='" + videoHeight + '\'' +
                ", playPosition='" + playPosition + '\'' +
                ", isFromNet=" + isFromNet +
                ", isVirtualFolder=" + isVirtualFolder +
                ", virtualFolderMatchName=" + virtualFolderMatchName +
                ", needRecordVideoStates=" + needRecordVideoStates +
                ", showPicInPic=" + showPicInPic +
                ", showBackgroundPlay=" + showBackgroundPlay +
                ", forceResetPlay=" + forceResetPlay +
                ", listFlag=" + listFlag +
                ", folderName=" + folderName +
                '}';
    }

    /**
     * False for the -1 that restore uses when the size extras are missing, and for the 0 a plain
     * new object starts with.
     */
    public boolean isValidResolution() {
        return videoWidth > 0 && videoHeight > 0;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads against.
        dest.writeInt(mediaId);
        dest.writeLong(bucketId);
        dest.writeByte((byte) (fromInternal ? 1 : 0));
        // The flags are passed on so the uri is written under the same parcel flags as this
        // object.
        dest.writeParcelable(playUri, flags);
        dest.writeInt(videoWidth);
        dest.writeInt(videoHeight);
        dest.writeLong(playPosition);
        dest.writeInt(selectedPosition);
        dest.writeFloat(speed);
        dest.writeByte((byte) (isVirtualFolder ? 1 : 0));
        dest.writeString(virtualFolderMatchName);
        dest.writeByte((byte) (needRecordVideoStates ? 1 : 0));
        dest.writeByte((byte) (showPicInPic ? 1 : 0));
        dest.writeByte((byte) (showBackgroundPlay ? 1 : 0));
        dest.writeByte((byte) (forceResetPlay ? 1 : 0));
        dest.writeByte((byte) (fromBackgroundPlay ? 1 : 0));
        dest.writeInt(listFlag);
        dest.writeByte((byte) (isPlayComplete ? 1 : 0));
        dest.writeInt(subtitleIndex);
        dest.writeLong(duration);
        dest.writeString(folderName);
    }

    /**
     * Lets Parcel and Intent rebuild instances through the Parcel constructor, which Parcelable
     * requires as a public static field named CREATOR.
     */
    public static final Creator<PlayVideoData> CREATOR = new Creator<PlayVideoData>() {
        @Override
        public PlayVideoData createFromParcel(Parcel in) {
            return new PlayVideoData(in);
        }

        @Override
        public PlayVideoData[] newArray(int size) {
            return new PlayVideoData[size];
        }
    };
}
