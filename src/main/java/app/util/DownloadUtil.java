/*
 * Starts file downloads through the DownloadListener singleton, optionally after a free-space
 * check. calculateFreeSpaceQuota turns an output directory and a megabyte quota into a byte amount
 * to request. The result is zero when the directory holds less than the quota minus 5 MB, and the
 * full quota otherwise. A positive amount routes the download through checkFreeSize, whose success
 * callback starts it, while zero starts it directly. downloadFile only logs the outcome, whereas
 * downloadFileWithCallback forwards finish and failure to a DownloadCallback.
 */
package app.util;

import android.text.TextUtils;

import com.renvivel.mgutil.SourceKitLogger;

import download.DownloadListener;
import listener.DownloadStateListener;
import tracker.ActivityTracker;

import java.io.File;

public class DownloadUtil {

    /**
     * Returns 0 for a null or empty path, a path that is missing or not a directory, or any
     * exception.
     */
    public static long calculateFreeSpaceQuota(String outDir, int mb) {
        long size = 0;
        try {
            if (null != outDir && !TextUtils.isEmpty(outDir)) {
                File file = new File(outDir);
                if (file.exists() && file.isDirectory()) {
                    long dirSize = FileUtils.dirSize(file);
                    // 5242880 bytes is 5 MB. If mbToBytes multiplies by 1048576, mb=50 gives
                    // 52428800 and a threshold of 47185920. A 40 MB directory (41943040) is below
                    // it, so 0 is returned and no space check happens. A 48 MB directory returns
                    // 52428800 instead.
                    if (dirSize < CacheDirs.mbToBytes(mb) - 5242880L) {
                        size = 0;
                    } else {
                        size = CacheDirs.mbToBytes(mb);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return size;
    }

    /**
     * Returns null for an empty URL, and otherwise asks the singleton for the local path it holds
     * for that URL.
     */
    public static final String getDownloadPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        DownloadListener downloadListener = DownloadListener.getInstance(ActivityTracker.getContext());
        return downloadListener.getLocalPath(url);
    }

    public static void downloadFile(final String outPutDir, int mb, final String url) {
        long freeSize = 0;
        // A non-positive mb skips the quota calculation, so the download starts without a space
        // check.
        if (mb > 0) {
            freeSize = calculateFreeSpaceQuota(outPutDir, mb);
        }
        // If the singleton is null, neither branch below runs and no download starts.
        DownloadListener downloadListener = DownloadListener.getInstance(ActivityTracker.getContext());
        if (freeSize > 0) {
            if (downloadListener != null) {
                downloadListener.checkFreeSize(freeSize, new DownloadListener.FreeSizeCallback() {
                    @Override
                    public void onFreeSizeOk() {
                        if (downloadListener != null) {
                            // The download starts only from onFreeSizeOk. When the check fails,
                            // nothing is downloaded and only a debug line is logged.
                            downloadListener.startDownload(new DownloadListener.DownloadBuild().setOutputDir(outPutDir).setUrl(url).setListener(new DownloadStateListener() {
                                @Override
                                public void onProgress(long j, long j2, String str) {
                                }

                                @Override
                                public void onFinish(String str) {
                                    SourceKitLogger.info("mgmi", "MgmiDownloadManager onFinish，url：" + str);
                                }

                                @Override
                                public void onFail(int i, String str) {
                                    SourceKitLogger.info("mgmi", "MgmiDownloadManager onFail，url：" + str + "，reason：" + i);
                                }
                            }));
                        }
                    }

                    @Override
                    public void onFreeSizeFail() {
                        SourceKitLogger.debug("mgmi", "MgmiDownloadManager onFreeSizeFail");
                    }
                }, null, 0);
            }
        } else if (downloadListener != null) {
            // Reached when no quota was requested or the directory is under quota. Progress is
            // ignored, and only finish or failure is logged with the URL the listener reports.
            downloadListener.startDownload(new DownloadListener.DownloadBuild().setOutputDir(outPutDir).setUrl(url).setListener(new DownloadStateListener() {
                @Override
                public void onProgress(long j, long j2, String str) {
                }

                @Override
                public void onFinish(String str) {

                    SourceKitLogger.info("mgmi", "MgmiDownloadManager onFinish，url：" + str);
                }

                @Override
                public void onFail(int i, String str) {
                    SourceKitLogger.info("mgmi", "MgmiDownloadManager onFail，url：" + str + "，reason：" + i);
                }
            }));
        }
    }

    /**
     * 带文件下载结果回调
     */
    public static void downloadFileWithCallback(final String outPutDir, int mb, final String url,
            final DownloadCallback callback) {
        // Follows the same quota and branching logic as downloadFile, and only the reporting
        // differs, so a change to one flow usually belongs in both. A null callback makes it
        // behave like a silent download.
        long freeSize = 0;
        if (mb > 0) {
            freeSize = calculateFreeSpaceQuota(outPutDir, mb);
        }
        // If the singleton is null, the callback is never invoked.
        DownloadListener downloadListener = DownloadListener.getInstance(ActivityTracker.getContext());
        if (freeSize > 0) {
            if (downloadListener != null) {
                downloadListener.checkFreeSize(freeSize, new DownloadListener.FreeSizeCallback() {
                    @Override
                    public void onFreeSizeOk() {
                        if (downloadListener != null) {
                            downloadListener.startDownload(new DownloadListener.DownloadBuild().setOutputDir(outPutDir).setUrl(url).setListener(new DownloadStateListener() {
                                @Override
                                public void onProgress(long j, long j2, String str) {
                                }

                                @Override
                                public void onFinish(String str) {
                                    if (callback != null) {
                                        callback.onFinish(str);
                                    }
                                }

                                @Override
                                public void onFail(int i, String str) {
                                    if (callback != null) {
                                        callback.onFail(i, str);
                                    }
                                }
                            }));
                        }
                    }

                    @Override
                    public void onFreeSizeFail() {
                        if (callback != null) {
                            // A failed space check is reported as errorCode -1 with the requested
                            // URL rather than a listener-supplied one.
                            callback.onFail(-1, url);
                        }
                    }
                }, null, 0);
            }
        } else if (downloadListener != null) {
            downloadListener.startDownload(new DownloadListener.DownloadBuild().setOutputDir(outPutDir).setUrl(url).setListener(new DownloadStateListener() {
                @Override
                public void onProgress(long j, long j2, String str) {
                }

                @Override
                public void onFinish(String str) {
                    if (callback != null) {
                        callback.onFinish(str);
                    }
                }

                @Override
                public void onFail(int i, String str) {
                    if (callback != null) {
                        callback.onFail(i, str);
                    }
                }
            }));
        }
    }

    /**
     * @see #downloadFileWithCallback(String, int, String, DownloadCallback)
     */
    public interface DownloadCallback {
        /**
         * Receives whatever string the download listener passes on success.
         */
        void onFinish(String originUrl);

        void onFail(int errorCode, String originUrl);
    }

}
