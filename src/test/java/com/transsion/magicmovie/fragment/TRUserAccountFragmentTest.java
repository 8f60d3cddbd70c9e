/*
 * Tests the account tab of the main screen against a local ShortVideoServer, with "me" (Mia)
 * signed in before each test. The seeded follows and like give known counters. The token kept on
 * the server-side user record can be swapped to make the app's token stale, which tests a refused
 * load-more and an expired session. start only builds the activity; every test calls settle itself
 * before and after opening the tab with layoutBt3.
 */
package com.transsion.magicmovie.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.activity.TRLoginActivity;
import com.transsion.magicmovie.activity.TRMainActivity;
import com.transsion.magicmovie.activity.TRPlayerActivityTest;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The account tab: the signed-in user's profile and counters, and a token that expired. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRUserAccountFragmentTest {
    private ShortVideoServer server;
    /**
     * The server-side record for Mia is kept so that tests can change and restore its token.
     */
    private ShortVideoServer.User mia;
    private final java.util.List<ActivityController<TRMainActivity>> started = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        com.transsion.magicmovie.manager.VideoListManager.getInstance().saveVideos(null);
        // Resets the cached list and its max id so that paging starts fresh.
        com.transsion.magicmovie.manager.VideoListManager.getInstance().setMaxId(0);
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        mia = server.addUser("me", "Mia");
        server.addUser("b", "Ben");
        server.addUser("c", "Cal");
        // "me" follows one user (b), two users follow "me" (b and c), and b likes one of her
        // videos: these give the counters 1, 2 and 1 checked below.
        server.follow("me", "b");
        server.follow("b", "me");
        server.follow("c", "me");
        server.like("b", server.addVideo("me", "mine").id);
        // The session is stored before any activity starts, so every test begins signed in as Mia.
        UserManager.saveUser(3, server.signIn("me"));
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProfileWithItsCounters() throws Exception {
        TRMainActivity activity = start().get();
        settle();
        activity.findViewById(R.id.layoutBt3).performClick();
        settle();
        // The name is read from the root of the view that holds tv_name, and the counters are read
        // under viewAccount.
        View head = activity.findViewById(R.id.tv_name).getRootView();
        assertEquals("Mia", text(head, R.id.tv_name));
        View list = activity.findViewById(R.id.viewAccount);
        assertEquals("1", text(list, R.id.tvFollowCount));
        assertEquals("2", text(list, R.id.tvFansCount));
        assertEquals("1", text(list, R.id.tvLikedCount));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutLogin).getVisibility());
    }

    @Test
    public void aLoadMoreAnsweredWithAnErrorAsksForTheSamePageNextTime() throws Exception {
        // With "mine" from setUp, Mia has 20 videos, enough for the account list to need a second
        // page.
        for (int i = 2; i <= 20; i++) server.addVideo("me", "mine " + i);
        TRMainActivity activity = start().get();
        settle();
        activity.findViewById(R.id.layoutBt3).performClick();
        settle();
        RecyclerView list = TRPlayerActivityTest.list(activity.getWindow().getDecorView(), R.id.viewAccount);
        int firstPage = list.getAdapter().getItemCount();

        String token = mia.token;
        mia.token = "renewed"; // the app's token is now stale: page 2 is refused
        // Scrolling far down triggers the load-more that the server now refuses; the count must
        // not change.
        list.scrollBy(0, 100000);
        settle();
        assertEquals(firstPage, list.getAdapter().getItemCount());

        mia.token = token;
        // Scrolling up a little and then down again triggers load-more once more. With the token
        // restored, the same page is asked for and adds 8 items.
        list.scrollBy(0, -300);
        list.scrollBy(0, 100000);
        settle();
        assertEquals(firstPage + 8, list.getAdapter().getItemCount());
    }

    @Test
    public void anExpiredTokenSignsOutAndOpensSignIn() throws Exception {
        TRMainActivity activity = start().get();
        settle();
        // Signing in again on the server issues a new token, so the one the app saved is now
        // stale.
        server.signIn("me");
        activity.findViewById(R.id.layoutBt3).performClick();
        settle();
        // A refused request signs the user out, starts TRLoginActivity for a result and shows "-"
        // in place of the counters.
        assertFalse(UserManager.isLoggedIn());
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TRLoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("-", text(activity.findViewById(R.id.layoutHead), R.id.tvFollowCount));
    }
}
