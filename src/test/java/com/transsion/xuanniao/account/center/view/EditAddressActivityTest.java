/*
 * Robolectric tests for the address editor, each run against a new AccountTestEnv whose server is
 * stopped afterwards. setUp registers a user on that server and stores their login, so open()
 * gives an editor that is already signed in. The first test fills the form and saves. It polls
 * until the activity finishes, then reads the address list the server holds for the user. The
 * second test checks the empty-contact tip.
 */
package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import accountserver.AccountServer;
import accountserver.AccountTestEnv;
import app.token.TokenStore;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A new address is saved at the server, also after the expired token is refreshed; an empty
 * contact says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditAddressActivityTest {
    AccountTestEnv env;
    Application app;
    AccountServer.User user;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
        app = RuntimeEnvironment.getApplication();
        // Kept so the tests can read the profile that the server stores for this user.
        user = env.server.addUser("ida@example.com", "secret-7", "Ida");
        env.storeLogin(app, user);
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    /**
     * setup() drives the activity through create, start and resume, so its views exist when a test
     * touches them.
     */
    EditAddressActivity open() {
        return Robolectric.buildActivity(EditAddressActivity.class, new Intent(app, EditAddressActivity.class)).setup().get();
    }

    @Test
    public void addressWithAnExpiredTokenIsSavedAfterTheRefresh() throws Exception {
        // The server no longer knows the access token; no auth service has been created.
        TokenStore.SingletonHolder.instance.saveToken(app, "expired", TokenStore.SingletonHolder.instance.getRefreshToken(app));
        EditAddressActivity activity = open();
        activity.contactInput.setText("Ida Lee");
        activity.phoneInput.setText("8031234567");
        activity.addressEdit.setText("1 Main Street");
        activity.saveButton.performClick();
        // Polls at most 400 times at 25 ms, about ten seconds, and idles the main looper each pass
        // so that results posted back from the request are handled; it stops as soon as the
        // activity is finishing.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        JSONArray addresses = user.profile.getJSONArray("addresses");
        assertEquals(1, addresses.length());
        assertEquals("Ida Lee", addresses.getJSONObject(0).getString("name"));
    }

    @Test
    public void emptyContactShowsItsTip() {
        EditAddressActivity activity = open();
        // Focus goes to the contact field and then away to the address field, so the contact field
        // loses focus while it is still empty.
        activity.contactInput.getEdit().requestFocus();
        activity.addressEdit.requestFocus();
        assertEquals(View.VISIBLE, activity.contactEmptyTip.getVisibility());
        assertEquals("Enter the contact's name", activity.contactEmptyTip.getText().toString());
    }
}
