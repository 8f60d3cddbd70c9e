/*
 * Robolectric tests for the floating playback window run by VideosService. The first test plays a
 * clip in VideoPlayerActivity and taps the picture-in-picture button. The shared VideoPlayManager
 * then carries on in the service's window from about the same position and skips to the second
 * clip of a two-item playlist. Tapping full screen hands the clip and its position back to
 * VideoPlayerActivityInner. The second test checks that destroying the service detaches the window
 * and leaves no progress callback pending.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.transsion.dbdata.data.PlayVideoData;
import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.activities.VideoPlayerActivityInner;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.magicvideo.services.VideosService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.player.VideoPlayManager;
import app.player.VideoPlayManagerTest;
import n8.Handlers;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class FloatingVideoWidgetTest {

    @Test
    public void thePlayerGoesOnInTheFloatingWindowAndComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File first = VideoPlayManagerTest.video(app, "clip-a.mp4", 12_000);
        File second = VideoPlayManagerTest.video(app, "clip-b.mp4", 7_000);
        VideosService service = Robolectric.buildService(VideosService.class).create().get();
        // Binding to VideosService is answered with this service's own binder, so the activity and
        // the test use one instance and its floatingWidget can be read later.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideosService.class), service.onBind(null));
        // Grants the overlay permission that a floating window over other apps needs.
        ShadowSettings.setCanDrawOverlays(true);
        // Clearing the singleton gives this test a fresh VideoPlayManager, with no playlist or
        // state left over from another test.
        VideoPlayManager.instance = null;
        VideoPlayManager manager = VideoPlayManager.getInstance();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(first)).setClass(app, VideoPlayerActivity.class);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        // Four seconds of main-looper time let the 12 000 ms clip play, so the position read next
        // should be past 3000 ms.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        int position = c.get().player.getCurrentPosition();
        assertTrue(position > 3000);
        c.get().touchLayout.lastClickTime = 0;
        c.get().findViewById(R.id.iv_video_pip).performClick();
        assertTrue(c.get().isFinishing());

        // The hand-off to the service happens asynchronously, so the test waits until the manager
        // is playing a two-item playlist.
        VideoPlayManagerTest.await(() -> manager.isPlaying() && manager.getPlayListData().getPlayList().size() == 2);
        FloatingVideoWidget_Copy window = service.floatingWidget;
        assertNotNull(window);
        assertNotNull(window.getParent());
        assertEquals(first.getAbsolutePath(), manager.getCurrentMediaItem().data);
        // Playback carries on at or after the position the activity reached, rather than starting
        // over.
        assertTrue("position " + manager.getCurrentPosition(), manager.getCurrentPosition() >= position);

        window.findViewById(R.id.iv_video_play_next).performClick();
        // A duration of 7000 identifies the second clip, which the helper created with that
        // length.
        VideoPlayManagerTest.await(() -> manager.isPlaying() && manager.getDuration() == 7_000);
        assertEquals(second.getAbsolutePath(), manager.getCurrentMediaItem().data);
        // Two more seconds of playback make the position handed back below at least 2000 ms.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        window.findViewById(R.id.video_detail_full_screen).performClick();
        // Full screen starts VideoPlayerActivityInner with the play data in the intent; the window
        // is removed and playback stops.
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivityInner.class.getName(), back.getComponent().getClassName());
        PlayVideoData data = PlayVideoData.restore(back);
        assertEquals(Uri.fromFile(second), data.getMediaIdUri());
        assertTrue("position " + data.playPosition, data.playPosition >= 2000);
        assertNull(service.floatingWidget);
        assertFalse(manager.isPlaying());
    }

    @Test
    public void theFloatingWindowGoesAwayWithItsService() throws Exception {
        ServiceController<VideosService> controller = Robolectric.buildService(VideosService.class).create();
        // A service that was created without being bound can still open the window straight from a
        // PlayVideoData.
        controller.get().startPip(new PlayVideoData(Uri.parse("file:///sdcard/c.mp4"), false));
        FloatingVideoWidget_Copy window = controller.get().floatingWidget;
        assertNotNull(window.getParent());

        controller.destroy();
        assertNull(window.getParent());
        // Besides detaching the window, destroy must leave no progressRunnable pending on the main
        // handler.
        assertFalse("the window's progress stops polling", Handlers.mainHandler().hasCallbacks(window.progressRunnable));
    }
}
