/*
 * An audio file of the media library, built on MediaItem with album, folder and music-video
 * fields. It resolves a playable uri and can be made from a file on disk. It crosses process
 * bounds as a Parcel and counts as equal to another item with the same id and path.
 */
package com.transsion.dbdata.beans.media;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;

/** One audio file of the media library: a MediaItem with its album, folder and list fields. */
public class AudioItem extends MediaItem implements Parcelable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String albumName;
    public String parentPath;
    public String bucketDisplayName;
    public boolean isMusicVideo;

    /** Its own uri when it has one, else its audio media-store uri, else the uri of its path. */
    @Override
    public Uri getUri() {
        // The uri field is transient, so after Java deserialization it is null and the lookup
        // falls through to the next case.
        if (uri != null) {
            return uri;
        }
        if (id > 0) {
            // Unlike MediaItem, which points at video, a positive id here builds an audio
            // media-store uri; id 42 ends in audio/media/42.
            return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        }
        return data == null ? null : Uri.fromFile(new File(data));
    }

    /** An item of a file on disk, named by its file name. */
    public static AudioItem fromFile(File file) {
        AudioItem item = new AudioItem();
        // Id -1 sends getUri to the path branch.
        item.id = -1;
        item.data = file.getAbsolutePath();
        item.displayName = file.getName();
        int dot = item.displayName.lastIndexOf('.');
        // "song.mp3" gives "song"; a name whose only dot is its first character, like ".nomedia",
        // stays whole.
        item.title = dot > 0 ? item.displayName.substring(0, dot) : item.displayName;
        item.size = file.length();
        item.dateModified = file.lastModified();
        File parent = file.getParentFile();
        item.parentPath = parent == null ? null : parent.getAbsolutePath();
        item.bucketDisplayName = parent == null ? null : parent.getName();
        item.artistName = "";
        return item;
    }

    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
        @Override
        public AudioItem createFromParcel(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them, so a change on one
            // side must be matched on the other. Fields that are not written, such as uri, width
            // and height, come back as defaults.
            AudioItem item = new AudioItem();
            item.id = in.readInt();
            item.bucketId = in.readLong();
            item.data = in.readString();
            item.displayName = in.readString();
            item.title = in.readString();
            item.artistName = in.readString();
            item.albumName = in.readString();
            item.parentPath = in.readString();
            item.bucketDisplayName = in.readString();
            item.mineType = in.readString();
            item.size = in.readLong();
            item.duration = in.readLong();
            item.dateModified = in.readLong();
            item.playPosition = in.readLong();
            item.isMusicVideo = in.readInt() != 0;
            return item;
        }

        @Override
        public AudioItem[] newArray(int size) {
            return new AudioItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeLong(bucketId);
        out.writeString(data);
        out.writeString(displayName);
        out.writeString(title);
        out.writeString(artistName);
        out.writeString(albumName);
        out.writeString(parentPath);
        out.writeString(bucketDisplayName);
        out.writeString(mineType);
        out.writeLong(size);
        out.writeLong(duration);
        out.writeLong(dateModified);
        out.writeLong(playPosition);
        // The boolean travels as 1 or 0.
        out.writeInt(isMusicVideo ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioItem)) {
            return false;
        }
        AudioItem other = (AudioItem) o;
        // Two fromFile items with the same path are equal, since both have id -1.
        return id == other.id && (data == null ? other.data == null : data.equals(other.data));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal items share a hash.
        return 31 * id + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return "AudioItem{id=" + id + ", data=" + data + ", displayName=" + displayName + "}";
    }
}
