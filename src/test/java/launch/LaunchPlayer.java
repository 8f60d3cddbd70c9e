package launch;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;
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

/**
 * The video player's start (not a test; `mvn test` skips it): boots MainApp on Robolectric and
 * opens VideoPlayerActivity with a VIEW intent on a video file that it makes (two in one folder:
 * Robolectric's MediaPlayer is told their durations), prints the screen and saves
 * target/launch-player.png, then plays, pauses, seeks, changes the speed, locks, and lets the
 * first video end so the second one plays.  Run: mvn -q test -Dtest=LaunchPlayer
 */
public class LaunchPlayer {
    static final String PLAYER = "com.transsion.magicvideo.activities.VideoPlayerActivity";

    @Test
    public void start() throws Exception {
        if (!Screens.manifest().contains(PLAYER)) throw new AssertionError("the manifest doesn't declare " + PLAYER + " yet");
        Result r = JUnitCore.runClasses(Boot.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        if (!r.wasSuccessful()) throw new AssertionError("the start failed: " + r.getFailures().get(0).getMessage());
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = MainApp.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Boot {
        static File video(Application app, String name, int durationMs) throws Exception {
            File file = new File(app.getExternalFilesDir(null), "Movies/" + name);
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file), null),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 100));
            return file;
        }

        static void step(ActivityController<VideoPlayerActivity> c, String what, long millis) {
            ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
            VideoPlayerActivity a = c.get();
            System.out.println("[step] " + what + ": " + a.titleView.getText() + " " + a.currentTimeView.getText()
                    + " / " + a.totalTimeView.getText() + ", " + a.playPauseButton.getText() + " shown, speed "
                    + a.speedButton.getText() + ", locked " + a.locked + ", state " + a.player.getPlayerState());
        }

        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            File first = video(app, "clip-a.mp4", 12_000);
            video(app, "clip-b.mp4", 7_000);
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(first), "video/mp4");
            intent.setClass(app, VideoPlayerActivity.class);
            System.out.println("[start] " + app.getClass().getName() + " -> " + PLAYER + " " + first);
            try (ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().visible()) {
                step(c, "opened", 1000);
                Screens.print(c.get(), "launch-player.png");
                VideoPlayerActivity a = c.get();
                a.playPauseButton.performClick();
                step(c, "pause", 0);
                a.playPauseButton.performClick();
                step(c, "play", 0);
                SeekBar seek = a.seekBar;
                a.seekBarTracking = true;
                seek.setProgress(9_000);
                a.seekBarTracking = false;
                a.player.seekTo(9_000);
                step(c, "seek to 9 s", 600);
                a.speedButton.performClick();
                step(c, "speed", 600);
                a.lockButton.performClick();
                step(c, "lock", 0);
                a.lockButton.performClick();
                step(c, "unlock", 0);
                step(c, "played to the end", 5_000);
                step(c, "next", 1_000);
            }
        }
    }
}
