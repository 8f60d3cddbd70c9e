/*
 * Tests the hot tab, which TRMainActivity shows on start, against a local ShortVideoServer seeded
 * with 25 videos by Ada and one like on video 7. The tests cover a first page of 20 with the liked
 * video first and a load-more that brings in the last 5. They also cover a tap that opens
 * TRPlayerActivity, a refused load-more that is retried, and the no-network state when the server
 * is down. Each controller is kept for tearDown, which destroys it before stopping the server and
 * clearing the base URL property.
 */
package com.transsion.magicmovie.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.activity.TRMainActivity;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The home feed's hot tab: videos from the backend by likes, load more, a tap, no network. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRVideoHotFragmentTest {
    private ShortVideoServer server;
    /**
     * The server-side record for Ada is kept so that a test can put an old token back on it.
     */
    private ShortVideoServer.User ada;
    private final java.util.List<ActivityController<TRMainActivity>> started = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        com.transsion.magicmovie.manager.VideoListManager.getInstance().saveVideos(null);
        com.transsion.magicmovie.manager.VideoListManager.getInstance().setMaxId(0);
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        ada = server.addUser("a", "Ada");
        for (int i = 1; i <= 25; i++) server.addVideo("a", "video " + i);
        // Video 7 is the only one liked, so it must sort first, and it is the id the player intent
        // carries.
        server.like("a", 7);
    }

    @After
    public void tearDown() {
        for (ActivityController<TRMainActivity> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private ActivityController<TRMainActivity> start() {
        ActivityController<TRMainActivity> controller = Robolectric.buildActivity(TRMainActivity.class).setup().visible();
        started.add(controller);
        return controller;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static RecyclerView list(View root) {
        TRRefreshRecycleView view = (TRRefreshRecycleView) root.findViewById(R.id.viewRecycle);
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) return (RecyclerView) view.getChildAt(i);
        }
        // Fails the test at once when the refresh view holds no RecyclerView.
        throw new AssertionError("no list");
    }

    @Test
    public void listsTheMostLikedFirstLoadsMoreAndOpensThePlayer() throws Exception {
        TRMainActivity activity = start().get();
        settle();
        RecyclerView list = list(activity.getWindow().getDecorView());
        assertEquals(20, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("video 7", ((TextView) first.findViewById(R.id.tvDesc)).getText().toString());

        list.scrollBy(0, 100000);
        settle();
        // The second page brings the 5 videos left after the first 20, for 25 in all.
        assertEquals(25, list.getAdapter().getItemCount());

        // Row 0 must be laid out again after the long scroll, or findViewByPosition returns null.
        list.scrollToPosition(0);
        settle();
        list.getLayoutManager().findViewByPosition(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(7L, player.getLongExtra("videoId", 0));
        // Besides the video id and author id, the tap passes homeFlag 2 to the player.
        assertEquals(2, player.getIntExtra("homeFlag", 0));
        assertEquals("a", player.getStringExtra("authId"));
    }

    @Test
    public void aLoadMoreAnsweredWithAnErrorAsksForTheSamePageNextTime() throws Exception {
        // The session is kept because its token is put back on the server later to make the app's
        // token valid again.
        org.json.JSONObject session = server.signIn("a");
        UserManager.saveUser(3, session);
        TRMainActivity activity = start().get();
        settle();
        RecyclerView list = list(activity.getWindow().getDecorView());
        assertEquals(20, list.getAdapter().getItemCount());

        server.signIn("a"); // the app's token is now stale: page 2 is refused
        list.scrollBy(0, 100000);
        settle();
        assertEquals(20, list.getAdapter().getItemCount());

        // With Ada's server token set back to the app's token, the retried page is accepted and
        // adds the missing 5 videos.
        ada.token = session.getString("token");
        // Scrolling up and then down again triggers load-more once more.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void withTheBackendDownItShowsTheNoNetworkState() throws Exception {
        // The server is stopped before the activity starts, so the first load fails. The error
        // layout shows the no_network_home text and the list is hidden.
        server.stop();
        TRMainActivity activity = start().get();
        settle();
        View error = activity.findViewById(R.id.layoutError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.no_network_home), ((TextView) error.findViewById(R.id.tvC)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.viewRecycle).getVisibility());
    }
}
