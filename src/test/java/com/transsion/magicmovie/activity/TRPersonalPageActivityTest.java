/*
 * Covers TRPersonalPageActivity for another user's profile and the share sheet of
 * TRBrowserActivity. The server holds users a (Ada) and me (Mo) and two videos by a, and me is
 * signed in. start records each controller for tearDown, which destroys every one before stopping
 * the server. It then waits with TRPlayerActivityTest.settle, so network results are on screen
 * before a test reads them. The personal page is a RecyclerView whose position 0 is the profile
 * header and whose later positions are the user's videos.
 */
package com.transsion.magicmovie.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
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

import java.util.ArrayList;
import java.util.List;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/** Another user's page: profile, videos, follow and unfollow; the in-app browser's share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRPersonalPageActivityTest {
    private ShortVideoServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Privacy state 3 is stored before any activity exists, so the screens under test open
        // without the consent step.
        PrefUtils.setPrivacyState(3);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        // a is the profile under test and me the viewer; both must exist before the sign-in and
        // the videos refer to them.
        server.addUser("a", "Ada");
        server.addUser("me", "Mo");
        server.addVideo("a", "city lights");
        server.addVideo("a", "morning run");
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("me"));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Builds, resumes and shows the activity from the given intent, records its controller, and
     * settles before returning.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        TRPlayerActivityTest.settle();
        return controller.get();
    }

    /**
     * Reads a TextView child's text as a String, so the assertions compare plain strings.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserAndTheirVideosAndFollowsAndUnfollows() throws Exception {
        // otherSn selects whose page to show, here user a.
        TRPersonalPageActivity page = start(TRPersonalPageActivity.class, new Intent().putExtra("otherSn", "a"));
        android.support.v7.widget.RecyclerView list = TRPlayerActivityTest.list(page.getWindow().getDecorView(), R.id.viewPersonal);
        // Three items: the header plus the two videos a posted in setUp.
        assertEquals(3, list.getAdapter().getItemCount());
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Ada", text(header, R.id.tv_name));
        // Nobody follows Ada yet, so the fans count starts at 0.
        assertEquals("0", text(header, R.id.tvFansCount));

        // Following raises the fans count to 1 and relabels the button; the header is looked up
        // again after settle because the row shown earlier may have been replaced.
        header.findViewById(R.id.toFollow).performClick();
        TRPlayerActivityTest.settle();
        header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1", text(header, R.id.tvFansCount));
        assertEquals(page.getString(R.string.following), text(header, R.id.toFollow));

        // A second tap unfollows, bringing the count back to 0 and the follow label back.
        header.findViewById(R.id.toFollow).performClick();
        TRPlayerActivityTest.settle();
        header = list.getLayoutManager().findViewByPosition(0);
        assertEquals("0", text(header, R.id.tvFansCount));
        assertEquals(page.getString(R.string.follow), text(header, R.id.toFollow));

        // Position 1, the first video row, opens TRPlayerActivity with videoId 2.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(TRPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2L, player.getLongExtra("videoId", 0));
    }

    @Test
    public void aRecreatedPageKeepsOneProfile() throws Exception {
        ActivityController<TRPersonalPageActivity> controller =
                Robolectric.buildActivity(TRPersonalPageActivity.class, new Intent().putExtra("otherSn", "a")).setup().visible();
        started.add(controller);
        TRPlayerActivityTest.settle();
        // recreate destroys and rebuilds the activity with its saved state; counting fragments in
        // personal_root catches a second profile fragment added on top of the restored one.
        controller.recreate();
        TRPlayerActivityTest.settle();
        int pages = 0;
        for (android.support.v4.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.personal_root) pages++;
        }
        assertEquals(1, pages);
    }

    @Test
    public void theBrowserSharesItsPageWithoutVideoActions() throws Exception {
        // The browser loads a page from the test server under the given title; its share sheet
        // hides report and delete, the actions that belong to videos.
        TRBrowserActivity browser = start(TRBrowserActivity.class, new Intent().putExtra("url", server.baseUrl() + "page/about")
                .putExtra("title", "About"));
        assertEquals("About", text(browser.findViewById(R.id.layout_title), R.id.tv_title));
        browser.findViewById(R.id.share).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.tvReport).getVisibility());
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.tvDelete).getVisibility());
    }
}
