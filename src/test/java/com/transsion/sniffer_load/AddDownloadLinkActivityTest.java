/*
 * Exercises the add-link screen and the download manager behind it against a local MediaHost that
 * serves a random payload. Before each test the manager singleton's tasks and queues are cleared
 * and MainApp's static network settings are reset. Each test then sets connectType, submits a link
 * or starts a download directly, and polls with await. It checks the file on disk byte for byte,
 * the Range header the host saw, or the task's status and queue. Separate tests cover refusal of
 * an unsupported suffix, waiting for a different connection, resuming a partial file, and
 * restoring tasks from the database.
 */
package com.transsion.sniffer_load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.lzy.okgo.model.Progress;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.sniffer_load.okdownload.DownloadTask;
import com.transsion.sniffer_load.okdownload.NewOkDownload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import db.DownloadDbManager;
import mediahost.MediaHost;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class AddDownloadLinkActivityTest {
    private MediaHost host;
    /**
     * Payload served as /clip.mp4; each test compares the downloaded file against it byte for
     * byte.
     */
    private final byte[] clip = new byte[300_000];

    @Before
    public void setUp() throws Exception {
        // Seed 7 gives the same payload on every run.
        new Random(7).nextBytes(clip);
        host = new MediaHost();
        host.files.put("/clip.mp4", clip);
        // The download manager is a process-wide singleton, so its task map and both queues are
        // emptied to keep tasks from one test out of the next.
        NewOkDownload.getInstance().getTasks().clear();
        NewOkDownload.getInstance().getRunningQueue().clear();
        NewOkDownload.getInstance().getWaitingQueue().clear();
        // These MainApp statics outlive a single test, so they are reset here as well; each test
        // then picks its own connectType.
        MainApp.simultaneousDownloadMode = 3;
        MainApp.allowMobileData = false;
    }

    @After
    public void tearDown() {
        // Shuts down the local host so the next test can start a fresh one.
        host.close();
    }

    /**
     * Polls done up to 500 times, idling the main looper and sleeping 20 ms between checks. Work
     * on other threads gets about 10 seconds (500 × 20 ms) to post its results. The final
     * assertTrue turns a timeout into a failure instead of a hang.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Types a URL into the screen and presses the obtain button, returning the activity so callers
     * can check whether it finished.
     */
    private AddDownloadLinkActivity add(ActivityController<AddDownloadLinkActivity> c, String url) {
        AddDownloadLinkActivity a = c.get();
        a.urlInput.setText(url);
        // A typed URL must enable the obtain button before it can be clicked.
        assertTrue(a.obtainButton.isEnabled());
        a.obtainButton.performClick();
        return a;
    }

    @Test
    public void anAddedLinkDownloadsToDiskAndAnUnsupportedSuffixIsRefused() throws Exception {
        MainApp.connectType = 1;
        try (ActivityController<AddDownloadLinkActivity> c = Robolectric.buildActivity(AddDownloadLinkActivity.class).setup()) {
            // A page URL is refused with the video_url_error toast, no task is created and the
            // screen stays open for another try.
            AddDownloadLinkActivity a = add(c, host.url("/page.html"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.video_url_error), ShadowToast.getTextOfLatestToast());
            assertTrue(NewOkDownload.getInstance().getTasks().isEmpty());
            assertFalse(a.isFinishing());

            String url = host.url("/clip.mp4");
            add(c, url);
            assertTrue(a.isFinishing());
            DownloadTask task = NewOkDownload.getTask(url);
            await(() -> task.progress.status == Progress.FINISH);
            assertArrayEquals(clip, Files.readAllBytes(new File(task.progress.filePath).toPath()));
            // After FINISH, the task is dropped from the manager and its database row removed;
            // this second wait covers cleanup that lands after the status change.
            await(() -> NewOkDownload.getTask(url) == null);
            assertNull(DownloadDbManager.getInstance().get(url));
        }
    }

    @Test
    public void aLinkWithAQueryAfterTheFileNameIsDownloaded() throws Exception {
        MainApp.connectType = 1;
        // The task stays keyed by the full URL including the query, and the suffix is still
        // accepted even though the URL ends in a query.
        String url = host.url("/clip.mp4") + "?from=share";
        try (ActivityController<AddDownloadLinkActivity> c = Robolectric.buildActivity(AddDownloadLinkActivity.class).setup()) {
            assertTrue(add(c, url).isFinishing());
        }
        DownloadTask task = NewOkDownload.getTask(url);
        await(() -> task.progress.status == Progress.FINISH);
        assertArrayEquals(clip, Files.readAllBytes(new File(task.progress.filePath).toPath()));
    }

    @Test
    public void onMobileDataWithoutLeaveTheLinkWaitsForWifi() throws Exception {
        // connectType 2 with allowMobileData false is the mobile-data case: the task is parked as
        // WAITING in the waiting queue, the host gets no request and a long toast is shown.
        MainApp.connectType = 2;
        String url = host.url("/clip.mp4");
        try (ActivityController<AddDownloadLinkActivity> c = Robolectric.buildActivity(AddDownloadLinkActivity.class).setup()) {
            add(c, url);
        }
        DownloadTask task = NewOkDownload.getTask(url);
        assertEquals(Progress.WAITING, task.progress.status);
        assertTrue(NewOkDownload.getInstance().getWaitingQueue().contains(url));
        assertEquals(0, host.requests.get());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        ((MainApp) RuntimeEnvironment.getApplication()).networkCallback.onConnect(2);
        // A second mobile connection changes nothing; only onConnect(1) on the next line lets the
        // waiting task fetch the whole clip.
        assertEquals(0, host.requests.get());
        ((MainApp) RuntimeEnvironment.getApplication()).networkCallback.onConnect(1);
        await(() -> task.progress.status == Progress.FINISH);
        assertEquals(clip.length, new File(task.progress.filePath).length());
    }

    @Test
    public void aPartialFileIsResumedFromWhereItStopped() throws Exception {
        MainApp.connectType = 1;
        String url = host.url("/clip.mp4");
        // toProgress yields the folder and file path the download will use, so 100,000 bytes
        // written there look like an interrupted download.
        Progress progress = new engine.DownloadRequest(url).toProgress();
        new File(progress.folder).mkdirs();
        try (FileOutputStream out = new FileOutputStream(progress.filePath)) {
            out.write(Arrays.copyOf(clip, 100_000));
        }
        NewOkDownload.startDownload(new engine.DownloadRequest(url), true, false);
        DownloadTask task = NewOkDownload.getTask(url);
        await(() -> task.progress.status == Progress.FINISH);
        // The host must see an open-ended Range request from byte 100000. The finished file must
        // still equal the whole clip, so the first 100,000 bytes came from disk and the other
        // 200,000 from the host.
        assertEquals("bytes=100000-", host.rangesAsked.get("/clip.mp4"));
        assertArrayEquals(clip, Files.readAllBytes(new File(progress.filePath).toPath()));
    }

    @Test
    public void theQueueIsRestoredFromItsDatabasePaused() throws Exception {
        Progress stored = new engine.DownloadRequest(host.url("/clip.mp4")).toProgress();
        // A row saved as LOADING with 1234 bytes done stands for a download cut off mid-transfer.
        stored.status = Progress.LOADING;
        stored.currentSize = 1234;
        DownloadDbManager.getInstance().replace(stored);
        // Clearing initialized lets restoreDownloads run again and gives await a flag to watch
        // while restoring completes.
        NewOkDownload.initialized = false;
        NewOkDownload.restoreDownloads();
        await(() -> NewOkDownload.initialized);
        DownloadTask task = NewOkDownload.getTask(stored.tag);
        // The restored task comes back paused rather than resuming, and it keeps the stored byte
        // count.
        assertEquals(Progress.PAUSE, task.progress.status);
        assertEquals(1234, task.progress.currentSize);
    }
}
