/*
 * Exercises the settings screen under Robolectric, with a local ShortVideoServer per test that
 * holds one account. The logout tests sign that account in on the server, save the session through
 * UserManager and open the screen. They then tap the exit item and press the log-out button inside
 * the sheet fragment tagged login-out. Afterwards they check the local session, the server-side
 * token, the next started activity and toasts. The other tests first seed the package version and
 * the stored update preferences, or a file in the cache directory, and assert on the screen right
 * after it is created.
 */
package com.transsion.magicmovie.activity;

import static com.transsion.magicmovie.activity.SignInScreens.await;
import static com.transsion.magicmovie.activity.SignInScreens.start;
import static com.transsion.magicmovie.activity.SignInScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** Settings: logging out through the log-out sheet, clearing the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRSettingUserActivityTest {
    private ShortVideoServer server;

    @Before
    public void setUp() throws Exception {
        server = SignInScreens.startServer();
        server.signInRoutes.addAccount("1", "8035550123", "secret1", "u1", "Ada");
    }

    @After
    public void tearDown() {
        SignInScreens.stopServer(server);
    }

    /**
     * Each call builds a new settings activity, so UserManager, preferences and cache files must
     * be seeded before calling it.
     */
    private static TRSettingUserActivity settings() {
        return start(TRSettingUserActivity.class, new Intent(RuntimeEnvironment.getApplication(), TRSettingUserActivity.class));
    }

    @Test
    public void logsOutOnTheBackendAndOpensTheLoginScreen() throws Exception {
        // Saves the session that server.signIn issued for u1, so the screen opens logged in and
        // the backend holds a token for u1 that logout must clear.
        UserManager.saveUser(3, server.signIn("u1"));
        TRSettingUserActivity settings = settings();
        tap(settings, R.id.min_account_exit);
        // The log-out sheet is a DialogFragment found by its tag; its button lives in the sheet's
        // dialog, not in the activity's view tree.
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("login-out");
        sheet.getDialog().findViewById(R.id.tv_login_out).performClick();
        // The logout call is asynchronous, so the test polls until UserManager reports no session.
        await(() -> !UserManager.isLogin());
        // Runs whatever the screen queued on the main thread after the session ended, before the
        // checks on the started activity and finishing.
        ShadowLooper.idleMainLooper();
        // A null token shows the backend ended the session, not only the app.
        assertNull(server.signInRoutes.user("u1").token);
        Intent login = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(TRLoginActivity.class.getName(), login.getComponent().getClassName());
        // The loginout extra tells the login screen it was reached by logging out.
        assertTrue(login.getBooleanExtra("loginout", false));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aLogoutThatGetsNoReplyKeepsTheSession() throws Exception {
        UserManager.saveUser(3, server.signIn("u1"));
        TRSettingUserActivity settings = settings();
        // Stopping the server before the tap makes the logout request get no reply.
        server.stop();
        tap(settings, R.id.min_account_exit);
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("login-out");
        sheet.getDialog().findViewById(R.id.tv_login_out).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(settings.getString(R.string.exit_failed), ShadowToast.getTextOfLatestToast());
        // With no reply the local session survives and the screen stays open.
        assertTrue(UserManager.isLogin());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void aLogoutAnsweredAfterTheSheetClosedEndsTheSessionQuietly() throws Exception {
        UserManager.saveUser(3, server.signIn("u1"));
        TRSettingUserActivity settings = settings();
        tap(settings, R.id.min_account_exit);
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("login-out");
        sheet.getDialog().findViewById(R.id.tv_login_out).performClick();
        // Closing the sheet right after the click, and flushing the fragment transaction, means
        // the reply arrives with no sheet showing; the session must still end.
        sheet.dismiss();
        settings.getSupportFragmentManager().executePendingTransactions();
        await(() -> !UserManager.isLogin());
        ShadowLooper.idleMainLooper();
        assertNull(server.signInRoutes.user("u1").token);
    }

    @Test
    public void offersANewerVersionWhosePartHasTwoDigits() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Installed version 1.9 against stored latest 1.10. Compared as text, 1.10 sorts before
        // 1.9, so the banner shows only if each part is compared as a number (10 > 9).
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.9";
        app.getSharedPreferences("magicshow_prefs", android.content.Context.MODE_PRIVATE).edit()
                .putString("update_url", "http://127.0.0.1/magicshow.apk").putString("latest_version", "1.10").commit();
        TRSettingUserActivity settings = settings();
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.layoutVersion).getVisibility());
    }

    @Test
    public void clearsTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumbs.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 20480 bytes is about 0.0195 MB, which the screen shows as 0.02M.
            out.write(new byte[20480]);
        }
        TRSettingUserActivity settings = settings();
        TextView memory = settings.findViewById(R.id.tvMemory);
        assertEquals("0.02M", memory.getText().toString());
        tap(settings, R.id.layoutClearCache);
        assertEquals(settings.getString(R.string.clear_cache), ShadowToast.getTextOfLatestToast());
        // The toast appears at once but the size label updates asynchronously, hence the wait for
        // 0.0M.
        await(() -> "0.0M".equals(memory.getText().toString()));
        // Clearing deletes the file itself, not only the displayed size.
        assertFalse(cached.exists());
    }
}
