package com.transsion.dbdata.beans.media;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A subtitle chosen for a video (media store id _id) on one track: a file (subtitle_path) or an
 * inner track (sub_inner_id), with its delay and when it was chosen.
 */
@Entity(tableName = "SubtitleRecord")
public class SubtitleRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "_id", defaultValue = "0")
    public int _id;
    public String sub_id;
    public String subtitle_path;
    public int sub_track;
    public float sub_track_delay_time;
    public long sub_track_time;
    public int sub_type;
    public int sub_format;
    public int sub_inner_id;
    public String sub_inner_name;
    public String sub_local_lang_to;
}
