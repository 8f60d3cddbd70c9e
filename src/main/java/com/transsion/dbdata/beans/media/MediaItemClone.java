package com.transsion.dbdata.beans.media;

import java.io.Serializable;

/**
 * The stored copy of the current item between runs: its ids and names with the list it came from
 * (audio), or its bucket and virtual folder (video).
 */
public class MediaItemClone implements Serializable {
    private static final long serialVersionUID = 1L;

    public int id;
    public long bucketId;
    public String displayName;
    public String artistName;
    public String albumName;
    public int listFlag;
    public long playListId;
    public String parentPath;
    public boolean isVirtualFolder;
    public String virtualFolderMatchName;

    public MediaItemClone(int id, long bucketId, String displayName, String artistName, String albumName,
                          int listFlag, long playListId) {
        this.id = id;
        this.bucketId = bucketId;
        this.displayName = displayName;
        this.artistName = artistName;
        this.albumName = albumName;
        this.listFlag = listFlag;
        this.playListId = playListId;
    }

    public MediaItemClone(int id, long bucketId, boolean isVirtualFolder, String virtualFolderMatchName) {
        this.id = id;
        this.bucketId = bucketId;
        this.isVirtualFolder = isVirtualFolder;
        this.virtualFolderMatchName = virtualFolderMatchName;
    }
}
