package com.transsion.dbdata.beans;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The lyric file of a media item and its time offset (column delay). */
@Entity(tableName = "lyric_data")
public class LyricData {
    @PrimaryKey
    public int media_id;
    public String _data;
    @ColumnInfo(name = "delay")
    public int offset;
}
