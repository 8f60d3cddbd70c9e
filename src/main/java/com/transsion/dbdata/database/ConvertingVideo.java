package com.transsion.dbdata.database;

import java.io.Serializable;

/** A video queued for conversion to audio, with the time it was queued. */
public class ConvertingVideo implements Serializable {
    private static final long serialVersionUID = 1L;

    public int mediaId;
    public String data;
    public long queueTime;

    public ConvertingVideo(int mediaId, String data, long queueTime) {
        this.mediaId = mediaId;
        this.data = data;
        this.queueTime = queueTime;
    }
}
