/*
 * Carries one saved play position as a plain mutable bean: the row key, uid, URL, position, date
 * and duration, each read and set through its own accessor.
 */
package com.cyvenor.thirdsdk.playcore.breakpoint;

/**
 * One saved play position: row vid of VIDEO_POSITION.
 */
public class BreakPoint {
    /**
     * The row key; fields left unset stay 0 or null.
     */
    private int vid;
    private String uid;
    private String url;
    private int position;
    private long date;
    private int duration;

    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
