/*
 * Downloads the URL of one DownloadTask into a file under the app's files directory, on its own
 * thread, and resumes from the task's saved received size with an HTTP Range request. run calls
 * download, which checks its inputs, the network, the completion flag and free space, opens the
 * file, follows 301/302 redirects, checks Content-Length against the stored total, then copies the
 * body in 4 KB chunks. Progress lives in the shared task object. It is written through the offline
 * resource DAO when the transfer starts, every five seconds, and when the attempt ends. Each
 * outcome is reported through one DownloadCallback method, except when context or callback is
 * null, where nothing is reported.
 */
package download;

import android.content.Context;
import android.text.TextUtils;

import com.renvivel.mgutil.SourceKitLogger;
import com.teltenix.db.dao3.MgmiOfflineAdResourceDao;

import app.util.StorageUtils;
import util.HashUtils;
import app.util.NetworkUtils;

import db.DaoProvider;
import db.DownloadTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.greendao.AbstractDao;

public class DownloadThread extends Thread {
    public static final String TAG = DownloadThread.class.getSimpleName();
    /**
     * Shared with whoever created the thread; download changes its path, sizes and failed flag in
     * place and passes this same object to the callback.
     */
    public DownloadTask task;
    public DownloadCallback callback;
    // 置为 true 时下载循环停止
    public volatile boolean cancelled;
    /**
     * Supplies the files directory used as the download root, the DAO provider and the network
     * check.
     */
    public Context context;

    /**
     * When the download is started through run, these methods are invoked on this thread, not on
     * the thread that created it.
     */
    public static interface DownloadCallback {
        // 下载完成
        void onComplete(DownloadTask resource);

        // 下载失败
        void onFailed(DownloadTask resource, int httpCode, Exception exception, String message);

        // 无法下载
        void onError(DownloadTask resource, String message);
    }

    /**
     * Constructing does not begin the download; start the thread, or call download directly, to
     * begin.
     */
    public DownloadThread(Context context, DownloadTask task, DownloadCallback callback) {
        this.context = context;
        this.task = task;
        this.callback = callback;
        cancelled = false;
    }

    /**
     * Returns null instead of throwing when the DAO provider fails, so callers must check the
     * result; updateDownloadTask then skips saving.
     */
    public MgmiOfflineAdResourceDao getAdResDao() {
        MgmiOfflineAdResourceDao adResDao = null;
        try {
            adResDao = DaoProvider.getInstance(context).getOfflineAdResourceDao();
        } catch (Exception e) {
            SourceKitLogger.log(TAG, "getAdResDao exception: " + e.getMessage());
            adResDao = null;
        }
        return adResDao;
    }


