/*
 * Each test writes an old schema of audioMedia.db by hand with a raw SQLiteDatabase and stamps its
 * version. It then opens the file through AudioRoomDatabase.getInstance, which must bring it to
 * version 6 without losing rows. The static instance is cleared before and after each test, so
 * getInstance opens the file afresh instead of returning a database cached by an earlier test. DAO
 * calls are made through AudioFiles.off. Starting versions 1, 3 and 5 are covered: playlists,
 * playlist media paths and converted audio must all survive.
 */
package com.transsion.dbdata.helpder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.transsion.audio.testing.AudioFiles;
import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.entity.PlayListMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRoomDatabaseTest {
    @Test
    public void aVersionOneFileMigratesToSixKeepingItsPlaylists() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so that getInstance builds from the file written below.
        AudioRoomDatabase.instance = null;
        // openOrCreateDatabase fails when the parent directory is missing, so the databases folder
        // is made first.
        app.getDatabasePath("audioMedia.db").getParentFile().mkdirs();
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("audioMedia.db"), null);
        v1.execSQL("CREATE TABLE playList (id INTEGER NOT NULL, name TEXT, PRIMARY KEY(id))");
        v1.execSQL("CREATE TABLE media_playList (id INTEGER NOT NULL, name TEXT, playlist_id INTEGER NOT NULL, media_id INTEGER NOT NULL, _data TEXT, PRIMARY KEY(id))");
        v1.execSQL("INSERT INTO playList (id, name) VALUES (3, 'Road')");
        v1.execSQL("INSERT INTO media_playList (id, name, playlist_id, media_id) VALUES (9, 'song.mp3', 3, 77)");
        // The stored user version is what tells the opener which migration steps to run; here they
        // start from 1.
        v1.setVersion(1);
        v1.close();

        AudioRoomDatabase db = AudioRoomDatabase.getInstance(app);
        List<PlayList> lists = AudioFiles.off(() -> db.getPlayListDao().getRecent(10));
        assertEquals(1, lists.size());
        assertEquals("Road", lists.get(0).name);
        // A version 1 playList has no setup_time, so the migrated row must read 0.
        assertEquals(0, lists.get(0).setup_time);
        List<PlayListMedia> rows = AudioFiles.off(() -> db.getPlayListMediaDao().selectMediaByPlayListWithLimit(3, 10));
        assertEquals(1, rows.size());
        assertEquals(77, rows.get(0).media_id);
        // The new playlistFlag column reads 0, and _data stays null because the version 1 row
        // never gave a path.
        assertEquals(0, rows.get(0).playlistFlag);
        assertNull(rows.get(0)._data);

        // A version 1 file has no convert_audio table, so a working insert and read-back show the
        // migration created it.
        AudioFiles.off(() -> db.getConvertAudioDao().insertConvert(new ConvertAudio(5, "/music/a.mp3", 1000L)));
        assertEquals("/music/a.mp3", AudioFiles.off(() -> db.getConvertAudioDao().getByMediaId(5)).data);
        // The opened file must report version 6, the version all three tests expect.
        assertEquals(6, (int) AudioFiles.off(() -> db.getOpenHelper().getReadableDatabase().getVersion()));
        db.close();
        // Closed and cleared so the next test reopens the file through getInstance.
        AudioRoomDatabase.instance = null;
    }

    @Test
    public void aVersionFiveFileKeepsItsConvertedAudioOnTheWayToSix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioRoomDatabase.instance = null;
        app.getDatabasePath("audioMedia.db").getParentFile().mkdirs();
        SQLiteDatabase v5 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("audioMedia.db"), null);
        v5.execSQL("CREATE TABLE playList (id INTEGER NOT NULL,setup_time INTERGER NOT NULL DEFAULT 0,last_play_time INTERGER NOT NULL DEFAULT 0, name TEXT,PRIMARY KEY(id))");
        v5.execSQL("CREATE TABLE media_playList (id INTEGER NOT NULL,name TEXT,playlist_id INTEGER NOT NULL DEFAULT 0, media_id INTEGER NOT NULL DEFAULT 0,_data TEXT,playlistFlag INTEGER NOT NULL DEFAULT 0,play_count INTEGER NOT NULL DEFAULT 0,record_time INTERGER NOT NULL DEFAULT 0, PRIMARY KEY(id))");
        v5.execSQL("CREATE TABLE AudioAlbum (id INTEGER, imgPath TEXT, PRIMARY KEY(id))");
        v5.execSQL("CREATE TABLE convert_audio (mediaId INTEGER, data TEXT, PRIMARY KEY(mediaId))");
        // The version 5 file already holds one converted row, which the step to 6 must keep.
        v5.execSQL("INSERT INTO convert_audio (mediaId, data) VALUES (5, '/music/a.mp3')");
        v5.setVersion(5);
        v5.close();

        AudioRoomDatabase db = AudioRoomDatabase.getInstance(app);
        ConvertAudio kept = AudioFiles.off(() -> db.getConvertAudioDao().getByMediaId(5));
        // A null row becomes a null value, so a lost row fails as a mismatch rather than as a
        // NullPointerException.
        assertEquals("/music/a.mp3", kept == null ? null : kept.data);
        db.close();
        AudioRoomDatabase.instance = null;
    }

    @Test
    public void aVersionThreeFileKeepsThePathsOfItsPlaylistMedia() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioRoomDatabase.instance = null;
        app.getDatabasePath("audioMedia.db").getParentFile().mkdirs();
        SQLiteDatabase v3 = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("audioMedia.db"), null);
        v3.execSQL("CREATE TABLE playList (id INTEGER NOT NULL, name TEXT, PRIMARY KEY(id))");
        v3.execSQL("CREATE TABLE media_playList (id INTEGER NOT NULL, name TEXT, playlist_id INTEGER NOT NULL, media_id INTEGER NOT NULL, _data TEXT, PRIMARY KEY(id))");
        v3.execSQL("CREATE TABLE AudioAlbum (id INTEGER, imgPath TEXT, PRIMARY KEY(id))");
        v3.execSQL("CREATE TABLE convert_audio (mediaId INTEGER, data TEXT, PRIMARY KEY(mediaId))");
        v3.execSQL("INSERT INTO playList (id, name) VALUES (3, 'Road')");
        // Unlike the version 1 test, this row has a path, and the migration is expected to keep
        // it.
        v3.execSQL("INSERT INTO media_playList (id, name, playlist_id, media_id, _data) VALUES (9, 'song.mp3', 3, 77, '/music/song.mp3')");
        v3.setVersion(3);
        v3.close();

        AudioRoomDatabase db = AudioRoomDatabase.getInstance(app);
        List<PlayListMedia> rows = AudioFiles.off(() -> db.getPlayListMediaDao().selectMediaByPlayListWithLimit(3, 10));
        assertEquals(1, rows.size());
        assertEquals("/music/song.mp3", rows.get(0)._data);
        db.close();
        AudioRoomDatabase.instance = null;
    }
}
