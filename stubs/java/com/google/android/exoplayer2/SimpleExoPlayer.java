/*
 * Stand-in for ExoPlayer 2.12's SimpleExoPlayer, which Maven Central does not serve. It hands
 * playback on to android.media.MediaPlayer: prepare opens the source's uri, a load failure goes to
 * the source's event listeners, and the video size to the video listeners.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private boolean prepared;
    private long pendingSeek = -1;

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    SimpleExoPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoListener l : videoListeners) {
                // Always passes rotation 0 and a pixel ratio of 1, where ExoPlayer passes the
                // values of the decoded stream.
                l.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    /** Opens the source's uri; it starts once prepared when play-when-ready is set. */
    public void prepare(MediaSource mediaSource) {
        // Accepts only a ProgressiveMediaSource, while ExoPlayer takes any MediaSource.
        ProgressiveMediaSource source = (ProgressiveMediaSource) mediaSource;
        prepared = false;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, source.uri);
            source.dispatchLoadStarted();
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                source.dispatchLoadCompleted();
                if (pendingSeek > 0) {
                    mediaPlayer.seekTo((int) pendingSeek);
                }
                if (playWhenReady) {
                    mediaPlayer.start();
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                source.dispatchLoadError(new IOException("MediaPlayer error " + what + "/" + extra));
                return true;
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            source.dispatchLoadError(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        SurfaceHolder holder = surfaceView == null ? null : surfaceView.getHolder();
        if (holder != null && holder.getSurface() != null && holder.getSurface().isValid()) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) {
            return;
        }
        if (playWhenReady) {
            mediaPlayer.start();
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeek = positionMs;
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : Math.max(pendingSeek, 0);
    }

    @Override
    public long getDuration() {
        // Gives 0 before preparation, where ExoPlayer gives C.TIME_UNSET for a duration not yet
        // known.
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getBufferedPosition() {
        // Reports the whole duration as buffered, unlike ExoPlayer, which gives how far the media
        // is actually buffered.
        return getDuration();
    }

    @Override
    public void release() {
        prepared = false;
        mediaPlayer.release();
    }
}
