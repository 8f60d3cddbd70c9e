/*
 * Downloads one URL to a local file and resumes from the bytes already on disk by sending an HTTP
 * Range request. run first loads or creates the DownloadInfo record in the InfoStore, then
 * download opens the file, follows redirects, checks the response code and length, and streams the
 * body while reporting progress to the DownloadListener. The volatile stopped flag, set by stop
 * from another thread, is polled between steps and before each buffer read. Error and finish
 * notices are given under lock and are dropped once the task is stopped. Every exit from download
 * ends with notifyDone, which tells the FinishCallback.
 */
package download2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvivel.mgutil.SourceKitLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import model.DownloadInfo;
import listener.DownloadListener;
import ub.FinishCallback;
import api.InfoStore;
import download.manager.DownloadTaskManager;
import xb.FileUtils;

public class DownloadTask implements Runnable {
    public static final String TAG = DownloadTask.class.getSimpleName();
    public DownloadListener.DownloadBuild build;
    public InfoStore store;
    public DownloadListener listener;
    public DownloadInfo info;
    public DownloadTaskManager limiter;
    public FinishCallback finishCallback;
    /**
     * Read by the download thread and written by stop from another thread, hence volatile; nothing
     * in this class sets it back to false.
     */
    public volatile boolean stopped;
    /**
     * Held by handleError and finishDownload around the stopped check and the listener call.
     */
    public final Object lock = new Object();
    // 任务状态，0 与 4 表示未在运行
    public int state;

    public DownloadTask(@Nullable DownloadListener.DownloadBuild build, @NonNull InfoStore store,
                        @NonNull DownloadListener listener, DownloadTaskManager limiter) {
        this.build = build;
        this.store = store;
        this.listener = listener;
        this.limiter = limiter;
        this.state = 0;
    }

    public DownloadListener.DownloadBuild getBuild() {
        return build;
    }

    public DownloadTask setBuild(DownloadListener.DownloadBuild build) {
        this.build = build;
        return this;
    }

    public interface Listener {
    }

    @Override
    public void run() {
        // The order matters: download reads info, which only prepareDownload assigns. When build
        // is null both methods return early.
        prepareDownload(null);
        download();
    }

    public final void prepareDownload(Listener listener) {
        state = 2;
        if (build == null) {
            SourceKitLogger.log(TAG, "checkDownloadInfoAndDownloadFileSize but mBuild is null");
            return;
        }
        // The record is keyed by URL, so a later task for the same URL reuses its id, path and
        // known file size, and that is what allows a resume.
        info = store.getTask(build.getUrl());
        if (info == null) {
            SourceKitLogger.log(TAG, "startDownload and create info=" + build.getUrl());
            info = new DownloadInfo();
            // A new record starts with size 0, which download treats as unknown and later fills
            // from Content-Length.
            info.setDownloadedSize(0L);
            info.setFileSize(0L);
            info.setCreateTime(System.currentTimeMillis());
            info.setUrl(this.build.getUrl());
            info.setId(UUID.randomUUID().toString());
            info.setPath(info.generatePath(this.build.getSaveDir()));
            store.addTask(info);
        } else {
            SourceKitLogger.log(TAG, "startDownload and has info=" + this.build.getUrl());
            store.updateTask(info);
        }
    }

