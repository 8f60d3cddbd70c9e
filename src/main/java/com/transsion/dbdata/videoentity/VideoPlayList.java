/*
 * Room entity for a named video playlist stored in video_playlist, with its last play and setup
 * times. The @Ignore fields are not columns, so count, uri, listFlag and sort live only in memory
 * and are lost when a row is reloaded.
 */
package com.transsion.dbdata.videoentity;

import android.net.Uri;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "video_playlist")
public class VideoPlayList implements Serializable {
    private static final long serialVersionUID = 221800487062663073L;

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "name", typeAffinity = ColumnInfo.TEXT)
    public String name;

    /**
     * Not a column, so Room leaves it at its default of 0 when loading a row.
     */
    @Ignore
    public int count;

    @Ignore
    public Uri uri;

    @Ignore
    public int listFlag;

    @Ignore
    public int sort;

    @ColumnInfo(name = "last_play_time", typeAffinity = ColumnInfo.INTEGER)
    public long last_play_time;

    @ColumnInfo(name = "setup_time", typeAffinity = ColumnInfo.INTEGER)
    public long setup_time;


    @Override
    public String toString() {
        return "VideoPlayList{" +
                "id=" + id +
                ", name=" + name +
                ", count='" + count + '\'' +
                ", uri='" + uri + '\'' +
                ", listFlag='" + listFlag + '\'' +
                '}';
    }
}
