/*
 * Wraps an ExoPlayer PlayerView that plays one progressive media URI at a time, keeps that URI and
 * its controller, and flags load failures so they can be retried. setSource is the entry point. It
 * clears any error tag, initialises the DurationHolder for the URI, builds a new player in
 * prepareMedia, registers the view with the controller and can set a start position. A load error
 * stores the URI under the play_media_source_error tag and asks the controller to show an error.
 * retryIfError checks that tag and calls load, which runs setSource again from position 0 with the
 * stored controller.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoListener;

import playback.ViewHelper;

import player.PlayerViewCallback;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import app.AppHelper;

import res.R;

import duration.DurationHolder;

import java.io.IOException;

public class VideoPlayerView extends PlayerView implements PlayerViewCallback {

    public Uri uri;
    /**
     * Tracks the duration for the current URI; setSource initialises it again for each new source,
     * and resolveDuration can reset it.
     */
    public DurationHolder durationHolder = new DurationHolder();
    /**
     * Only logs surface and video size changes; prepareMedia attaches it to each player it builds.
     */
    public VideoListener surfaceListener = new VideoListener() {
        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            Log.d("VideoPlayerView", "onSurfaceSizeChanged:" + width + ", " + height);
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            Log.d("VideoPlayerView", "onVideoSizeChanged:" + width + ", " + height + ", unappliedRotationDegrees:" + unappliedRotationDegrees + ", pixelWidthHeightRatio:" + pixelWidthHeightRatio);
        }
    };
    public PlayerViewController controller;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The tag doubles as the error flag. onLoadError sets it, and clearing it before load means a
     * second call returns false unless a new error has occurred.
     */
    public boolean retryIfError() {
        if (getTag(R.id.play_media_source_error) != null) {
            setTag(R.id.play_media_source_error, null);
            load(uri);
            return true;
        }
        return false;
    }

    /**
     * A positive position resets the holder before the read. getFixDuration passes 0, so it reads
     * the duration without resetting.
     */
    public long resolveDuration(long position) {
        if (position > 0) {
            durationHolder.reset();
        }
        return durationHolder.getDuration();
    }

    /**
     * Reuses the controller from the last setSource; if none was stored, no controller is
     * registered.
     */
    public void load(Uri uri) {
        setSource(controller, uri, 0);
    }

    public void setSource(PlayerViewController controller, Uri uri, long lastPosition) {
        // A null URI leaves the current player, tag and stored URI unchanged.
        if (null == uri) {
            return;
        }
        ViewHelper.reset(this);
        setTag(R.id.play_media_source_error, null);
        durationHolder.init(getContext(), uri);
        this.uri = uri;
        // The controller is stored before prepareMedia, so an error from the new source finds it
        // through getController.
        this.controller = controller;
        prepareMedia(uri);
        if (controller != null) {
            controller.setPlayerView(this);
        }
        // Zero or negative positions start from the beginning; only positive ones are passed to
        // ViewHelper.
        if (lastPosition > 0) {
            ViewHelper.setStartPosition(this, lastPosition);
        }
    }

    public final void prepareMedia(Uri uri) {
        if (uri == null) {
            return;
        }

        // The user agent comes from AppHelper and is formatted by ExoPlayer's Util.getUserAgent.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), AppHelper.getUserAgent()));
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        // Events are delivered on AppHelper's handler; onLoadError is the only callback that
        // changes any state.
        mediaSource.addEventListener(AppHelper.getHandler(), new MediaSourceEventListener() {

            @Override
            public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                Log.w("VideoPlayerView", "onLoadCompleted====" + windowIndex);
            }

            @Override
            public void onDownstreamFormatChanged(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
                Log.w("VideoPlayerView", "onDownstreamFormatChanged====" + windowIndex);
            }

            @Override
            public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                Log.w("VideoPlayerView", "onLoadError====" + windowIndex);
                // Tagging the view with the URI is what lets retryIfError detect the failure
                // later.
                setTag(R.id.play_media_source_error, uri);
                if (getController(VideoPlayerView.this) != null) {
                    getController(VideoPlayerView.this).showError(uri);
                }
            }

            @Override
            public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                Log.w("VideoPlayerView", "onLoadStarted====" + windowIndex);
            }
        });
        // Each call builds a new player. playWhenReady is set before prepare, so playback starts
        // as soon as the source is ready.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext()).build();
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
        player.addVideoListener(surfaceListener);
        setPlayer(player);
    }

    public long getFixDuration() {
        return resolveDuration(0);
    }

    public Uri getUri() {
        return uri;
    }

    public void setVideoDurationListener(DurationHolder.DurationListener listener) {
        durationHolder.setListener(listener);
    }

    /**
     * The anonymous listener uses this to read the controller field when the error happens, not
     * when the source was prepared.
     */
    public static PlayerViewController getController(VideoPlayerView playerView) {
        return playerView.controller;
    }
}