    /**
     * Opens the connection but does not send the request; it goes out when the caller reads the
     * response code. The Range header asks for everything from startOffset on, so offset 4096
     * gives bytes=4096-, and identity encoding keeps Content-Length equal to the raw bytes written
     * to the file.
     */
    public final HttpURLConnection createConnection(String urlString, long startOffset) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(urlString).openConnection();
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);
        urlConnection.setRequestMethod("GET");
        urlConnection.setRequestProperty("Accept-Encoding", "identity");
        urlConnection.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
        urlConnection.setRequestProperty("Accept-Language", "zh-CN");
        urlConnection.setRequestProperty("Referer", urlString);
        urlConnection.setRequestProperty("Charset", "UTF-8");
        urlConnection.setRequestProperty("Range", "bytes=" + startOffset + "-");

        return urlConnection;
    }

    /**
     * Saves the task's current fields; a failure is only printed, so unsaved progress means a
     * later resume starts from the last value that was saved.
     */
    public final void updateDownloadTask(DownloadTask task) {
        AbstractDao dao = getAdResDao();
        if (null == dao) {
            return;
        }

        try {
            dao.update(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the context and callback check, every exit goes through a callback: setup problems use
     * onError, and HTTP or transfer problems use onFailed.
     */
    public final void download() {
        if (context == null || callback == null) {
            SourceKitLogger.log(TAG, "no context or callback");
            return;
        }
        if (task == null || TextUtils.isEmpty(task.getUrl())) {
            SourceKitLogger.log(TAG, "invalid resource");
            callback.onError(task, "invalid resource");
            return;
        }

        /* 网络状态检查 */
        if (!isNetworkAvailable()) {
            SourceKitLogger.log(TAG, "invalid network");
            callback.onError(task, "invalid network");
            return;
        }

        // A completed task is reported without touching the network or the file.
        if (task.isCompleted()) {
            SourceKitLogger.log(TAG, "already completed");
            callback.onComplete(task);
            return;
        }

        String dirPath = context.getFilesDir().getAbsolutePath(); // 文件存储根路径
        String urlString = task.getUrl(); // 网络资源的URL

        /* 本地文件及其目录检查 */
        // 目录及文件名称
        if (TextUtils.isEmpty(task.getPath())) {
            String filename = HashUtils.hash(urlString) + ".mp4";
            String filePath;
            if (dirPath.endsWith(File.separator)) {
                filePath = dirPath + filename;
            } else {
                filePath = dirPath + File.separator + filename;
            }
            task.setPath(filePath);
            SourceKitLogger.log(TAG, "first time, set path : " + filePath);
        }

        File localFile = new File(task.getPath());
        // If the file is gone, any saved progress no longer matches it, so the received size is
        // zeroed and saved before the new empty file is created.
        if (!localFile.exists()) {
            // 重置本地文件大小的记录为零
            task.setReceivedSize(0l);
            updateDownloadTask(task);
            try {
                SourceKitLogger.log(TAG, "create file");
                if (!localFile.createNewFile()) {
                    SourceKitLogger.log(TAG, "can't create file");
                    callback.onError(task, "can't create file");
                    return;
                }
            } catch (IOException e) {
                SourceKitLogger.log(TAG, "create file exception -  " + e.getMessage());
                callback.onError(task, "create file exception");
                return;
            }
        }

        // 剩余空间需要大于（[资源-已下载的]大小 + 预留10M）
        long total = task.getTotalSize();
        // Example: a total of 50 MB with 20 MB received needs 30 MB plus the 10 MB reserve, so 40
        // MB must be free. On a first run the total is whatever the task holds, because
        // Content-Length is not known yet.
        long remainSize = StorageUtils.getAvailableBytes(dirPath);
        long needSize = total - task.getReceivedSize() + 10 * 1024 * 1024;
        SourceKitLogger.log(TAG, "download path remain size:" + remainSize);
        SourceKitLogger.log(TAG, "download file need  size:" + needSize);
        if (remainSize < needSize) {
            SourceKitLogger.log(TAG, "no more space");
            callback.onError(task, "no more space");
            return;
        }


        /* 下载文件 */
        SourceKitLogger.log(TAG, "download source file resource.getPath() = " + task.getPath());
        // 创建输出流
        RandomAccessFile randomAccessFile;
        try {
            SourceKitLogger.log(TAG, "open random access file");

            // Mode rw opens an existing file without truncating it, so bytes from earlier runs
            // stay in place for the seek below.
            randomAccessFile = new RandomAccessFile(new File(task.getPath()), "rw");
        } catch (FileNotFoundException e) {
            SourceKitLogger.log(TAG, "open random access file exception - " + e.getMessage());
            callback.onError(task, "open file exception");
            return;
        }

        /* 统计平均下载速度 */
        long start = 0, end = 0;
        start = System.currentTimeMillis();
        // Received size at the start; together with the end value it gives the average speed.
        long startDown = 0;
        if (task.getReceivedSize() == null) {
            startDown = 0;
        } else {
            startDown = task.getReceivedSize();
        }

        boolean success = false;
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        int httpCode = 0;
        IOException exception = null;
        String message = "";
        // The loop body runs once, because the try either returns or falls through to the break
        // after finally. Returns inside the try still run the finally block, which saves the task
        // and closes the stream, the connection and the file.
        while (true) {
            try {
                SourceKitLogger.log(TAG, "init connection to : " + task.getUrl());
        /* 网络连接 */
                urlConnection = createConnection(task.getUrl(), task.getReceivedSize());
                httpCode = urlConnection.getResponseCode();
                SourceKitLogger.log(TAG, "response code : " + httpCode);
                // Each 301 or 302 reconnects to the Location URL with the same Range offset; other
                // codes such as 303 or 307 go on to the status check below.
                while (httpCode == HttpURLConnection.HTTP_MOVED_TEMP || httpCode == HttpURLConnection.HTTP_MOVED_PERM) {
                    String redirectUrl = urlConnection.getHeaderField("Location");
                    if (null == redirectUrl) {
                        message = "redirect but invalid url";
                        SourceKitLogger.log(TAG, message);
                        callback.onFailed(task, httpCode, exception, message);
                        return;
                    }

                    SourceKitLogger.log(TAG, "redirect connection to : " + redirectUrl);
                    urlConnection.disconnect();
                    urlConnection = createConnection(redirectUrl, task.getReceivedSize());
                    httpCode = urlConnection.getResponseCode();
                    SourceKitLogger.log(TAG, "redirect response code : " + httpCode);
                }

                // 若网页请求码不为200或206，请求失败
                if (httpCode != HttpURLConnection.HTTP_OK
                        && httpCode != HttpURLConnection.HTTP_PARTIAL) {
                    SourceKitLogger.log(TAG, "failed, http code: " + httpCode);
                    // Marks the task failed before reporting; the finally block saves the flag.
                    task.setFailedFlag(1l);
                    callback.onFailed(task, httpCode, exception, "failed, http code: " + httpCode);
                    return;
                }

                long contentLength = 0;
                // 已记录的总大小有效时为续传，不再重置进度
                boolean resuming = false;
                // 获取总大小
                SourceKitLogger.log(TAG, "try get content-length");
                String contentLengthKey;
                // Index 0 is the status line, so header keys start at 1. The key match is
                // case-insensitive.
                for (int i = 1; (contentLengthKey = urlConnection.getHeaderFieldKey(i)) != null; i++) {
                    if (contentLengthKey.equalsIgnoreCase("Content-Length")) {
                        contentLength = Long.parseLong(urlConnection.getHeaderField(contentLengthKey));
                        SourceKitLogger.log(TAG, "content-length : " + contentLength);
                        // A stored total of at least 10 KB means an earlier run already recorded
                        // the size, so this response is treated as the rest of that file.
                        long finishedSize = task.getTotalSize();
                        // 应对url中Conetent-length返回中传回异常值
                        if (finishedSize >= 10 * 1024) {
                            // Content-Length of a ranged response covers only the remaining bytes.
                            // Example: with a total of 1,000,000 and 400,000 received, the server
                            // must answer with 600,000, or the attempt fails here.
                            if (task.getTotalSize() != contentLength + task.getReceivedSize()) {
                                SourceKitLogger.log(TAG, "content length don't match total file size");
                                callback.onFailed(task, httpCode, exception, "content length don't match total file size");
                                return;
                            }
                            // From here contentLength means the full file size, which matches the
                            // received counter used in the copy loop.
                            contentLength = finishedSize;
                            resuming = true;
                        }
                        break;
                    }
                }
                // This branch is reached when there is no usable stored total, or when there is no
                // Content-Length header at all (contentLength stays 0); anything below 10 KB is
                // rejected.
                if (!resuming) {
                    if (contentLength < 10 * 1024) {
                        SourceKitLogger.log(TAG, "invalid content length");
                        callback.onFailed(task, httpCode, exception, "invalid content length");
                        return;
                    }

                    SourceKitLogger.log(TAG, "first time, total : " + contentLength);
                    // A new total restarts progress at zero, so writing begins at file offset 0.
                    task.setTotalSize(contentLength);
                    task.setReceivedSize(0L);
                }
                updateDownloadTask(task);

                // 上次 update db 的时间
                long lastSaveTime = System.currentTimeMillis();
                long received = task.getReceivedSize();
                byte[] buffer = new byte[1024 * 4];
                // Places the next write at the received offset, the same offset the Range request
                // started from.
                randomAccessFile.seek(received);
                inputStream = urlConnection.getInputStream();

                // The checks run before every read: cancellation, loss of network and reaching
                // contentLength each end the copy, and only the last one counts as success.
                while (true) {
                    if (cancelled) {
                        message = "stopped, break";
                        break;
                    }
                    if (!isNetworkAvailable()) {
                        message = "not in valid network, break";
                        break;
                    }
                    if (received >= contentLength) {
                        message = "already completed, break";
                        success = true;
                        break;
                    }
                    int length = inputStream.read(buffer);
                    // End of stream before contentLength bytes arrived is a failure; the progress
                    // saved so far lets a later run resume.
                    if (-1 == length) {
                        message = "no more input stream, break";
                        success = received >= contentLength;
                        break;
                    }
                    randomAccessFile.write(buffer, 0, length); // 写入本地文件
                    received += length;
                    // Caps received at the expected size if the server sends more, so progress
                    // never goes above the total.
                    if (received > contentLength) {
                        received = contentLength;
                    }
                    task.setReceivedSize(received);
                    // 若缓存时间超过5s，就将进度写入数据库
                    if (System.currentTimeMillis() - lastSaveTime >= 5 * 1000) {
                        updateDownloadTask(task);
                        lastSaveTime = System.currentTimeMillis();

                        SourceKitLogger.log(TAG, "flushing - received : " + received + ", total : " + contentLength);
                    }
                }
            } catch (IOException e) {
                // An I/O error leaves success false and is reported through onFailed with this
                // exception after cleanup.
                exception = e;
                message = "IOException during loading - " + e.getMessage();
            } finally {
                // Runs on every exit from the try, including the early returns after onFailed, so
                // partial progress is kept for the next attempt.
                updateDownloadTask(task);

                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    randomAccessFile.close();
                } catch (IOException e) {
                    SourceKitLogger.log(TAG, "IOException finally -" + e.getMessage());
                }
            }

            break;
        }

        // Reached only when the try finished without returning.
        end = System.currentTimeMillis();
        long endDown = task.getReceivedSize() == null ? 0 : task.getReceivedSize();
        long timeInterval = end - start;
        long downInterval = endDown - startDown;
        if (downInterval < 0)
            downInterval = 0;
        if (timeInterval <= 0) {
            timeInterval = 1;
        }
        // Integer division of bytes by milliseconds: 3,000,000 bytes in 6,000 ms gives 500. A
        // negative byte difference, which happens when progress was reset, counts as zero, and a
        // zero duration is raised to 1 so the long division cannot throw.
        long avgSpeed = downInterval / timeInterval;

        SourceKitLogger.log(TAG, message);
        SourceKitLogger.log(TAG, "end, average speed : " + avgSpeed + " bps");

        // success is true only when received reached contentLength.
        if (success) {
            callback.onComplete(task);
        } else {
            callback.onFailed(task, httpCode, exception, message);
        }
    }

    /**
     * Delegates to NetworkUtils with this thread's context; download checks it once before
     * starting and again before each read.
     */
    public final boolean isNetworkAvailable() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        }

        return false;
    }

    @Override
    public void run() {
        download();
    }
}
