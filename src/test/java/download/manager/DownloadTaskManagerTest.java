/*
 * Robolectric tests of resuming downloads from a local MediaHost and of freeing disk space by
 * deleting recorded files. Records are inserted into TaskDao before the DownloadTaskStore is built
 * over it. The shared listener runs each started task on a single-thread executor and counts down
 * one latch on finish or error. The resume test checks the Range asked for, the bytes on disk and
 * the stored size. The freeing tests count deleted files, forgotten tasks and remaining rows, and
 * check the error callback when nothing sized can be deleted.
 */
package download.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import dao.TaskDao;
import download2.DownloadTask;
import listener.DownloadListener;
import mediahost.MediaHost;
import model.DownloadInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadTaskManagerTest {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * A count of one means the first finish or error releases the test.
     */
    private final CountDownLatch finished = new CountDownLatch(1);
    /**
     * Holds reason codes from onError, which are read only after the executor has stopped.
     */
    private final List<Integer> errors = new ArrayList<>();
    private MediaHost host;
    private TaskDao dao;
    private File dir;

    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onStartTask(DownloadTask task) {
            // Started tasks are run by the listener: each one is marked prepared and queued on the
            // executor.
            task.markPrepared();
            executor.execute(task);
        }

        @Override
        public void onProgress(DownloadBuild build, long completed, long total) {
        }

        @Override
        public void onFinish(DownloadBuild build) {
            finished.countDown();
        }

        @Override
        public void onError(DownloadBuild build, int reason) {
            errors.add(reason);
            finished.countDown();
        }
    };

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        host = new MediaHost();
        dao = new TaskDao(context);
        dir = new File(context.getFilesDir(), "ad");
        dir.mkdirs();
    }

    @After
    public void tearDown() {
        host.close();
        executor.shutdownNow();
    }

    /**
     * Inserts a record whose id is the file name, with the size and creation time as given. The
     * freeing tests give size 0 to the records that must not be deleted.
     */
    private DownloadInfo record(String url, File file, long size, long time) {
        DownloadInfo info = new DownloadInfo();
        info.setUrl(url);
        info.setId(file.getName());
        info.setPath(file.getPath());
        info.setFileSize(size);
        info.setCreateTime(time);
        dao.insert(info);
        return info;
    }

    @Test
    public void aPartlyDownloadedMaterialIsResumedAndCompleted() throws Exception {
        byte[] material = new byte[50_000];
        // Seed 3 gives the same 50,000 bytes on each run, and the first 20,000 are written to disk
        // as the partial file.
        new Random(3).nextBytes(material);
        host.files.put("/ad.mp4", material);
        String url = host.url("/ad.mp4");
        File file = new File(dir, "ad-1");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Arrays.copyOf(material, 20_000));
        }
        record(url, file, material.length, 1L);

        DownloadTaskStore store = new DownloadTaskStore(dao, listener);
        DownloadTaskManager manager = new DownloadTaskManager(dao, store, listener);
        assertTrue(manager.startDownload(new DownloadListener.DownloadBuild(url, dir.getPath())));
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        // Shutting down and waiting lets the task end its run before the file and the row are
        // read.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertTrue(errors.isEmpty());
        // The resumed request asks from byte 20000, the length already on disk.
        assertEquals("bytes=20000-", host.rangesAsked.get("/ad.mp4"));
        assertArrayEquals(material, Files.readAllBytes(file.toPath()));
        assertEquals(material.length, dao.loadAll().get(0).getDownloadedSize());
        // A string that is not a URL is refused, and startInternal returns false.
        assertFalse(manager.startInternal(new DownloadListener.DownloadBuild("not a url", dir.getPath())));
    }

    @Test
    public void freeingSpaceDeletesSizedRecordsUntilEnoughIsFreedAndForgetsThem() throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            File file = new File(dir, "m" + i);
            Files.write(file.toPath(), new byte[100]);
            files.add(file);
            // m0 is recorded with size 0 and m1 to m3 with size 100, with creation times 0 to 3.
            record("http://127.0.0.1/m" + i, file, i == 0 ? 0 : 100, i);
        }
        DownloadTaskStore store = new DownloadTaskStore(dao, listener);
        CountDownLatch freed = new CountDownLatch(1);
        DeleteFileManager manager = new DeleteFileManager(executor, store);
        assertTrue(manager.freeSpace(150, new DownloadListener.FreeSizeCallback() {
            @Override
            public void onFreeSizeComplete() {
                freed.countDown();
            }

            @Override
            public void onFreeSizeError() {
            }
        }));
        assertTrue(freed.await(5, TimeUnit.SECONDS));

        assertTrue(files.get(0).exists());
        assertTrue(store.getTask("http://127.0.0.1/m0") != null);
        int deleted = 0;
        for (int i = 1; i < 4; i++) {
            if (!files.get(i).exists()) {
                deleted++;
                assertNull(store.getTask("http://127.0.0.1/m" + i));
            }
        }
        // Asking for 150 bytes takes two 100-byte files, since 100 is not enough and 200 is. So
        // exactly two sized files go, whichever they are.
        assertEquals(2, deleted);
        // Two rows remain: m0 and the one sized record that is left.
        assertEquals(2, dao.loadAll().size());
    }

    @Test
    public void freeingSpaceWithNoSizedRecordsStillAnswers() throws Exception {
        File file = new File(dir, "unsized");
        Files.write(file.toPath(), new byte[100]);
        record("http://127.0.0.1/unsized", file, 0, 1L);
        DownloadTaskStore store = new DownloadTaskStore(dao, listener);
        CountDownLatch answered = new CountDownLatch(1);
        DeleteFileManager manager = new DeleteFileManager(executor, store);
        assertTrue(manager.freeSpace(150, new DownloadListener.FreeSizeCallback() {
            @Override
            public void onFreeSizeComplete() {
            }

            @Override
            public void onFreeSizeError() {
                answered.countDown();
            }
        }));
        // Only an unsized record exists, so freeSpace answers through onFreeSizeError and the file
        // is left in place.
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertTrue(file.exists());
    }
}
