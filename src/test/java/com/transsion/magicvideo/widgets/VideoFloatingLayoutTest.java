/*
 * Checks that the floating window's controls follow and drive the shared VideoPlayManager. The
 * test starts one of two generated clips, attaches a VideoFloatingLayout to a plain activity, then
 * reads the total time, drags the seek bar, skips to the next clip and taps full screen. The
 * manager singleton is the state the test and the widget share, so the widget reflects whatever
 * the manager plays.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;

import com.transsion.dbdata.data.PlayVideoData;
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

import app.player.VideoPlayManager;
import app.player.VideoPlayManagerTest;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoFloatingLayoutTest {

    @Test
    public void theWindowsControlsFollowAndSteerTheAppsPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = VideoPlayManagerTest.video(app, "float-a.mp4", 100_000);
        VideoPlayManagerTest.video(app, "float-b.mp4", 7_000);
        // Drops any manager left by an earlier test, so getInstance builds a fresh one with an
        // empty playlist.
        VideoPlayManager.instance = null;
        VideoPlayManager manager = VideoPlayManager.getInstance();
        manager.playVideo(PlayVideoData.restore(new Intent(Intent.ACTION_VIEW, Uri.fromFile(first))));
        // Both clips sit in one folder, so the test waits until the playlist holds both, which the
        // next-track button needs.
        VideoPlayManagerTest.await(() -> manager.isPlaying() && manager.getPlayListData().getPlayList().size() == 2);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoFloatingLayout controls = new VideoFloatingLayout(activity);
        int[] fullScreen = {0};
        controls.setVideoPlayClickListener(new TouchWindowLayout.PlayClickListener() {
            @Override
            public void onFullScreenClick() {
                fullScreen[0]++;
            }
        });
        activity.setContentView(controls);
        // Lets posted UI updates run so the time labels reflect the playing clip.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // 100 000 ms is 100 s, which shows as one minute forty: "01:40".
        assertEquals("01:40", ((TextView) controls.findViewById(R.id.tv_video_play_total_progress)).getText().toString());

        // A drag on the bar seeks the app's player: half of 100 s.
        SeekBar seekBar = controls.findViewById(R.id.seekbar_video_play_bottom);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50, true);
        // The check is at least 50 000 ms, not exactly that, since playback keeps advancing after
        // the seek.
        assertTrue("position " + manager.getCurrentPosition(), manager.getCurrentPosition() >= 50_000);

        controls.findViewById(R.id.iv_video_play_next).performClick();
        // The second clip is 7 000 ms long, so that duration shows the skip landed on it.
        VideoPlayManagerTest.await(() -> manager.isPlaying() && manager.getDuration() == 7_000);
        // Clicks within half a second of the last one are dropped.
        controls.findViewById(R.id.video_detail_full_screen).performClick();
        // This click comes right after the next-track click, so the test expects the listener not
        // to fire.
        assertEquals(0, fullScreen[0]);
        // Zero puts the last click far in the past, so the next click gets through.
        controls.lastClickTime = 0;
        controls.findViewById(R.id.video_detail_full_screen).performClick();
        assertEquals(1, fullScreen[0]);
    }
}
