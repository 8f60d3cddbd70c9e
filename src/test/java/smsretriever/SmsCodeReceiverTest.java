/*
 * Tests SmsCodeReceiver together with LoginActivity against the account test server from
 * AccountTestEnv, which is made before each test and stopped after it. The first test stores a
 * country code, types a number, asks for a code and waits until the server holds one and the input
 * accepts codes. It then delivers an SMS_RETRIEVED intent carrying the code and expects the code
 * filled in, the activity finishing and is_logged_in saved. The second test sends the same kind of
 * SMS without asking for a code and expects nothing filled in and the activity left open. waitFor
 * polls a condition while running the main looper.
 */
package smsretriever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import accountserver.AccountTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * SMS-code sign-in: the code is sent, the SMS it arrives in fills the code and signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsCodeReceiverTest {
    AccountTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Stops after 400 rounds of 25 ms, about 10 s, without failing; the asserts after each
        // wait report it if the condition never came true.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void codeFromTheSmsSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server keys users by country code, a dash and the number, the same two parts that
        // are stored and typed below.
        env.server.addUser("234-8031234567", "secret-6", "Femi");
        app.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit().putString("country_code", "234").commit();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // The SMS flow needs code sign-in to be the mode the screen starts in.
        assertTrue(activity.presenter.codeLoginMode);
        activity.accountInput.setText("8031234567");
        activity.agreementCheck.setChecked(true);
        assertTrue(activity.smsCodeInput.getCodeButton.isEnabled());
        activity.smsCodeInput.getCodeButton.performClick();
        // Both must hold before the SMS is sent: the server has issued the code and the input is
        // ready to take one.
        waitFor(() -> env.server.smsCodes.containsKey("234-8031234567") && activity.smsCodeInput.codeEnabled);
        String code = env.server.smsCodes.get("234-8031234567");
        assertNotNull(code);

        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The message follows the SMS Retriever format, with the code embedded in free text that
        // the receiver has to pick it out of.
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + code + ". FA+9qCX9VSu");
        // onReceive is called directly rather than through a broadcast, so it has run on this
        // thread before the assert below.
        new SmsCodeReceiver().onReceive(app, sms);
        assertEquals(code, activity.smsCodeInput.getText());
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(app.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getBoolean("is_logged_in", false));
    }

    @Test
    public void smsArrivingWhenNoCodeIsAwaitedSignsNothingIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        env.server.addUser("234-8031234567", "secret-6", "Femi");
        app.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit().putString("country_code", "234").commit();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        activity.accountInput.setText("8031234567");
        activity.agreementCheck.setChecked(true);
        // Cleared so the wait below reacts only to a toast shown after this point.
        ShadowToast.reset();

        // No code was asked for, so the SMS fills nothing in and no sign-in is sent.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 123456. FA+9qCX9VSu");
        new SmsCodeReceiver().onReceive(app, sms);
        assertEquals("", activity.smsCodeInput.getText());
        // waitFor returns once any toast is shown; the assert then requires that ShadowToast
        // recorded no text for it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
