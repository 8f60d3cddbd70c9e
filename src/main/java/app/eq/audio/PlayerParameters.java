/*
 * Plain value object that describes what to play and how: the media Uri, start position, duration,
 * media id and flags for a network source, autoplay and speed changes. The fields are public and
 * are set directly or by the constructors, and nothing validates them.
 */
package app.eq.audio;

import android.net.Uri;

/**
 * 播放器参数
 */
public class PlayerParameters {
    public Uri uri;
    public boolean isOverLimitMaxPlatformResolution;
    public int mediaId;
    public boolean canChangeSpeed = true;// 是否可以变速
    /**
     * 播放位置
     */
    public long playPosition;
    public long duration;
    /**
     * 是否来自于网络
     */
    public boolean isFromNet;
    /**
     * 是否自动播放
     */
    public boolean autoPlay = true;

    public PlayerParameters() {
    }


    /**
     * canChangeSpeed keeps its default of true.
     */
    public PlayerParameters(Uri uri, long playPosition, boolean isFromNet, boolean autoPlay) {
        this.uri = uri;
        this.playPosition = playPosition;
        this.isFromNet = isFromNet;
        this.autoPlay = autoPlay;
    }

    public PlayerParameters(Uri uri, long playPosition, boolean isFromNet, boolean canChangeSpeed, boolean autoPlay) {
        this.uri = uri;
        this.playPosition = playPosition;
        this.isFromNet = isFromNet;
        this.canChangeSpeed = canChangeSpeed;
        this.autoPlay = autoPlay;
    }

    /**
     * autoPlay and canChangeSpeed keep their defaults of true; this is the only constructor that
     * sets mediaId and duration.
     */
    public PlayerParameters(Uri uri, long playPosition, boolean isFromNet, int mediaId, long duration) {
        this.uri = uri;
        this.mediaId = mediaId;
        this.playPosition = playPosition;
        this.duration = duration;
        this.isFromNet = isFromNet;
    }

    @Override
    public String toString() {
        // Covers all eight fields, with uri last.
        return "PlayerParameters{" +
                "playPosition=" + playPosition +
                ", duration=" + duration +
                ", isFromNet=" + isFromNet +
                ", mediaId='" + mediaId +
                ", autoPlay='" + autoPlay +
                ", canChangeSpeed='" + canChangeSpeed +
                ", isOverLimitMaxPlatformResolution='" + isOverLimitMaxPlatformResolution +
                ", uri='" + uri + '\'' +
                '}';
    }
}
