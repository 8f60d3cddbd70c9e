/*
 * Drives TRLoginActivity under Robolectric with the SignInScreens helpers against a local
 * ShortVideoServer. The server holds one account: country code 1, number 8035550123, password
 * secret1, id u1. Tests type into fields, tap views and wait with await, then read the result
 * code, the stored UserManager session, field errors and toasts. Besides password login they cover
 * picking a country code through TRCountryPickerActivity, a relogin started by bus event 118 with
 * the stored token, the password eye, and the Google and Facebook buttons.
 */
package com.transsion.magicmovie.activity;

import static com.transsion.magicmovie.activity.SignInScreens.await;
import static com.transsion.magicmovie.activity.SignInScreens.error;
import static com.transsion.magicmovie.activity.SignInScreens.start;
import static com.transsion.magicmovie.activity.SignInScreens.started;
import static com.transsion.magicmovie.activity.SignInScreens.tap;
import static com.transsion.magicmovie.activity.SignInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.widget.TextView;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.magicmovie.manager.LoginManager;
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

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The login screen: phone and password, the country code, the stored token, Google. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRLoginActivityTest {
    private ShortVideoServer server;

    @Before
    public void setUp() throws Exception {
        // startServer and stopServer are paired per test, so each test begins with only the
        // account added here.
        server = SignInScreens.startServer();
        server.signInRoutes.addAccount("1", "8035550123", "secret1", "u1", "Ada");
    }

    @After
    public void tearDown() {
        SignInScreens.stopServer(server);
    }

    private static TRLoginActivity loginScreen() {
        return start(TRLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), TRLoginActivity.class));
    }

    @Test
    public void logsInWithThePasswordAndStoresTheSession() throws Exception {
        TRLoginActivity login = loginScreen();
        type(login, R.id.etUser, "8035550123");
        type(login, R.id.etPassword, "secret1");
        tap(login, R.id.tvLoginbtn);
        // Success is seen as the screen finishing with RESULT_OK, after which the session holds u1
        // as an account login.
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertEquals("u1", UserManager.getUserId());
        assertTrue(UserManager.isAccountLogin());
    }

    @Test
    public void marksAWrongPasswordAnUnknownUserAndABadNumber() throws Exception {
        // The three checks share one screen: a wrong password marks the password field, and an
        // unknown number marks the user field. A five-digit number is refused before any reply is
        // awaited, since its error is read without await.
        TRLoginActivity login = loginScreen();
        type(login, R.id.etUser, "8035550123");
        type(login, R.id.etPassword, "secret2");
        tap(login, R.id.tvLoginbtn);
        await(() -> error(login, R.id.etPassword) != null);
        assertEquals("Password error", error(login, R.id.etPassword).toString());

        type(login, R.id.etUser, "8035550999");
        tap(login, R.id.tvLoginbtn);
        await(() -> error(login, R.id.etUser) != null);
        assertEquals(login.getString(R.string.user_not_exist), error(login, R.id.etUser).toString());

        type(login, R.id.etUser, "80355");
        tap(login, R.id.tvLoginbtn);
        assertEquals(login.getString(R.string.phone_format_error), error(login, R.id.etUser).toString());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLogin());
    }

    @Test
    public void thePickedCountryCodeIsTheOneTheLoginUses() throws Exception {
        // A second account with the same number under code 234 and another password, so the login
        // comes back as u2 only if the picked code is used.
        server.signInRoutes.addAccount("234", "8035550123", "secret9", "u2", "Chidi");
        TRLoginActivity login = loginScreen();
        tap(login, R.id.tvCountryCode);
        Intent pick = started(login);
        assertEquals(TRCountryPickerActivity.class.getName(), pick.getComponent().getClassName());

        TRCountryPickerActivity picker = start(TRCountryPickerActivity.class, pick);
        type(picker, R.id.et_search, "nigeria");
        RecyclerView list = picker.findViewById(R.id.rv_country);
        // Measuring and laying out by hand gives the RecyclerView its child views so getChildAt(0)
        // exists, and searching nigeria leaves one row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        assertEquals(234, result.getIntExtra("cc", -1));

        // Hands the picker's result to the login screen as its returned result, after which the
        // code field reads +234.
        Shadows.shadowOf(login).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+234", ((TextView) login.findViewById(R.id.tvCountryCode)).getText().toString());
        type(login, R.id.etUser, "8035550123");
        type(login, R.id.etPassword, "secret9");
        tap(login, R.id.tvLoginbtn);
        await(login::isFinishing);
        assertEquals("u2", UserManager.getUserId());
    }

    @Test
    public void event118LogsInAgainWithTheStoredToken() throws Exception {
        // Saves a session for u1 under login type 3; a different token after event 118 shows the
        // relogin went through the server.
        UserManager.saveUser(3, server.signIn("u1"));
        String oldToken = UserManager.getToken();
        TRLoginActivity login = loginScreen();
        EventBus.getInstance().post(new BusEvent(118));
        await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(login).getResultCode());
        assertEquals("u1", UserManager.getUserId());
        assertNotEquals(oldToken, UserManager.getToken());
    }

    @Test
    public void aReloginThatGetsNoReplySaysSoOnce() throws Exception {
        UserManager.saveUser(3, server.signIn("u1"));
        TRLoginActivity login = loginScreen();
        // Stopping the server after the screen is up leaves the relogin without a reply, and
        // toasts are reset so the count covers only this attempt.
        server.stop();
        ShadowToast.reset();
        EventBus.getInstance().post(new BusEvent(118));
        await(() -> ShadowToast.shownToastCount() > 0);
        // Exactly one login_fail toast is shown.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(login.getString(R.string.login_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEyeShowsThePasswordAsText() {
        TRLoginActivity login = loginScreen();
        tap(login, R.id.pwdEye);
        int type = ((TextView) login.findViewById(R.id.etPassword)).getInputType();
        // One tap on the eye switches the input type to visible-password text.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, type);
    }

    @Test
    public void facebookAndGoogleOpenTheirSignIn() {
        TRLoginActivity login = loginScreen();
        RecyclerView list = login.findViewById(R.id.layout3rdLogin);
        // Laid out by hand so both entries have view holders; the intents started show position 1
        // is Google and position 0 Facebook.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Google's sign-in is started for a result with LoginManager.REQUEST_GOOGLE, and the
        // loading view is shown meanwhile.
        org.robolectric.shadows.ShadowActivity.IntentForResult google =
                Shadows.shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginManager.REQUEST_GOOGLE, google.requestCode);
        assertTrue(google.intent.getComponent().getClassName().contains("SignInHubActivity"));
        assertTrue(SignInScreens.visible(login, R.id.loading));

        // Back is pressed and a second of main-looper time passes before the Facebook tap, which
        // must then start FacebookActivity for a result.
        login.onBackPressed();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent facebook = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
    }
}
