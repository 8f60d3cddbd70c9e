/*
 * Runs a mini player bar on a blur view. It shows the current track's title, a rotating cover, a
 * play/pause button with a progress ring, a playlist button and a swipeable pager over the play
 * list. State arrives from three sources: a MusicPlayManager playback listener, EventTracker
 * notifications registered only while the view is attached, and a 500 ms progress loop on the main
 * handler. refreshFromPlayer builds the bar from the player, falling back to the play list
 * singleton and then to JSON saved in MMKV. showEmptyState undoes this and also clears that saved
 * state. Covers load through RxJava on an IO thread and are applied on the main thread, and pager
 * rebuilds go through a 300 ms debounced post on handler.
 */
package com.transsion.audio.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.transsion.athena.data.TrackData;
import com.transsion.audio.R;
import com.transsion.audio.activities.AudioPlayerActivity;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.beans.media.PlayAudioListData;
import com.transsion.dbdata.entity.AudioAlbum;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.playercommon.adapter.SearchResultAdapter;
import com.transsion.playercommon.widgets.CircleImageView;
import com.transsion.widgets.CircleProgressView;
import com.transsion.widgets.ViewGestureUtils;
import com.transsion.widgets.VishaBlurView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import app.analytics.AnalyticsReporter;
import app.common.EventTracker;
import app.music2.MusicPlayManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import dialogs.PlayListDialog;

import util.DisplayUtils;

public class BottomOperateBarLayout extends VishaBlurView implements EventTracker.Observer {
    public CircleProgressView playButton;
    public TextView titleView;
    public ImageView playingStatusView;
    public ImageView pauseStatusView;
    public ImageView playlistButton;
    public View trackInfoView;
    public TextView artistView;
    public CircleImageView coverImage;
    public ImageView coverBgImage;
    public ImageView coverSpot;
    public MusicPlayManager playerManager;
    /**
     * Last state taken from the player; updatePlayStatus treats 3 as playing and every other value
     * as paused.
     */
    public int playState;
    public Context context;
    public AudioItem currentItem;
    public PlayAudioListData playListData = PlayAudioListData.getInstance();
    public Banner viewPager;
    /**
     * Written by the pager's scroll-state callback; onPageSelected acts only when it is non-zero,
     * so page changes made while idle do not start playback.
     */
    public volatile int scrollState;
    public BarAudioAdapter pagerAdapter;
    public MiniBarVisibleListener miniBarVisibleListener;
    /**
     * Timestamp of the last accepted cover load, read by updateCoverDebounced as its 500 ms gate.
     */
    public volatile long lastClickTime;
    public volatile long lastSlideTime;
    /**
     * Set from outside through setFlag. Value 2 keeps the bar hidden in setMiniBarVisible, and 21
     * keeps it shown in showEmptyState and enables the first-click path in onPlayClick.
     */
    public int flag;
    public View rightZone;
    public String titleText;
    public ValueAnimator coverRotateAnimator, bgRotateAnimator;
    /**
     * Set when refreshFromPlayer found no item in the player or the play list; the next play click
     * loads the play list's item into the player before toggling.
     */
    public boolean pendingPlay;
    /**
     * Set by onPlaylistReset and not cleared in this class; together with an empty list it makes
     * play clicks do nothing unless flag is 21.
     */
    public boolean resetRequested;
    public MusicPlayManager.PlaybackListener playerListener;
    public NaviChangeListener naviChangeListener;

    /**
     * Self-rescheduling progress tick: passing true makes each run post the next one 500 ms later,
     * until onDetachedFromWindow removes it.
     */
    public Runnable progressRunnable = () -> updateProgress(true);

    /**
     * Posted only through scheduleRefresh, so a burst of refresh requests collapses into one
     * setupPager call.
     */
    public Runnable pagerRunnable;
    public Handler handler;

