package com.transsion.dbdata.beans.media;

import java.io.Serializable;

/** A folder of media files: its path, name and number of files. */
public class MediaBucket implements Serializable {
    private static final long serialVersionUID = 1L;

    public String parentPath;
    public String parentName;
    public int count;
}
