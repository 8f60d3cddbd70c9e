/*
 * Builds the SQLite side of VideoRoomDatabase by hand: it creates the eight tables on a fresh
 * file, registers them for change tracking, and creates each DAO on first request. Room's
 * RoomOpenHelper drives the open: it runs createAllTables for a new file, calls onOpen each time,
 * and checks the stored identity hash against HASH. TABLES drives dropping, clearing and
 * invalidation tracking, so its names must match the CREATE statements.
 */
package com.transsion.dbdata.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.convert.dao.AudioTrackDao;
import app.convert.dao.AudioTrackDaoImpl;
import app.convert.dao.LyricDao;
import app.convert.dao.LyricDaoImpl;
import app.convert.dao.SubtitleHistoryDao;
import app.convert.dao.SubtitleHistoryDaoImpl;
import app.convert.dao.SubtitleRecordDao;
import app.convert.dao.SubtitleRecordDaoImpl;
import app.convert.dao.SubtitleSettingDao;
import app.convert.dao.SubtitleSettingDaoImpl;
import app.convert.dao.VideoPlayListMediaDao;
import app.convert.dao.VideoPlayListMediaDao2;
import app.convert.dao.VideoPlaylistDao;
import app.convert.dao.VideoPlaylistDaoImpl;
import app.convert.dao.VideoRecordDao;
import app.convert.dao.VideoStateDaoImpl;

/** Hand-written in the shape Room's annotation processor (2.6) generates. */
public final class VideoRoomDatabase_Impl extends VideoRoomDatabase {
    /**
     * Stored in room_master_table when the tables are created and compared on every open, so any
     * change to a CREATE statement needs a new value here.
     */
    private static final String HASH = "video-hand-written-2";
    /**
     * Same order and spelling as the CREATE statements; room_master_table is left out, so dropping
     * and clearing keep the hash row.
     */
    private static final String[] TABLES = {"VideoStates", "video_playlist", "video_media_playList", "AudioTrack",
            "SubtitleRecord", "SubtitleHistory", "SubtitleSetting", "lyric_data"};

    /**
     * Volatile so that a DAO built by one thread is seen fully built by another after the
     * lock-free first check.
     */
    private volatile VideoRecordDao _videoRecordDao;
    private volatile VideoPlaylistDao _videoPlaylistDao;
    private volatile VideoPlayListMediaDao _videoPlayListMediaDao;
    private volatile AudioTrackDao _audioTrackDao;
    private volatile SubtitleRecordDao _subtitleRecordDao;
    private volatile SubtitleHistoryDao _subtitleHistoryDao;
    private volatile SubtitleSettingDao _subtitleSettingDao;
    private volatile LyricDao _lyricDao;

