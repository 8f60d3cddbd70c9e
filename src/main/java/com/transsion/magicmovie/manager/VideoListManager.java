package com.transsion.magicmovie.manager;

import com.transsion.components.entry.UserInfo;
import com.transsion.components.entry.VideoEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists shared between screens in memory: the hot feed's last page and its maxID (shown again
 * when the feed is rebuilt), and the own videos of the account tab (paged in the player).
 */
public final class VideoListManager {
    private static final VideoListManager INSTANCE = new VideoListManager();

    private int maxId;
    private List<VideoEntry> cachedVideos = new ArrayList<>();
    private List<UserInfo.UserEntry> selfVideos = new ArrayList<>();
    private List<UserInfo.UserEntry> userVideos = new ArrayList<>();

    private VideoListManager() {
    }

    public static VideoListManager getInstance() {
        return INSTANCE;
    }

    public synchronized int getMaxId() {
        return maxId;
    }

    public synchronized void setMaxId(int maxId) {
        this.maxId = maxId;
    }

    public synchronized List<VideoEntry> getCachedVideos() {
        return new ArrayList<>(cachedVideos);
    }

    public synchronized void saveVideos(List<VideoEntry> videos) {
        cachedVideos = videos == null ? new ArrayList<VideoEntry>() : new ArrayList<>(videos);
    }

    public synchronized List<UserInfo.UserEntry> getSelfVideos() {
        return new ArrayList<>(selfVideos);
    }

    public synchronized void setVideos(List<? extends UserInfo.UserEntry> videos) {
        selfVideos = videos == null ? new ArrayList<UserInfo.UserEntry>() : new ArrayList<UserInfo.UserEntry>(videos);
    }

    /** The signed-in user's own videos as notices open them. */
    public synchronized List<UserInfo.VideoInfo> getVideos() {
        List<UserInfo.VideoInfo> list = new ArrayList<>();
        for (UserInfo.UserEntry entry : selfVideos) list.add(new UserInfo.VideoInfo(entry));
        return list;
    }

    /** The videos of the user page shown last (paged in the player). */
    public synchronized List<UserInfo.UserEntry> getUserVideos() {
        return new ArrayList<>(userVideos);
    }

    public synchronized void setVideoList(List<? extends UserInfo.UserEntry> videos) {
        userVideos = videos == null ? new ArrayList<UserInfo.UserEntry>() : new ArrayList<UserInfo.UserEntry>(videos);
    }
}
