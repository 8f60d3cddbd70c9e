/*
 * Wraps one TranPlayer, made for video or audio and registered with PlayerManager, behind the
 * Player interface. Commands pass straight to that IPlayable, while play mode, origin, subtitle
 * index and background flags are kept here. The same object is the core's IPlayable.Callback: it
 * relays state, info, subtitle text, errors and size changes to the single Player.Listener, and
 * drops them while none is set. Of the callbacks, only onVideoPrepared and onBufferingChanged are
 * not relayed.
 */
package com.transsion.playercommon.player;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.transsion.dbdata.database.AudioTrack;

import java.util.ArrayList;
import java.util.List;

import app.eq.audio.PlayerParameters;
import video.player.TranPlayer;

/**
 * The default player core: the app's player layer (TranPlayer) behind the Player interface, its
 * callbacks handed on to the Player.Listener.
 */
public class DefaultPlayer implements Player, IPlayable.Callback {
    /** The speeds by index (setSpeedIndex), as the player screen's speed chooser offers them. */
    public static final float[] SPEEDS = {1.0F, 1.25F, 1.5F, 2.0F, 3.0F};

    /**
     * Created in the constructor and final; every command below acts on it.
     */
    public final IPlayable player;
    public Listener listener;
    public int playMode;
    public boolean background;
    public String from;
    /**
     * Stays -1 until selectSubtitle stores an index, and reset sets it back to -1.
     */
    public int subtitleIndex = -1;
    /**
     * Kept alongside background, so setNotification and setBackground can each recompute
     * listen-audio from both flags.
     */
    private boolean notificationShown;

