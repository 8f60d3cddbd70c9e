package com.transsion.playercommon.player;

import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.transsion.dbdata.database.AudioTrack;

import java.util.ArrayList;
import java.util.List;

import app.eq.audio.PlayerParameters;

/**
 * The player core that VideoPlayManager drives: one media source at a time, with its state (the
 * states of IPlayable: -1 error, 3 playing, 4 paused, 6 completed) reported to a Listener.
 */
public interface Player {

    interface Listener {
        void onPlayerStateUpdate(int state);

        void onShowError(int what, int extra);

        boolean onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);

        /** pause: the player paused (true) or resumed; internal: asked from the app's own controls. */
        void onPause(boolean pause, boolean internal);

        /** A timed-text (subtitle) line to show. */
        void onTextChanged(String text);

        /** A new media source was opened. */
        void onMediaChanged();
    }

    interface PlayerCallback {
        void onUriChanged(Uri uri);

        void onStateChanged(boolean stopped, boolean stopService);
    }

    void setListener(Listener listener);

    void openMediaSource(PlayerParameters parameters);

    void setPlaying(boolean playing);

    void triggerPlayOrPause(boolean pauseResume, boolean fromNotification);

    void stopAudio(boolean paused);

    void stop(boolean release);

    void reset();

    void refresh();

    boolean isReady();

    void seekTo(int msec);

    int getCurrentPosition();

    int getDuration();

    void setDisplay(SurfaceHolder holder, boolean isAdd);

    boolean attachSurface(SurfaceView surfaceView);

    void setVideoView(SurfaceView view, boolean requestFocus);

    void setPlayMode(int mode);

    void setMusicMode(boolean musicMode);

    void setNotification(boolean shown, int playMode);

    void setBackground(boolean background);

    void setBackgroundMode(boolean resumeAfterFocus);

    void setFrom(String from);

    void setMuted(boolean muted);

    void setVolumeLevel(boolean muted, int level);

    void setVolume(float left, float right);

    void setSpeedIndex(int index);

    void setRate(float rate);

    void setSeekOffset(long offset);

    void setLooping(boolean looping);

    void setPlaybackEnabled(boolean enabled);

    boolean selectAudioTrackById(int id);

    int getAudioTrackId();

    AudioTrack getSelectedAudioTrack();

    List<AudioTrack> getAudioTracks();

    int getTrackCount();

    int getVideoTrackIndex();

    void selectSubtitle(int index);

    ArrayList getSubtitles();

    int getSubtitleIndex();

    boolean addSubtitle(String path, boolean force);

    void setSubtitleOffset(int offset);

    String getCodec();

    float getFrameRate();

    Object invokePlayerOption(int what, Object param);

    int getPlayerCoreType();
}
