/*
 * Follows TRPlayerActivity as the home feed opens it. The server has user a (Ada), who posted
 * first dance and beach day, and the current user is me (Mo). The cases are like, follow, the
 * swipe to the author's page, the follows list, report, delete, hashtags, a link to a missing
 * video and the play-time report. openFromFeed starts TRMainActivity, taps the first feed row and
 * starts the intent that tap produced, so each player is the one the feed would open. settle and
 * list are public because TRPersonalPageActivityTest also calls them. tearDown destroys every
 * recorded activity before stopping the server.
 */
package com.transsion.magicmovie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.transsion.components.api.ApiClient;
import com.transsion.components.utils.PrefUtils;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import launch.ShadowSoLoader;
import shortvideo.ShortVideoServer;

/**
 * The player as the home feed opens it: like, follow, the author's page by a swipe, the author in
 * the follows list and unfollow there, report from the share sheet, delete of an own video, the
 * hashtag page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class TRPlayerActivityTest {
    private ShortVideoServer server;
    /**
     * Kept so tests can build the media URL from its id and read its play count after the player
     * closes.
     */
    private ShortVideoServer.Video beach;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The video list singleton is cleared so the feed is built from this server and not from
        // an earlier test's data.
        VideoListManager.getInstance().saveVideos(null);
        VideoListManager.getInstance().setMaxId(0);
        PrefUtils.setPrivacyState(3);
        // Reset so every test starts from the same guide state rather than whatever an earlier
        // test left.
        PrefUtils.setGuideShown(false);
        server = new ShortVideoServer().start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        server.addUser("a", "Ada");
        server.addUser("me", "Mo");
        server.addVideo("a", "first dance");
        beach = server.addVideo("a", "beach day");
        UserManager.saveUser(UserManager.LOGIN_PHONE, server.signIn("me"));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) controller.pause().stop().destroy();
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * About 900 ms of real time in 30 idle-and-sleep rounds lets work finishing off the main
     * thread post back, then the two-second looper advance runs delayed runnables.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(controller);
        settle();
        return controller.get();
    }

    /** The player's video page at the position, laid out. */
    public static View page(Activity player, int position) {
        // Only rows the layout manager has laid out are found, so the position must be on screen;
        // the assertion message names the missing position.
        RecyclerView list = (RecyclerView) player.findViewById(R.id.pageRecycleView);
        View page = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("page " + position, page);
        return page;
    }

    /**
     * Some screens wrap their RecyclerView in a TRRefreshRecycleView; the helper returns the view
     * itself when it is a RecyclerView, otherwise the wrapper's first RecyclerView child, and
     * fails when there is none. A view of any other type fails the cast instead.
     */
    public static RecyclerView list(View root, int id) {
        View view = root.findViewById(id);
        if (view instanceof RecyclerView) return (RecyclerView) view;
        TRRefreshRecycleView refresh = (TRRefreshRecycleView) view;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) return (RecyclerView) refresh.getChildAt(i);
        }
        throw new AssertionError("no list");
    }

    /** The player as the hot feed opens it on its first video (the most recent of the most liked). */
    private TRPlayerActivity openFromFeed() throws InterruptedException {
        TRMainActivity main = start(TRMainActivity.class, new Intent());
        // Taps feed row 0 and idles once so the click's start of the player is recorded before the
        // intent is read.
        list(main.getWindow().getDecorView(), R.id.viewRecycle).getLayoutManager().findViewByPosition(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TRPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return start(TRPlayerActivity.class, intent);
    }

    @Test
    public void likesFollowsSwipesToTheAuthorAndFindsThemInTheFollowsList() throws Exception {
        TRPlayerActivity player = openFromFeed();
        View page = page(player, 0);
        // The player's first page is beach day, the later of a's two videos, which is the feed's
        // first row while nothing is liked.
        assertEquals("beach day", ((TextView) page.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals("@Ada", ((TextView) page.findViewById(R.id.tvAuthorName)).getText().toString());

        // One tap gives a like count of 1; page(player, 0) is looked up again after settle because
        // the row may have been rebound.
        page.findViewById(R.id.imgLike).performClick();
        settle();
        assertEquals("1", ((TextView) page(player, 0).findViewById(R.id.tvLikeCount)).getText().toString());

        // Following the author from the video page hides the follow button there.
        page(player, 0).findViewById(R.id.imgFollow).performClick();
        settle();
        assertEquals(View.GONE, page(player, 0).findViewById(R.id.imgFollow).getVisibility());

        // Tapping the avatar moves the player's ViewPager to page 1, the author's profile, where
        // fans 1 and liked 1 reflect the follow and like just made.
        page(player, 0).findViewById(R.id.imgUserHead).performClick();
        settle();
        ViewPager pager = (ViewPager) player.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        View header = list(player.getWindow().getDecorView(), R.id.viewPersonal).getLayoutManager().findViewByPosition(0);
        assertEquals("Ada", ((TextView) header.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1", ((TextView) header.findViewById(R.id.tvFansCount)).getText().toString());
        assertEquals("1", ((TextView) header.findViewById(R.id.tvLikedCount)).getText().toString());
        assertEquals(player.getString(R.string.following), ((TextView) header.findViewById(R.id.toFollow)).getText().toString());

        // The follows list for me now holds exactly one row, Ada.
        TRFollowsActivity follows = start(TRFollowsActivity.class, new Intent());
        RecyclerView rows = list(follows.getWindow().getDecorView(), R.id.rv_follows);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getLayoutManager().findViewByPosition(0);
        assertEquals("Ada", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        // Unfollowing from the list flips the button to follow in place; a freshly opened list
        // then shows the empty state with the no-follows tip.
        row.findViewById(R.id.btn_follow).performClick();
        settle();
        assertEquals(follows.getString(R.string.follow),
                ((TextView) rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_follow)).getText().toString());
        TRFollowsActivity again = start(TRFollowsActivity.class, new Intent());
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_error_follows).getVisibility());
        assertEquals(again.getString(R.string.tips_no_follows),
                ((TextView) again.findViewById(R.id.layout_error_follows).findViewById(R.id.tvC)).getText().toString());
    }

    @Test
    public void reportsTheVideoFromTheShareSheetOnce() throws Exception {
        TRPlayerActivity player = openFromFeed();
        // On another user's video the share sheet hides delete and offers report.
        page(player, 0).findViewById(R.id.imgShare).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.tvDelete).getVisibility());
        sheet.getContentView().findViewById(R.id.tvReport).performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(TRReportActivity.class.getName(), intent.getComponent().getClassName());
        // beach day, the page on screen, has id 2 on the server, and that id is passed to
        // TRReportActivity as videoid.
        assertEquals(2L, intent.getLongExtra("videoid", 0));

        TRReportActivity report = start(TRReportActivity.class, intent);
        RecyclerView reasons = list(report.getWindow().getDecorView(), R.id.viewList);
        // Five reasons are listed; submitting with none chosen only shows the warning toast.
        assertEquals(5, reasons.getAdapter().getItemCount());
        report.findViewById(R.id.tvGo).performClick();
        assertEquals(report.getString(R.string.report_warning), ShadowToast.getTextOfLatestToast());
        // Choosing the first reason and submitting stores one report for video 2 whose types field
        // is the string 1, then the screen finishes.
        reasons.getLayoutManager().findViewByPosition(0).performClick();
        report.findViewById(R.id.tvGo).performClick();
        settle();
        assertEquals(report.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        assertEquals(1, server.social.reportsOf(2).size());
        assertEquals("1", server.social.reportsOf(2).get(0).types);

        // After the report, the share sheet for the same video hides report, so a video can be
        // reported only once.
        page(player, 0).findViewById(R.id.imgShare).performClick();
        assertEquals(View.GONE, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvReport).getVisibility());
    }

    @Test
    public void deletesAnOwnVideoAfterAsking() throws Exception {
        // A third video by me is the newest, so the feed's first row and the player's first page
        // are my clip.
        server.addVideo("me", "my clip");
        TRPlayerActivity player = openFromFeed();
        View page = page(player, 0);
        assertEquals("my clip", ((TextView) page.findViewById(R.id.tvDesc)).getText().toString());
        // On an own video the sheet hides report and offers delete.
        page.findViewById(R.id.imgShare).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, sheet.findViewById(R.id.tvReport).getVisibility());
        sheet.findViewById(R.id.tvDelete).performClick();
        settle();
        // Delete first asks in a dialog fragment tagged t, and bt_right confirms it.
        View dialog = player.getSupportFragmentManager().findFragmentByTag("t").getView();
        dialog.findViewById(R.id.bt_right).performClick();
        settle();
        assertEquals(player.getString(R.string.video_delete_success), ShadowToast.getTextOfLatestToast());
        // After the delete, the player's first page falls back to beach day, and my own page's
        // list then has two adapter items.
        assertEquals("beach day", ((TextView) page(player, 0).findViewById(R.id.tvDesc)).getText().toString());
        TRPersonalPageActivity mine = start(TRPersonalPageActivity.class, new Intent().putExtra("otherSn", "me"));
        assertEquals(2, list(mine.getWindow().getDecorView(), R.id.viewPersonal).getAdapter().getItemCount());
    }

    @Test
    public void aHashtagOpensItsPage() throws Exception {
        // Tags video 1, first dance, with dance and gives it one like from a, so the player opens
        // on that video and shows its tag.
        int dance = server.create.addTag("dance");
        server.social.tag(1, dance);
        server.like("a", 1);
        TRPlayerActivity player = openFromFeed();
        TextView tag = (TextView) page(player, 0).findViewById(R.id.tagName0);
        // The player writes the tag with a space after the hash, while the tag page title has
        // none.
        assertEquals("# dance", tag.getText().toString());
        tag.performClick();
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(TRVideoTagsActivity.class.getName(), intent.getComponent().getClassName());

        TRVideoTagsActivity page = start(TRVideoTagsActivity.class, intent);
        assertEquals("#dance", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView videos = list(page.getWindow().getDecorView(), R.id.viewRecycle);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("first dance", ((TextView) videos.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvDesc))
                .getText().toString());
    }

    @Test
    public void aLinkToAVideoThatIsGoneOpensNoPage() throws Exception {
        // A view link for a video the server does not have; the player shows the data_empty toast
        // and keeps its page list empty.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("visha://play:99:{}"))
                .setClass(RuntimeEnvironment.getApplication(), TRPlayerActivity.class);
        TRPlayerActivity player = start(TRPlayerActivity.class, link);
        assertEquals(player.getString(R.string.data_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) player.findViewById(R.id.pageRecycleView)).getAdapter().getItemCount());
    }

    @Test
    public void reportsThePlayTimeWhenLeaving() throws Exception {
        // MediaInfo with a 15000 ms duration and no preparation delay; the rendering-start event
        // at 10 ms is the first frame the player waits for.
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(15000, 0);
        media.scheduleInfoAtOffset(10, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Keyed by the media URL of beach day, the video the feed opens, so the shadow player
        // serves this info for it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/" + beach.id + ".mp4"), media);
        openFromFeed();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the first frame at 10 ms
        Thread.sleep(1200); // watched for more than a second of the clock the player reads
        ShadowLooper.idleMainLooper();
        // Removing the player's controller from the list before destroying it triggers the report
        // on leaving now, and keeps tearDown from destroying it a second time.
        started.remove(started.size() - 1).pause().stop().destroy();
        settle();
        // One play is recorded for beach day after more than a second was watched.
        assertEquals(1, beach.plays);
    }
}
