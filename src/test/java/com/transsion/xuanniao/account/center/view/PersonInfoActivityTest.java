package com.transsion.xuanniao.account.center.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
 * stored and shown.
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

    @Test
    public void renamedUserIsChangedAtTheServerAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountServer.User user = env.server.addUser("eve@example.com", "secret-5", "Eve");
        env.storeLogin(app, user);
        PersonInfoActivity activity = Robolectric.buildActivity(PersonInfoActivity.class, new Intent(app, PersonInfoActivity.class)).setup().get();
        assertEquals("Eve", activity.nameRow.getText().toString());

        activity.nameRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = findEdit(dialog.getWindow().getDecorView());
        assertEquals("Eve", edit.getText().toString());
        edit.setText("Evelyn");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 400 && !"Evelyn".equals(activity.nameRow.getText().toString()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Evelyn", activity.nameRow.getText().toString());
        assertEquals("Evelyn", user.profile.getString("nickname"));
        assertEquals("Evelyn", TokenStore.SingletonHolder.instance.getAccountInfo(app).nickname);
    }
}
