package com.lzy.okgo.model;

import com.lzy.okgo.request.GetRequest;

import java.io.Serializable;

/**
 * Stand-in for OkGo's download progress record (OkGo is not served by Maven Central): the state
 * of one download, with the fields this app adds (imgUrl, sniffId, isClient).
 */
public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public String imgUrl;
    public String sniffId;
    public boolean isClient;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public long speed;
    public long date;
    public int status = NONE;
    public transient GetRequest request;
    public transient Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", " + currentSize + "/" + totalSize
                + ", filePath=" + filePath + "}";
    }
}
