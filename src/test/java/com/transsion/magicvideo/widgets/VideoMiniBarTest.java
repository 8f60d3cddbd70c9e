/*
 * Covers VideoMiniBar, the strip that shows the clip playing in the background. Each test binds a
 * real VideosService through Robolectric's bind shadow, starts a clip through a fresh
 * VideoPlayManager, turns the mini bar on in PlayerManager, then hosts the bar in a
 * FragmentActivity. The first test follows the bar from showing the clip's name, to opening the
 * player on a tap, to closing. Closing stops playback and the foreground notification but keeps
 * the playing item. The second test checks that a tap on the progress view pauses playback and
 * shows the pause button.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.magicvideo.services.VideosService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.player.VideoPlayManager;
import app.player.VideoPlayManagerTest;
import player.PlayerManager;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoMiniBarTest {

    @Test
    public void showsTheVideoPlayingInTheBackgroundUntilClosed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = VideoPlayManagerTest.video(app, "clip-a.mp4", 12_000);
        VideoPlayManagerTest.video(app, "clip-b.mp4", 7_000);
        VideosService service = Robolectric.buildService(VideosService.class).create().get();
        // Makes bindService on the application return this service's binder, so the manager talks
        // to the instance the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideosService.class), service.onBind(null));
        // Resets the manager singleton so no state carries over from other tests.
        VideoPlayManager.instance = null;
        VideoPlayManager manager = VideoPlayManager.getInstance();
        // Binds the manager to the service registered above, which posts the playback
        // notification.
        manager.retainService(app);
        manager.playVideo(PlayVideoData.restore(new Intent(Intent.ACTION_VIEW, Uri.fromFile(first))));
        VideoPlayManagerTest.await(() -> manager.getPlayListData().getPlayList().size() == 2 && manager.isPlaying());

        PlayerManager.getInstance().setMiniBarShown(true);
        // The notification title carries the full file name, extension included.
        assertEquals("clip-a.mp4", shadowOf(service).getLastForegroundNotification().extras.getCharSequence("android.title").toString());

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        VideoMiniBar bar = new VideoMiniBar(host.get());
        bar.setFlag(1);
        host.get().setContentView(bar);
        // Registers the bar for the host's lifecycle events before start and resume, so the bar
        // receives those calls.
        host.get().getLifecycle().addObserver(bar);
        host.start().resume().visible();
        // Lets the bar's posted refresh run before its visibility and texts are read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Unlike the notification, the bar shows the name without the extension.
        assertEquals("clip-a", bar.nameView.getText().toString());
        assertEquals(View.VISIBLE, bar.playingButton.getVisibility());

        bar.performClick();
        Intent player = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player opens on the file URI of the clip that plays, the first one.
        assertEquals(Uri.fromFile(first), player.getData());

        bar.findViewById(R.id.play_list).performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, bar.getVisibility());
        // Closing the bar also stops playback and drops the foreground notification, yet the
        // manager still holds the playing item.
        assertFalse(manager.isPlaying());
        assertNull(shadowOf(service).getLastForegroundNotification());
        assertNotNull(manager.getPlayingItem());
        host.pause().stop().destroy();
    }

    @Test
    public void thePlayButtonPausesWhatPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File clip = VideoPlayManagerTest.video(app, "clip-p.mp4", 12_000);
        VideosService service = Robolectric.buildService(VideosService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideosService.class), service.onBind(null));
        VideoPlayManager.instance = null;
        VideoPlayManager manager = VideoPlayManager.getInstance();
        manager.retainService(app);
        manager.playVideo(PlayVideoData.restore(new Intent(Intent.ACTION_VIEW, Uri.fromFile(clip))));
        // Waits until playback has started before the bar is turned on.
        VideoPlayManagerTest.await(manager::isPlaying);
        PlayerManager.getInstance().setMiniBarShown(true);

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        VideoMiniBar bar = new VideoMiniBar(host.get());
        bar.setFlag(1);
        host.get().setContentView(bar);
        // Unlike the first test, the bar is not added as a lifecycle observer here.
        host.start().resume().visible();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        // A tap on the progress view while the clip plays pauses it.
        bar.progressView.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(manager.isPlaying());
        // After the pause the bar swaps in its pause button.
        assertEquals(View.VISIBLE, bar.pauseButton.getVisibility());
        host.pause().stop().destroy();
    }
}
