package com.transsion.dbdata.beans.media;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.Serializable;

/** One video (or audio) file of the media library, with the player's resume state. */
public class MediaItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public long bucketId;
    public String data;
    public String displayName;
    public String mineType;
    public String originUrl;
    public String artistName;
    public String thumbnailUrl;
    public boolean isYoutubeUrl;
    public transient Uri uri;
    public long size;
    public long duration;
    public long dateModified;
    public int width;
    public int height;
    public int selectedPos;
    public long playPosition;
    public boolean isPlayComplete;
    public int subtitleIndex;
    public boolean isDamaged;
    public boolean virtualFolder;
    public String virtualFolderMatchName = "";
    public String title;
    public String bucketDisplayName;
    public boolean fromInternal;

    public MediaItem() {
    }

    public MediaItem(int id, long bucketId, boolean virtualFolder, String virtualFolderMatchName) {
        this.id = id;
        this.bucketId = bucketId;
        this.virtualFolder = virtualFolder;
        this.virtualFolderMatchName = virtualFolderMatchName;
    }

    /** The media-store uri of a video by id, on internal or external storage. */
    public static Uri getUri(int id, boolean internal) {
        return ContentUris.withAppendedId(
                MediaStore.Video.Media.getContentUri(internal ? "internal" : "external"), id);
    }

    /** The media-store uri of a video by id as a string. */
    public static String getUriStringSafely(int id, boolean internal) {
        return getUri(id, internal).toString();
    }

    /** Its own uri when it has one, else its media-store uri, else the uri of its path. */
    public Uri getUri() {
        if (uri != null) {
            return uri;
        }
        if (id > 0) {
            return getUri(id, false);
        }
        return data == null ? null : Uri.fromFile(new File(data));
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVirtualFolder() {
        return virtualFolder;
    }

    public String getVirtualFolderMatchName() {
        return virtualFolderMatchName;
    }

    public void setDamaged(boolean damaged) {
        isDamaged = damaged;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public void setVirtualFolder(boolean virtualFolder) {
        this.virtualFolder = virtualFolder;
    }

    public void setVirtualFolderMatchName(String virtualFolderMatchName) {
        this.virtualFolderMatchName = virtualFolderMatchName;
    }

    /** Width to height, reduced ("16:9"); empty while the size is unknown. */
    public String getVideoRatio() {
        if (width <= 0 || height <= 0) {
            return "";
        }
        int a = width;
        int b = height;
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        return width / a + ":" + height / a;
    }
}
