/*
 * Robolectric tests that start MainApp and check what its startup sets up. Stored settings are
 * copied into static fields. A default network callback passes connect and lost events on to
 * registered NetworkListeners. A privacy callback pauses a playing VideoPlayerActivity on either
 * answer. The tests share static state in MainApp and VideoPlayerActivity, so tearDown resets the
 * callback collection and the external-pause flag after each test.
 */
package com.transsion.magicvideo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.privacy.MarkPointUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import common.SortConfig;
import netstate.NetworkListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class MainAppTest {

    @After
    public void tearDown() {
        // callbacks is static, so a listener added in one test would otherwise stay registered and
        // hear a later test's network events.
        MainApp.callbacks.clear();
        // bothPrivacyAnswersPauseThePlayer sets this flag; without the reset, a later player test
        // would start with it still set.
        VideoPlayerActivity.pausedExternally = false;
    }

    @Test
    public void theStartInitializesMmkvSoTheVideoEqValuesLoad() {
        // No setup runs here because Robolectric has already created MainApp, so a non-null load
        // shows that the app's startup prepared whatever VideoEqValue reads.
        assertNotNull(app.eq.audio.VideoEqValue.load());
    }

    @Test
    public void storedSettingsReachTheStaticFields() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the values are on disk before initSdks starts reading
        // them on another thread.
        app.getSharedPreferences("video_settings", Context.MODE_PRIVATE).edit()
                .putInt("simultaneous_download_mode", 1)
                .putBoolean("allow_mobile_data", true)
                .putBoolean("allow_mobile_data_play", true)
                .putBoolean("break_point_mode_switch", false)
                .putBoolean("allow_show_history", false)
                .putBoolean("video_pref_sort_by", true)
                .putInt("audio_pref_sort_name", 2)
                .commit();

        // initSdks loads them on the app's thread pool
        MainApp.initSdks(app, false);
        // Loading runs off the test thread, so the test polls for up to 20 seconds until the first
        // stored value shows up in its field.
        long deadline = System.currentTimeMillis() + 20_000;
        while (MainApp.simultaneousDownloadMode != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // The extra 100 ms lets the loader assign the remaining fields after the first one
        // appears, since the order of those assignments is not controlled here.
        Thread.sleep(100);

        assertEquals(1, MainApp.simultaneousDownloadMode);
        assertTrue(MainApp.allowMobileData);
        assertTrue(MainApp.allowMobileDataPlay);
        assertFalse(MainApp.breakPointMode);
        assertFalse(MainApp.allowShowHistory);
        assertTrue(SortConfig.videoSortBy);
        assertEquals(2, SortConfig.audioSortName);
        // The first load also stamps a launch-review start time in the same preferences, and any
        // positive value shows it was written.
        long firstRun = app.getSharedPreferences("video_settings", Context.MODE_PRIVATE)
                .getLong("start_record_launch_review_time", 0L);
        assertTrue(firstRun > 0);
        // A second load must keep that stamp, so the value read afterwards still equals firstRun.
        MainApp.loadSortPreferences(app);
        assertEquals(firstRun, app.getSharedPreferences("video_settings", Context.MODE_PRIVATE)
                .getLong("start_record_launch_review_time", 0L));
    }

    @Test
    public void networkChangesReachTheListeners() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // The listener records each event as a string, so the test can check both their order and
        // their count.
        MainApp.addCallback("test", new NetworkListener() {
            @Override
            public void onConnect(int type) {
                heard.add("connect " + type);
            }

            @Override
            public void onDisconnect() {
                heard.add("disconnect");
            }
        });
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // onCreate registered the default network callback: the system's calls reach the listener
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
        // Calling the registered callback by hand delivers onAvailable and onLost as the system
        // would; connectType goes above 0 on connect and back to 0 on loss.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        callback.onAvailable(cm.getActiveNetwork());
        assertTrue(MainApp.connectType > 0);
        callback.onLost(cm.getActiveNetwork());
        assertEquals(0, MainApp.connectType);
        // Exactly two entries, connect and then disconnect, show that each event reached the
        // listener once.
        assertEquals(2, heard.size());
        assertTrue(heard.get(0).startsWith("connect "));
        assertEquals("disconnect", heard.get(1));

        // After removal, app.networkCallback still sets connectType to the given type, but heard
        // stays at two entries because the listener is no longer called.
        MainApp.removeCallback("test");
        app.networkCallback.onConnect(NetworkListener.TYPE_WIFI);
        assertEquals(NetworkListener.TYPE_WIFI, MainApp.connectType);
        assertEquals(2, heard.size());
    }

    @Test
    public void bothPrivacyAnswersPauseThePlayer() throws Exception {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        // MainApp's startup must have installed an enabled privacy callback before any activity
        // runs.
        assertNotNull(MarkPointUtil.privacyCallback);
        assertTrue(MarkPointUtil.privacyCallback.enabled);
        File file = new File(app.getFilesDir(), "privacy.mp4");
        // A small file is written and ShadowMediaPlayer is given a 10 000 ms duration for its URI,
        // so the shadow player can prepare and play it.
        java.nio.file.Files.write(file.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file), null),
                new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), app, VideoPlayerActivity.class);
        // The same flow runs once per answer, each with a fresh activity closed by
        // try-with-resources, so agree and disagree are checked independently.
        for (boolean agree : new boolean[] {true, false}) {
            try (ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup()) {
                // Advancing the main looper by 500 ms lets the player prepare and start before the
                // answer is given.
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
                VideoPlayerActivity activity = c.get();
                assertTrue(activity.player.isPlaying());
                if (agree) {
                    MarkPointUtil.privacyCallback.onAgree(activity);
                } else {
                    MarkPointUtil.privacyCallback.onDisagree(activity);
                }
                assertTrue(VideoPlayerActivity.pausedExternally);
                assertFalse(activity.player.isPlaying());
                // an external pause is not undone by the screen coming back
                c.pause().resume();
                assertFalse(activity.player.isPlaying());
                // Resetting the flag inside the loop means the second pass starts with it cleared,
                // so its assertTrue proves that disagree set it again.
                VideoPlayerActivity.pausedExternally = false;
            }
        }
    }
}
