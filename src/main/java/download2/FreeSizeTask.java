/*
 * Frees storage by asking the InfoStore for the records to release for a given size, removing each
 * record and deleting its file, then reporting completion or error to an optional
 * FreeSizeCallback. The state goes from 0 to 1 through markStarted, to 2 while doFree runs, and to
 * 4 in its finally block; isRunning reads it.
 */
package download2;

import com.renvivel.mgutil.SourceKitLogger;

import java.util.List;

import model.DownloadInfo;
import listener.DownloadListener;
import api.InfoStore;
import xb.FileUtils;

public class FreeSizeTask implements Runnable {
    public static final String TAG = FreeSizeTask.class.getSimpleName();

    public InfoStore store;
    public int mode;
    public long freeSize;
    public DownloadListener.FreeSizeCallback callback;
    // 任务状态，0 与 4 表示未在运行
    public int state = 0;

    public FreeSizeTask(InfoStore store, int mode, long freeSize, DownloadListener.FreeSizeCallback callback) {
        this.store = store;
        this.mode = mode;
        this.freeSize = freeSize;
        this.callback = callback;
    }

    /**
     * Logs only when it returns true.
     */
    public boolean isRunning() {
        if (state == 0 || state == 4) {
            return false;
        }
        SourceKitLogger.log(TAG, "FreeSizeTask is running");
        return true;
    }

    public void markStarted() {
        state = 1;
    }

    @Override
    public void run() {
        doFree();
    }

    public final void doFree() {
        state = 2;
        SourceKitLogger.log(TAG, "start free");
        try {
            // A missing store or a size of zero or less reports an error and leaves all records
            // untouched.
            if (store != null && freeSize > 0) {
                List<DownloadInfo> infos = store.getTasksByFreeSize(freeSize);
                // If the store returns no records, nothing is freed and the error callback fires.
                if (infos != null && infos.size() > 0) {
                    for (DownloadInfo info : infos) {
                        // Each record is removed from the store before its file is deleted. An
                        // exception from either call stops the loop, leaves the later records in
                        // place and reports an error through the catch.
                        store.removeTask(info);
                        if (FileUtils.isFileExists(info.getPath())) {
                            FileUtils.deleteFile(info.getPath());
                        }
                    }
                    if (callback != null) {
                        SourceKitLogger.log(TAG, "onFreeSizeComplete");
                        callback.onFreeSizeComplete();
                    }
                } else if (callback != null) {
                    callback.onFreeSizeError();
                }
            } else {
                SourceKitLogger.log(TAG, "free error freeSize=" + freeSize);
                if (callback != null) {
                    callback.onFreeSizeError();
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFreeSizeError();
            }
        } finally {
            SourceKitLogger.log(TAG, "onFree finnaly");
            // Set in finally so isRunning returns false after every outcome, including exceptions.
            state = 4;
        }
    }
}
