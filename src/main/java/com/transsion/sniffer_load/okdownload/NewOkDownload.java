/*
 * Manages downloads through one shared instance that holds a synchronized, insertion-ordered map
 * of tasks keyed by progress tag, plus a running queue and a waiting queue of those keys; the
 * running queue's size is checked against MainApp.simultaneousDownloadMode. New requests get or
 * create a task, either M3U8 or a plain OkGo GET, then either start it or park it in the waiting
 * queue. Network callbacks and preference changes start, pause or stop tasks in bulk, clearing and
 * refilling both queues from the map's order. StatusDownloadListener handles finish and error
 * events by taking the key out of the queues and promoting the next waiting task. restoreDownloads
 * rebuilds the map on a background thread from stored progress and engine records, then sets
 * initialized.
 */
package com.transsion.sniffer_load.okdownload;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.sniffer_load.WebActivity;

import network.NetworkCallback;
import network.NetworkUtils;

import stats.DownloadStats;

import request.RequestFactory;

import helper.AnalyticsHelper;
import helper.PrefsHelper;

import callback.RecordsCallback;

import res.R;

import util.FileUtil;
import util.ToastUtil;

import record.DownloadRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import db.DownloadDbManager;

import storage.DownloadPaths;

import engine.DownloadEngine;
import engine.DownloadRequest;

import config.DownloadConfig;

import task.BaseDownloadListener;
import task.TaskHelper;

import executor.BackgroundExecutor;

import app.context.AppContextHolder;

/**
 * 新版OK下载，利用OKGO作为请求头，M3U8使用另一套请求
 */
public class NewOkDownload {

    /**
     * Set once in the constructor from DownloadPaths.downloadDir and passed on to DownloadConfig
     * as the download folder.
     */
    public String downloadPath; //下载保存路径
    /**
     * Holds the keys of tasks set to waiting. markWaiting removes a key before adding it, so each
     * key appears at most once. The bulk methods clear this queue and refill it.
     */
    public ConcurrentLinkedQueue<String> waitingQueue = new ConcurrentLinkedQueue<>(); //等待队列
    /**
     * Holds the keys of started tasks in the order they were added, so poll() returns the oldest.
     * Its size is compared with MainApp.simultaneousDownloadMode to decide whether a task starts
     * or waits.
     */
    public ConcurrentLinkedQueue<String> runningQueue = new ConcurrentLinkedQueue<>(); //正在运行的队列,执行
    /**
     * The LinkedHashMap keeps insertion order, and every bulk restart walks it in that order, so
     * tasks earlier in the map are started first.
     */
    public volatile Map<String, DownloadTask> tasks; //下载任务集合
    public TaskHelper taskHelper; //下载帮助类
    /**
     * Keyed by a caller-chosen tag. Adding a listener under a tag that is already present replaces
     * the old listener.
     */
    public Map<String, TaskCountListener> listeners = new HashMap<>(); //监听任务数量
    /**
     * Set to true only in restoreDownloads, after the restored tasks are in the map.
     */
    public static volatile boolean initialized = false;
    /**
     * The last network type reported. Each callback compares against it, so its bulk action runs
     * only when the type changes.
     */
    public static volatile NetType networkType = NetType.UNKNOWN;
    public static final String TAG = "visha_" + NewOkDownload.class.getSimpleName();

