/*
 * Floating mini player bar that mirrors the shared PlayerManager: it shows the current item's name
 * and cover, toggles play and pause, closes playback and opens the full player. While attached, it
 * polls duration and position every 500 ms through hideRunnable to refresh the buttons and the
 * circular progress. A player listener handles state, item and playlist changes. It also observes
 * EventTracker ids 1026 and 1028 and a host lifecycle, where resume refreshes the bar and pause
 * may pause playback. Its setVisibility override shows the bar only when mini mode is on, flag is
 * positive and the player's activeCount is positive.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.BackgroundPlayState;

import click.SingleClickListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.playercommon.adapter.SearchResultAdapter;
import com.transsion.widgets.CircleProgressView;
import com.transsion.widgets.VishaBlurView;

import core.PlaybackMode;
import core.ImageLoader;
import core.NameUtils;
import events.EventTracker;

import java.util.ArrayList;

import analytics.EventReporter;

import res.R;

import player.PlayerManager;

/**
 * 描述：视频音乐插放条
 */
public class VideoMiniBar extends VishaBlurView implements LifecycleEventObserver, EventTracker.Observer {

    public Context context;

    /**
     * The same singleton that PlayerManager.getInstance() returns elsewhere in this class;
     * assigned in initView before the buttons are synced.
     */
    public PlayerManager player;
    public TextView nameView;
    public String name;
    public ImageView coverView;
    public CircleProgressView progressView;
    public ImageView playingButton;
    public ImageView pauseButton;
    public ImageView playListButton;

    public MiniBarVisibleListener miniBarVisibleListener;
    public NaviChangeListener naviChangeListener;
    /**
     * Last playback state stored by showCurrent or onPlaybackStateChanged. The play button's
     * analytics event depends on whether it equals 3.
     */
    public int playState;
    /**
     * Item the bar last showed; while it is null the close button does nothing.
     */
    public MediaItem currentItem;

    /**
     * Must be above zero for setVisibility to show the bar; it is set only through setFlag.
     */
    public int flag;

    /**
     * Each run calls updateProgress(true), which posts this runnable again after 500 ms. This
     * forms a refresh loop that onAttachedToWindow starts and onDetachedFromWindow stops.
     */
    public Runnable hideRunnable = () -> scheduleUpdate();

    public VideoMiniBar(@NonNull Context context) {
        this(context, null);
    }

    public VideoMiniBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VideoMiniBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void scheduleUpdate() {
        updateProgress(true);
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        switch (id) {
            // Acts only in mini mode, where it marks background play and starts playback.
            case 1026: {
                if (PlayerManager.getInstance().miniMode) {
                    enterBackgroundPlay();
                }
                break;
            }
            // 1028 is also the id the close button tracks, so closing from the bar ends up here.
            case 1028: {
                dismissIfPlaying();
                break;
            }
            default:
                break;
        }
    }

    public final void dismissIfPlaying() {
        // A bar that is already hidden is left alone, so repeated 1028 events stop playback at
        // most once per showing.
        if (getVisibility() != View.VISIBLE)
            return;
        setVisibility(View.GONE);
        // With activeCount reset to 0, a later setVisibility(VISIBLE) keeps the bar gone until
        // activeCount rises again.
        player.activeCount = 0;
        PlaybackMode.mode = 0;
        player.setMiniBarShown(false);

        // Tracks 1030 with -1, while updatePlayButtons sends 1 or 0 for the same id.
        EventTracker.getInstance().track(1030, -1);

        player.stopPlayback(true);
        PlayerManager.getInstance().notifyStateChanged();
    }

