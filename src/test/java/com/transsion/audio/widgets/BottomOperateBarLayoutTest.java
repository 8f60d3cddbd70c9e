/*
 * Plays a generated WAV file through AudioPlayerActivity and then checks the mini player bar
 * against that live player. The bar shows the title, fills its pager from the queue, swaps its
 * playing and paused views, opens the queue dialog, and opens the player again when tapped. The
 * order of steps matters. Playback must be running before the bar is built, so that
 * registerAndRefresh reads a playing state. Recorded activity starts are cleared before the bar is
 * used, so the last check sees only the start that the bar's own tap caused.
 */
package com.transsion.audio.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.transsion.audio.activities.AudioPlayerActivity;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

import dialogs.PlayListDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class BottomOperateBarLayoutTest {
    @Test
    public void theMiniBarFollowsThePlayerPausesItListsTheQueueAndOpensThePlayer() throws Exception {
        // Reset first so that the queue and play state asserted below are built by this test
        // alone.
        AudioFiles.resetMusicPlayer();
        Application app = RuntimeEnvironment.getApplication();
        File song = AudioFiles.wav(app, "song.wav", 65_000);
        AudioFiles.bindMusicService(app);
        PlayAudioData data = new PlayAudioData();
        // Both the raw path field and the Uri are filled; the last assertion compares the path
        // restored from the bar's intent with this field.
        data.data = song.getAbsolutePath();
        data.setData(android.net.Uri.fromFile(song));
        Intent intent = new Intent(app, AudioPlayerActivity.class);
        data.toIntent(intent);
        // The controller is closed when the block ends, which tears the activity down even when an
        // assertion fails.
        try (ActivityController<AudioPlayerActivity> page = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup()) {
            AudioPlayerActivity screen = page.get();
            // Playback begins asynchronously after setup, so this polls until the manager reports
            // playing.
            AudioFiles.await(() -> screen.manager.isPlayingState());
            // Drops starts recorded while the activity was set up, so that getNextStartedActivity
            // later returns the one caused by tapping the bar.
            shadowOf(app).clearNextStartedActivities();

            BottomOperateBarLayout bar = new BottomOperateBarLayout(screen);
            screen.addContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bar.registerAndRefresh();
            assertEquals(View.VISIBLE, bar.getVisibility());
            // The bar's title is the file name without its extension, while the pager item below
            // keeps the full display name.
            assertEquals("song", bar.titleText);
            // The pager becomes visible only once the queue has loaded, which is not immediate.
            AudioFiles.await(() -> bar.viewPager.getVisibility() == View.VISIBLE);
            assertEquals("song.wav", bar.pagerAdapter.getRealData(0).displayName);
            assertEquals(View.VISIBLE, bar.playingStatusView.getVisibility());

            // While playing, the play button pauses playback; the paused view appears and the
            // playing view goes GONE.
            bar.playButton.performClick();
            AudioFiles.await(() -> bar.pauseStatusView.getVisibility() == View.VISIBLE);
            assertFalse(screen.manager.isPlayingState());
            assertEquals(View.GONE, bar.playingStatusView.getVisibility());

            // The queue opens as a PlayListDialog under the tag "dialog", with one adapter row per
            // item in the manager's play list.
            bar.playlistButton.performClick();
            AudioFiles.await(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            PlayListDialog queue = (PlayListDialog) screen.getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals(screen.manager.getPlayList().size(), queue.adapter.getItemCount());
            assertTrue(queue.adapter.getItemCount() > 0);
            // The dialog is dismissed before the bar itself is tapped.
            queue.dismiss();

            // Tapping the bar starts AudioPlayerActivity with an intent from which
            // PlayAudioData.restore gives back the same file path.
            bar.performClick();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(AudioPlayerActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(song.getAbsolutePath(), PlayAudioData.restore(open).data);
        }
    }
}
