/*
 * Implements InfoStore as an in-memory cache of DownloadInfo records keyed by URL, mirrored to a
 * TaskDao database. The constructor loads the database into the cache and deletes records whose
 * files no longer exist, so the cache starts with on-disk downloads only. Each write updates map
 * and database together under one lock. getTasksByFreeSize chooses records whose combined file
 * size exceeds a requested amount.
 */
package download.manager;

import androidx.annotation.NonNull;

import com.renvivel.mgutil.SourceKitLogger;

import model.DownloadInfo;
import listener.DownloadListener;
import dao.TaskDao;
import api.InfoStore;
import downloadutil.FileUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTaskStore implements InfoStore {

    public static final String tag = "b";

    /**
     * Keyed by URL, so a second record for the same URL replaces the first in the cache.
     */
    public Map<String, DownloadInfo> taskMap;

    public TaskDao dao;

    public DownloadListener taskListener;

    public Object lock = new Object();

    public DownloadTaskStore(@NonNull TaskDao dao, DownloadListener taskListener) {
        taskMap = new ConcurrentHashMap<>();
        this.dao = dao;
        this.taskListener = taskListener;

        loadCacheFromDb();
    }

    @Override
    public DownloadInfo getTask(String url) {

        // An empty cache and a missing URL both return null.
        if (taskMap == null || taskMap.size() == 0) {
            SourceKitLogger.log("download1", "mDownloadTaskMap == null || mDownloadTaskMap.size() == 0");
            return null;
        }

        return taskMap.get(url);
    }

    @Override
    public void addTask(DownloadInfo info) {
        synchronized (lock) {
            taskMap.put(info.getUrl(), info);
            // Dao calls run inside the lock, so the database sees writes in the same order as the
            // map.
            if (dao != null) {
                dao.insert(info);
            }
        }
    }

    @Override
    public void updateTask(DownloadInfo info) {
        synchronized (lock) {
            // Removing before putting makes the map entry always the record just passed in.
            taskMap.remove(info.getUrl());
            taskMap.put(info.getUrl(), info);
            if (dao != null) {
                dao.update(info);
            }
        }
    }

    /**
     * Called from the constructor before any other use, so it runs once per store instance.
     */
    public final void loadCacheFromDb() {
        if (dao != null) {
            SourceKitLogger.log(tag, "initCachFromdb 01");
            List<DownloadInfo> downloadInfos = dao.loadAll();
            if (downloadInfos != null && downloadInfos.size() > 0) {
                for (DownloadInfo info : downloadInfos) {

                    synchronized (lock) {

                        if (info != null) {

                            // A record whose file is missing is deleted from the database instead
                            // of being cached.
                            if (!FileUtils.exists(info.getPath())) {

                                SourceKitLogger.log(tag, "initCachFromdb delete");

                                if (dao != null) {
                                    dao.delete(info);
                                    SourceKitLogger.log("download1", "初始化删除下载记录：" + info.toString());
                                }

                            } else {

                                SourceKitLogger.log(tag, "initCachFromdb put");
                                taskMap.put(info.getUrl(), info);
                                SourceKitLogger.log("download1", "初始化查询到了数据");
                            }
                        }
                    }
                }
            } else {
                SourceKitLogger.log(tag, "initCachFromdb 02");
            }
        }
    }

    @Override
    public void removeTask(DownloadInfo info) {

        if (info == null ){
            return;
        }

        synchronized (lock) {
            if (taskMap.containsKey(info.getUrl())) {
                taskMap.remove(info.getUrl());
            }

            if (dao != null) {
                dao.delete(info);
            }
        }
    }

    @Override
    public List<DownloadInfo> getTasksByFreeSize(long freeSize) {
        SourceKitLogger.log(tag, "quenByFreeSize");
        List<DownloadInfo> list = new ArrayList<>();
        if (taskMap != null) {
            Iterator<Map.Entry<String, DownloadInfo>> iterator = taskMap.entrySet().iterator();
            long countSize = 0;
            while (iterator.hasNext()) {
                Map.Entry<String, DownloadInfo> entry = iterator.next();
                DownloadInfo info = entry.getValue();
                if ((info != null) && (info.getFileSize() > 0)) {
                    countSize += info.getFileSize();
                    list.add(entry.getValue());
                }
                // The check also runs after a skipped record, so with a negative freeSize the loop
                // stops after the first entry.
                if (countSize > freeSize) {
                    break;
                }
            }
        }

        SourceKitLogger.log(tag, "quenByFreeSize size=" + list.size());
        return list;
    }
}
