/*
 * Tracks one DownloadTask per URL and decides whether a download request creates, reuses or
 * rejects a task. startDownload first makes sure a persistent DownloadInfo exists in the
 * InfoStore, and skips the request if a finished file is already on disk. startInternal then
 * validates the URL and either enqueues a new task or dispatches the existing one. The listener
 * receives onStartTask to run a task, or onError with code 6 for an invalid URL and 7 for a task
 * already active. The lock makes each check-then-put and check-then-remove on the map atomic.
 */
package download.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvivel.mgutil.SourceKitLogger;

import download2.DownloadTask;
import model.DownloadInfo;
import listener.DownloadListener;
import dao.TaskDao;
import api.InfoStore;
import downloadutil.UrlUtils;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTaskManager {
    public final String TAG = DownloadTaskManager.class.getSimpleName();
    public InfoStore taskStore;

    /**
     * Keyed by URL; entries stay after a task stops and leave only through removeTask or
     * removeTaskByUrl.
     */
    public Map<String, DownloadTask> runningTasks = new ConcurrentHashMap<>();

    public Object lock = new Object();

    public TaskDao dao;

    public DownloadListener listener;

    public DownloadTaskManager(@NonNull TaskDao dao, @NonNull InfoStore taskStore, DownloadListener listener){
        this.dao = dao;
        this.taskStore = taskStore;
        this.listener = listener;

        init();
    }

    /**
     * Without force, an active task is kept. With force, it is stopped first and then dropped from
     * the map.
     */
    public void removeTaskByUrl(DownloadListener.DownloadBuild build, boolean force){
        if (build == null || build.getUrl() == null || TextUtils.isEmpty(build.getUrl())) {
            SourceKitLogger.log(TAG, "remove task fail");
            return;
        }
        DownloadTask task = runningTasks.get(build.getUrl());
        if (task != null) {
            if (task.isActive() && !force) {
                SourceKitLogger.log(TAG, "remove task fail because it is run");
                return;
            }

            if (force && task.isActive()) {
                task.stop();
            }

            // The task's own URL is used as the key, which is the same URL the build was looked up
            // by.
            synchronized (lock) {
                if (runningTasks.containsKey(task.getBuild().getUrl())) {
                    runningTasks.remove(task.getBuild().getUrl());
                }
            }
        } else {
            SourceKitLogger.log(TAG, "remove task fail because it is run");
        }
    }

    /**
     * The task must be non-null. It is stopped before its URL is validated, so an unusable URL
     * still stops the task but leaves the map unchanged.
     */
    public void removeTask(DownloadTask task){
        SourceKitLogger.log(TAG, "removeTask----");

        if(task.isActive()) {
            task.stop();
        }

        if (task.getBuild() == null || task.getBuild().getUrl() == null || TextUtils.isEmpty(task.getBuild().getUrl())) {
            SourceKitLogger.log(TAG, "remove task fail");
            return;
        }
        synchronized (lock) {
            if (runningTasks.containsKey(task.getBuild().getUrl())) {
                runningTasks.remove(task.getBuild().getUrl());
            }
        }
    }

    /**
     * Returns true without starting anything when the record is finished and its file exists. A
     * finished record whose file is gone falls through and downloads again. The build must be
     * non-null.
     */
    public boolean startDownload(DownloadListener.DownloadBuild build){
        SourceKitLogger.log(TAG, "start DownloadTaskManager url = " + build.getUrl());
        DownloadInfo info = taskStore.getTask(build.getUrl());
        if (info == null) {
            SourceKitLogger.log(TAG, "start info null");
            // A new record starts with zero sizes, a random id and a path derived from the save
            // directory, and it is persisted before any task exists.
            info = new DownloadInfo();
            info.setDownloadedSize(0L);
            info.setUrl(build.getUrl());
            info.setFileSize(0L);
            info.setCreateTime(System.currentTimeMillis());
            info.setId(UUID.randomUUID().toString());
            info.setPath(info.generatePath(build.getSaveDir()));
            taskStore.addTask(info);
        } else if (info.isFinished()) {
            String path = info.getPath();
            if (!TextUtils.isEmpty(path)) {
                File f = new File(path);
                if (f.exists()) {
                    return true;
                }
            }
        }

        return startInternal(build);
    }

    /**
     * Puts the task only if no task holds its URL. If another thread registered one between
     * startInternal's lookup and this point, that existing task is dispatched instead, so one URL
     * never maps to two tasks.
     */
    public final void enqueueTask(DownloadTask task) {
        if (task == null) return;
        DownloadTask dupTask = null;
        synchronized (lock) {
            dupTask = runningTasks.get(task.getBuild().getUrl());
            if (dupTask == null) {
                runningTasks.put(task.getBuild().getUrl(), task);
            }
        }
        // With a null listener the task is still registered, but nothing is told to start it.
        if (dupTask == null &&  listener != null) {
            listener.onStartTask(task);
        } else if (dupTask != null && listener != null) {
            dispatchTask(dupTask);
        }
    }

    /**
     * Returns false only for an invalid URL. An already active task still returns true after its
     * code 7 error has been reported.
     */
    public final boolean startInternal(DownloadListener.DownloadBuild build){
        if(!UrlUtils.isValidUrl(build.getUrl())) {
            SourceKitLogger.log(TAG, "startInter but url invalid");
            if (listener != null) {
                listener.onError(build, 6);
            }
            return false;
        }
        DownloadTask task = null;

        synchronized (lock) {
            task = runningTasks.get(build.getUrl());
        }
        if (task == null) {
            task = new DownloadTask(build, taskStore, listener, this);
            task.setBuild(build);
            enqueueTask(task);
        } else {
            dispatchTask(task);
        }

        return true;
    }

    /**
     * Starting an active task is refused with error 7; an idle task is handed to the listener
     * again.
     */
    public final void dispatchTask(DownloadTask task) {
        if (task.isActive()) {
            if (listener != null) {
                listener.onError(task.getBuild(), 7);
            }
            return;
        }
        if (listener != null) {
            listener.onStartTask(task);
        }
    }

    public final void init() {

    }

    public DownloadTask getTask(String url) {
        // ConcurrentHashMap throws on a null key, so a null URL is answered with null before the
        // lookup.
        if (url == null) {
            return null;
        }

        DownloadTask task = runningTasks.get(url);
        if (task == null) {
            return null;
        }
        return task;
    }
}
