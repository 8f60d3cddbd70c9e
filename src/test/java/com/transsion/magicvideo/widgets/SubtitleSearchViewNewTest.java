/*
 * A Robolectric test of the subtitle chooser opened from VideoPlayerActivity's settings dialog. A
 * history row is inserted into the Room database first, and the chooser must list an Off row
 * followed by that subtitle. Picking the subtitle closes the chooser and sets the player's pending
 * path and the view model's first track. Picking Off clears the track and hides the cue view.
 * openChooser is used for both steps and waits until the list has laid out its rows.
 */
package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.dbdata.beans.SubtitleHistory;
import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.player.VideoPlayManagerTest;
import res.R;
import video.player.TranPlayer;
import viewmodel.SubtitleViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class SubtitleSearchViewNewTest {

    @Test
    public void listsTheSubtitlesUsedBeforeAndPicksOrRemovesOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = VideoPlayManagerTest.video(app, "show.mp4", 30_000);
        SubtitleHistory history = new SubtitleHistory();
        history.subId = "/sdcard/show.srt";
        history.subName = "show.srt";
        history.subPath = "/sdcard/show.srt";
        // Room rejects queries on the main thread by default, and Robolectric runs the test on the
        // main thread, so the insert runs on its own thread and join waits for it.
        Thread insert = new Thread(() -> VideoRoomDatabase.getInstance(app).subtitleHistoryDao().insert(history));
        insert.start();
        insert.join();
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)).setClass(app, VideoPlayerActivity.class)).setup().get();

        // 600 ms of main-looper time lets the player prepare before the settings dialog opens.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // The provider is scoped to the activity, so this is the same SubtitleViewModel instance
        // the activity uses.
        SubtitleViewModel viewModel = new ViewModelProvider(activity).get(SubtitleViewModel.class);

        // Settings, Subtitles: the chooser lists Off, then the subtitles used before.
        RecyclerView list = openChooser(activity);
        assertEquals(activity.getString(R.string.subtitle_unselected),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_subtitle_name)).getText().toString());
        assertEquals("show.srt", ((TextView) list.getChildAt(1).findViewById(R.id.tv_subtitle_name)).getText().toString());
        // Row 1 is the newest history entry, which here is the one inserted above.
        list.getChildAt(1).performClick();
        assertNull(activity.findViewById(R.id.video_subtitle_chooser));
        assertEquals("/sdcard/show.srt", ((TranPlayer) activity.player).mPendingSubtitlePath);
        assertEquals("/sdcard/show.srt", viewModel.trackOneSubtitle.getValue().path);

        // Off turns the subtitle off, and its cue goes.
        activity.onSubtitleText("Hello there");
        list = openChooser(activity);
        // The cue set by onSubtitleText just before is what Off must hide; Off is row 0, and its
        // radio button is clicked rather than the row itself.
        list.getChildAt(0).findViewById(R.id.rb_subtitle_selected).performClick();
        assertNull(viewModel.trackOneSubtitle.getValue());
        assertEquals(View.GONE, activity.subtitleView.getVisibility());
    }

    /**
     * Opens the settings dialog, presses its neutral button, which leads to the subtitle chooser,
     * and idles the looper so the chooser view is added.
     */
    static RecyclerView openChooser(VideoPlayerActivity activity) throws Exception {
        activity.onSetting();
        activity.settingDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.video_subtitle_chooser).findViewById(R.id.rv_subtitle_list);
        VideoPlayManagerTest.await(() -> {
            // The list is measured and laid out by hand on each poll, because a RecyclerView
            // creates no child views to count until it has been laid out.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Other tests' picks may be in the history too; the newest comes first.
            return list.getChildCount() >= 2;
        });
        return list;
    }
}
