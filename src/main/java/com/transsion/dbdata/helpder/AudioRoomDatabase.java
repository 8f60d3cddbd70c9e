/*
 * Declares the Room database audioMedia.db at schema version 6 over four entity tables, hands out
 * one shared instance, and supplies the migrations between versions. getInstance builds the
 * instance once with every migration registered. Room then applies a chain of steps from the
 * stored version up to 6 before the DAOs from the abstract getters touch the tables. Upgrade steps
 * either create missing tables or rebuild a table through a temporary copy so that its columns and
 * key can change.
 */
package com.transsion.dbdata.helpder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.transsion.dbdata.entity.AudioAlbum;
import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.entity.PlayListMedia;

import app.convert.dao.AudioAlbumDao;
import app.convert.dao.ConvertAudioDao;
import app.convert.dao.PlayListDao;
import app.convert.dao.PlayListMediaDao;

@Database(entities = {PlayList.class, PlayListMedia.class, AudioAlbum.class, ConvertAudio.class}, version = 6, exportSchema = false)
public abstract class AudioRoomDatabase extends RoomDatabase {
    public abstract PlayListDao getPlayListDao();

    public abstract PlayListMediaDao getPlayListMediaDao();

    public abstract AudioAlbumDao getAudioAlbumDao();

    public abstract ConvertAudioDao getConvertAudioDao();

    // Assigned once by getInstance and reused on every later call.
    public static AudioRoomDatabase instance;

    // Synchronized so that two threads calling at once cannot build two Room instances; the
    // application context is used so the singleton does not keep whichever component called first.
    public static synchronized AudioRoomDatabase getInstance(Context context) {
        if (null == instance) {
            // Every listed migration is offered to Room, which picks a path from the stored
            // version to 6; the callback only defers to the default onCreate.
            instance = Room.databaseBuilder(context.getApplicationContext(), AudioRoomDatabase.class, "audioMedia.db")
                    .addMigrations(migration1To2,migration2To1,migration2To3,migration3To2,migration1To3,migration3To4,migration4To3,migration4To5,migration5To4,migration5To6)
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    // Version 2 adds AudioAlbum; IF NOT EXISTS makes the step harmless when the table is already
    // there.
    public static final Migration migration1To2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE  IF NOT EXISTS AudioAlbum (id INTEGER, imgPath TEXT, PRIMARY KEY(id))");
        }
    };

    // Version 3 adds convert_audio keyed by mediaId; the 5-to-6 step later replaces this key with
    // a separate id.
    public static final Migration migration2To3 = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE  IF NOT EXISTS convert_audio (mediaId INTEGER, data TEXT, PRIMARY KEY(mediaId))");
        }
    };

    // Rebuilds media_playList to add playlistFlag, play_count and record_time: create a temp
    // table, copy the rows, drop the old table, then rename the temp. The drop must come after the
    // copy or the rows are lost.
    public static final Migration migration3To4 = new Migration(3,4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE media_playList_temp (id INTEGER NOT NULL,name TEXT,playlist_id INTEGER NOT NULL DEFAULT 0, media_id INTEGER NOT NULL DEFAULT 0,_data TEXT,playlistFlag INTEGER NOT NULL DEFAULT 0,play_count INTEGER NOT NULL DEFAULT 0,record_time INTERGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
            // Only these five columns are copied. playlistFlag, play_count and record_time take
            // their default 0.
            database.execSQL("INSERT INTO media_playList_temp (id ,name ,playlist_id,media_id,_data) SELECT id ,name ,playlist_id,media_id,_data FROM media_playList");
            database.execSQL("DROP TABLE media_playList");
            database.execSQL("ALTER TABLE media_playList_temp RENAME TO media_playList");
        }
    };

    // Runs the same rebuild for playList, adding setup_time and last_play_time, which both start
    // at 0 for existing rows. SQLite matches table names regardless of case, so playList here is
    // the entity's playlist table.
    public static final Migration migration4To5 = new Migration(4,5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE playList_temp (id INTEGER NOT NULL,setup_time INTERGER NOT NULL DEFAULT 0,last_play_time INTERGER NOT NULL DEFAULT 0, name TEXT,PRIMARY KEY(id))");
            database.execSQL("INSERT INTO playList_temp (id ,name) SELECT id ,name FROM playList");
            database.execSQL("DROP TABLE playList");
            database.execSQL("ALTER TABLE playList_temp RENAME TO playList");
        }
    };

    // Rebuilds convert_audio so that id becomes the key and convert_time is added. id is not
    // copied, so as an INTEGER PRIMARY KEY it gets a fresh rowid for each copied row, and
    // convert_time is 0.
    public static final Migration migration5To6 = new Migration(5,6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE convert_audio_temp (id INTEGER NOT NULL,mediaId INTEGER, data TEXT,convert_time INTERGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
            database.execSQL("INSERT INTO convert_audio_temp (mediaId ,data) SELECT mediaId ,data FROM convert_audio");
            database.execSQL("DROP TABLE convert_audio");
            database.execSQL("ALTER TABLE convert_audio_temp RENAME TO convert_audio");
        }
    };

    // The downgrade steps run no SQL, so stepping down a version leaves tables and rows as they
    // were.
    public static final Migration migration2To1 = new Migration(2, 1) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
        }
    };

    public static final Migration migration3To2 = new Migration(3, 2) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
        }
    };

    public static final Migration migration4To3 = new Migration(4, 3) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
        }
    };

    public static final Migration migration5To4 = new Migration(5, 4) {
        @Override
        public void migrate(final SupportSQLiteDatabase database) {
        }
    };

    // Lets a version-1 database reach 3 in one step by creating both tables that the 1-to-2 and
    // 2-to-3 steps would add.
    public static final Migration migration1To3 = new Migration(1,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE  IF NOT EXISTS AudioAlbum (id INTEGER, imgPath TEXT, PRIMARY KEY(id))");
            database.execSQL("CREATE TABLE  IF NOT EXISTS convert_audio (mediaId INTEGER, data TEXT, PRIMARY KEY(mediaId))");
        }
    };
}
