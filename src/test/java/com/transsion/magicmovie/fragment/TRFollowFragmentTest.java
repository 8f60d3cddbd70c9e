/*
 * Tests the follow tab of the main screen against a local ShortVideoServer. setUp points ApiClient
 * at that server through a system property and seeds three users, where "me" follows only "b" and
 * both "b" and "c" post a video. start builds TRMainActivity, lets its network work finish with
 * settle, switches to the follow tab and settles again. Each controller is kept so that tearDown
 * can destroy it before the server stops and the property is cleared.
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
import com.transsion.magicmovie.activity.TRLoginActivity;
import com.transsion.magicmovie.activity.TRMainActivity;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The home feed's follow tab: a sign-in prompt when signed out, else the followed users' videos. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRFollowFragmentTest {
    /**
     * A new server is made in each setUp and stopped in tearDown.
     */
    private ShortVideoServer server;
    /**
     * Every activity started is recorded here so that tearDown can pause, stop and destroy it.
     */
    private final List<ActivityController<TRMainActivity>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Clears the cached video list so that videos left by an earlier test do not show.
        VideoListManager.getInstance().saveVideos(null);
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        // ApiClient reads its base URL from this property, so the app talks to the local server;
        // tearDown removes it again.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser("me", "Mia");
        server.addUser("b", "Ben");
        server.addUser("c", "Cal");
        // Only "me" → "b" is a follow, so a signed-in "me" should see Ben's video and not Cal's.
        server.follow("me", "b");
        server.addVideo("b", "by Ben");
        server.addVideo("c", "by Cal");
    }

    @After
    public void tearDown() {
        for (ActivityController<TRMainActivity> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    private TRMainActivity start() throws InterruptedException {
        ActivityController<TRMainActivity> controller = Robolectric.buildActivity(TRMainActivity.class).setup().visible();
        started.add(controller);
        settle();
        controller.get().findViewById(R.id.tabFollow).performClick();
        settle();
        return controller.get();
    }

    /**
     * Thirty rounds of idling the main looper with a real 30 ms sleep in between, about 900 ms in
     * all, give the network threads time to post their results. Advancing the main clock by 2 s at
     * the end then runs any delayed posts.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void signedOutItAsksToSignIn() throws Exception {
        TRMainActivity activity = start();
        View prompt = activity.findViewById(R.id.loginLayout);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.findViewById(R.id.tvLogin).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(TRLoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void signedInItListsOnlyTheFollowedUsersVideos() throws Exception {
        // The session is stored before the activity starts, so the tab opens signed in.
        UserManager.saveUser(3, server.signIn("me"));
        TRMainActivity activity = start();
        TRRefreshRecycleView view = (TRRefreshRecycleView) activity.findViewById(R.id.viewRecycle_new);
        RecyclerView list = null;
        // The RecyclerView is a child of TRRefreshRecycleView; if no child matches, list stays
        // null and the assertion below throws.
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof RecyclerView) list = (RecyclerView) view.getChildAt(i);
        }
        // One item only: Cal's video is left out because "me" does not follow "c".
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("by Ben", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvDesc)).getText().toString());
    }
}
