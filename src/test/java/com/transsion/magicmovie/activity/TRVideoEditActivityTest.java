/*
 * Drives the video edit screen under Robolectric: it opens the screen on a video file, picks music
 * from the music sheet, picks a cover through the cover screen, saves, and chooses filters from
 * the popup panel. A new CreationFixture is started before each test and stopped after it. It
 * supplies the video and track files, the fake music server and the waitFor, click and started
 * helpers. The helpers depend on order: open must run first, because musicPage and filterPanel
 * read the activity it sets. musicPage returns the list that useFirstTrack clicks, and only after
 * that does musicPoint find its popup.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.transsion.components.utils.FileUtils;
import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicmovie.fragment.TRMusicFragment;
import com.transsion.magicmovie.view.MusicPointView;
import com.transsion.magicmovie.view.TRFilterItemView;
import com.transsion.magicshow.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRVideoEditActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own fixture, started in
     * setUp and stopped in tearDown.
     */
    private final CreationFixture fixture = new CreationFixture();
    private TRVideoEditActivity activity;

    @Before
    public void setUp() throws Exception {
        fixture.start();
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /**
     * Starts the screen the way the media picker would, with the MP4_PATH and fromMedia extras. It
     * returns only once loading is done, so callers can read the size extras at once.
     */
    private void open(String video) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRVideoEditActivity.class)
                .putExtra("MP4_PATH", video).putExtra("fromMedia", true);
        activity = Robolectric.buildActivity(TRVideoEditActivity.class, intent).setup().get();
        // An enabled save button is the signal that loading has finished; waitFor keeps polling
        // until the condition holds.
        CreationFixture.waitFor(() -> activity.findViewById(R.id.btn_save_video).isEnabled());
    }

    /** Opens the music sheet on the page of the given position and returns that page's list. */
    private RecyclerView musicPage(int position) throws Exception {
        CreationFixture.click(activity.findViewById(R.id.local_music));
        ShadowLooper.idleMainLooper();
        // The sheet is looked up by the tag "TRMusicFragment", so the cast and getView fail if the
        // click did not show it.
        TRMusicFragment sheet = (TRMusicFragment) activity.getSupportFragmentManager().findFragmentByTag("TRMusicFragment");
        ViewPager pager = sheet.getView().findViewById(R.id.vp_music_paper);
        // The looper is idled after the page change so that the page's view exists before the list
        // is searched for.
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        Fragment page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        RecyclerView list = CreationFixture.find(page.getView(), RecyclerView.class);
        // Waits until row 0 is bound, because useFirstTrack clicks that row's view holder
        // directly.
        CreationFixture.waitFor(() -> list.findViewHolderForAdapterPosition(0));
        return list;
    }

    /** Previews the first track, then uses it. */
    private static void useFirstTrack(RecyclerView list) {
        // The row is looked up again for the second click because the first click and the idle
        // after it can rebind the row; the tvGo click only works on the previewed row.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvGo).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static MusicPointView musicPoint() throws Exception {
        // The lambda returns null until the latest popup is showing a MusicPointView, and null
        // keeps waitFor polling, as at the waitFor in musicPage.
        return CreationFixture.waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView() instanceof MusicPointView
                    ? (MusicPointView) popup.getContentView() : null;
        });
    }

    @Test
    public void withLocalMusicAndACoverTheSavedCopyGoesToUpload() throws Exception {
        // The 200,000 bytes carry one non-zero byte at index 7, so the byte comparison below
        // checks the copied content and not just the size of a zero-filled file.
        byte[] content = new byte[200_000];
        content[7] = 42;
        String video = CreationFixture.makeVideo("clip.mp4", content);
        CreationFixture.makeTrack("Sunny");
        open(video);
        // The source file carries no size, yet after open the intent holds realWidth 720;
        // realHeight 1280 turns up later in the upload intent.
        assertEquals("the thumbnails give the size", 720, activity.getIntent().getIntExtra("realWidth", 0));

        useFirstTrack(musicPage(0));
        // The local track made as "Sunny" offers 30 seconds to choose a start point from.
        assertEquals("the music's 30 s to start from", 30, musicPoint().getTotalSeconds());

        CreationFixture.click(activity.findViewById(R.id.iv_cover));
        Intent cover = CreationFixture.started(activity, TRVideoCoverActivity.class);
        assertEquals(video, cover.getStringExtra("videoPath"));
        // Request code 10 with coverIndex 4 stands in for the cover screen's answer; the 4 comes
        // back as video_cover in the upload intent.
        shadowOf(activity).receiveResult(cover, 10, new Intent().putExtra("coverIndex", 4));

        CreationFixture.click(activity.findViewById(R.id.btn_save_video));
        Intent upload = CreationFixture.started(activity, TRUploadActivity.class);
        String saved = upload.getStringExtra("video_path");
        // Saving gives a new path with identical bytes, so upload receives a copy and not the
        // source file.
        assertNotEquals(video, saved);
        assertArrayEquals(content, Files.readAllBytes(new File(saved).toPath()));
        assertEquals(4, upload.getIntExtra("video_cover", 0));
        assertEquals(1280, upload.getIntExtra("realHeight", 0));
    }

    @Test
    public void onlineMusicIsDownloadedIntoTheMusicFolder() throws Exception {
        byte[] track = {82, 73, 70, 70, 1, 2, 3};
        // The third argument, 12, is the track length that the music point popup later reports as
        // its total seconds.
        fixture.server.create.addMusic("Morning Tune", "Ama", 12, track);
        open(CreationFixture.makeVideo("clip.mp4", new byte[]{1}));

        useFirstTrack(musicPage(1));
        // The download is named after the track title plus ".wav" and lands in the music cache
        // directory.
        File downloaded = new File(FileUtils.getMusicCacheDir(), "Morning Tune.wav");
        // The download runs in the background, so the test polls until the file exists before it
        // reads the bytes.
        CreationFixture.waitFor(downloaded::isFile);
        assertArrayEquals(track, Files.readAllBytes(downloaded.toPath()));
        assertEquals(12, musicPoint().getTotalSeconds());
    }

    /** Opens the filter panel and returns its items. */
    private ViewGroup filterPanel() {
        CreationFixture.click(activity.findViewById(R.id.filters_text));
        // The panel is the content view of the popup that was shown most recently; its children
        // are TRFilterItemView items in list order.
        return (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The chosen filter is told apart only by its icon having a GradientDrawable background.
     */
    private static boolean marked(ViewGroup panel, int index) {
        return ((TRFilterItemView) panel.getChildAt(index)).iconView.getBackground() instanceof GradientDrawable;
    }

    @Test
    public void theFilterPanelMarksTheChosenFilter() throws Exception {
        open(CreationFixture.makeVideo("clip.mp4", new byte[]{1}));
        ViewGroup panel = filterPanel();
        // Five filters, with "Warm" at index 2; before any choice, index 0 is the marked one.
        assertEquals(5, panel.getChildCount());
        assertEquals("Warm", ((TRFilterItemView) panel.getChildAt(2)).nameView.getText().toString());
        assertTrue(marked(panel, 0));
        assertFalse(marked(panel, 2));

        panel.getChildAt(2).performClick();
        // Choosing a filter closes the popup, so the panel is opened again to see where the mark
        // moved.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        panel = filterPanel();
        assertTrue(marked(panel, 2));
        assertFalse(marked(panel, 0));
    }
}
