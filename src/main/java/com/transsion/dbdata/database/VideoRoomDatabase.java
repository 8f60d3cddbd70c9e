/*
 * Declares the video player's Room database, with eight entity tables at schema version 1, and
 * hands out its DAOs. getInstance builds the database lazily the first time it is called, and
 * every later call returns that same object. Room.databaseBuilder locates the
 * VideoRoomDatabase_Impl subclass by name, and that subclass supplies the table definitions and
 * the DAO objects.
 */
package com.transsion.dbdata.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.transsion.dbdata.beans.LyricData;
import com.transsion.dbdata.beans.SubtitleHistory;
import com.transsion.dbdata.beans.SubtitleSettingData;
import com.transsion.dbdata.beans.media.SubtitleRecord;
import com.transsion.dbdata.videoentity.VideoPlayList;
import com.transsion.dbdata.videoentity.VideoPlayListMedia;
import com.transsion.dbdata.videoentity.VideoRecord;

import app.convert.dao.AudioTrackDao;
import app.convert.dao.LyricDao;
import app.convert.dao.SubtitleHistoryDao;
import app.convert.dao.SubtitleRecordDao;
import app.convert.dao.SubtitleSettingDao;
import app.convert.dao.VideoPlayListMediaDao;
import app.convert.dao.VideoPlaylistDao;
import app.convert.dao.VideoRecordDao;

/**
 * The video player's database: play states, video playlists and their media, audio tracks,
 * subtitle choices, subtitle history and drawing settings, lyrics.
 */
@Database(entities = {VideoRecord.class, VideoPlayList.class, VideoPlayListMedia.class, AudioTrack.class,
        SubtitleRecord.class, SubtitleHistory.class, SubtitleSettingData.class, LyricData.class},
        version = 1, exportSchema = false)
public abstract class VideoRoomDatabase extends RoomDatabase {
    // File name of the database in the app's database directory.
    public static final String NAME = "videoMedia.db";

    // Written only inside the synchronized getInstance.
    public static VideoRoomDatabase instance;

    public abstract VideoRecordDao videoRecordDao();

    public abstract VideoPlaylistDao videoPlaylistDao();

    public abstract VideoPlayListMediaDao videoPlayListMediaDao();

    public abstract AudioTrackDao audioTrackDao();

    public abstract SubtitleRecordDao subtitleRecordDao();

    public abstract SubtitleHistoryDao subtitleHistoryDao();

    public abstract SubtitleSettingDao subtitleSettingDao();

    public abstract LyricDao lyricDao();

    public static synchronized VideoRoomDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the database from holding on to any Activity; the
            // context passed on later calls is not used.
            instance = Room.databaseBuilder(context.getApplicationContext(), VideoRoomDatabase.class, NAME)
                    .build();
        }
        return instance;
    }
}
