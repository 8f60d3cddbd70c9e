/*
 * Collects an upload's settings through plain getters and setters, with one check, getErrorCode,
 * that the video file exists before sending. Nothing is validated when set; every field starts
 * null or 0 until the caller fills it.
 */
package com.transsion.components.entry;

import android.text.TextUtils;

import java.io.File;

/** What an upload sends: the video file, its facts and the poster's words and tags. */
public class VideoInfo {
    /**
     * The only nonzero code; 0 means the video can be sent.
     */
    public static final int ERROR_NO_FILE = 1;

    private String cacheDir;
    private int categoryId;
    private int coverType;
    private String description;
    private long duration;
    private long fileSize;
    private int width;
    private int height;
    /**
     * Held as one string exactly as given, not split into separate ids.
     */
    private String tagIds;
    private String token;
    private String userId;
    private String videoPath;

    /** 0 when the video can be sent; {@link #ERROR_NO_FILE} when its file is missing. */
    public int getErrorCode() {
        // Checks the disk at call time, so a file removed after setVideoPath is still caught; a
        // null or empty path, or a path naming a directory, gives ERROR_NO_FILE.
        return TextUtils.isEmpty(videoPath) || !new File(videoPath).isFile() ? ERROR_NO_FILE : 0;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /** The cover: the second of the video that the cover screen picked. */
    public int getCoverType() {
        return coverType;
    }

    public void setCoverType(int coverType) {
        this.coverType = coverType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