    @Override @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 must match the version in the @Database annotation; RoomOpenHelper compares it
        // with the file's version to choose between creating and migrating.
        SupportSQLiteOpenHelper.Callback cb = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // The column defaults here (0, or -1 for subtitle_index) are what rows get when an
                // insert leaves those columns out.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoStates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` INTEGER NOT NULL DEFAULT 0, `_data` TEXT, `position` INTEGER NOT NULL DEFAULT 0, `subtitle_index` INTEGER NOT NULL DEFAULT -1, `duration` INTEGER NOT NULL DEFAULT 0, `bucket_id` INTEGER NOT NULL DEFAULT 0, `isPlayCompleted` INTEGER NOT NULL DEFAULT 0, `isVirtualFolder` INTEGER NOT NULL DEFAULT 0, `virtualFolder_path` TEXT, `virtualFolder_matchName` TEXT, `date_modified` INTEGER NOT NULL DEFAULT 0, `record_date_modified` INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `last_play_time` INTEGER NOT NULL, `setup_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video_media_playList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` INTEGER NOT NULL, `_data` TEXT, `name` TEXT, `record_time` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `playlist_id` INTEGER NOT NULL, `playlistFlag` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AudioTrack` (`id` INTEGER NOT NULL, `audioId` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SubtitleRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` INTEGER NOT NULL DEFAULT 0, `sub_id` TEXT, `subtitle_path` TEXT, `sub_track` INTEGER NOT NULL, `sub_track_delay_time` REAL NOT NULL, `sub_track_time` INTEGER NOT NULL, `sub_type` INTEGER NOT NULL, `sub_format` INTEGER NOT NULL, `sub_inner_id` INTEGER NOT NULL, `sub_inner_name` TEXT, `sub_local_lang_to` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SubtitleHistory` (`sub_id` TEXT NOT NULL, `sub_name` TEXT, `sub_path` TEXT, `sub_language` TEXT, `sub_language_id` TEXT, `sub_size` INTEGER NOT NULL, `state` INTEGER NOT NULL, PRIMARY KEY(`sub_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SubtitleSetting` (`video_id` INTEGER NOT NULL, `location` INTEGER NOT NULL, `translateY` INTEGER NOT NULL, `text_alignment` INTEGER NOT NULL, `text_size` INTEGER NOT NULL, `text_style` INTEGER NOT NULL, `text_color` INTEGER NOT NULL, `text_background_color` INTEGER NOT NULL, `text_background_opacity` INTEGER NOT NULL, `text_drag` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`video_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lyric_data` (`media_id` INTEGER NOT NULL, `_data` TEXT, `delay` INTEGER NOT NULL, PRIMARY KEY(`media_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // id 42 is the single row Room reads back on open to compare with HASH; INSERT OR
                // REPLACE keeps it to one row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }
            @Override public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF EXISTS keeps this from failing on a file where some tables were never made.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }
            @Override public void onCreate(@NonNull SupportSQLiteDatabase db) {}
            @Override public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Hands the open connection to RoomDatabase and starts the invalidation tracker on
                // it; queries that watch tables get no change notices without this.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
            // Removes any Room FTS sync triggers before a migration; none of these tables is FTS.
            @Override public void onPreMigrate(@NonNull SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }
            @Override public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {}
            @Override @NonNull public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports the schema valid without inspecting the tables; the identity-hash
                // comparison is the check that remains.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        // Uses the name Room's builder passed in, which is NAME for databases made through
        // getInstance.
        SupportSQLiteOpenHelper.Configuration c = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(cb).build();
        // The factory comes from the builder, which falls back to the framework SQLite helper when
        // none was set.
        return config.sqliteOpenHelperFactory.create(c);
    }

    @Override @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only the names in TABLES are
        // watched for writes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction, so either every table is emptied or, on failure,
            // none is.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE throws; without setTransactionSuccessful the transaction
            // then rolls back.
            super.endTransaction();
        }
    }

    @Override @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none of them needs a type converter supplied
        // through the builder.
        Map<Class<?>, List<Class<?>>> m = new HashMap<>();
        m.put(VideoRecordDao.class, Collections.emptyList());
        m.put(VideoPlaylistDao.class, Collections.emptyList());
        m.put(VideoPlayListMediaDao.class, Collections.emptyList());
        m.put(AudioTrackDao.class, Collections.emptyList());
        m.put(SubtitleRecordDao.class, Collections.emptyList());
        m.put(SubtitleHistoryDao.class, Collections.emptyList());
        m.put(SubtitleSettingDao.class, Collections.emptyList());
        m.put(LyricDao.class, Collections.emptyList());
        return m;
    }

    @Override @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() { return new HashSet<>(); }

    @Override @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>();
    }

    @Override
    public VideoRecordDao videoRecordDao() {
        // Lock-free fast path once the DAO exists; the second check inside the lock stops two
        // threads from each building one.
        if (_videoRecordDao != null) return _videoRecordDao;
        synchronized (this) {
            if (_videoRecordDao == null) _videoRecordDao = new VideoStateDaoImpl(this);
            return _videoRecordDao;
        }
    }

    @Override
    public VideoPlaylistDao videoPlaylistDao() {
        if (_videoPlaylistDao != null) return _videoPlaylistDao;
        synchronized (this) {
            if (_videoPlaylistDao == null) _videoPlaylistDao = new VideoPlaylistDaoImpl(this);
            return _videoPlaylistDao;
        }
    }

    @Override
    public VideoPlayListMediaDao videoPlayListMediaDao() {
        if (_videoPlayListMediaDao != null) return _videoPlayListMediaDao;
        synchronized (this) {
            // The interface is served by VideoPlayListMediaDao2.
            if (_videoPlayListMediaDao == null) _videoPlayListMediaDao = new VideoPlayListMediaDao2(this);
            return _videoPlayListMediaDao;
        }
    }

    @Override
    public AudioTrackDao audioTrackDao() {
        if (_audioTrackDao != null) return _audioTrackDao;
        synchronized (this) {
            if (_audioTrackDao == null) _audioTrackDao = new AudioTrackDaoImpl(this);
            return _audioTrackDao;
        }
    }

    @Override
    public SubtitleRecordDao subtitleRecordDao() {
        if (_subtitleRecordDao != null) return _subtitleRecordDao;
        synchronized (this) {
            if (_subtitleRecordDao == null) _subtitleRecordDao = new SubtitleRecordDaoImpl(this);
            return _subtitleRecordDao;
        }
    }

    @Override
    public SubtitleHistoryDao subtitleHistoryDao() {
        if (_subtitleHistoryDao != null) return _subtitleHistoryDao;
        synchronized (this) {
            if (_subtitleHistoryDao == null) _subtitleHistoryDao = new SubtitleHistoryDaoImpl(this);
            return _subtitleHistoryDao;
        }
    }

    @Override
    public SubtitleSettingDao subtitleSettingDao() {
        if (_subtitleSettingDao != null) return _subtitleSettingDao;
        synchronized (this) {
            if (_subtitleSettingDao == null) _subtitleSettingDao = new SubtitleSettingDaoImpl(this);
            return _subtitleSettingDao;
        }
    }

    @Override
    public LyricDao lyricDao() {
        if (_lyricDao != null) return _lyricDao;
        synchronized (this) {
            if (_lyricDao == null) _lyricDao = new LyricDaoImpl(this);
            return _lyricDao;
        }
    }
}
