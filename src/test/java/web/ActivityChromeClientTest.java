/*
 * Tests ActivityChromeClient on a plain Robolectric activity. The first test asks the client for a
 * new window through a WebViewTransport message, loads a URL in the pop-up's WebViewClient and
 * expects the activity to start a VIEW intent for it. It also expects the video loading view to be
 * the same object on each call. The second test opens a JavaScript prompt, cancels the latest
 * dialog and expects the prompt's result to be cancelled.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityChromeClientTest {

    @Test
    public void popUpWindowHandsItsUrlToTheAppAndVideoProgressViewIsKept() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityChromeClient client = new ActivityChromeClient(activity);
        WebView page = new WebView(activity);
        WebView.WebViewTransport transport = page.new WebViewTransport();
        // The transport travels as the message's obj; onCreateWindow puts the pop-up WebView into
        // it, and that WebView is read back below.
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 1, transport);

        assertTrue(client.onCreateWindow(page, false, true, message));
        WebView popUp = transport.getWebView();
        // true means the pop-up does not load the page itself, and the URL goes to the activity
        // instead.
        assertTrue(shadowOf(popUp).getWebViewClient().shouldOverrideUrlLoading(popUp, "https://example.test/a"));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.test/a"), opened.getData());

        View progress = client.getVideoLoadingProgressView();
        assertSame(progress, client.getVideoLoadingProgressView());
    }

    @Test
    public void aPromptClosedWithBackAnswersThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityChromeClient client = new ActivityChromeClient(activity);
        // The listener does nothing; the outcome is read from the result's shadow instead.
        JsPromptResult result = new JsPromptResult(answered -> { });

        assertTrue(client.onJsPrompt(new WebView(activity), "https://example.test/", "Name?", "", result));
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // The cancel callbacks run on the main looper, so the looper is idled before the check.
        ShadowLooper.idleMainLooper();

        assertTrue(shadowOf(result).wasCancelled());
    }
}
