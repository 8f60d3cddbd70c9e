/*
 * Drives video playback through a staged request pipeline: the loaders built in init() share one
 * PlayData object and the player view, and each receives controlCallback, whose step numbers
 * enterPlayerStep routes to the source, ad, URL, video, live and definition-switch requests.
 * Player events reach private handlers through nested listener classes and static dispatch
 * helpers; the handlers update play status, stage timers and reports, then notify the registered
 * listeners. init() must run before any start method and most public controls, because they
 * dereference playerData and the loaders. Player errors feed a retry path that re-requests the
 * video, URL or source until retryIndex reaches maxRetry.
 */
package com.cyvenor.thirdsdk.playcore;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import abtest.AbTestManager;
import com.rallerel.imgo.net.entity.PlayerAuthDataEntity;
import com.rallerel.imgo.net.entity.PlayerAuthRouterEntity;
import com.rallerel.media.player.subtitle.SubtitleSource;
import com.rallerel.media.report.ReportParams;
import com.cyvenor.ssp.PlayStatsReporter;
import com.cyvenor.ssp.SspCallback;
import com.cyvenor.ssp.authbase.AuthCallback;
import com.cyvenor.ssp.authbase.MgSspAccountCallback;
import com.cyvenor.ssp.play.bean.SubTitleData;
import com.cyvenor.task.HttpTask;
import com.cyvenor.task.TaskManager;
import com.cyvenor.thirdsdk.datareport.VideoSDKReport;
import com.cyvenor.thirdsdk.playcore.auth.AdLoader;
import com.cyvenor.thirdsdk.playcore.auth.DefinitionSwitcher;
import com.cyvenor.thirdsdk.playcore.auth.LiveSourceLoader;
import com.cyvenor.thirdsdk.playcore.auth.LiveVideoLoader;
import com.cyvenor.thirdsdk.playcore.auth.PlayerSourceFetcher;
import com.cyvenor.thirdsdk.playcore.auth.PlayerSourceLoader;
import com.cyvenor.thirdsdk.playcore.auth.UrlLoader;
import com.cyvenor.thirdsdk.playcore.auth.VideoLoader;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener;
import com.cyvenor.thirdsdk.playcore.callback.PlayerListener;
import com.cyvenor.thirdsdk.playcore.network.NetStatusCallback;
import com.cyvenor.thirdsdk.playcore.subtitle.SubtitleManager;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;
import com.cyvenor.thirdsdk.playcore.view.ImgoPlayerView;
import com.cyvenor.thirdsdk.playcore.view.MgtvPlayerView;
import com.cyvenor.thirdsdk.playcore.view.ScreenOrientationContainer;
import app.util4.AppConfig;
import app.util4.ConfigUtil;
import app.util4.PlayTiming;
import logging.Logger2;
import network.NetworkUtil;
import trace.TraceReport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoPlayerControl implements PlayerControl {

    /**
     * Log tag for every Logger2 call here, including those in the static listener classes, and the
     * value getLogTag() returns.
     */
    private static final String TAG = "c";
    /**
     * Loaders are created in init() with the shared playerData and player view, and each gets
     * controlCallback so it can move playback to the next step; every loader call below is
     * null-guarded so nothing happens before init().
     */
    private PlayerSourceLoader sourceLoader;
    /**
     * Used only by startLiveVideo, which hands it the liveId through loadContent.
     */
    private PlayerSourceFetcher liveStreamLoader;
    private AdLoader adLoader;
    private UrlLoader urlLoader;
    private VideoLoader videoLoader;
    /**
     * Receives degrade requests for error 130104, the async definition switch for step 4, and the
     * change-source success, failure and info callbacks.
     */
    private DefinitionSwitcher definitionSwitcher;
    private LiveSourceLoader liveSourceLoader;

    /**
     * Null until init(); every loader holds this same object, so a field written here is seen by
     * all stages. startPlayer, startLive, startLiveVideo, stop, release and live changeDefinition
     * call resetData() on it.
     */
    private PlayData playerData;
    /**
     * Set by stop() only when content was playing; the next "not playing" status update consumes
     * it and reports onVideoStopped instead of onVideoPaused.
     */
    private boolean stopPending = false;
    /**
     * 视频是否已经开始播放
     */
    private boolean started = false;
    /**
     * 广告是否已经开始播放
     */
    private boolean adStarted = false;
    /**
     * Starts at -1 so the first checkVolume call always differs from the stream volume, which
     * AudioManager never reports as negative, and the listener hears the initial level.
     */
    private int lastVolume = -1;

    /**
     * Set to null by release(); most methods test it for null, so they do nothing on the video
     * player after release.
     */
    private MgtvPlayerView playerView;
    /**
     * Wraps playerView from the constructor on; getPlayerView() returns this container, so callers
     * add the container, not the bare view, to their layout.
     */
    private ScreenOrientationContainer orientationContainer;
    private Activity activity;
    private LiveVideoLoader liveVideoLoader;
    /**
     * Notified from checkVolume with the new STREAM_MUSIC level whenever it differs from
     * lastVolume.
     */
    public VolumeChangeListener volumeListener;
    /**
     * Registered in init() and unregistered and cleared in release().
     */
    public SettingsObserver settingsObserver;
    private boolean flagPending;
    private MgtvPlayerListener.ErrorListener errorListener;
    private MgtvPlayerListener.AuthResultListener authResultListener;
    private MgtvPlayerListener.VideoListener videoListener;

    /**
     * Set by stop(), setActivityStop() and setActivityStart(false); cleared by play(), start() and
     * startPlayer(). onNetStatusChanged reads it so a network-driven pause does not later resume
     * playback the caller stopped.
     */
    private boolean stopped;
    private String videoId;
    private String sourceTag;
    private String liveId;
    private PlayerCallback playerCallback;
    private OrientationCallback orientationCallback;
    /**
     * Reset at each stage start; the elapsed time since it becomes PlayTiming.sourceCost in
     * requestAd, PlayTiming.urlCost in requestVideo and PlayTiming.videoCost in onVideoPrepared.
     */
    private long startTime;
    private String liveUrl;
    /**
     * init() copies this into sourceLoader and adLoader, so setPlayType must come before init()
     * for them to see it, while setPlayType("live") only enables liveSourceLoader once init() has
     * created it.
     */
    private String playType;

    private Context context;

    /**
     * Always false, so the delayPlayReady branches in play(), play2() and start() never set status
     * 14 and always go on to play.
     */
    public boolean shouldDelayPlay() {
        return false;
    }

    /**
     * True only when onNetStatusChanged paused running playback; the next status 0 or 1 clears it
     * and calls play().
     */
    public boolean pendingResume;

    /**
     * 播放流程控制事件回调
     */
    private ControlCallback controlCallback = new ControlCallback() {

        // Loaders report step numbers here; enterPlayerStep maps each number to the next request
        // or action.
        @Override
        public void onPlayerStep(int step) {
            enterPlayerStep(step);
        }

        @Override
        public boolean isFullScreenMode() {
            // Answers with isAdPlaying(), which reports the orientation container's full-screen
            // state.
            return isAdPlaying();
        }

        @Override
        public void onProgressTick(int progress) {
        }

        // Maps loader error codes to the auth or error listener. Several cases have no break on
        // purpose: the first group is reported and then falls into the 110102 branch, so
        // authResultListener also gets it. For example "120100" is reported as ("1", "120100") and
        // then falls into the 130105 to 130108 branch, reaching errorListener.onError("120100")
        // unless a definition change is running.
        @Override
        public void onPlayerError(final String errCode, final String errMsg) {
            Logger2.error(TAG, "onerror:" + errCode + " ms " + errMsg, true);
            switch (errCode) {
                case "110101":
                case "110103":
                case "110104":
                case "110105":
                case "110106":
                case "110107":
                case "110110":
                case "170001":
                case "170002":
                case "170003":
                    // No break: execution continues into the 110102 case so these codes also reach
                    // authResultListener with their own code and message.
                    VideoSDKReport.getInstance().reportError("1", errCode);
                case "110102":
                    if (authResultListener != null) {
                        authResultListener.onAuthResult(errCode, errMsg);
                    }
                    break;
                case "110108":
                    if (authResultListener != null) {
                        // 110108 is reported after the listener call, the reverse of the first
                        // group.
                        authResultListener.onAuthResult("110108", errMsg);
                    }
                    VideoSDKReport.getInstance().reportError("1", errCode);
                    break;
                case "120100":
                case "120101":
                case "150501":
                case "150502":
                case "150503":
                    // No break: these codes continue into the 130105 to 130108 branch below.
                    VideoSDKReport.getInstance().reportError("1", errCode);
                case "130105":
                case "130106":
                case "130107":
                case "130108":
                    // Suppressed while a definition change is in progress, so a failed switch does
                    // not surface as a playback error to the caller.
                    if (!playerData.definitionChanging && errorListener != null) {
                        errorListener.onError(errCode);
                    }
                    break;
                case "130101":
                case "170005":
                    if (videoListener != null) {
                        // Both 130101 and 170005 become a definition-change notification carrying
                        // a fixed result code rather than an error.
                        videoListener.onVideoDefinitionChanged("0104");
                    }
                    break;
                case "130104":
                    if (definitionSwitcher != null) {
                        // 130104 only asks the switcher to degrade; no listener hears about it.
                        definitionSwitcher.degrade();
                    }
                    break;
                case "170004":
                    if (videoListener != null) {
                        videoListener.onVideoDefinitionChanged("0103");
                    }
                    break;
                case "199999":
                    if (authResultListener != null) {
                        // 199999 passes errMsg as both the code and the message.
                        authResultListener.onAuthResult(errMsg, errMsg);
                    }
                    break;
                default:
                    break;
            }

            // 播放异常时，设置清晰度已改变为false
            if (playerView != null && playerView.getVideoPlayer() != null) {
                playerView.getVideoPlayer().setIsChangeDefinition(false);
            }
        }
    };

    /**
     * Only wraps the view in a new orientation container; no loader or PlayData exists until
     * init() is called.
     */
    public VideoPlayerControl(Context context, MgtvPlayerView playerView) {
        this.context = context;
        this.playerView = playerView;
        this.orientationContainer = new ScreenOrientationContainer(context);
        this.orientationContainer.addView(this.playerView);
    }

    /**
     * Observes every Settings.System change, descendants included, through the application context
     * so the registration does not hold a reference to an Activity. Registration failures are
     * swallowed, leaving volume changes unreported.
     */
    private void registerSettingsObserver() {
        settingsObserver = new SettingsObserver(new Handler(), this);
        try {
            context.getApplicationContext().getContentResolver()
                    .registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        } catch (final Exception ignored) {
        }
    }

    /**
     * Reads STREAM_MUSIC volume, notifies only when it differs from lastVolume, and always stores
     * it. Example: lastVolume 5 and volume 7 calls the listener with 7 and stores 7; a second call
     * at 7 does nothing. Any exception, such as a missing listener target, is printed and skipped.
     */
    private void checkVolume() {
        try {
            final AudioManager audioManager =
                    (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volumeListener != null && isVolumeChanged(volume)) {
                volumeListener.onVolumeChangePorcess(volume);
            }
            lastVolume = volume;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isVolumeChanged(final int volume) {
        return lastVolume != volume;
    }

    /**
     * 进入播放流程
     */
    private void enterPlayerStep(int step) {
        // Step numbers map to one action each and unknown numbers are ignored. requestAd (1) stops
        // the timer requestSource (0) started and requestVideo (3) stops the one requestUrl (2)
        // started, so those pairs must run in that order; 8 and 9 are the live source and live
        // video requests.
        Logger2.info(TAG, "enterPlayerStep:" + step, true);
        switch (step) {
            case 0:
                System.out.println("pvs enterPlayerStep controlGetSource ");
                requestSource();
                break;
            case 1:
                requestAd();
                break;
            case 2:
                requestUrl();
                break;
            case 3:
                requestVideo();
                break;

            case 4:
                startAsyncDefinitionChange();
                break;
            case 5:
                startAsyncVideoDefinitionChange();
                break;

            case 6:
                startUrlDefinitionChange();
                break;
            case 7:
                notifyAdComplete();
                break;
            case 8:
                requestLiveSource();
                break;
            case 9:
                requestLiveVideo();
                break;
            case 10:
                pause();
                break;
            case 11:
                handleVideoCompletion();
                break;
            default:
                break;
        }
    }

    /**
     * Called through step 7. Switches contentType to 2, which makes play(), pause(), stop() and
     * isPlaying() address the video player instead of the ad player.
     */
    private void notifyAdComplete() {
        Logger2.info(TAG, "controlAdCompleteNotify", true);
        if (playerData == null) {
            return;
        }
        playerData.contentType = 2;
        // Live playback goes straight to the live video request instead of waiting on prepare
        // state.
        if (playerData.liveMode) {
            enterPlayerStep(9);
        } else {
            System.out.println("isVideoPrepare  controlAdCompleteNotify  " + playerData.videoPrepared + " isback " + playerData.returnedFromAd);
            // If the video already prepared while the ad ran, onVideoPrepared skipped its
            // notification because adComplete was false, so it is sent here instead.
            if (playerData.videoPrepared) {
                playerData.waitingPrepare = false;
                // A return from the ad player in preview mode skips both the prepare notification
                // and the automatic play.
                if (!(playerData.returnedFromAd && playerData.preview)) {
                    if (videoListener != null) {
                        videoListener.onVideoPrepare();
                        VideoSDKReport.getInstance().reportPrepare(true);

                        // Timer 5 was started by requestSource, so its cost here is the
                        // source-request-to-prepare time.
                        playerData.stopTimer(5);
                        Logger2.info(TAG, "controlAdCompleteNotify:" + "一层到prepare耗时---：" + String.valueOf(playerData.getCost(5)) + "ms", true);
                    }

                    // Auto-play only when ads were enabled and no definition change is under way;
                    // timers 3 and 8 started here are stopped by onInfoEvent on info 3 and info 9.
                    if (playerData.adEnabled) {
                        if (playerView != null && playerView.getVideoPlayer() != null && !playerView.getVideoPlayer().getIsChangeDefinition()) {
                            play();
                            Logger2.info(TAG, "controlAdCompleteNotify():play", true);

                            playerData.startTimer(3, 8);
                        }
                    }
                }
            } else {
                // Not prepared yet: records that prepare is still awaited and sets status 5
                // instead of playing.
                playerData.waitingPrepare = true;
                playerData.setPlayStatus(5);
            }
        }
    }

    /**
     * 开始异步切换清晰度
     */
    private void startAsyncDefinitionChange() {
        // Switches to the definition changeDefinition stored in playerData.currentDefinition; used
        // when the player supports async source change.
        Logger2.info(TAG, "controlAsyncChangeDefination", true);
        if (definitionSwitcher != null) {
            definitionSwitcher.switchDefinition(playerData.currentDefinition);
        }
    }

    /**
     * 开始异步切换视频内容时，再次进行播放清晰度处理
     */
    private void startAsyncVideoDefinitionChange() {
        // Uses playerData.videoDefinition, which is separate from the currentDefinition used by
        // steps 4 and 6.
        Logger2.info(TAG, "controlAsyncVideoChangeDefination", true);
        if (videoLoader != null) {
            videoLoader.changeDefinition(playerData.videoDefinition);
        }
    }

    /**
     * 开始URL切换清晰度
     */
    private void startUrlDefinitionChange() {
        // Used when the player cannot change source asynchronously; the URL loader also receives
        // whether the current play type allows switching.
        Logger2.info(TAG, "controlUrlChangeDefination", true);
        if (urlLoader != null) {
            urlLoader.changeDefinition(isPlayModeSupported(), playerData.currentDefinition);
        }
    }

    /**
     * 切换清晰度支持播放源类型
     *
     * @return 是否支持
     */
    private boolean isPlayModeSupported() {
        // Matching is case-insensitive, so "VOD" and "vod" both read AppConfig's vod flag; a null
        // or unknown play type yields false.
        if ("vod".equalsIgnoreCase(playType)) {
            return AppConfig.supportVodDefinitionSwitch();
        } else if ("card".equalsIgnoreCase(playType)) {
            return AppConfig.supportCardDefinitionSwitch();
        } else if ("immersion".equalsIgnoreCase(playType)) {
            return AppConfig.supportImmersionDefinitionSwitch();
        } else if ("detail".equalsIgnoreCase(playType)) {
            return AppConfig.supportDetailDefinitionSwitch();
        }
        return false;
    }

    /**
     * 请求第一层片源数据
     */
    private void requestSource() {
        // Resets startTime and starts timers 0, 5 and 6: 0 ends in requestAd, 5 at prepare
        // notification and 6 at info 3 in onInfoEvent. playerData must exist, so this needs
        // init().
        startTime = System.currentTimeMillis();
        Logger2.info(TAG, "controlGetSource", true);
        playerData.startTimer(0, 5, 6);
        new TraceReport.ReportBuilder().enabled(true).className(getClass().getSimpleName()).method("controlGetSource").type("01").abTest(AbTestManager.getInstance().groupId).build().send();

        if (sourceLoader != null) {
            sourceLoader.requestSource(context, videoId, "");
        }
    }

    /**
     * 请求第一层片源数据
     */
    private void requestLiveSource() {
        // Unlike requestSource it starts no PlayData timers, so live playback has no per-stage
        // costs from this point.
        Logger2.info(TAG, "controlLiveGetSource", true);
        startTime = System.currentTimeMillis();
        new TraceReport.ReportBuilder()
                .enabled(true).className(getClass().getSimpleName())
                .method("controlLiveGetSource")
                .type("01")
                .abTest(AbTestManager.getInstance().groupId)
                .build().send();

        if (liveSourceLoader != null) {
            liveSourceLoader.requestSource(liveUrl, sourceTag);
        }
    }

    /**
     * 请求第二层广告数据
     */
    private void requestAd() {
        // Closes the source stage: the elapsed time since requestSource becomes
        // PlayTiming.sourceCost, timer 0 stops and timer 4 starts, and onVideoRenderStart later
        // reads timer 4 as the ad cost.
        PlayTiming.sourceCost = System.currentTimeMillis() - startTime;
        Logger2.info(TAG, "controlGetAd", true);
        playerData.stopTimer(0);
        playerData.startTimer(4);

        Logger2.info(TAG, "请求一层耗时--------------：" + String.valueOf(playerData.getCost(0)) + "ms", true);

        if (adLoader != null) {
            adLoader.loadAd();
        }
    }

    /**
     * 请求直播视频数据
     */
    private void requestLiveVideo() {
        // Only resets startTime, so PlayTiming.videoCost in onVideoPrepared measures from this
        // live request.
        Logger2.info(TAG, "controlLiveGetVideo", true);
        startTime = System.currentTimeMillis();

        if (liveVideoLoader != null) {
            liveVideoLoader.requestVideo();
        }
    }

    /**
     * 请求第二层视频数据
     */
    private void requestUrl() {
        // Timer 1 is stopped in requestVideo and reported as the URL cost; the retry path in
        // doErrorRetry also comes through here.
        Logger2.info(TAG, "controlGetUrl", true);
        startTime = System.currentTimeMillis();
        playerData.startTimer(1);

        if (urlLoader != null) {
            urlLoader.requestUrl();
        }
    }

    /**
     * 请求第三层视频数据
     */
    private void requestVideo() {
        // When the URL stage was skipped, urlCost is set to -1 so the start-cost report shows no
        // URL time instead of a stale interval.
        if (playerData.urlSkipped) {
            PlayTiming.urlCost = -1L;
        } else {
            PlayTiming.urlCost = System.currentTimeMillis() - startTime;
        }
        // Restarting startTime here makes PlayTiming.videoCost in onVideoPrepared cover only the
        // video stage.
        startTime = System.currentTimeMillis();
        Logger2.info(TAG, "controlGetVideo", true);
        playerData.stopTimer(1);
        playerData.startTimer(2);
        Logger2.info(TAG, "请求二层耗时--------------：" + String.valueOf(playerData.getCost(1)) + "ms,------重试次数：" + playerData.retryCount, true);

        if (videoLoader != null) {
            videoLoader.requestVideo();
        }
    }

    /**
     * 设置播放器监听
     */
    private void bindPlayerListeners() {
        // Called by every start method, so each new playback replaces all player listeners. Each
        // listener reaches this controller through control.get() and does nothing when that
        // returns null. The tick listener fires every 1000 ms.
        if (playerView == null || playerView.getVideoPlayer() == null) {
            return;
        }

        Logger2.info(TAG, "initVideoLinstener", true);
        playerView.getVideoPlayer().setOnStartListener(new StartListener(this));
        playerView.getVideoPlayer().setOnPauseListener(new PauseListener(this));
        playerView.getVideoPlayer().setOnPreparedListener(new PreparedListener(this));
        playerView.getVideoPlayer().setOnErrorListener(new ErrorListener(this));
        playerView.getVideoPlayer().setOnCompletionListener(new CompletionListener(this));
        playerView.getVideoPlayer().setOnBufferListener(new BufferListener(this));
        playerView.getVideoPlayer().setOnSeekCompleteListener(new SeekCompleteListener(this));
        playerView.getVideoPlayer().setOnInfoListener(new InfoListener(this));
        playerView.getVideoPlayer().setOnEventInfoListener(new EventInfoListener(this));
        playerView.getVideoPlayer().setOnTickListener(new TickListener(this), 1000);
        playerView.getVideoPlayer().setOnWarningListener(new WarningListener(this));
        playerView.getVideoPlayer().setOnChangeSourceListener(new ChangeSourceListener(this));
        playerView.getVideoPlayer().setOnNetStatusChangedListener(new NetStatusListener(this));
        playerView.getVideoPlayer().setOnUpdateStatusListener(new UpdateStatusListener(this));
        playerView.getVideoPlayer().setOnVideoSizeChangedListener(new VideoSizeListener(this));
        playerView.getVideoPlayer().setOnSubtitlesCallback(new SubtitleCallbackListener(this));

        // 广告播放监听
        adLoader.setAdUpdateStatusListener(new AdUpdateListener(this));
    }

    /**
     * Seek完成回调
     */
    private void handleSeekComplete() {
        // Seeks before the first frame are ignored; after it this only logs.
        if (!playerData.firstFrameShown || playerView == null || playerView.getVideoPlayer() == null) {
            return;
        }
        Logger2.info(TAG, "onSeekComplete():play", true);
    }

    /**
     * 从片源数据中查找跳结束点信息
     */
    private PlayerAuthDataEntity.PointEntity findEndPoint() {
        // Returns the first point with pointType 2, which jumpInPlay and jumpBeforePlay treat as
        // the end point; null when the list is missing or has none.
        if (playerData.pointList == null) {
            return null;
        }
        PlayerAuthDataEntity.PointEntity entity = null;
        for (PlayerAuthDataEntity.PointEntity item : playerData.pointList) {
            if (item.pointType == 2) {
                entity = item;
                break;
            }
        }
        return entity;
    }

    /**
     * 从片源数据中查找跳开始点信息
     */
    private PlayerAuthDataEntity.PointEntity findStartPoint() {
        // Returns the first point with pointType 1, the start point used by jumpBeforePlay; null
        // when the list is missing or has none.
        if (playerData.pointList == null) {
            return null;
        }
        PlayerAuthDataEntity.PointEntity entity = null;
        for (PlayerAuthDataEntity.PointEntity item : playerData.pointList) {
            if (item.pointType == 1) {
                entity = item;
                break;
            }
        }
        return entity;
    }

    /**
     * 正片播放结束处理
     */
    private void handleVideoContentComplete() {
        // While an ad player exists and content is not yet marked complete, completion is handed
        // to the ad player and returnedFromAd is set, which notifyAdComplete reads to skip the
        // prepare notification in preview mode. Otherwise playback finishes at once.
        if (playerData.adPlayer != null && !playerData.contentCompleted) {
            playerData.returnedFromAd = true;
            Logger2.info(TAG, "videoContentCompletes  ", true);
            playerData.adPlayer.onContentComplete();
        } else {
            handleVideoCompletion();
        }
    }

    /**
     * 影片播放结束回调
     */
    private void handleVideoCompletion() {
        // Also reached directly through step 11; sets status 11 before telling the listener.
        Logger2.info(TAG, "onVideoCompletion", true);
        playerData.setPlayStatus(11);
        if (videoListener != null) {
            videoListener.onVideoComplete();
        }
    }

    /**
     * 开始播放后回调
     */
    private void handleVideoStart() {
        // Sets status 8, which pause() looks for before switching to 9.
        // onVideoStartPlayering(false) is sent only after the first frame, since
        // onVideoRenderStart sends the first-frame notice itself.
        Logger2.info(TAG, "onVideoStart", true);
        playerData.setPlayStatus(8);
        if (playerData != null) {
            playerData.onStarted();
        }
        if (videoListener != null && playerData != null) {
            if (playerData.firstFrameShown) {
                videoListener.onVideoStartPlayering(false);
            }
        }
    }

    /**
     * 暂停后回调
     */
    private void handleVideoPause() {
        // Lets PlayData record the pause; pause timing for the render cost is handled in pause().
        Logger2.info(TAG, "onVideoPause", true);
        if (playerData != null) {
            playerData.onPaused();
        }
    }

    /**
     * 开启安全flag，禁止截屏，录屏，后台预览
     */
    private void enableSecureFlag() {
        // Called from onVideoPrepared when authData.hdcp is 1; the window part needs setActivity()
        // beforehand, otherwise only the player is marked secure.
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().setSecure(true);
        }
    }

    /**
     * 取消安全flag
     */
    private void disableSecureFlag() {
        // Called from release(); clears both the window flag and the player's secure mode.
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().setSecure(false);
        }
    }

    /**
     * Called at first render when subtitles are enabled; creates the SubtitleManager on first use
     * and hands it the current PlayData and subtitle info.
     */
    private void refreshSubtitle() {
        if (playerData == null) {
            return;
        }
        if (subtitleManager == null) {
            subtitleManager = new SubtitleManager(subtitleCallback);
        }
        subtitleManager.setPlayData(playerData);
        subtitleManager.setSubtitleInfo(playerData.subtitleInfo);
    }

    /**
     * Forwards buffer events: the update string goes to onVideoLoading, percent to onBuffering2,
     * and start and end codes to the buffer handlers.
     */
    public static class BufferListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnBufferListener {

        public BufferListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onBufferUpdate(String s) {
            if (control.get() != null) {
                VideoPlayerControl.dispatchLoading(control.get(), s);
            }
        }

        @Override
        public void onBuffering(int percent) {
            if (control.get() != null) {
                control.get().onBuffering2(percent);
            }
        }

        @Override
        public void onEndBuffer(int code) {
            if (control.get() != null) {
                VideoPlayerControl.dispatchEndBuffer(control.get(), code);
            }
        }

        @Override
        public void onStartBuffer(int code) {
            if (control.get() != null) {
                VideoPlayerControl.dispatchStartBuffer(control.get(), code);
            }
        }
    }

    /**
     * Passes network changes to onNetStatusChanged, which may pause and later resume playback.
     */
    public static class NetStatusListener extends PlayerListenerBase<VideoPlayerControl> implements NetStatusCallback {
        public NetStatusListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onNetStatusChanged(boolean isMobile, boolean statusChanged) {
            Logger2.info(TAG, "onNetStatusChanged-------->control:" + control, true);
            if (control.get() != null) {
                VideoPlayerControl.dispatchNetStatus(control.get(), isMobile, statusChanged);
            }
        }
    }

    /**
     * Forwards the new video size straight to the video listener, if one is set.
     */
    public static class VideoSizeListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnVideoSizeChangedListener {
        public VideoSizeListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (control.get() != null && VideoPlayerControl.getVideoListener(control.get()) != null) {
                VideoPlayerControl.getVideoListener(control.get()).onVideoSizeChanged(width, height);
            }
        }
    }

    /**
     * Forwards only updated statuses that are not ad-complete; the videoListener check guards
     * onPlayStatusUpdate, which calls the listener without a null test.
     */
    public static class UpdateStatusListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnUpdateStatusListener {

        public UpdateStatusListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onUpdateStatus(boolean isPlaying, boolean isUpdated, boolean isAdComplete) {
            if (control.get() == null || VideoPlayerControl.getVideoListener(control.get()) == null) {
                return;
            }
            if (isUpdated && !isAdComplete) {
                VideoPlayerControl.dispatchPlayStatus(control.get(), isPlaying);
            }
        }
    }

    /**
     * Change-source failure, info and success go to onDefinitionChanged, onDefinitionChanging and
     * onDefinitionReset; the two indices are passed on in the same positions they arrive in.
     */
    public static class ChangeSourceListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnChangeSourceListener {

        public ChangeSourceListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onChangeSourceFailed(String HdDefinition, int currentIndex, int lastIndex) {
            if (control.get() != null) {
                VideoPlayerControl.dispatchDefinitionChanged(control.get(), HdDefinition, currentIndex, lastIndex);
            }
        }

        @Override
        public void onChangeSourceInfo(String HdDefinition, int Index, int extra) {
            if (control.get() != null) {
                VideoPlayerControl.dispatchDefinitionChanging(control.get(), HdDefinition, Index, extra);
            }
        }

        @Override
        public void onChangeSourceSuccess(String HdDefinition, int currentIndex, int lastIndex) {
            if (control.get() != null) {
                VideoPlayerControl.dispatchDefinitionReset(control.get(), HdDefinition, currentIndex, lastIndex);
            }
        }
    }

    /**
     * Tells the switcher the change failed and notifies the listener; any exception from that
     * call, including one from an unset videoListener, is sent as a trace report with its stack
     * trace instead of being thrown.
     */
    private void onDefinitionChanged(String res, int last, int cur) {
        if (definitionSwitcher != null) {
            definitionSwitcher.onChangeFailed(last, cur);
        }
        try {
            videoListener.onVideoDefinitionChanged("0103");
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);
            new TraceReport.ReportBuilder()
                    .enabled(true).className(this.getClass().getSimpleName())
                    .type("01").abTest(AbTestManager.getInstance().groupId)
                    .param("exception:", stackTraceString)
                    .build().send();
        }
    }

    /**
     * Success path: the switcher records the new source and the listener gets result "0000";
     * exceptions are reported the same way as in onDefinitionChanged.
     */
    private void onDefinitionReset(String res, int last, int cur) {
        if (definitionSwitcher != null) {
            definitionSwitcher.onChangeSuccess(res, last, cur);
        }
        try {
            videoListener.onVideoDefinitionChanged("0000");
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);
            new TraceReport.ReportBuilder()
                    .enabled(true).className(this.getClass().getSimpleName())
                    .type("01").abTest(AbTestManager.getInstance().groupId)
                    .param("exception:", stackTraceString)
                    .build().send();
        }
    }

    /**
     * Event info goes to onInfoEvent, which stops stage timers on info 3 and 9.
     */
    public static class EventInfoListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.onEventInfoListener {

        public EventInfoListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onInfo(int info, int extra) {
            if (control.get() == null) {
                return;
            }
            Logger2.info(TAG, "info:" + info, true);
            VideoPlayerControl.dispatchPlayerInfo(control.get(), info, extra);
        }
    }

    /**
     * Player info goes to onPlayerInfo; always returns false whether or not the controller is
     * still present.
     */
    public static class InfoListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnInfoListener {

        public InfoListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public boolean onInfo(int what, int extra) {
            if (control.get() == null) {
                return false;
            }
            VideoPlayerControl.dispatchInfo(control.get(), what, extra);
            return false;
        }
    }

    /**
     * Forwards seek completion to handleSeekComplete, which only logs after the first frame.
     */
    public static class SeekCompleteListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnSeekCompleteListener {

        public SeekCompleteListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onSeekComplete() {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchSeekComplete(control.get());
        }
    }

    /**
     * Completion codes go to onCompletion2, which sends some non-zero codes into the error path.
     */
    public static class CompletionListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnCompletionListener {
        public CompletionListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onCompletion(int i, int b) {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchCompletion(control.get(), i, b);
        }
    }

    /**
     * Warnings only reach the log; TS skips are also counted in VideoSDKReport before dispatch.
     */
    public static class WarningListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnWarningListener {
        public WarningListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onWarning(int what, String str, String ext) {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchWarning(control.get(), what, str, ext);
        }

        @Override
        public void onTsSkip(String url, int duration, int index) {
            if (control.get() == null) {
                return;
            }
            VideoSDKReport.getInstance().onTsSkip(url, duration, index);
            VideoPlayerControl.dispatchTsSkip(control.get(), url, duration, index);
        }
    }

    public static class StartListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnStartListener {
        public StartListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onStart() {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchStart(control.get());
        }
    }

    public static class PauseListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnPauseListener {
        public PauseListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onPause() {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchPause(control.get());
        }
    }

    /**
     * Every tick reports the player's loading speed and its own current position, not the tick
     * argument, to VideoSDKReport, then runs onVideoTick for jump points and the overrun check.
     */
    public static class TickListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnTickListener {
        public TickListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onTick(int currentPosition, int duration, int tag) {
            if (control.get() == null || VideoPlayerControl.getPlayerView(control.get()) == null || VideoPlayerControl.getPlayerView(control.get()).getVideoPlayer() == null) {
                return;
            }
            VideoSDKReport.getInstance().setLoadingSpeed(String.valueOf(VideoPlayerControl.getPlayerView(control.get()).getVideoPlayer().getLoadingSpeed()));
            VideoSDKReport.getInstance().onTick(VideoPlayerControl.getPlayerView(control.get()).getVideoPlayer().getCurrentPosition(), duration, 1000);
            VideoPlayerControl.dispatchVideoTick(control.get(), VideoPlayerControl.getPlayerView(control.get()).getVideoPlayer(), currentPosition, duration);
        }
    }

    /**
     * Forwards prepare with the view's current video player; the prepare handler decides whether
     * to notify and play.
     */
    public static class PreparedListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnPreparedListener {
        public PreparedListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onPrepared() {
            if (control.get() == null || VideoPlayerControl.getPlayerView(control.get()) == null) {
                return;
            }
            VideoPlayerControl.dispatchPrepared(control.get(), VideoPlayerControl.getPlayerView(control.get()).getVideoPlayer());
        }
    }

    /**
     * Forwards player errors to onVideoError with the current video player; always returns false.
     */
    public static class ErrorListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnErrorListener {
        public ErrorListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public boolean onError(int what, int extra) {
            if (control.get() == null || VideoPlayerControl.getPlayerView(control.get()) == null) {
                return false;
            }
            VideoPlayerControl.dispatchVideoError(control.get(), VideoPlayerControl.getPlayerView(control.get()).getVideoPlayer(), what, extra);
            return false;
        }
    }

    /**
     * Registered on the ad loader; unlike the content listener it also passes statuses flagged as
     * ad complete.
     */
    public static class AdUpdateListener extends PlayerListenerBase<VideoPlayerControl> implements MgtvPlayerListener.AdUpdateStatusListener {
        public AdUpdateListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onUpdateStatus(boolean isPlaying, boolean isUpdated, boolean isAdComplete) {
            if (control.get() == null || VideoPlayerControl.getVideoListener(control.get()) == null) {
                return;
            }
            if (isUpdated) {
                VideoPlayerControl.dispatchAdStatus(control.get(), isPlaying);
            }
        }
    }

    /**
     * Subtitle load results go to the video listener, with an empty string in place of the source.
     */
    public static class SubtitleCallbackListener extends PlayerListenerBase<VideoPlayerControl> implements PlayerListener.OnSubtitleCallback {
        public SubtitleCallbackListener(VideoPlayerControl param) {
            super(param);
        }

        @Override
        public void onError(SubtitleSource subtitleSource) {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchSubtitlesError(control.get(), subtitleSource);
        }

        @Override
        public void onSuccess(SubtitleSource subtitleSource) {
            if (control.get() == null) {
                return;
            }
            VideoPlayerControl.dispatchSubtitlesSuccess(control.get(), subtitleSource);
        }
    }

    /**
     * Ad views tagged "adsdk" never report. With the auth router, the video step is retried after
     * clearing m3u8 while retryIndex is below maxRetry; at equality a final error is sent. Example
     * maxRetry 2: errors one and two retry step 3, error three is final and later ones return
     * silently. Without it, remote playback retries through doErrorRetry, local live playback maps
     * codes to 1401xx categories, and other local playback maps to 150502 or 150599.
     */
    private void onVideoError(ImgoPlayerView playerView, int what, int extra) {
        Logger2.error(TAG, "onVideoError:" + what + ",extra:" + extra, true);
        // 广告请求不报错
        if (playerView != null && playerView.getTag().equals("adsdk")) {
            return;
        }

        // A failure during a definition switch is also reported as a definition-change result.
        if (playerData.definitionChanging) {
            if (videoListener != null) {
                videoListener.onVideoDefinitionChanged("0103");
            }
        }

        if (playerData.useAuthRouter) {
            PlayerAuthRouterEntity entity = playerData.authRouter;
            if (entity != null) {
                if (playerData.retryIndex < playerData.maxRetry) {
                    playerData.retryIndex++;
                    entity.m3u8 = null;
                    enterPlayerStep(3);
                    VideoSDKReport.getInstance().reportError("1", "140104_" + what);
                    return;
                } else if (playerData.retryIndex == playerData.maxRetry) {
                    doErrorRetry(what, extra, true);
                }
                return;
            }
        }

        // Remote playback: retryIndex is raised before doErrorRetry so the first retry sees 1 and
        // starts a fresh server list.
        if (!playerData.localPlay) {
            if (what == 500005) {
                // Code 500005 also makes the switcher reset its source before the retry.
                definitionSwitcher.resetSource();
            }
            if (playerData.retryIndex < playerData.maxRetry) {
                playerData.retryIndex++;
                doErrorRetry(what, extra, false);
            } else if (playerData.retryIndex == playerData.maxRetry) {
                doErrorRetry(what, extra, true);
            }
        } else if (playerData.liveMode) {
            if (what == 400410 || what == 400416) {
                if (errorListener != null) {
                    errorListener.onError("140100_" + what);
                }
                VideoSDKReport.getInstance().reportError("2", "140100_" + what);
                return;
            }
            switch (what) {
                case 100001:
                case 100002:
                case 100003:
                case 100004:
                    if (errorListener != null) {
                        errorListener.onError("140102_" + what);
                    }
                    VideoSDKReport.getInstance().reportError("2", "140102_" + what);
                    break;
                case 200001:
                case 200002:
                case 200003:
                    if (errorListener != null) {
                        errorListener.onError("140101_" + what);
                    }
                    VideoSDKReport.getInstance().reportError("2", "140101_" + what);
                    break;
                case 300001:
                case 300002:
                case 300003:
                case 300004:
                case 400400:
                case 400401:
                case 400402:
                case 400403:
                case 400404:
                case 400407:
                case 400408:
                case 400499:
                case 400500:
                case 400501:
                case 400502:
                case 400503:
                case 400504:
                case 400599:
                case 400600:
                case 400601:
                case 400602:
                    if (errorListener != null) {
                        errorListener.onError("140100_" + what);
                    }
                    VideoSDKReport.getInstance().reportError("2", "140100_" + what);
                    break;
                default:
                    if (errorListener != null) {
                        errorListener.onError("140103_" + what);
                    }
                    VideoSDKReport.getInstance().reportError("2", "140103_" + what);
                    break;
            }
        } else {
            // Local non-live playback: 7000011 maps to 150502, every other code to 150599.
            if (what == 7000011) {
                if (errorListener != null) {
                    errorListener.onError("150502_" + what);
                }
                VideoSDKReport.getInstance().reportError("1", "150502_" + what);
            } else {
                if (errorListener != null) {
                    errorListener.onError("150599_" + what);
                }
                VideoSDKReport.getInstance().reportError("1", "150599_" + what);
            }
        }
    }

    /**
     * f false means another attempt: record the failing server, re-request, report a retry error.
     * f true means final: clear the server list and send, then clear, the final error. In both
     * cases the code is classified and reported after, but errorListener hears only final errors,
     * always with prefix 140105.
     */
    private void doErrorRetry(int what, int extra, boolean f) {
        Logger2.error(TAG, "doErrorRetry", true);
        VideoSDKReport.getInstance().setRetry(true);

        if (!f) {
            String url = playerData.playUrl;
            if (url != null) {
                int index = url.indexOf("//");
                if (index >= 0 && (index + 2 < url.length()) && (url = url.substring(index + 2, url.length())) != null) {
                    index = url.indexOf("/");
                    if (index >= 0) {
                        url = url.substring(0, index);
                    }
                }

                // The first retry starts the list, e.g. "&svrip=a.b"; later retries append, e.g.
                // "&svrip=a.b,c.d", and the whole list goes to VideoSDKReport below.
                if (playerData.retryIndex == 1) {
                    playerData.svrList = "&svrip=" + url;
                } else {
                    playerData.svrList = playerData.svrList + "," + url;
                }
            }

            if (playerView.getVideoPlayer() != null) {
                // Errors after the first frame are marked with error stage 3.
                if (!playerView.getVideoPlayer().isBeforeFirstFrame()) {
                    VideoSDKReport.getInstance().setErrorStage(3);
                }
            }

            playerData.reportParams.setLastErrorCodeExtra(extra);
            // Codes 30030 to 30032 restart from the source request with sourceRetry set; every
            // other code re-requests only the URL.
            if (what == 30030 || what == 30031 || what == 30032) {
                System.out.println("pvs doErrorRetry controlGetSource ");
                playerData.sourceRetry = true;
                requestSource();
            } else {
                requestUrl();
            }
            VideoSDKReport.getInstance().setServerIps(playerData.svrList);
            VideoSDKReport.getInstance().onRetryError(what, extra);
        } else {
            playerData.svrList = "";
            VideoSDKReport.getInstance().setServerIps("");
            VideoSDKReport.getInstance().onFinalError(what, extra);
            VideoSDKReport.getInstance().sendError();
            VideoSDKReport.getInstance().clearError();
        }

        // Codes 400410 and 400416 are reported with prefix 140100 and end here, skipping the
        // switch.
        if (what == 400410 || what == 400416) {
            if (errorListener != null && f) {
                errorListener.onError("140105_" + what);
            }
            VideoSDKReport.getInstance().reportError("2", "140100_" + what);
            return;
        }
        // Report prefixes follow the code family, 140102, 140101, 140100 or 140103, as in
        // onVideoError. Example: a retry of 100002 reports ("2", "140102_100002") without a
        // listener call, and a final one also calls onError("140105_100002").
        switch (what) {
            case 100001:
            case 100002:
            case 100003:
            case 100004:
                if (errorListener != null && f) {
                    errorListener.onError("140105_" + what);
                }
                VideoSDKReport.getInstance().reportError("2", "140102_" + what);
                break;
            case 200001:
            case 200002:
            case 200003:
                if (errorListener != null && f) {
                    errorListener.onError("140105_" + what);
                }
                VideoSDKReport.getInstance().reportError("2", "140101_" + what);
                break;
            case 300001:
            case 300002:
            case 300003:
            case 300004:
            case 400400:
            case 400401:
            case 400402:
            case 400403:
            case 400404:
            case 400407:
            case 400408:
            case 400499:
            case 400500:
            case 400501:
            case 400502:
            case 400503:
            case 400504:
            case 400599:
            case 400600:
            case 400601:
            case 400602:
                if (errorListener != null && f) {
                    errorListener.onError("140105_" + what);
                }
                VideoSDKReport.getInstance().reportError("2", "140100_" + what);
                break;
            default:
                if (errorListener != null && f) {
                    errorListener.onError("140105_" + what);
                }
                VideoSDKReport.getInstance().reportError("2", "140103_" + what);
                break;
        }
    }


    /**
     * A switch to a non-mobile connection is ignored, and so is any change before the first frame.
     * Status 2 saves the position and pauses. pendingResume then records whether playback was
     * running and had not been stopped, so a later status 0 or 1 resumes only playback this
     * method paused. Local
     * playback is never paused here.
     */
    private void onNetStatusChanged(final boolean isMobile, final boolean statusChanged) {
        if (statusChanged && !isMobile) {
            return;
        }
        // The network type decides the action; types other than 0, 1 and 2 change nothing.
        int status = NetworkUtil.getNetworkType();
        if (playerView != null && playerView.getVideoPlayer() != null) {
            // 视频起播之前网络改变不做任何操作
            if (playerView.getVideoPlayer().isBeforeFirstFrame()) {
                return;
            }
            if (playerData != null && !playerData.localPlay) {
                if (status == 2) {
                    PlayerUtils.savePosition(playerData.videoId, playerView.getVideoPlayer().getCurrentPosition());
                    boolean wasPlaying = playerView.getVideoPlayer().isPlaying();
                    pause();
                    // wasPlaying is read before pause(), which stops playback, so the flag
                    // reflects the state before this method acted; stopped keeps a caller's stop
                    // from being undone by a later resume.
                    pendingResume = !stopped && wasPlaying;
                    if (errorListener != null) {
                        errorListener.onError("140100");
                    }
                    VideoSDKReport.getInstance().reportError("1", "140100");
                } else if (status == 1 || status == 0) {
                    if (pendingResume) {
                        pendingResume = false;
                        play();
                    }
                }
            }
        }
    }

    /**
     * Runs on every on-demand tick. Skipped in preview, when jumping is off, or when position or
     * duration is invalid. Near the end point, within one second either side of pointStart, the
     * view is reset and its record point removed. Example: pointStart 1200 and position 1199500 ms
     * gives second 1199, inside 1199 to 1201.
     */
    private void jumpInPlay(ImgoPlayerView playerView) {
        Logger2.debug(TAG, "jumpInPlay", true);
        if (playerView == null || playerData.preview || !playerData.jumpEnabled) {
            return;
        }
        int position = playerView.getCurrentPosition();
        int duration = playerView.getDuration();
        if (position < 0 || duration <= 0 || position > duration) {
            return;
        }
        PlayerAuthDataEntity.PointEntity pointEntity = findEndPoint();
        if (pointEntity == null) {
            return;
        }
        // pointStart is in seconds and duration in milliseconds, so an end point at or after the
        // last whole second is ignored.
        if (pointEntity.pointStart >= (duration / 1000)) {
            return;
        }
        int second = position / 1000;
        if (second >= pointEntity.pointStart - 1 && second <= pointEntity.pointStart + 1) {
            playerView.reset(false);
            playerData.completeWithError = false;
            playerView.removeRecordPoint();
        }
    }

    private void onVideoWarning(int what, String str, String ext) {
        Logger2.warn(TAG, "onVideoWarning------>what:" + what, true);
    }

    private void onTsSkip2(final String url, final int index, final int duration) {
        Logger2.info(TAG, "onVideoTsSkip", true);
    }

    /**
     * Reports the completion and the last loading speed, and ends play stats. Any non-zero code
     * marks completeWithError; codes 30020 and 30030 to 30032 go through onVideoError, where 30030
     * to 30032 restart from the source request on retry. Everything else, including 0, is normal
     * completion.
     */
    private void onCompletion2(int i, int b) {
        VideoSDKReport.getInstance().setLoadingSpeed(String.valueOf(playerView.getVideoPlayer().getLoadingSpeed()));
        VideoSDKReport.getInstance().onCompletion(i, b);
        PlayStatsReporter.reportEndPlay(context);
        if (i != 0) {
            playerData.completeWithError = true;
        }
        if (i == 30020 || i == 30030 || i == 30031 || i == 30032) {
            onVideoError(playerView.getVideoPlayer(), i, b);
        } else {
            handleVideoContentComplete();
        }
    }

    /**
     * Info 3 stops timers 3 and 6 and, unless a definition change is under way, reports the first
     * frame; info 9 stops timer 8. Timer 6 ran from requestSource, so it measures source request
     * to first frame.
     */
    private void onInfoEvent(int i, int b) {
        if (i != 3) {
            if (i == 9) {
                playerData.stopTimer(8);
            }
        } else {
            playerData.stopTimer(3, 6);
            if (videoListener != null) {
                if (playerView != null && playerView.getVideoPlayer() != null && !playerView.getVideoPlayer().getIsChangeDefinition()) {
                    videoListener.OnVideoFirstFrame();
                }
            }
        }
    }

    /**
     * Drops notifications that repeat the current state. On a stop, stopPending turns the next
     * not-playing update into onVideoStopped, once, instead of onVideoPaused. Calls videoListener
     * without a null check, which UpdateStatusListener guards.
     */
    private void onPlayStatusUpdate(final boolean isPlaying) {
        Logger2.info(TAG, "onUpdateStatus:isPlaying1 " + isPlaying + "; isStarted:" + started, true);
        if (started == isPlaying) {
            Logger2.info(TAG, "onUpdateStatus:return", true);
            return;
        }

        if (isPlaying) {
            started = true;
            videoListener.onVideoStarted();
        } else {
            started = false;
            if (stopPending) {
                stopPending = false;
                videoListener.onVideoStopped();
            } else {
                videoListener.onVideoPaused();
            }
        }
    }

    /**
     * Ad start sets status 3; ad stop notifies only when stop() is pending, so an ad merely
     * pausing raises no callback.
     */
    private void onAdStatusUpdate(boolean isStarted) {
        Logger2.info(TAG, "onUpdateStatus:isPlaying" + isStarted + "; isAdStarted:" + adStarted, true);
        if (adStarted == isStarted) {
            Logger2.info(TAG, "onUpdateStatus:return", true);
            return;
        }
        if (isStarted) {
            adStarted = true;
            playerData.setPlayStatus(3);
        } else {
            adStarted = false;
            if (stopPending) {
                stopPending = false;
                videoListener.onVideoStopped();
            }
        }
    }

    /**
     * Status 7 is only set after the first frame, so initial loading does not look like a mid-play
     * stall.
     */
    private void onVideoStartBuffer(int result) {
        Logger2.info(TAG, "onVideoStartBuffer-------->type:" + result, true);
        if (playerData.firstFrameShown) {
            playerData.setPlayStatus(7);
        }
        VideoSDKReport.getInstance().onStartBuffer(result);
    }

    /**
     * Public so BufferListener can call it directly; forwards the percentage unchanged.
     */
    public void onBuffering2(int progress) {
        if (videoListener != null) {
            videoListener.onBuffering(progress);
        }
    }

    /**
     * Status becomes 8 unless the user paused, in which case it becomes 9, but an ad's status 3 is
     * left alone. loadingSpeed ends at -1, so the next onVideoLoading sees a change unless the
     * player itself reports -1.
     */
    private void onVideoEndBuffer(int result) {
        Logger2.info(TAG, "onVideoEndBuffer--------->type:" + result, true);
        playerData.loadingSpeed = 0;
        if (playerView != null && playerView.getVideoPlayer() != null && !playerView.getVideoPlayer().mHandPause) {
            playerData.setPlayStatus(8);
        } else if (playerData.getPlayStatus() != 3) {
            playerData.setPlayStatus(9);
        }
        playerData.loadingSpeed = -1;
        VideoSDKReport.getInstance().onEndBuffer(result);
    }

    /**
     * Skips when the player's speed equals the last one seen, but reports the parsed string
     * argument. A non-numeric string throws and resets loadingSpeed to -1, so the next update is
     * tried again.
     */
    private void onVideoLoading(String loadingSpeed) {
        try {
            if (playerView == null) {
                return;
            }
            if (playerData.loadingSpeed == playerView.getVideoPlayer().getLoadingSpeed()) {
                return;
            }
            playerData.loadingSpeed = playerView.getVideoPlayer().getLoadingSpeed();
            if (videoListener != null) {
                videoListener.onVideoLoading(Integer.parseInt(loadingSpeed));
            }
        } catch (Exception e) {
            playerData.loadingSpeed = -1;
        }
    }

    /**
     * Runs once at first render and is skipped in preview. Without a resume position (isPosPlay
     * false) it seeks to the start point, when jumping is on and 0 < pointStart < duration in
     * seconds. With one, positions in the last three seconds restart from the start point or 0,
     * and positions within one second of the end point jump there.
     */
    private void jumpBeforePlay(ImgoPlayerView playerView) {
        Logger2.info(TAG, "jumpBeforePlay", true);

        if (playerView == null || playerData.preview) {
            return;
        }

        int position = playerView.getCurrentPosition();
        int duration = playerView.getDuration();
        if (position < 0 || duration <= 0 || position > duration) {
            return;
        }

        PlayerAuthDataEntity.PointEntity startEntity = findStartPoint();
        PlayerAuthDataEntity.PointEntity endEntity = findEndPoint();
        if (!playerView.isPosPlay) {
            if (!playerData.jumpEnabled) {
                return;
            }
            // jump before start point
            if (startEntity == null) {
                return;
            }
            int secondStart = startEntity.pointStart;
            if (secondStart <= 0) {
                return;
            }
            if (secondStart >= duration / 1000) {
                return;
            }
            playerView.seekTo(secondStart * 1000);
            return;
        }

        // Example: duration 2700000 ms gives 2700 s, so a saved position of 2698000 ms (second
        // 2698) is at or past 2697 and restarts playback instead of resuming at the end.
        int second = position / 1000;
        if (second >= (duration / 1000 - 3)) {
            if (playerData.jumpEnabled) {
                if (startEntity == null) {
                    return;
                }
                int secondStart = startEntity.pointStart;
                if (secondStart <= 0) {
                    return;
                }
                if (secondStart >= duration / 1000) {
                    return;
                }
                playerView.seekTo(secondStart * 1000);
            } else {
                playerView.seekTo(0);
            }
        } else {
            // jump before end point
            if (endEntity == null) {
                return;
            }
            int secondEnd = endEntity.pointStart;
            // Example: end point 2500 and position 2500400 ms gives second 2500, inside 2499 to
            // 2501, so with a start point present it seeks to 2500000 ms; without one it seeks to
            // 0.
            if (second >= secondEnd - 1 && second <= secondEnd + 1 && playerData.jumpEnabled) {
                if (startEntity != null && secondEnd > 0 && secondEnd < duration / 1000) {
                    playerView.seekTo(secondEnd * 1000);
                } else {
                    playerView.seekTo(0);
                }
            }
        }
    }

    /**
     * Pauses the active player, clears PlayData and cancels pending source and ad requests.
     * contentType and adPlayer are read before resetData() runs. When content was playing,
     * onVideoStopped waits for the status update through stopPending; otherwise it is sent here.
     */
    @Override
    public void stop() {
        Logger2.info(TAG, "stop", true);
        stopped = true;
        boolean playing = playerData != null && playerView != null && playerView.getVideoPlayer() != null ? playerView.getVideoPlayer().isPlaying() : false;
        // Pending first-frame timing is paused so time spent stopped is not counted in the render
        // cost.
        if (!playerData.firstFrameShown && playerData.hasStarted && playerData.adComplete) {
            playerData.pauseTiming();
        }
        if (playerView != null && playerData.contentType == 2) {
            if (playerView.getVideoPlayer() != null) {
                playerData.setPlayStatus(9);
                // Live content is paused when playing but not hidden here. On-demand content is
                // paused when playing, otherwise its loading is halted, and its render view is hidden.
                if (!playerData.liveMode) {
                    if (playing) {
                        playerView.getVideoPlayer().exPause();
                    } else {
                        playerView.getVideoPlayer().pauseLoadData();
                    }
                    playerView.hideRenderView();
                } else if (playing) {
                    playerView.getVideoPlayer().exPause();
                }
            }
        } else if (playerView != null && playerData.contentType == 1 && playerData.adPlayer != null) {
            playerData.adPlayer.pause();
        }

        if (playing) {
            stopPending = true;
        }

        if (playerData != null) {
            System.out.println("isVideoPrepare  stop resetData  ");
            playerData.resetData();
        }
        if (sourceLoader != null) {
            sourceLoader.cancel();
        }
        if (adLoader != null) {
            adLoader.cancel();
        }
        if (!playing && videoListener != null) {
            videoListener.onVideoStopped();
        }
    }

    /**
     * Does nothing unless playEnabled. contentType 2 resumes the video player and reports a resume
     * only if pause() ran earlier; contentType 1 resumes the ad player with status 3. Any other
     * content type plays nothing.
     */
    @Override
    public void play() {
        if (!playerData.playEnabled) {
            return;
        }
        stopped = false;
        Logger2.info(TAG, "play", true);
        if (!playerData.firstFrameShown && playerData.hasStarted && playerData.adComplete) {
            playerData.resumeTiming();
        }
        if (playerView != null && playerData.contentType == 2) {
            if (playerView.getVideoPlayer() != null) {
                if (shouldDelayPlay() && !playerData.delayPlayReady) {
                    playerData.setPlayStatus(14);
                } else {
                    playerView.getVideoPlayer().play();
                    reportResume();
                    Logger2.info(TAG, "play():VideoPlayer.play", true);
                }
            }
        } else if (playerView != null && playerData.contentType == 1 && playerData.adPlayer != null) {
            playerData.setPlayStatus(3);
            playerData.adPlayer.play();
            Logger2.info(TAG, "play():AdPlayer.play", true);
        }
    }

    /**
     * Same as play() but leaves the stopped flag alone; for play type "live" it stops the player
     * and requests the live video again instead of resuming the old stream.
     */
    @Override
    public void play2() {
        if (!playerData.playEnabled) {
            return;
        }
        Logger2.info(TAG, "play", true);
        if (!playerData.firstFrameShown && playerData.hasStarted && playerData.adComplete) {
            playerData.resumeTiming();
        }
        if (playerView != null && playerData.contentType == 2) {
            if (playerView.getVideoPlayer() != null) {
                if (shouldDelayPlay() && !playerData.delayPlayReady) {
                    playerData.setPlayStatus(14);
                } else {
                    if ("live".equals(playType)) {
                        playerView.getVideoPlayer().stop();
                        requestLiveVideo();
                    } else {
                        playerView.getVideoPlayer().play();
                        reportResume();
                    }
                    Logger2.info(TAG, "play():VideoPlayer.play", true);
                }
            }
        } else if (playerView != null && playerData.contentType == 1 && playerData.adPlayer != null) {
            playerData.setPlayStatus(3);
            playerData.adPlayer.play();
            Logger2.info(TAG, "play():AdPlayer.play", true);
        }
    }

    /**
     * First start for a playback: while ads are enabled and not complete, only the ad player is
     * started, and not at all if none exists yet. Otherwise timers 3 and 8 start before the video
     * player plays.
     */
    @Override
    public void start() {
        if (!playerData.playEnabled) {
            return;
        }
        stopped = false;
        Logger2.info(TAG, "start", true);
        if (playerView != null) {
            if (playerData.adEnabled && !playerData.adComplete) {
                if (playerData.adPlayer != null) {
                    playerData.adPlayer.play();
                    playerData.hasStarted = true;
                    Logger2.info(TAG, "start():AdPlayer.play", true);
                }
            } else {
                playerData.startTimer(3, 8);
                if (playerView != null && playerView.getVideoPlayer() != null) {
                    if (shouldDelayPlay() && !playerData.delayPlayReady) {
                        playerData.setPlayStatus(14);
                        return;
                    }
                    playerView.getVideoPlayer().play();
                    playerData.hasStarted = true;
                    reportResume();
                    Logger2.info(TAG, "start():VideoPlayer.play", true);
                }
            }
        }
    }

    /**
     * Tears down in order: container, secure flag, reports, view, PlayData callbacks, ad player,
     * then PlayData, which is reset and recycled but kept, then loaders and the settings observer.
     * Afterwards playerView is null, so view-based calls do nothing, and a new init() is needed
     * before playing again.
     */
    @Override
    public void release() {
        if (orientationContainer != null) {
            orientationContainer.destroy();
        }

        Logger2.info(TAG, "release start", true);
        disableSecureFlag();
        VideoSDKReport.getInstance().onRelease();
        VideoSDKReport.getInstance().resetReport();

        if (playerView != null) {
            Logger2.info(TAG, "release mMgtvPlayerView", true);
            playerView.destory();
            playerView = null;
        }

        if (playerData != null) {
            Logger2.info(TAG, "release mPlayerData", true);
            if (playerData.taskManager != null) {
                playerData.taskManager.setTask((HttpTask) null);
                playerData.taskManager = null;
            }
            playerData.playerCallback = null;
            playerData.errorCallback = null;
            playerData.authCallback = null;
            playerData.statusCallback = null;

            if (playerData.adPlayer != null) {
                playerData.adPlayer.release();
                Logger2.info(TAG, "release PreRollVideoAd", true);
                playerData.adPlayer = null;
            }
            playerData.activity = null;
            System.out.println("isVideoPrepare  release resetData  ");
            playerData.resetData();
            playerData.recycle();
        }

        activity = null;
        sourceLoader = null;
        definitionSwitcher = null;
        urlLoader = null;
        videoLoader = null;
        liveStreamLoader = null;
        adLoader = null;
        videoId = "";
        sourceTag = "";
        // Status 12 is set after recycle() on the same PlayData object.
        if (playerData != null) {
            playerData.setPlayStatus(12);
        }
        if (settingsObserver != null && context != null) {
            context.getApplicationContext().getContentResolver()
                    .unregisterContentObserver(settingsObserver);
            settingsObserver = null;
        }

        Logger2.info(TAG, "release finish", true);
    }

    /**
     * Does nothing until the orientation container exists, which the constructor guarantees.
     */
    @Override
    public void setScreenLocked(boolean lock) {
        if (orientationContainer != null) {
            if (lock) {
                orientationContainer.lockScreen();
            } else {
                orientationContainer.unlockScreen();
            }
        }
    }

    /**
     * Builds a new PlayData whose callback forwards to playerCallback as read at call time, so
     * setPlayerCallback may come later; width and height are 0 without one. Then creates every
     * loader on the shared data and view, disables bookmarks and jumping, sets status 0 and
     * registers the volume observer.
     */
    @Override
    public void init() {
        Logger2.info(TAG, "init", true);
        playerData = new PlayData(new PlayerCallback() {
            @Override
            public void onPlayStatusChange(int playStatus) {
                if (playerCallback != null) {
                    playerCallback.onPlayStatusChange(playStatus);
                }
            }

            @Override
            public int getVideoWidth() {
                if (playerCallback != null) {
                    return playerCallback.getVideoWidth();
                }
                return 0;
            }

            @Override
            public int getVideoHeight() {
                if (playerCallback != null) {
                    return playerCallback.getVideoHeight();
                }
                return 0;
            }
        });

        if (orientationContainer != null) {
            orientationContainer.setOrientationChangeListener(new ScreenOrientationContainer.OnScreenOrientationChangeListener() {

                @Override
                public void onScreenOrientationChange(int orientation) {
                    if (orientationCallback != null) {
                        orientationCallback.onScreenOrientationChange(orientation);
                    }
                }
            });
            // Orientation changes are off until setSupportChangeOrientation(true).
            orientationContainer.setSupportChangeOrientation(false);
        }

        // Each loader gets the same playerData and playerView references, so a state change by one
        // stage is seen by the next.
        playerData.reporter = VideoSDKReport.getInstance();
        playerData.taskManager = new TaskManager(context);

        sourceLoader = new PlayerSourceLoader(context, playerData, playerView);
        sourceLoader.setPlayType(this.playType);
        sourceLoader.setControlCallback(this.controlCallback);
        adLoader = new AdLoader(playerView, playerData);
        adLoader.setPlayType(this.playType);
        adLoader.setControlCallback(this.controlCallback);
        urlLoader = new UrlLoader(this.context, this.playerData, this.playerView);
        urlLoader.setControlCallback(this.controlCallback);
        videoLoader = new VideoLoader(this.context, this.playerData, this.playerView);
        videoLoader.setControlCallback(this.controlCallback);
        definitionSwitcher = new DefinitionSwitcher(this.playerView, this.context, this.playerData);
        definitionSwitcher.setControlCallback(this.controlCallback);
        liveStreamLoader = new PlayerSourceFetcher(this.context, this.playerData, this.playerView);
        liveStreamLoader.setControlCallback(this.controlCallback);
        liveSourceLoader = new LiveSourceLoader(this.context, this.playerData, this.playerView);
        liveSourceLoader.setControlCallback(this.controlCallback);
        liveVideoLoader = new LiveVideoLoader(this.context, this.playerData, this.playerView);
        liveVideoLoader.setControlCallback(this.controlCallback);

        PlayerUtils.setBookmarkEnabled(false);
        setJumpBeforeOrEnd(false);
        playerData.setPlayStatus(0);
        registerSettingsObserver();
    }

    /**
     * The flag is read by jumpInPlay and jumpBeforePlay; before init() only the trace report is
     * sent.
     */
    @Override
    public void setJumpBeforeOrEnd(boolean allow) {
        Logger2.info(TAG, "setJumpBeforeOrEnd", true);
        new TraceReport.ReportBuilder()
                .enabled(true)
                .className(this.getClass().getSimpleName())
                .method("setJumpBeforeOrEnd")
                .type("01")
                .abTest(AbTestManager.getInstance().groupId)
                .build().send();
        if (playerData != null) {
            playerData.jumpEnabled = allow;
        }
    }

    /**
     * Only forwarded to the ad loader, so it has no effect before init().
     */
    @Override
    public void setAutoStart(boolean autoplay) {
        if (adLoader != null) {
            adLoader.setAutoPlay(autoplay);
        }
    }

    @Override
    public void setFlagPending(final boolean pending) {
        flagPending = pending;
    }

    /**
     * Only orientation 1 counts as portrait; the raw value goes to the ad player unchanged.
     */
    @Override
    public void setOrientationMode(int orientation) {
        if (playerData != null) {
            playerData.portrait = orientation == 1;
            if (playerData.adPlayer != null) {
                playerData.adPlayer.setOrientation(orientation);
            }
        }
    }

    /**
     * Stored for isPlayModeSupported and play2; "live" also enables live mode on the live source
     * loader, which only exists after init().
     */
    @Override
    public void setPlayType(String type) {
        playType = type;
        if ("live".equals(type)) {
            if (liveSourceLoader != null) {
                liveSourceLoader.enableLive();
            }
        }
    }

    @Override
    public void setSupportChangeOrientation(boolean support) {
        if (orientationContainer != null) {
            orientationContainer.setSupportChangeOrientation(support);
        }
    }

    @Override
    public void setNeedChangeScreenMode(boolean need) {
        if (orientationContainer != null) {
            orientationContainer.setNeedChangeScreenMode(need);
        }
    }

    /**
     * Coming to the foreground resumes through play2(), which refreshes live streams; otherwise
     * playback is paused and marked stopped so a network change will not resume it.
     */
    @Override
    public void setActivityStart(boolean play) {
        Logger2.info(TAG, "onActivityStart------>canplay:" + play, true);
        Logger2.info(TAG, "hasStart:" + playerData.hasStarted, true);
        if (play) {
            play2();
        } else {
            pause();
            stopped = true;
        }
        VideoSDKReport.getInstance().onActivityStart();

        // The ad player's foreground state is only updated once its ad has completed.
        if (playerData.adComplete && playerData.adPlayer != null) {
            playerData.adPlayer.setForeground(true);
        }
    }

    /**
     * Pauses, marks stopped and sets status 9 regardless of the status pause() set.
     */
    @Override
    public void setActivityStop() {
        Logger2.info(TAG, "onActivityStop", true);
        pause();
        stopped = true;
        playerData.setPlayStatus(9);
        VideoSDKReport.getInstance().onActivityStop();

        if (playerData.adComplete && playerData.adPlayer != null) {
            playerData.adPlayer.setForeground(false);
        }
    }

    /**
     * Read from ConfigUtil key "video_definition", -1 when never set; setDefaultDefinition writes
     * the same key.
     */
    @Override
    public int getDefaultDefinition() {
        Logger2.info(TAG, "getDefaultDefinition---------->definition:" + ConfigUtil.getInt("video_definition", -1), true);
        return ConfigUtil.getInt("video_definition", -1);
    }

    @Override
    public void adClick() {
        Logger2.info(TAG, "adClick", true);
    }

    /**
     * Ignored in live mode; the position is passed to the video player unchanged.
     */
    @Override
    public void seek(int seekTo) {
        Logger2.info(TAG, "seek:" + seekTo, true);
        if (!playerData.liveMode && playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().seekTo(seekTo);
        }
    }

    @Override
    public void setAspectRatio(int aspectRatio) {
        Logger2.info(TAG, "setAspectRatio---------->aspectRatio:" + aspectRatio, true);
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().setAspectRatio(aspectRatio);
        }
    }

    /**
     * Ignored in live mode; otherwise saved through PlayerUtils and kept in playerData.bookmark.
     */
    @Override
    public void setBookmark(int bookmark) {
        Logger2.info(TAG, "setBookmark----------->bookmark:" + bookmark, true);
        if (!playerData.liveMode) {
            PlayerUtils.setBookmark((long) bookmark);
            PlayerUtils.saveBookmark();
            playerData.bookmark = bookmark;
        }
    }

    /**
     * Live: PlayData is reset but liveMode is restored and definitionChanging set, the choice is
     * stored as the default, and the live source is requested again through step 8. On-demand: the
     * first list entry with a matching value becomes currentDefinition, none leaves it unchanged,
     * and the position is saved before switching through step 4 or 6.
     */
    @Override
    public void changeDefinition(int definition) {
        Logger2.info(TAG, "changeDefination:------>" + definition, true);
        if (playerData.liveMode) {
            System.out.println("isVideoPrepare  changeDefination resetData  ");
            playerData.resetData();
            playerData.liveMode = true;
            playerData.definitionChanging = true;
            VideoSDKReport.getInstance().setLive(true);
            setDefaultDefinition(definition);
            playerView.getVideoPlayer().setIsChangeDefinition(true);
            enterPlayerStep(8);
        } else {
            if (playerData.definitionList != null) {
                for (int i = 0; i < playerData.definitionList.size(); i++) {
                    if (playerData.definitionList.get(i) != null && definition == playerData.definitionList.get(i).definition) {
                        playerData.currentDefinition = playerData.definitionList.get(i);
                        break;
                    }
                }
            }

            if (playerView != null && playerView.getVideoPlayer() != null) {
                PlayerUtils.savePosition(videoId, playerView.getVideoPlayer().getCurrentPosition());
                Logger2.info(TAG, "supportChangeSourceAsync:" + playerView.getVideoPlayer().supportChangeSourceAsync(), true);
                // Players that can change source asynchronously use the switcher (step 4); others
                // reload through the URL loader (step 6).
                if (playerView.getVideoPlayer().supportChangeSourceAsync()) {
                    playerView.getVideoPlayer().openImgoSourceModule(true);
                    enterPlayerStep(4);
                } else {
                    playerView.getVideoPlayer().openImgoSourceModule(false);
                    enterPlayerStep(6);
                }
            }
        }
    }

    /**
     * Created on first use by refreshSubtitle, selectSubtitle or getSubTitleData, always with
     * subtitleCallback.
     */
    private SubtitleManager subtitleManager;

    /**
     * Looks the id up in the manager and selects the match; what happens for an unknown id is left
     * to SubtitleManager.
     */
    @Override
    public void selectSubtitle(int subtitleId) {
        if (subtitleManager == null) {
            subtitleManager = new SubtitleManager(subtitleCallback);
        }
        subtitleManager.selectSubtitle(subtitleManager.findSubtitle(subtitleId));
    }

    @Override
    public SubTitleData getSubTitleData() {
        if (subtitleManager == null) {
            subtitleManager = new SubtitleManager(subtitleCallback);
        }
        return subtitleManager.getCurrentSubtitle();
    }

    @Override
    public void setDefaultDefinition(int definition) {
        Logger2.info(TAG, "setDefaultDefination--------->definition:" + definition, true);
        ConfigUtil.putInt("video_definition", definition);
    }

    /**
     * Routes subtitle manager events: clearing and subtitle data go to the view, the subtitle list
     * goes to the video listener.
     */
    private final SubtitleManager.SubtitleListener subtitleCallback = new SubtitleManager.SubtitleListener() {
        @Override
        public void onClear() {
            if (playerView != null) {
                playerView.removeSubtitleSource();
            }
        }

        @Override
        public void onSubtitleList(ArrayList<SubTitleData> list, SubTitleData currentSubtitle) {
            if (videoListener != null) {
                videoListener.ontSubtitleList(list, currentSubtitle);
            }
        }

        @Override
        public void onSubtitleData(byte[] subtitleBytes) {
            if (playerView != null) {
                playerView.setSubtitleSource(subtitleBytes);
            }
        }
    };

    @Override
    public PlayData getPlayData() {
        return playerData;
    }

    /**
     * Content (contentType 2) reports the video player's state; during an ad (contentType 1) it is
     * true until the ad completes; any other type is false.
     */
    @Override
    public boolean isPlaying() {
        if (playerView != null && playerData.contentType == 2) {
            if (playerView.getVideoPlayer() != null) {
                return (playerView != null && playerView.getVideoPlayer() != null) ? playerView.getVideoPlayer().isPlaying() : false;
            }
        } else if (playerView != null && playerData.contentType == 1) {
            return !playerData.adComplete;
        }
        return false;
    }

    /**
     * Reports the player's isSupport3X value, false without a player.
     */
    @Override
    public boolean isPlaying2() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            return playerView.getVideoPlayer().isSupport3X();
        }
        return false;
    }


    /**
     * The speed is stored only when a player exists, so getSpeed() returns what was last applied;
     * getSpeed returns 1.0 when PlayData is missing.
     */
    @Override
    public void setPlaySpeed(float speed) {
        Logger2.info(TAG, "setPlaySpeed:" + speed, true);
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerData.playSpeed = speed;
            playerView.getVideoPlayer().setPlayBackSpeed(speed);
        }
    }

    @Override
    public float getSpeed() {
        if (playerData != null) {
            Logger2.info(TAG, "getPlaySpeed:" + playerData.playSpeed, true);
            return playerData.playSpeed;
        }
        return 1.0f;
    }

    @Override
    public void setBufferStatus(boolean canBuffer) {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            Logger2.info(TAG, "setBufferStatus------>allowbuffer:" + canBuffer, true);
            playerView.getVideoPlayer().setBufferStatus(canBuffer);
        }
    }

    /**
     * The ad player is muted or unmuted only while it is the active content; the video player
     * volume is set to 0 or 1 in every case, and any Throwable from it is printed and ignored.
     */
    @Override
    public void setMuteStatus(boolean mute) {
        Logger2.info(TAG, "setMuteStatus----------->mute:" + mute, true);
        if (playerView != null) {
            if (mute && playerData.contentType == 1 && playerData.adPlayer != null) {
                playerData.adPlayer.mute();
            }
            if (!mute && playerData.contentType == 1 && playerData.adPlayer != null) {
                playerData.adPlayer.unmute();
            }
            if (playerView.getVideoPlayer() != null) {
                try {
                    playerView.getVideoPlayer().setVolume(mute ? 0.0f : 1.0f);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Stores the state in playerData.fullScreen and turns the container to landscape or portrait.
     */
    @Override
    public void setLandscapeState(boolean landscape) {
        playerData.fullScreen = landscape;
        if (playerView != null && orientationContainer != null) {
            if (landscape) {
                orientationContainer.setLandScape();
            } else {
                orientationContainer.setPortrait();
            }
        }
    }

    @Override
    public View getPlayerView() {
        return orientationContainer;
    }

    @Override
    public void setAdStopListener(MgtvPlayerListener.AdStopListener listener) {
    }

    @Override
    public boolean isPreview() {
        Logger2.info(TAG, "isPreview:" + playerData.preview, true);
        return playerData.preview;
    }

    /**
     * Local playback returns the player's real duration. In preview the authorised time, in
     * seconds, sets a floor: authData.time 360 gives 360000 ms, so a prepared player reporting
     * 120000 still returns 360000. Before prepare the authorised time is returned.
     */
    @Override
    public int getTotalDuration() {
        int totalDuration = 0;

        if (playerData.localPlay && playerView != null && playerView.getVideoPlayer() != null) {
            return playerView.getVideoPlayer().getRealDuration();
        }

        if (playerData.preview && playerData.authData != null) {
            Logger2.info(TAG, "getRealDuration service---------->realduration:" + (playerData.authData.time) * 1000, true);
            totalDuration = playerData.authData.time * 1000;
        }

        if (playerData.videoPrepared) {
            if (playerView != null && playerView.getVideoPlayer() != null) {
                Logger2.info(TAG, "getRealDuration player---------->realduration:" + playerView.getVideoPlayer().getRealDuration(), true);
                return Math.max(playerView.getVideoPlayer().getRealDuration(), totalDuration);
            }
        } else if (playerData.authData != null) {
            Logger2.info(TAG, "getRealDuration service---------->realduration:" + (playerData.authData.time) * 1000, true);
            return playerData.authData.time * 1000;
        }
        return totalDuration;
    }

    @Override
    public int getDuration() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            return playerView.getVideoPlayer().getDuration();
        }
        return 0;
    }

    /**
     * Integer ratio of position to total buffering, 0 when buffering is 0 so no division by zero
     * occurs. Example: 3000 / 6000 gives 0, 6000 / 3000 gives 2.
     */
    @Override
    public int getDuration3() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            if (playerView.getVideoPlayer().getTotalBuffering() == 0) {
                return 0;
            }
            int percent = (playerView.getVideoPlayer().getCurrentPosition() / playerView.getVideoPlayer().getTotalBuffering());
            return percent >= 0 ? percent : 0;
        }
        return 0;
    }

    /**
     * Like the other delegating setters, dropped silently before init().
     */
    @Override
    public void setAccountCallback(MgSspAccountCallback adLoginCallback) {
        if (adLoader != null) {
            adLoader.setAccountCallback(adLoginCallback);
        }
    }

    @Override
    public void setAuthCallback(AuthCallback authCallback) {
        if (adLoader != null) {
            adLoader.setAuthCallback(authCallback);
        }
    }

    @Override
    public void setSspCallback(SspCallback sspCallback) {
        if (sourceLoader != null) {
            sourceLoader.setSspCallback(sspCallback);
        }
    }

    @Override
    public int getBufferPercent() {
        return playerData.bufferPercent;
    }

    /**
     * Buffered time ahead of the play position, clamped at 0. Example: buffering 9000 and position
     * 6000 gives 3000; position 9500 gives 0.
     */
    @Override
    public int getCurrentPosition2() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            int i = playerView.getVideoPlayer().getTotalBuffering() - playerView.getVideoPlayer().getCurrentPosition();
            return i < 0 ? 0 : i;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            return playerView.getVideoPlayer().getCurrentPosition();
        }
        return 0;
    }

    /**
     * During an ad (contentType 1) a video width of 0 falls back to the ad layout's width.
     */
    @Override
    public int getVideoWidth() {
        int videoWidth = 0;
        if (playerView != null) {
            if (playerView.getVideoPlayer() != null) {
                Logger2.info(TAG, "getVideoWidth play:" + playerView.getVideoPlayer().getVideoWidth(), true);
                videoWidth = playerView.getVideoPlayer().getVideoWidth();
            }

            if (videoWidth == 0 && playerData.contentType == 1) {
                if (playerView.getAdLayout() != null) {
                    Logger2.info(TAG, "getVideoWidth ad:" + playerView.getAdLayout().getWidth(), true);
                    return playerView.getAdLayout().getWidth();
                }
            }
        }

        return videoWidth;
    }

    /**
     * Same fallback as getVideoWidth, using the ad layout's height.
     */
    @Override
    public int getVideoHeight() {
        int videoHeight = 0;
        if (playerView != null) {
            if (playerView.getVideoPlayer() != null) {
                Logger2.info(TAG, "getVideoWidth play:" + playerView.getVideoPlayer().getVideoHeight(), true);
                videoHeight = playerView.getVideoPlayer().getVideoHeight();
            }

            if (videoHeight == 0 && playerData.contentType == 1) {
                if (playerView.getAdLayout() != null) {
                    Logger2.info(TAG, "getVideoWidth ad:" + playerView.getAdLayout().getHeight(), true);
                    return playerView.getAdLayout().getHeight();
                }
            }
        }

        return videoHeight;
    }

    /**
     * Returns the orientation container's full-screen state.
     */
    @Override
    public boolean isAdPlaying() {
        if (playerView != null && orientationContainer != null) {
            return orientationContainer.isFullScreen();
        }
        return false;
    }

    @Override
    public Map<Integer, Long> getBufferTimes() {
        if (playerData != null) {
            return playerData.timeCosts;
        }
        return null;
    }

    /**
     * Returns playerData.localPlay.
     */
    @Override
    public boolean isFullScreen() {
        Logger2.info(TAG, "isLocalPlay:" + playerData.localPlay, true);
        return playerData.localPlay;
    }

    /**
     * Holds the controller through a WeakReference, so the observer registered on the
     * application-wide resolver does not keep it reachable; each settings change triggers
     * checkVolume.
     */
    public static class SettingsObserver extends ContentObserver {
        private WeakReference<VideoPlayerControl> controllerRef;

        public SettingsObserver(final Handler handler, VideoPlayerControl videoViewController) {
            super(handler);
            controllerRef = new WeakReference<>(videoViewController);
        }

        @Override
        public void onChange(final boolean selfChange) {
            super.onChange(selfChange);
            if (controllerRef != null && controllerRef.get() != null) {
                VideoPlayerControl.dispatchVolumeCheck(controllerRef.get());
            }
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }
    }

    /**
     * Static accessors and dispatch helpers let the nested listener classes and SettingsObserver
     * read private fields and call private handlers through a controller reference.
     */
    public static PlayerCallback getPlayerCallback(VideoPlayerControl p1Control) {
        return p1Control.playerCallback;
    }

    public static OrientationCallback getOrientationCallback(VideoPlayerControl p1ControL) {
        return p1ControL.orientationCallback;
    }

    public static void dispatchVolumeCheck(VideoPlayerControl p1) {
        p1.checkVolume();
    }

    public static MgtvPlayerListener.AuthResultListener getAuthResultListener(VideoPlayerControl p1Control) {
        return p1Control.authResultListener;
    }

    public static MgtvPlayerListener.VideoListener getVideoListener(VideoPlayerControl p1Control) {
        return p1Control.videoListener;
    }

    public static PlayData getPlayerData(VideoPlayerControl p1Control) {
        return p1Control.playerData;
    }

    public static MgtvPlayerListener.ErrorListener getErrorListener(VideoPlayerControl p1Control) {
        return p1Control.errorListener;
    }

    public static DefinitionSwitcher getDefinitionSwitcher(VideoPlayerControl p1Control) {
        return p1Control.definitionSwitcher;
    }

    public static MgtvPlayerView getPlayerView(VideoPlayerControl p1Control) {
        return p1Control.playerView;
    }

    public static void dispatchSeekComplete(VideoPlayerControl p1) {
        p1.handleSeekComplete();
    }

    public static void dispatchPause(VideoPlayerControl p1) {
        p1.handleVideoPause();
    }

    public static void dispatchStart(VideoPlayerControl p1) {
        p1.handleVideoStart();
    }

    public static void dispatchTsSkip(VideoPlayerControl p1ControL, String p1String, int p2, int p3) {
        p1ControL.onTsSkip2(p1String, p2, p3);
    }

    public static void dispatchWarning(VideoPlayerControl p1ControL, int p2, String p3, String p4) {
        p1ControL.onVideoWarning(p2, p3, p4);
    }

    public static void dispatchSubtitlesError(VideoPlayerControl p1Control, SubtitleSource p2) {
        p1Control.onSubtitlesError(p2);
    }

    public static void dispatchCompletion(VideoPlayerControl p1ControL, int p2, int p3) {
        p1ControL.onCompletion2(p2, p3);
    }

    public static void dispatchPlayerInfo(VideoPlayerControl p1ControL, int p2, int p3) {
        p1ControL.onInfoEvent(p2, p3);
    }

    public static void dispatchDefinitionChanged(VideoPlayerControl p1ControL, String p1String, int p2, int p3) {
        p1ControL.onDefinitionChanged(p1String, p2, p3);
    }

    public static void dispatchSubtitlesSuccess(VideoPlayerControl p1Control, SubtitleSource p2) {
        p1Control.onSubtitlesSuccess(p2);
    }

    public static void dispatchVideoTick(VideoPlayerControl p1, ImgoPlayerView p2, int p3, int p4) {
        p1.onVideoTick(p2, p3, p4);
    }

    public static void dispatchInfo(VideoPlayerControl p1ControL, int p2, int p3) {
        p1ControL.onPlayerInfo(p2, p3);
    }

    public static void dispatchAdStatus(VideoPlayerControl p1ControL, boolean p2) {
        p1ControL.onAdStatusUpdate(p2);
    }

    public static void dispatchPlayStatus(VideoPlayerControl p1ControL, boolean p2) {
        p1ControL.onPlayStatusUpdate(p2);
    }

    public static void dispatchNetStatus(VideoPlayerControl p1ControL, boolean p2, boolean p3) {
        p1ControL.onNetStatusChanged(p2, p3);
    }

    public static void dispatchEndBuffer(VideoPlayerControl p1ControL, int p2) {
        p1ControL.onVideoEndBuffer(p2);
    }

    public static void dispatchStartBuffer(VideoPlayerControl p1ControL, int p2) {
        p1ControL.onVideoStartBuffer(p2);
    }

    public static void dispatchDefinitionReset(VideoPlayerControl p1ControL, String p1String, int p2, int p3) {
        p1ControL.onDefinitionReset(p1String, p2, p3);
    }

    public static void dispatchDefinitionChanging(VideoPlayerControl p1ControL, String p1String, int p2, int p3) {
        p1ControL.onDefinitionChanging(p1String, p2, p3);
    }

    public static void dispatchVideoError(VideoPlayerControl p1Control, ImgoPlayerView p2, int p3, int p4) {
        p1Control.onVideoError(p2, p3, p4);
    }

    public static void dispatchPrepared(VideoPlayerControl p1Control, ImgoPlayerView p2) {
        p1Control.onVideoPrepared(p2);
    }

    public static void dispatchLoading(VideoPlayerControl p1ControL, final String p2) {
        p1ControL.onVideoLoading(p2);
    }

    /**
     * Lets other code drive a pipeline step by number, through the same mapping loaders use.
     */
    public static void dispatchEnterStep(VideoPlayerControl p1ControL, int p2) {
        p1ControL.enterPlayerStep(p2);
    }

    /**
     * Tells the switcher about an in-progress change and notifies the listener, which unlike the
     * success and failure paths is null-checked.
     */
    private void onDefinitionChanging(String res, int last, int cur) {
        if (definitionSwitcher != null) {
            definitionSwitcher.onChangeInfo(res, last, cur);
        }
        if (videoListener != null) {
            videoListener.onVideoDefinitionChanging();
        }
    }

    /**
     * On-demand only and never for "adsdk" views: checks jump points, then, when the reported
     * position has passed the duration, stops the player and triggers its inner completion with
     * codes 0 and 0.
     */
    private void onVideoTick(ImgoPlayerView view, int cur, int total) {
        Logger2.debug(TAG, "onVideoTick", true);
        if (!playerData.liveMode) {
            if (view != null && view.getTag().equals("adsdk")) {
                return;
            }
            jumpInPlay(view);
            Logger2.debug(TAG, "position:" + cur + "     videoPosition:" + playerView.getVideoPlayer().getCurrentPosition(), true);
            if (playerView != null && playerView.getVideoPlayer() != null
                    && playerView.getVideoPlayer().getCurrentPosition() > playerView.getVideoPlayer().getDuration()) {
                playerView.getVideoPlayer().stop();
                playerView.getVideoPlayer().onInnerCompletion(0, 0);
            }
        }
    }

    private void onSubtitlesError(SubtitleSource subtitleSource) {
        if (videoListener != null) {
            videoListener.onSubtitlesError("");
        }
    }

    private void onSubtitlesSuccess(SubtitleSource subtitleSource) {
        if (videoListener != null) {
            videoListener.onSubtitlesSuccess("");
        }
    }

    /**
     * Info 900 marks the first rendered frame, which runs render-start handling, reporting and the
     * subtitle refresh; info 5 becomes warning 80000001 carrying extra as text; other values are
     * ignored.
     */
    private void onPlayerInfo(final int info, final int extra) {
        if (info != 5) {
            if (info == 900) {
                // 视频开始渲染第一帧
                if (playerView != null) {
                    onVideoRenderStart(playerView.getVideoPlayer(), info, extra);
                    VideoSDKReport.getInstance().onInfo(info, extra);
                    if (AppConfig.isSubtitleEnabled()) {
                        refreshSubtitle();
                    }
                }
            }
        } else {
            onVideoWarning(80000001, "" + extra, "");
        }
    }

    /**
     * 视频渲染开始
     */
    private void onVideoRenderStart(ImgoPlayerView imgoVideoPlayer, int what, int extra) {
        // Marks the first frame, then reports stage costs from the PlayData timers and finishes
        // with jumpBeforePlay. A frame after a definition change only reports "0000" and clears
        // the flag, skipping the start-cost report.
        Logger2.info(TAG, "onVideoRenderStart", true);
        if (playerData != null && !playerData.localPlay && !playerData.liveMode) {
            VideoSDKReport.getInstance().setLoadTag(playerData.loadTag);
        }
        VideoSDKReport.getInstance().onRenderStart(what, extra);
        int logLevel = 1;
        playerData.firstFrameShown = true;
        if (videoListener != null) {
            if (playerView.getVideoPlayer().getIsChangeDefinition()) {
                videoListener.onVideoStartPlayering(false);
                try {
                    videoListener.onVideoDefinitionChanged("0000");
                } catch (Exception e) {
                    Logger2.warn(TAG, e.getMessage(), true);
                } catch (Error e) {
                    Logger2.warn(TAG, e.getMessage(), true);
                }
                playerView.getVideoPlayer().setIsChangeDefinition(false);
            } else {
                VideoSDKReport.getInstance().reportStartCost(System.currentTimeMillis() - PlayTiming.playStart, PlayTiming.sourceCost, PlayTiming.urlCost, PlayTiming.videoCost, playType, "vod");
                videoListener.onVideoStartPlayering(true);
            }
        }
        Logger2.info(TAG, "prepare到第一帧渲染耗时-----------------：" + playerData.getCost(3) + "ms", true);
        VideoSDKReport.getInstance().setSourceCost(String.valueOf(playerData.getCost(0)));
        VideoSDKReport.getInstance().setAdCost(String.valueOf(playerData.getCost(4)));

        // With retries the URL cost carries the retry count, e.g. timer cost 350 and 2 retries
        // gives "350,2".
        if (playerData.retryCount > 0) {
            VideoSDKReport.getInstance().setUrlCost(playerData.getCost(1) + "," + playerData.retryCount);
        } else {
            VideoSDKReport.getInstance().setUrlCost(String.valueOf(playerData.getCost(1)));
        }

        VideoSDKReport.getInstance().setVideoCost(String.valueOf(playerData.getCost(2)));

        // Render cost is timer 3 minus every recorded pause. Example: 900 ms with pauses of 200
        // and 100 gives 600, and with timer 5 at 1500 the total cost is 2100.
        long cost = playerData.getCost(3);
        List<Integer> list = playerData.pauseDurations;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < playerData.pauseDurations.size(); i++) {
                cost -= playerData.pauseDurations.get(i);
            }
        }

        int memoryPlayType = playerView.getVideoPlayer().getMemoryPlayType();
        VideoSDKReport.getInstance().setRenderCost(String.valueOf(cost));

        Logger2.info(TAG, "p2p耗时-----------------：" + playerData.getCost(7), true);
        VideoSDKReport.getInstance().setP2pCost(String.valueOf(playerData.getCost(7)));
        VideoSDKReport.getInstance().setMemoryPlayType(String.valueOf(memoryPlayType));
        playerData.saveTimers();

        VideoSDKReport.getInstance().setTotalCost(String.valueOf(playerData.getCost(5) + cost));
        Logger2.info(TAG, "总耗时-----------------：" + (playerData.getCost(5) + cost) + "ms", true);
        Logger2.info(TAG, "总耗时(一层到第一帧渲染总时长)-----------------：" + playerData.getCost(6) + "ms", true);

        Logger2.info(TAG, "标准总耗时-----------------：" + (playerData.getCost(5) + playerData.getCost(8)) + "ms", true);
        VideoSDKReport.getInstance().setStandardCost(String.valueOf(playerData.getCost(5) + playerData.getCost(8)));

        VideoSDKReport.getInstance().setMemoryFlag(playerData.memoryInfo);
        VideoSDKReport.getInstance().setAuthRouter(playerData.useAuthRouter);

        // Proxy type is 2 with p2p enabled; otherwise 0, except that it stays 1 when the report
        // params' proxy type is ONLY_P2P.
        if (playerData.p2pEnabled) {
            logLevel = 2;
        } else {
            if (!playerData.reportParams.getProxyType().equals(ReportParams.ProxyType.ONLY_P2P)) {
                logLevel = 0;
            }
        }
        VideoSDKReport.getInstance().setProxyType(logLevel);
        jumpBeforePlay(imgoVideoPlayer);
    }

    /**
     * Unlike getTotalDuration there is no preview floor: local and prepared playback use the
     * player's real duration, an unprepared remote video uses the authorised time times 1000, and
     * 0 otherwise.
     */
    @Override
    public int getRealDuration() {
        if (playerData.localPlay) {
            if (playerView != null && playerView.getVideoPlayer() != null) {
                return playerView.getVideoPlayer().getRealDuration();
            }
        } else {
            if (playerData.videoPrepared) {
                if (playerView != null && playerView.getVideoPlayer() != null) {
                    Logger2.info(TAG, "getRealDuration player---------->realduration:" + playerView.getVideoPlayer().getRealDuration(), true);
                    return playerView.getVideoPlayer().getRealDuration();
                }
            } else if (playerData.authData != null) {
                Logger2.info(TAG, "getRealDuration service---------->realduration:" + (playerData.authData.time) * 1000, true);
                return playerData.authData.time * 1000;
            }
        }
        return 0;
    }

    /**
     * Pauses the video player and, while its ad is unfinished, the ad player. Status 8 becomes 9,
     * a pause is reported only if the player was playing, and paused is set so reportResume later
     * reports a resume. Pending first-frame timing is paused too.
     */
    @Override
    public void pause() {
        Logger2.info(TAG, "pause", true);

        if (!playerData.firstFrameShown && playerData.hasStarted && playerData.adComplete) {
            playerData.pauseTiming();
        }
        System.out.println("Player pause " + (playerView != null && playerData.contentType == 2));
        if (playerView != null && playerView.getVideoPlayer() != null) {
            if (playerData.getPlayStatus() == 8) {
                playerData.setPlayStatus(9);
            }
            if (!playerData.liveMode) {
                Logger2.info(TAG, "Video pause", true);
            } else {
                Logger2.info(TAG, "Live pause", true);
            }
            System.out.println("Player pause 222 " + (playerView != null && playerData.contentType == 1));
            if (playerView.getVideoPlayer().isPlaying()) {
                VideoSDKReport.getInstance().onPlayPause();
            }
            playerView.getVideoPlayer().pause();
            playerData.paused = true;
        }
        if (playerData.adPlayer != null && !playerData.adComplete) {
            if (playerData.hasStarted) {
                playerData.setPlayStatus(4);
            }
            Logger2.info(TAG, "ad pause", true);
            System.out.println("Player pause 333 " + (playerView != null && playerData.contentType == 1));
            playerData.adPlayer.pause();
        }
    }

    /**
     * adLoader is not null-checked, so this needs init() first.
     */
    @Override
    public void setAdListener(MgtvPlayerListener.AdListener listener) {
        adLoader.setAdListener(listener);
    }

    @Override
    public void setAuthResultListener(MgtvPlayerListener.AuthResultListener listener) {
        authResultListener = listener;
    }

    @Override
    public void setVideoListener(MgtvPlayerListener.VideoListener listener) {
        videoListener = listener;
    }

    @Override
    public void setErrorListener(MgtvPlayerListener.ErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setPlayerCallback(PlayerCallback callback) {
        playerCallback = callback;
    }

    @Override
    public void setOrientationCallback(OrientationCallback callback) {
        orientationCallback = callback;
    }

    @Override
    public void setVolumeChangeListener(VolumeChangeListener listener) {
        volumeListener = listener;
    }

    /**
     * Also copied into playerData when it exists, so setting it after init() reaches both places;
     * enableSecureFlag uses the stored activity.
     */
    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        if (playerData != null) {
            playerData.activity = activity;
        }
    }

    /**
     * Stops timer 2 from requestVideo and stores the video cost. Prepare is notified at once for
     * local direct prepare and for live; other playback waits for adComplete, otherwise
     * notifyAdComplete sends it. A definition change plays immediately. videoPrepared is set last
     * because notifyAdComplete reads it to decide whether prepare already happened.
     */
    private void onVideoPrepared(ImgoPlayerView player) {
        Logger2.info(TAG, "onVideoPrepared    adComplete:" + playerData.adComplete + "; getIsChangeDefinition:" + playerView.getVideoPlayer().getIsChangeDefinition(), true);
        // hdcp 1 turns on the secure window flag and the player's secure mode before anything
        // else.
        if (playerData.authData != null && playerData.authData.hdcp == 1) {
            enableSecureFlag();
        }

        playerData.stopTimer(2);
        Logger2.info(TAG, "三层到prepare耗时-------------------：" + playerData.getCost(2) + "ms", true);
        PlayTiming.videoCost = System.currentTimeMillis() - startTime;

        if (playerData.localPlay) {
            if (playerData.localDirectPrepare) {
                if (videoListener != null) {
                    videoListener.onVideoPrepare();
                }
            } else if (playerData.adComplete && !playerView.getVideoPlayer().getIsChangeDefinition()) {
                if (videoListener != null) {
                    videoListener.onVideoPrepare();
                    VideoSDKReport.getInstance().reportPrepare(false);

                    playerData.stopTimer(5);

                    Logger2.info(TAG, "一层到prepare耗时-------------------：" + playerData.getCost(5) + "ms", true);
                }
            }
        } else if (!playerData.liveMode) {
            if (playerData.adComplete && !playerView.getVideoPlayer().getIsChangeDefinition()) {
                if (videoListener != null) {
                    videoListener.onVideoPrepare();
                    VideoSDKReport.getInstance().reportPrepare(false);

                    playerData.stopTimer(5);
                    Logger2.info(TAG, "一层到prepare耗时-------------------：" + playerData.getCost(5) + "ms", true);
                }
            }
        } else {
            if (videoListener != null && !playerView.getVideoPlayer().getIsChangeDefinition()) {
                videoListener.onVideoPrepare();
            }
        }

        if (playerView != null && playerView.getVideoPlayer() != null && playerView.getVideoPlayer().getIsChangeDefinition()) {
            play();
            Logger2.info(TAG, "onVideoPrepared():play", true);
        }
        playerData.videoPrepared = true;
        System.out.println("isVideoPrepare   onVideoPrepared  " + playerData.videoPrepared);
    }

    /**
     * Starts on-demand playback: resets PlayData, cancels any pending source request, clears start
     * flags, asks the listener for the full-screen state, rebinds player listeners and goes
     * straight to the source request without passing through step 0.
     */
    @Override
    public void startPlayer(String vid, String sourceTag) {
        Logger2.info(TAG, "startPlayer:------>vid:" + vid, true);
        new TraceReport.ReportBuilder().enabled(true).className(this.getClass().getSimpleName()).method("startPlayer").type("01").abTest(AbTestManager.getInstance().groupId).param("vid", vid).build().send();
        videoId = vid;
        this.sourceTag = sourceTag;
        if (playerData != null) {
            System.out.println("isVideoPrepare  startPlayer resetData  ");
            playerData.resetData();
        }
        if (sourceLoader != null) {
            sourceLoader.cancel();
        }
        started = false;
        adStarted = false;
        stopped = false;

        if (videoListener != null) {
            videoListener.onVideoPreparing();
            // A negative answer keeps the current full-screen setting; 1 means full screen and any
            // other non-negative value windowed.
            int result = videoListener.isFullScreen();
            if (result >= 0) {
                playerData.fullScreen = result == 1;
            }
        }
        bindPlayerListeners();
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().setIsChangeDefinition(false);
        }
        playerData.localPlay = false;
        playerData.videoId = vid;
        VideoSDKReport.getInstance().setPlayMode(0);
        VideoSDKReport.getInstance().setLocal(false);
        // 开始记录时间
        VideoSDKReport.getInstance().startRecord();
        System.out.println("pvs  startPlayer cg");
        requestSource();
    }

    @Override
    public void setFullScreen(boolean isFullScreen) {
        playerData.fullScreen = isFullScreen;
        if (playerData.adPlayer != null) {
            playerData.adPlayer.onFullScreenChanged();
        }
        if (playerView != null && orientationContainer != null) {
            if (isFullScreen) {
                orientationContainer.setLandScape();
            } else {
                orientationContainer.setPortrait();
            }
        }
    }

    /**
     * Sets the player's background status to true; pause2() sets it back to false.
     */
    @Override
    public void stop2() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            System.out.println("mPlayerControl setBackgroundStatus true");
            playerView.getVideoPlayer().setBackgroundStatus(true);
        }
    }

    @Override
    public void pause2() {
        if (playerView != null && playerView.getVideoPlayer() != null) {
            System.out.println("mPlayerControl setBackgroundStatus false");
            playerView.getVideoPlayer().setBackgroundStatus(false);
        }
    }

    /**
     * Implemented by controlCallback and given to every loader in init().
     */
    public interface ControlCallback {
        void onPlayerStep(int step);

        void onPlayerError(String errCode, String errMsg);

        boolean isFullScreenMode();

        void onProgressTick(int progress);
    }

    public interface VolumeChangeListener {
        void onVolumeChangePorcess(final int volume);
    }

    /**
     * Reports a resume only after pause() has set paused.
     */
    public void reportResume() {
        if (playerData.paused) {
            VideoSDKReport.getInstance().onPlayResume();
        }
    }

    /**
     * 开始本地播放
     */
    @Override
    public void startLiveVideo(String liveId) {
        // Starts local playback from liveId: resets PlayData, clears start flags, rebinds
        // listeners, sets localPlay and reports local mode before handing the id to
        // liveStreamLoader. Unlike startPlayer it does not clear the stopped flag.
        this.liveId = liveId;
        this.sourceTag = sourceTag;

        if (playerData != null) {
            playerData.resetData();
        }
        started = false;
        adStarted = false;
        if (videoListener != null) {
            videoListener.onVideoPreparing();
        }
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().setIsChangeDefinition(false);
        }

        bindPlayerListeners();

        playerData.localPlay = true;
        VideoSDKReport.getInstance().setPlayMode(0);
        VideoSDKReport.getInstance().setLocal(true);
        VideoSDKReport.getInstance().onActivityStart();
        VideoSDKReport.getInstance().startRecord();

        startTime = System.currentTimeMillis();

        if (liveStreamLoader != null) {
            liveStreamLoader.loadContent(liveId);
        }
    }

    /**
     * 开始请求直播片源数据
     */
    @Override
    public void startLive(String liveUrl, String sourceTag) {
        // Starts live playback: the player and PlayData are switched to live mode and report play
        // mode 1 before the live source request, which in turn uses liveUrl and sourceTag.
        this.liveUrl = liveUrl;
        this.sourceTag = sourceTag;

        if (playerData != null) {
            playerData.resetData();
        }
        started = false;
        adStarted = false;
        // 启动任务之前先通知接入层
        if (videoListener != null) {
            videoListener.onVideoPreparing();
        }
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().setIsChangeDefinition(false);
            playerView.getVideoPlayer().setLiveMode(true);
        }
        bindPlayerListeners();

        playerData.liveMode = true;
        VideoSDKReport.getInstance().setPlayMode(1);
        VideoSDKReport.getInstance().setLive(true);

        requestLiveSource();
    }

    /**
     * Exposes the same tag the static listeners log under.
     */
    public static String getLogTag() {
        return TAG;
    }

}