    public DefaultPlayer(Context context, boolean isVideo) {
        player = new TranPlayer(context, isVideo);
        // Core callbacks arrive here from the start, but they reach no one until setListener
        // supplies a Listener.
        player.setListener(this);
        PlayerManager.getInstance().register(player, isVideo);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void openMediaSource(PlayerParameters parameters) {
        player.startToPlay(parameters);
        if (listener != null) {
            listener.onMediaChanged();
        }
    }

    @Override
    public void setPlaying(boolean playing) {
        // State 6 means completed. Asking to play from there replays the source instead of
        // resuming at its end; every other request goes to startOrPause. The Listener's onPause
        // then receives the inverse, which is true when pausing.
        if (playing && player.getPlayerState() == 6) {
            player.replay(true);
        } else {
            player.startOrPause(true, playing);
        }
        if (listener != null) {
            listener.onPause(!playing, true);
        }
    }

    @Override
    public void triggerPlayOrPause(boolean pauseResume, boolean fromNotification) {
        // Both arguments are ignored; the toggle reads isPlaying from the core at the moment of
        // the call.
        setPlaying(!player.isPlaying());
    }

    @Override
    public void stopAudio(boolean paused) {
        setPlaying(!paused);
    }

    @Override
    public void stop(boolean release) {
        // With release true the core is released; otherwise it is only reset, as in reset() but
        // without clearing the subtitle index.
        if (release) {
            player.release(true);
        } else {
            player.reset();
        }
    }

    @Override
    public void reset() {
        player.reset();
        subtitleIndex = -1;
    }

    @Override
    public void refresh() {
        player.updateRepeatMode();
    }

    @Override
    public boolean isReady() {
        return player.isInitialized();
    }

    @Override
    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public void setDisplay(SurfaceHolder holder, boolean isAdd) {
        player.setDisplay(holder, isAdd);
    }

    @Override
    public boolean attachSurface(SurfaceView surfaceView) {
        player.setDisplay(surfaceView.getHolder(), true);
        return true;
    }

    @Override
    public void setVideoView(SurfaceView view, boolean requestFocus) {
        player.setDisplay(view.getHolder(), true);
        if (requestFocus) {
            view.requestFocus();
        }
    }

    @Override
    public void setPlayMode(int mode) {
        playMode = mode;
    }

    @Override
    public void setMusicMode(boolean musicMode) {
        player.setMusicMode(musicMode);
    }

    /** Playing on with only the notification shown is playing in the background. */
    @Override
    public void setNotification(boolean shown, int playMode) {
        this.playMode = playMode;
        this.notificationShown = shown;
        // Audio-only listening stays on while either the notification is shown or the player is in
        // the background. For example, hiding the notification while background is true leaves it
        // on.
        player.setListenAudio(shown || background);
    }

    @Override
    public void setBackground(boolean background) {
        this.background = background;
        player.setListenAudio(background || notificationShown);
    }

    @Override
    public void setBackgroundMode(boolean resumeAfterFocus) {
        player.autoPauseOrResume(resumeAfterFocus);
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public void setMuted(boolean muted) {
        player.setMute(muted);
    }

    @Override
    public void setVolumeLevel(boolean muted, int level) {
        player.setMuteWithVolume(muted, level);
    }

    @Override
    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    @Override
    public void setSpeedIndex(int index) {
        // Indexes outside 0..4 are ignored; for example, index 2 sets 1.5x.
        if (index >= 0 && index < SPEEDS.length) {
            player.setPlayerSpeed(SPEEDS[index]);
        }
    }

    @Override
    public void setRate(float rate) {
        player.setPlayerSpeed(rate);
    }

    @Override
    public void setSeekOffset(long offset) {
        // The offset may be negative. At 3000 ms an offset of -5000 gives -2000, which is clamped
        // to 0; the long sum is cast to int only after clamping.
        player.seekTo((int) Math.max(0, player.getCurrentPosition() + offset));
    }

    @Override
    public void setLooping(boolean looping) {
        player.changeLoopForMediaPlayer(looping);
    }

    @Override
    public void setPlaybackEnabled(boolean enabled) {
        // Disabling resets the core; enabling changes nothing here.
        if (!enabled) {
            player.reset();
        }
    }

    @Override
    public boolean selectAudioTrackById(int id) {
        return player.setAudioTrack(id);
    }

    @Override
    public int getAudioTrackId() {
        return player.getAudioTrack();
    }

    @Override
    public AudioTrack getSelectedAudioTrack() {
        return player.getTheAudioTrack();
    }

    @Override
    public List<AudioTrack> getAudioTracks() {
        return player.getAudioTracks();
    }

    @Override
    public int getTrackCount() {
        List<AudioTrack> tracks = player.getAudioTracks();
        // A null track list counts as zero tracks.
        return tracks == null ? 0 : tracks.size();
    }

    @Override
    public int getVideoTrackIndex() {
        return 0;
    }

    @Override
    public void selectSubtitle(int index) {
        // getSubtitleIndex returns this stored value, not one read back from the core.
        subtitleIndex = index;
        player.setSubtitleTrack(index);
    }

    @Override
    public ArrayList getSubtitles() {
        return player.getSubtitleTracks();
    }

    @Override
    public int getSubtitleIndex() {
        return subtitleIndex;
    }

    @Override
    public boolean addSubtitle(String path, boolean force) {
        return player.addSubtitle(path, force);
    }

    @Override
    public void setSubtitleOffset(int offset) {
        player.setSubtitleDelay(offset);
    }

    @Override
    public String getCodec() {
        return player.getVideoCodecName();
    }

    @Override
    public float getFrameRate() {
        return player.getVideoFPS();
    }

    @Override
    public Object invokePlayerOption(int what, Object param) {
        return player.sendCommand(what, param);
    }

    @Override
    public int getPlayerCoreType() {
        return 0;
    }

    // IPlayable.Callback

    @Override
    public void onPlayerStateUpdate(int state) {
        if (listener != null) {
            listener.onPlayerStateUpdate(state);
        }
    }

    /**
     * Prepared is not relayed; only state updates reach the Listener.
     */
    @Override
    public void onVideoPrepared() {
    }

    @Override
    public void onInfo(int what, int extra) {
        if (listener != null) {
            listener.onInfo(what, extra);
        }
    }

    @Override
    public void onBufferingChanged(boolean buffering, boolean resumeWhenDone) {
    }

    @Override
    public void onSubtitleText(String text) {
        if (listener != null) {
            // Subtitle text reaches the Listener through onTextChanged.
            listener.onTextChanged(text);
        }
    }

    @Override
    public void onShowError(int what, int messageResId) {
        if (listener != null) {
            listener.onShowError(what, messageResId);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (listener != null) {
            listener.onVideoSizeChanged(width, height);
        }
    }
}
