/*
 * Wraps one MediaPlayer at a time and tracks its life in a PlayerState field that the control
 * methods check before touching the player. setVideoPath builds and prepares a player; start,
 * pause and getDuration act only in states where the player allows it, and a start asked for while
 * preparing is kept in startWhenPrepared until onPrepared. The surface callbacks attach and detach
 * the display as the surface comes and goes.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PlayerState;

import java.io.IOException;

/**
 * Plays one video at a time on Android's MediaPlayer, drawn on this surface. A start asked for
 * before the video is prepared begins once it is; info and errors reach the PLDroid-style
 * listeners with MediaPlayer's codes.
 */
public class TRVideoView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null before the first path and after stopPlayback; in both cases state is IDLE.
     */
    private MediaPlayer player;
    private PlayerState state = PlayerState.IDLE;
    private boolean looping;
    private boolean startWhenPrepared;
    private int aspectRatio;
    private AVOptions options;
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;

    public TRVideoView(Context context) {
        this(context, null);
    }

    public TRVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    /** Drops the current video and prepares the one at the path (a file or a URL). */
    public void setVideoPath(String path) {
        stopPlayback();
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                state = PlayerState.PREPARED;
                if (startWhenPrepared) start();
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (infoListener != null) infoListener.onInfo(what, extra);
                // Returning true marks the info as handled for MediaPlayer.
                return true;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                state = PlayerState.ERROR;
                // When this returns false MediaPlayer goes on to call the completion listener,
                // which is why onCompletion keeps the ERROR state.
                return errorListener != null && errorListener.onError(what);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (state != PlayerState.ERROR) state = PlayerState.COMPLETED;
            }
        });
        try {
            player.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            // A bad path or source never reaches prepareAsync; the state stays ERROR until a new
            // path or stopPlayback.
            state = PlayerState.ERROR;
            if (errorListener != null) errorListener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
            return;
        }
        player.setLooping(looping);
        // Without a valid surface yet, surfaceCreated attaches the display once it exists.
        if (getHolder().getSurface() != null && getHolder().getSurface().isValid()) player.setDisplay(getHolder());
        state = PlayerState.PREPARING;
        player.prepareAsync();
    }

    public void start() {
        if (player == null) return;
        // E.g. after COMPLETED this plays the video again from the start, as MediaPlayer does once
        // playback has ended.
        if (state == PlayerState.PREPARED || state == PlayerState.PAUSED || state == PlayerState.COMPLETED) {
            player.start();
            state = PlayerState.PLAYING;
            startWhenPrepared = false;
        } else if (state == PlayerState.PREPARING) {
            // Called while preparing, start is only remembered and onPrepared calls it again; in
            // IDLE, ERROR or PLAYING nothing happens.
            startWhenPrepared = true;
        }
    }

    public void pause() {
        // Also cancels a start still waiting for preparation to finish.
        startWhenPrepared = false;
        if (state == PlayerState.PLAYING) {
            player.pause();
            state = PlayerState.PAUSED;
        }
    }

    /** Releases the player; a new path is needed to play again. */
    public void stopPlayback() {
        startWhenPrepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
        state = PlayerState.IDLE;
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    /** The video's length in ms, 0 before it is prepared. */
    public long getDuration() {
        // The player is asked only in states reached after a successful prepare; in IDLE,
        // PREPARING and ERROR the answer is 0.
        boolean prepared = state == PlayerState.PREPARED || state == PlayerState.PLAYING
                || state == PlayerState.PAUSED || state == PlayerState.COMPLETED;
        return prepared ? player.getDuration() : 0;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Kept in the field too, so the next setVideoPath applies it to its new player.
        if (player != null) player.setLooping(looping);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    /** The scaling mode asked for (1 fit, 2 fill); the surface always fits the video inside the view. */
    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the display so the player does not keep drawing to a surface that is gone; the
        // playback state is left as it is.
        if (player != null) player.setDisplay(null);
    }
}
