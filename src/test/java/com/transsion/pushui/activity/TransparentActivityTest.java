/*
 * Launches the transparent push activity with different intent extras and checks what it does
 * within onCreate. In every case the activity finishes right away. A tapped notification carrying
 * a link must open that link in an ACTION_VIEW intent and be recorded as clicked in the push
 * manager. A plain push message must be recorded as both shown and clicked.
 */
package com.transsion.pushui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.transsion.magicvideo.core.MainApp;
import com.transsion.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class TransparentActivityTest {

    /**
     * Only create() is run, so a finish() called from onCreate shows up in isFinishing without
     * start or resume.
     */
    private TransparentActivity open(Intent intent) {
        ActivityController<TransparentActivity> c = Robolectric.buildActivity(TransparentActivity.class, intent).create();
        return c.get();
    }

    @Test
    public void aTappedNotificationOpensItsLinkAndIsTrackedAsClicked() {
        Application app = RuntimeEnvironment.getApplication();
        // The click flag plus a JSON message with an id, title and link is the tapped-notification
        // case; the link must become the data of the started ACTION_VIEW intent.
        Intent intent = new Intent(app, TransparentActivity.class)
                .putExtra("extra_noti_click", true)
                .putExtra("message", "{\"messageId\":41,\"title\":\"New\",\"link\":\"https://example.com/v/1\"}");
        assertTrue(open(intent).isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/v/1", started.getDataString());
        // messageId 41 from the JSON is recorded as the long 41L in the manager's clicked set.
        assertTrue(PushManager.getInstance().clicked.contains(41L));
    }

    @Test
    public void aPushMessageReachesTheAppsPushReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        // With no click flag, the message is still expected to land in both the shown and clicked
        // sets.
        Intent intent = new Intent(app, TransparentActivity.class)
                .putExtra("message", "{\"messageId\":42,\"content\":\"hello\"}");
        assertTrue(open(intent).isFinishing());
        assertTrue(PushManager.getInstance().shown.contains(42L));
        assertTrue(PushManager.getInstance().clicked.contains(42L));
    }
}
