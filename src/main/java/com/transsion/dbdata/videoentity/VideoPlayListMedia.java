/*
 * Room entity for one video's entry in a playlist, stored in video_media_playList. playlist_id
 * holds a playlist's id as a plain integer with no foreign key declared, so Room does not remove
 * these entries when a playlist row is deleted.
 */
package com.transsion.dbdata.videoentity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "video_media_playList")
public class VideoPlayListMedia implements Serializable {
    private static final long serialVersionUID = 4598485636072327015L;

    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "media_id", typeAffinity = ColumnInfo.INTEGER)
    public int media_id;

    @ColumnInfo(name = "_data", typeAffinity = ColumnInfo.TEXT)
    public String _data;

    @ColumnInfo(name = "name", typeAffinity = ColumnInfo.TEXT)
    public String name;

    @ColumnInfo(name = "record_time", typeAffinity = ColumnInfo.INTEGER)
    public long record_time;

    @ColumnInfo(name = "play_count", typeAffinity = ColumnInfo.INTEGER)
    public int play_count;

    @ColumnInfo(name = "playlist_id", typeAffinity = ColumnInfo.INTEGER)
    public int playlist_id;

    @ColumnInfo(name = "playlistFlag", typeAffinity = ColumnInfo.INTEGER)
    public int playlistFlag;

    /**
     * Not stored by Room; rows loaded from the table always have 0 here.
     */
    @Ignore
    public int sort;
}
