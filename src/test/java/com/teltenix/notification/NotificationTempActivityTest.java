/*
 * Drives NotificationTempActivity with notification-click intents and checks what it does with
 * them. It fetches every click-report URL, hands a web link to another activity or opens a deep
 * link through whatever activity resolves it, and broadcasts one feedback intent whose status
 * tells click from error. click builds the intent, feedback checks the single broadcast, and in
 * the web-link case the activity is expected to finish.
 */
package com.teltenix.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import clickreport.ClickReportServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationTempActivityTest {

    /**
     * Every click intent names test.FEEDBACK as its feedback action, which is the action
     * feedback() later expects on the broadcast.
     */
    static Intent click(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationTempActivity.class);
        intent.putExtra("notification_click_url", url);
        intent.putExtra("feedbackAction", "test.FEEDBACK");
        intent.putExtra("taskid", "t1");
        intent.putExtra("messageid", "m1");
        intent.putExtra("adid", "a1");
        return intent;
    }

    static Intent feedback(Application app) {
        // Asserts exactly one broadcast, so an earlier broadcast in the same test must be cleared
        // first; messageid is sent but not checked here.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent feedback = sent.get(0);
        assertEquals("test.FEEDBACK", feedback.getAction());
        assertEquals("feedback", feedback.getStringExtra("action"));
        assertEquals("t1", feedback.getStringExtra("taskid"));
        assertEquals("a1", feedback.getStringExtra("adid"));
        return feedback;
    }

    @Test
    public void webLinkReportsTheClicksOpensTheUrlAndFeedsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The local server queues each request path it receives; try-with-resources shuts it down
        // even when an assertion fails.
        try (ClickReportServer server = new ClickReportServer()) {
            Intent intent = click("https://example.test/page");
            intent.putExtra("notification_click_report_url1", server.url("/click?n=1"));
            intent.putExtra("notification_click_report_url2", server.url("/click?n=2"));

            NotificationTempActivity activity = Robolectric.buildActivity(NotificationTempActivity.class, intent).create().get();

            // A set is used because the two reports need not arrive in order; a poll that times
            // out after ten seconds yields null and is skipped, so a missing report shows up as a
            // set mismatch.
            Set<String> reported = new HashSet<>();
            for (int i = 0; i < 2; i++) {
                String request = server.requests.poll(10, TimeUnit.SECONDS);
                if (request != null) reported.add(request);
            }
            assertEquals(Set.of("/click?n=1", "/click?n=2"), reported);

            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals("https://example.test/page", opened.getStringExtra("extra_url"));
            // The web URL is not opened directly but passed to this activity class in the
            // extra_url extra.
            assertEquals("com.cyvenor.auth.AuthActivity", opened.getComponent().getClassName());
            assertEquals("click", feedback(app).getStringExtra("status"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void deepLinkOpensOnlyWhenAnActivityTakesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // With no activity registered for the demo scheme nothing is started and the feedback
        // reports error.
        Robolectric.buildActivity(NotificationTempActivity.class, click("demo://item/7")).create();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("error", feedback(app).getStringExtra("status"));

        // Cleared so that feedback() below sees only the broadcast from the second launch.
        shadowOf(app).clearBroadcastIntents();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "demo.viewer";
        info.activityInfo.name = "demo.viewer.ItemActivity";
        // The package manager shadow now resolves ACTION_VIEW for this exact Uri, so the second
        // launch finds a target and starts it with the Uri as data.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("demo://item/7")), info);
        Robolectric.buildActivity(NotificationTempActivity.class, click("demo://item/7")).create();
        assertEquals(Uri.parse("demo://item/7"), shadowOf(app).getNextStartedActivity().getData());
        assertEquals("click", feedback(app).getStringExtra("status"));
    }
}
