/*
 * Drives VideoPlayerActivity over small files written to the app's files directory, each
 * registered with Robolectric's ShadowMediaPlayer under a chosen duration, so playback advances as
 * the main looper clock is idled forward. The tests cover the play, pause, seek, speed and lock
 * controls, a subtitle cue, the surface's aspect ratio, resume records kept in VideoRoomDatabase,
 * touch drags, the three end-of-file play modes, the play list, picture-in-picture broadcasts and
 * the portrait trampoline. video() creates and registers a file, and open() starts the screen on
 * it with the gestures guide marked shown. Most waits are idles of the looper clock sized from the
 * duration, for example 2 500 ms for a 2 000 ms file to reach its end.
 */
package com.transsion.magicvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.dbdata.videoentity.VideoRecord;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.magicvideo.widgets.VideoTouchLayout;

import app.analytics.AudioSettings;
import app.convert.dao.VideoRecordDao;
import app.player.VideoPlayManagerTest;

import common.SpeedPrefs;
import res.R;
import video.player.TranPlayer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoPlayerActivityTest {

    /**
     * Writes a few header bytes under videos/ and registers media info whose duration is
     * durationMs and whose preparation delay is 0, so prepare completes at once.
     */
    static File video(Application app, String name, int durationMs) throws Exception {
        File file = new File(app.getFilesDir(), "videos/" + name);
        // Every file goes into the same videos folder, and the screen builds its play list from
        // that folder, as theEndFollowsThePlayMode shows.
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The registered data source must be the same file URI the player opens, with no headers,
        // or the shadow would not find the media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file), null),
                new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }

    /**
     * Opens the screen with a VIEW intent for the file's URI, then idles 600 ms of clock so the
     * player prepares and starts before the caller checks it.
     */
    static ActivityController<VideoPlayerActivity> open(Application app, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), app, VideoPlayerActivity.class);
        AudioSettings.putInt(app, "video_gestures_guide_shown", 1); // the first-run guide (GuideViewTest) stays away
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        return c;
    }

    @Test
    public void viewIntentPlaysTheFileAndTheControlsDriveIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<VideoPlayerActivity> c = open(app, video(app, "a.mp4", 65_000))) {
            VideoPlayerActivity a = c.get();
            VideoTouchLayout t = a.touchLayout;
            assertEquals("a.mp4", a.titleView.getText().toString());
            // 65 000 ms is 1 minute 5 seconds, shown as 01:05.
            assertEquals("01:05", t.totalProgressText.getText().toString());
            assertTrue(a.player.isPlaying());

            a.findViewById(R.id.iv_video_play_pause).performClick();
            assertFalse(a.player.isPlaying());
            a.findViewById(R.id.iv_video_play_pause).performClick();
            // The second tap comes within 500 ms of the first, so it is dropped and the player
            // stays paused.
            assertFalse("a second tap within 500 ms is dropped", a.player.isPlaying());
            // Setting lastClickTime to 0 makes the next tap look long after the last one, so the
            // debounce lets it through.
            t.lastClickTime = 0;
            a.findViewById(R.id.iv_video_play_pause).performClick();
            assertTrue(a.player.isPlaying());

            // seekTo(50) goes to the middle: 50 of 65 000 ms is 32 500 ms, and after another 600
            // ms the text reads 00:33, hence the 00:3 prefix.
            t.seekTo(50);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertTrue(t.currentProgressText.getText().toString().startsWith("00:3"));
            assertTrue(a.player.isPlaying());

            t.lastClickTime = 0;
            a.findViewById(R.id.tv_video_play_speed).performClick();
            // Item 2 of the speed dialog is 1.5X; picking it saves the speed, relabels the button,
            // closes the dialog and shows the speed chooser.
            a.speedDialog.getListView().performItemClick(null, 2, 2);
            assertEquals(1.5F, SpeedPrefs.getSpeed(a), 0F);
            assertEquals("1.5X", t.speedButton.getText().toString());
            assertFalse(a.speedDialog.isShowing());
            assertEquals(View.VISIBLE, a.speedChooser.getVisibility());
            RecyclerView speeds = a.speedChooser.findViewById(R.id.rv_speed);
            // The chooser's list is measured and laid out by hand so its rows exist as children
            // that can be read.
            speeds.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            speeds.layout(0, 0, 400, speeds.getMeasuredHeight());
            // The row for the current speed reads with a Speed suffix, while the other rows, such
            // as 2.0X at index 1, show only the value.
            assertEquals("1.5X Speed", ((TextView) speeds.getChildAt(2).findViewById(R.id.tv_speed)).getText().toString());
            assertEquals("2.0X", ((TextView) speeds.getChildAt(1).findViewById(R.id.tv_speed)).getText().toString());

            t.lastClickTime = 0;
            a.findViewById(R.id.iv_video_play_lock).performClick();
            // Locking hides the bottom bar, and playAt for the next index then returns false.
            assertTrue(t.locked);
            assertEquals(View.GONE, a.findViewById(R.id.bottom_bar).getVisibility());
            assertFalse(a.playAt(a.playIndex + 1));
        }
    }

    @Test
    public void aPickedSubtitlesCueShowsOverTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = video(app, "s.mp4", 30_000);
        File srt = new File(file.getParentFile(), "s.srt");
        // One SRT cue, shown from 0.5 s to 5 s.
        java.nio.file.Files.write(srt.toPath(), "1\n00:00:00,500 --> 00:00:05,000\nHello there\n".getBytes());
        try (ActivityController<VideoPlayerActivity> c = open(app, file)) {
            VideoPlayerActivity a = c.get();
            TranPlayer player = (TranPlayer) a.player;
            a.onSubtitlePicked(srt.getPath(), 0);
            ShadowLooper.idleMainLooper();
            // The cue is fed straight into the player's timed-text callback, so the screen's
            // display path is checked without the engine reading the file.
            player.onTimedText(player.mMediaPlayer, () -> "Hello there"); // the engine's cue
            assertEquals("Hello there", a.subtitleView.getText().toString());
            assertEquals(View.VISIBLE, a.subtitleView.getVisibility());
        }
    }

    @Test
    public void theVideoKeepsTheShapeThePlayerReports() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<VideoPlayerActivity> c = open(app, video(app, "wide.mp4", 20_000))) {
            VideoPlayerActivity a = c.get();
            TranPlayer player = (TranPlayer) a.player;
            // A 1600 x 900 report is 16:9, about 1.778; the surface's layout width over height
            // must land within 0.02 of that.
            player.onVideoSizeChange(null, 1600, 900, 1, 1); // the engine's size report
            View surface = a.surfaceView;
            assertEquals(16 / 9F, surface.getLayoutParams().width / (float) surface.getLayoutParams().height, 0.02F);
        }
    }

    @Test
    public void aFileClosedHalfWayOpensThereAgainAndOnePlayedToTheEndAtTheStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VideoRecordDao dao = VideoRoomDatabase.getInstance(app).videoRecordDao();
        File half = video(app, "half.mp4", 20_000);
        try (ActivityController<VideoPlayerActivity> c = open(app, half)) {
            // 50 of 20 000 ms is 10 000 ms, so the record saved when the screen closes must hold a
            // position of at least 10 000.
            c.get().touchLayout.seekTo(50);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        }
        // The record is read away from the main thread and awaited, because the screen saves it as
        // the controller closes.
        VideoRecord record = VideoPlayManagerTest.await(() -> VideoPlayManagerTest.background(() -> dao.getVideoByData(half.getPath())));
        assertTrue("position " + record.position, record.position >= 10_000);
        try (ActivityController<VideoPlayerActivity> c = open(app, half)) {
            // Reopening reads the saved record, and the player must resume from 10 000 ms or
            // later.
            letTheRecordArrive();
            assertTrue(c.get().player.getCurrentPosition() >= 10_000);
        }

        File ended = video(app, "ended.mp4", 2_000);
        try (ActivityController<VideoPlayerActivity> c = open(app, ended)) {
            // 2 500 ms of clock runs past the 2 000 ms length, so playback completes before the
            // screen closes.
            ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
        }
        assertEquals(1, VideoPlayManagerTest.await(() -> VideoPlayManagerTest.background(() -> dao.getVideoByData(ended.getPath()))).isPlayCompleted);
        try (ActivityController<VideoPlayerActivity> c = open(app, ended)) {
            letTheRecordArrive();
            // A record marked as played to the end makes the next open start near 0, here under 1
            // 000 ms.
            assertTrue(c.get().player.getCurrentPosition() < 1_000);
        }
    }

    @Test
    public void playAfterTheEndOfAVideoOpenedHalfWayStartsAtTheBeginning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayVideoData data = new PlayVideoData(Uri.fromFile(video(app, "again.mp4", 20_000)), false);
        // Starting at 10 000 of 20 000 ms, an 11 000 ms idle reaches the end with 1 000 ms to
        // spare, so the player has stopped.
        data.playPosition = 10_000;
        Intent intent = new Intent(app, VideoPlayerActivity.class);
        data.toIntent(intent);
        AudioSettings.putInt(app, "video_gestures_guide_shown", 1);
        try (ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup()) {
            VideoPlayerActivity a = c.get();
            ShadowLooper.idleMainLooper(11_000, TimeUnit.MILLISECONDS);
            assertFalse(a.player.isPlaying());
            a.touchLayout.lastClickTime = 0;
            a.findViewById(R.id.iv_video_play_pause).performClick();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertTrue(a.player.isPlaying());
            // A tap after the end starts again from the beginning, so 600 ms later the position is
            // still under 2 000 ms.
            assertTrue("position " + a.player.getCurrentPosition(), a.player.getCurrentPosition() < 2_000);
        }
    }

    /** The screen reads the play record off the main thread; the clock stays where it is. */
    static void letTheRecordArrive() throws InterruptedException {
        // Twenty rounds of a real 10 ms sleep, each followed by running whatever the main looper
        // has queued, without moving its clock forward, so playback positions stay where they are.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void dragsSeekAndSetBrightnessAndVolume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ActivityController<VideoPlayerActivity> c = open(app, video(app, "d.mp4", 60_000))) {
            VideoPlayerActivity a = c.get();
            VideoTouchLayout t = a.touchLayout;
            // A 1000 x 2000 layout fixes the coordinates: x 100 is the left side, x 900 the right
            // side, and a 500 px sideways drag is half the width.
            t.layout(0, 0, 1000, 2000);
            // A sideways drag of half the width, from x 100 to x 600, must seek to at least 30 000
            // of the 60 000 ms.
            drag(t, 100, 1000, 600, 1000);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertTrue(a.player.getCurrentPosition() >= 30_000);
            int volume = t.volumeSeekBar.getProgress();
            // An upward drag on the right side raises the volume bar above its starting value.
            drag(t, 900, 1500, 900, 500);
            assertTrue(t.volumeSeekBar.getProgress() > volume);
            // A downward drag on the left side lowers the window brightness below 0.5.
            drag(t, 100, 1500, 100, 1900);
            assertTrue(a.getWindow().getAttributes().screenBrightness < 0.5F);
        }
    }

    /**
     * Sends DOWN at the start, five MOVE events spaced 20 ms apart along the line and UP at 120
     * ms; from (100, 1000) to (600, 1000), the moves land at x 200, 300, 400, 500 and 600.
     */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        long t0 = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 120, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Test
    public void theEndFollowsThePlayMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = video(app, "b1.mp4", 2_000);
        video(app, "b2.mp4", 3_000);
        // A non-video file in the same folder; the list size of 2 shows it is left out.
        video(app, "notes.txt", 1_000);
        // auto pause (the default): the end guide offers replay and the next file of the folder
        try (ActivityController<VideoPlayerActivity> c = open(app, first)) {
            VideoPlayerActivity a = c.get();
            assertEquals(2, a.playList.size());
            // 2 500 ms of clock passes the 2 000 ms end of b1, so the end guide appears with next
            // enabled.
            ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
            assertEquals(View.VISIBLE, a.guideLayout.getVisibility());
            assertTrue(a.guideLayout.nextButton.isEnabled());
            a.guideLayout.nextButton.performClick();
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals("b2.mp4", a.titleView.getText().toString());
            assertEquals(View.GONE, a.guideLayout.getVisibility());
            assertTrue(a.player.isPlaying());
        }
        // loop one, chosen in the settings: the same file again
        try (ActivityController<VideoPlayerActivity> c = open(app, first)) {
            VideoPlayerActivity a = c.get();
            a.onSetting();
            // Item 2 of the settings dialog saves play mode 2, after which b1 starts again once it
            // ends.
            a.settingDialog.getListView().performItemClick(null, 2, 2);
            assertEquals(2, AudioSettings.getPlayMode(app));
            ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
            assertEquals("b1.mp4", a.titleView.getText().toString());
            assertTrue(a.player.isPlaying());
        }
        // loop list: after the last file comes the first
        app.getSharedPreferences("audio_settings", Context.MODE_PRIVATE).edit().putInt("video_play_mode", 1).commit();
        try (ActivityController<VideoPlayerActivity> c = open(app, new File(first.getParentFile(), "b2.mp4"))) {
            VideoPlayerActivity a = c.get();
            // 3 500 ms passes the 3 000 ms end of b2, the last file, and playback wraps to b1
            // without showing the guide.
            ShadowLooper.idleMainLooper(3_500, TimeUnit.MILLISECONDS);
            assertEquals("b1.mp4", a.titleView.getText().toString());
            assertEquals(View.GONE, a.guideLayout.getVisibility());
        }
    }

    @Test
    public void thePlayListPlaysThePickedFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = video(app, "l1.mp4", 20_000);
        video(app, "l2.mp4", 20_000);
        video(app, "l3.mp4", 20_000);
        try (ActivityController<VideoPlayerActivity> c = open(app, first)) {
            VideoPlayerActivity a = c.get();
            a.onList();
            assertEquals(3, a.listDialog.getListView().getCount());
            // Item 2 is l3, the last of the three files, so after it plays the next button is
            // disabled.
            a.listDialog.getListView().performItemClick(null, 2, 2);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals("l3.mp4", a.titleView.getText().toString());
            assertFalse(a.touchLayout.nextButton.isEnabled());
        }
    }

    @Test
    public void pictureInPictureActionsDriveThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = video(app, "p1.mp4", 20_000);
        video(app, "p2.mp4", 20_000);
        try (ActivityController<VideoPlayerActivity> c = open(app, first)) {
            VideoPlayerActivity a = c.get();
            a.onPip();
            assertTrue(a.isInPictureInPictureMode());
            // The broadcast is limited to the app's package; per the assertions, control_type 2
            // leaves the player paused and 4 moves on to p2 and plays it.
            app.sendBroadcast(new Intent("media_control").setPackage(app.getPackageName()).putExtra("control_type", 2));
            ShadowLooper.idleMainLooper();
            assertFalse(a.player.isPlaying());
            app.sendBroadcast(new Intent("media_control").setPackage(app.getPackageName()).putExtra("control_type", 4));
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals("p2.mp4", a.titleView.getText().toString());
            assertTrue(a.player.isPlaying());
        }
    }

    @Test
    public void portraitTrampolineHandsItsDataToThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        PlayVideoData data = new PlayVideoData(Uri.parse("file:///sdcard/x.mp4"), false);
        data.playPosition = 4_000;
        Intent intent = new Intent(app, VideoPlayerPortraitActivity.class);
        data.toIntent(intent);
        try (ActivityController<VideoPlayerPortraitActivity> c = Robolectric.buildActivity(VideoPlayerPortraitActivity.class, intent).setup()) {
            // The portrait activity finishes at once and forwards the unchanged PlayVideoData,
            // position included, to VideoPlayerActivity.
            assertTrue(c.get().isFinishing());
            Intent started = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
            PlayVideoData restored = PlayVideoData.restore(started);
            assertEquals(data.playUri, restored.playUri);
            assertEquals(4_000, restored.playPosition);
        }
    }
}