    public void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.video_player_mini_bar, this, true);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.foot_bar_background, typedValue, true);
        player = PlayerManager.getInstance();
        nameView = layout.findViewById(R.id.video_name);
        progressView = layout.findViewById(R.id.play_button);
        playingButton = layout.findViewById(R.id.play_status_playing);
        pauseButton = layout.findViewById(R.id.play_status_pause);
        playListButton = layout.findViewById(R.id.play_list);
        coverView = layout.findViewById(R.id.video_cover);
        ImageView bgCoverView = layout.findViewById(R.id.iv_cover_background);

        updatePlayButtons();
        initClickListeners();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The event observers are removed in onStateChanged on ON_DESTROY, not on detach, while
        // the player listener below is paired with onDetachedFromWindow.
        EventTracker.getInstance().addObserver(this, 1026);
        EventTracker.getInstance().addObserver(this, 1028);
        player.addListener(playerListener);
        // Starts the 500 ms polling loop.
        updateProgress(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the polling loop so no refresh runs against a detached view.
        ThreadUtils.getMainHandler().removeCallbacks(hideRunnable);
        player.removeListener(playerListener);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // Resume re-reads the current item and decides whether the bar is shown.
                showCurrent();
                break;
            case ON_PAUSE: {
                // Pauses only in mini mode with a positive activeCount and when background play is
                // not active; with background play active, playback continues while the host is
                // paused.
                if (player.miniMode && player.activeCount > 0 && !BackgroundPlayState.active) {
                    player.pause();
                }
                break;
            }
            case ON_DESTROY: {
                EventTracker.getInstance().removeObserver(this, 1028);
                EventTracker.getInstance().removeObserver(this, 1026);
            }
            break;
            default:
                break;
        }
    }

    public void initClickListeners() {
        progressView.setOnClickListener(new SingleClickListener() {
            private void applyPlayState(boolean ignoreSpeed) {
                player.setPlaying(true,ignoreSpeed);
            }
            @Override
            public void onSingleClick(View v) {
                // The click toggles playback; ignoreSpeed is true only when starting from
                // paused. In background play a start request is repeated after 300 ms.
                boolean ignoreSpeed = !player.isPlaying();
                player.setPlaying(ignoreSpeed, ignoreSpeed);
                if (BackgroundPlayState.active && ignoreSpeed) {
                    progressView.postDelayed(() -> applyPlayState(ignoreSpeed), 300);
                }
                // Any tap clears the background flag, so the next ON_PAUSE may pause playback
                // again.
                BackgroundPlayState.active = false;
                // Chosen from playState as last stored: any value other than 3 reports the pause
                // event.
                String event = playState != 3 ? "vd_page_miniplayer_pause" : "vd_page_miniplayer_play";
                EventReporter.reportEvent(event);
            }
        });
        playListButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Nothing is closed while no item has been shown.
                if(currentItem == null) return;
                EventTracker.getInstance().track(1028);
                EventReporter.reportEvent("vd_page_miniplayer_close");
                PlayerManager.getInstance().close();
            }
        });

        setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the bar itself opens the full player with the intent PlayerManager
                // builds.
                getContext().startActivity(player.getPlayerIntent(getContext()));
                EventReporter.reportEvent("vd_page_miniplayer_cl");
            }
        });
    }

    public void loadCover(MediaItem item) {
        Drawable placeHolder = ResourcesCompat.getDrawable(context.getResources(), R.drawable.main_fragment_placeholder,context.getTheme());
        // A non-empty thumbnailUrl is preferred over the item's own Uri; dateModified is passed
        // along with the source.
        ImageLoader.loadThumbnail(context, TextUtils.isEmpty(item.thumbnailUrl) ? item.getUri() : Uri.parse(item.thumbnailUrl), item.dateModified, placeHolder, coverView);
    }

    public final void enterBackgroundPlay() {
        // Set before notifying, so listeners reacting to the change already see background play as
        // active.
        BackgroundPlayState.active = true;
        PlayerManager.getInstance().notifyStateChanged();
        player.setPlaying(true, false);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setMiniBarVisibleListener(MiniBarVisibleListener visibleListener) {
        this.miniBarVisibleListener = visibleListener;
    }

    public void setNaviChangeListener(NaviChangeListener listener) {
        this.naviChangeListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only this combination shows the bar. Any other request, INVISIBLE included, becomes GONE
        // and tells the visibility listener false.
        if (visibility == View.VISIBLE && player.miniMode && flag > 0 && player.activeCount > 0) {
            super.setVisibility(View.VISIBLE);
            if (miniBarVisibleListener != null) {
                miniBarVisibleListener.setVisible(true);
            }

            // The navigation listener is told only when the bar is actually shown.
            if (naviChangeListener != null) {
                naviChangeListener.onNaviChanged();
            }
        } else {
            if (miniBarVisibleListener != null) {
                miniBarVisibleListener.setVisible(false);
            }
            super.setVisibility(View.GONE);
        }
    }

    public void updateProgress(boolean schedule) {
        long duration = 0;
        long position;
        // Both reads share one try, so a failure from either takes the fallback branch below.
        try {
            duration = player.getDuration();
            position = player.getCurrentPosition();
        } catch (Throwable e) {
            // controls are still refreshed; progress falls back to 0
            if (schedule) {
                Handler handler = ThreadUtils.getMainHandler();
                handler.removeCallbacks(hideRunnable);
                handler.postDelayed(hideRunnable, 500);
            }
            boolean playing = player.isPlaying();
            playingButton.setVisibility(playing ? View.VISIBLE : View.GONE);
            pauseButton.setVisibility(!playing ? View.VISIBLE : View.GONE);
            // If duration was read before the failure and the player is paused, the ring is left
            // untouched; otherwise it is reset to 0.
            if (!player.isPlaying() && duration != 0) {
                return;
            }
            if (duration > 0) {
                progressView.setProgress(0);
                // Progress falls back to 0 when playing with a positive duration. The next refresh
                // has already been posted by then.
                return;
            }
            progressView.setProgress(0);
            return;
        }
        if (schedule) {
            Handler handler = ThreadUtils.getMainHandler();
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, 500);
        }
        boolean playing = player.isPlaying();
        playingButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        pauseButton.setVisibility(!playing ? View.VISIBLE : View.GONE);
        // A paused player keeps its last ring unless position equals duration. For example, paused
        // at the end with both at 90000, the ring is set to 100.
        if (!player.isPlaying() && duration != position) {
            return;
        }
        if (duration > 0) {
            // Long division truncates before rounding: position 45500 of duration 90000 gives
            // 4550000 / 90000 = 50.
            int progress = Math.round(position * 100 / duration);
            progressView.setProgress(progress);
        } else {
            progressView.setProgress(0);
        }
    }

    public void showCurrent() {
        currentItem = player.getCurrentItem();
        // Needs both an item and mini mode; otherwise the bar is hidden.
        if (currentItem != null && player.miniMode) {
            // setVisibility may still keep the bar gone when flag or activeCount is not positive,
            // but the show event is reported either way.
            setVisibility(View.VISIBLE);
            EventReporter.reportEvent("vd_page_miniplayer_show");

            name = NameUtils.formatDisplayName(currentItem.displayName);
            if (name != null) {
                nameView.setText(name);
            }
            loadCover(currentItem);
            playState = player.getPlaybackState();
            updatePlayButtons();
            player.getPlayQueue();
        } else {
            setVisibility(View.GONE);
        }
    }

    public PlayerManager.PlayerListener playerListener = new PlayerManager.PlayerListener() {

        @Override
        public void onPlaybackStateChanged(int state) {
            playState = state;
            updatePlayButtons();
        }

        @Override
        public void onMediaItemChanged(MediaItem item) {
            PlayerManager.PlayerListener.super.onMediaItemChanged(item);
            // Buttons are refreshed even when the new item is null; name, cover and currentItem
            // change only for a non-null item.
            updatePlayButtons();
            if (item != null) {
                currentItem = item;
                // The shared playingPath is set to the item's data path only in mini mode and is
                // cleared otherwise.
                if (PlayerManager.getInstance().miniMode) {
                    SearchResultAdapter.playingPath = item.data;
                } else {
                    SearchResultAdapter.playingPath = "";
                }
                name = NameUtils.formatDisplayName(item.displayName);
                if (name != null) {
                    nameView.setText(name);
                }
                loadCover(item);
            }
        }

        @Override
        public void onPlayListChanged(ArrayList<MediaItem> playList) {
            PlayerManager.PlayerListener.super.onPlayListChanged(playList);
            // Forwards the new list into the queue when one exists; with a null queue the list is
            // dropped.
            if (player.getPlayQueue() != null) {
                player.getPlayQueue().setPlayList(playList);
            }
        }

        @Override
        public void onPlayerAttached(PlayerManager player) {
            PlayerManager.PlayerListener.super.onPlayerAttached(player);
        }

        @Override
        public void onNavigationChanged(boolean hasNext, boolean hasPrev) {
            PlayerManager.PlayerListener.super.onNavigationChanged(hasNext, hasPrev);
        }

        @Override
        public void onMediaItemUpdated(MediaItem item) {

        }


    };

    public void updatePlayButtons() {
        boolean playing = player.isPlaying();
        playingButton.setVisibility(playing ? View.VISIBLE : View.GONE);
        pauseButton.setVisibility(!playing ? View.VISIBLE : View.GONE);
        // Every call also tracks 1030 with 1 while playing and 0 otherwise.
        EventTracker.getInstance().track(1030, playing ? 1 : 0);
    }

    /**
     * Told true each time setVisibility shows the bar and false on every other call.
     */
    public interface MiniBarVisibleListener {
        void setVisible(boolean visible);
    }

    /**
     * Called right after setVisibility accepts VISIBLE and shows the bar.
     */
    public interface NaviChangeListener {
        void onNaviChanged();
    }

}
