/*
 * Drives the password-reset screens under Robolectric against a local ShortVideoServer that each
 * test starts fresh and seeds with one account. A test either starts the reset screen directly
 * with phone and country-code extras, or reaches it through resetScreen, which walks the login
 * screen and the verify screen with its captcha and then starts the activity the verify screen
 * launched. The captcha answer and the SMS code come from the server's sign-in routes, so no fixed
 * values are needed. The final checks log in again with the old and the new password.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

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

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** Password reset from the login screen: phone and captcha, then the SMS code and a new password. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRResetActivityTest {
    /**
     * Set in setUp and stopped in tearDown; the tests read issued captcha answers and SMS codes
     * from its signInRoutes.
     */
    private ShortVideoServer server;

    @Before
    public void setUp() throws Exception {
        server = SignInScreens.startServer();
        // The account every test here resets: country code 1, phone 8035550123, old password
        // secret1, user id u1.
        server.signInRoutes.addAccount("1", "8035550123", "secret1", "u1", "Ada");
    }

    @After
    public void tearDown() {
        SignInScreens.stopServer(server);
    }

    private TRResetActivity resetScreen() throws InterruptedException {
        TRLoginActivity login = start(TRLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), TRLoginActivity.class));
        tap(login, R.id.resetPassword);
        Intent toVerify = started(login);
        TRVerifyActivity verify = start(TRVerifyActivity.class, toVerify);
        // Waits for the captcha bitmap, so the server has issued the captcha whose answer
        // lastCaptchaAnswer returns on the next line.
        await(() -> ((ImageView) verify.findViewById(R.id.imgCaptchaNumber)).getDrawable() instanceof BitmapDrawable);
        // The retrieve-password title shows the verify screen was opened in reset mode from the
        // resetPassword link.
        assertEquals(verify.getString(R.string.retrieve_password),
                ((android.widget.TextView) verify.findViewById(R.id.tv_title)).getText().toString());
        type(verify, R.id.etPhone, "8035550123");
        type(verify, R.id.etCaptchaNumber, server.signInRoutes.lastCaptchaAnswer());
        tap(verify, R.id.tvSend);
        // Sending is asynchronous and the next screen starts only after the server answers, so the
        // test waits before reading the launched intent.
        await(() -> Shadows.shadowOf(verify).peekNextStartedActivityForResult() != null);
        return start(TRResetActivity.class, started(verify));
    }

    @Test
    public void tapsAroundTheFieldsMoveTheFocusToThem() {
        // Started directly with username and cc extras, so the focus checks need no server round
        // trip.
        TRResetActivity reset = start(TRResetActivity.class, new Intent(RuntimeEnvironment.getApplication(), TRResetActivity.class)
                .putExtra("username", "8035550123").putExtra("cc", "1"));
        tap(reset, R.id.layoutCaptcha);
        assertTrue(reset.findViewById(R.id.etCaptchaCode).hasFocus());
        tap(reset, R.id.layoutNewPassword);
        assertTrue(reset.findViewById(R.id.etNewPassword).hasFocus());
    }

    @Test
    public void resetsThePasswordThatTheNextLoginTakes() throws Exception {
        TRResetActivity reset = resetScreen();
        // sentCode returns the SMS code the server issued for country code 1 and this phone during
        // resetScreen.
        type(reset, R.id.etCaptchaCode, server.signInRoutes.sentCode("1", "8035550123"));
        type(reset, R.id.etNewPassword, "fresh42");
        tap(reset, R.id.tvConfirm);
        // Once the server accepts the code and password, the screen finishes with RESULT_OK.
        await(reset::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reset).getResultCode());

        TRLoginActivity login = start(TRLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), TRLoginActivity.class));
        type(login, R.id.etUser, "8035550123");
        type(login, R.id.etPassword, "secret1");
        tap(login, R.id.tvLoginbtn);
        // The old password must now be refused: the login screen shows an error on the password
        // field instead of finishing.
        await(() -> error(login, R.id.etPassword) != null);
        type(login, R.id.etPassword, "fresh42");
        tap(login, R.id.tvLoginbtn);
        await(login::isFinishing);
        // Signing in with fresh42 yields the seeded user id, so the reset changed that account.
        assertEquals("u1", UserManager.getUserId());
    }

    @Test
    public void refusesAShortPasswordAndAWrongCode() throws Exception {
        TRResetActivity reset = resetScreen();
        String code = server.signInRoutes.sentCode("1", "8035550123");
        type(reset, R.id.etCaptchaCode, code);
        // Five characters is too short. The error is asserted without await, so the screen must
        // make this check itself before any request.
        type(reset, R.id.etNewPassword, "12345");
        tap(reset, R.id.tvConfirm);
        assertEquals(reset.getString(R.string.password_format_error), error(reset, R.id.etNewPassword).toString());

        type(reset, R.id.etNewPassword, "fresh42");
        // Picks a six-digit code that differs from the issued one: 000000, or 111111 if 000000 was
        // issued.
        type(reset, R.id.etCaptchaCode, code.equals("000000") ? "111111" : "000000");
        tap(reset, R.id.tvConfirm);
        await(() -> error(reset, R.id.etCaptchaCode) != null);
        assertEquals(reset.getString(R.string.captcha_error), error(reset, R.id.etCaptchaCode).toString());
        // A refused code leaves the screen open with the confirm button still enabled for another
        // try.
        assertFalse(reset.isFinishing());
        assertTrue(reset.findViewById(R.id.tvConfirm).isEnabled());
    }
}
