package app.music2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;

import app.data.DataHelper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.transsion.athena.data.TrackData;
import com.transsion.audio.service.MusicService;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.beans.media.MediaItemClone;
import com.transsion.dbdata.beans.media.PlayAudioData;
import com.transsion.dbdata.beans.media.PlayAudioListData;
import com.transsion.dbdata.engine.DataEngine;
import com.transsion.dbdata.engine.base.callback.DataRequestResult;
import com.transsion.dbdata.engine.base.scope.DataScope;
import com.transsion.playercommon.adapter.SearchResultAdapter;
import com.transsion.playercommon.player.BasePlayer;
import com.transsion.playercommon.player.LegacyPlayer;
import com.transsion.playercommon.player.PlayerManager;
import com.transsion.utils.BaseConstant;

import app.filter.FilterUtils;
import app.filter.MarkTimer;

import app.util.PathUtils;

import app.analytics.AnalyticsReporter;
import app.analytics.AudioSettings;
import app.analytics.PlayHistory;
import app.analytics.PlayerConfig2;
import app.analytics.RepeatMode;

import app.common.EventTracker;
import app.common.HashUtils;
import tools.ToastHelper;

import app.system.RenameState;
import app.system.SystemEventManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources6.StringResources;

import app.notification.NotificationHelper;

import app.music.MusicFadeConfig;
import app.music.MusicFader;

import app.eq.audio.EqSetting;
import app.eq.audio.PlayerParameters;

import app.playstate.PlayStateNotifier;
import app.queue.QueueHelper;
import app.audio.AudioFocusHelper;
import app.favorite.FavoriteManager;
import app.dao.AudioDao;
import app.task.AsyncTask;
import app.query.DataQuery;
import app.query.DataQueryBuilder;
import app.query.DataQueryFactory;

import video.player.TranPlayer;

/**
 * Receives player callbacks, DataHelper load results, EventTracker events and mount changes from
 * SystemEventManager; every one of these registrations is made in init.
 */
public class MusicPlayManager implements BasePlayer.Listener, DataHelper.Listener, EventTracker.Observer, SystemEventManager.Listener {
    private static final String TAG = "MusicPlayManager";

    // Analytics event id registered for the app; set the real value before release.
    private static final long AUDIO_PLAY_SHOW_EVENT_ID = 0L;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed manager.
     */
    private static volatile MusicPlayManager instance;

    private Context context;
    private MusicService service;
    private DataHelper dataHelper;

    private Intent serviceIntent;
    private BasePlayer.Callback playerListener;
    /**
     * Mirrors whether the last player state was 3; it changes only in onPlayerStateUpdate, which
     * acts on its edges rather than on every update.
     */
    private boolean playing;
    /**
     * Set true when playback first reaches state 3 and cleared by stopPreparedPlayback; while
     * false, focus changes, automatic advance on completion and error skipping are ignored.
     */
    private boolean prepared;
    /**
     * While true, a delayed MSG_RELEASE does not stop the service, and refreshServiceState and
     * event 1117 refresh the service notification.
     */
    private boolean keepAlive;
    /**
     * Set when the sleep timer expires during playback with the finish-current option; the next
     * completion or play request cancels it instead of advancing.
     */
    private boolean timerActive;
    /**
     * When true, onPlaybackCompleted does not call playForRepeatMode, so the queue does not
     * advance by itself.
     */
    private boolean suppressNext;
    /**
     * Incremented by acquireService and decremented by releaseService; the service is unbound and
     * MSG_RELEASE is scheduled only when the count returns to zero.
     */
    private int bindCount = 0;
    /**
     * Result of the last focus request or focus change; playNextForError auto-plays the next item
     * only while this is true.
     */
    private boolean hasAudioFocus;
    private AudioFocusHelper audioFocusRequest;
    public BasePlayer player;
    /**
     * Last state reported by the player: -1 makes playOrResume show the cannot-play toast and skip
     * ahead, 3 is what isPlayingState reports as playing, and 6 triggers onPlaybackCompleted.
     */
    private int playerState;
    /**
     * Weak references let UI components be collected without unregistering; cleared entries are
     * skipped during iteration.
     */
    private CopyOnWriteArrayList<WeakReference<PlaybackListener>> playerStateListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<WeakReference<ItemChangeListener>> itemChangeListeners = new CopyOnWriteArrayList<>();
    /**
     * The same shared queue instance that other code reaches through
     * PlayAudioListData.getInstance(), so changes made elsewhere are seen here.
     */
    private PlayAudioListData playListData = PlayAudioListData.getInstance();
    /**
     * The item this manager considers current; it can differ from playListData.playMediaItem(),
     * and getCurrentItem and getPlayMediaItem return the two different views.
     */
    private AudioItem playMediaItem = new AudioItem();
    /**
     * The request that started playback; supplies the resume position for onPlayUri and
     * onLoadResult, the fallback Uri, and the source action and music-video flag for analytics.
     */
    private PlayAudioData playAudioData = new PlayAudioData();
    /**
     * Copied from each PlayAudioData in playAudio and written into the saved MediaItemClone and
     * into getCurrentPlayAudioData.
     */
    private long playListId;
    private int listFlag;
    private Uri playUri;
    /**
     * Holds the single connection object, so bindService and unbindService are always called with
     * the same instance.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            try {
                service = ((MusicService.MusicBinder) binder).getMusicService();
                LogUtils.iTag(TAG, "onServiceConnected " + service, "mIsPlaying " + playing);
                NotificationHelper.update(context);
                // serviceIntent is assigned by bindMusicService or startAndBindService before they
                // bind, so the widget extras come from the intent used for this binding.
                final boolean startFromWidget = serviceIntent.getBooleanExtra("fromwidget", false);
                final int fromWidgetType = serviceIntent.getIntExtra("fromwidgetType", -1);
                // The widget start is passed on only when nothing is playing yet, so it does not
                // interrupt playback already in progress.
                if (startFromWidget && !playing) {
                    service.startFromWidget(true, fromWidgetType);
                }
                // If playback began before the connection completed, startOrBindService now finds
                // a service and calls ensureForeground, and the UI callback is told to reset its
                // source.
                if (playing) {
                    startOrBindService();
                    notifyPlaybackReset();
                }
            } catch (Exception e) {
                // Any exception is printed and swallowed, so service may already be assigned even
                // though the remaining setup did not finish.
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            LogUtils.iTag(TAG, "onServiceDisconnected ");
            // Cleared so every later service != null check skips the service until it connects
            // again.
            service = null;
        }
    };

    /**
     * Both handlers attach to the looper of the thread that constructs the singleton; handler
     * carries the release and skip-on-error messages, mainHandler the sleep-timer ticks.
     */
    private Handler handler;
    private Handler mainHandler = new Handler();

    private MusicFadeConfig fadeHelper = null;
    private MusicFader fadeController = null;
    /**
     * Lets countListenAndTip count at most one listen per manager lifetime.
     */
    private Boolean listenTipPending = true;

    private static final int MSG_RELEASE = 1;
    /**
     * Both skip messages are handled by playNextForError; they are separate so
     * removePlayNextItemErrorInfo can cancel either kind.
     */
    private static final int MSG_PLAY_NEXT_ERROR = 2;
    private static final int MSG_PLAY_NEXT_NOT_EXIST = 3;

