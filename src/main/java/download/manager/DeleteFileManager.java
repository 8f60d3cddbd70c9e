/*
 * Runs file-deletion and free-space jobs on a caller-supplied executor and reports failures
 * through callbacks instead of throwing. submitTask queues one DeleteFileTask per valid path.
 * freeSpace starts a FreeSizeTask against the download record store, and it allows a new one only
 * when the previous task is not running.
 */
package download.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.renvivel.mgutil.SourceKitLogger;

import download2.DeleteFileTask;
import download2.FreeSizeTask;
import listener.DownloadListener.FreeSizeCallback;
import api.DeleteCallback;
import api.InfoStore;

import java.util.concurrent.ExecutorService;

public class DeleteFileManager {

    public ExecutorService executor;

    public InfoStore downloadRecord;

    public FreeSizeTask currentTask;

    public DeleteFileManager(@NonNull ExecutorService executor, InfoStore downloadRecord){
        this.executor = executor;
        this.downloadRecord = downloadRecord;
    }

    public void submitTask(String path, DeleteCallback callback) {
        // An empty or null path fails with code 3, and the callback receives the path unchanged,
        // which may be null.
        if (path == null || TextUtils.isEmpty(path)){
            if (callback != null) {
                callback.onDeleteFailed(3, path);
            }
            return;
        }

        if (executor != null) {
            DeleteFileTask deleteFileTask = new DeleteFileTask(path, callback);
            executor.execute(deleteFileTask);
        } else {
            // Code 2 means there is no executor to run the deletion on.
            if (callback != null) {
                callback.onDeleteFailed(2, path);
            }
        }
    }

    public final void runTask(FreeSizeTask task) {
        // The task is marked before it is submitted; with a null executor it is marked but never
        // executed.
        task.markStarted();
        if (executor != null) {
            executor.execute(task);
        }
    }

    /**
     * The callback must be non-null, because both error paths call it directly. Returns true only
     * when a new task was submitted.
     */
    public boolean freeSpace(long freeSize, FreeSizeCallback callback){
        SourceKitLogger.log("DeleteFileManager", "freeSize");
        if(downloadRecord == null) {
            SourceKitLogger.log("DeleteFileManager", "no mDownloadRecord");
            callback.onFreeSizeError();
            return false;
        }

        // Refuses to overlap with an active FreeSizeTask, which keeps at most one free-space pass
        // running.
        if (currentTask != null && currentTask.isRunning()) {

            SourceKitLogger.log("DeleteFileManager", "");
            callback.onFreeSizeError();
            return false;
        }

        currentTask = new FreeSizeTask(downloadRecord, 1    , freeSize, callback);
        runTask(currentTask);
        return true;
    }
}
