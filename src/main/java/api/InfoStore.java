package api;

import java.util.List;

import model.DownloadInfo;

/** The stored download records, by URL. */
public interface InfoStore {
    DownloadInfo getTask(String url);

    void addTask(DownloadInfo info);

    void updateTask(DownloadInfo info);

    void removeTask(DownloadInfo info);

    /** Records, oldest first, whose sizes add up to more than freeSize (or all there are). */
    List<DownloadInfo> getTasksByFreeSize(long freeSize);
}
