package com.transsion.magicvideo.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.player.VideoPlayManagerTest;
import res.R;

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
        Thread insert = new Thread(() -> VideoRoomDatabase.getInstance(app).subtitleHistoryDao().insert(history));
        insert.start();
        insert.join();
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(video)).setClass(app, VideoPlayerActivity.class)).setup().get();

        SubtitleSearchViewNew view = new SubtitleSearchViewNew(activity);
        view.setTrackValue(1);
        List<String> events = new ArrayList<>();
        view.setSubtitleOperateListener(new SubtitleSearchViewNew.SubtitleOperateListener() {
            @Override
            public void onSubtitleSelected(String path, int trackType) {
                events.add("selected " + path + " " + trackType);
            }

            @Override
            public void onSubtitleRemoved(int trackType) {
                events.add("removed " + trackType);
            }

            @Override
            public void onDownloadClick() {
                events.add("download");
            }
        });
        activity.setContentView(view);
        RecyclerView list = view.findViewById(R.id.rv_subtitle_list);
        VideoPlayManagerTest.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Other tests' picks may be in the history too; the newest comes first.
            return list.getChildCount() >= 2;
        });
        assertEquals(activity.getString(R.string.subtitle_unselected),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_subtitle_name)).getText().toString());
        assertEquals("show.srt", ((TextView) list.getChildAt(1).findViewById(R.id.tv_subtitle_name)).getText().toString());

        list.getChildAt(1).performClick();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rb_subtitle_selected).performClick();
        assertEquals("[selected /sdcard/show.srt 1, removed 1]", events.toString());
    }
}
