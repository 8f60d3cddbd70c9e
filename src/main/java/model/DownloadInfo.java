/*
 * Holds one download's state as plain fields with getters and setters, plus helpers that derive
 * its file path, its finished state and a log line.
 */
package model;

import java.io.File;

/** The record of one ad-material download: its URL, file, sizes and when it was asked for. */
public class DownloadInfo {
    private String id;
    private String url;
    private String path;
    private long fileSize;
    private long downloadedSize;
    private long createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /** The file under saveDir, named by the record's id. */
    public String generatePath(String saveDir) {
        // Only returns the path and does not set it: saveDir /ads with id a1 gives /ads/a1.
        return new File(saveDir, id).getPath();
    }

    public boolean isFinished() {
        // An unknown size of 0 never counts as finished, while 500 of 500 bytes does.
        return fileSize > 0 && downloadedSize >= fileSize;
    }

    @Override
    public String toString() {
        // Shows progress as downloaded/total, for example 200/500.
        return "DownloadInfo{" + url + " -> " + path + ", " + downloadedSize + "/" + fileSize + "}";
    }
}
