/*
 * Keeps one DownloadNotification per download URL for the whole process, so start, progress,
 * success, failure and pause updates for a URL all land on the same notification.
 * ApkDownloadManager.startDownload uses contains to treat a URL that already has a notifier as
 * already handled. An entry lasts until remove is called with its URL.
 */
package com.cyvenor.ssp.apkDownload;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.context.AppContextHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class DownloadNotifierCache {

    private Map<String, DownloadNotification> notifiers;
    private Context context;

    private DownloadNotifierCache() {

        // Captured when getInstance is first called. If it is null then, getOrCreateNotifier
        // returns null for every new URL.
        this.context = AppContextHolder.getAppContext();
        notifiers = new HashMap<>();
    }

    public static DownloadNotifierCache getInstance() {

        return NotifierCacheHolder.instance;
    }

    public static class NotifierCacheHolder {

        public static final DownloadNotifierCache instance = new DownloadNotifierCache();
    }

    public void remove(@Nullable String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        notifiers.remove(url);
    }

    /**
     * 通过key 获取或创建一个下载通知
     */
    @Nullable
    public DownloadNotification getOrCreateNotifier(String url) {

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (notifiers.containsKey(url)) {
            DownloadNotification builder = notifiers.get(url);
            return builder;
        }

        Random random = new Random();
        int requestCode = random.nextInt(10000);
        DownloadNotification builder = null;
        if (context != null) {
            builder = new DownloadNotification(context, random.nextInt(10000));
            builder.requestCode = requestCode;
            builder.showCachingNotification();
            notifiers.put(url, builder);
        }

        return builder;
    }

    /**
     * 通过key 获取或创建一个指定通知ID的下载通知
     */
    @Nullable
    public DownloadNotification getOrCreateNotifierWithId(@NonNull String url, int id) {

        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (notifiers.containsKey(url)) {
            DownloadNotification builder = notifiers.get(url);
            return builder;
        }

        Random random = new Random();
        int requestCode = random.nextInt(10000);
        DownloadNotification builder = new DownloadNotification(context, id);
        builder.requestCode = requestCode;
        builder.showCachingNotification();
        notifiers.put(url, builder);

        return builder;
    }

    public boolean contains(String url) {
        return notifiers.containsKey(url);
    }
}
