/*
 * A Robolectric test of SubtitleSearchView, the file browser opened from the player's settings
 * dialog to pick a subtitle file. It builds a Movies folder holding a video and a subs folder with
 * an .srt and a .doc, and the browser opens at the video's folder. The test walks into subs, back
 * up through the breadcrumb tabs, and picks the .srt. The pick must close the view, reach the
 * player and the view model's first track, and come first in the subtitle history the view model
 * loads. rows turns the laid-out list into a space-separated string that each wait compares
 * against.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.core.MainApp;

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

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.player.VideoPlayManagerTest;
import res.R;
import video.player.TranPlayer;
import viewmodel.SubtitleViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class SubtitleSearchViewTest {

    /** The rows' names, as the list shows them. */
    static String rows(RecyclerView list) {
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 1080 by 1920 before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_file_name)).getText()).append(' ');
        }
        // trim drops the space added after the last name, so two rows read as "film.mp4 subs".
        return names.toString().trim();
    }

    @Test
    public void thePlayerBrowsesTheVideosFolderAndPicksASubtitleFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), "Movies");
        folder.mkdirs();
        File video = new File(folder, "film.mp4");
        // After the file is written, ShadowMediaPlayer is given a 30 000 ms duration for its URI
        // so the player can prepare it.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(video), null),
                new ShadowMediaPlayer.MediaInfo(30_000, 100));
        File subs = new File(folder, "subs");
        subs.mkdirs();
        File srt = new File(subs, "film.srt");
        Files.write(srt.toPath(), "1\n00:00:01,000 --> 00:00:02,000\nHello\n".getBytes());
        // notes.doc must be left out, since the list inside subs is later expected to read just
        // "film.srt".
        Files.write(new File(subs, "notes.doc").toPath(), new byte[]{1});

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)).setClass(app, VideoPlayerActivity.class);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = c.get();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.onSetting();
        // The negative button opens this folder browser, while the neutral button opens the
        // history chooser that SubtitleSearchViewNewTest uses.
        activity.settingDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        SubtitleSearchView search = activity.findViewById(R.id.video_subtitle_search);
        RecyclerView list = search.findViewById(R.id.rv_subtitle_list);
        // The lambda yields null while both film.mp4 and subs are listed, and a Boolean otherwise
        // that is true once subs is the only row.
        VideoPlayManagerTest.await(() -> rows(list).equals("film.mp4 subs") ? null : rows(list).equals("subs"));
        assertEquals(folder.getPath(), search.currentPath);
        // This is the tab count at the starting folder; entering subs must add exactly one tab
        // after it.
        int tabs = search.breadcrumbs.getItemViewCount();

        list.getChildAt(0).performClick();
        VideoPlayManagerTest.await(() -> rows(list).equals("film.srt"));
        assertEquals(tabs + 1, search.breadcrumbs.getItemViewCount());
        // The new tab sits at index tabs, just past the old ones, and must be drawn in the
        // platform basic color.
        TextView current = (TextView) search.breadcrumbs.tabs.tabsHolder.getChildAt(tabs);
        assertEquals("subs", current.getText().toString());
        assertEquals(activity.getColor(R.color.os_platform_basic_color_hios), current.getCurrentTextColor());

        // The folder's tab leads back up.
        search.breadcrumbs.tabs.tabsHolder.getChildAt(tabs - 1).performClick();
        VideoPlayManagerTest.await(() -> rows(list).equals("subs"));
        assertEquals(folder.getPath(), search.currentPath);

        // Entering subs again and clicking its only row, film.srt, picks the file.
        list.getChildAt(0).performClick();
        VideoPlayManagerTest.await(() -> rows(list).equals("film.srt"));
        list.getChildAt(0).performClick();
        assertNull(activity.findViewById(R.id.video_subtitle_search));
        assertEquals(srt.getPath(), ((TranPlayer) activity.player).mPendingSubtitlePath);
        SubtitleViewModel viewModel = new ViewModelProvider(activity).get(SubtitleViewModel.class);
        assertEquals(srt.getPath(), viewModel.trackOneSubtitle.getValue().path);
        // The pick joins the subtitle history that the view model lists.
        VideoPlayManagerTest.await(() -> {
            // loadSubtitles runs again on each poll, since the history write may finish after an
            // earlier load, and the newest entry is expected at index 0.
            viewModel.loadSubtitles(activity);
            return viewModel.getSubtitleList().getValue() != null && !viewModel.getSubtitleList().getValue().isEmpty()
                    && srt.getPath().equals(viewModel.getSubtitleList().getValue().get(0).path);
        });
        // This controller is not in a try-with-resources block, so the activity is taken through
        // pause, stop and destroy by hand.
        c.pause().stop().destroy();
    }
}
