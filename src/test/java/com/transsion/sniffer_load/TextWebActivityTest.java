/*
 * Opens the web text screen from an intent that carries a page URL and a title. It checks that the
 * title shows and that the web fragment's WebView sits in the content container and loaded that
 * URL. It also checks that back, with no page history, finishes the screen.
 */
package com.transsion.sniffer_load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class TextWebActivityTest {

    @Test
    public void thePageOfTheIntentOpensUnderItsTitleAndBackLeavesWhenThereIsNoHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextWebActivity.class)
                .putExtra("web_url", "http://127.0.0.1:8790/terms.html")
                .putExtra("title", "Terms");
        try (ActivityController<TextWebActivity> c = Robolectric.buildActivity(TextWebActivity.class, intent).setup()) {
            TextWebActivity a = c.get();
            assertEquals("Terms", a.titleView.getText().toString());
            // The fragment's WebView must be the very view placed first in contentContainer.
            WebView web = (WebView) a.contentContainer.getChildAt(0);
            assertSame(a.webFragment.webView, web);
            assertEquals("http://127.0.0.1:8790/terms.html", shadowOf(web).getLastLoadedUrl());
            // The only page loaded has no back history, so back must finish the activity itself.
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
