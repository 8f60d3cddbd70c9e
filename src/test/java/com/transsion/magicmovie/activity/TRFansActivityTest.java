/*
 * Runs the fans, likers and notices screens under Robolectric against a local ShortVideoServer
 * seeded so that a follows me and a likes video 1. setUp starts the server, points ApiClient at it
 * through a system property and saves a signed-in session for me. Each test builds screens through
 * start, which records every controller so tearDown can destroy them before the server stops and
 * the property is cleared. Rows are read by position through the layout manager, which needs them
 * laid out; start provides this by making the activity visible and then calling settle.
 */
package com.transsion.magicmovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** The user lists (fans, likers) and the notices: rows from the backend, follow back, no data (1008), an expired token (1003). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRFansActivityTest {
    /**
     * A fresh server for each test, stopped in tearDown and stopped early by tests that need
     * requests to fail.
     */
    private ShortVideoServer server;
    /**
     * Every controller built by start, so that tearDown can take each one through pause, stop and
     * destroy instead of leaving activities from one test resumed into the next.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        // The server is started first because the base URL is taken from it, and the property must
        // be set before any screen sends a request.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser("a", "Ada");
        server.addUser("b", "Bo");
        server.addUser("me", "Mo");
        // a following me gives me one fan and one follow notice, while b stays without fans, which
        // the empty-state test relies on.
        server.follow("a", "me");
        server.addVideo("me", "my clip");
        // a liking video 1 supplies the like notice and the single row in my own likers list.
        server.like("a", 1);
        // Stored as a phone login so every screen requests as me; anExpiredTokenSignsOut later
        // signs me in again on the server, after which this saved token is the one the screen must
        // treat as expired.
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("me"));
    }

    @After
    public void tearDown() {
        // Controllers are wound down before the server stops, so no screen is left running against
        // a stopped server, and clearing the property keeps the URL out of other test classes.
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Builds, sets up and shows the activity, records its controller for tearDown, then calls
     * settle so that the first load has landed before any view is read.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        TRPlayerActivityTest.settle();
        return controller.get();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * not under the view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheFansAndFollowsOneBack() throws Exception {
        // With only a following me, the fan list holds one row, Ada, offered as follow because me
        // does not follow back yet.
        TRFansActivity fans = start(TRFansActivity.class, new Intent());
        RecyclerView rows = TRPlayerActivityTest.list(fans.getWindow().getDecorView(), R.id.rv_fans);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Ada", text(row, R.id.tv_name));
        assertEquals(fans.getString(R.string.follow), text(row, R.id.btn_follow));
        // After the click and settle the same position reads following, so position 0 is rebound
        // with the answer.
        row.findViewById(R.id.btn_follow).performClick();
        TRPlayerActivityTest.settle();
        assertEquals(fans.getString(R.string.following), text(rows.getLayoutManager().findViewByPosition(0), R.id.btn_follow));

        // Tapping the row itself, not its button, opens a's personal page with a passed as
        // otherSn.
        rows.getLayoutManager().findViewByPosition(0).performClick();
        Intent page = shadowOf(fans).getNextStartedActivity();
        assertEquals(TRPersonalPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("a", page.getStringExtra("otherSn"));
    }

    @Test
    public void eachFollowAnswerUpdatesItsOwnRowAndAFailedOneIsUndone() throws Exception {
        // b becomes a second fan, so that two follow requests can be in flight at once.
        server.follow("b", "me");
        TRFansActivity fans = start(TRFansActivity.class, new Intent());
        RecyclerView rows = TRPlayerActivityTest.list(fans.getWindow().getDecorView(), R.id.rv_fans);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Both clicks go out before settling, so the loop below shows each answer landed on its
        // own row rather than one answer setting both.
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_follow).performClick();
        rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_follow).performClick();
        TRPlayerActivityTest.settle();
        for (int i = 0; i < 2; i++) {
            View button = rows.getLayoutManager().findViewByPosition(i).findViewById(R.id.btn_follow);
            assertEquals(fans.getString(R.string.following), ((TextView) button).getText().toString());
            // An enabled button shows it is given back once its answer arrives.
            assertTrue(button.isEnabled());
        }

        // With the server stopped, a click on a row already reading following fails, and the row
        // must be restored to following and stay clickable.
        server.stop();
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_follow).performClick();
        TRPlayerActivityTest.settle();
        View button = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_follow);
        assertEquals(fans.getString(R.string.following), ((TextView) button).getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void aUserWithoutFansOrLikersShowsTheEmptyState() throws Exception {
        // otherSn b opens b's fans; b has none, so the error layout shows the no-fans tip.
        TRFansActivity fans = start(TRFansActivity.class, new Intent().putExtra("otherSn", "b"));
        View empty = fans.findViewById(R.id.layout_error_follows);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(fans.getString(R.string.tips_no_fans), text(empty, R.id.tvC));

        // b's likers are empty as well, while without otherSn the likers list is my own, where a's
        // like on video 1 gives one row.
        TRLikedActivity likers = start(TRLikedActivity.class, new Intent().putExtra("otherSn", "b"));
        assertEquals(View.VISIBLE, likers.findViewById(R.id.layout_error_follows).getVisibility());
        assertEquals(1, TRPlayerActivityTest.list(start(TRLikedActivity.class, new Intent()).getWindow().getDecorView(),
                R.id.rv_fans).getAdapter().getItemCount());
    }

    @Test
    public void anExpiredTokenSignsOut() throws Exception {
        // Signing me in again on the server issues a new session, so the screen opened with the
        // saved token is expected to clear the login and toast the invalid-token text.
        server.signIn("me");
        start(TRFansActivity.class, new Intent());
        assertFalse(UserManager.isLoggedIn());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_access_token), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesListWhatOthersDidAndClearTheUnreadCount() throws Exception {
        // Gives me an unread count of 2 under my id, which opening the notices must reset to 0.
        PrefUtils.putLong("me", 2);
        TRNoticesActivity notices = start(TRNoticesActivity.class, new Intent());
        RecyclerView rows = TRPlayerActivityTest.list(notices.getWindow().getDecorView(), R.id.viewRecycle);
        // Two notices, both naming Ada: the like, added after the follow in setUp, is at position
        // 0 and the follow at position 1.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(notices.getString(R.string.notice_like, "Ada"), text(rows.getLayoutManager().findViewByPosition(0), R.id.tvContent));
        assertEquals(notices.getString(R.string.notice_follow, "Ada"), text(rows.getLayoutManager().findViewByPosition(1), R.id.tvContent));
        assertEquals(0, PrefUtils.getUnreadCount("me"));

        // The avatar, not the whole row, is the target that opens a's page.
        rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.imgUserHead).performClick();
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(TRPersonalPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("a", page.getStringExtra("otherSn"));
    }
}
