/*
 * Drives the video player by hand. start() checks that the merged manifest declares the player,
 * runs the nested Boot class through JUnitCore, prints each failure's trace and fails with the
 * first message. Boot makes two small files in one Movies folder, registers their durations with
 * ShadowMediaPlayer and opens the first with a VIEW intent. step advances the main looper and
 * prints the player's title, progress, play state, speed, lock and state. click clears the
 * controls' tap guard, clicks a view by id and then steps 600 ms.
 */
package launch;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.magicvideo.widgets.VideoTouchLayout;

import common.SpeedPrefs;
import res.R;

/**
 * The video player's start (not a test; `mvn test` skips it): boots MainApp on Robolectric and
 * opens VideoPlayerActivity with a VIEW intent on a video file that it makes (two in one folder:
 * Robolectric's MediaPlayer is told their durations), prints the screen and saves
 * target/launch-player.png, then pauses, plays, seeks, changes the speed, locks and unlocks
 * through the controls, and lets the first video end: its end guide plays the second one.  Run: mvn -q test -Dtest=LaunchPlayer
 */
public class LaunchPlayer {
    static final String PLAYER = "com.transsion.magicvideo.activities.VideoPlayerActivity";

    @Test
    public void start() throws Exception {
        // Fails early with a readable message when the player isn't declared, and Boot is not run
        // then.
        if (!Screens.manifest().contains(PLAYER)) throw new AssertionError("the manifest doesn't declare " + PLAYER + " yet");
        // Boot runs as its own JUnit run so that it gets its Robolectric runner and MainApp; its
        // failures come back in r rather than as exceptions thrown here.
        Result r = JUnitCore.runClasses(Boot.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        if (!r.wasSuccessful()) throw new AssertionError("the start failed: " + r.getFailures().get(0).getMessage());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = MainApp.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Boot {
        /**
         * Writes a few fixed bytes under the app's external files dir. It then registers the
         * file's Uri as a data source with the given duration and a 100 ms preparation delay, so
         * ShadowMediaPlayer can prepare it.
         */
        static File video(Application app, String name, int durationMs) throws Exception {
            File file = new File(app.getExternalFilesDir(null), "Movies/" + name);
            // Creates the Movies folder so the write below has somewhere to go; both videos end up
            // in the same folder.
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            // The data source is built from the same Uri form the intent carries, so the player's
            // lookup finds this media info.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file), null),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 100));
            return file;
        }

        /**
         * Runs main-looper tasks due within millis of simulated time before printing; the speed
         * shown is read from SpeedPrefs, not from the player.
         */
        static void step(ActivityController<VideoPlayerActivity> c, String what, long millis) {
            ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
            VideoPlayerActivity a = c.get();
            VideoTouchLayout t = a.touchLayout;
            System.out.println("[step] " + what + ": " + a.titleView.getText() + " " + t.currentProgressText.getText()
                    + " / " + t.totalProgressText.getText() + ", " + (a.isPlaying() ? "playing" : "paused")
                    + ", speed " + SpeedPrefs.getSpeed(a) + "x, locked " + t.locked + ", state " + a.player.getPlayerState());
        }

        static void click(ActivityController<VideoPlayerActivity> c, int id, String what) {
            c.get().touchLayout.lastClickTime = 0; // the controls drop taps within 500 ms (wall clock) of the last
            c.get().findViewById(id).performClick();
            step(c, what, 600);
        }

        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // 12 s for the clip that is opened and 7 s for the one the end guide moves to; only
            // the first is put in the intent.
            File first = video(app, "clip-a.mp4", 12_000);
            video(app, "clip-b.mp4", 7_000);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(first), "video/mp4");
            // setClass makes the intent explicit, so Robolectric builds VideoPlayerActivity
            // directly from it.
            intent.setClass(app, VideoPlayerActivity.class);
            System.out.println("[start] " + app.getClass().getName() + " -> " + PLAYER + " " + first);
            // Closing the controller at the end of the try block tears the activity down after the
            // run.
            try (ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().visible()) {
                step(c, "opened", 1000);
                Screens.print(c.get(), "launch-player.png");
                VideoPlayerActivity a = c.get();
                click(c, R.id.iv_video_play_pause, "pause");
                click(c, R.id.iv_video_play_pause, "play");
                // Seeks through the touch layout directly rather than by a drag; the step label
                // reads 75 as a percent, about 9 s of the 12 s clip.
                a.touchLayout.seekTo(75);
                step(c, "seek to 75%", 600);
                click(c, R.id.tv_video_play_speed, "speed chooser open");
                // speedDialog is only looked at after the click above opened the chooser; item 1
                // is the one the next step label calls 1.25.
                ListView speeds = a.speedDialog.getListView();
                speeds.performItemClick(speeds.getChildAt(1), 1, 1);
                step(c, "speed 1.25 chosen", 600);
                click(c, R.id.iv_video_play_lock, "lock");
                click(c, R.id.iv_video_play_lock, "unlock");
                // 4 s of looper time after the last click lets the first clip run to its end so
                // the guide can show.
                step(c, "played to the end", 4_000);
                System.out.println("[step] end guide " + (a.guideLayout.getVisibility() == android.view.View.VISIBLE ? "shown" : "hidden")
                        + ", next " + (a.guideLayout.nextButton.isEnabled() ? "enabled" : "disabled"));
                // The guide's button keeps its own last-tap time, cleared here the same way click
                // clears the controls'.
                a.guideLayout.lastClickTime = 0;
                a.guideLayout.nextButton.performClick();
                step(c, "next from the guide", 1_000);
            }
        }
    }
}
