/*
 * Runs VideoPlayManager against shadow media players and the Room database under Robolectric.
 * video makes a file and registers its duration. await idles the simulated main looper while real
 * threads make progress, until a condition holds. background runs Room queries off the main
 * thread. The test plays one clip of a two-clip folder, moves to the next clip and back, and then
 * checks the saved stop positions and the zoom setting.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.transsion.dbdata.database.VideoRoomDatabase;
import com.transsion.dbdata.videoentity.VideoRecord;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import com.transsion.dbdata.data.PlayVideoData;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class VideoPlayManagerTest {

    public static File video(Application app, String name, int durationMs) throws Exception {
        // Both clips go into the same Movies folder, which the manager loads as a two-item play
        // list.
        File file = new File(app.getExternalFilesDir(null), "Movies/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file), null),
                new ShadowMediaPlayer.MediaInfo(durationMs, 100));
        return file;
    }

    /** Lets the main looper and the background tasks run until the condition holds. */
    public static <T> T await(Callable<T> value) throws Exception {
        // Up to 200 rounds, each idling 100 ms of looper time, which allows up to 20 s of
        // simulated time.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            T result = value.call();
            // Any non-null value other than Boolean.FALSE ends the wait and is returned, so a
            // query result can be awaited directly.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            // A real pause lets worker threads, such as the ones writing records, make progress
            // between rounds.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void playsTheFolderAsAPlayListAndRecordsWhereEachVideoStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // blankj's Utils keeps the application of an earlier test in the same sandbox
        com.blankj.utilcode.util.Utils.init(app);
        File first = video(app, "clip-a.mp4", 12_000);
        File second = video(app, "clip-b.mp4", 7_000);
        // Clears the static singleton so this test gets a manager built for its own application.
        VideoPlayManager.instance = null;
        VideoPlayManager manager = VideoPlayManager.getInstance();

        manager.playVideo(PlayVideoData.restore(new Intent(Intent.ACTION_VIEW, Uri.fromFile(first))));
        await(() -> manager.getPlayListData().getPlayList().size() == 2 && manager.isPlaying());
        assertEquals(first.getAbsolutePath(), manager.getCurrentMediaItem().data);
        assertEquals(12_000, manager.getDuration());
        assertTrue(manager.hasNextItem());

        // Three seconds of playback, so the stop position saved for the first clip is at least
        // 3000.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        manager.playNext();
        await(() -> manager.isPlaying() && manager.getDuration() == 7_000);
        assertEquals(second.getAbsolutePath(), manager.getCurrentMediaItem().data);
        assertEquals("clip-b.mp4", manager.getItemTitle().toString());
        VideoRoomDatabase db = VideoRoomDatabase.getInstance(app);
        VideoRecord record = await(() -> background(() -> db.videoRecordDao().getVideoByData(first.getAbsolutePath())));
        assertTrue("position " + record.position, record.position >= 3000);
        // The first clip stopped at about 3 of its 12 seconds, so it is not marked completed.
        assertEquals(0, record.isPlayCompleted);

        manager.playPrevious();
        await(() -> manager.isPlaying() && manager.getDuration() == 12_000);
        assertEquals(first.getAbsolutePath(), manager.getCurrentMediaItem().data);
        // Going back to the first clip records the second clip's stop as well.
        assertNotNull(await(() -> background(() -> db.videoRecordDao().getVideoByData(second.getAbsolutePath()))));

        manager.setZoomAndSave(1.5F, 1080);
        // 1.5 × 1080 = 1620.
        assertEquals(1620, manager.zoomState.scaledSize);
        assertEquals(1.5F, app.getSharedPreferences("video_zoom", 0).getFloat("zoom", 0), 0);
    }

    /** Room refuses queries on the main thread. */
    public static <T> T background(Callable<T> query) throws Exception {
        // Submits the query to a fresh single-thread executor and blocks on get, which rethrows a
        // failed query wrapped in an ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(query).get();
    }
}
