/*
 * Robolectric test of the screen shown after a third-party sign-in merged accounts. A LoginRes
 * with two third-party entries is passed as the loginRes extra. The test checks the listed names
 * and that the OK button finishes the activity.
 */
package com.transsion.xuanniao.account.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.transsion.xuanniao.account.model.data.LoginRes;

import app.res.ViewIdRes;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After a third-party sign-in merged accounts, the screen lists them; OK closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSuccessfullyActivityTest {
    @Test
    public void mergedAccountsAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        LoginRes res = new LoginRes();
        res.loginedThird = new ArrayList<>();
        for (String name : new String[]{"ann.g", "ann.fb"}) {
            LoginRes.AuthorizeThird third = new LoginRes.AuthorizeThird();
            third.displayName = name;
            res.loginedThird.add(third);
        }
        LoginSuccessfullyActivity activity = Robolectric.buildActivity(LoginSuccessfullyActivity.class,
                new Intent(app, LoginSuccessfullyActivity.class).putExtra("loginRes", res)).setup().get();
        // Each display name is written as a middle dot, the name and a newline, so two names give
        // two dotted lines with a trailing newline.
        assertEquals("·ann.g\n·ann.fb\n",
                ((TextView) activity.findViewById(ViewIdRes.oldAccounts)).getText().toString());
        // The looper clock moves on two seconds so the OK click is not dropped for coming within a
        // second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(ViewIdRes.okButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
