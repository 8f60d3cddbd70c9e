/*
 * Starts, pauses and resumes APK downloads through FileDownloader, and turns the downloader's
 * callbacks into Handler messages for DownloadHandler to apply on its thread. init must run first,
 * because it captures the application context and creates the handler; until then sendMessage
 * drops every event. A single shared downloadCallback posts START_DOWNLOAD, DOWNLOADING,
 * DOWNLOAD_SUCCESS or DOWNLOAD_FAILED with a DownloadMessage. DownloadHandler calls back into the
 * notify methods and setDownloading while it updates the per-URL notifications. The downloading
 * flag, the weak DownloadCallback and the current permission dialog are state shared by all
 * callers of the singleton.
 */
package com.cyvenor.ssp.apkDownload;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AppContextHolder;
import app.util4.CollectionUtil;
import app.util4.PermissionUtil;
import app.util4.ToastUtils;

import com.cyvenor.ssp.R;
import com.cyvenor.ssp.apkDownload.message.DownloadMessage;
import com.cyvenor.ssp.apkDownload.listener.ProgressListener;
import com.cyvenor.ssp.download.FileDownloader;
import com.cyvenor.ssp.download.dao3.DownloadRecord;

import java.lang.ref.WeakReference;
import java.util.Map;

import ui.DialogBuilder;

public class ApkDownloadManager {

    /**
     * Application context taken in init; the file-not-found toast in openDownloadedFile uses it.
     */
    private Context context;
    /**
     * Looked up by download uuid in notifyStart, notifyProgress and notifyStop; an empty or null
     * map makes those calls no-ops.
     */
    private Map<String, ProgressListener> listeners;
    private DownloadHandler handler;
    private boolean downloading;

    /**
     * Held weakly so a caller passed to startDownload is not kept alive by the singleton. Each
     * startDownload call replaces it, so only the most recent caller hears onDownloadStarted.
     */
    private WeakReference<DownloadCallback> listenerRef;
    private DialogBuilder dialog;
    /**
     * Reset in startDownload before a new download so onDownloadStarted fires once, on the first
     * progress report rather than on onStart.
     */
    private boolean progressStarted;


    /**
     * This one listener instance is handed to FileDownloader for every download started or resumed
     * here, so its lastProgress is shared across downloads.
     */
    private FileDownloader.DownloadListener downloadCallback =
            new FileDownloader.DownloadListener() {

                // Drops repeated progress values: reports 5, 5, 6 post only two DOWNLOADING
                // messages. Because it starts at 0, a first report of 0 is also dropped.
                private int lastProgress = 0; //最近一次进度

                @Override
                public void onProgress(String url, DownloadRecord downloadRecord, int progress) {
                    if (!progressStarted && listenerRef != null) {
                        progressStarted = true;
                        DownloadCallback listener = null;

                        // Anything the caller's callback throws is swallowed so progress keeps
                        // flowing to the handler.
                        try {
                            listener = listenerRef.get();
                            if (listener != null) {
                                listener.onDownloadStarted();
                            }
                        } catch (Throwable t) {
                        }
                    }

                    DownloadMessage downloadMessage = new DownloadMessage();
                    downloadMessage.record = downloadRecord;
                    downloadMessage.progress = progress;

                    if (lastProgress == progress) {
                        return;
                    } else {
                        // The message goes through the Handler so notification and listener
                        // updates run on the handler's thread, not on the downloader's callback
                        // thread.
                        ApkDownloadManager.this.sendMessage(ApkDownloadManager.DOWNLOADING,
                                downloadMessage);
                        lastProgress = progress;
                    }
                }

                @Override
                public void onComplete(String url, DownloadRecord downloadRecord) {
                    DownloadMessage downloadMessage = new DownloadMessage();
                    downloadMessage.record = downloadRecord;
                    ApkDownloadManager.this.sendMessage(ApkDownloadManager.DOWNLOAD_SUCCESS,
                            downloadMessage);
                }

                @Override
                public void onFailure2(String url, DownloadRecord downloadRecord, String errorMsg) {
                    DownloadMessage downloadMessage = new DownloadMessage();
                    downloadMessage.record = downloadRecord;
                    downloadMessage.errorMessage = errorMsg;
                    ApkDownloadManager.this.sendMessage(ApkDownloadManager.DOWNLOAD_FAILED,
                            downloadMessage);
                }

                @Override
                public void onStart(String url, DownloadRecord downloadRecord) {
                    DownloadMessage downloadMessage = new DownloadMessage();
                    downloadMessage.record = downloadRecord;
                    ApkDownloadManager.this.sendMessage(ApkDownloadManager.START_DOWNLOAD,
                            downloadMessage);
                }
            };
    /**
     * DownloadHandler switches on the literal values 1 to 4, so these numbers must stay in step
     * with its cases.
     */
    private static final int DOWNLOAD_SUCCESS = 1;                      //下载成功
    private static final int DOWNLOADING = 2;                           //下载中
    private static final int DOWNLOAD_FAILED = 3;                 //下载失败
    private static final int START_DOWNLOAD = 4;                  //下载开始