    public BottomOperateBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public BottomOperateBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomOperateBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetRequested = false;
        // Created before initView so the listener already exists when onAttachedToWindow or
        // registerAndRefresh registers it.
        this.playerListener = new MusicPlayManager.PlaybackListener() {
            @Override
            public void onPlayerStateUpdate(int newState) {
                playState = newState;
                updatePlayStatus(newState);
                // Forwards the manager's own playing flag, not newState, to other EventTracker
                // observers under id 1026.
                EventTracker.getInstance().post(1026, MusicPlayManager.getInstance().isPlayingState());
            }

            @Override
            public void onPlayItemChanged(AudioItem item) {
                if (item != null) {
                    currentItem = item;
                    titleText = common.StringUtils.formatTitle(item.displayName);
                    // Publishes the playing file path through a static field that the search
                    // result adapter reads.
                    SearchResultAdapter.playingPath = item.data;
                    // Moves the pager to the new item before loading its cover; a null item
                    // instead clears the bar and the saved state.
                    syncPagerPosition();
                    updateCoverDebounced(currentItem);
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void hideBottomOperateBar() {
            }

            @Override
            public void onPlayListLoadFinished(ArrayList<AudioItem> supportZoomVideoModel) {
                // A null or empty list leaves the pager as it is.
                if (supportZoomVideoModel != null && supportZoomVideoModel.size() > 0) {
                    scheduleRefresh();
                }
            }
        };
        pagerRunnable = () -> setupPager();
        // The no-argument Handler binds to the constructing thread's looper; it carries only
        // pagerRunnable and is cleared as a whole on detach.
        handler = new Handler();
        this.context = context;
        // initView inflates through context, so context must be set first.
        initView();
    }

    public void initView() {
        playerManager = MusicPlayManager.getInstance();
        playListData = PlayAudioListData.getInstance();
        // attachToRoot is true, so root is this bar and the lookups below search the inflated
        // children.
        View root = LayoutInflater.from(context).inflate(R.layout.audio_player_operate_bar, this, true);
        TypedValue backgroundValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.foot_bar_background, backgroundValue, true);
        // Starts hidden; refreshFromPlayer shows it once there is an item and flag is not 2.
        setMiniBarVisible(GONE);
        context.getResources().getDimensionPixelOffset(R.dimen.video_setting_window_height);

        playerManager = MusicPlayManager.getInstance();
        viewPager = root.findViewById(R.id.viewPager);
        rightZone = root.findViewById(R.id.right_zone);
        trackInfoView = root.findViewById(R.id.tv_item_info);
        titleView = root.findViewById(R.id.playing_music_title);
        artistView = root.findViewById(R.id.playing_music_artist);
        playButton = root.findViewById(R.id.play_button);
        playingStatusView = root.findViewById(R.id.play_status_playing);
        pauseStatusView = root.findViewById(R.id.play_status_pause);
        playlistButton = root.findViewById(R.id.play_list);
        coverImage = root.findViewById(R.id.iv_cover);
        coverBgImage = root.findViewById(R.id.iv_cover_bg);
        coverSpot = root.findViewById(R.id.iv_cover_spot);
        // One full turn every 30 s, linear and endless. It is started here and afterwards only
        // paused and resumed, so the cover keeps its angle across play and pause.
        coverRotateAnimator = ObjectAnimator.ofFloat(coverImage, "rotation", 0, 360);
        coverRotateAnimator.setDuration(30000);
        coverRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        coverRotateAnimator.setInterpolator(new LinearInterpolator());
        coverRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        coverRotateAnimator.start();

        // An adapter is built here only when a list already exists; otherwise the pager stays
        // empty until setupPager runs.
        if (null != PlayAudioListData.getInstance().getPlayList() && PlayAudioListData.getInstance().getPlayList().size() > 0) {
            pagerAdapter = new BarAudioAdapter(PlayAudioListData.getInstance().getPlayList(), getContext());
            pagerAdapter.setOnItemClickListener(p -> openPlayerWithItem(p));
            viewPager.setAdapter(pagerAdapter);
        }
        bgRotateAnimator = ObjectAnimator.ofFloat(coverBgImage, "rotation", 0, 360);
        bgRotateAnimator.setDuration(30000);
        bgRotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bgRotateAnimator.setInterpolator(new LinearInterpolator());
        bgRotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        bgRotateAnimator.start();

        // playState is still 0 here, so the bar starts in the paused look with both animators
        // paused.
        updatePlayStatus(playState);
        bindClicks();
    }

