/*
 * Room entity for the playlist table; only id, name, setup_time and last_play_time are stored, and
 * the @Ignore fields live in memory only and are never written.
 */
package com.transsion.dbdata.entity;

import android.net.Uri;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "playlist")
public class PlayList implements Serializable {

    private static final long serialVersionUID = -1164709608512323488L;

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "name")
    public String name;

    @Ignore
    public int sort;

    @Ignore
    public int count;

    @Ignore
    public int listFlag;

    /**
     * These are values for uriType; neither field is stored, since Room ignores both uriType and
     * uri.
     */
    public static final int URI_TYPE_MUSIC = 0;
    public static final int URI_TYPE_IMG = 1;

    @Ignore
    public Uri uri;

    @Ignore
    public int uriType;

    @ColumnInfo(name = "setup_time", typeAffinity = ColumnInfo.INTEGER)
    public long setup_time;

    @ColumnInfo(name = "last_play_time", typeAffinity = ColumnInfo.INTEGER)
    public long last_play_time;

    /**
     * Only the name is set here: id stays 0, so an insert gets a generated key, and both times
     * start at 0.
     */
    public PlayList(String name) {
        this.name = name;
    }

}