    /**
     * Builds a GET request with 15-second connect and read timeouts and identity encoding, so the
     * body bytes match Content-Length. Unless skipRangeSetting is true, a Range header asks for
     * data from the current downloaded size onwards: after 5000 bytes it sends bytes=5000-.
     * Returns null for an empty URL and reads info, so prepareDownload must have run first.
     */
    public final HttpURLConnection openConnection(String url, boolean skipRangeSetting) throws IOException {
        HttpURLConnection conn = null;
        if (!TextUtils.isEmpty(url)) {
            URL urlCon = new URL(url);
            conn = (HttpURLConnection) urlCon.openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, " +
                    "application/x-shockwave-flash, application/xaml+xml, " +
                    "application/vnd.ms-xpsdocument, application/x-ms-xbap, " +
                    "application/x-ms-application, application/vnd.ms-excel, " +
                    "application/vnd.ms-powerpoint, application/msword, */*");
            conn.setRequestProperty("Referer", url);
            conn.setRequestProperty("Charset", "UTF-8");
            SourceKitLogger.log(TAG, "initConnection getCompleteSize=" + info.getDownloadedSize());
            if (!skipRangeSetting) {
                conn.setRequestProperty("Range", "bytes=" + info.getDownloadedSize() + "-");
            }
            conn.setDoInput(true);
        }
        return conn;
    }

    public void notifyError(int reason) {
        if (listener != null) {
            listener.onError(build, reason);
        }
    }

    public void notifyProgress(long completed, long total) {
        if (listener != null) {
            listener.onProgress(build, completed, total);
        }
    }

    public void notifyFinished() {
        if (listener != null) {
            listener.onFinish(build);
        }
    }

    /**
     * Reads build.getUrl for the log, so it is only reached after download has checked that build
     * is non-null.
     */
    public final void handleError(int errorReason) {
        SourceKitLogger.log(TAG, "download onError url=" + build.getUrl() + "error reason=" + errorReason);
        synchronized (lock) {
            if (!isStopped()) {
                notifyError(errorReason);
            }
        }
    }

    /**
     * Only sets flags. The running download sees stopped at its next check, or after the current
     * read returns, and then ends through its finally block.
     */
    public void stop() {
        state = 3;
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public final void download() {
        // These two exits come before the try block, so they set state 4 and notify here without
        // going through finally and without saving info.
        if (isStopped()) {
            SourceKitLogger.log(TAG, "thread is been stop");
            state = 4;
            notifyDone();
            return;
        }
        if (build == null) {
            state = 4;
            notifyDone();
            return;
        }
        SourceKitLogger.log(TAG, "startDownload");

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        RandomAccessFile outputStream = null;
        File file;

        try {
            // Creates the target file if it is absent and fails with code 8 when creation returns
            // null. This return, like every exit inside the try, still runs the finally block.
            if (!FileUtils.isFileExists(info.getPath())) {
                SourceKitLogger.log(TAG, "startDownload and create file=" + info.getPath());
                file = FileUtils.createFile(info.getPath());
                if (file == null) {
                    handleError(8);
                    return;
                }
            } else {
                SourceKitLogger.log(TAG, "startDownload and has file = " + info.getPath());
                file = new File(info.getPath());
            }

            outputStream = new RandomAccessFile(file, "rw");
            // The file length on disk, not the stored counter, becomes the downloaded size; a
            // 5000-byte partial file leads to a Range of bytes=5000-.
            info.setDownloadedSize(outputStream.length());
            // When the known total has already been reached, the download finishes without making
            // any request.
            if (info.getFileSize() > 0 && info.getDownloadedSize() >= info.getFileSize()) {
                finishDownload();
                return;
            }
            // 从已下载的位置继续写入
            outputStream.seek(outputStream.length());

            connection = openConnection(info.getUrl(), false);
            int responseCode = connection.getResponseCode();

            // Handles 301 and 302 by reopening at the Location header with the same Range header;
            // a redirect without a Location fails with code 1.
            while (HttpURLConnection.HTTP_MOVED_TEMP == responseCode || HttpURLConnection.HTTP_MOVED_PERM == responseCode) {
                String location = connection.getHeaderField("Location");
                SourceKitLogger.log(TAG, "[302] redirect url is:" + location);
                if (TextUtils.isEmpty(location)) {
                    handleError(1);
                    outputStream.close();
                    return;
                }
                closeConnection(connection);
                connection = openConnection(location, false);
                responseCode = connection.getResponseCode();
            }

            if (isStopped()) {
                SourceKitLogger.log(TAG, "thread is been stop");
                handleError(10);
                return;
            }

            // Both 200 and 206 are accepted; any other response fails with the reason code 206.
            if (HttpURLConnection.HTTP_OK != responseCode && HttpURLConnection.HTTP_PARTIAL != responseCode) {
                closeConnection(connection);
                SourceKitLogger.log(TAG, "RESPONSE CODE NOT 200 OR 206 responseCode =" + responseCode);
                handleError(206);
                return;
            }

            if (isStopped()) {
                SourceKitLogger.log(TAG, "thread is been stop");
                handleError(10);
                return;
            }

            long totalSize = info.getFileSize();
            long contentLength = connection.getContentLength();
            SourceKitLogger.log(TAG, "get contentLength=" + contentLength);
            // With no known total, Content-Length becomes the total. Bodies under 10240 bytes fail
            // with code 3, and so does an unknown length, which getContentLength reports as -1.
            if (totalSize <= 0) {
                if (contentLength < 10 * 1024) {
                    closeConnection(connection);
                    handleError(3);
                    SourceKitLogger.log(TAG, "ContentLength too short: " + contentLength);
                    return;
                } else {
                    info.setFileSize(contentLength);
                }
            } else {
                // 续传时服务端剩余长度与本地记录不一致，说明内容已变化
                if (info.getFileSize() != info.getDownloadedSize() + contentLength) {
                    SourceKitLogger.log(TAG, "ERROR_REASON_CONTENT_CHANGED");
                    closeConnection(connection);
                    handleError(4);
                    return;
                }
            }

            if (isStopped()) {
                SourceKitLogger.log(TAG, "thread is been stop");
                handleError(10);
                return;
            }

            inputStream = connection.getInputStream();
            byte[] buffer = new byte[4096];
            int readLength = 0;
            // Each chunk of up to 4096 bytes is appended at the end of the file and the running
            // size is reported. End of stream (-1) goes through finishDownload. Once stopped, the
            // loop ends without any notice and only the finally block runs.
            while (!isStopped()) {
                readLength = inputStream.read(buffer);
                if (readLength == -1) {
                    finishDownload();
                    return;
                }
                outputStream.write(buffer, 0, readLength);
                info.setDownloadedSize(info.getDownloadedSize() + readLength);
                notifyProgress(info.getDownloadedSize(), info.getFileSize());
            }
        } catch (FileNotFoundException e) {
            handleError(9);
            e.printStackTrace();
        } catch (IOException e) {
            handleError(5);
        } catch (IllegalArgumentException e) {
            handleError(9);
        } catch (ArrayIndexOutOfBoundsException e) {
            handleError(12);
        } finally {
            SourceKitLogger.log(TAG, "startDownload finally");
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Persists the downloaded size so a later task for the same URL can resume; stop then
            // marks the task stopped, which silences any later handleError or finishDownload.
            saveInfo();
            stop();
            state = 4;
            notifyDone();
        }
    }

    public final void notifyDone() {
        if (finishCallback != null) {
            finishCallback.onTaskFinished();
        }
    }

    public final void saveInfo() {
        store.updateTask(info);
    }

    /**
     * Swallows any exception from disconnect so that cleanup on an error path cannot replace the
     * error code already reported.
     */
    public final void closeConnection(HttpURLConnection connection) {
        try {
            if (connection != null) {
                connection.disconnect();
            }
        } catch (Exception e) {
        }
    }

    public final void finishDownload() {
        SourceKitLogger.log(TAG, "download finish");
        synchronized (lock) {
            if (!isStopped()) {
                notifyFinished();
            }
        }
    }

    /**
     * Counts state 1 (prepared), 2 (running) and 3 (stop requested) as active.
     */
    public boolean isActive() {
        return state != 0 && state != 4;
    }

    /**
     * State 1 makes isActive report true before run has started.
     */
    public void markPrepared() {
        this.state = 1;
    }
}