    /**
     * Each call restarts the 300 ms delay. For example, calls at 0, 100 and 250 ms run setupPager
     * once, at about 550 ms.
     */
    public void scheduleRefresh() {
        handler.removeCallbacks(pagerRunnable);
        handler.postDelayed(pagerRunnable, 300);
    }

    public void setupPager() {
        trackInfoView.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        // Copies the selected list, so later changes to that list do not reach the adapter until
        // the next rebuild.
        pagerAdapter = new BarAudioAdapter(new ArrayList<>(playListData.selectedPlayMediaItem().getPlayList()), getContext());
        pagerAdapter.setOnItemClickListener(p -> openPlayerWith(p));
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only user-driven selection plays a track. Idle state 0 also covers the
                // setCurrentItem calls made by syncPagerPosition.
                if (scrollState != 0) {
                    int list = PlayAudioListData.getInstance().getPlayList().indexOf(currentItem);
                    lastSlideTime = System.currentTimeMillis();
                    currentItem = pagerAdapter.getData(position);
                    MusicPlayManager.getInstance().playItem(currentItem, false);
                    // Direction is computed from the old list index. A step of +1 is a right slip,
                    // and so is wrapping from last to first: with 5 items, old index 4 and
                    // position 0, value is 4, which equals 5 - 1, so it reports right. Any other
                    // change reports left.
                    int i = position - list;
                    int value = list - position;
                    if (i != 0) {
                        AnalyticsReporter.reportSimpleClick((i == 1 || value == PlayAudioListData.getInstance().getPlayList().size() - 1) ? "vd_miniplayer_slip_right" : "vd_miniplayer_slip_left");
                    }
                    pagerAdapter.setSelectedPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
        // Turns off automatic page advance, so the page changes only by swipe or by
        // syncPagerPosition.
        viewPager.isAutoLoop(false);
        syncPagerPosition();
    }

    public void bindClicks() {
        // The whole bar, the playlist button and the play button each receive integer gesture
        // events, handled by the three methods below.
        ViewGestureUtils.setGestureListener(this, this::onSlideChanged);
        ViewGestureUtils.setGestureListener(playlistButton, this::onPlaylistClick);
        ViewGestureUtils.setGestureListener(playButton, this::onPlayClick);
    }

    private void onPlaylistClick(int event) {

        // Event 5 opens the playlist dialog unless the play list is empty; event 3 opens the full
        // player when the manager has a current item.
        if (event == 5) {
            if (0 == PlayAudioListData.getInstance().getPlayList().size()) {
                return;
            } else {
                playlistButton.setImageResource(R.drawable.ic_playlist_black);
                showPlaylistDialog("play_list_dialog_tag", R.layout.audio_play_filelist);
                AnalyticsReporter.reportClick(null, "vd_playlist", 932460000087L);
            }
        } else if (3 == event) {
            if (null == playerManager.getCurrentItem()) {
                return;
            }
            if (3 == event) {
                AnalyticsReporter.reportKeyValue("vd_miniplayer_slip_up", "status", "1");
            }
            openPlayerActivity();
        }
    }

    private void onPlayClick(int event) {
        if (event == 5) {
            // After a playlist reset with an empty list, the click is ignored unless flag is 21.
            if (resetRequested && 0 == PlayAudioListData.getInstance().getPlayList().size() && flag != 21) {
                return;
            } else {
                // With flag 21 and no item yet, the first click only sends the first-click
                // broadcast and picks up whatever the manager now reports as current; playback is
                // not toggled.
                if (null == currentItem && flag == 21) {
                    sendFirstClickBroadcast();
                    currentItem = MusicPlayManager.getInstance().getCurrentItem();
                    if (null != currentItem) {
                        playlistButton.setImageResource(R.drawable.ic_playlist_black);
                    }
                    return;
                }
                // Loads the pending item into the player and saves it as the last item, so
                // togglePlayPause then acts on it.
                if (pendingPlay) {
                    playerManager.playItem(PlayAudioListData.getInstance().playMediaItem(), false);
                    MusicPlayManager.getInstance().saveLastItem(PlayAudioListData.getInstance().playMediaItem());
                    pendingPlay = false;
                }
                playlistButton.setImageResource(R.drawable.ic_playlist_black);
                playerManager.togglePlayPause();
                AnalyticsReporter.reportClick(null, "vd_play_pause", 932460000086L);
                AnalyticsReporter.reportSimpleClick(playState != 3 ? "vd_audio_miniplayer_pause_cl" : "vd_audio_miniplayer_play_cl");
            }
        } else if (3 == event) {
            if (null == playerManager.getCurrentItem()) {
                return;
            }
            if (3 == event) {
                AnalyticsReporter.reportKeyValue("vd_miniplayer_slip_up", "status", "1");
            }
            openPlayerActivity();
        }

    }

    // Gesture events: 5 is a click, 3 is a slide up
    private void onSlideChanged(int event) {
        // The bar body treats a click and a slide up alike, opening the player, but only the slide
        // is reported to analytics.
        if (null == playerManager.getCurrentItem()) {
            return;
        }
        if (3 == event || event == 5) {
            if (3 == event) {
                AnalyticsReporter.reportKeyValue("vd_miniplayer_slip_up", "status", "1");
            }
            openPlayerActivity();
        }
    }

    public void refreshFromPlayer() {
        // Looks for the current item in this order: the player, the play list singleton, then the
        // JSON saved in MMKV under music_playing.
        currentItem = playerManager.getCurrentItem();
        if (currentItem == null) {
            currentItem = PlayAudioListData.getInstance().playMediaItem();
            if (null == currentItem) {
                String play_file = MMKV.defaultMMKV().decodeString("music_playing");
                if (!TextUtils.isEmpty(play_file)) {
                    currentItem = com.transsion.utils.JsonUtils.parseObject(play_file, AudioItem.class);
                    ArrayList<AudioItem> allLocalMusic = null;
                    String playListJson = MMKV.defaultMMKV().decodeString("music_playlist");
                    if (!TextUtils.isEmpty(playListJson)) {
                        // Restored entries get their URIs rebuilt from the scanner's map, keyed by
                        // each item's data path.
                        allLocalMusic = com.transsion.utils.JsonUtils.parseList(playListJson, new com.google.gson.reflect.TypeToken<List<AudioItem>>() {
                        }.getType());
                        if (allLocalMusic != null && allLocalMusic.size() > 0) {
                            for (AudioItem audioItem : allLocalMusic) {
                                audioItem.setUri(scan.AudioScanner.getInstance().uriMap.get(audioItem.data));
                            }
                        }
                        // The restored item and list are pushed back into the play list singleton,
                        // with notification 1068 posted in between; this happens only when a saved
                        // playlist string exists.
                        PlayAudioListData.getInstance().setPlayMediaItem(currentItem).selectedPlayMediaItem();
                        EventTracker.getInstance().post(1068);
                        PlayAudioListData.getInstance().setPlayList(allLocalMusic, null);
                    }
                }
                // Reached whenever both the player and the play list lacked an item, even if
                // nothing was restored from storage.
                pendingPlay = true;
            }
        }
        // With no item at all, flag 2 shows the empty state and any other flag just hides the bar.
        if (null == currentItem && flag != 2) {
            setMiniBarVisible(GONE);
            return;
        } else if (null == currentItem) {
            showEmptyState();
            return;
        }
        playlistButton.setImageResource(R.drawable.ic_playlist_black);
        titleText = common.StringUtils.formatTitle(currentItem.displayName);
        // A null formatted title skips the pager rebuild.
        if (null != titleText) {
            scheduleRefresh();
        }
        updateCoverDebounced(currentItem);
        if (flag != 2) {
            setMiniBarVisible(VISIBLE);
        }
        playState = playerManager.getPlayState();
        updatePlayStatus(playState);
        // Replaces the field with the manager's list data, which setupPager and showPlaylistDialog
        // read.
        playListData = playerManager.getPlayListData();
    }

    public void updatePlayStatus(int playState) {
        // 3 is the only state shown as playing; showEmptyState passes 5 to force the paused look.
        boolean isPlaying = playState == 3;
        playingStatusView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        pauseStatusView.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
        if (isPlaying) {
            coverRotateAnimator.resume();
            bgRotateAnimator.resume();
        } else {
            coverRotateAnimator.pause();
            bgRotateAnimator.pause();
        }
    }

    @SuppressLint("CheckResult")
    public synchronized void updateCoverDebounced(AudioItem item) {
        // Drops any call that comes within 500 ms of the last accepted one. A change at 1000 ms
        // loads, one at 1300 ms is ignored and one at 1600 ms loads; the ignored item's cover is
        // not loaded later.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Hides the placeholder spot; the error path shows it again.
        coverSpot.setVisibility(View.GONE);
        Context ctx = context;
        // Covers load only when the context is a BaseActivity, and bindToLifecycle ties the chain
        // to that activity. With any other context the previous cover stays.
        if (ctx instanceof BaseActivity) {
            BaseActivity base = (BaseActivity) ctx;
            // loadCoverBitmap runs on the IO scheduler. If it returns null, RxJava's map signals a
            // NullPointerException, so a missing cover ends in onCoverLoadError and shows the
            // spot.
            Observable.just(item)
                    .compose(base.bindToLifecycle())
                    .map(audioItem -> loadCoverBitmap(audioItem))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> applyCover(bitmap), e -> onCoverLoadError(e));
        }
    }

