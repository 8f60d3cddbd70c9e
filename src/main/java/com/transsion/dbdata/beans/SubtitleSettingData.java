/*
 * Room row holding one video's subtitle layout and look, keyed by the video's id, so each video
 * has at most one row.
 */
package com.transsion.dbdata.beans;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** How subtitles are drawn for a video: place, alignment, size, style, colours; time of saving. */
@Entity(tableName = "SubtitleSetting")
public class SubtitleSettingData {
    @PrimaryKey
    @ColumnInfo(name = "video_id")
    public int videoId;
    /**
     * Without a ColumnInfo name, location, translateY and time are stored under their field names.
     */
    public int location;
    public int translateY;
    @ColumnInfo(name = "text_alignment")
    public int textAlignment;
    @ColumnInfo(name = "text_size")
    public int textSize;
    @ColumnInfo(name = "text_style")
    public int textStyle;
    @ColumnInfo(name = "text_color")
    public int textColor;
    @ColumnInfo(name = "text_background_color")
    public int textBackgroundColor;
    @ColumnInfo(name = "text_background_opacity")
    public int textBackgroundOpacity;
    @ColumnInfo(name = "text_drag")
    public int textDrag;
    public int time;
}
