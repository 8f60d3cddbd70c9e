/*
 * Checks the DAO rules of VideoRoomDatabase on a fresh in-memory database per test, closed in
 * finally. The rules covered are: the lookup, update and delete cycle of video records; inserts on
 * an existing key replacing the stored row, for audio tracks and lyrics; newest-first subtitle
 * history and the default-track pick; the latest subtitle setting; and a LiveData of recent
 * playlist media capped by a limit. Queries run on the test thread, which allowMainThreadQueries
 * permits.
 */
package com.transsion.dbdata.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.Room;

import com.transsion.dbdata.beans.LyricData;
import com.transsion.dbdata.beans.SubtitleSettingData;
import com.transsion.dbdata.beans.media.SubtitleRecord;
import com.transsion.dbdata.videoentity.VideoPlayList;
import com.transsion.dbdata.videoentity.VideoPlayListMedia;
import com.transsion.dbdata.videoentity.VideoRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import com.transsion.magicvideo.core.MainApp;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoRoomDatabaseTest {

    @Test
    public void statesTracksAndPlaylistsAreStoredAndFound() {
        // In-memory, so nothing carries over between tests; main-thread queries let the DAOs be
        // called directly from the test.
        VideoRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoRoomDatabase.class)
                .allowMainThreadQueries().build();
        try {
            VideoRecord record = new VideoRecord();
            record._id = 7;
            record.data = "/sdcard/Movies/a.mp4";
            record.position = 1234;
            record.record_date_modified = 10;
            db.videoRecordDao().insertVideoRecord(record);
            // The record is found by its file path; the update is then seen through a lookup by
            // media id 7.
            VideoRecord found = db.videoRecordDao().getVideoByData("/sdcard/Movies/a.mp4");
            assertEquals(1234, found.position);
            found.position = 5000;
            db.videoRecordDao().updateVideoRecord(found);
            assertEquals(5000, db.videoRecordDao().getLatestVideoByMediaId(7).position);
            // Deleting by path and id reports one row, after which the path lookup returns null.
            assertEquals(1, db.videoRecordDao().deleteVideoByMediaIdAndData("/sdcard/Movies/a.mp4", 7));
            assertNull(db.videoRecordDao().getVideoByData("/sdcard/Movies/a.mp4"));

            AudioTrack track = new AudioTrack();
            track.id = 7;
            track.audioId = 2;
            track.name = "Track 2 - eng";
            db.audioTrackDao().insert(track);
            track.audioId = 3;
            // The second insert reuses id 7 with audioId 3, and the lookup returns 3. The test
            // therefore requires insert to replace the stored row rather than fail or add a second
            // row.
            db.audioTrackDao().insert(track);
            assertEquals(3, db.audioTrackDao().findById(7).audioId);

            VideoPlayList list = new VideoPlayList();
            list.name = "favourites";
            // insert returns the new row id, which deleteById then uses to remove exactly one row.
            long id = db.videoPlaylistDao().insert(list);
            assertEquals(1, db.videoPlaylistDao().deleteById((int) id));
        } finally {
            db.close();
        }
    }

    @Test
    public void subtitleChoicesSettingsAndLyricsKeepTheirRules() {
        VideoRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoRoomDatabase.class)
                .allowMainThreadQueries().build();
        try {
            // Three rows for video 9, track 1, with times 100, 99 and 98; only s2 has sub_type 1.
            // All three coexist although they share _id 9.
            for (int i = 0; i < 3; i++) {
                SubtitleRecord record = new SubtitleRecord();
                record._id = 9;
                record.sub_track = 1;
                record.subtitle_path = "/sdcard/s" + i + ".srt";
                record.sub_track_time = 100 - i;
                record.sub_type = i == 2 ? 1 : 0;
                db.subtitleRecordDao().insert(record);
            }
            // s0, which has the highest time, comes first, so the history is expected newest
            // first.
            assertEquals("/sdcard/s0.srt", db.subtitleRecordDao().getTrackHistory(9, 1).get(0).subtitle_path);
            // The default track is the row with sub_type 1, s2, even though it is the oldest.
            assertEquals("/sdcard/s2.srt", db.subtitleRecordDao().getDefaultTrack(9, 1).subtitle_path);
            assertEquals(1, db.subtitleRecordDao().deleteByPath("/sdcard/s1.srt"));
            // After its single-row delete, s1 can no longer be found for video 9, track 1.
            assertNull(db.subtitleRecordDao().findByPath(9, 1, "/sdcard/s1.srt"));

            for (int time = 1; time <= 2; time++) {
                SubtitleSettingData setting = new SubtitleSettingData();
                setting.videoId = time;
                setting.textSize = 10 * time;
                setting.time = time;
                db.subtitleSettingDao().insert(setting);
            }
            // Of the settings with time 1 (size 10) and time 2 (size 20), findLatest gives the one
            // with the higher time.
            assertEquals(20, db.subtitleSettingDao().findLatest().textSize);

            LyricData lyric = new LyricData();
            lyric.media_id = 4;
            lyric._data = "/sdcard/a.lrc";
            lyric.offset = 250;
            db.lyricDao().insert(lyric);
            lyric.offset = -100;
            // Same media_id 4 inserted again; the second offset, -100, replaces 250, and a
            // negative offset is kept as is.
            db.lyricDao().insert(lyric);
            assertEquals(-100, db.lyricDao().findByMediaId(4).offset);
        } finally {
            db.close();
        }
    }

    @Test
    public void recentMediaIsTheNewestWithinTheLimit() {
        VideoRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VideoRoomDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        try {
            // Inserted out of order on purpose; with a limit of 2, the expected result is 300 then
            // 200, newest first, with 100 dropped.
            for (long time : new long[]{300, 100, 200}) {
                VideoPlayListMedia media = new VideoPlayListMedia();
                media.media_id = (int) time;
                media.record_time = time;
                db.videoPlayListMediaDao().insertMedia(media);
            }
            List<VideoPlayListMedia> seen = new ArrayList<>();
            // observeForever needs no lifecycle owner; each emission replaces the contents of
            // seen, so only the latest list is checked.
            db.videoPlayListMediaDao().observeRecentMedia(2).observeForever(list -> {
                seen.clear();
                seen.addAll(list);
            });
            // Idling the main looper delivers the value LiveData posted to it.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, seen.size());
            assertEquals(300, seen.get(0).record_time);
            assertEquals(200, seen.get(1).record_time);
        } finally {
            db.close();
        }
    }
}
