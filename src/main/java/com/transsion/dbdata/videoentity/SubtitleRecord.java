/*
 * Room entity for the SubtitleRecord table that links a media store id to a subtitle file path; it
 * is Serializable so whole rows can be passed around.
 */
package com.transsion.dbdata.videoentity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "SubtitleRecord")
public class SubtitleRecord implements Serializable {

    private static final long serialVersionUID = 7116216262292000551L;

    /**
     * Room assigns this key on insert when it is left at 0.
     */
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "_id", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int _id;  // mediastore表中的id

    @ColumnInfo(name = "subtitle_path", typeAffinity = ColumnInfo.TEXT)
    public String subtitle_path;    // 字幕路径
}
