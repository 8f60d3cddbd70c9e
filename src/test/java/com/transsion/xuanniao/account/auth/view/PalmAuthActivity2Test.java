/*
 * Runs the account authorization flow against AccountTestEnv's server. requestAuth stores a login
 * for Cy, binds VelbeLorService and calls authorizeHost with a PalmAuthParam, as a second app
 * would. It then polls the application for the activity the service starts. One test opens
 * PalmAuthActivity2 from that intent and confirms, expecting a Bundle with a token and Cy's user
 * info. The other sets the previous-login flag, opens PalmPrevActivity and presses back, expecting
 * an empty Bundle. Both waits sleep in real time and are capped by iteration counts.
 */
package com.transsion.xuanniao.account.auth.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.transsion.palmsdk.PalmAuthParam;
import com.transsion.palmsdk.auth.VelbeLorService;

import accountserver.AccountTestEnv;
import ipc.IPalmAuthService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed in, a second app's request opens the auth screen; confirming hands the app a token.
 * Back on the screen of the account signed in before cancels the request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PalmAuthActivity2Test {
    AccountTestEnv env;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh environment, and tearDown stops its server.
        env = new AccountTestEnv();
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    @Test
    public void confirmingGivesTheCallingAppAToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestEnv.Answers answers = new AccountTestEnv.Answers();
        Intent started = requestAuth(app, false, answers);
        assertEquals("intent.action.PALM_ID_AUTH", started.getAction());
        // setClass points the captured intent at the activity so Robolectric can build it from
        // that intent.
        started.setClass(app, PalmAuthActivity2.class);
        PalmAuthActivity2 activity = Robolectric.buildActivity(PalmAuthActivity2.class, started).setup().get();
        ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.content);
        ((ViewGroup) layout.getChildAt(0)).getChildAt(2).performClick();
        // Waits up to 400 rounds of 25 ms, about 10 seconds. Each round sleeps and then runs
        // pending main-looper tasks, stopping once an answer arrives.
        for (int i = 0; i < 400 && answers.results.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bundle result = answers.take();
        // token_info and user_info hold JSON strings. The access token must be non-empty and the
        // nickname must match the stored login, Cy.
        assertTrue(new JSONObject(result.getString("token_info")).getString("access_token").length() > 0);
        assertEquals("Cy", new JSONObject(result.getString("user_info")).getString("nickName"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnThePreviousAccountScreenCancelsTheRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestEnv.Answers answers = new AccountTestEnv.Answers();
        Intent started = requestAuth(app, true, answers);
        // With showPrevLogin set, the service is expected to start the PALM_ID_PREV screen instead
        // of PALM_ID_AUTH.
        assertEquals("intent.action.PALM_ID_PREV", started.getAction());
        started.setClass(app, PalmPrevActivity.class);
        PalmPrevActivity activity = Robolectric.buildActivity(PalmPrevActivity.class, started).setup().get();
        activity.onBackPressed();
        // Back is expected to answer with an empty Bundle and finish the screen.
        assertTrue(answers.take().isEmpty());
        assertTrue(activity.isFinishing());
    }

    /** Signed in as Cy, asks the service for a token as a second app does; returns the screen it opens. */
    private Intent requestAuth(Application app, boolean showPrevLogin, AccountTestEnv.Answers answers) throws Exception {
        env.storeLogin(app, env.server.addUser("cy@example.com", "secret-3", "Cy"));
        VelbeLorService velbeLorService = Robolectric.buildService(VelbeLorService.class).create().get();
        IPalmAuthService service = IPalmAuthService.Stub.asInterface(velbeLorService.onBind(new Intent("intent.action.PALM_ACCOUNT_AUTH")));
        Bundle params = new Bundle();
        // showPrevLogin takes the sixth position; every other argument is the same in both tests.
        params.putParcelable("auth_param", new PalmAuthParam("client-b", "sign-b", "com.example.client", "profile", true, showPrevLogin, true, false));
        service.authorizeHost(params, answers);

        Intent started = null;
        // Polls up to 800 rounds of 25 ms, about 20 seconds, for the service to start an activity.
        // getNextStartedActivity returns null until it has.
        for (int i = 0; i < 800 && started == null; i++) {
            Thread.sleep(25);
            started = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(started);
        return started;
    }
}
