/*
 * Exercises XNManager's token handling against a local account server from AccountTestEnv. Each
 * test starts logged in: setUp initialises the manager singleton with the SDK's auth parameters
 * and stores a login for a user added to the server. refresh turns the callback-based refreshToken
 * into a blocking call, so a test can assert on the new token or the error code and then on what
 * the manager stored.
 */
package com.transsion.palmsdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.transsion.palmsdk.PalmID;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;

import accountserver.AccountTestEnv;
import app.token.TokenStore;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XNManagerTest {
    AccountTestEnv env;
    Context context;
    /**
     * The manager is a process-wide singleton, so state left by one test carries into the next
     * unless setUp overwrites it.
     */
    XNManager manager;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
        context = RuntimeEnvironment.getApplication();
        manager = XNManager.getInstance();
        manager.init(PalmID.getInstance(context).getAuthParam());
        env.storeLogin(context, env.server.addUser("bob@example.com", "secret-2", "Bob"));
    }

    @After
    public void tearDown() {
        // Stops the account server that AccountTestEnv started.
        env.server.stop();
    }

    Object refresh() throws Exception {
        // Success adds the token as a String and failure adds the code as an Integer, so callers
        // tell the two apart by type.
        LinkedBlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        manager.refreshToken(context, null, new PalmID.ResultCallback<String>() {
            @Override
            public void onSuccess(String token) {
                answers.add(token);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                answers.add(errorCode);
            }
        });
        // Returns null if neither callback fires within 20 seconds.
        return answers.poll(20, TimeUnit.SECONDS);
    }

    @Test
    public void refreshStoresTheNewToken() throws Exception {
        String before = manager.getToken(context);
        Object token = refresh();
        // A successful refresh returns a token that differs from the one stored before.
        assertNotEquals(before, token);
        assertEquals(token, manager.getToken(context));
        assertTrue(manager.isLoggedIn(context));
        Thread.sleep(5); // the time left counts from the refresh's millisecond, which gives 0 itself
        assertTrue(manager.getRefreshTimeLeft(context) > 0);
    }

    @Test
    public void expiredRefreshTokenLogsOutSilently() throws Exception {
        // A refresh token the server no longer knows answers 40055.
        TokenStore.SingletonHolder.instance.saveToken(context, manager.getToken(context), "spent");
        // The saved pair keeps the current access token but swaps in a refresh token the server
        // never issued, so the refresh fails.
        assertEquals(40055, refresh());
        assertFalse(manager.isLoggedIn(context));
        assertEquals("", manager.getToken(context));
        // The failed refresh clears the whole session: the login state, the token and the cached
        // account info.
        assertNull(TokenStore.SingletonHolder.instance.getAccountInfo(context));
    }

    @Test
    public void theFirstAccountScreenSetsTheManagerUpOnce() {
        // Clears the provider so the first screen below has to create it.
        manager.provider = null;
        Robolectric.buildActivity(UserCenterActivity.class).setup();
        XNManager.AccountProvider provider = manager.provider;
        assertNotNull(provider);
        assertTrue(manager.isLoggedIn(context));
        Robolectric.buildActivity(UserCenterActivity.class).setup();
        // The second screen reuses the existing provider instead of making a new one.
        assertSame(provider, manager.provider);
    }
}
