package com.transsion.dbdata.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "convert_audio")
public class ConvertAudio implements Serializable {

    private static final long serialVersionUID = 4784742283863093381L;

    /**
     * Room's auto-generate treats 0 as unset on insert, so the constructor leaves id at 0 and
     * SQLite assigns the key.
     */
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "mediaId", typeAffinity = ColumnInfo.INTEGER)
    public Integer mediaId;

    @ColumnInfo(name = "data", typeAffinity = ColumnInfo.TEXT)
    public String data;

    /**
     * This is a primitive long, so the column is NOT NULL; rows carried over by the 5-to-6
     * migration get 0 here.
     */
    @ColumnInfo(name = "convert_time", typeAffinity = ColumnInfo.INTEGER)
    public long convert_time;

    public ConvertAudio(int mediaId, String data, long convert_time) {
        this.mediaId = mediaId;
        this.data = data;
        this.convert_time = convert_time;
    }

    @Override
    public String toString() {
        return "ConvertAudio{" +
                "id=" + id +
                ", mediaId='" + mediaId +
                ", data=" + data +
                ", convert_time=" + convert_time +
                '}';
    }
}
