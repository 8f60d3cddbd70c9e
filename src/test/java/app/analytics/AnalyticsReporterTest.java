/*
 * Checks the analytics output that reaches the log under the MarkPointUtil tag. The inputs are one
 * play-error report and two duration reports; the test then reads the play status. Six log entries
 * are expected, and the track lines are read at indexes 1, 3 and 5. Utils is initialised with the
 * current application first, because the reporter runs through it.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.transsion.dbdata.beans.media.MediaItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsReporterTest {
    @Test
    public void playErrorAndDurationReachTheAnalyticsChannels() {
        // As the player's start does; an earlier test may have left its own application here.
        Utils.init(RuntimeEnvironment.getApplication());
        // A song item with known name, path, type, a duration of 215999 ms and a size of 3 MiB.
        // The failure line is checked against these values.
        MediaItem item = new MediaItem();
        item.displayName = "song.mp3";
        item.data = "/sdcard/Music/song.mp3";
        item.mineType = "audio/mpeg";
        item.duration = 215999;
        item.size = 3 * 1024 * 1024;
        // As MusicPlayManager reports a failed track and TranPlayer a played stretch.
        AnalyticsReporter.reportPlayError(item, -38, "", 0.0f, false, "", "audio", true);
        // This duration report's line is expected to be vd_video_duration with duration=65 and
        // play_type=background.
        AnalyticsReporter.reportDuration(65000, true, true, "file:///sdcard/a.mp4", 120, 1);
        // With both flags false and empty data, this report is expected as vd_audio_duration.
        AnalyticsReporter.reportDuration(30000, false, false, "", 60, 0);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MarkPointUtil");
        // The total count also catches an extra or missing log line from any of the three reports.
        assertEquals(6, logs.size());
        String failure = logs.get(1).msg;
        // Each track line starts with the event name and its numeric event id.
        assertTrue(failure, failure.startsWith("track vd_play_fail 932460000028 "));
        // The message is passed first, so a failed check prints the whole line.
        assertTrue(failure, failure.contains("error_code=-38") && failure.contains("vd_length=215")
                && failure.contains("path=/sdcard/Music/song.mp3") && failure.contains("Player core=system"));
        assertTrue(logs.get(3).msg, logs.get(3).msg.startsWith("track vd_video_duration 932460000062 ")
                && logs.get(3).msg.contains("duration=65") && logs.get(3).msg.contains("play_type=background"));
        assertTrue(logs.get(5).msg, logs.get(5).msg.startsWith("track vd_audio_duration 932460000063 "));
        // The play status MusicPlayManager adds to its play event: the stored repeat mode, 1-based.
        assertEquals("loop list", AnalyticsReporter.getPlayStatus());
    }
}
