package com.transsion.playercommon.player;

import android.net.Uri;

import app.analytics.PlayerConfig2;
import app.eq.audio.DolbyAudioEqValue;
import app.eq.audio.DolbyAudioSetting;
import app.eq.audio.EqSetting;
import app.eq.audio.EqValue;
import app.eq.audio.PlayerParameters;

/**
 * The player as the music side drives it: the IPlayable calls under the names MusicPlayManager
 * uses, and a Listener that receives the IPlayable callbacks.
 */
public interface BasePlayer extends IPlayable {

    /** What the player reports to its owner. */
    interface Listener {
        void onPlayerReady();

        void onPlayUri(Uri url, boolean playNow);

        boolean onInfo(int what, int extra);

        void onPlayerStateUpdate(int state);

        void onShowError(int what, int extra);

        void onPlayerInfo(String tag);

        void onFadeComplete(boolean curPlaying, boolean hasNext);

        /** A playback event: 3 started, 6 completed. */
        void onMediaEvent(int what, int extra);

        void onVideoSizeChanged(int width, int height);

        void onMetadataChanged(String tag);
    }

    /** What the owner passes on to its screen. */
    interface Callback {
        void onPlaybackStopped(boolean error, boolean stop);

        void onPlayingChanged(boolean playing);

        void onSourceChanged(String source, boolean changed);
    }

    default BasePlayer setListener(Listener listener) {
        setListener(listener == null ? null : new IPlayable.Callback() {
            @Override
            public void onPlayerStateUpdate(int state) {
                listener.onPlayerStateUpdate(state);
                if (state == 3 || state == 6) {
                    listener.onMediaEvent(state, 0);
                }
            }

            @Override
            public void onVideoPrepared() {
                listener.onPlayerReady();
            }

            @Override
            public void onInfo(int what, int extra) {
                listener.onInfo(what, extra);
            }

            @Override
            public void onBufferingChanged(boolean buffering, boolean resumeWhenDone) {
            }

            @Override
            public void onSubtitleText(String text) {
            }

            @Override
            public void onShowError(int what, int messageResId) {
                listener.onShowError(what, messageResId);
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        return this;
    }

    default void prepare(PlayerParameters parameters) {
        setAutoPlay(parameters.autoPlay);
        startToPlay(parameters);
    }

    /** Starts with play true, pauses with play false (the toggle passes !playing). */
    default void play(boolean triggerByUser, boolean play) {
        if (play) {
            start(true);
        } else {
            pause(true);
        }
    }

    default int getState() {
        return getPlayerState();
    }

    default String getCodec() {
        return getVideoCodecName();
    }

    default void setLooping(boolean looping) {
        changeLoopForMediaPlayer(looping);
    }

    default void restoreRepeatMode() {
        updateRepeatMode();
    }

    /** Off: the current source ends instead of looping; on: the stored repeat mode applies. */
    default void setRepeatEnabled(boolean enabled) {
        if (enabled) {
            updateRepeatMode();
        } else {
            changeLoopForMediaPlayer(false);
        }
    }

    /** Video mode shows the picture; otherwise a video source is only listened to. */
    default void setVideoMode(boolean videoMode) {
        setMusicMode(!videoMode);
    }

    default void setMusicVideo(boolean musicVideo) {
        setListenAudio(musicVideo);
    }

    default void setSpeed(float speed) {
        setPlayerSpeed(speed);
    }

    /**
     * A sound effect preset (0: the custom levels): on the Dolby path through the platform's audio
     * manager, else on the equalizer of this player's session. The choice is saved.
     */
    default void setAudioEffect(int audioEffect) {
        if (PlayerConfig2.enabled) {
            DolbyAudioSetting.setBandPreset(audioEffect);
            DolbyAudioEqValue.save(DolbyAudioSetting.getValues());
        } else {
            EqSetting.setEqPreset((short) audioEffect);
            EqValue.save(EqSetting.getValues());
        }
    }

    /** Local files are read whole; nothing is buffered before the source is opened. */
    default int getBufferedPercentage() {
        return isInitialized() ? 100 : 0;
    }

    default boolean hasVideo() {
        return getVideoFPS() > 0;
    }
}
