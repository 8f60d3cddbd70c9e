package com.transsion.dbdata.videoentity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "VideoStates")
public class VideoRecord implements Serializable {

    private static final long serialVersionUID = -3915778905518030353L;

    /**
     * Room assigns a new value on insert while this is 0.
     */
    @ColumnInfo(name = "id", typeAffinity = ColumnInfo.INTEGER)
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "_id", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int _id;  // mediastore表中的id

    /**
     * The Java field is named data but maps to the _data column, so queries must use _data.
     */
    @ColumnInfo(name = "_data", typeAffinity = ColumnInfo.TEXT)
    public String data;  // 视频路径

    @ColumnInfo(name = "position", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int position;  // 视频播放进度

    /**
     * The SQL default of -1 differs from the Java default of 0, so an entity built in code and
     * inserted without setting this field stores 0, not -1.
     */
    @ColumnInfo(name = "subtitle_index", typeAffinity = ColumnInfo.INTEGER, defaultValue = "-1")
    public int subtitle_index;  // 字幕索引

    @ColumnInfo(name = "duration", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int duration;  // 播放时长

    @ColumnInfo(name = "bucket_id", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int bucket_id;

    @ColumnInfo(name = "isPlayCompleted", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int isPlayCompleted;  // 是否播放完了，0未播放完，1播放完了

    @ColumnInfo(name = "isVirtualFolder", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public int isVirtualFolder;  // 是否是虚拟文件夹，0 不是，1是

    @ColumnInfo(name = "virtualFolder_path", typeAffinity = ColumnInfo.TEXT)
    public String virtualFolder_path;  // 原视频虚拟文件夹路径

    @ColumnInfo(name = "virtualFolder_matchName", typeAffinity = ColumnInfo.TEXT)
    public String virtualFolder_matchName;  // 原视频虚拟文件夹匹配name

    @ColumnInfo(name = "date_modified", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public long date_modified;  // 修改时间，同步视频原来的修改时间

    @ColumnInfo(name = "record_date_modified", typeAffinity = ColumnInfo.INTEGER, defaultValue = "0")
    public long record_date_modified;  // 修改时间，

    @Override
    public String toString() {
        // The mediaId label prints the _id field.
        return "VideoRecord{" +
                "id=" + id +
                ", data=" + data +
                ", position='" + position + '\'' +
                ", duration='" + duration + '\'' +
                ", isPlayCompleted='" + isPlayCompleted + '\'' +
                ", isVirtualFolder='" + isVirtualFolder + '\'' +
                ", virtualFolder_path='" + virtualFolder_path + '\'' +
                ", virtualFolder_matchName=" + virtualFolder_matchName +
                ", bucket_id=" + bucket_id +
                ", mediaId=" + _id +
                ", date_modified='" + date_modified + '\'' +
                ", date_modified=" + record_date_modified +
                ", subtitle_index=" + subtitle_index +
                '}';
    }
}
