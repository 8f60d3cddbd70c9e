/*
 * Covers sign-up through the verify and sign-up screens under Robolectric, against a local
 * ShortVideoServer per test that has no accounts unless a test adds one. verifyScreen opens the
 * verify screen in a given mode and waits for its captcha image. Tests then type a phone and the
 * captcha answer read from the server, tap send, and build the sign-up screen from the intent the
 * verify screen started. The SMS code is also read back from the server, so no fixed codes are
 * needed. Failure cases use a stopped server, a code chosen to differ from the issued one, or an
 * already registered phone.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

/** Sign-up from the login screen: phone and image captcha, then the SMS code and a password. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRVerifyActivityTest {
    /**
     * Fresh and empty for each test, so phone 8035550123 is free to register unless a test adds
     * it.
     */
    private ShortVideoServer server;

    @Before
    public void setUp() throws Exception {
        server = SignInScreens.startServer();
    }

    @After
    public void tearDown() {
        SignInScreens.stopServer(server);
    }

    /**
     * from selects the verify screen's mode; every test here passes FROM_SIGN_UP.
     */
    private TRVerifyActivity verifyScreen(int from) throws InterruptedException {
        final TRVerifyActivity verify = start(TRVerifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TRVerifyActivity.class).putExtra("from", from));
        // Returns only once the captcha bitmap is shown, so lastCaptchaAnswer refers to this
        // screen's captcha.
        await(() -> ((ImageView) verify.findViewById(R.id.imgCaptchaNumber)).getDrawable() instanceof BitmapDrawable);
        return verify;
    }

    @Test
    public void signsUpWithTheCaptchaAndTheSmsCodeTheBackendIssued() throws Exception {
        TRVerifyActivity verify = verifyScreen(TRVerifyActivity.FROM_SIGN_UP);
        // With no country chosen the screen shows +1, matching the country code 1 that sentCode
        // looks up below.
        assertEquals("+1", ((android.widget.TextView) verify.findViewById(R.id.tvCountryCode)).getText().toString());
        assertEquals("Send code", ((android.widget.TextView) verify.findViewById(R.id.tvSend)).getText().toString());
        type(verify, R.id.etPhone, "8035550123");
        type(verify, R.id.etCaptchaNumber, server.signInRoutes.lastCaptchaAnswer());
        tap(verify, R.id.tvSend);
        // Send is asynchronous; the next screen starts only after the server accepts the captcha
        // and sends the code.
        await(() -> Shadows.shadowOf(verify).peekNextStartedActivityForResult() != null);
        Intent next = started(verify);
        assertEquals(TRSignUpActivity.class.getName(), next.getComponent().getClassName());
        // A non-null code shows the server sent an SMS for country code 1 and this phone.
        String code = server.signInRoutes.sentCode("1", "8035550123");
        assertNotNull(code);

        TRSignUpActivity signUp = start(TRSignUpActivity.class, next);
        type(signUp, R.id.etCaptchaCode, code);
        type(signUp, R.id.etPassword, "secret1");
        tap(signUp, R.id.tvSignUpBtn);
        await(signUp::isFinishing);
        // A successful sign-up finishes with RESULT_OK and leaves an account session in
        // UserManager.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(signUp).getResultCode());
        assertTrue(UserManager.isLogin());
        assertTrue(UserManager.isAccountLogin());
        // The expected name is user followed by the phone's last four digits, 0123.
        assertEquals("user0123", server.signInRoutes.user(UserManager.getUserId()).name);
    }

    @Test
    public void comingBackFromSignUpWithoutAnAccountWaitsForANewCaptchaAnswer() throws Exception {
        TRVerifyActivity verify = verifyScreen(TRVerifyActivity.FROM_SIGN_UP);
        type(verify, R.id.etPhone, "8035550123");
        type(verify, R.id.etCaptchaNumber, server.signInRoutes.lastCaptchaAnswer());
        tap(verify, R.id.tvSend);
        await(() -> Shadows.shadowOf(verify).peekNextStartedActivityForResult() != null);
        // Hands back RESULT_CANCELED with no data, as when sign-up is left without creating an
        // account.
        Shadows.shadowOf(verify).receiveResult(started(verify), Activity.RESULT_CANCELED, null);
        // The used captcha answer is cleared and send stays disabled until a new answer is typed.
        assertEquals("", ((android.widget.TextView) verify.findViewById(R.id.etCaptchaNumber)).getText().toString());
        assertFalse(verify.findViewById(R.id.tvSend).isEnabled());
    }

    @Test
    public void aSignUpThatGetsNoReplySaysSo() throws Exception {
        // Started directly with cc and userPhone extras, so no captcha or SMS round trip is needed
        // before the server goes away.
        TRSignUpActivity signUp = start(TRSignUpActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TRSignUpActivity.class).putExtra("cc", "1").putExtra("userPhone", "8035550123"));
        // With the server stopped, the sign-up request gets no reply and the code 123456 is never
        // checked.
        server.stop();
        type(signUp, R.id.etCaptchaCode, "123456");
        type(signUp, R.id.etPassword, "secret1");
        tap(signUp, R.id.tvSignUpBtn);
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(signUp.getString(R.string.register_fail), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesABadPhoneAndAWrongCaptcha() throws Exception {
        TRVerifyActivity verify = verifyScreen(TRVerifyActivity.FROM_SIGN_UP);
        // Five digits is not a valid phone. The error is asserted without await, so the screen
        // raises it before any request.
        type(verify, R.id.etPhone, "12345");
        type(verify, R.id.etCaptchaNumber, server.signInRoutes.lastCaptchaAnswer());
        tap(verify, R.id.tvSend);
        assertEquals(verify.getString(R.string.phone_format_error), error(verify, R.id.etPhone).toString());

        type(verify, R.id.etPhone, "8035550123");
        // A four-digit answer that differs from the issued one: 0000, or 1111 if 0000 was issued.
        String wrong = server.signInRoutes.lastCaptchaAnswer().equals("0000") ? "1111" : "0000";
        type(verify, R.id.etCaptchaNumber, wrong);
        tap(verify, R.id.tvSend);
        await(() -> error(verify, R.id.etCaptchaNumber) != null);
        assertEquals(verify.getString(R.string.captcha_error), error(verify, R.id.etCaptchaNumber).toString());
        // The server issued no SMS code, so the wrong captcha stopped the send.
        assertNull(server.signInRoutes.sentCode("1", "8035550123"));
    }

    @Test
    public void refusesAPhoneThatIsAlreadyRegistered() throws Exception {
        // Registering this phone first makes the send fail with the phone_exists toast.
        server.signInRoutes.addAccount("1", "8035550123", "secret1", "u1", "Ada");
        TRVerifyActivity verify = verifyScreen(TRVerifyActivity.FROM_SIGN_UP);
        type(verify, R.id.etPhone, "8035550123");
        type(verify, R.id.etCaptchaNumber, server.signInRoutes.lastCaptchaAnswer());
        tap(verify, R.id.tvSend);
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(verify.getString(R.string.phone_exists), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // No next screen was launched.
        assertNull(started(verify));
    }

    @Test
    public void signUpWithoutAPhoneOrWithAWrongCodeIsRefused() throws Exception {
        // Without a userPhone extra the sign-up screen refuses at once with a toast, asserted
        // without waiting.
        TRSignUpActivity noPhone = start(TRSignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TRSignUpActivity.class).putExtra("cc", "1"));
        type(noPhone, R.id.etCaptchaCode, "123456");
        type(noPhone, R.id.etPassword, "secret1");
        tap(noPhone, R.id.tvSignUpBtn);
        assertEquals(noPhone.getString(R.string.phone_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        TRVerifyActivity verify = verifyScreen(TRVerifyActivity.FROM_SIGN_UP);
        type(verify, R.id.etPhone, "8035550123");
        type(verify, R.id.etCaptchaNumber, server.signInRoutes.lastCaptchaAnswer());
        tap(verify, R.id.tvSend);
        await(() -> Shadows.shadowOf(verify).peekNextStartedActivityForResult() != null);
        TRSignUpActivity signUp = start(TRSignUpActivity.class, started(verify));
        String code = server.signInRoutes.sentCode("1", "8035550123");
        // A six-digit code that differs from the issued one: 000000, or 111111 if 000000 was
        // issued.
        type(signUp, R.id.etCaptchaCode, code.equals("000000") ? "111111" : "000000");
        type(signUp, R.id.etPassword, "secret1");
        tap(signUp, R.id.tvSignUpBtn);
        await(() -> error(signUp, R.id.etCaptchaCode) != null);
        assertEquals(signUp.getString(R.string.captcha_error), error(signUp, R.id.etCaptchaCode).toString());
        // A refused code leaves no session.
        assertTrue(!UserManager.isLogin());
    }
}
