package com.transsion.dbdata.beans.media;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.Serializable;

/** One video (or audio) file of the media store, with the player's resume state. */
public class MediaItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public long bucketId;
    public String data;
    public String displayName;
    public String mineType;
    public String artistName;
    public String thumbnailUrl;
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

    /** The media-store uri of a video by id, on internal or external storage. */
    public static Uri getUri(int id, boolean internal) {
        return ContentUris.withAppendedId(
                MediaStore.Video.Media.getContentUri(internal ? "internal" : "external"), id);
    }

    /** Its own uri when it has one (a file outside the media store), else its media-store uri. */
    public Uri getUri() {
        return uri != null ? uri : getUri(id, false);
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
}
