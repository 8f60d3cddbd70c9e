/*
 * Drives MusicPlayManager through a bound MusicService under Robolectric, using two generated WAV
 * files, shadow media players and a simulated main looper. Each test starts playback of a through
 * play and then checks one path: the foreground notification and the recent-play record, the sleep
 * timer in its two modes, a playback error that drops the file, and audio focus loss and regain.
 * Time moves only when the tests idle the main looper, so the timer deadlines below are reached by
 * idling it.
 */
package app.music2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.transsion.audio.service.MusicService;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.analytics.AudioSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class MusicPlayManagerTest {
    Application app;
    /**
     * a is the longer file; the finish-the-song test idles 70 s to carry it past its end.
     */
    File a, b;
    MusicService service;
    MusicPlayManager manager;

    @Before
    public void setUp() throws Exception {
        AudioFiles.resetMusicPlayer();
        app = RuntimeEnvironment.getApplication();
        a = AudioFiles.wav(app, "a.wav", 65_000);
        b = AudioFiles.wav(app, "b.wav", 30_000);
        service = AudioFiles.bindMusicService(app);
        manager = MusicPlayManager.getInstance();
    }

    /**
     * Sets both the path and the Uri of the item, starts it, and waits until the manager is
     * playing that very file.
     */
    void play(File file) throws Exception {
        PlayAudioData data = new PlayAudioData();
        data.data = file.getAbsolutePath();
        data.setData(Uri.fromFile(file));
        manager.playAudio(data);
        AudioFiles.await(() -> manager.isPlayingState() && file.getAbsolutePath().equals(manager.getCurrentItem().data));
    }

    @Test
    public void playingRunsTheServiceInTheForegroundAndTheSleepTimerPausesIt() throws Exception {
        play(a);
        assertEquals("a.wav", shadowOf(service).getLastForegroundNotification().extras.getString("android.title"));
        // The recent-list row appears only later, so the query is repeated through AudioFiles.off
        // until it returns rows.
        AudioFiles.await(() -> !AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getPlayListMediaDao()
                .selectRecentFlagOneMedia(10)).isEmpty());
        List<PlayListMedia> recent = AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getPlayListMediaDao().selectRecentFlagOneMedia(10));
        assertEquals("the play is recorded in the recent list", a.getAbsolutePath(), recent.get(0)._data);
        // The first play of a gives a count of one.
        assertEquals(1, recent.get(0).play_count);

        // Choice 0 with a deadline 800 ms ahead. Idling 2 s passes the deadline, so the tick
        // pauses playback, writes 0 back to music_timer and leaves a negative remaining time.
        AudioSettings.putInt(app, "music_timer_choice", 0);
        AudioSettings.putLong(app, "music_timer", System.currentTimeMillis() + 800);
        manager.scheduleTimerTick(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(manager.isPlayingState());
        assertEquals(0L, AudioSettings.getLong(app, "music_timer", -1));
        assertTrue(manager.getTimerRemaining() < 0);
    }

    @Test
    public void aTimerThatFinishesTheCurrentSongStopsAtItsEndInsteadOfPlayingTheNext() throws Exception {
        play(a);
        // Choice 2 waits for the current song instead: after the deadline the song still plays and
        // the timer stays active.
        AudioSettings.putInt(app, "music_timer_choice", 2);
        AudioSettings.putLong(app, "music_timer", System.currentTimeMillis() + 800);
        manager.scheduleTimerTick(true);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue("the song plays on to its end", manager.isPlayingState());
        assertTrue(manager.isTimerActive());

        // Idling 70 s runs a to its end. The timer then stops playback on a instead of moving on
        // to b, and the choice is reset to 0.
        ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS);
        assertFalse(manager.isTimerActive());
        assertEquals(a.getAbsolutePath(), manager.getCurrentItem().data);
        assertFalse(manager.isPlayingState());
        assertEquals(0, AudioSettings.getInt(app, "music_timer_choice", -1));
    }

    @Test
    public void anErrorMarksTheFileDamagedAndSkipsToTheNext() throws Exception {
        // Gives a a 65 s duration with no preparation delay and makes it fail with error code 1
        // one second in. The info is registered for a's data source alone, so b plays normally.
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(65_000, 0);
        broken.scheduleErrorAtOffset(1_000, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(a), null), broken);
        play(a);
        // Idling 1.1 s carries playback past the error offset.
        ShadowLooper.idleMainLooper(1_100, TimeUnit.MILLISECONDS);
        AudioFiles.await(() -> b.getAbsolutePath().equals(manager.getCurrentItem().data) && manager.isPlayingState());
        assertEquals(b.getAbsolutePath(), manager.getCurrentItem().data);
        // Both files were queued; with a removed, b is the only entry left.
        assertEquals("the damaged file leaves the queue", 1, manager.getPlayList().size());
    }

    @Test
    public void losingAudioFocusPauses() throws Exception {
        play(a);
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Delivers a permanent focus loss through the listener that the manager registered with
        // its last focus request.
        shadowOf(audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(manager.isPlayingState());
        // A permanent loss also clears the manager's focus flag.
        assertFalse(manager.hasAudioFocus());
    }

    @Test
    public void regainingFocusAfterATransientLossResumes() throws Exception {
        play(a);
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager).getLastAudioFocusRequest().listener;
        // A transient loss only pauses playback; the later gain on the same listener resumes it
        // and restores the focus flag.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(manager.isPlayingState());

        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(manager.isPlayingState());
        assertTrue(manager.hasAudioFocus());
    }
}
