/*
 * Robolectric test of the country picker reached from the login screen, against a new
 * AccountTestEnv whose server is stopped afterwards. The login screen starts the picker for a
 * result, and the test builds the picker from that same intent. It waits for the list to load,
 * filters it and taps a row. It then feeds the picker's result back to the login screen by hand.
 */
package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import accountserver.AccountTestEnv;
import app.res.ViewIdRes;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The login screen's country code opens the country list from the server; a searched and picked
 * country comes back as the login screen's country code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountrySelectActivityTest {
    AccountTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new AccountTestEnv();
    }

    @After
    public void tearDown() {
        env.server.stop();
    }

    @Test
    public void pickedCountryBecomesTheLoginCountryCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        // Clicks within a second of the last one are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        login.accountInput.ccText.performClick();
        // The click must start the picker for a result; the recorded request keeps the intent
        // needed later to route the result back.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(CountrySelectActivity.class.getName(), request.intent.getComponent().getClassName());

        CountrySelectActivity select = Robolectric.buildActivity(CountrySelectActivity.class, request.intent).setup().get();
        RecyclerView list = select.findViewById(ViewIdRes.listView2);
        // The list fills only once the server answers, so the loop waits up to about ten seconds
        // for a non-empty adapter.
        for (int i = 0; i < 400 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        select.searchInput.setText("Nigeria");
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(select.isFinishing());

        // Robolectric does not deliver activity results on its own, so the picker's result code
        // and intent are passed to the login screen here.
        shadowOf(login).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The presenter keeps the bare calling code, while the field shows it with a plus sign.
        assertEquals("234", login.presenter.getCountryCode());
        assertEquals("+234", login.accountInput.ccText.getText().toString());
    }
}
