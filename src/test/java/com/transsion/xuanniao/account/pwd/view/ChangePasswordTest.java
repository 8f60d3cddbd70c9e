/*
 * Robolectric tests of the change-password flow, each against a new AccountTestEnv whose server is
 * stopped afterwards. VerifyPwdActivity checks the current password. When the password is right,
 * it starts SetPwdActivity and finishes. The test builds that screen from the started intent and
 * submits the new password, which must reach the user record on the server. waitFor() idles the
 * main looper until a condition holds.
 */
package com.transsion.xuanniao.account.pwd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import accountserver.AccountServer;
import accountserver.AccountTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The signed-in user confirms the current password, then sets a new one at the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordTest {
    AccountTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    /**
     * Polls up to about ten seconds at 25 ms. A timeout returns quietly, so each caller asserts
     * afterwards.
     */
    void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void verifiedUserSetsANewPassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountServer.User user = env.server.addUser("dee@example.com", "old-pass", "Dee");
        env.storeLogin(app, user);

        VerifyPwdActivity verify = Robolectric.buildActivity(VerifyPwdActivity.class, new Intent(app, VerifyPwdActivity.class)).setup().get();
        verify.passwordEdit.setText("old-pass");
        verify.nextButton.performClick();
        waitFor(verify::isFinishing);
        Intent next = shadowOf(verify).getNextStartedActivity();
        assertEquals(SetPwdActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent that VerifyPwdActivity started, so whatever that screen put in it
        // reaches SetPwdActivity.
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, next).setup().get();
        set.passwordEdit.setText("new-pass");
        set.submitButton.performClick();
        waitFor(set::isFinishing);
        assertTrue(set.isFinishing());
        // The server's record now holds the new password.
        assertEquals("new-pass", user.password);
    }

    @Test
    public void wrongCurrentPasswordShowsTheTip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        env.storeLogin(app, env.server.addUser("dee@example.com", "old-pass", "Dee"));
        VerifyPwdActivity verify = Robolectric.buildActivity(VerifyPwdActivity.class, new Intent(app, VerifyPwdActivity.class)).setup().get();
        verify.passwordEdit.setText("not-it");
        verify.nextButton.performClick();
        // Waits until any tip text shows, since the answer comes back from the server.
        waitFor(() -> verify.tipsText.length() > 0);
        assertTrue(verify.tipsText.getText().toString().startsWith("Too many wrong passwords. Try again in "));
        // After one wrong password the tip reports a wait, the next button is disabled and the
        // screen stays open.
        assertFalse(verify.nextButton.isEnabled());
        assertFalse(verify.isFinishing());
    }
}