    private Bitmap loadCoverBitmap(AudioItem item) throws Exception {
        // Prefers the image path stored for this item's id in the album table. It falls back to
        // the cover embedded in the file at item.data when there is no entry or the stored image
        // gives no bitmap.
        AudioAlbum audioAlbumEntry = AudioRoomDatabase.getInstance(getContext()).getAudioAlbumDao().findById(item.id);
        Bitmap icon = null;
        if (null == audioAlbumEntry) {
            icon = media.CoverUtils.getEmbeddedCover(getContext(), Uri.parse(item.data));
        } else {
            icon = decodeCover(audioAlbumEntry.imgPath);
            if (null == icon) {
                icon = media.CoverUtils.getEmbeddedCover(getContext(), Uri.parse(item.data));
            }
        }
        return icon;
    }

    private void applyCover(Bitmap bitmap) throws Exception {
        // Glide sets the already decoded bitmap on the view from the main thread.
        Glide.with(coverImage).load(bitmap).into(coverImage);
    }

    private void onCoverLoadError(Throwable e) throws Exception {
        coverImage.setImageBitmap(null);
        coverSpot.setVisibility(View.VISIBLE);
    }

    /**
     * Blocks until Glide decodes the image to 60 by 60 dp, skipping the disk cache, so it must run
     * off the main thread; loadCoverBitmap's IO scheduler provides that. Execution and interrupt
     * failures are logged and give null.
     */
    public Bitmap decodeCover(String path) {
        try {
            return Glide.with(getContext())
                    .asBitmap()
                    .load(path)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .submit(DisplayUtils.dpToPx(getContext(), 60), DisplayUtils.dpToPx(getContext(), 60))
                    .get();
        } catch (ExecutionException e) {
            Log.e("BottomOperateBarLayout", e.getMessage());
        } catch (InterruptedException e) {
            Log.e("BottomOperateBarLayout", e.getMessage());
        }
        return null;
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // 1068 saves the current play item and reselects it, 1069 shows the empty state after 500
        // ms, 1084 schedules a pager rebuild, and 1056 and 1090 refresh the bar from the player.
        if (id == 1068) {
            MusicPlayManager.getInstance().saveLastItem(PlayAudioListData.getInstance().playMediaItem());
            PlayAudioListData.getInstance().selectedPlayMediaItem();
        } else if (id == 1069) {
            // Posted through the view rather than through handler, so
            // handler.removeCallbacksAndMessages on detach does not remove it.
            postDelayed(() -> onPlaylistReset(), 500);
        } else if (id == 1084) {
            scheduleRefresh();
        } else if (id == 1056 || id == 1090) {
            refreshFromPlayer();
        }
    }