    /**
     * 5 * 60 * 1000 = 300000 ms of idle time before MSG_RELEASE is delivered.
     */
    private static final long DELAY_RELEASE = 5 * 60 * 1000L;
    /**
     * Kept as a field so the same listener instance is passed to requestFocus and to abandonFocus.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> onAudioFocusChange(focusChange);

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the lock stops two racing threads from each creating one.
     */
    public static MusicPlayManager getInstance() {
        if (instance == null) {
            synchronized (MusicPlayManager.class) {
                if (instance == null) {
                    instance = new MusicPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Field initializers, including mainHandler and sleepTimerRunnable, run before this body, so
     * init can already post the timer runnable.
     */
    public MusicPlayManager() {
        handler = new Handler(msg -> this.handleMessage(msg));
        init();
    }

    public final void init() {
        context = Utils.getApp();
        // The player implementation is fixed at this point; all later calls go through the
        // BasePlayer interface.
        player = PlayerConfig2.useTranPlayer() ? new TranPlayer(context, false) : new LegacyPlayer(context, false);
        // Clears any stored sleep-timer choice and deadline whenever the manager starts.
        AudioSettings.putInt(context, "music_timer_choice", 0);
        AudioSettings.putLong(context, "music_timer", 0L);
        // The listeners are attached before loadCurrentItem, so results and state changes caused
        // during init already reach this manager.
        player.setListener(this);
        dataHelper = new DataHelper(context);
        dataHelper.setListener(this);
        // Queries the data engine using the id of playMediaItem, which at this point is the
        // AudioItem created by the field initializer.
        loadCurrentItem();
        audioFocusRequest = new AudioFocusHelper(context);
        if (AudioSettings.getLong(context, "music_timer", 0L) - System.currentTimeMillis() > 0L) {
            mainHandler.post(sleepTimerRunnable);
        }
        SystemEventManager.getInstance().addListener(this);
        // Subscribes to each event id handled in didReceivedNotification; an id missing here is
        // never delivered to that method.
        EventTracker.getInstance().addObserver(this, 1065);
        EventTracker.getInstance().addObserver(this, 1071);
        EventTracker.getInstance().addObserver(this, 1072);
        EventTracker.getInstance().addObserver(this, 1073);
        EventTracker.getInstance().addObserver(this, 1027);
        EventTracker.getInstance().addObserver(this, 1107);
        EventTracker.getInstance().addObserver(this, 1117);
        EventTracker.getInstance().addObserver(this, 1142);
        EventTracker.getInstance().addObserver(this, 1154);
        // Fade setup runs last, and only when PlayerConfig2 reports fade support.
        initFade();
    }

    public CharSequence getArtistText() {
        // Reads the queue's current item rather than playMediaItem and returns an empty string
        // when there is none.
        AudioItem mediaItem = playListData.playMediaItem();
        return mediaItem == null ? "" : mediaItem.artistName;
    }

    public CharSequence getDisplayNameText() {
        MediaItem mediaItem = playListData.playMediaItem();
        return mediaItem == null ? "" : mediaItem.displayName;
    }

    /**
     * Returns true for every message so the handler treats each one as consumed.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RELEASE: {
                // Checked when the message fires rather than when it was queued, so an acquire or
                // keepAlive set during the delay prevents the stop.
                if (service != null && !keepAlive && bindCount == 0) {
                    LogUtils.dTag(TAG, "service stopSelf");
                    service.stopSelf();
                }
            }
            break;
            case MSG_PLAY_NEXT_ERROR:
            case MSG_PLAY_NEXT_NOT_EXIST:
                playNextForError();
                break;
        }
        return true;
    }

    /**
     * Counts every call, even when already connected, so each call needs a matching
     * releaseService; a pending MSG_RELEASE left in place while connected finds bindCount above
     * zero and does nothing.
     */
    public void acquireService(Context context) {
        LogUtils.iTag(TAG, "bindMusicService");
        bindCount++;
        if (service != null) {
            return;
        }
        handler.removeMessages(MSG_RELEASE);
        bindMusicService(context);
    }

    public final void bindMusicService(Context context) {
        LogUtils.iTag(TAG, "bindService " + service);
        // The service is started as well as bound so it can keep running after unbinding; a failed
        // start is only logged and the bind is still attempted.
        serviceIntent = new Intent(context, MusicService.class);
        try {
            context.startService(serviceIntent);
        } catch (Exception e) {
            LogUtils.iTag(TAG, "bindMusicService " + e);
        }
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Example: two acquires followed by one release leave bindCount at 1 and return at once; the
     * second release brings it to 0, unbinds, and schedules MSG_RELEASE 300000 ms later.
     */
    public void releaseService(Context context) {
        bindCount -= 1;
        if (bindCount != 0) {
            return;
        }
        if (context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
            context.unbindService(serviceConnection);
        }
        // Removing any earlier message first keeps only one delayed release pending, counted from
        // the latest release.
        handler.removeMessages(MSG_RELEASE);
        handler.sendEmptyMessageDelayed(MSG_RELEASE, DELAY_RELEASE);
    }

    /**
     * On Android O and later the service is only bound, not started; on older versions it is also
     * started. The intent is stored first so onServiceConnected reads the widget extras from it.
     */
    public void startAndBindService(Context context, Intent serviceIntent) {
        this.serviceIntent = serviceIntent;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(serviceIntent);
            }
        } catch (Exception e) {
            LogUtils.iTag(TAG, "bindMusicService " + e);
        }

        context.bindService(this.serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void updatePlayList() {
        LogUtils.iTag(TAG, "updatePlayList");
        // A playListId of -1 in the stored request is replaced by the id kept from the last
        // playAudio call before it is persisted.
        if (playAudioData != null && playAudioData.playListId == -1) {
            playAudioData.playListId = playListId;
        }
        updatePlayArtist();

        // checkPlayData revalidates the current item against the data engine before the change
        // flag is read.
        checkPlayData();
        if (HashUtils.changed) {
            EventTracker.getInstance().post(1120);
        }

        // The change counters are reset after each pass, so 1120 is posted at most once per
        // detected change.
        HashUtils.changeCount = 0;
        HashUtils.changed = false;
    }

    /**
     * Copies the artist name from playMediaItem onto playAudioData and persists it through
     * dataHelper; with no current item the request is persisted unchanged.
     */
    public final void updatePlayArtist() {
        if (playMediaItem != null) {
            playAudioData.artistName = playMediaItem.artistName;
        }
        dataHelper.updatePlayAudioData(playAudioData);
    }

    public final void loadCurrentItem() {
        if (playMediaItem == null) {
            notifyPlayItemChanged(null);
            return;
        }
        // The query always asks for the music-video variant, whatever the item's own flag, and is
        // keyed only by id; its result goes to checkPlayMediaItem.
        DataQuery query = DataQueryFactory.create(
                new DataQueryBuilder.Builder().setMusicVideo(true)
                        .setId(playMediaItem.id)
                        .build(), context, AudioItem.class);
        DataEngine.INSTANCE.request(DataScope.AUDIO, query, (dataRequestResult, item, path) -> checkPlayMediaItem(dataRequestResult, item, path));
    }

    /**
     * Accepts the found item only when there is no current item or the display names match.
     * Example: if the file was renamed, the names differ and the current item is cleared, which
     * also erases the saved last item.
     */
    private void checkPlayMediaItem(DataRequestResult dataRequestResult, AudioItem item, String path) {
        if (item != null && (playMediaItem == null
                || TextUtils.equals(item.displayName, playMediaItem.displayName))) {
            playMediaItem = item;
            notifyPlayItemChanged(playMediaItem);
            dataHelper.updatePlayAudioData(PlayAudioData.convertToPlayAudioData(playMediaItem));
            Log.d(TAG, "checkPlayMediaItem " + playMediaItem);
        } else {
            Log.d(TAG, "the mPlayMediaItem is no longer exist");
            notifyPlayItemChanged(null);
        }
    }

    /**
     * setCurrentItem updates memory and listeners, then saveLastItem persists the same item, so a
     * null argument clears both.
     */
    public void notifyPlayItemChanged(AudioItem item) {
        setCurrentItem(item);
        saveLastItem(item);
    }

    /** Stores the item as the last one played (with listFlag and playListId); null erases it. */
    public void saveLastItem(AudioItem item) {
        // The clone also records the current listFlag and playListId, so the saved entry reflects
        // the list context at the moment of saving.
        if (item != null) {
            MediaItemClone clone = new MediaItemClone(item.id, item.bucketId,
                    item.displayName, item.artistName, item.albumName, listFlag,
                    playListId);
            clone.parentPath = item.parentPath;
            AudioSettings.putObject(context, "play_audio_item", clone);
        } else {
            AudioSettings.putObject(context, "play_audio_item", null);
            LogUtils.dTag(TAG, "notifyPlayItemChanged null," + playUri);
        }
    }

    public void setCurrentItem(AudioItem item) {
        // Both checks need an existing current item; with no current item the new one is simply
        // taken over.
        if (item != null && playMediaItem != null) {
            // Only a real change of a non-empty artist name swaps the item early and persists the
            // new artist.
            if (!TextUtils.isEmpty(item.artistName) && !TextUtils.isEmpty(playMediaItem.artistName) && !TextUtils.equals(item.artistName, playMediaItem.artistName)) {
                playMediaItem = item;
                updatePlayArtist();
            }
            // For the same track id the damage flag is carried onto the new object, so a track
            // already marked bad stays marked after a reload.
            if (item.id == playMediaItem.id) {
                item.isDamaged = playMediaItem.isDamaged;
            }
        }

        playMediaItem = item;
        if (item != null) {
            // Records the playing path for search results and posts 1088 only for a non-null item;
            // with a null item the old path is left as it was.
            SearchResultAdapter.playingPath = item.data;
            EventTracker.getInstance().post(1088);
        }
        // Listeners are notified even when the item is null, so they can clear what they show.
        for (WeakReference<PlaybackListener> listener : playerStateListeners) {
            PlaybackListener playbackListener = listener.get();
            if (playbackListener != null) {
                playbackListener.onPlayItemChanged(item);
            }
        }
        for (WeakReference<ItemChangeListener> listenerWeakReference : itemChangeListeners) {
            ItemChangeListener itemChangeListener = listenerWeakReference.get();
            if (itemChangeListener != null) {
                itemChangeListener.onPlayItemChanged(item);
            }
        }
        refreshServiceState();
        NotificationHelper.update(context);
    }

    /**
     * Adapter for the DataEngine callback; the request result and path are not used, only the
     * original and found items.
     */
    private void onCurrentItemLoaded(AudioItem orignalItem, DataRequestResult dataRequestResult, AudioItem validItem, String srcPath) {
        onCurrentMediaChanged(orignalItem, validItem);
    }

    public final void onCurrentMediaChanged(AudioItem orignalItem, AudioItem validItem) {
        LogUtils.dTag(TAG, "onCurrentMediaChanged: " + validItem);
        // A found item replaces the current one only when its display name or title differs; an
        // identical item causes no notification, and a null result means the track is gone.
        if (validItem != null && (!validItem.displayName.equals(orignalItem.displayName)
                || !validItem.title.equals(orignalItem.title))) {
            notifyPlayItemChanged(validItem);
        } else if (validItem == null) {
            handleCurrentMediaInvalid(orignalItem);
        }
    }

    public final void handleCurrentMediaInvalid(AudioItem orignalItem) {
        LogUtils.dTag(TAG, "onCurrentMediaChanged: " + orignalItem);
        // The stale item is removed from the queue first, so the emptiness test below counts only
        // the remaining items.
        if (playListData.getPlayList().contains(orignalItem)) {
            Log.d(TAG, "mPlayListData remove not exist audioItem");
            playListData.getPlayList().remove(orignalItem);
        }

        // Default mode 1 is used when none is stored.
        int repeatMode = AudioSettings.getInt(context, "audio_play_repeat_mode", 1);
        // For modes 1, 2 and 3 playback stops only when the queue is now empty; any other mode
        // value never takes the stop branch.
        boolean playListEmpty = (repeatMode == 2 || repeatMode == 1) ?
                playListData.getPlayList().isEmpty() : ((repeatMode == 3 && playListData.getPlayList().isEmpty()));
        if (playListEmpty) {
            LogUtils.dTag(TAG, "current media invalid,and current playMode = " + repeatMode + " no next item,so stop playback");
            // Stop path: ends the service, resets and unmutes the player, clears the queue and the
            // saved item, then posts 1070.
            stopPlayback(true);
            resetPlayer();
            setMute(false);
            playListData.clearPlayList();
            playListData.setPlayMediaItem(null);
            notifyPlayItemChanged(null);
            EventTracker.getInstance().post(1070);
        } else {
            // Any pending skip is cancelled first, so only one delayed skip to the next item is
            // ever queued. Example: mode 3 with four items left schedules MSG_PLAY_NEXT_NOT_EXIST
            // 600 ms later.
            removePlayNextItemErrorInfo();
            handler.sendEmptyMessageDelayed(MSG_PLAY_NEXT_NOT_EXIST, 600L);
        }
    }

    public final void removePlayNextItemErrorInfo() {
        Log.e(TAG, "removePlayNextItemErrorInfo");
        handler.removeMessages(MSG_PLAY_NEXT_ERROR);
        handler.removeMessages(MSG_PLAY_NEXT_NOT_EXIST);
    }

    public void playAudio(PlayAudioData data) {
        LogUtils.dTag(TAG, "item:" + data, "list index:" + playListData.playIndex());
        // The list context is copied before the request is validated, so it changes even for a
        // request rejected below.
        listFlag = data.listFlag;
        playListId = data.playListId;
        playListData.setPlayListTitle(data.folderName);

        // A request is accepted when its media id is valid, or when it has no id but starts at
        // position 0, which means loading a whole list.
        if (DataHelper.isValidId(data.mediaId) || data.playPosition == 0) {
            if (DataHelper.isValidId(data.mediaId)) {
                Log.d(TAG, "playAudio old :" + playAudioData);
                // Resuming the same request applies only to auto-play and only when the player is
                // not in state -1, 0 or 3.
                if (data.isSamePlayAudioData(playAudioData) && data.autoPlay) {
                    if (playerState != -1 && playerState != 0 && playerState != 3) {
                        playOrResume(true, true);
                    }
                }

                // Restarts from the request's Uri when it is new or the player is in state -1 or
                // 0. Example: same request while state is 3 passes neither test and playback
                // simply continues.
                if (!data.isSamePlayAudioData(playAudioData) || playerState == -1 || playerState == 0) {
                    playUri(data.playUri, true, data.playPosition, true);
                    playAudioData = data;
                }

                // Requests with listFlag 21 or higher are persisted through dataHelper, unless
                // they come from source 3.
                if (isStandaloneFlag(data)) {
                    dataHelper.setListener(this);
                    if (data.from != 3) {
                        dataHelper.updatePlayAudioData(data);
                    }
                }
            } else {
                // Without a valid id the queue is cleared and reloaded; playback then starts in
                // onLoadResult once the list arrives.
                playAudioData = data;
                playListData.clearPlayList();
                dataHelper.setListener(this);
                dataHelper.loadPlayList(data);

            }
        } else {
            LogUtils.eTag(TAG, "invalid mediaId:" + data.mediaId);
        }

        // The audio queue view is refreshed for every request, including rejected ones.
        QueueHelper.refresh(QueueHelper.AUDIO);
    }

    public void playItem(AudioItem item, boolean playNow) {
        playAudioItem(item, playNow, true);
    }

    public void playItemAt(int index, boolean playNow) {
        // Moves the queue selection to the index first, so the item played is the one now
        // selected.
        AudioItem item = playListData.setPlayMediaItem(index).selectedPlayMediaItem().playMediaItem();
        playItem(item, playNow);
    }

    /**
     * A null Uri returns before any state changes. The stored position reaches the player only
     * when listFlag is 1, because playUri zeroes it otherwise; completed items always start from
     * 0.
     */
    public final void playAudioItem(AudioItem item, boolean playNow, boolean autoPlay) {
        Uri url = resolveUri(item);
        if (url == null) {
            LogUtils.eTag(TAG, "playAudioItem uri null");
            return;
        }
        LogUtils.dTag(TAG, "playAudioItem-->autoPlay:" + autoPlay, "item:" + item, "uri:" + url);

        playMediaItem = item;
        PlayAudioListData.getInstance().setPlayMediaItem(item);
        playUri(url, listFlag == 1, item.isPlayComplete ? 0 : item.playPosition, autoPlay);

        // Rebuilds playAudioData from the queue item after playback starts, so the analytics job
        // reads the new request.
        buildCurrentPlayData();
        QueueHelper.refresh(QueueHelper.AUDIO);
    }

    public final void playUri(Uri url, boolean playNow, long playPosition, boolean autoPlay) {
        // A new source ends finish-current-track timer mode first, and this happens even when the
        // Uri is null.
        cancelTimerIfActive();
        if (url == null) {
            LogUtils.dTag(TAG, "playUri uri null");
            return;
        }
        LogUtils.dTag(TAG, "url:" + url, "playPosition:" + playPosition);
        playUri = url;
        // Switches the player between music-video mode and plain audio according to the current
        // item; with no current item the previous mode is kept.
        if (playMediaItem != null) {
            LogUtils.dTag(TAG, "playAudioItem-->isMusicVideo");
            if (playMediaItem.isMusicVideo) {
                player.setVideoMode(false);
                player.setMusicVideo(true);
            } else {
                player.setMusicVideo(false);
            }
        }
        // The position is honoured only when playNow is true. Example: playNow false with position
        // 42000 prepares from 0.
        PlayerParameters parameters = new PlayerParameters(
                url, playNow ? playPosition : 0,
                false, autoPlay);
        player.prepare(parameters);

        // Persists the item, notifies listeners, resets the UI source, refreshes service state,
        // then queues analytics.
        updatePlayItemInfo();
        notifyPlaybackReset();
        refreshServiceState();
        markPlayInBackground(playListData.playMediaItem());
    }

    /**
     * The null check is on the queue item, but the background job rebuilds the tracked item from
     * playAudioData, so it reports whatever that field holds when the job runs.
     */
    public final void markPlayInBackground(AudioItem mediaItem) {
        if (mediaItem == null) {
            Log.e(TAG, "markPointMediaItemInBackground" + " null");
            return;
        }
        AsyncTask.execute(new AsyncTask.Job<MediaItem>() {
            @Override
            public MediaItem doInBackground() {
                AudioItem mediaItem = PlayAudioData.convertToPlayAudioItem(playAudioData);
                if (mediaItem != null) {
                    // Equalizer status is reported as 0 when the equalizer is enabled and 1 when
                    // it is not.
                    trackPlayEvent(mediaItem, EqSetting.isEnabled() ? 0 : 1,
                            "vd_audio_play_show", BaseConstant.AUDIO_SCREEN, false);
                }
                return null;
            }

            @Override
            public void onResult(MediaItem mediaItem) {
            }
        });
    }

    /**
     * 上报歌曲播放状态
     *
     * @param equalizerStatus reported as equalizer_status
     */
    public void trackPlayEvent(AudioItem data, int equalizerStatus, String eventName, BaseConstant.SCREEN_TYPE mScreenType, boolean isNNVideoOrAudio) {
        if (data == null) {
            return;
        }
        Bundle bundle = new Bundle();
        TrackData trackData = new TrackData();
        // The duration is cast to int before the division, giving whole seconds. Example: 215999
        // ms reports 215.
        int length = (int) data.duration / 1000;
        // Filter size and duration come from the default MMKV store, with 0 when unset.
        String value = FilterUtils.formatSize(MMKV.defaultMMKV().decodeInt("filter_size", 0));
        // The source action falls back to "0" when there is no request or it has no action.
        String action = playAudioData == null || playAudioData.sourceAction == null ? "0" :
                playAudioData.sourceAction;
        bundle.putString("from", action);
        bundle.putString("name", data.displayName);
        bundle.putLong("vd_size", data.size);
        bundle.putLong("vd_length", length);
        bundle.putString("listName", data.bucketDisplayName);
        bundle.putString("play_source", "inner");
        bundle.putString("path", data.data);
        bundle.putString("play_status", AnalyticsReporter.getPlayStatus());
        bundle.putString("vd_format", data.mineType);
        bundle.putString("au_speed", AudioSettings.getPlaySpeed(context) + "");
        bundle.putString("value", value);
        bundle.putString("value_1", FilterUtils.formatDuration(MMKV.defaultMMKV().decodeInt("filter_duration", 0)));
        bundle.putInt("value_2", FilterUtils.getSortType());
        bundle.putInt("value_3", FilterUtils.getSortOrder());
        bundle.putInt("equalizer_status", equalizerStatus);
        bundle.putInt("earphone_status", service != null ? service.getEarphoneStatus() : 0);
        bundle.putBoolean("new_label", FavoriteManager.getInstance().isNewLabel(data, false));
        if (this.player != null) {
            bundle.putString("codec", this.player.getCodec());
        }
        if (playAudioData.isMusicVideo) {
            bundle.putInt("mv_statue", 1);
        } else {
            bundle.putInt("mv_statue", 0);
        }
        // The same fields are written to the TrackData as to the Bundle, and both are passed to
        // AnalyticsReporter.track.
        trackData.add("from", action);
        trackData.add("name", data.displayName);
        trackData.add("vd_size", data.size);
        trackData.add("vd_length", length);
        trackData.add("listName", data.bucketDisplayName);
        trackData.add("play_source", "inner");
        trackData.add("path", data.data);
        trackData.add("play_status", AnalyticsReporter.getPlayStatus());
        trackData.add("vd_format", data.mineType);
        trackData.add("au_speed", AudioSettings.getPlaySpeed(context) + "");
        trackData.add("value", value);
        trackData.add("value_1", FilterUtils.formatDuration(MMKV.defaultMMKV().decodeInt("filter_duration", 0)));
        trackData.add("value_2", FilterUtils.getSortType());
        trackData.add("value_3", FilterUtils.getSortOrder());
        trackData.add("equalizer_status", equalizerStatus);
        trackData.add("new_label", FavoriteManager.getInstance().isNewLabel(data, false));
        trackData.add("earphone_status", service != null ? service.getEarphoneStatus() : 0);
        if (this.player != null) {
            trackData.add("codec", this.player.getCodec());
        }
        if (playAudioData.isMusicVideo) {
            trackData.add("mv_statue", 1);
        } else {
            trackData.add("mv_statue", 0);
        }
        AnalyticsReporter.track(trackData, bundle, "vd_audio_play_show", AUDIO_PLAY_SHOW_EVENT_ID);
    }

    @Nullable
    public static Uri resolveUri(AudioItem mediaItem) {
        if (mediaItem == null) {
            LogUtils.dTag(TAG, "playAudioItem mediaItem null");
            return null;
        }

        Uri url = mediaItem.uri;
        if (url == null) {
            url = mediaItem.getUri();

            if (url == null && !PathUtils.isBlank(mediaItem.data)) {
                url = Uri.parse(mediaItem.data);
            }
        }

        return url;
    }

    /**
     * The database write runs on a background job, while listeners and the notification are
     * updated on the calling thread.
     */
    public final void updatePlayItemInfo() {
        if (playMediaItem != null) {
            updateItemInDatabase(playMediaItem);
        }
        notifyPlayItemChanged(playMediaItem);
    }

    public void pausePlayer(boolean fromFocusChanged) {
        player.pause(fromFocusChanged);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setVolumeLevel(float level) {
        player.setVolume(level, level);
    }

    /**
     * Ends the service side first, then pauses the player.
     */
    public void stopAndPause() {
        stopPlayback(true);
        player.pause(true);
    }

    /**
     * Acts only when already prepared and asked to stop; prepared is cleared first, so focus
     * changes and completion stop driving playback.
     */
    public void stopPreparedPlayback(boolean stop) {
        if (prepared && stop) {
            setPrepared(false);
            stopAndPause();
        }
    }

    /**
     * Besides stopping the service, this drops one binding through releaseService, so it counts
     * against acquireService calls.
     */
    public void stopPlayback(boolean stop) {
        if (service != null) {
            service.stop(stop);
            releaseService(context);
        }
        if (playerListener != null) {
            playerListener.onPlaybackStopped(false, stop);
        }
    }

    /**
     * User-triggered next; when playForRepeatMode declines, listeners are told to hide the bottom
     * bar.
     */
    public void playNextForRepeat() {
        if (!playForRepeatMode(true)) {
            for (WeakReference<PlaybackListener> listener : playerStateListeners) {
                PlaybackListener playbackListener = listener.get();
                if (playbackListener != null) {
                    playbackListener.hideBottomOperateBar();
                }
            }
        }
    }

    /**
     * Returns false when a user request should be refused. Mode 2 replays the current item, modes
     * 1 and 3 advance automatically, and other modes return true without acting.
     */
    public final boolean playForRepeatMode(boolean fromUser) {
        int repeatMode = AudioSettings.getInt(context, "audio_play_repeat_mode", 1);
        LogUtils.iTag(TAG, "playForRepeatMode " + repeatMode);
        // A user request is refused outright when every queue item is marked damaged.
        if (fromUser && PlayAudioListData.getInstance().isAllDemaged()) {
            LogUtils.iTag(TAG, "playForRepeatMode repeat error max");
            return false;
        }

        if (repeatMode == 2) {
            if (fromUser) {
                // Example: mode 2 at 800 ms returns false; at 1500 ms it restarts the current
                // index from its start.
                boolean pastFirstSecond = getCurrentPosition() > 1000;
                if (!pastFirstSecond) {
                    return false;
                }
                playItemAt(playListData.playIndex(), false);
            } else {
                playOrResume(true, true);
            }
        } else if (repeatMode == 1) {
            // For modes 1 and 3 a user call only checks that the queue holds more than one item;
            // it starts nothing itself.
            if (fromUser && playListData.getPlayList().size() == 1) {
                return false;
            }
            if (!fromUser) {
                if (playListData.hasNext()) {
                    playNextItem();
                }
            }

        } else if (repeatMode == 3) {
            if (fromUser && playListData.getPlayList().size() == 1) {
                return false;
            }
            if (!fromUser) {
                if (playListData.hasNext()) {
                    playNextItem();
                }
            }
        }
        return true;
    }

    public void playNextItem() {
        LogUtils.iTag(TAG, "playNextItem");
        if (playListData.hasNext()) {
            // The next item is taken from the queue, selected, then played with auto-play on.
            AudioItem item = playListData.playNext();
            playListData.setPlayMediaItem(item).selectedPlayMediaItem();
            playItem(item, false);
        }
    }

    public final void playNextForError() {
        Log.i(TAG, "playNextForError " + isPrepared() + "," + hasAudioFocus());
        // Runs when playback was prepared with no finish-current timer pending, or when the
        // current item is marked damaged; otherwise the skip is dropped.
        if ((isPrepared() && !isTimerActive()) || isCurrentItemDamaged()) {
            LogUtils.iTag(TAG, "playNextForError :" + player.getState());
            if (playListData.hasNext()) {
                // The failed item is removed from the queue while moving on. Auto-play needs audio
                // focus and a player state other than 4.
                AudioItem item = playListData.removeAndPlayNext(playMediaItem);
                playListData.setPlayMediaItem(item).selectedPlayMediaItem();
                playAudioItem(item, false, hasAudioFocus() && player.getState() != 4);
            }
        } else {
            Log.i(TAG, "playNextForError return");
        }
    }

    public void playNextItemAfterRemove() {
        LogUtils.iTag(TAG, "playNextItemAfterRemove " + playMediaItem);
        if (playListData.hasNext()) {
            // The current item is removed first; if the next item has no path or no file on disk,
            // the method returns with the removal already done and nothing playing.
            AudioItem item = playListData.removeAndPlayNext(playMediaItem);
            if (item != null) {
                if (TextUtils.isEmpty(item.data) || !new File(item.data).exists()) {
                    return;
                }
                playListData.setPlayMediaItem(item).selectedPlayMediaItem();
                playItem(item, false);
            }
        }
    }

    public void playNextByButton() {
        if (playListData.hasNext()) {
            // Button navigation uses the queue's dedicated button methods instead of playNext.
            AudioItem item = playListData.playNextByBtn();
            playListData.setPlayMediaItem(item).selectedPlayMediaItem();
            playItem(item, false);
        }
    }

    public void playPreviousByButton() {
        if (playListData.hasPrevious()) {
            AudioItem item = playListData.playPreviousByBtn();
            playListData.setPlayMediaItem(item).selectedPlayMediaItem();
            playItem(item, false);
        }
    }

    public void playPrevious() {
        if (playListData.hasPrevious()) {
            // Uses the queue's plain playPrevious, not the button variant.
            AudioItem item = playListData.playPrevious();
            playListData.setPlayMediaItem(item).selectedPlayMediaItem();
            playItem(item, false);
        }
    }

    /**
     * After seeking, the player is paused when lazyPlay is set and the state is 6.
     */
    public void seekToAndPlay(int msec, boolean lazyPlay) {
        seekTo(msec);
        if (lazyPlay && playerState == 6) {
            player.pause(true);
        }
    }

    public PlayAudioData getCurrentPlayAudioData() {
        // Returns null when the queue has no current item.
        AudioItem item = playListData.playMediaItem();
        if (item == null) {
            return null;
        }

        PlayAudioData data = PlayAudioData.convertToPlayAudioData(item);
        // When conversion fails, the stored request object itself is returned and then changed
        // below, so changes made by the caller also reach this manager.
        if (data == null) {
            data = playAudioData;
        } else {
            // Only a freshly converted snapshot gets the live player position.
            data.playPosition = getCurrentPosition();
        }

        // Items without a valid id and without a Uri fall back to the item's own uri.
        if (!DataHelper.isValidId(data.mediaId) && data.playUri == null) {
            data.setData(item.uri);
        }

        data.listFlag = listFlag;
        data.playListId = playListId;

        return data;
    }

    public long getPlayListId() {
        return playListId;
    }

    public void addItemChangeListener(ItemChangeListener listener) {
        if (listener == null) {
            return;
        }

        // Duplicates are detected by identity against the live referents; a listener already
        // present is not added again.
        for (int i = 0; i < itemChangeListeners.size(); i++) {
            if (itemChangeListeners.get(i).get() == listener) {
                return;
            }
        }

        itemChangeListeners.add(new WeakReference<>(listener));
        // A new listener is called at once with the current item, so it does not wait for the next
        // change.
        listener.onPlayItemChanged(playMediaItem);
    }

    public void removeItemChangeListener(ItemChangeListener listener) {
        if (listener == null) {
            return;
        }

        // Walking backwards keeps the indices still to visit valid after remove(i).
        for (int i = itemChangeListeners.size() - 1; i >= 0; i--) {
            if (itemChangeListeners.get(i).get() == listener) {
                itemChangeListeners.remove(i);
            }
        }
    }

    /**
     * Only one such callback is kept; setting a new one replaces the old.
     */
    public void setPlayerListener(BasePlayer.Callback listener) {
        playerListener = listener;
    }

    public void notifyPlayingChanged(boolean playing) {
        if (playerListener != null)
            playerListener.onPlayingChanged(playing);
    }

    public void notifyPlayerSource(String source) {
        if (playerListener != null)
            playerListener.onSourceChanged(source, true);
    }

    /**
     * A null source with false tells the callback the current source was reset.
     */
    public void notifyPlaybackReset() {
        if (playerListener != null)
            playerListener.onSourceChanged(null, false);
    }

    public void addPlaybackListener(PlaybackListener listener) {
        if (listener == null) {
            return;
        }

        for (int i = 0; i < playerStateListeners.size(); i++) {
            if (playerStateListeners.get(i).get() == listener) {
                return;
            }
        }

        playerStateListeners.add(new WeakReference<>(listener));
        // A new listener gets the whole manager at once so it can read the full current state.
        listener.onUpdateAll(this);
    }

    public void removePlaybackListener(PlaybackListener listener) {
        if (listener == null) {
            return;
        }

        for (int i = playerStateListeners.size() - 1; i >= 0; i--) {
            if (playerStateListeners.get(i).get() == listener) {
                playerStateListeners.remove(i);
            }
        }
    }

    public final void buildCurrentPlayData() {
        AudioItem mediaItem = playListData.playMediaItem();
        PlayAudioData data = PlayAudioData.convertToPlayAudioData(mediaItem);
        // Replaces the stored request with one built from the queue item; it becomes null if
        // conversion returns null, and only listFlag is copied onto it.
        playAudioData = data;
        if (data != null) {
            data.listFlag = listFlag;
        }

        LogUtils.iTag(TAG, "buildCurrentPlayData " + data);
    }

    public final void refreshServiceState() {
        // The notification is refreshed only under keepAlive. The playing callback receives the
        // current playing flag.
        if (service != null && keepAlive) {
            service.updateNotification();
        }

        //Refresh UI
        notifyPlayingChanged(playing);
    }

    public void playOrResume(boolean triggerByUser, boolean fromFocusChanged) {
        // In the error state the play request becomes a toast and a skip that removes the failed
        // item.
        if (playerState == -1) {
            ToastHelper.show(StringResources.cannot_play_music);
            playNextItemAfterRemove();
            return;
        }
        // Any play request ends finish-current-track timer mode.
        cancelTimerIfActive();
        player.play(triggerByUser, fromFocusChanged);

        // Event 1026 is posted only when the player reports playing right after the call.
        if (player.isPlaying()) {
            EventTracker.getInstance().post(1026, fromFocusChanged);
        }
    }

    public void togglePlayPause() {
        int repeatMode = AudioSettings.getInt(context, "audio_play_repeat_mode", 1);
        boolean playComplete = playerState == 6;
        boolean hasNext = hasNextItem();
        // A finished track (state 6) in mode 1 or 3 with a next item advances instead of
        // replaying. Example: mode 2 at state 6 falls through to playOrResume.
        boolean playNext = playComplete && hasNext && (repeatMode == 1 || repeatMode == 3);
        if (playNext) {
            playNextItem();
            return;
        }
        boolean error = playerState == -1;
        if (error) {
            triggerPlayPauseFromError();
            return;
        }
        // The second argument is true unless the state is 3.
        playOrResume(true, !isPlayingState());
    }

    public void triggerPlayPauseFromError() {
        int repeatMode = AudioSettings.getInt(context, "audio_play_repeat_mode", 1);
        LogUtils.iTag(TAG, "triggerPlayPauseFromError " + repeatMode);
        // Mode 2 restarts the current index; other modes prefer the next item and fall back to
        // restarting the current one.
        if (repeatMode == 2) {
            playItemAt(playListData.playIndex(), false);
        } else {
            if (hasNextItem()) {
                playNextItem();
            } else {
                playItemAt(playListData.playIndex(), false);
            }
        }
    }

    /**
     * The player seeks first, then every live listener receives the same position.
     */
    public void seekTo(int msec) {
        player.seekTo(msec);
        for (WeakReference<PlaybackListener> listener : playerStateListeners) {
            PlaybackListener playbackListener = listener.get();
            if (playbackListener != null) {
                playbackListener.seekTo(msec);
            }
        }
    }

    public void notifyTimerShow(long tick) {
        for (WeakReference<PlaybackListener> holder : playerStateListeners) {
            PlaybackListener listener = holder.get();
            if (listener != null) {
                listener.onTimerShow(tick);
            }
        }
    }

    /**
     * With refresh true the tick restarts at once; with false the countdown is hidden and
     * finish-current mode is cancelled.
     */
    public void scheduleTimerTick(boolean refresh) {
        mainHandler.removeCallbacks(sleepTimerRunnable);
        if (refresh) {
            mainHandler.post(sleepTimerRunnable);
        } else {
            notifyTimerShow(0);
            cancelTimerIfActive();
        }
    }

    private Runnable sleepTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before checking, so it ticks every 1000 ms until checkSleepTimer
            // removes it.
            mainHandler.postDelayed(sleepTimerRunnable, 1000);
            checkSleepTimer();
        }
    };

    public final void checkSleepTimer() {
        long timerRemaining = getTimerRemaining();
        // Under one second counts as expired. Example: a deadline 600 ms away is treated as
        // reached on this tick.
        if (timerRemaining < 1000) {
            // The stored value is cast to int before dividing by 1000, and the result is reported
            // to MarkTimer.
            int remainMin = (int) AudioSettings.getLong(context, "music_timer_for_mark", 0) / 1000;
            MarkTimer.report(remainMin);

            boolean finishCurrentMusic = AudioSettings.getBoolean(context, "music_timer_finish_current", true);
            int timerIndex = AudioSettings.getInt(context, "music_timer_choice", 0);
            // With playback running, finish-current on and a non-zero choice, the track is allowed
            // to finish; -1 is sent to listeners and onPlaybackCompleted later cancels instead of
            // advancing.
            if (isPlayingState() && finishCurrentMusic && timerIndex != 0) {
                setTimerActive(true);
                notifyTimerShow(-1);
            } else {
                notifyTimerShow(0);
                pausePlayer(true);

                AudioSettings.putInt(context, "music_timer_choice", 0);
            }

            //只执行一次
            mainHandler.removeCallbacks(sleepTimerRunnable);
            // The stored deadline is cleared in both branches, so the timer cannot fire again.
            AudioSettings.putLong(context, "music_timer", 0L);
            AudioSettings.putLong(context, "music_timer_for_mark", 0L);
        } else {
            notifyTimerShow(timerRemaining);
        }
    }

    /**
     * Returns true only when it actually cleared the finish-current mode, which is how
     * onPlaybackCompleted knows to stop instead of advancing.
     */
    public boolean cancelTimerIfActive() {
        if (timerActive) {
            timerActive = false;
            notifyTimerShow(0);
            AudioSettings.putInt(context, "music_timer_choice", 0);
            // Undoes the repeat disabling done by setTimerActive.
            player.restoreRepeatMode();
            return true;
        }

        return false;
    }

    /**
     * Only drops the reference; bindCount and pending messages are left as they are.
     */
    public void onDestroy() {
        LogUtils.dTag(TAG, "onDestroy " + service);
        service = null;
    }

    @Override
    public void didReceivedNotification(int id, Object... args) {
        // Records the queue's current path in play history and clears its new label.
        if (id == 1065) {
            if (getCurrentItem() != null) {
                PlayHistory.getInstance().record(getCurrentItem().data);
                FavoriteManager.getInstance().setNewLabel(getCurrentItem().id, false);
            }
        } else if (id == 1071
                || id == 1142) {
            // args[0] is the affected path; only a match with the current item changes playback.
            if (playMediaItem != null && playMediaItem.data != null && playMediaItem.data.equals(args[0])) {
                // With items left, playback moves to the next existing file; otherwise the playing
                // path is cleared, 1070 posted and the player paused.
                if (!PlayAudioListData.getInstance().getPlayList().isEmpty()) {
                    playNextItemAfterRemove();
                } else {
                    SearchResultAdapter.playingPath = "";
                    EventTracker.getInstance().post(1070);
                    pausePlayer(false);
                }
            }

            // The path is removed from the queue whether or not it was the current item.
            PlayAudioListData.getInstance().deleteItem((String) args[0]);
        } else if (id == 1072) {
            PlayAudioListData.getInstance().synDelete();
        } else if (id == 1073) {
            PlayAudioListData.getInstance().synFilter(context);
        } else if (id == 1027) {
            if (prepared && playing) {
                playOrResume(true, false);
            }
        } else if (id == 1107) {
            if (playMediaItem != null) {
                String path = playMediaItem.data;
                if (path != null && path.equals(args[0])) {
                    NotificationHelper.update(context);
                }
            }
        } else if (id == 1117) {
            if (keepAlive && service != null) {
                service.updateNotification();
            }
        } else if (id == 1154) {
            // args[0] carries the audio effect as an Integer.
            setAudioEffect((Integer) args[0]);
        }
    }

    public void releasePlayerForMount(String path) {
        Log.e(TAG, "releasePlayerForMount ");
        if (playMediaItem != null) {
            String playItemPath = this.playMediaItem.data;
            // Matches by substring, so any current item whose path contains the given path is
            // affected.
            if ((playItemPath != null) && playItemPath.contains(path)) {
                this.player.setMute(false);
                if (playerState == 3) {
                    ToastHelper.show(StringResources.cannot_play_music);
                }
            }
        }
    }

    @Override
    public void onMountChanged(String path) {
        releasePlayerForMount(path);
        // After the mount check, the play list data is persisted and the current item is
        // revalidated.
        updatePlayList();
    }

    public final void countListenAndTip() {
        MMKV mmkv = MMKV.defaultMMKV();
        int count = mmkv.decodeInt("mmkv_key_listen_music_count", 0);
        // Counts at most once per manager lifetime and never past 3. Example: stored 2 becomes 3
        // and sets the filter-tip flag; once the count reaches 3 nothing further is written.
        if (listenTipPending && count < 3) {
            count++;
            mmkv.encode("mmkv_key_listen_music_count", count);
            if (count >= 3) {
                mmkv.encode("mmkv_key_show_filter_tip", true);
            }
            listenTipPending = false;
        }

    }

    public interface ItemChangeListener {
        void onPlayItemChanged(AudioItem item);
    }

    /**
     * Every method has an empty default, so implementers override only the callbacks they need.
     */
    public interface PlaybackListener {
        default void onUpdateAll(MusicPlayManager player) {
        }

        default void onPlayItemChanged(AudioItem item) {
        }

        default void onTimerShow(long remaining) {
        }

        default void seekTo(int position) {
        }

        default void hideBottomOperateBar() {
        }

        /**
         * The manager ignores the returned value.
         */
        default boolean onInfo(int what, int extra) {
            return false;
        }

        default void onPlayerStateUpdate(int state) {
        }

        default void onShowError(int what, int extra) {
        }

        default void onVideoSizeChanged(int width, int height) {
        }

        default void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
        }

        default void onPlayListLoadFinished(ArrayList<AudioItem> playList) {
        }
    }

    public void initFade() {
        // Without platform support both fade fields stay null, and onMediaEvent returns early.
        if (!PlayerConfig2.fadeSupported) {
            Log.d(TAG, "[music fade] not supported");
            return;
        }

        fadeHelper = MusicFadeConfig.getInstance(context);
        // A controller is created only when fading is enabled in MusicFadeConfig.
        if (fadeHelper.isEnabled()) {
            fadeController = new MusicFader();
        }
    }

    /**
     * Fade frames set the left and right channel to the same level.
     */
    private void onFadeInFrame(float vol) {
        setVolumeLevel(vol);
    }

    private void onFadeOutFrame(float vol) {
        setVolumeLevel(vol);
    }

    /**
     * The mode is stored on the shared queue; the player's repeat is restored unless
     * finish-current timer mode is active, where cancelTimerIfActive restores it later.
     */
    public void setRepeatMode(RepeatMode mode) {
        playListData.setRepeatMode(mode);
        if (!timerActive) {
            player.restoreRepeatMode();
        }
    }

    @Override
    public void onPlayerReady() {

    }

    @Override
    public void onPlayUri(Uri url, boolean playNow) {
        // The resume position comes from the stored request and auto-play is always on.
        playUri(url, playNow, playAudioData.playPosition, true);
    }

    /**
     * Every live listener is told, but the result returned to the player is always false.
     */
    @Override
    public boolean onInfo(int what, int extra) {
        for (WeakReference<PlaybackListener> holder : playerStateListeners) {
            PlaybackListener listener = holder.get();
            if (listener != null) {
                listener.onInfo(what, extra);
            }
        }
        return false;
    }

    @Override
    public void onPlayerStateUpdate(int state) {

        // Every non-zero state counts toward the listen tip, which itself counts at most once.
        if (state != 0) {
            countListenAndTip();
        }
        playerState = state;
        PlayStateNotifier.notifyState(state);

        boolean playing = state == 3;
        if (service != null) {
            service.onPlayerStateUpdate(state);
        }

        // Reaching state 3 cancels any pending skip-on-error, so a track that recovers is not
        // skipped.
        if (state == 3) {
            removePlayNextItemErrorInfo();
        }
        // Only transitions act: entering state 3 requests focus, marks prepared and keeps the
        // service in the foreground; both directions refresh the service and UI.
        if (this.playing != playing) {
            this.playing = playing;
            if (playing) {
                hasAudioFocus = audioFocusRequest.requestFocus(audioFocusListener) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
                setPrepared(true);
                PlayerManager.getInstance().onStartPlay(false);
                startOrBindService();
            }

            refreshServiceState();
        }

        for (WeakReference<PlaybackListener> holder : playerStateListeners) {
            PlaybackListener listener = holder.get();
            if (listener != null) {
                listener.onPlayerStateUpdate(state);
            }
        }

        NotificationHelper.update(context);

        // Completion is handled last, so listeners and the notification see state 6 before the
        // next track is prepared.
        if (state == 6) {
            onPlaybackCompleted();
        }
    }


    @Override
    public void onShowError(int what, int extra) {
        Log.e(TAG, "onShowError " + what + " , " + extra);
        if (playMediaItem != null) {
            // Marks both the manager's item and the queue's item as damaged, so isAllDemaged and
            // isCurrentItemDamaged see the failure.
            playMediaItem.setDamaged(true);
            MediaItem mediaItem = playListData.playMediaItem();
            if (mediaItem != null) {
                mediaItem.setDamaged(true);
            }
        }
        checkPlayData();
        // The damaged item is made the queue's current item again before retrying.
        PlayAudioListData.getInstance().setPlayMediaItem(playMediaItem);
        ToastHelper.show(extra);
        AnalyticsReporter.reportPlayError(playListData.playMediaItem(), what, "", 0.0f, false, "", "audio", true);
        // The retry waits 200 ms, and retryNextAfterError adds 800 ms more, so the skip fires
        // about 1000 ms after the error.
        handler.postDelayed(() -> retryNextAfterError(), 200);

        for (WeakReference<PlaybackListener> holder : playerStateListeners) {
            PlaybackListener listener = holder.get();
            if (listener != null) {
                listener.onShowError(what, extra);
            }
        }
    }

    private void retryNextAfterError() {
        // When every queue item is damaged no skip is scheduled, which stops error retries looping
        // over the whole queue.
        if (!PlayAudioListData.getInstance().isAllDemaged()) {
            removePlayNextItemErrorInfo();
            handler.sendEmptyMessageDelayed(MSG_PLAY_NEXT_ERROR, 800);
        }
    }

    @Override
    public void onPlayerInfo(String tag) {
    }

    @Override
    public void onFadeComplete(boolean curPlaying, boolean hasNext) {
    }


    @Override
    public void onBucketsLoaded(ArrayList<AudioItem> items) {
        LogUtils.dTag(TAG, "onLoadBucketsResult");
        // Renaming is cleared first, so the checkPlayData call at the end is not skipped.
        RenameState.setRenaming(false);
        // An empty load keeps the current item as a one-item queue; if there is no current item
        // either, the service is stopped below.
        if (items == null || items.size() == 0) {
            if (playMediaItem != null) {
                items = new ArrayList<>();
                items.add(playMediaItem);
            }
        }

        playListData.setPlayList(items, null);
        playListData.setPlayMediaItem(playMediaItem);
        refreshServiceState();
        notifyPlayListLoaded(items);

        if (items == null || items.isEmpty()) {
            stopPlayback(true);
        }
        checkPlayData();
    }

    @Override
    public void onLoadResult(ArrayList list) {
        LogUtils.dTag(TAG, "onLoadResult");
        AudioItem item = null;
        playListData.setPlayList(list, null);
        // The first loaded item becomes current and selected; an empty list plays the request's
        // own Uri instead.
        if (list.size() > 0) {
            item = (AudioItem) list.get(0);
        }
        LogUtils.dTag(TAG, "onLoadResult " + item);
        Uri uri;
        if (item != null) {
            playListData.setPlayMediaItem(item).selectedPlayMediaItem();
            playMediaItem = item;
            // Items with a valid id play from their media Uri; others use the Uri of the stored
            // request.
            uri = DataHelper.isValidId(item.id) ? item.getUri() : playAudioData.playUri;
        } else {
            uri = playAudioData.playUri;
        }
        notifyPlayListLoaded(list);
        // playNow is true, so the stored request position is honoured.
        playUri(uri, true, playAudioData.playPosition, true);
    }

    public void notifyPlayListLoaded(ArrayList<AudioItem> playList) {
        // An exception from any listener ends the loop and is printed, not passed to the caller.
        try {
            for (WeakReference<PlaybackListener> holder : playerStateListeners) {
                PlaybackListener listener = holder.get();
                if (listener != null) {
                    listener.onPlayListLoadFinished(playList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void checkPlayData() {
        // Validation is skipped while a rename is in progress.
        if (RenameState.isRenaming()) {
            LogUtils.dTag(TAG, "checkPlayData isRenaming");
            return;
        }

        // The item is captured in a final local, so the comparison in onCurrentItemLoaded uses the
        // item from query time even if playMediaItem changes meanwhile.
        final AudioItem orignalItem = playMediaItem;
        LogUtils.iTag(TAG, "checkPlayData " + orignalItem);
        if (orignalItem != null && DataHelper.isValidId(orignalItem.id)) {
            DataQuery query = DataQueryFactory.create(
                    new DataQueryBuilder.Builder().setMusicVideo(orignalItem.isMusicVideo)
                            .setId(orignalItem.id)
                            .build(), context, AudioItem.class);
            DataEngine.INSTANCE.request(DataScope.AUDIO, query, (dataRequestResult, item, path) -> onCurrentItemLoaded(orignalItem, dataRequestResult, item, path));
        } else if (orignalItem == null && isPlayingState()) {
            handleCurrentMediaInvalid(null);
        }
    }

    @Override
    public void onMediaEvent(int what, int extra) {
        if (!PlayerConfig2.fadeSupported) {
            return;
        }

        // Event 3 fades in from 0 to 1 over the configured time, only when that time is at least
        // 500 ms; event 6 switches the listener to the fade-out handler.
        if (what == 3) {
            if (fadeHelper.isEnabled() && fadeHelper.getFadeTime() >= 500) {
                if (fadeController == null) {
                    initFade();
                }

                fadeController.setListener(vol -> onFadeInFrame(vol));

                int curPosition = getCurrentPosition();
                int mediaDuration = getDuration();
                fadeController.fade(0.0f, 1.0f, fadeHelper.getFadeTime(), System.currentTimeMillis(),
                        curPosition, mediaDuration,
                        new MusicFader.FadeCallback() {
                            @Override
                            public void onVolume(float vol) {
                                setVolumeLevel(vol);
                            }
                        });
            }
        } else if (what == 6) {
            if (fadeController != null) {
                fadeController.setListener(vol -> onFadeOutFrame(vol));
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.d(TAG, "onVideoSizeChanged, width = " + width + ", height = " + height);
        for (WeakReference<PlaybackListener> holder : playerStateListeners) {
            PlaybackListener listener = holder.get();
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        }
    }

    private void onAudioFocusChange(int focusChange) {
        LogUtils.iTag(TAG, "onAudioFocusChange " + focusChange);
        // The focus flag is updated before the early return, so it stays accurate even when no
        // action is taken; LOSS_TRANSIENT_CAN_DUCK counts as still having focus.
        hasAudioFocus = (focusChange != AudioManager.AUDIOFOCUS_LOSS
                && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);

        // Focus changes are ignored after completion (state 6) or before playback was prepared.
        if (playerState == 6 || !prepared) {
            LogUtils.dTag(TAG, "onAudioFocusChange return ");
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: {
                playOrResume(false, true);
            }
            break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                // Focus is abandoned only when nothing was playing; the player is paused in either
                // loss case.
                if (!playing) {
                    releaseAudioFocus();
                }
                pausePlayer(false);
            }
            break;
        }
    }

    /**
     * Uses the same listener instance that was passed to requestFocus.
     */
    public final void releaseAudioFocus() {
        if (audioFocusRequest != null) {
            audioFocusRequest.abandonFocus(audioFocusListener);
        }
    }

    public boolean isTimerActive() {
        return timerActive;
    }

    public boolean hasAudioFocus() {
        return hasAudioFocus;
    }

    public void startOrBindService() {
        // With no service this goes through acquireService, which adds one to bindCount.
        if (service == null) {
            acquireService(context);
        } else {
            service.ensureForeground();
        }
    }

    public void setDisplay(SurfaceHolder holder, boolean debugShow) {
        Log.e(TAG, "setDisplay " + holder + ", " + debugShow);
        player.setDisplay(holder, debugShow);
    }

    public void onPlaybackCompleted() {
        // Timer cancellation comes first, so a track finished under finish-current mode ends
        // without advancing, even when prepared.
        if (!cancelTimerIfActive()) {
            if (prepared) {
                if (!suppressNext) {
                    playForRepeatMode(false);
                }
            }
        }
    }

    public void resetPlayer() {
        player.reset();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void setAudioEffect(int audioEffect) {
        player.setAudioEffect(audioEffect);
    }

    public final void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    /**
     * Always disables the player's repeat, whatever value is passed.
     */
    public void setTimerActive(boolean timerActive) {
        this.timerActive = timerActive;
        player.setRepeatEnabled(false);
    }

    public void setSuppressNext(boolean suppressNext) {
        this.suppressNext = suppressNext;
    }

    public ArrayList<AudioItem> getPlayList() {
        return playListData.getPlayList();
    }

    public PlayAudioListData getPlayListData() {
        return playListData;
    }

    public void setKeepAlive(boolean alive) {
        keepAlive = alive;
    }

    public int getListFlag() {
        return listFlag;
    }

    public AudioItem getCurrentItem() {
        return playListData.playMediaItem();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public void setPlaybackSpeed(float speed) {
        player.setSpeed(speed);
    }

    public ArrayList<AudioItem> getShuffleList() {
        return playListData.getNewShuffleList();
    }

    public void updateItemInDatabase(AudioItem item) {
        AsyncTask.execute(new AsyncTask.Job<Void>() {
            @Override
            public Void doInBackground() {
                AudioDao.update(item);
                return null;
            }
        });
    }

    public String getPlayListTitle() {
        return playListData.getPlayListTitle();
    }

    public long getTimerRemaining() {
        // With no deadline stored this is negative, which checkSleepTimer treats as expired.
        return AudioSettings.getLong(context, "music_timer", 0) - System.currentTimeMillis();
    }

    public MusicService getService() {
        return service;
    }

    /**
     * Changes the item without notifying listeners, persisting it or touching the queue.
     */
    public void setPlayMediaItemSilently(AudioItem item) {
        playMediaItem = item;
    }

    public AudioItem getPlayMediaItem() {
        return playMediaItem;
    }

    public int getBufferedPercent() {
        return player.getBufferedPercentage();
    }

    @Override
    public void onMetadataChanged(String tag) {
    }

    public boolean hasNextItem() {
        return playListData.hasNext();
    }

    public boolean hasPreviousItem() {
        return playListData.hasPrevious();
    }

    public boolean isStandaloneFlag(PlayAudioData playData) {
        if (playData == null) {
            return false;
        }
        // listFlag values of 21 and above mark requests that playAudio persists through
        // dataHelper.
        return playData.listFlag >= 21;
    }

    public boolean hasVideoTrack() {
        return player.hasVideo();
    }

    public final boolean isCurrentItemDamaged() {
        // Reads the manager's item, not the queue's current item.
        return playMediaItem != null && playMediaItem.isDamaged;
    }

    public void setVideoMode(boolean videoMode) {
        player.setVideoMode(videoMode);
    }

    public void setMute(boolean mute) {
        player.setMute(mute);
    }

    public int getPlayerSessionId() {
        return player.getAudioSessionId();
    }

    public boolean isPlayingState() {
        return playerState == 3;
    }

    public int getPlayState() {
        return playerState;
    }
}
