/*
 * Runs one download. start() marks the task loading and hands download() to a shared cached thread
 * pool together with a new run id. pause, stop, setWaiting and remove bump that id; the copy loop
 * and download() check it, so a superseded run stops writing and reports nothing. transfer()
 * resumes from the file's current length, copy() streams the bytes and saves progress at most once
 * every 300 ms, and every listener callback is posted to the main thread. Subclasses replace
 * save() and transfer().
 */
package com.transsion.sniffer_load.okdownload;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import db.DownloadDbManager;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import storage.DownloadPaths;
import task.BaseDownloadListener;

/**
 * One download of NewOkDownload's queue, run over OkHttp. A partial file is resumed with a Range
 * request; the progress is stored in DownloadDbManager and the listeners are told on the main
 * thread.
 */
public class DownloadTask implements Runnable {
    /** Stopped because a mobile network may not be used; started again when Wi-Fi comes back. */
    public static final int STOPPED_ON_MOBILE = 6;

    /**
     * One client, one thread pool and one main-thread handler shared by all tasks; the cached pool
     * adds a thread for each download running at the same time.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    /**
     * Keyed by the listener's tag, so registering a second listener with the same tag replaces the
     * first.
     */
    public final Map<Object, BaseDownloadListener> listeners = new ConcurrentHashMap<>();
    /**
     * Run counter: each start, halt or remove increments it, and a download keeps going only while
     * the counter still equals the id it started with.
     */
    public final AtomicInteger run = new AtomicInteger();
    public boolean m3u8;

    public DownloadTask(Progress progress) {
        this.progress = progress;
        // Without a stored path the file goes in the download directory under the progress's file
        // name, e.g. "a.mp4" becomes downloadDir + separator + "a.mp4".
        if (progress.filePath == null) {
            progress.folder = DownloadPaths.downloadDir;
            progress.filePath = DownloadPaths.downloadDir + File.separator + progress.fileName;
        }
        if (progress.request == null && progress.url != null) {
            progress.request = new GetRequest(progress.url);
        }
    }

    public DownloadTask register(BaseDownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    public void setM3u8(boolean m3u8) {
        this.m3u8 = m3u8;
    }

    public DownloadTask save() {
        DownloadDbManager.getInstance().replace(progress);
        return this;
    }

    /** Starts the transfer unless it is already running. */
    public void start() {
        // A start while the status is LOADING is ignored, so start() never launches a second run
        // on top of a loading one.
        if (progress.status == Progress.LOADING) {
            return;
        }
        progress.status = Progress.LOADING;
        progress.exception = null;
        // The new id makes any older run still on the pool stop at its next check.
        final int id = run.incrementAndGet();
        EXECUTOR.execute(() -> download(id));
    }

    public void setWaiting() {
        halt(Progress.WAITING);
    }

    public void pause() {
        halt(Progress.PAUSE);
    }

    /** stop(true): held back from a mobile network; stop(false): paused like pause(). */
    public void stop(boolean onMobile) {
        halt(onMobile ? STOPPED_ON_MOBILE : Progress.PAUSE);
    }

    /** Ends the task and forgets its record; deleteFile also removes what was downloaded. */
    public void remove(boolean deleteFile) {
        // The id is bumped under the same lock that copy() writes under, so once this block ends
        // no chunk from an older run reaches the file.
        synchronized (this) {
            run.incrementAndGet();
            DownloadDbManager.getInstance().delete(progress.tag);
        }
        if (deleteFile) {
            new File(progress.filePath).delete();
        }
        post(l -> l.onRemove(progress, true));
    }

    /**
     * The id is bumped before the status changes, so a running copy stops at its next check and
     * download() drops its finish or error report; speed is zeroed because no bytes are flowing.
     */
    private void halt(int status) {
        run.incrementAndGet();
        progress.status = status;
        progress.speed = 0;
        save();
        post(l -> l.onProgress(progress));
    }

    @Override
    public void run() {
        // Uses the current id without incrementing it, so it neither supersedes a run started by
        // start() nor sets the LOADING status.
        download(run.get());
    }

    private void download(int id) {
        post(l -> l.onStart(progress));
        File file = new File(progress.filePath);
        file.getParentFile().mkdirs();
        try {
            transfer(file, id);
            // A run that was halted or removed during the transfer ends silently; halt() has
            // already saved and reported the new status.
            if (run.get() != id) {
                return;
            }
            progress.status = Progress.FINISH;
            progress.fraction = 1f;
            progress.speed = 0;
            save();
            post(l -> l.onFinish(file, progress));
        } catch (IOException e) {
            // Likewise, an error from a run that was stopped in the meantime is not recorded as
            // ERROR.
            if (run.get() != id) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            post(l -> l.onError(progress));
        }
    }

    /** Writes the body after what the file already holds, asking the server only for the rest. */
    public void transfer(File file, int id) throws IOException {
        long from;
        // The file length is read under the lock, so it never falls in the middle of a chunk being
        // written.
        synchronized (this) {
            from = file.exists() ? file.length() : 0;
        }
        try (Response response = CLIENT.newCall(progress.request.build(from)).execute()) {
            // A 416 with bytes already on disk is taken to mean the file is complete: both sizes
            // become its length, and download() then marks it FINISH.
            if (response.code() == 416 && from > 0) {
                progress.currentSize = progress.totalSize = from;
                return;
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // A 200 instead of a 206 carries the whole body, so writing restarts at byte 0 and the
            // file is overwritten instead of appended to.
            if (response.code() != HttpURLConnection.HTTP_PARTIAL) {
                from = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            // An unknown length leaves totalSize at -1; otherwise 1,000 bytes on disk plus a
            // 4,000-byte partial body give 5,000.
            progress.totalSize = length < 0 ? -1 : from + length;
            progress.currentSize = from;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, from > 0)) {
                copy(in, out, id);
            }
        }
    }

    /** Copies until the end of the stream, or until this run is stopped. */
    public void copy(InputStream in, OutputStream out, int id) throws IOException {
        byte[] buffer = new byte[8192];
        long lastReport = System.currentTimeMillis();
        long lastSize = progress.currentSize;
        int read;
        // The id is checked before each read and again under the lock before writing, so a halt
        // that lands between the two still stops the write.
        while (run.get() == id && (read = in.read(buffer)) != -1) {
            synchronized (this) {
                if (run.get() != id) {
                    return;
                }
                out.write(buffer, 0, read);
                progress.currentSize += read;
                long now = System.currentTimeMillis();
                // Throttled to one report per 300 ms or more; for example, 600,000 bytes in 400 ms
                // give a speed of 600000 × 1000 / 400 = 1,500,000 bytes per second. The fraction
                // stays 0 while the total is unknown.
                if (now - lastReport >= 300) {
                    progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastReport);
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
                    lastReport = now;
                    lastSize = progress.currentSize;
                    save();
                    post(l -> l.onProgress(progress));
                }
            }
        }
    }

    public interface Call {
        void on(BaseDownloadListener listener);
    }

    /**
     * Runs the call on the main thread for each listener registered when the posted block runs,
     * not when post was called.
     */
    public void post(Call call) {
        MAIN.post(() -> {
            for (BaseDownloadListener listener : listeners.values()) {
                call.on(listener);
            }
        });
    }
}
