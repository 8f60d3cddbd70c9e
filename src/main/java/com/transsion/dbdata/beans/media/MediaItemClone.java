package com.transsion.dbdata.beans.media;

import java.io.Serializable;

/** The stored copy of the current audio item: its ids and names, with the list it came from. */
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
}
