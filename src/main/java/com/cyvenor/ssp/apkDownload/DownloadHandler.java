/*
 * Applies ApkDownloadManager's download events on the Looper thread where it was created. For each
 * DownloadMessage it updates the URL's notification from DownloadNotifierCache, forwards progress
 * or stop to the manager's per-uuid listeners, and on success installs the APK. The manager is
 * held weakly, so messages arriving after it is collected are ignored. Cases 1 to 4 match
 * DOWNLOAD_SUCCESS, DOWNLOADING, DOWNLOAD_FAILED and START_DOWNLOAD.
 */
package com.cyvenor.ssp.apkDownload;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.context.AppContextHolder;
import app.util4.ToastUtils;

import com.cyvenor.ssp.R;
import com.cyvenor.ssp.apkDownload.message.DownloadMessage;
import com.cyvenor.ssp.download.dao3.DownloadRecord;

import java.lang.ref.WeakReference;

class DownloadHandler extends Handler {

    private WeakReference<ApkDownloadManager> ownerRef;

    public DownloadHandler(ApkDownloadManager downloadController) {

        this.ownerRef = new WeakReference<ApkDownloadManager>(downloadController);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

        // Every case needs the manager for listeners or the downloading flag, so nothing is done
        // without it.
        ApkDownloadManager apkDownloadController = ownerRef.get();
        if (apkDownloadController != null) {
            DownloadMessage downloadMessage;
            switch (msg.what) {
                default:
                    break;
                // Success: stops listeners, shows the finished text at 100%, clears the
                // downloading flag, installs the file if it has a path, then toasts.
                case 1:
                    downloadMessage = (DownloadMessage) msg.obj;
                    if (downloadMessage == null) {
                        break;
                    }

                    DownloadRecord record = downloadMessage.record;
                    if (record != null) {
                        String url = record.url;
                        String uuid = record.uuid;

                        apkDownloadController.notifyStop(uuid);
                        DownloadNotification builder = DownloadNotifierCache.getInstance()
                                .getOrCreateNotifier(url);

                        if (builder != null) {
                            // Ongoing stays true and auto-cancel false even after completion, so
                            // the user cannot swipe the finished notification away.
                            builder.setAutoCancelAndOngoing(false, true);
                            // Passing 100 makes DownloadNotification mark both its click and
                            // delete intents with type 101 instead of 100. A null title selects
                            // the default title.
                            builder.updateProgress(uuid, url, null, AppContextHolder.getAppContext().getResources().getString(R.string.apk_download_finish), 100);
                        }

                        apkDownloadController.setDownloading(false);

                        if (!TextUtils.isEmpty(downloadMessage.record.filePath)) {
                            ApkInstaller.install(downloadMessage.record.filePath);
                        }
                        ToastUtils.showResShort(R.string.apk_download_finish);
                    }
                    break;
                // Progress: the value comes straight from the downloader, unlike failure and
                // pause, which recompute it from byte counts.
                case 2:
                    downloadMessage = (DownloadMessage) msg.obj;
                    if (downloadMessage == null) {
                        break;
                    }
                    DownloadRecord downloadRecord = downloadMessage.record;

                    if (downloadRecord != null) {
                        String url = downloadRecord.getUrl();
                        String uuid = downloadMessage.record.getUuid();

                        apkDownloadController.notifyProgress(uuid, downloadMessage.progress);
                        DownloadNotification builder = DownloadNotifierCache.getInstance()
                                .getOrCreateNotifier(url);
                        if (builder != null) {
                            builder.setAutoCancelAndOngoing(false, true);
                            builder.updateProgress(uuid, url, null, null, downloadMessage.progress);
                        }
                        // The start-download toast appears only on the change from not downloading
                        // to downloading, so steady progress does not repeat it.
                        if (!apkDownloadController.isDownloading()) {
                            ToastUtils.showResLong(R.string.start_download);
                        }
                        apkDownloadController.setDownloading(true);
                    }

                    break;
                // Failure: stops listeners and leaves the notification dismissible with retry text
                // at the last computed progress.
                case 3:
                    downloadMessage = (DownloadMessage) msg.obj;
                    if (downloadMessage == null) {
                        break;
                    }

                    downloadRecord = downloadMessage.record;
                    if (downloadRecord != null) {
                        String uuid = downloadRecord.uuid;
                        String url = downloadRecord.url;

                        apkDownloadController.notifyStop(uuid);
                        DownloadNotification builder = DownloadNotifierCache.getInstance()
                                .getOrCreateNotifier(url);

                        // Progress comes from byte counts: 3,000 of 12,000 bytes gives 0.25 × 100
                        // = 25. The totalBytes check avoids division by zero and leaves 0.
                        int progress = 0;
                        if (downloadRecord.totalBytes != 0) {
                            progress = (int) (downloadRecord.downloadedBytes * 1f / downloadRecord.totalBytes * 100f);
                        }
                        if (builder != null) {
                            builder.setAutoCancelAndOngoing(false, false);
                            // Without an application context, hard-coded text is used because the
                            // string resource cannot be read.
                            if (AppContextHolder.getAppContext() == null) {
                                builder.updateProgress(uuid,
                                        url, null,
                                        "下载失败,请重试!",
                                        progress);
                            } else {
                                builder.updateProgress(uuid, url, null,
                                        AppContextHolder.getAppContext()
                                                .getString(R.string.str_retry_download), progress);
                            }
                        }


                    }
                    break;
                // Start or pause: both the downloader's onStart and the pause branch of
                // resumeDownload post this code, and both show the click-to-resume text.
                case 4:
                    downloadMessage = (DownloadMessage) msg.obj;
                    if (downloadMessage == null) {
                        break;
                    }

                    downloadRecord = downloadMessage.record;
                    if (downloadRecord != null) {
                        String uuid = downloadRecord.uuid;
                        String url = downloadRecord.url;
                        int progress = 0;
                        DownloadNotification builder;
                        // useDefaultId is only false when resumeDownload passed an explicit
                        // request code. The given id is used only if the cache has no notifier for
                        // this URL yet.
                        if (downloadMessage.useDefaultId) {
                            builder = DownloadNotifierCache.getInstance()
                                    .getOrCreateNotifier(url);
                        } else {
                            builder = DownloadNotifierCache.getInstance()
                                    .getOrCreateNotifierWithId(url, downloadMessage.requestId);
                        }

                        if (downloadRecord.totalBytes != 0) {
                            progress = (int) (downloadRecord.downloadedBytes * 1f / downloadRecord.totalBytes * 100f);
                        }
                        if (builder != null) {
                            builder.setAutoCancelAndOngoing(false, false);
                            if (AppContextHolder.getAppContext() == null) {
                                builder.updateProgress(uuid,
                                        url, null,
                                        "已暂停下载，点击继续",
                                        progress);
                            } else {
                                builder.updateProgress(uuid, url, null,
                                        AppContextHolder.getAppContext()
                                                .getString(R.string.apk_download_click_resume), progress);
                            }
                        }


                    }
                    break;
            }
        }
    }
}