    private ApkDownloadManager() {

    }

    /**
     * The nested holder class is initialised on first getInstance call, which gives lazy,
     * thread-safe creation under JVM class-initialisation rules.
     */
    public static class ApkDownloadManagerHolder {

        public static final ApkDownloadManager instance = new ApkDownloadManager();
    }

    public static ApkDownloadManager getInstance() {

        return ApkDownloadManagerHolder.instance;
    }

    /**
     * The no-argument Handler constructor used by DownloadHandler binds to the calling thread's
     * Looper, so events are processed on whichever thread calls init, and that thread must have a
     * Looper.
     */
    public void init() {

        this.context = AppContextHolder.getAppContext();
        handler = new DownloadHandler(this);
    }

    public boolean isDownloading() {

        return downloading;
    }

    /**
     * 打开一个已经下载好的apk
     */
    public void openDownloadedFile(String url) {

        FileDownloader instance = FileDownloader.getInstance(AppContextHolder.getAppContext());
        DownloadRecord lastRecord = instance.getInfoByUrl(url);
        if (lastRecord != null) {

            String filePath = lastRecord.filePath;
            if (!TextUtils.isEmpty(filePath)) {
                ApkInstaller.install(filePath);
            } else {
                Toast.makeText(this.context, R.string.file_not_exists, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Forwards to the listener registered under uuid, if any.
     */
    public void notifyStart(String uuid) {

        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        ProgressListener listener = listeners.get(uuid);
        if (listener != null) {
            listener.onStart(uuid);
        }
    }

    /**
     * If a notifier already exists for this URL, the call does not start a second download. It
     * installs the file when the record's status is 2, shows the start-download toast for any
     * other status, and returns. Only a URL with no notifier, or whose record is missing, goes on
     * to the permission check and a fresh download.
     */
    public void startDownload(Context context, @Nullable String packageName, String url, DownloadCallback callback) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (AppContextHolder.getAppContext() == null) {
            return;
        }
        listenerRef = new WeakReference<>(callback);

        //1 判断是否已经在通知栏
        if (DownloadNotifierCache.getInstance().contains(url)) {
            FileDownloader instance = FileDownloader.getInstance(AppContextHolder.getAppContext());
            DownloadRecord downloadRecord = instance.getInfoByUrl(url);
            if (downloadRecord != null) {
                //已下载完成，直接打开安装包
                if (downloadRecord.status != null && downloadRecord.status == 2) {
                    if (!TextUtils.isEmpty(downloadRecord.filePath)) {
                        ApkInstaller.install(downloadRecord.filePath);
                    }
                    return;
                }
                ToastUtils.showResLong(R.string.start_download);
                return;
            }
        }

        progressStarted = false;

        // Without storage permission a dialog is shown and the download is abandoned. The caller
        // must call again once permission is granted.
        if (!PermissionUtil.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionDialog(context);
            return;
        }
        if (AppContextHolder.getAppContext() == null) {
            return;
        }
        FileDownloader
                .getInstance(AppContextHolder.getAppContext())
                .startDownload(packageName, url, downloadCallback);
    }

    /**
     * Toggles a download by its record, found by uuid using packageName. Status 4 or 3 resumes it.
     * Status 1 pauses it and posts START_DOWNLOAD so the notification shows the click-to-resume
     * text. Status 0 restarts it with the record's own uuid and url. Any other status does
     * nothing. With no record, or with downloadedBytes above totalBytes, it starts fresh from
     * packageName and url. Exceptions are printed and swallowed.
     */
    public void resumeDownload(Context context, @Nullable String packageName, @NonNull String url, int requestCode) {

        FileDownloader instance = FileDownloader.getInstance(AppContextHolder.getAppContext());
        DownloadRecord lastRecord = instance.getInfoByUuid(packageName);
        try {
            if (lastRecord != null
                    && lastRecord.downloadedBytes <= lastRecord.totalBytes) {
                //判断当前 状态是否为 暂停或者失败状态，若为这两种之一 则恢复下载
                if (lastRecord.status == 4 ||
                        lastRecord.status == 3) {

                    // The permission check uses the application context, but a dialog is only
                    // attempted when the passed context is an Activity; otherwise a toast is
                    // shown.
                    if (!PermissionUtil.hasPermission(AppContextHolder.getAppContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        //如果 此时 没有 读写存储权限
                        //现申请动态权限
                        if (context instanceof Activity) {
                            showPermissionDialog(context);
                        } else {
                            //采取 吐丝
                            ToastUtils.showResLong(R.string.apk_download_no_permission_title);
                        }
                        return;
                    }

                    // 判断 可以恢复继续下载
                    instance.resumeDownload(lastRecord, downloadCallback);
                } else if (lastRecord.status == 1) {
                    //下载中 点击暂停
                    instance.pauseDownload(lastRecord);
                    DownloadMessage downloadMessage = new DownloadMessage();
                    // -1 keeps the cache's random notification id. Any other value is passed on as
                    // the id, but it only takes effect if no notifier exists yet for this URL.
                    if (requestCode != -1) {
                        downloadMessage.useDefaultId = false;
                        downloadMessage.requestId = requestCode;
                    }

                    downloadMessage.record = lastRecord;
                    ApkDownloadManager.this.sendMessage(ApkDownloadManager.START_DOWNLOAD,
                            downloadMessage);
                } else if (lastRecord.status == 0) {
                    //重新 点击 触发下载

                    if (!PermissionUtil.hasPermission(AppContextHolder.getAppContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        //如果 此时 没有 读写存储权限，则弹框或吐丝 并退出
                        if (context instanceof Activity) {
                            showPermissionDialog(context);
                        } else {
                            ToastUtils.showResLong(R.string.apk_download_no_permission_title);
                        }
                        return;
                    }

                    //待下载状态
                    //重新下载
                    instance.startDownload(lastRecord.uuid, lastRecord.url, downloadCallback);
                }
            } else {

                // Fresh start: there is no record, or its byte counts are inconsistent.
                if (!PermissionUtil.hasPermission(AppContextHolder.getAppContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //如果 此时 没有 读写存储权限，则弹框或吐丝 并退出
                    if (context instanceof Activity) {
                        showPermissionDialog(context);
                    } else {
                        ToastUtils.showResLong(R.string.apk_download_no_permission_title);
                    }

                    return;
                }
                //根据下载链接进行下载
                instance.startDownload(packageName, url, downloadCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any dialog still showing is dismissed first, so repeated taps leave a single dialog. Both
     * buttons dismiss it, and confirm also opens the app's settings screen.
     */
    private void showPermissionDialog(Context context) {

        if (context == null) {
            return;
        }
        //避免 反复 叠加 展示多个 弹框
        dismissDialog(dialog);

        dialog = new DialogBuilder(context);
        dialog.setTitle(R.string.apk_download_no_permission_title)
                .setNegativeText(R.string.download_no_permission_cancel)
                .setPositiveText(R.string.download_no_permission_sure)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setListener(new DialogBuilder.DialogClickListener(dialog) {

                    @Override
                    public void onCancel() {

                        super.onCancel();
                        // The field is used rather than the listener's own copy because the field
                        // always points at the latest dialog built.
                        dismissDialog(ApkDownloadManager.this.dialog);
                    }

                    @Override
                    public void onConfirm() {

                        super.onConfirm();
                        dismissDialog(ApkDownloadManager.this.dialog);
                        // 跳转到本地设置权限
                        PermissionUtil.openAppSettings(AppContextHolder.getAppContext());
                    }
                }).show();
    }

    /**
     * A fresh Message is built for each event, and the event is dropped silently when init has not
     * run.
     */
    private void sendMessage(int type, Object obj) {

        if (handler == null) {
            return;
        }

        //发送 handler通知
        Message msg = new Message();
        msg.what = type;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * DownloadHandler sets this to true on each progress message and to false on success. It shows
     * the start-download toast only when this was false, so failure, which leaves it unchanged,
     * suppresses that toast on the next run.
     */
    public void setDownloading(boolean flag) {

        this.downloading = flag;
    }

    public interface DownloadCallback {

        void onDownloadStarted();
    }

    /**
     * Forwards a progress value to the listener registered under uuid, if any.
     */
    public void notifyProgress(String uuid, int progress) {

        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }
        ProgressListener listener = listeners.get(uuid);
        if (listener != null) {
            listener.onProgress(uuid, progress);
        }
    }

    /**
     * Called by DownloadHandler on both success and failure.
     */
    public void notifyStop(String uuid) {

        if (CollectionUtil.isEmpty(listeners)) {
            return;
        }

        ProgressListener listener = listeners.get(uuid);
        if (listener != null) {
            listener.onStop(uuid);
        }
    }

    /**
     * 关闭弹框
     */
    public void dismissDialog(Dialog dialog) {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
