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

    /** The media-store uri of a video by id, on internal or external storage. */
    public static Uri getUri(int id, boolean internal) {
        return ContentUris.withAppendedId(
                MediaStore.Video.Media.getContentUri(internal ? "internal" : "external"), id);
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
}
