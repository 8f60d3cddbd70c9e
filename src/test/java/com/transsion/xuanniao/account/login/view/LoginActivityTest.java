/*
 * Robolectric tests of the login screen as opened by the auth service for another app's request,
 * each against a new AccountTestEnv whose server is stopped afterwards. setUp adds a user,
 * installs the client package the request names and binds VelbeLorService in the same process.
 * openLogin() sends authorizeHost and returns the screen the service started. signIn() fills and
 * submits the password form, and waitFor() idles the main looper until a condition holds. The
 * tests check the answer delivered to the waiting request, the masked password field, the mode of
 * the next login screen and the error after a wrong password.
 */
package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.transsion.palmsdk.PalmAuthParam;
import com.transsion.palmsdk.auth.VelbeLorService;

import accountserver.AccountServer;
import accountserver.AccountTestEnv;
import ipc.IPalmAuthService;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A second app asks the auth service for the user; the login screen opens, signs in with a
 * password through the stand-in server, and the waiting request gets the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginActivityTest {
    AccountTestEnv env;
    AccountServer.User user;
    IPalmAuthService service;
    Application app;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
        app = RuntimeEnvironment.getApplication();
        user = env.server.addUser("ann@example.com", "secret-1", "Ann");
        // The package named in the auth param is installed so that the package manager knows it.
        PackageInfo client = new PackageInfo();
        client.packageName = "com.example.client";
        client.applicationInfo = new ApplicationInfo();
        client.applicationInfo.packageName = client.packageName;
        shadowOf(app.getPackageManager()).installPackage(client);
        VelbeLorService velbeLorService = Robolectric.buildService(VelbeLorService.class).create().get();
        // onBind is called directly and the returned binder is wrapped with Stub.asInterface, so
        // calls reach the service in the same process.
        service = IPalmAuthService.Stub.asInterface(velbeLorService.onBind(new Intent("intent.action.PALM_ACCOUNT_AUTH")));
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    Bundle params() {
        Bundle params = new Bundle();
        // The package name here matches the one installed in setUp.
        params.putParcelable("auth_param", new PalmAuthParam("client-a", "sign-a", "com.example.client", "profile", false, false, true, false));
        params.putBoolean("host_mode", false);
        return params;
    }

    /** The login screen the service opened for a waiting request. */
    ActivityController<LoginActivity> openLogin(AccountTestEnv.Answers answers) throws Exception {
        service.authorizeHost(params(), answers);
        Intent started = null;
        // Waits up to about twenty seconds (800 × 25 ms) for the service to start an activity; the
        // screen is then built from that exact intent.
        for (int i = 0; i < 800 && started == null; i++) {
            Thread.sleep(25);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the service opened no screen", started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, started).setup();
    }

    void signIn(LoginActivity activity, String password) throws Exception {
        // The screen opens in SMS-code mode.
        activity.switchModeButton.performClick();
        activity.accountInput.setText("ann@example.com");
        activity.passwordInput.setText(password);
        // The login button is checked to be enabled only after the account, password and agreement
        // are all set.
        activity.agreementCheck.setChecked(true);
        assertTrue(activity.loginButton.isEnabled());
        // Clicks within a second of the last one are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.loginButton.performClick();
    }

    /**
     * Polls up to about ten seconds at 25 ms. A timeout returns quietly, and the callers assert
     * afterwards.
     */
    void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void passwordSignInAnswersTheWaitingRequestAndLaterAuthorizeCalls() throws Exception {
        AccountTestEnv.Answers answers = new AccountTestEnv.Answers();
        LoginActivity activity = openLogin(answers).get();
        signIn(activity, "secret-1");
        // The waiting request is answered through the same Answers object that was passed to
        // authorizeHost.
        waitFor(() -> !answers.results.isEmpty());
        Bundle result = answers.take();
        assertEquals("Ann", new JSONObject(result.getString("user_info")).getString("nickName"));
        assertTrue(new JSONObject(result.getString("token_info")).getString("access_token").length() > 0);
        assertTrue(activity.isFinishing());

        AccountTestEnv.Answers later = new AccountTestEnv.Answers();
        // A later authorize call, with no login screen in between, answers with the same user.
        service.authorize(params(), later);
        Bundle user = later.take();
        assertEquals("Ann", new JSONObject(user.getString("user_info")).getString("nickName"));
    }

    @Test
    public void typedPasswordIsMasked() throws Exception {
        LoginActivity activity = openLogin(new AccountTestEnv.Answers()).get();
        // The password field must use PasswordTransformationMethod as soon as the screen opens.
        assertTrue(activity.passwordInput.getEdit().getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void afterAPasswordSignInTheNextLoginScreenOpensInPasswordMode() throws Exception {
        LoginActivity activity = openLogin(new AccountTestEnv.Answers()).get();
        signIn(activity, "secret-1");
        waitFor(activity::isFinishing);
        // Signed out since, so the login screen shows instead of skipping on.
        app.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit().putBoolean("is_logged_in", false).commit();
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // The new screen fills in the last account from the earlier sign-in, so the test waits for
        // that before checking the mode.
        waitFor(() -> "ann@example.com".equals(next.accountInput.getText()));
        assertEquals("ann@example.com", next.accountInput.getText());
        assertFalse(next.presenter.codeLoginMode);
        assertEquals(View.VISIBLE, next.passwordInput.getVisibility());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        LoginActivity activity = openLogin(new AccountTestEnv.Answers()).get();
        ShadowToast.reset();
        signIn(activity, "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast text is the server's message for a wrong password, and the screen stays open
        // with its error view shown.
        assertEquals("Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.loginByPwdError.getVisibility());
        assertTrue(!activity.isFinishing());
    }
}