    private void onPlaylistReset() {
        // Marks the reset so onPlayClick ignores clicks while the list stays empty.
        resetRequested = true;
        showEmptyState();
    }

    /**
     * Matches the play item to the list by display name and selects the first hit. The pager index
     * is one more than the list index: with list A, B, C and B playing, i is 1 and page 2 is
     * selected without animation. A null play item or adapter throws, and the catch logs the
     * exception and goes on.
     */
    public final synchronized void syncPagerPosition() {
        try {
            for (int i = 0; i < PlayAudioListData.getInstance().getPlayList().size(); i++) {
                if (PlayAudioListData.getInstance().playMediaItem().displayName.equals(PlayAudioListData.getInstance().getPlayList().get(i).displayName)) {
                    viewPager.setCurrentItem(i + 1, false);
                    pagerAdapter.setSelectedPosition(i + 1);
                    break;
                }
            }
        } catch (Exception e) {
            Log.d("BottomOperateBarLayout", e.getMessage() + "-" + e.getLocalizedMessage());
        }
    }

    /**
     * Click handler of the adapter built in initView; openPlayerWith below does the same for the
     * adapter built in setupPager.
     */
    private void openPlayerWithItem(AudioItem item) {
        currentItem = item;
        openPlayerActivity();
    }

    private void openPlayerWith(AudioItem item) {
        currentItem = item;
        openPlayerActivity();
    }

