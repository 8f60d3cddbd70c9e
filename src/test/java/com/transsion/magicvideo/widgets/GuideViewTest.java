/*
 * A Robolectric test of the gesture guide shown over VideoPlayerActivity on first playback. It
 * steps through the pages Guide1View, Guide2View and Guide3View in order, checking each button's
 * text and clicking it. Afterwards the container must be hidden and empty. A second launch of the
 * same video must keep the guide hidden, so finishing the guide once is remembered across
 * activities.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import app.player.VideoPlayManagerTest;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class GuideViewTest {

    @Test
    public void theFirstPlayShowsTheThreeGesturePagesOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = VideoPlayManagerTest.video(app, "clip-a.mp4", 12_000);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)).setClass(app, VideoPlayerActivity.class);
        try (ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup()) {
            ViewGroup container = c.get().findViewById(R.id.video_gestures_guide);
            Class<?>[] pages = {Guide1View.class, Guide2View.class, Guide3View.class};
            for (int page = 0; page < pages.length; page++) {
                assertEquals(View.VISIBLE, container.getVisibility());
                // Only one page is in the container at a time, so child 0 is the current page.
                assertTrue(pages[page].isInstance(container.getChildAt(0)));
                Button next = container.findViewById(R.id.bt_next);
                // The third page, index 2, labels its button got_it, while the first two use
                // video_preview_continue.
                assertEquals(app.getString(page == 2 ? R.string.got_it : R.string.video_preview_continue), next.getText().toString());
                next.performClick();
            }
            assertEquals(View.GONE, container.getVisibility());
            // After the last click the page views are removed, not just hidden.
            assertEquals(0, container.getChildCount());
        }
        // A second activity in the same test shares the app's stored state, so the guide stays
        // gone.
        try (ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup()) {
            assertEquals(View.GONE, c.get().findViewById(R.id.video_gestures_guide).getVisibility());
        }
    }
}
