/*
 * Plays a 60-second clip in a VideoPlayerView stacked under a VideoInWindowLayout and checks that
 * the controls track the player and that the full-screen button hands the clip back to
 * VideoPlayerActivityInner. The controls are tied to the player through setSource, which gets the
 * controls, the URI and a start position. The full-screen listener copies the view's URI and
 * current position into a PlayVideoData and launches the activity, and the started intent is read
 * back to check both.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.activities.VideoPlayerActivityInner;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.player.VideoPlayManagerTest;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoInWindowLayoutTest {

    @Test
    public void aVideoPlaysInTheWindowAndGoesBackToFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.fromFile(VideoPlayManagerTest.video(app, "window.mp4", 60_000));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        VideoPlayerView playerView = new VideoPlayerView(activity);
        VideoInWindowLayout controls = new VideoInWindowLayout(activity);
        frame.addView(playerView);
        // The controls are added last, so they sit on top of the player.
        frame.addView(controls);
        activity.setContentView(frame);
        controls.setVideoPlayClickListener(new TouchWindowLayout.PlayClickListener() {
            @Override
            public void onFullScreenClick() {
                PlayVideoData data = new PlayVideoData(playerView.getUri(), true);
                // getCurrentPosition returns a long, so it is cast to fit the int playPosition
                // field.
                data.playPosition = (int) playerView.getPlayer().getCurrentPosition();
                VideoPlayerActivityInner.launchFullScreen(activity, data);
            }
        });

        // Starts the clip at 10 000 ms rather than at zero.
        playerView.setSource(controls, uri, 10_000);
        VideoPlayManagerTest.await(() -> controls.isPlaying());
        // Two seconds of playback take the position from 10 000 to about 12 000 ms.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals("01:00", ((TextView) controls.findViewById(R.id.tv_video_play_total_progress)).getText().toString());
        int percent = ((SeekBar) controls.findViewById(R.id.seekbar_video_play_bottom)).getProgress();
        // 12 000 of 60 000 ms is 20 percent, and the range allows timing slack on both sides.
        assertTrue("progress " + percent, percent >= 17 && percent <= 25);

        // The play/pause button toggles, so two taps bring playback back on.
        controls.findViewById(R.id.iv_video_play_pause).performClick();
        assertFalse(controls.isPlaying());
        controls.findViewById(R.id.iv_video_play_pause).performClick();
        assertTrue(controls.isPlaying());

        controls.findViewById(R.id.video_detail_full_screen).performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivityInner.class.getName(), back.getComponent().getClassName());
        PlayVideoData data = PlayVideoData.restore(back);
        assertEquals(uri, data.getMediaIdUri());
        // The clip started at 10 000 ms and has played at least two seconds, so the handed-over
        // position is at least 12 000.
        assertTrue("position " + data.playPosition, data.playPosition >= 12_000);
    }
}
