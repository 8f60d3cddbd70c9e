package com.transsion.dbdata.beans.media;

import java.io.Serializable;

/** What is kept of the last played item between runs: its id, bucket and virtual folder. */
public class MediaItemClone implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public long bucketId;
    public boolean isVirtualFolder;
    public String virtualFolderMatchName;

    public MediaItemClone(int id, long bucketId, boolean isVirtualFolder, String virtualFolderMatchName) {
        this.id = id;
        this.bucketId = bucketId;
        this.isVirtualFolder = isVirtualFolder;
        this.virtualFolderMatchName = virtualFolderMatchName;
    }
}
