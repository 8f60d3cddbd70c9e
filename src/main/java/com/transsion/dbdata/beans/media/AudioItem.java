package com.transsion.dbdata.beans.media;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** One audio file of the media library: a MediaItem with its album, folder and list fields. */
public class AudioItem extends MediaItem {
    private static final long serialVersionUID = 1L;

    public String title;
    public String albumName;
    public String parentPath;
    public String bucketDisplayName;
    public boolean isMusicVideo;

    /** Its own uri when it has one, else its audio media-store uri, else the uri of its path. */
    @Override
    public Uri getUri() {
        if (uri != null) {
            return uri;
        }
        if (id > 0) {
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        }
        return data == null ? null : Uri.fromFile(new File(data));
    }

    /** An item of a file on disk, named by its file name. */
    public static AudioItem fromFile(File file) {
        AudioItem item = new AudioItem();
        item.id = -1;
        item.data = file.getAbsolutePath();
        item.displayName = file.getName();
        int dot = item.displayName.lastIndexOf('.');
        item.title = dot > 0 ? item.displayName.substring(0, dot) : item.displayName;
        item.size = file.length();
        item.dateModified = file.lastModified();
        File parent = file.getParentFile();
        item.parentPath = parent == null ? null : parent.getAbsolutePath();
        item.bucketDisplayName = parent == null ? null : parent.getName();
        item.artistName = "";
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioItem)) {
            return false;
        }
        AudioItem other = (AudioItem) o;
        return id == other.id && (data == null ? other.data == null : data.equals(other.data));
    }

    @Override
    public int hashCode() {
        return 31 * id + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "AudioItem{id=" + id + ", data=" + data + ", displayName=" + displayName + "}";
    }
}
