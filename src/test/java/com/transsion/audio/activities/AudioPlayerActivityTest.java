/*
 * Drives AudioPlayerActivity on a bound MusicService with two generated WAV files of 65 s and 30
 * s. setUp resets the shared player singletons and binds the service; open launches the screen and
 * waits until playback starts; openDialog and chooseItem work the dialogs the buttons raise. The
 * tests check that repeat, sleep timer and sound-effect choices reach their stored settings, and
 * that a playlist built from both files is read back after the database and player are reset.
 */
package com.transsion.audio.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.transsion.audio.R;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.hubsdk.api.media.TranAudioManager;
import com.transsion.magicvideo.core.MainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AudioSettings;
import app.analytics.PlayerConfig2;
import app.eq.audio.DolbyAudioSetting;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class AudioPlayerActivityTest {
    Application app;
    File a, b;

    @Before
    public void setUp() throws Exception {
        AudioFiles.resetMusicPlayer();
        app = RuntimeEnvironment.getApplication();
        a = AudioFiles.wav(app, "a.wav", 65_000);
        b = AudioFiles.wav(app, "b.wav", 30_000);
        AudioFiles.bindMusicService(app);
    }

    @After
    public void tearDown() {
        // The flag is static and set by the first test, so it is reset to keep it from leaking
        // into later tests.
        PlayerConfig2.enabled = false;
    }

    static ActivityController<AudioPlayerActivity> open(Application app, PlayAudioData data) throws Exception {
        Intent intent = new Intent(app, AudioPlayerActivity.class);
        data.toIntent(intent);
        ActivityController<AudioPlayerActivity> c = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup();
        AudioFiles.await(() -> c.get().manager.isPlayingState());
        return c;
    }

    static PlayAudioData fileData(File file) {
        PlayAudioData data = new PlayAudioData();
        data.data = file.getAbsolutePath();
        data.setData(android.net.Uri.fromFile(file));
        return data;
    }

    static AlertDialog latest() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /** Clicks the view and waits for the dialog that it opens after a database read. */
    static void openDialog(android.view.View view) throws Exception {
        AlertDialog before = latest();
        view.performClick();
        AudioFiles.await(() -> latest() != before);
    }

    static void chooseItem(int which) {
        AlertDialog dialog = latest();
        // Clicks position which in the newest dialog's list, as a tap would; that dialog must
        // already be showing.
        dialog.getListView().performItemClick(null, which, which);
    }

    @Test
    public void repeatTimerAndSoundEffectReachTheirSettings() throws Exception {
        PlayerConfig2.enabled = true;
        try (ActivityController<AudioPlayerActivity> c = open(app, fileData(a))) {
            AudioPlayerActivity screen = c.get();
            screen.findViewById(R.id.iv_audio_repeat).performClick();
            // One click moves the stored repeat mode from the default 1 to 2, shown as repeat-one.
            assertEquals(2, AudioSettings.getInt(app, "audio_play_repeat_mode", 1));
            assertEquals(screen.getString(R.string.audio_repeat_one), screen.repeatView.getText().toString());

            screen.findViewById(R.id.iv_audio_timer).performClick();
            RecyclerViewClicks.clickRow(screen.timerAdapter, 1);
            // music_timer holds an absolute end time in milliseconds, so subtracting now gives the
            // time left; the (14, 15] minute window allows for time spent between the click and
            // this read, making timer option 1 a 15-minute timer.
            long left = AudioSettings.getLong(app, "music_timer", 0) - System.currentTimeMillis();
            assertTrue(left > 14 * 60_000 && left <= 15 * 60_000);
            AudioFiles.await(() -> screen.timerView.getText().length() > 0);
            // The countdown shows once the looper has run, with under 15 minutes left, so the text
            // starts with 14:.
            assertTrue(screen.timerView.getText().toString().startsWith("14:"));

            screen.findViewById(R.id.iv_audio_effect).performClick();
            chooseItem(3);
            // Option 3 of the effect dialog must apply preset 3's gains to the audio manager's EQ
            // bands and record 3 as the preset index.
            int[] expected = DolbyAudioSetting.getValues().presets.get(3);
            assertArrayEquals(expected, new TranAudioManager().getGeqBandGains());
            assertEquals(3, DolbyAudioSetting.getValues().getPresetIndex());
        }
    }

    @Test
    public void bothFilesAddedToAPlaylistAreFoundAfterARestart() throws Exception {
        try (ActivityController<AudioPlayerActivity> c = open(app, fileData(a))) {
            AudioPlayerActivity screen = c.get();
            openDialog(screen.findViewById(R.id.iv_audio_add_playlist));
            // Item 0 of the playlist dialog asks for a new playlist, which opens the name dialog
            // read next.
            chooseItem(0);
            AlertDialog nameDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            ((EditText) nameDialog.findViewById(R.id.et_playlist_name)).setText("Mix");
            nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Room refuses reads on the main thread, so the check runs through AudioFiles.off
            // while the looper is pumped.
            AudioFiles.await(() -> !AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getPlayListDao().getRecent(5)).isEmpty());

            screen.findViewById(R.id.iv_audio_next).performClick();
            AudioFiles.await(() -> "b".equals(screen.titleView.getText().toString()));
            openDialog(screen.findViewById(R.id.iv_audio_add_playlist));
            // Item 1 now picks the playlist just made, since item 0 stays the new-playlist entry;
            // the wait assumes that list got id 1.
            chooseItem(1);
            AudioFiles.await(() -> AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getPlayListMediaDao()
                    .selectMediaByPlayListWithLimit(1, 10)).size() == 2);
        }

        // Closing the database and clearing the singletons makes the reads below come from a fresh
        // database instance, so they show what was stored rather than what was held in memory.
        AudioRoomDatabase.getInstance(app).close();
        AudioFiles.resetMusicPlayer();
        List<PlayList> lists = AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getPlayListDao().getRecent(5));
        assertEquals(1, lists.size());
        assertEquals("Mix", lists.get(0).name);
        List<String> paths = new ArrayList<>();
        for (PlayListMedia row : AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getPlayListMediaDao()
                .selectMediaByPlayListWithLimit(lists.get(0).id, 10))) {
            paths.add(row._data);
        }
        // Rows come back in the order the files were added: a first, then b.
        assertEquals(List.of(a.getAbsolutePath(), b.getAbsolutePath()), paths);

        PlayAudioData playlist = fileData(b);
        // Setting playListId makes the activity queue the playlist while b is the file it starts
        // with.
        playlist.playListId = lists.get(0).id;
        try (ActivityController<AudioPlayerActivity> c = open(app, playlist)) {
            assertEquals("b", c.get().titleView.getText().toString());
            assertEquals(2, c.get().playListAdapter.getItemCount());
            assertFalse(c.get().manager.getPlayList().get(1).data.equals(b.getAbsolutePath()));
        }
    }
}