    /**
     * Handles two preference keys. A change to the concurrency mode resizes the queues. A change
     * to the mobile-data flag resumes or stops every task, but only while a connection exists and
     * it is mobile.
     */
    public static SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if ("simultaneous_download_mode".equals(key)) {
                // The new limit is read from MainApp.simultaneousDownloadMode, not from the
                // SharedPreferences object passed in.
                setMaxConcurrent(getInstance(), MainApp.simultaneousDownloadMode);
            } else if ("allow_mobile_data".equals(key)) {
                if (NetworkUtils.isConnected(AppContextHolder.getAppContext())) {
                    if (NetworkUtils.isMobile(MainApp.connectType)) {
                        if (MainApp.allowMobileData) {
                            NewOkDownload.getInstance().resumeAllTasks();
                        } else {
                            // Passes manual=true to each task's stop.
                            NewOkDownload.getInstance().stopAllTasks(true);
                        }
                    }
                }
            }
        }
    };

    public enum NetType {
        NO, WIFI, MOBILE, UNKNOWN
    }

    /**
     * Registers the static preference listener. The constructor calls this, so it runs once per
     * constructed instance.
     */
    public static void registerPreferenceListener() {
        PrefsHelper.registerListener(AppContextHolder.getAppContext(), preferenceListener);
    }

    /**
     * Runs once, through InstanceHolder. The folder is set before anything else, then the network
     * callback is registered under TAG, and the M3U8 engine gets its listener last.
     */
    public NewOkDownload() {
        downloadPath = DownloadPaths.downloadDir;
        DownloadConfig.setFolder(downloadPath);
        taskHelper = new TaskHelper();
        tasks = Collections.synchronizedMap(new LinkedHashMap<String, DownloadTask>()); //LinkedHashMap存数据是有序的
        registerPreferenceListener();
        MainApp.addCallback(TAG, new NetworkCallback() {
            @Override
            public void onWifi() {
                // When switching to Wi-Fi from any other type, this rebuilds both queues and
                // restarts every task that is neither paused nor finished.
                if (networkType != NetType.WIFI) {
                    startWaitingTasks();
                }
                networkType = NetType.WIFI;
            }

            @Override
            public void onMobile() {
                LogUtils.v(TAG, "onMobile:" + MainApp.allowMobileData);
                // On a change to mobile: if mobile data is not allowed, every task is stopped.
                // Otherwise waiting tasks start only when nothing is running, and the toast
                // appears only if startWaitingTasks reports that something started.
                if (networkType != NetType.MOBILE) {
                    if (!MainApp.allowMobileData) {
                        NewOkDownload.this.stopAllTasks(true);
                    } else {
                        if (NewOkDownload.this.getRunningQueue().size() == 0) {
                            if (startWaitingTasks()) {
                                ToastUtil.show(R.string.download_by_mobile_net);
                            }
                        }
                    }
                }
                networkType = NetType.MOBILE;
            }

            @Override
            public void onDisconnect() {
                LogUtils.v(TAG, "onDisconnect");
                // Losing the connection pauses every unfinished task and leaves both queues empty.
                if (networkType != NetType.NO) {
                    pauseAllTasks();
                }
                networkType = NetType.NO;
            }

            @Override
            public void onUnknown() {
                // Only records the type. Because of that, the next Wi-Fi, mobile or disconnect
                // callback always counts as a change.
                networkType = NetType.UNKNOWN;
                LogUtils.v(TAG, "unknowNet");
            }
        });
        DownloadEngine.getInstance().init(AppContextHolder.getAppContext());
        DownloadEngine.getInstance().setListener(M3U8DownloadTask.ENGINE_LISTENER);
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public ConcurrentLinkedQueue<String> getWaitingQueue() {
        return waitingQueue;
    }

    public ConcurrentLinkedQueue<String> getRunningQueue() {
        return runningQueue;
    }

    public int getTaskCount() {
        return tasks.size();
    }

    public TaskHelper getTaskHelper() {
        return taskHelper;
    }

    public Map<String, DownloadTask> getTasks() {
        return tasks;
    }

    /**
     * 移除个数改变监听
     */
    public void removeListener(String tag) {
        listeners.remove(tag);
    }

    /**
     * 新增个数改变监听
     */
    public void addListener(String tag, TaskCountListener l) {
        listeners.put(tag, l);
    }

    /**
     * 任务个数改变监听
     */
    public interface TaskCountListener {
        void onTaskCountChanged(int taskCount);
    }

    /**
     * 通知任务个数改变
     */
    public void notifyListeners() {
        // Each listener receives the current map size, on the thread that changed the map.
        for (TaskCountListener l : listeners.values()) {
            l.onTaskCountChanged(getTaskCount());
        }
    }

    /**
     * Notifies listeners even when the tag was absent and nothing was removed.
     */
    public DownloadTask removeTask(String tag) {
        DownloadTask removed = tasks.remove(tag);
        notifyListeners();
        return removed;
    }

    /**
     * Listeners are notified only for a new key. Replacing an existing task leaves the count
     * unchanged.
     */
    public void addTask(String tag, DownloadTask task) {
        DownloadTask previous = tasks.put(tag, task);
        if (previous == null) {
            notifyListeners();
        }
    }

    /**
     * Checks the in-memory map first, then falls back to the database record stored under the same
     * key.
     */
    public boolean containsTask(String url) {
        if (tasks.containsKey(url)) {
            return true;
        }
        return DownloadDbManager.getInstance().get(url) != null;
    }

    public void removeFromQueues(String key) {
        runningQueue.remove(key);
        waitingQueue.remove(key);
    }

    /**
     * 将任务转为等待状态并移出运行队列
     */
    public void pauseTask(String key) {
        // Does not call pause on the task. It sets the task to waiting and moves its key to the
        // tail of the waiting queue, then drops the key from the running queue.
        DownloadTask task = getTask(key);
        if (task != null) {
            task.setWaiting();
            markWaiting(task.progress.tag);
        }
        runningQueue.remove(key);
    }

    /**
     * Example: 3 running with a limit of 1 pauses the two oldest running tasks and moves them to
     * the waiting tail. 1 running with a limit of 3 calls startNextTask twice. startNextTask
     * checks against MainApp.simultaneousDownloadMode, not this argument.
     */
    public final void adjustQueueSize(int maxQueueSize) {
        int numTasksInProgress = runningQueue.size();
        if (maxQueueSize < numTasksInProgress) {
            for (int i = 0; i < numTasksInProgress - maxQueueSize; i++) {
                // poll() takes the head, so the oldest running keys are the ones that leave.
                pauseTask(runningQueue.poll());
            }
        } else if (maxQueueSize > numTasksInProgress) {
            int numTasksInQueue = maxQueueSize - numTasksInProgress;
            for (int i = 0; i < numTasksInQueue; i++) {
                startNextTask();
            }
        }
    }

    /**
     * Polls waiting keys one by one and drops any whose task is no longer in the map, until a task
     * is found or the queue is empty. The task found starts only if the running queue is under the
     * limit. Otherwise it goes back to the waiting tail: with limit 2 and running [a,b], the
     * polled key c is re-appended, so the waiting order rotates.
     */
    public void startNextTask() {
        String key;
        DownloadTask mDownloadTask;
        do {
            key = waitingQueue.poll();
            if (key == null) {
                return;
            }
            mDownloadTask = getTask(key);
        }
        while (mDownloadTask == null);

        // Same object as this, because getInstance returns the single shared instance.
        int size = NewOkDownload.getInstance().getRunningQueue().size();
        if (size < MainApp.simultaneousDownloadMode) {
            LogUtils.i(TAG, "startNextTask:" + size + " " + MainApp.simultaneousDownloadMode);
            mDownloadTask.start();
            markRunning(key);
        } else {
            LogUtils.i(TAG, "startNextTask:" + size + " " + MainApp.simultaneousDownloadMode);
            mDownloadTask.setWaiting();
            markWaiting(key);
        }

        Log.i(TAG, "startNextTask:" + mDownloadTask.progress);
    }

    /**
     * Starts the task even when the limit is already reached, then moves the oldest running task
     * out. With limit 2 and running [a,b], starting c gives [a,b,c], size 3 is over the limit, so
     * a is polled and set to waiting. markRunning moves an existing key to the tail, so the task
     * just started is not the one moved out.
     */
    public void startTask(DownloadTask task) {
        task.start();
        markRunning(task.progress.tag);
        waitingQueue.remove(task.progress.tag);
        if (runningQueue.size() > MainApp.simultaneousDownloadMode) {
            String key = runningQueue.poll();
            DownloadTask oneTask = getTask(key);
            if (oneTask != null) {
                oneTask.setWaiting();
                markWaiting(key);
            }
        }
    }

    /**
     * Stops without the manual flag, then frees its slot by promoting the next waiting task.
     */
    public void stopTask(DownloadTask task) {
        task.stop(false);
        runningQueue.remove(task.progress.tag);
        waitingQueue.remove(task.progress.tag);
        startNextTask();
    }

    /**
     * Removing the task from the map notifies count listeners before the task's own remove(true)
     * runs.
     */
    public void deleteTask(DownloadTask downloadTask) {
        runningQueue.remove(downloadTask.progress.tag);
        waitingQueue.remove(downloadTask.progress.tag);
        removeTask(downloadTask.progress.tag);
        downloadTask.remove(true);
    }

    /**
     * Rebuilds both queues from the map's order and skips tasks that are paused or finished. The
     * first simultaneousDownloadMode eligible tasks start and the rest wait. Example: limit 2 with
     * eligible a,b,c starts a and b and queues c. The return value tells onMobile whether anything
     * started.
     */
    public boolean startWaitingTasks() {
        waitingQueue.clear();
        runningQueue.clear();
        int numTasks = 0;
        boolean started = false;
        for (DownloadTask task : tasks.values()) {
            if (task == null) {
                continue;
            }
            if (task.progress.status == Progress.PAUSE) {
                continue;
            }
            if (task.progress.status == Progress.FINISH) {
                continue;
            }
            if (numTasks < MainApp.simultaneousDownloadMode) {
                task.start();
                if (runningQueue != null) {
                    runningQueue.add(task.progress.tag);
                }
                numTasks++;
                started = true;
            } else {
                task.setWaiting();
                if (runningQueue != null) {
                    waitingQueue.add(task.progress.tag);
                }
            }
        }
        return started;
    }

    /**
     * Pauses every unfinished task. Both queues are left empty, so startNextTask has nothing to
     * promote until a rebuild refills them.
     */
    public void pauseAllTasks() {
        waitingQueue.clear();
        runningQueue.clear();
        for (DownloadTask task : tasks.values()) {
            if (task == null) {
                continue;
            }
            if (task.progress.status == Progress.FINISH) {
                continue;
            }
            task.pause();
        }
    }

    /**
     * The skip condition holds only for finished tasks, so paused tasks are restarted here, unlike
     * in startWaitingTasks. The first simultaneousDownloadMode tasks start and the rest wait.
     */
    public void resumeAllTasks() {
        waitingQueue.clear();
        runningQueue.clear();
        int numTasks = 0;
        for (DownloadTask task : tasks.values()) {
            if (task == null) {
                continue;
            }
            if (task.progress.status == Progress.FINISH && task.progress.status != Progress.PAUSE) {
                continue;
            }
            if (numTasks < MainApp.simultaneousDownloadMode) {
                task.start();
                runningQueue.add(task.progress.tag);
                numTasks++;
            } else {
                task.setWaiting();
                waitingQueue.add(task.progress.tag);
            }
        }
    }

    /**
     * Stops every task that is neither failed nor finished and passes the manual flag to each.
     * Both queues stay empty afterwards.
     */
    public void stopAllTasks(boolean manual) {
        waitingQueue.clear();
        runningQueue.clear();
        for (DownloadTask task : tasks.values()) {
            if (task == null) {
                continue;
            }
            if (task.progress.status == Progress.ERROR) {
                continue;
            }
            if (task.progress.status == Progress.FINISH) {
                continue;
            }
            task.stop(manual);
        }
    }

    /**
     * Refills both queues, skipping only finished tasks. Up to simultaneousDownloadMode tasks
     * start in map order and the rest are set to waiting.
     */
    public void rebalanceQueues() {
        waitingQueue.clear();
        runningQueue.clear();
        int numTasks = 0;
        for (DownloadTask task : tasks.values()) {
            if (task == null) {
                continue;
            }
            if (task.progress.status == Progress.FINISH) {
                continue;
            }
            if (numTasks < MainApp.simultaneousDownloadMode) {
                task.start();
                runningQueue.add(task.progress.tag);
                numTasks++;
            } else {
                task.setWaiting();
                waitingQueue.add(task.progress.tag);
            }
        }
    }

    public static NewOkDownload getInstance() {
        return NewOkDownload.InstanceHolder.getInstance();
    }

    /**
     * The holder class is initialized on the first getInstance call, and Java class initialization
     * builds INSTANCE exactly once.
     */
    public static class InstanceHolder {
        public static final NewOkDownload INSTANCE = new NewOkDownload();

        public static NewOkDownload getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 设置最大任务数量
     */
    public static void setMaxConcurrent(NewOkDownload okDownload, int maxTask) {
        okDownload.adjustQueueSize(maxTask);
    }

    /**
     * key dlink or uuid
     */
    public static DownloadTask getTask(String key) {
        // Looks up the key in the shared instance's map. It returns null for an absent key and
        // does not consult the database.
        return getInstance().getTasks().get(key);
    }

    /**
     * 先按key查找，找不到再按下载地址查找
     */
    public static DownloadTask findTask(String key, boolean flag) {
        // A direct key lookup comes first. If it misses, every task is scanned for a matching
        // progress.url. Any exception during the scan is logged and the method returns null.
        DownloadTask task = getTask(key);
        if (task != null) {
            return task;
        }
        Map<String, DownloadTask> allTasks = getInstance().getTasks();
        try {
            for (DownloadTask item : allTasks.values()) {
                if (item != null && TextUtils.equals(item.progress.url, key)) {
                    return item;
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
        return null;
    }

    /**
     * 在后台线程从数据库和M3U8下载记录恢复下载任务
     */
    public static void restoreDownloads() {
        // Order matters here. First, stored progress entries without a request are dropped and the
        // rest are put in the map as paused tasks, so lookups work right away. Then the engine
        // callback builds the final set: fresh task objects for those entries plus M3U8 tasks from
        // engine records, sorted by date. It clears the map and refills it in that order, counts
        // statuses, sets initialized and notifies listeners.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<Progress> progresses = DownloadDbManager.getInstance().getAll();
                List<Progress> valid = new ArrayList<>();
                for (Progress progress : progresses) {
                    if (progress.request == null) {
                        Log.i(TAG, "there has a progress request is null!" + progress.tag);
                    } else {
                        valid.add(progress);
                    }
                }
                restoreTasks(valid);

                DownloadEngine.getInstance().loadRecords(new RecordsCallback() {
                    @Override
                    public void onLoaded(List<DownloadRecord> records) {
                        // These are new task objects, separate from the ones restoreTasks put in
                        // the map. Those earlier entries are discarded when the map is cleared
                        // below.
                        List<DownloadTask> tasks = createTasks(valid);

                        List<DownloadTask> m3U8DownloadTasks = new ArrayList<>();
                        if (records != null) {
                            for (DownloadRecord record : records) {
                                // Records whose state is 9 are skipped and get no task.
                                if (record.getState() == 9) {
                                    continue;
                                }
                                Progress progress = toProgress(record);
                                M3U8DownloadTask m3U8DownloadTask = new M3U8DownloadTask(progress, record);
                                m3U8DownloadTasks.add(m3U8DownloadTask);
                            }
                        }

                        Comparator<DownloadTask> comp = new Comparator<DownloadTask>() {
                            @Override
                            public int compare(DownloadTask lhs, DownloadTask rhs) {
                                // Sorts oldest first. The map is refilled in this order, so bulk
                                // restarts later begin with the oldest downloads.
                                return Long.compare(lhs.progress.date, rhs.progress.date);
                            }
                        };

                        NewOkDownload.getInstance().getTasks().clear();
                        tasks.addAll(m3U8DownloadTasks);
                        Collections.sort(tasks, comp);

                        // Seven counters indexed by status % 7. The switch below labels each index
                        // that matches a Progress status constant, and index 6 gets its own label.
                        final int[] taskStateNums = new int[7];

                        for (DownloadTask task : tasks) {
                            if (task instanceof M3U8DownloadTask) {
                                task.register(new StatusDownloadListener());
                            } else {
                                task.register(new StatusDownloadListener());
                            }
                            NewOkDownload.getInstance().getTasks().put(task.progress.tag, task);
                            // A status of 2 increments bucket 2, and a status of 9 would land in
                            // bucket 2 as well.
                            taskStateNums[task.progress.status % 7]++;
                        }

                        // Set after the map is refilled and before the notification, so listeners
                        // see the full restored count.
                        initialized = true;
                        NewOkDownload.getInstance().notifyListeners();

                        // 统计各状态的任务个数
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < taskStateNums.length; i++) {
                            switch (i) {
                                case Progress.NONE:
                                    builder.append("连接中：").append(taskStateNums[i]).append(",");
                                    break;
                                case Progress.WAITING:
                                    builder.append("等待中：").append(taskStateNums[i]).append(",");
                                    break;
                                case Progress.LOADING:
                                    builder.append("下载中：").append(taskStateNums[i]).append(",");
                                    break;
                                case Progress.PAUSE:
                                    builder.append("暂停：").append(taskStateNums[i]).append(",");
                                    break;
                                case Progress.ERROR:
                                    builder.append("错误：").append(taskStateNums[i]).append(",");
                                    break;
                                case Progress.FINISH:
                                    builder.append("完成：").append(taskStateNums[i]).append(",");
                                    break;
                                case 6:
                                    builder.append("使用流量暂停：").append(taskStateNums[i]).append(",");
                                    break;
                            }
                        }

                        AnalyticsHelper.logParam("dl_manager_downloading_vdstatus", "status_amount", builder.toString());
                    }
                });
            }
        });
    }

    /**
     * 将下载记录还原为暂停状态的任务，并加入任务集合
     */
    public static List<DownloadTask> restoreTasks(List<Progress> records) {
        Map<String, DownloadTask> allTasks = getInstance().getTasks();
        List<DownloadTask> downloadTasks = new ArrayList<>();
        for (Progress progress : records) {
            // Forces the incoming progress to PAUSE even when a task already exists for that tag.
            // In that case the existing task is kept and returned in place of a new one.
            DownloadTask task = allTasks.get(progress.tag);
            progress.status = Progress.PAUSE;
            if (task == null) {
                task = new DownloadTask(progress);
                task.register(new StatusDownloadListener());
                allTasks.put(progress.tag, task);
            }
            downloadTasks.add(task);
        }
        return downloadTasks;
    }

    public static void applyTaskState(DownloadTask task, boolean autoDownload) {
        // autoDownload goes through startTask, which may push the oldest running task to waiting.
        // Otherwise the task is only queued.
        if (autoDownload) {
            getInstance().startTask(task);
        } else {
            task.setWaiting();
            markWaiting(task.progress.tag);
        }
    }

    public static void registerTask(String tag, DownloadTask task) {
        getInstance().addTask(tag, task);
    }

    public static DownloadTask getOrCreateTask(DownloadRequest request) {
        // Looks up the task by the request URL but registers it under its progress tag. A newly
        // created task has already been saved by createTask. addTask notifies listeners only when
        // the tag is new.
        DownloadTask task = getTask(request.getUrl());
        if (task == null) {
            task = createTask(request);
        }
        registerTask(task.progress.tag, task);
        task.progress.isClient = request.isClient;
        LogUtils.i(TAG, " request_putMapTask" + request);
        return task;
    }

    public static ConcurrentLinkedQueue<String> getRunningQueueOf(NewOkDownload inst) {
        return inst.runningQueue;
    }

    // 任务不存在时开始下载，否则提示已下载
    public static void addDownloadRequest(DownloadRequest downloadRequest, boolean canttDownload) {
        // Checks the tag first, then alternateTag. Only when neither exists does the download
        // start, with canttDownload as the autoDownload flag. Otherwise the "already loaded" toast
        // appears.
        DownloadTask task = getTask(downloadRequest.tag);
        if (task == null) {
            task = getTask(downloadRequest.alternateTag);
            if (task == null) {
                startDownload(downloadRequest, canttDownload, false);
                return;
            }
        }
        ToastUtil.show(R.string.photo_video_loaded);
        return;
    }

    public static void startDownload(DownloadRequest request, boolean autoDownload, boolean highLevel) {
        DownloadTask task = getOrCreateTask(request);
        String key = task.progress.tag;
        // Each call registers a new StatusDownloadListener, which comes with its own retry
        // counter.
        task.register(new StatusDownloadListener());
        int numTasks = getInstance().getRunningQueue().size();
        // The task starts only when autoDownload is set and the running queue is below the limit.
        // In every other case it is appended to the waiting queue.
        if (autoDownload && numTasks < MainApp.simultaneousDownloadMode) {
            LogUtils.i(TAG, "startDownload1:" + numTasks + " " + MainApp.simultaneousDownloadMode);
            task.start();
            markRunning(key);
        } else {
            LogUtils.i(TAG, "startDownload2:" + numTasks + " " + MainApp.simultaneousDownloadMode);
            task.setWaiting();
            markWaiting(key);
        }
    }

    /**
     * @return 是否加入了下载队列
     */
    public static boolean addDownloadWithContext(Context src, DownloadRequest request) {
        if (request == null) {
            return false;
        }

        // Statistics are recorded before any of the rejections below, so requests that end up
        // refused are counted too.
        DownloadStats.recordDownload(request.tag, request.fileName, request.isClient ? 1 : 0, request.mediaPath);

        //磁盘上已存在，不需要再加入下载列表
        if (FileUtil.exists(DownloadPaths.downloadDir + File.separator + request.fileName)) {
            ToastUtil.show(R.string.photo_video_loaded);
            return false;
        }

        // 2: 直接下载, 6: 使用流量暂停
        int mode = 2;
        DownloadTask task = getTask(request.tag);
        if (task == null) {
            task = getTask(request.alternateTag);
            if (task == null) {
                // 0 shows the no-network toast and returns false before any task is created.
                // Values 2 to 5 go through the mobile-data check: when it is disallowed, the
                // dialog appears and mode becomes 6. Any other value only shows the "added" toast.
                switch (MainApp.connectType) {
                    case 0:
                        ToastUtil.show(R.string.no_network);
                        return false;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        if (!MainApp.allowMobileData) {
                            WebActivity.showDataUsageDialog(src, request.getUrl());
                            AnalyticsHelper.logEvent(null, "all_datapopup_show", 9324L);
                            mode = 6;
                        } else {
                            ToastUtil.showLong(R.string.download_by_mobile_net_a);
                        }
                        break;
                    default:
                        ToastUtil.show(R.string.download_add_to_download_list);
                }
            } else {
                // An existing task under either tag means this is a duplicate. The toast wording
                // depends on whether mediaPath names an image.
                if (!TextUtils.isEmpty(request.mediaPath) && FileUtil.isImage(request.mediaPath)) {
                    ToastUtil.show(R.string.img_add_to_download_list_ready);
                } else {
                    ToastUtil.show(R.string.download_add_to_download_list_ready);
                }
                return false;
            }
        } else {
            if (!TextUtils.isEmpty(request.mediaPath) && FileUtil.isImage(request.mediaPath)) {
                ToastUtil.show(R.string.img_add_to_download_list_ready);
            } else {
                ToastUtil.show(R.string.download_add_to_download_list_ready);
            }
            return false;
        }

        task = getOrCreateTask(request);
        String key = task.progress.tag;
        task.register(new StatusDownloadListener());
        int numTasks = getInstance().getRunningQueue().size();

        // Only mode 2 can start immediately. In mode 6 the task is stopped with manual=true, but
        // its key still goes to the waiting tail, so a later startNextTask can start it.
        if (numTasks < MainApp.simultaneousDownloadMode && mode == 2) {
            LogUtils.i(TAG, "startDownload1:" + numTasks + " " + MainApp.simultaneousDownloadMode);
            task.start();
            markRunning(key);
        } else {
            if (mode == 6) {
                task.stop(true);//暂停
            } else {
                task.setWaiting();//wait
            }
            LogUtils.i(TAG, "startDownload2:" + numTasks + " " + MainApp.simultaneousDownloadMode);
            markWaiting(key);
        }
        return true;
    }

    /**
     * 创建M3U8下载任务
     */
    public static DownloadTask createM3u8Task(DownloadRequest request) {
        // The M3U8 task is flagged and saved right away, before it is registered anywhere.
        Progress progress = request.toProgress();
        DownloadTask task = new M3U8DownloadTask(progress);
        task.setM3u8(true);
        task.save();
        LogUtils.i(TAG, " getM3U8Task:" + request);
        return task;
    }

    /**
     * "video.mp4.xdl" becomes "video.mp4". null or empty input returns "", and any other string is
     * returned unchanged.
     */
    public static String stripXdlSuffix(String rawPath) {
        if (TextUtils.isEmpty(rawPath)) {
            return "";
        }
        if (rawPath.endsWith(".xdl")) {
            return rawPath.substring(0, rawPath.length() - ".xdl".length());
        }
        return rawPath;
    }

    public static DownloadTask createGetTask(DownloadRequest request) {
        // If the factory returns null, progress.request keeps whatever toProgress set.
        GetRequest okGoRequest = RequestFactory.createGetRequest(request.getUrl());
        Progress progress = request.toProgress();
        if (okGoRequest != null) {
            progress.request = okGoRequest;
        }
        DownloadTask task = new DownloadTask(progress);
        task.save();
        LogUtils.i(TAG, " getDownloadTask:" + request);
        return task;
    }

    public static DownloadTask createTask(DownloadRequest request) {
        // The choice depends only on DownloadEngine.isM3u8 for the request URL.
        return DownloadEngine.isM3u8(request.getUrl()) ? createM3u8Task(request) : createGetTask(request);
    }

    public static List<DownloadTask> createTasks(List<Progress> progresses) {
        // Builds a task and listener for each progress without adding any of them to the map. The
        // caller decides where they go.
        List<DownloadTask> itemm = new ArrayList<>();
        for (Progress progress : progresses) {
            DownloadTask task = new DownloadTask(progress);
            task.register(new StatusDownloadListener());
            itemm.add(task);
        }
        return itemm;
    }

    public static void removeFinishedTask(String uuid, String dlink) {
        // Tries uuid, the progress tag, first. If no task is stored under it, dlink is removed
        // from the map and queues instead. removeTask notifies listeners on each call, so the
        // fallback path notifies twice.
        if (getInstance().removeTask(uuid) == null) {
            getInstance().removeTask(dlink);
            getInstance().runningQueue.remove(dlink);
            getInstance().waitingQueue.remove(dlink);
        } else {
            getInstance().runningQueue.remove(uuid);
            getInstance().waitingQueue.remove(uuid);
        }
    }

    /**
     * 移到运行队列队尾
     */
    public static boolean markRunning(String key) {
        // Removing before adding keeps each key once and places it at the tail. add on a
        // ConcurrentLinkedQueue always returns true.
        getInstance().getRunningQueue().remove(key);
        return getInstance().getRunningQueue().add(key);
    }

    /**
     * 移到等待队列队尾
     */
    public static boolean markWaiting(String key) {
        // Same remove-then-add step as markRunning, applied to the waiting queue.
        getInstance().getWaitingQueue().remove(key);
        return getInstance().getWaitingQueue().add(key);
    }

    public static Progress toProgress(DownloadRecord record) {
        // A null record yields a default Progress. Otherwise the status is forced to PAUSE, and
        // tag and url both take the record URL, so restored M3U8 tasks are keyed by their URL.
        Progress progress = new Progress();
        if (record != null) {
            progress.status = Progress.PAUSE;
            progress.currentSize = record.getCurrentSize();
            progress.speed = (long) record.getSpeed();
            progress.fraction = record.getFraction();
            progress.totalSize = record.getTotalSize();
            progress.date = record.getDate();
            progress.tag = record.getUrl();
            progress.fileName = record.getFileName();
            progress.url = record.getUrl();
            progress.imgUrl = record.getImgUrl();
            progress.sniffId = record.getSniffId();
        }
        return progress;
    }

    public static class StatusDownloadListener extends BaseDownloadListener {
        /**
         * Each listener instance keeps its own counter, so retries are counted per registration,
         * not per task.
         */
        public int retryCount = 2; // 重试次数

        public StatusDownloadListener() {
            super("StatusDownloadListener");
        }

        @Override
        public void onStart(Progress progress) {
            LogUtils.v(TAG, "task_start:" + progress.toString());
        }

        @Override
        public void onProgress(Progress progress) {

        }

        @Override
        public void onFinish(File file, Progress progress) {
            LogUtils.v(TAG, "task_finish：" + progress.toString());
            // Removes by tag, falling back to sniffId. The freed slot is then filled before the
            // database row is deleted.
            removeFinishedTask(progress.tag, progress.sniffId);
            getInstance().startNextTask();
            DownloadDbManager.getInstance().delete(progress.tag);
            AnalyticsHelper.logParam("dl_manager_downloading_finish", "video_url", progress.url);
        }

        @Override
        public void onRemove(Progress progress, boolean manual) {
            LogUtils.v(TAG, "task_removed:" + progress.status + " needStartNext:" + manual);
            // Only a manual removal promotes the next waiting task.
            if (manual) {
                getInstance().startNextTask();
            }
        }

        @Override
        public void onError(Progress progress) {
            // Errors from tasks whose key is not in the running queue are ignored. For example, a
            // bulk pause or stop clears the queues first.
            if (!getInstance().getRunningQueue().contains(progress.tag)) {
                return;
            }

            // With retryCount 2, the first error leaves 1 and retries, the second leaves 0 and
            // retries, and the third leaves -1 and reports. The counter is decremented before the
            // M3U8 check, and M3U8 tasks are never retried.
            if (--retryCount >= 0 && !M3U8DownloadTask.isM3u8(progress)) {
                DownloadTask task = getTask(progress.tag);
                if (task != null) {
                    task.start();
                    LogUtils.v(TAG, "download error, retry:" + progress.url);
                    return;
                }
            }

            String errorCode;
            // The exception message becomes the reported code, or "" when there is no exception.
            if (progress.exception != null) {
                errorCode = progress.exception.getMessage();
            } else {
                errorCode = "";
            }
            AnalyticsHelper.logParam("dl_manager_downloading_error", "error_code", errorCode);
            LogUtils.v(TAG, "a task is onError " + progress.exception);
            if (progress.isClient) {
                AnalyticsHelper.logFail("dl_manager_downloading_cfail", errorCode, progress.url);
            } else {
                AnalyticsHelper.logFail("dl_manager_downloading_sfail", errorCode, progress.url);
            }
            // A failed task leaves both queues, and its slot goes to the next waiting task.
            getInstance().removeFromQueues(progress.tag);
            getInstance().startNextTask();
        }
    }
}
