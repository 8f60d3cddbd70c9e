/*
 * Drives the feedback screen against servers it controls, passing the endpoint through the
 * feedback.url system property. The property is set per test and cleared in finally. The first
 * test covers the length counter and its 1000-character cap, refusal of empty text, and a
 * successful send. That send must close the screen and post one JSON body with the text, package
 * and version. The other two check that a refused connection and a 200 reply carrying an HTML
 * error page both leave the screen open, the latter with the failure toast. Threads finish in
 * their own time, so each test polls the looper in 20 ms steps.
 */
package com.transsion.tools.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import feedbackserver.FeedbackServer;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VishaFeedbackActivityTest {

    @Test
    public void feedbackArrivesWithPackageAndVersionAndEmptyTextIsNotSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The feedback server collects each request body it receives in received.
        try (FeedbackServer server = new FeedbackServer();
             ActivityController<VishaFeedbackActivity> c = Robolectric.buildActivity(VishaFeedbackActivity.class).setup()) {
            // Points the activity at the local server; clearing it in finally keeps later tests
            // from inheriting it.
            System.setProperty("feedback.url", server.url());
            VishaFeedbackActivity a = c.get();
            // 61 and then 999 characters stay within the limit, so no toast appears.
            a.detailInput.setText("x".repeat(61));
            a.detailInput.setText("x".repeat(999));
            ShadowLooper.idleMainLooper();
            assertNull(ShadowToast.getLatestToast());
            // Appending two characters to 999 asks for 1001. The counter stops at 1000 and the
            // max-length toast shows, so the input is capped at 1000.
            a.detailInput.append("xx");
            ShadowLooper.idleMainLooper();
            assertEquals("1000", a.lengthText.getText().toString());
            assertEquals(app.getString(R.string.reached_max_length_tip), ShadowToast.getTextOfLatestToast());
            // An empty text is refused with the feedback_empty toast instead of being sent.
            a.detailInput.setText("");
            a.submitButton.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(app.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());

            a.detailInput.setText("the subtitles are late");
            // The counter shows the text's length: the 22 characters of this sentence.
            assertEquals("22", a.lengthText.getText().toString());
            a.submitButton.performClick();
            // Up to 1000 rounds of 20 ms, about 20 seconds, for the request to finish and close
            // the screen.
            for (int i = 0; i < 1000 && !a.isFinishing(); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertTrue(a.isFinishing());
            assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
            assertEquals(1, server.received.size());
            JsonObject body = JsonParser.parseString(server.received.get(0)).getAsJsonObject();
            // The content is the typed text followed by the package name and a versionName of 1.0,
            // and type must be 1.
            assertEquals("the subtitles are late\n packageName= " + app.getPackageName() + " versionName= 1.0",
                    body.get("content").getAsString());
            assertEquals(1, body.get("type").getAsInt());
        } finally {
            System.clearProperty("feedback.url");
        }
    }

    @Test
    public void aRefusedFeedbackKeepsTheScreenOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is expected to listen on port 1 of the loopback address, so the send fails to
        // connect.
        System.setProperty("feedback.url", "http://127.0.0.1:1/feedback");
        try (ActivityController<VishaFeedbackActivity> c = Robolectric.buildActivity(VishaFeedbackActivity.class).setup()) {
            VishaFeedbackActivity a = c.get();
            a.detailInput.setText("hello");
            a.submitButton.performClick();
            // A fixed 100 rounds, about 2 seconds, since no event marks the failure; the screen
            // must still be open afterwards.
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertFalse(a.isFinishing());
        } finally {
            System.clearProperty("feedback.url");
        }
    }

    @Test
    public void aServerErrorPageShowsTheFailureToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/feedback", exchange -> {
            byte[] page = "<html>Internal Server Error</html>".getBytes(StandardCharsets.UTF_8);
            // A 200 status carrying an HTML error page must still count as a failure and show
            // feedback_failure.
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        System.setProperty("feedback.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/feedback");
        try (ActivityController<VishaFeedbackActivity> c = Robolectric.buildActivity(VishaFeedbackActivity.class).setup()) {
            VishaFeedbackActivity a = c.get();
            a.detailInput.setText("hello");
            a.submitButton.performClick();
            // Waits until any toast appears, up to 500 rounds of 20 ms.
            for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertEquals(app.getString(R.string.feedback_failure), ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
        } finally {
            System.clearProperty("feedback.url");
            // A delay of 0 stops the server at once instead of letting open exchanges finish.
            server.stop(0);
        }
    }
}
