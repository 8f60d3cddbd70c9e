/*
 * Declares the player core's commands and the single Callback through which it reports back.
 * DefaultPlayer drives one core through this interface, and BasePlayer gives the music side other
 * names for the same calls.
 */
package com.transsion.playercommon.player;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.transsion.dbdata.database.AudioTrack;

import java.util.ArrayList;
import java.util.List;

import app.eq.audio.PlayerParameters;

/**
 * The app's player layer: one media source played into a surface, with its state reported to a
 * Callback. States: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 6 completed.
 */
public interface IPlayable {

    interface Callback {
        void onPlayerStateUpdate(int state);

        void onVideoPrepared();

        void onInfo(int what, int extra);

        void onBufferingChanged(boolean buffering, boolean resumeWhenDone);

        void onSubtitleText(String text);

        void onShowError(int what, int messageResId);

        void onVideoSizeChanged(int width, int height);
    }

    /**
     * DefaultPlayer passes itself here from its constructor. BasePlayer's default setListener
     * wraps its Listener in a Callback, or passes null when given none.
     */
    IPlayable setListener(Callback listener);

    void forceReportPlayStat(boolean isFromNetWork, int continuePlayNum);

    void setSubtitleDisplay(SurfaceView surfaceView, boolean isAdd);

    void updateRepeatMode();

    void start(boolean retainTarget);

    void pause(boolean retainTarget);

    /**
     * play true starts and play false pauses; DefaultPlayer always passes true for retainTarget.
     */
    void startOrPause(boolean retainTarget, boolean play);

    boolean isPlaying();

    /**
     * Read against the state numbers above; DefaultPlayer checks for 6 to choose between replay
     * and startOrPause.
     */
    int getPlayerState();

    int getTargetState();

    int getDuration();

    int getCurrentPosition();

    /**
     * Positions are int milliseconds; DefaultPlayer clamps relative seeks to 0 before calling
     * this.
     */
    void seekTo(int msec);

    void startToPlay(PlayerParameters playParams);

    boolean replay(boolean forceFromStart);

    /**
     * BasePlayer's getBufferedPercentage reports 100 when this is true and 0 otherwise.
     */
    boolean isInitialized();

    void reset();

    void release(boolean releaseTarget);

    void setMute(boolean mute);

    void changeLoopForMediaPlayer(boolean looping);

    void setMusicMode(boolean isMusicMode);

    boolean addSubtitle(String path, boolean force);

    float getVideoFPS();

    String getVideoCodecName();

    void setListenAudio(boolean isListenAudio);

    void setAutoPlay(boolean autoPlay);

    Object sendCommand(int messageType, Object args);

    void setPlayerSpeed(float speed);

    void setSubtitleTrack(int track);

    /**
     * Takes a long, so DefaultPlayer's int subtitle offset widens without loss.
     */
    void setSubtitleDelay(long delayMillis);

    ArrayList getSubtitleTracks();

    int getAudioSessionId();

    void setPictureInPictureMode(boolean isMode);

    void setKeyguardWait(boolean isWait);

    void autoPauseOrResume(boolean autoResume);

    boolean isVideoMediaCodec();

    /**
     * DefaultPlayer's getTrackCount treats a null result as zero tracks.
     */
    List<AudioTrack> getAudioTracks();

    AudioTrack getTheAudioTrack();

    int getAudioTrack();

    boolean setAudioTrack(int index);

    void setVolume(float leftVolume, float rightVolume);

    void setMuteWithVolume(boolean isMute, int volume);

    void setVolumePercent(int volume);

    boolean isSubtitleView(SurfaceView view);

    int getAudioStatus();

    void setDisplay(SurfaceHolder surfaceHolder, boolean isAdd);

    int getErrorResId();
}
