/*
 * Binds VelbeLorService the way a client would, with the auth action, and calls its
 * IPalmAuthService methods in-process. AccountTestEnv supplies the account server and an Answers
 * callback whose take returns the result Bundle. No login is stored, so both tests see refusals.
 */
package com.transsion.palmsdk.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.transsion.palmsdk.PalmAuthParam;

import accountserver.AccountTestEnv;
import ipc.IPalmAuthService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VelbeLorServiceTest {
    AccountTestEnv env;
    IPalmAuthService service;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
        VelbeLorService velbeLorService = Robolectric.buildService(VelbeLorService.class).create().get();
        // asInterface wraps the binder from onBind, so calls go through the AIDL interface.
        service = IPalmAuthService.Stub.asInterface(velbeLorService.onBind(new Intent("intent.action.PALM_ACCOUNT_AUTH")));
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    Bundle authorize(boolean reqToken) throws Exception {
        Bundle params = new Bundle();
        // reqToken is the fifth constructor argument, and the other values are fixed test values.
        params.putParcelable("auth_param", new PalmAuthParam("client-a", "sign-a", "com.example.client", "profile", reqToken, false, true, false));
        AccountTestEnv.Answers answers = new AccountTestEnv.Answers();
        service.authorize(params, answers);
        return answers.take();
    }

    @Test
    public void authorizeWhenLoggedOutAnswersNotLoggedIn() throws Exception {
        // With no stored login the status is -102.
        assertEquals(-102, authorize(false).getInt("status"));
    }

    @Test
    public void authorizeHostWithoutParamsIsRefused() throws Exception {
        AccountTestEnv.Answers answers = new AccountTestEnv.Answers();
        // An empty Bundle carries no auth parameters, so the answer holds an error code and
        // message rather than a result.
        service.authorizeHost(new Bundle(), answers);
        Bundle result = answers.take();
        assertEquals(40101, result.getInt("error_code"));
        assertTrue(result.containsKey("error_message"));
    }
}