    /**
     * Does nothing without an item. If the conversion gives null, the activity still starts with
     * null data; otherwise the data carries the manager's list flag, the playlist id and source
     * value 3.
     */
    public void openPlayerActivity() {
        if (null == currentItem) {
            return;
        }
        PlayAudioData audioData = PlayAudioData.convertToPlayAudioData(currentItem);
        if (null != audioData) {
            audioData.listFlag = playerManager.getListFlag();
            audioData.playListId = playerManager.getPlayListId();
            audioData.from = 3;
        }
        AudioPlayerActivity.start(context, audioData);
        AnalyticsReporter.reportClick(null, "vd_click_to_enter_the_playback_page", 932460000085L);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the same five ids that onDetachedFromWindow removes.
        EventTracker.getInstance().addObserver(this, 1068);
        EventTracker.getInstance().addObserver(this, 1069);
        EventTracker.getInstance().addObserver(this, 1084);
        EventTracker.getInstance().addObserver(this, 1056);
        EventTracker.getInstance().addObserver(this, 1090);
        playerManager.addPlaybackListener(playerListener);
        // Starts the progress loop; each tick posts the next one.
        updateProgress(true);
        // Animators resume only when the manager reports playing, matching updatePlayStatus.
        if (null != coverRotateAnimator && MusicPlayManager.getInstance().isPlayingState()) {
            coverRotateAnimator.resume();
        }
        if (null != bgRotateAnimator && MusicPlayManager.getInstance().isPlayingState()) {
            bgRotateAnimator.resume();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventTracker.getInstance().removeObserver(this, 1068);
        EventTracker.getInstance().removeObserver(this, 1069);
        EventTracker.getInstance().removeObserver(this, 1084);
        EventTracker.getInstance().removeObserver(this, 1056);
        EventTracker.getInstance().removeObserver(this, 1090);
        // The progress loop runs on the shared main handler, not on handler, so it is removed
        // separately.
        ThreadUtils.getMainHandler().removeCallbacks(progressRunnable);
        playerManager.removePlaybackListener(playerListener);
        if (null != coverRotateAnimator) {
            coverRotateAnimator.pause();
        }
        if (null != bgRotateAnimator) {
            bgRotateAnimator.pause();
        }
        // Drops any pending pager rebuild.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads position and duration, reschedules itself when post is set and updates the progress ring only while playing.
     */
    public void updateProgress(boolean post) {
        long duration = 0L, position = 0L;
        try {
            duration = playerManager.getDuration();
            position = playerManager.getCurrentPosition();
        } finally {
            // Rescheduling sits in finally, so the loop keeps going after a failing read, and
            // removing first keeps at most one tick pending. When not playing, the return inside
            // finally also discards any exception from the reads.
            if (post) {
                Handler mainHandler = ThreadUtils.getMainHandler();
                mainHandler.removeCallbacks(progressRunnable);
                mainHandler.postDelayed(progressRunnable, 500);
            }
            if (!playerManager.isPlayingState()) {
                return;
            }
            if (duration > 0L) {
                // position * 100 / duration is long division and truncates before Math.round. For
                // example, position = 179999 and duration = 180000 give 99, so the ring reaches
                // 100 only when position >= duration.
                int progress = Math.round(position * 100 / duration);
                playButton.setProgress(progress);
                // Each playing tick also reapplies the playlist icon and the title text from the
                // manager's item.
                playlistButton.setImageResource(R.drawable.ic_playlist_black);
                if (playerManager.getCurrentItem() != null) {
                    this.titleText = common.StringUtils.formatTitle(playerManager.getCurrentItem().displayName);
                }
            } else {
                // A duration of zero or less shows an empty ring.
                playButton.setProgress(0);
            }
        }
    }

    public void sendFirstClickBroadcast() {
        // Sent as an app-local broadcast through the application context.
        Intent intent = new Intent("com.transsion.visha.music.firstclick");
        LocalBroadcastManager.getInstance(getContext().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Reports the list title and the selected list's size to both analytics targets, then shows
     * the dialog.
     */
    public final void showPlaylistDialog(String tag, int resID) {
        Bundle b = new Bundle();
        TrackData td = new TrackData();
        b.putString("name", playerManager.getPlayListTitle());
        b.putInt("num", playListData.selectedPlayMediaItem().getPlayList().size());
        td.add("name", playerManager.getPlayListTitle());
        td.add("num", playListData.selectedPlayMediaItem().getPlayList().size());
        AnalyticsReporter.reportBoth(td, b, "vd_audio_playlist_show", 9324L);
        PlayListDialog small = new PlayListDialog();
        small.show(getContext(), "dialog");
    }

    /**
     * Resets the bar to the no-music state. The bar stays visible only for flag 21, and the text
     * view replaces the pager. The MMKV keys music_playing and music_playlist and the manager's
     * last item are cleared, so refreshFromPlayer can no longer restore them.
     */
    public final void showEmptyState() {
        if (flag != 21) {
            setMiniBarVisible(GONE);
        }
        trackInfoView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        currentItem = null;
        titleView.setText(R.string.audio_no_music);
        titleText = getContext().getString(R.string.audio_no_music);
        artistView.setText(R.string.audio_start_play);
        coverImage.setImageBitmap(null);
        updatePlayStatus(5);
        playButton.setProgress(0); // Reset ring to 0
        coverSpot.setVisibility(View.VISIBLE);
        PlayAudioListData.getInstance().setPlayMediaItem(null);
        playlistButton.setImageResource(R.drawable.ic_playlist_black_light);
        MMKV.defaultMMKV().encode("music_playing", "");
        MMKV.defaultMMKV().encode("music_playlist", "");
        MusicPlayManager.getInstance().saveLastItem(null);
    }

    public void setMiniBarVisible(int visibility) {
        // Flag 2 turns any request into hiding. The visibility listener hears true after showing
        // and false before hiding; the navigation listener is called only on show.
        if (visibility == VISIBLE && flag != 2) {
            super.setVisibility(VISIBLE);
            if (null != miniBarVisibleListener) {
                miniBarVisibleListener.setVisible(true);
            }
            if (naviChangeListener != null) {
                naviChangeListener.onNaviShown();
            }
        } else {
            if (null != miniBarVisibleListener) {
                miniBarVisibleListener.setVisible(false);
            }
            super.setVisibility(GONE);
        }
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Adds the playback listener, then rebuilds the bar; unregisterListener removes it.
     * onAttachedToWindow also adds this same listener.
     */
    public void registerAndRefresh() {
        playerManager.addPlaybackListener(playerListener);
        refreshFromPlayer();
    }

    public void unregisterListener() {
        playerManager.removePlaybackListener(playerListener);
    }

    public void setMiniBarVisibleListener(MiniBarVisibleListener listener) {
        miniBarVisibleListener = listener;
    }

    public void setNaviChangeListener(NaviChangeListener listener) {
        naviChangeListener = listener;
    }

    public interface MiniBarVisibleListener {
        void setVisible(boolean visible);
    }

    public interface NaviChangeListener {
        void onNaviShown();
    }
}
