package launch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video player's start (not a test; `mvn test` skips it): boots MainApp on Robolectric and
 * opens VideoPlayerActivity with a VIEW intent on a video file that it makes, prints the screen
 * and saves target/launch-player.png.  Run: mvn -q test -Dtest=LaunchPlayer
 */
public class LaunchPlayer {
    static final String APPLICATION = "com.transsion.magicvideo.core.MainApp";
    static final String PLAYER = "com.transsion.magicvideo.activities.VideoPlayerActivity";

    @Test
    public void start() throws Exception {
        List<String> missing = Screens.missing(APPLICATION, PLAYER);
        if (!missing.isEmpty()) throw new AssertionError("not in the build yet: " + missing);
        if (!Screens.manifest().contains(PLAYER)) throw new AssertionError("the manifest doesn't declare " + PLAYER + " yet");
        Result r = JUnitCore.runClasses(Boot.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        if (!r.wasSuccessful()) throw new AssertionError("the start failed: " + r.getFailures().get(0).getMessage());
    }

    /** Robolectric with MainApp as the application, named here until it compiles. */
    public static class PlayerRunner extends RobolectricTestRunner {
        public PlayerRunner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected Config buildGlobalConfig() {
            try {
                return new Config.Builder(super.buildGlobalConfig())
                        .setApplication(Class.forName(APPLICATION).asSubclass(android.app.Application.class)).build();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @RunWith(PlayerRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Boot {
        @Test
        public void launch() throws Exception {
            File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "sample.mp4");
            video.getParentFile().mkdirs();
            java.nio.file.Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(video), "video/mp4");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(PLAYER);
            intent.setClass(RuntimeEnvironment.getApplication(), cls);
            System.out.println("[start] " + RuntimeEnvironment.getApplication().getClass().getName() + " -> " + cls.getName() + " " + video);
            try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup().visible()) {
                ShadowLooper.idleMainLooper();
                Screens.print(c.get(), "launch-player.png");
            }
        }
    }
}
