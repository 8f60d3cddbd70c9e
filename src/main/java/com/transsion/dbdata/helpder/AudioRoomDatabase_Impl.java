/*
 * Concrete Room database behind AudioRoomDatabase: it builds the open helper that creates, drops
 * and validates the four tables, the invalidation tracker that watches them, a bulk clear, and
 * lazily made DAOs. On first open, createAllTables writes the current schema and an identity hash
 * into room_master_table. On later opens, RoomOpenHelper compares the stored hash and runs
 * migrations when the version is older. onValidateSchema then checks each table's columns against
 * the entities, and only after that does onOpen hand the database to the tracker and the
 * callbacks. The DAO fields are shared across threads, and each is filled at most once.
 */
package com.transsion.dbdata.helpder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.convert.dao.AudioAlbumDao;
import app.convert.dao.AudioAlbumDaoImpl;
import app.convert.dao.ConvertAudioDao;
import app.convert.dao.ConvertAudioDao_Impl;
import app.convert.dao.PlayListDao;
import app.convert.dao.PlayListDaoImpl;
import app.convert.dao.PlayListMediaDao;
import app.convert.dao.PlayListMediaDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioRoomDatabase_Impl extends AudioRoomDatabase {
    // volatile lets the unlocked null check in each getter see a DAO that another thread has fully
    // published.
    public volatile PlayListDao _playListDao;

    public volatile PlayListMediaDao _playListMediaDao;

    public volatile AudioAlbumDao _audioAlbumDao;

    public volatile ConvertAudioDao _convertAudioDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 6 must equal the @Database version; RoomOpenHelper checks the hash
        // stored in room_master_table against the two strings passed below on each open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These statements define the version-6 schema for a new database. They must stay
                // in step with the column sets checked in onValidateSchema, or a freshly created
                // database fails its own check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `setup_time` INTEGER NOT NULL, `last_play_time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media_playList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `playlist_id` INTEGER NOT NULL, `media_id` INTEGER NOT NULL, `playlistFlag` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `_data` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AudioAlbum` (`id` INTEGER, `imgPath` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `convert_audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaId` INTEGER, `data` TEXT, `convert_time` INTEGER NOT NULL)");
                // room_master_table holds one row, id 42, whose identity_hash is the string
                // compared on later opens; INSERT OR REPLACE keeps it at one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a004020be2a18ff6d8652e79c14b7e5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when Room wipes the database instead of migrating; it drops all four
                // tables and then lets each registered callback react through
                // onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `playlist`");
                _db.execSQL("DROP TABLE IF EXISTS `media_playList`");
                _db.execSQL("DROP TABLE IF EXISTS `AudioAlbum`");
                _db.execSQL("DROP TABLE IF EXISTS `convert_audio`");
                // mCallbacks may be null when no callback was registered on the builder, hence the
                // guard repeated in each hook.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new database only, and forwards to each builder
                // callback in order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker is initialised before the
                // callbacks run, so a callback that queries or observes tables finds both ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's full-text-search sync triggers before the migration SQL changes any
                // table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table is described by its expected columns (name, type, not-null flag,
                // position in the primary key, default) and compared with TableInfo.read of the
                // real table. The first mismatch returns a failure with both descriptions, and
                // later tables are not checked. For example, playlist expects id as INTEGER, not
                // null, at key position 1, and name as nullable TEXT at 0 because it is not part
                // of the key.
                final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(4);
                _columnsPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaylist.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaylist.put("setup_time", new TableInfo.Column("setup_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlaylist.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlaylist = new TableInfo("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
                final TableInfo _existingPlaylist = TableInfo.read(_db, "playlist");
                // TableInfo equality also compares foreign keys and indices, and both sets are
                // empty on the expected side.
                if (!_infoPlaylist.equals(_existingPlaylist)) {
                    return new RoomOpenHelper.ValidationResult(false, "playlist(com.transsion.dbdata.entity.PlayList).\n"
                            + " Expected:\n" + _infoPlaylist + "\n"
                            + " Found:\n" + _existingPlaylist);
                }
                final HashMap<String, TableInfo.Column> _columnsMediaPlaylist = new HashMap<String, TableInfo.Column>(8);
                _columnsMediaPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("media_id", new TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("playlistFlag", new TableInfo.Column("playlistFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMediaPlaylist.put("_data", new TableInfo.Column("_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMediaPlaylist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMediaPlaylist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMediaPlaylist = new TableInfo("media_playList", _columnsMediaPlaylist, _foreignKeysMediaPlaylist, _indicesMediaPlaylist);
                final TableInfo _existingMediaPlaylist = TableInfo.read(_db, "media_playList");
                if (!_infoMediaPlaylist.equals(_existingMediaPlaylist)) {
                    return new RoomOpenHelper.ValidationResult(false, "media_playList(com.transsion.dbdata.entity.PlayListMedia).\n"
                            + " Expected:\n" + _infoMediaPlaylist + "\n"
                            + " Found:\n" + _existingMediaPlaylist);
                }
                final HashMap<String, TableInfo.Column> _columnsAudioAlbum = new HashMap<String, TableInfo.Column>(2);
                // AudioAlbum's id is the only key column allowed to be null, matching the boxed
                // Integer field; a table built with id NOT NULL would fail here.
                _columnsAudioAlbum.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAudioAlbum.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAudioAlbum = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAudioAlbum = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAudioAlbum = new TableInfo("AudioAlbum", _columnsAudioAlbum, _foreignKeysAudioAlbum, _indicesAudioAlbum);
                final TableInfo _existingAudioAlbum = TableInfo.read(_db, "AudioAlbum");
                if (!_infoAudioAlbum.equals(_existingAudioAlbum)) {
                    return new RoomOpenHelper.ValidationResult(false, "AudioAlbum(com.transsion.dbdata.entity.AudioAlbum).\n"
                            + " Expected:\n" + _infoAudioAlbum + "\n"
                            + " Found:\n" + _existingAudioAlbum);
                }
                final HashMap<String, TableInfo.Column> _columnsConvertAudio = new HashMap<String, TableInfo.Column>(4);
                _columnsConvertAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // mediaId is nullable because its field is a boxed Integer, while convert_time is
                // required because it is a primitive long.
                _columnsConvertAudio.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConvertAudio.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConvertAudio.put("convert_time", new TableInfo.Column("convert_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConvertAudio = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConvertAudio = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConvertAudio = new TableInfo("convert_audio", _columnsConvertAudio, _foreignKeysConvertAudio, _indicesConvertAudio);
                final TableInfo _existingConvertAudio = TableInfo.read(_db, "convert_audio");
                if (!_infoConvertAudio.equals(_existingConvertAudio)) {
                    return new RoomOpenHelper.ValidationResult(false, "convert_audio(com.transsion.dbdata.entity.ConvertAudio).\n"
                            + " Expected:\n" + _infoConvertAudio + "\n"
                            + " Found:\n" + _existingConvertAudio);
                }
                // Reached only when all four tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7a004020be2a18ff6d8652e79c14b7e5", "aedabc0d859de009e7632e915044b12e");
        // The helper opens under the configured database name with the callback above, so every
        // open passes through the create, migrate and validate steps.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so these steps run with
        // whichever SQLite helper that factory supplies.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so both maps are empty and the tracker watches only
        // the four named tables, notifying observers registered on those names when they change.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlist","media_playList","AudioAlbum","convert_audio");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since deleting every row and vacuuming can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs share one transaction, marked successful only after the last one;
            // if any throws, endTransaction rolls them all back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `playlist`");
            _db.execSQL("DELETE FROM `media_playList`");
            _db.execSQL("DELETE FROM `AudioAlbum`");
            _db.execSQL("DELETE FROM `convert_audio`");
            super.setTransactionSuccessful();
        } finally {
            // Cleanup runs even after a failed delete: the transaction is ended first, then a full
            // WAL checkpoint writes the log back into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public AudioAlbumDao getAudioAlbumDao() {
        // Double-checked creation: the fast path avoids locking once the DAO exists, and the
        // second check inside the lock stops two threads from each building one.
        if (_audioAlbumDao != null) {
            return _audioAlbumDao;
        } else {
            synchronized(this) {
                if(_audioAlbumDao == null) {
                    _audioAlbumDao = new AudioAlbumDaoImpl(this);
                }
                return _audioAlbumDao;
            }
        }
    }

    @Override
    public ConvertAudioDao getConvertAudioDao() {
        // Same pattern: the convert-audio DAO is bound to this database instance and built at most
        // once.
        if (_convertAudioDao != null) {
            return _convertAudioDao;
        } else {
            synchronized(this) {
                if(_convertAudioDao == null) {
                    _convertAudioDao = new ConvertAudioDao_Impl(this);
                }
                return _convertAudioDao;
            }
        }
    }

    @Override
    public PlayListDao getPlayListDao() {
        // Same pattern for the playlist DAO.
        if (_playListDao != null) {
            return _playListDao;
        } else {
            synchronized(this) {
                if(_playListDao == null) {
                    _playListDao = new PlayListDaoImpl(this);
                }
                return _playListDao;
            }
        }
    }

    @Override
    public PlayListMediaDao getPlayListMediaDao() {
        // Same pattern for the playlist-media DAO.
        if (_playListMediaDao != null) {
            return _playListMediaDao;
        } else {
            synchronized(this) {
                if(_playListMediaDao == null) {
                    _playListMediaDao = new PlayListMediaDao_Impl(this);
                }
                return _playListMediaDao;
            }
        }
    }
}
