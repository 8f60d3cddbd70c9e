/*
 * Typing into SearchActivity's input and pressing the search action either starts
 * VideoPlayerActivityInner with the address packed as network PlayVideoData, or, for text that is
 * not a web address, shows UrlErrorDialog and starts nothing. Both cases run on the same activity,
 * and the dialog is dismissed between them.
 */
package com.transsion.magicvideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import dialog.UrlErrorDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class SearchActivityTest {

    @Test
    public void aWebAddressPlaysInTheInnerPlayerAndAnythingElseShowsTheError() {
        Application app = RuntimeEnvironment.getApplication();
        // try-with-resources closes the controller afterwards, which takes the activity down.
        try (ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup()) {
            SearchActivity a = c.get();
            a.searchInput.setText("not an address");
            a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // Idling lets the fragment transaction commit, so the dialog can be found by its tag.
            ShadowLooper.idleMainLooper();
            UrlErrorDialog dialog = (UrlErrorDialog) a.getSupportFragmentManager().findFragmentByTag(UrlErrorDialog.TAG);
            assertNotNull(dialog);
            assertTrue(dialog.getDialog().isShowing());
            assertNull(shadowOf(app).getNextStartedActivity());
            // Dismissing first keeps the error dialog from covering the second search.
            dialog.dismiss();

            a.searchInput.setText("https://example.com/clip.mp4");
            a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // No idle is needed here, because the start is recorded as soon as the activity calls
            // startActivity.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(VideoPlayerActivityInner.class.getName(), started.getComponent().getClassName());
            // restore reads back the PlayVideoData that the search packed into the intent.
            PlayVideoData data = PlayVideoData.restore(started);
            assertTrue(data.isFromNet);
            assertEquals("https://example.com/clip.mp4", data.playUri.toString());
        }
    }
}
