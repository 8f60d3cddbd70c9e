/*
 * Deletes one file on a worker thread and reports the outcome through an optional DeleteCallback:
 * success with the path, failure code 3 for an empty path or a failed delete, and failure code 4
 * when nothing exists at the path.
 */
package download2;

import android.text.TextUtils;

import com.renvivel.mgutil.SourceKitLogger;

import java.io.File;

import api.DeleteCallback;
import xb.FileUtils;

public class DeleteFileTask implements Runnable {

    public String mPath;
    public DeleteCallback listener;

    public boolean cancelled = false;

    public DeleteFileTask(String path, DeleteCallback callback) {
        mPath = path;
        listener = callback;
    }

    @Override
    public void run() {
        // 1. 判断路径是否存在
        // 2. 存在则删除文件
        // 3. 不存在，回调不存在的逻辑
        SourceKitLogger.log("DeleteFileTask", "start delete mPath=" + mPath);
        // TextUtils.isEmpty already counts null as empty; the early return sits inside the
        // listener check, so it happens only when there is a listener to be told of code 3.
        if (mPath == null || TextUtils.isEmpty(mPath)) {
            if (listener != null) {
                listener.onDeleteFailed(3, mPath);
                return;
            }
        }
        boolean exists = FileUtils.isFileExists(mPath);
        if (exists == true) {
            SourceKitLogger.log("DeleteFileTask", "start delete mPath exist");
            File file = new File(mPath);
            try {
                // File.delete signals failure by returning false rather than throwing, so the
                // false result is turned into an IOException and goes through the same catch that
                // reports code 3.
                if (!file.delete()) {
                    throw new java.io.IOException("delete returned false");
                }
                if (listener != null) {
                    listener.onDeleteSuccess(mPath);
                }
            } catch (Exception e) {
                SourceKitLogger.log("DeleteFileTask", "start delete mPath exception");
                if (listener != null) {
                    listener.onDeleteFailed(3, mPath);
                }
            }
        } else {
            SourceKitLogger.log("DeleteFileTask", "start delete mPath not exist=" + mPath);
            if (listener != null) {
                listener.onDeleteFailed(4, mPath);
            }
        }
    }
}
