/*
 * Room entity for media_playList: each row ties a media_id and its _data text to a playlist_id,
 * with a flag, a play count and a record time. It has only the implicit no-argument constructor,
 * so Room fills the public fields directly.
 */
package com.transsion.dbdata.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "media_playList")
public class PlayListMedia implements Serializable {

    private static final long serialVersionUID = -3882490419072027363L;

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    public int id;

    @ColumnInfo(name = "name", typeAffinity = ColumnInfo.TEXT)
    public String name;

    /**
     * playlist_id and media_id are primitive ints, so both columns are NOT NULL, and the 3-to-4
     * migration declares them with default 0.
     */
    @ColumnInfo(name = "playlist_id", typeAffinity = ColumnInfo.INTEGER)
    public int playlist_id;

    @ColumnInfo(name = "media_id", typeAffinity = ColumnInfo.INTEGER )
    public int media_id;

    @ColumnInfo(name = "_data", typeAffinity = ColumnInfo.TEXT)
    public String _data;

    /**
     * sort is not a column: it exists only on loaded objects and is gone after a write and reread.
     */
    @Ignore
    public int sort;

    @ColumnInfo(name = "playlistFlag", typeAffinity = ColumnInfo.INTEGER)
    public int playlistFlag;

    @ColumnInfo(name = "play_count", typeAffinity = ColumnInfo.INTEGER)
    public int play_count;

    @ColumnInfo(name = "record_time", typeAffinity = ColumnInfo.INTEGER)
    public long record_time;

}
