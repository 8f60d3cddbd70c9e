package player;

import android.content.Context;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.beans.media.PlayListData;
import com.transsion.dbdata.data.PlayVideoData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.player.VideoPlayManager;

/**
 * The video player as the mini bar and the floating window see it: VideoPlayManager's playback, and mini mode (the video
 * plays on in the background while the bar shows it). Its listeners hear of the play state, the
 * item and the list.
 */
public class PlayerManager implements VideoPlayManager.PlayerListener2 {
    private static PlayerManager instance;

    public interface PlayerListener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onMediaItemChanged(MediaItem item) {
        }

        default void onPlayListChanged(ArrayList<MediaItem> playList) {
        }

        default void onPlayerAttached(PlayerManager player) {
        }

        default void onNavigationChanged(boolean hasNext, boolean hasPrev) {
        }

        default void onMediaItemUpdated(MediaItem item) {
        }
    }

    public final List<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    /** The video plays on in the background, shown by the mini bar. */
    public boolean miniMode;
    /** Items started in mini mode; the bar shows only while it is above 0. */
    public int activeCount;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        VideoPlayManager.getInstance().addPlayerListener(instance);
        return instance;
    }

    public VideoPlayManager core() {
        return VideoPlayManager.getInstance();
    }

    public void addListener(PlayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listener.onPlayerAttached(this);
        }
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    /** Mini mode on: the video plays on in the background with its notification; off ends that. */
    public void setMiniBarShown(boolean shown) {
        miniMode = shown;
        if (shown && core().getPlayingItem() != null) {
            activeCount = Math.max(activeCount, 1);
        }
        core().setBackgroundPlay(shown);
        core().setNotificationShown(shown);
        core().refreshPlayback();
        notifyStateChanged();
    }

    public MediaItem getCurrentItem() {
        return core().getPlayingItem();
    }

    public PlayListData getPlayQueue() {
        return core().getPlayListData();
    }

    public int getPlaybackState() {
        return core().playerState;
    }

    public boolean isPlaying() {
        return core().isPlaying();
    }

    public int getDuration() {
        return core().getDuration();
    }

    public int getCurrentPosition() {
        return core().getCurrentPosition();
    }

    /** The player screen on what plays now. */
    public Intent getPlayerIntent(Context context) {
        Intent intent = core().getVideoIntent(context, false, false, true);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public void pause() {
        core().setPlayerPaused(true);
    }

    /** Plays (or pauses); ignoreSpeed: start at the normal speed rather than the chosen one. */
    public void setPlaying(boolean playing, boolean ignoreSpeed) {
        if (playing && ignoreSpeed) {
            core().setRate(1.0F);
        }
        core().setPlayerPaused(!playing);
    }

    public void stopPlayback(boolean stopService) {
        if (stopService) {
            core().stopPlayback();
        } else {
            core().setPlayerPaused(true);
        }
    }

    /** Leaves mini mode and stops the background play. */
    public void close() {
        miniMode = false;
        activeCount = 0;
        core().setBackgroundPlay(false);
        core().setNotificationShown(false);
        core().stopPlayback();
        notifyStateChanged();
    }

    public PlayVideoData getCurrentPlayData() {
        return core().getCurrentPlayVideoData();
    }

    public void setDisplay(SurfaceHolder holder, boolean isAdd) {
        core().setDisplay(holder, isAdd);
    }

    /** A surface of the given kind (3: subtitles) for the player. */
    public void setVideoView(int kind, SurfaceView view) {
        core().setVideoView(view, false);
    }

    public void playNext() {
        core().playNext();
    }

    public void playPrevious() {
        core().playPrevious();
    }

    public void togglePlayPause() {
        core().resumeOrNext();
    }

    public void notifyStateChanged() {
        for (PlayerListener listener : listeners) {
            listener.onPlaybackStateChanged(core().playerState);
        }
    }

    // VideoPlayManager.PlayerListener2

    @Override
    public void onPlayerStateUpdate(int playerState) {
        notifyStateChanged();
    }

    @Override
    public void onItemChanged(MediaItem mediaItem) {
        if (miniMode) {
            activeCount++;
        }
        for (PlayerListener listener : listeners) {
            listener.onMediaItemChanged(mediaItem);
            listener.onNavigationChanged(core().hasNextItem(), core().hasPreviousItem());
        }
    }

    @Override
    public void onItemRefreshed(MediaItem mediaItem, boolean reloadSubtitle) {
        for (PlayerListener listener : listeners) {
            listener.onMediaItemUpdated(mediaItem);
        }
    }

    @Override
    public void onPlayListLoadFinished(ArrayList<MediaItem> mediaItems) {
        for (PlayerListener listener : listeners) {
            listener.onPlayListChanged(mediaItems);
        }
    }
}
