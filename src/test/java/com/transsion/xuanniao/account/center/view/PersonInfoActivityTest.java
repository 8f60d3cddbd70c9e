/*
 * Robolectric tests for the profile screen and the user centre, each against a new AccountTestEnv
 * whose server is stopped afterwards. Every test adds a user, stores their login and builds
 * PersonInfoActivity. rename() drives the name dialog end to end and waits for the row to change.
 * The tests then compare the row, the server's profile and the login stored by TokenStore. The
 * last test reads row labels, the gender choice dialog and the first button of the user centre.
 */
package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import accountserver.AccountServer;
import accountserver.AccountTestEnv;
import app.token.TokenStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile's name row opens the name editor; the confirmed name is changed at the server,
 * stored and shown, also after the expired token is refreshed. The profile and the user centre
 * read in words.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonInfoActivityTest {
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
     * Depth-first search of a view tree that returns the first EditText it meets, or null if there
     * is none. The dialog's field is found this way because the test holds no id for it.
     */
    static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    void rename(PersonInfoActivity activity, String name) throws Exception {
        activity.nameRow.performClick();
        // The name row's click is expected to show an AlertDialog, and the latest dialog
        // Robolectric saw is taken.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = findEdit(dialog.getWindow().getDecorView());
        // The editor must open prefilled with the nickname of the current account.
        assertEquals(activity.account.nickname, edit.getText().toString());
        edit.setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits up to about ten seconds (400 × 25 ms) for the row to show the new name. A timeout
        // is not failed here, so callers assert afterwards.
        for (int i = 0; i < 400 && !name.equals(activity.nameRow.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void renamedUserIsChangedAtTheServerAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountServer.User user = env.server.addUser("eve@example.com", "secret-5", "Eve");
        env.storeLogin(app, user);
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class, new Intent(app, PersonInfoActivity.class)).setup().get();
        assertEquals("Eve", activity.nameRow.getText().toString());

        rename(activity, "Evelyn");
        assertEquals("Evelyn", activity.nameRow.getText().toString());
        assertEquals("Evelyn", user.profile.getString("nickname"));
        // The new name must also reach the locally stored account info, not just the screen and
        // the server.
        assertEquals("Evelyn", TokenStore.SingletonHolder.instance.getAccountInfo(app).nickname);
    }

    @Test
    public void renameWithAnExpiredTokenIsSentAgainAfterTheRefresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountServer.User user = env.server.addUser("eve@example.com", "secret-5", "Eve");
        env.storeLogin(app, user);
        // The server no longer knows the access token; no auth service has been created.
        TokenStore.SingletonHolder.instance.saveToken(app, "expired", TokenStore.SingletonHolder.instance.getRefreshToken(app));
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class, new Intent(app, PersonInfoActivity.class)).setup().get();

        rename(activity, "Evelyn");
        assertEquals("Evelyn", user.profile.getString("nickname"));
        assertEquals("Evelyn", activity.nameRow.getText().toString());
        // The stored access token has been replaced, which shows that the refresh took place.
        assertNotEquals("expired", TokenStore.SingletonHolder.instance.getToken(app));
    }

    @Test
    public void profileAndUserCentreReadInWords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountServer.User user = env.server.addUser("eve@example.com", "secret-5", "Eve");
        // Gender 2 is set on the server before the login is stored, and the screen must show it as
        // Female.
        user.profile.put("gender", 2);
        env.storeLogin(app, user);
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class, new Intent(app, PersonInfoActivity.class)).setup().get();
        ViewGroup rows = (ViewGroup) activity.nameRow.getParent();
        // Each row's label is the view just before it in the same parent.
        assertEquals("Name", ((TextView) rows.getChildAt(rows.indexOfChild(activity.nameRow) - 1)).getText().toString());
        assertEquals("Gender", ((TextView) rows.getChildAt(rows.indexOfChild(activity.genderRow) - 1)).getText().toString());
        assertEquals("Female", activity.genderRow.getText().toString());

        // The choices read 1, 2, 0 as words; picking the third sends 0.
        activity.genderRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Male", dialog.getListView().getAdapter().getItem(0));
        assertEquals("Prefer not to say", dialog.getListView().getAdapter().getItem(2));
        // Clicking item 2 sends the change to the server; the loop then waits up to about ten
        // seconds for the row to read the new choice.
        shadowOf(dialog).clickOnItem(2);
        for (int i = 0; i < 400 && !"Prefer not to say".equals(activity.genderRow.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, user.profile.getInt("gender"));
        assertEquals("Prefer not to say", activity.genderRow.getText().toString());

        // The user centre's content view holds a container whose second child is the address
        // button.
        UserCenterActivity centre = Robolectric.buildActivity(UserCenterActivity.class, new Intent(app, UserCenterActivity.class)).setup().get();
        ViewGroup buttons = (ViewGroup) centre.findViewById(android.R.id.content);
        assertEquals("My addresses", ((Button) ((ViewGroup) buttons.getChildAt(0)).getChildAt(1)).getText().toString());
    }
}
