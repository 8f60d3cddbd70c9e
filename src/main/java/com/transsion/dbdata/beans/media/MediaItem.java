package com.transsion.dbdata.beans.media;

import android.net.Uri;

import java.io.File;

/**
 * One media file of the library, with the fields the play reports read.
 */
public class MediaItem {
    public String data;
    public String displayName;
    public long duration;
    public String mineType;
    public String originUrl;
    public long size;
    public int width;
    public int height;

    /** The file's uri, from its path. */
    public Uri getUri() {
        return data == null ? null : Uri.fromFile(new File(data));
    }
}
