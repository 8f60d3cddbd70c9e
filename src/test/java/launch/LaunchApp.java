package launch;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The short-video app's start (not a test; `mvn test` skips it): boots TRApplication on
 * Robolectric, starts the manifest's MAIN/LAUNCHER activity, prints its screen and saves
 * target/launch-app.png.  Run: mvn -q test -Dtest=LaunchApp
 * It first starts the backend stand-in (stubs/server) with sample data and points the app's
 * ApiClient at it. Settings: -Dmagicshow.user=u1001 starts with that user signed in and then also
 * opens the account tab (target/launch-app-account.png); -Dmagicshow.server=off leaves the backend
 * down.
 */
public class LaunchApp {
    static final String APPLICATION = "com.transsion.magicmovie.application.TRApplication";

    @Test
    public void start() throws Exception {
        String manifest = Screens.manifest();
        List<String> missing = Screens.missing(APPLICATION);
        String launcher = Screens.launcher(manifest);
        if (launcher == null) {
            throw new AssertionError("the manifest has no MAIN/LAUNCHER activity yet"
                    + (missing.isEmpty() ? "" : "; not in the build yet: " + missing));
        }
        missing = Screens.missing(APPLICATION, launcher);
        if (!missing.isEmpty()) throw new AssertionError("not in the build yet: " + missing);
        Result r = JUnitCore.runClasses(Boot.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        if (!r.wasSuccessful()) throw new AssertionError("the start failed: " + r.getFailures().get(0).getMessage());
    }

    /** Lets the app's requests to the backend come back and their callbacks run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
    public static class Boot {
        @Test
        public void launch() throws Exception {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(ri.activityInfo.name);
            System.out.println("[start] " + RuntimeEnvironment.getApplication().getClass().getName() + " -> " + cls.getName());
            shortvideo.ShortVideoServer server = new shortvideo.ShortVideoServer().withSampleData().start();
            System.setProperty("magicshow.api.url", server.baseUrl());
            if ("off".equals(System.getProperty("magicshow.server"))) server.stop();
            String user = System.getProperty("magicshow.user", "");
            if (!user.isEmpty()) {
                com.transsion.magicmovie.manager.UserManager.saveUser(3, server.signIn(user));
            }
            try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup().visible()) {
                settle();
                Screens.print(c.get(), "launch-app.png");
                if (!user.isEmpty()) {
                    c.get().findViewById(com.transsion.magicshow.R.id.layoutBt3).performClick();
                    settle();
                    Screens.print(c.get(), "launch-app-account.png");
                }
            } finally {
                server.stop();
            }
        }
    }
}
