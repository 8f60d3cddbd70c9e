package com.transsion.dbdata.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An audio track of a video: the video's id, the player's track id and the track's name. */
@Entity(tableName = "AudioTrack")
public class AudioTrack {
    @PrimaryKey
    public int id;
    public int audioId;
    public String name;
}
