/*
 * Wraps one SdkPlayerInterface, created in init, and exposes playback, ad, subtitle, definition
 * and screen controls that mostly forward to it after a null check. init registers callbacks that
 * read this object's listener fields when each event fires, so listeners can be set before or
 * after init. Those callbacks also push state changes to the optional BaseVideoController and to
 * the registered OnStateChangeListeners. A session starts through prepare,
 * startLocalPlayer(Activity, String) or reStartPlay, which record the ids and token that reStart
 * and the main-looper InternalHandler later use to start again, possibly after a delay. After each
 * start, setReportData copies the reporting fields into the player's PlayData and VideoSDKReport.
 * init must succeed before any start, and from and requestPauseAd reach the player only inside
 * init.
 */
package com.cyvenor.ssp.play;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallerel.imgo.net.entity.AuthInfo;
import com.rallerel.imgo.net.entity.PlayerAuthDataEntity;
import com.rallerel.imgo.net.entity.PlayerAuthRouterEntity;
import com.rallerel.imgo.util.ThreadManager;
import com.cyvenor.ssp.AdControlListener;
import com.cyvenor.ssp.PlayStatsReporter;
import com.cyvenor.ssp.SspCallback;
import com.cyvenor.ssp.model.AuthData;
import com.cyvenor.ssp.auth.AuthManager;
import com.cyvenor.ssp.authbase.AuthCallback;
import com.cyvenor.ssp.authbase.MgSspAccountCallback;
import com.cyvenor.ssp.authbase.UserTokenInitializer;
import com.cyvenor.ssp.bean.config.SspSdkConfig;
import com.cyvenor.ssp.control.BaseVideoController;
import com.cyvenor.ssp.control.MediaControl;
import com.cyvenor.ssp.play.bean.SubTitleData;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdClickListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdCompleteListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdCountdownListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdEmptyListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdErrorListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdPreparedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdSizeChangedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAdStartPlayingListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnAuthorizeResultListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnErrorListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnPrePreparedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnStopAdListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnSubtitlesListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoCompleteListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoFirstFrameListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoLoadingListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoPausedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoPreparedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoPreparingListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoResolutionChangedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoSizeChangedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoStartPlayingListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoStartedListener;
import com.cyvenor.ssp.play.playsdk.PlayListener.OnVideoStoppedListener;
import com.cyvenor.ssp.play.playsdk.PlayerAdInfo;
import com.cyvenor.ssp.play.playsdk.PlayerVideoInfo;
import com.cyvenor.ssp.play.playsdk.VDefinitionInfo;
import com.cyvenor.ssp.utils.CommonUtils;
import com.cyvenor.thirdsdk.MgtvPlayer;
import com.cyvenor.thirdsdk.datareport.VideoSDKReport;
import com.cyvenor.thirdsdk.playcore.OrientationCallback;
import com.cyvenor.thirdsdk.playcore.PlayData;
import com.cyvenor.thirdsdk.playcore.PlayerCallback;
import com.cyvenor.thirdsdk.playcore.VideoPlayerControl.VolumeChangeListener;
import com.cyvenor.thirdsdk.playcore.flow.FlowReportHelper;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener.AdListener;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener.AdStopListener;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener.AuthResultListener;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener.ErrorListener;
import com.cyvenor.thirdsdk.playcore.callback.MgtvPlayerListener.VideoListener;
import com.cyvenor.thirdsdk.playcore.callback.SdkPlayerInterface;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;

import app.util4.AppConfig;
import app.util4.CollectionUtils;
import app.util4.PlayTiming;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import logger.Logger2;

import ad.AdError;
import ad.StopAdInfo;

/**
 * 1.视频播放管理类 2.负责广告播放交互 3.视频播放状态管理 4.播放状态改变监听 5.UI状态改变监听
 */
public class PlayerCore implements MediaControl {

    /**
     * Message code posted to mUIHandler. InternalHandler starts playback when it receives it, and
     * stop and release remove any pending ones.
     */
    public static int START_PLAY = 100088;
    /**
     * Together with isLocal, chooses the start call used by reStart and InternalHandler. isLocal
     * wins over isLive, and otherwise the on-demand startPlayer is used. prepare clears both
     * flags, a live prepare sets isLive, and startLocalPlayer(Activity, String) sets isLocal.
     */
    public boolean isLive;
    public boolean isLocal;
    /**
     * Last value passed to setPlayerState. It starts at 10, the value the orientation callback
     * sends for portrait.
     */
    public int mCurrentPlayerState = 10;

    /**
     * Optional UI layer that receives every play state and player state before the listeners do.
     * setVideoController attaches it to the control view, and getContext and getActivity consult
     * it first.
     */
    @Nullable
    public BaseVideoController mVideoController; // 播放UI控制层

    private OnPrePreparedListener mOnPrePreparedListener;
    /**
     * Source tag, default vod. canReqPauseAd compares it case-sensitively, release compares vod
     * and live ignoring case, and setReportData reports it. It is handed to the player only in
     * init, and a live prepare overwrites it with live.
     */
    private String from = "vod";
    /**
     * Episode index copied into PlayData by setReportData and setCurPlayIndex.
     */
    private String curPlayIndex;//当前的选集

    /**
     * Only reported to VideoSDKReport, by setReportData and setCurPlayIndex; nothing here stores
     * it in PlayData.
     */
    private String position;
    /**
     * prepare resets it to false, reStart forces it true, and setPlayClicked sets it. It reaches
     * PlayData only when setReportData runs, so setPlayClicked after a start takes effect at the
     * next start.
     */
    private boolean hasClicked;

    /**
     * Set only by togglePlay and cleared on every video start. onVideoPaused pauses the ad only
     * when it is true, so a pause from pause() alone, such as the autoStart check, leaves the ad
     * running.
     */
    private boolean isPausedByUser = false;

    /**
     * Read only inside init, so setRequestPauseAd must be called before init to reach the player.
     */
    private boolean requestPauseAd = false;

    /**
     * Copied into PlayData and VideoSDKReport by setReportData.
     */
    private String lineOfBusiness;//业务线lob字段

    public void setOnPrePreparedListener(OnPrePreparedListener onPrePreparedListener) {
        mOnPrePreparedListener = onPrePreparedListener;
    }

    /**
     * These setters only store the reference. The callbacks built in init read the fields at event
     * time, so replacing or clearing a listener takes effect with the next event.
     */
    public void setOnVideoStartedListener(
            OnVideoStartedListener onVideoStartedListener) {
        mOnVideoStartedListener = onVideoStartedListener;
    }

    public void setOnVideoStoppedListener(
            OnVideoStoppedListener onVideoStoppedListener) {
        mOnVideoStoppedListener = onVideoStoppedListener;
    }

    public void setOnVideoPausedListener(
            OnVideoPausedListener onVideoPausedListener) {
        mOnVideoPausedListener = onVideoPausedListener;
    }

    public void setOnVideoCompleteListener(
            OnVideoCompleteListener onVideoCompleteListener) {
        mOnVideoCompleteListener = onVideoCompleteListener;
    }

    public void setOnVideoFirstFrameListener(
            OnVideoFirstFrameListener onVideoFirstFrameListener) {
        mOnVideoFirstFrameListener = onVideoFirstFrameListener;
    }

    public void setOnVideoPreparedListener(
            OnVideoPreparedListener onVideoPreparedListener) {
        mOnVideoPreparedListener = onVideoPreparedListener;
    }

    public void setOnVideoLoadingListener(
            OnVideoLoadingListener onVideoLoadingListener) {
        mOnVideoLoadingListener = onVideoLoadingListener;
    }

    public void setOnVideoResolutionChangedListener(
            OnVideoResolutionChangedListener onVideoResolutionChangedListener) {
        mVideoResolutionChangedListener = onVideoResolutionChangedListener;
    }

    public void setOnVideoSizeChangedListener(
            OnVideoSizeChangedListener onVideoSizeChangedListener) {
        mOnVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    public void setOnSubtitlesListener(
            OnSubtitlesListener onSubtitlesListener) {
        mOnSubtitlesListener = onSubtitlesListener;
    }

    public void setOnAdStartPlayingListener(
            OnAdStartPlayingListener onAdStartPlayingListener) {
        mOnAdStartPlayingListener = onAdStartPlayingListener;
    }

    public void setOnAdCountdownListener(
            OnAdCountdownListener onAdCountdownListener) {
        mOnAdCountdownListener = onAdCountdownListener;
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {

    }

    public void setOnAdEmptyListener(OnAdEmptyListener onAdEmptyListener) {
        this.mAdEmptyListener = onAdEmptyListener;
    }

    public void setOnAdCompleteListener(
            OnAdCompleteListener onAdCompleteListener) {
        this.mOnAdCompleteListener = onAdCompleteListener;
    }

    public void setOnAdErrorListener(OnAdErrorListener onAdErrorListener) {
        this.mOnAdErrorListener = onAdErrorListener;
    }

    public void setOnVideoStartPlayingListener(
            OnVideoStartPlayingListener onVideoStartPlayingListener) {
        mVideoStartPlayingListener = onVideoStartPlayingListener;
    }

    public void setOnAdPreparedListener(OnAdPreparedListener onAdPreparedListener) {
        mOnAdPreparedListener = onAdPreparedListener;
    }

    public void setOnVideoPreparingListener(
            OnVideoPreparingListener onVideoPreparingListener) {
        mOnVideoPreparingListener = onVideoPreparingListener;
    }

    public void setOnAuthorizeResultListener(
            OnAuthorizeResultListener onAuthorizeResultListener) {
        mOnAuthorizeResultListener = onAuthorizeResultListener;
    }

    public void setOnErrorListener(
            OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    /**
     * Every dispatch in init checks its listener field for null first, so an unset listener
     * silently drops that event.
     */
    private OnVideoStartedListener mOnVideoStartedListener;
    private OnVideoStoppedListener mOnVideoStoppedListener;
    private OnVideoPausedListener mOnVideoPausedListener;
    private OnVideoCompleteListener mOnVideoCompleteListener;
    private OnVideoFirstFrameListener mOnVideoFirstFrameListener;
    private OnVideoPreparedListener mOnVideoPreparedListener;
    private OnVideoLoadingListener mOnVideoLoadingListener;
    private OnVideoResolutionChangedListener mVideoResolutionChangedListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnSubtitlesListener mOnSubtitlesListener;
    private OnAdStartPlayingListener mOnAdStartPlayingListener;
    private OnAdCountdownListener mOnAdCountdownListener;
    private OnVideoStartPlayingListener mVideoStartPlayingListener;// 实际开始播放
    private OnVideoPreparingListener mOnVideoPreparingListener;
    private OnStopAdListener mOnStopAdListener;
    private OnAuthorizeResultListener mOnAuthorizeResultListener;
    private OnErrorListener mOnErrorListener;
    private OnAdClickListener mOnAdClickListener;
    private OnAdEmptyListener mAdEmptyListener;
    private OnAdCompleteListener mOnAdCompleteListener;
    private OnAdErrorListener mOnAdErrorListener;
    private OnAdSizeChangedListener mOnAdSizeChangedListener;
    /**
     * mgtv播放器
     */
    private SdkPlayerInterface mMgtvMediaPlayer;

    /**
     * 返回 -999 时调用init方法失败
     *
     * @param context 上下文
     * @return
     */
    public String init(Context context) {
        // A null context returns -999 without touching the player. A nonzero AuthManager auth
        // status returns 110000, and success returns 0. Only the success path creates the player,
        // so most forwarding methods stay no-ops after a failed init.
        if (context == null) {
            System.out.println("init -999");
            return "-999";
        }
        //未授权
        if (AuthManager.getInstance().getAuthStatus() != 0) {
            return "110000";
        }
        // Each successful call creates a new player. from and requestPauseAd are copied into it
        // now, so later setFrom or setRequestPauseAd calls do not reach it.
        mMgtvMediaPlayer = new MgtvPlayer(context);
        mMgtvMediaPlayer.setFrom(from);
        mMgtvMediaPlayer.setRequestPauseAd(requestPauseAd);
        mMgtvMediaPlayer.init(context);


        // Volume progress 0 becomes player state 14 and any other value becomes 15 (for example,
        // 35 gives 15), so the controller and state listeners see mute toggles as player state
        // changes.
        mMgtvMediaPlayer.setVolumeProcess(new VolumeChangeListener() {

            @Override
            public void onVolumeChangePorcess(int process) {
                Logger2.log("volume_log", "onVolumeChangePorcess:" + process, true);

                if (process == 0) {
                    setPlayerState(14);// 静音播放
                } else {
                    setPlayerState(15);// 取消静音
                }
            }
        });

        // 监听播放状态
        mMgtvMediaPlayer.setPlayStatusChangeListener(new PlayerCallback() {

            // Status changes from the player go straight to setPlayState, which fans them out to
            // the controller and the state listeners.
            @Override
            public void onPlayStatusChange(int status) {
                setPlayState(status);

            }

            // These size queries return 0 once the player reference is null.
            @Override
            public int getVideoHeight() {
                if (mMgtvMediaPlayer != null) {
                    return mMgtvMediaPlayer.getVideoHeight();
                }
                return 0;
            }

            @Override
            public int getVideoWidth() {
                if (mMgtvMediaPlayer != null) {
                    return mMgtvMediaPlayer.getVideoWidth();
                }
                return 0;
            }
        });
        // 设置横竖屏监听
        mMgtvMediaPlayer.setScreenOrientationChangeListener(new OrientationCallback() {

            @Override
            public void onScreenOrientationChange(int orientation) {
                // Landscape counts as full screen and becomes player state 11. Any other
                // orientation, including an undefined one, becomes 10.
                boolean isFullScreenChange = orientation == Configuration.ORIENTATION_LANDSCAPE;
                if (isFullScreenChange) {
                    // 横屏时
                    setPlayerState(11);
                } else {
                    // 竖屏时
                    setPlayerState(10);
                }

                Log.i("onConfigurationChanged", "onConfigurationChanged msg " + orientation + " " + isFullScreenChange);
                if (mAdControlListener != null) {
                    mAdControlListener.onFullScreenChanged(isFullScreenChange);
                }
                // The player state and the ad-control callback are updated before this check, so
                // they fire even when no ad player exists. Only the PlayData flag and the ad
                // screen switch need PlayData and its ad player.
                if (mMgtvMediaPlayer == null) {
                    return;
                }
                final PlayData playerData = mMgtvMediaPlayer.getPlayerData();
                if (playerData == null || playerData.adPlayer == null) {
                    return;
                }
                playerData.fullScreen = isFullScreenChange;
                // The ad player is switched inside a posted Runnable that re-checks adPlayer,
                // because the field may have become null by the time it runs. A Throwable from
                // enterFullScreen or exitFullScreen is printed rather than propagated.
                ThreadManager.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (isFullScreenChange) {
                                if (playerData != null && playerData.adPlayer != null) {
                                    playerData.adPlayer.enterFullScreen();
                                }
                            } else {
                                if (playerData != null && playerData.adPlayer != null) {
                                    playerData.adPlayer.exitFullScreen();
                                }
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }
        });

        // 监听广告状态变化
        mMgtvMediaPlayer.setOnAdListener(new AdListener() {

            // Each ad event is relayed to its matching listener field. onClickBack and
            // onClickFullScreen go to the ad-control listener instead.
            @Override
            public void onAdStartPlayering() {
                if (mOnAdStartPlayingListener != null) {
                    mOnAdStartPlayingListener.onAdStartPlaying();
                }
            }

            @Override
            public void onClickBack() {
                if (mAdControlListener != null) {
                    mAdControlListener.onBackClicked();
                }
            }

            @Override
            public void onClickFullScreen() {
                if (mAdControlListener != null) {
                    mAdControlListener.onFullScreenClicked();
                }
            }

            @Override
            public void onAdCutDown(int time) {
                if (mOnAdCountdownListener != null) {
                    mOnAdCountdownListener.onAdCountdown(time);
                }

            }

            @Override
            public void onAdClick(String url) {
                if (mOnAdClickListener != null) {
                    mOnAdClickListener.onAdClick(url);
                }

            }

            @Override
            public void onAdPrepare() {
                if (mOnAdPreparedListener != null) {
                    mOnAdPreparedListener.onAdPrepared();
                }

            }

            @Override
            public void onAdSizeChanged(int width, int height) {
                if (mOnAdSizeChangedListener != null) {
                    mOnAdSizeChangedListener.onAdSizeChanged(width, height);
                }
            }

            @Override
            public void onAdError(AdError adError) {
                if (mOnAdErrorListener != null) {
                    mOnAdErrorListener.onAdError(adError);
                }
            }

            @Override
            public void onAdComplete() {
                if (mOnAdCompleteListener != null) {
                    mOnAdCompleteListener.onAdComplete();
                }
            }

            @Override
            public void onAdEmpty() {
                if (mAdEmptyListener != null) {
                    mAdEmptyListener.onAdEmpty();
                }
            }
        });

        mMgtvMediaPlayer.setOnStopAdListener(new AdStopListener() {

            @Override
            public void getStopAdInfo(StopAdInfo info) {
                if (mOnStopAdListener != null) {
                    mOnStopAdListener.getStopAdInfo(info);
                }
            }

            @Override
            public void onNoAd(AdError error) {
                if (mOnStopAdListener != null) {
                    mOnStopAdListener.onNoAd(error);
                }
            }

        });

        mMgtvMediaPlayer.setOnAuthResultListener(new AuthResultListener() {

            @Override
            public void onAuthResult(String fstlvlId, String videoId) {

                if (mOnAuthorizeResultListener != null) {
                    mOnAuthorizeResultListener.onAuthorizeResult(fstlvlId, videoId);
                }
            }
        });

        // 监听视频状态变化
        mMgtvMediaPlayer.setOnVideoListener(new VideoListener() {

            // Any start clears isPausedByUser. For detail, vod or card sources it also calls
            // resumeAd on the ad player, undoing the pauseAd that a user pause triggers in
            // onVideoPaused.
            @Override
            public void onVideoStarted() {
                if (mOnVideoStartedListener != null) {
                    mOnVideoStartedListener.OnVideoStarted();
                }
                isPausedByUser = false;
                if (canReqPauseAd() && mMgtvMediaPlayer != null && mMgtvMediaPlayer.getPlayerData() != null && mMgtvMediaPlayer.getPlayerData().adPlayer != null) {
                    mMgtvMediaPlayer.getPlayerData().adPlayer.resumeAd();
                }
            }

            // With setAutoStart(false) and people true, playback is paused right after the start
            // is relayed, so the listener still sees the start event first.
            @Override
            public void onVideoStartPlayering(boolean people) {
                if (mVideoStartPlayingListener != null) {
                    mVideoStartPlayingListener.onVideoStartPlaying(people);
                }

                if ((!autoStart) && people) {
                    pause();
                }
            }

            @Override
            public void onVideoStopped() {
                if (mOnVideoStoppedListener != null) {
                    mOnVideoStoppedListener.OnVideoStopped();
                }
            }

            // pauseAd runs only when isPausedByUser is set, which only togglePlay does, and the
            // source passes canReqPauseAd. The ad player and PlayData must also exist.
            @Override
            public void onVideoPaused() {
                if (mOnVideoPausedListener != null) {
                    mOnVideoPausedListener.OnVideoPaused();
                }

                // 点一下才能自动暂停广告
                if (canReqPauseAd() && isPausedByUser && mMgtvMediaPlayer != null && mMgtvMediaPlayer.getPlayerData() != null && mMgtvMediaPlayer.getPlayerData().adPlayer != null) {
                    mMgtvMediaPlayer.getPlayerData().adPlayer.pauseAd();
                }
            }

            @Override
            public void onVideoComplete() {
                if (mOnVideoCompleteListener != null) {
                    mOnVideoCompleteListener.onVideoComplete();
                }

            }

            // Reports the start to PlayStatsReporter, notifies the listener, then posts play state
            // 18 to the controller only; the state listeners do not receive it.
            @Override
            public void OnVideoFirstFrame() {
                PlayStatsReporter.reportStartPlay(getActivity());
                if (mOnVideoFirstFrameListener != null) {
                    mOnVideoFirstFrameListener.onVideoFirstFrame();
                }
                ThreadManager.post(new Runnable() {


                    @Override
                    public void run() {
                        if (mVideoController != null) {
                            mVideoController.setPlayState(18);
                        }
                    }
                });

            }

            @Override
            public void onVideoLoading(int msg) {
                if (mOnVideoLoadingListener != null) {
                    mOnVideoLoadingListener.onVideoLoading(msg);
                }
            }

            @Override
            public void onVideoPreparing() {
                if (mOnVideoPreparingListener != null) {
                    mOnVideoPreparingListener.OnVideoPreparing();
                }
            }

            // With PlayData.autoStart true, playback starts unless the core is backgrounded.
            // Otherwise it starts only if not backgrounded, PlayData exists, and either waitForAd
            // is false or forceStart is true. For example, autoStart false, waitForAd true and
            // forceStart false leaves playback waiting for another start call. This reads
            // PlayData's flag, not the setAutoStart field.
            @Override
            public void onVideoPrepare() {
                if (mOnVideoPreparedListener != null) {
                    mOnVideoPreparedListener.onVideoPrepared();
                }
                if ((mMgtvMediaPlayer.getPlayerData() != null) && mMgtvMediaPlayer.getPlayerData().autoStart) {
                    if (!isInBackgroud) {
                        start();
                    }
                } else {
                    if ((!isInBackgroud) && (mMgtvMediaPlayer.getPlayerData() != null)
                            && (!mMgtvMediaPlayer.getPlayerData().waitForAd || mMgtvMediaPlayer.getPlayerData().forceStart)) {
                        start();
                    }
                }

            }

            @Override
            public void ontSubtitleList(ArrayList<SubTitleData> list, SubTitleData info) {
                if (mOnSubtitlesListener != null) {
                    mOnSubtitlesListener.ontSubtitleList(list, info);
                }

            }

            @Override
            public void onSubtitlesSuccess(String loadtime) {
                if (mOnSubtitlesListener != null) {
                    mOnSubtitlesListener.onSubtitlesSuccess(loadtime);
                }

            }

            @Override
            public void onSubtitlesError(String error) {
                if (mOnSubtitlesListener != null) {
                    mOnSubtitlesListener.onSubtitlesError(error);
                }

            }

            @Override
            public void onVideoDefinitionChanging() {
                Log.v("onVideo", "onVideoDefinitionChanging276");
            }

            // The definition change result string is passed on unchanged as the resolution-changed
            // event.
            @Override
            public void onVideoDefinitionChanged(String error) {
                if (mVideoResolutionChangedListener != null) {
                    mVideoResolutionChangedListener.onVideoResolutionChanged(error);
                }

            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (mOnVideoSizeChangedListener != null) {
                    mOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }

            // Returns -1 when no ScreenStatusFetcher is set, otherwise whatever the fetcher
            // reports.
            @Override
            public int isFullScreen() {
                if (screenStatus != null) {
                    return screenStatus.isFull();
                }
                return -1;
            }

            @Override
            public void onBuffering(int isBuffering) {
            }
        });
        mMgtvMediaPlayer.setOnErrorListener(new ErrorListener() {

            @Override
            public void onError(String error) {
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(error);
                }
            }

        });

        // Runs only after every callback is wired; then 0 signals success.
        FlowReportHelper.registerReportCallback();
        return "0";
    }

    /**
     * Gates both the resumeAd in onVideoStarted and the pauseAd in onVideoPaused. The match is
     * case-sensitive, so VOD or Detail would not qualify, unlike the ignore-case check in release;
     * requestPauseAd is not consulted here.
     */
    private boolean canReqPauseAd() {
        return "detail".equals(from) || "vod".equals(from) || "card".equals(from);
    }

    /**
     * 配置播放状态
     *
     * @param playState 当前播放状态
     */

    public void setPlayState(int playState) {


        // The controller is updated before the listeners. The loop runs over the list returned by
        // CommonUtils.copyOf rather than over the field itself, and null entries are skipped.
        // Unlike setPlayerState, an exception from a listener propagates to the caller.
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        List<OnStateChangeListener> mOnStateChangeListeners = PlayerCore.this.mOnStateChangeListeners;
        if (mOnStateChangeListeners != null) {
            for (OnStateChangeListener listener : CommonUtils.copyOf(mOnStateChangeListeners)) {
                if (listener != null) {
                    listener.onPlayStateChanged(playState);
                }
            }

        }
    }


    /**
     * 配置播放器状态
     *
     * @param playerState 当前播放器状态
     */

    public void setPlayerState(int playerState) {
        try {
            // The state is stored first, so mCurrentPlayerState holds the new value even if the
            // controller or a listener throws. Any Throwable is printed and swallowed, and
            // listeners after the failing one are not called for that change.
            mCurrentPlayerState = playerState;
            if (mVideoController != null) {
                mVideoController.setPlayerState(playerState);
            }
            List<OnStateChangeListener> mOnStateChangeListeners = PlayerCore.this.mOnStateChangeListeners;
            if (mOnStateChangeListeners != null) {
                for (OnStateChangeListener listener : CommonUtils.copyOf(mOnStateChangeListeners)) {
                    if (listener != null) {
                        listener.onPlayerStateChanged(playerState);
                    }
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    /**
     * 添加一个播放状态监听器，播放状态发生变化时将会被调用。
     *
     * @param onStateChangeListener
     */
    public void addOnStateChangeListener(@NonNull OnStateChangeListener onStateChangeListener) {
        // The list is created lazily. Adding the same listener twice makes it receive each event
        // twice, and removeOnStateChangeListener drops one occurrence per call.
        if (mOnStateChangeListeners == null) {
            mOnStateChangeListeners = new ArrayList<>();
        }
        mOnStateChangeListeners.add(onStateChangeListener);
    }

    /**
     * 移除某个播放状态监听
     *
     * @param onStateChangeListener
     */
    public void removeOnStateChangeListener(@NonNull OnStateChangeListener onStateChangeListener) {
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.remove(onStateChangeListener);
        }
    }

    /**
     * 清除所有的播放状态监听
     */
    public void clearOnStateChangeListeners() {
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.clear();
        }
    }

    /**
     * 设置一个播放状态监听器，播放状态发生变化时将会被调用。
     *
     * @param onStateChangeListener
     */
    public void setOnStateChangeListener(@NonNull OnStateChangeListener onStateChangeListener) {
        // Replaces every registered listener with this one, including those added through
        // addOnStateChangeListener.
        if (mOnStateChangeListeners != null) {
            mOnStateChangeListeners.clear();
        } else {
            mOnStateChangeListeners = new ArrayList<>();
        }
        mOnStateChangeListeners.add(onStateChangeListener);
    }

    /**
     * 状态改变监听;
     */
    public List<OnStateChangeListener> mOnStateChangeListeners;


    /**
     * 调用ad按钮点击事件
     */
    public void adButtonClick() {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.adClick();
        }
    }

    /**
     * 切换分辨率
     *
     * @param definition
     */
    public void switchResolution(int definition) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.changeDefination(definition);
        }
    }

    /**
     * 获取当前分辨率
     *
     * @return CurrentResolution
     */
    public int getCurrentResolution() {
        // -1 means no player exists.
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getCurrentDefinition();
        }
        return -1;
    }

    /**
     * 切换到字幕
     *
     * @param subtitleSource
     */
    public void switchSubtitleSource(int subtitleSource) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.switchSubtitleSource(subtitleSource);
        }
    }

    /**
     * 获得当前字幕
     */
    public SubTitleData getCurrentSubtitleSource() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getCurrentSubtitleSource();
        }
        return null;
    }


    /**
     * 调用ost播放器切换比例 auto：0; 4:3: 1; 16:9: 2
     *
     * @param aspectRatio auto：0; 4:3: 1; 16:9: 2
     * @return
     */
    public String setAspectRatio(int aspectRatio) {
        // Maps the public ratio code to the player's: 0 to 1, 1 to 0, and 2 to 3. Other codes, or
        // calls without a player, change nothing, yet 0 is returned in every case.
        switch (aspectRatio) {
            case 0:// auto ost一般默认适应全屏即可，此处做入参转换
                if (mMgtvMediaPlayer != null) {
                    mMgtvMediaPlayer.setAspectRatio(1);
                }
                break;
            case 1:// 4:3 ost ratio不做适配，4:3表示填充屏幕
                if (mMgtvMediaPlayer != null) {
                    mMgtvMediaPlayer.setAspectRatio(0);
                }
                break;
            case 2:// 16:9
                if (mMgtvMediaPlayer != null) {
                    mMgtvMediaPlayer.setAspectRatio(3);
                }
                break;
        }

        return "0";
    }

    /**
     * 调用ost播放器切换播放速度
     *
     * @param speed
     * @return
     */
    public String setPlaySpeed(float speed) {
        // Forwards the speed without range checks and always returns 0; getPlaySpeedList gives the
        // offered values.
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setPlaySpeed(speed);
        }
        return "0";
    }

    /**
     * 是否支持3X倍速播放
     */
    public boolean isSupx3() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.isSupport3X();
        }
        return false;
    }

    /**
     * Returns six speeds from 0.5 to 2, plus 3 as a seventh only when a player exists and reports
     * 3x support. Without a player the six-entry list is returned.
     */
    public float[] getPlaySpeedList(){
        if (mMgtvMediaPlayer != null&&mMgtvMediaPlayer.isSupport3X()) {
            return  new float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2f,3f};
        }
        return new float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2f};
    }


    /**
     * 调用ost播放器得到当前是否在播放
     *
     * @return
     */
    @Override
    public boolean isPlaying() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * 是否是全屏播放
     *
     * @return
     */
    @Override
    public boolean isFullScreen() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.isFullScreen();
        }
        return false;
    }

    /**
     * A null or empty type leaves the render type as it was. Otherwise it goes to the static
     * PlayerUtils.setRenderType rather than to this core's player.
     */
    public void setViewRendType(String type) {
        if (!TextUtils.isEmpty(type)) {
            PlayerUtils.setRenderType(type);
        }
    }


    public String setBufferStatus(boolean buffer) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setBufferStatus(buffer);
        }
        return "0";
    }

    private void showSysBar(ViewGroup decor) {
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    private void hideSysBar(ViewGroup decor) {
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    /**
     * @param screenStatus 屏幕状态获取器
     */
    public void setScreenStatus(ScreenStatusFetcher screenStatus) {
        // The fetcher answers the full-screen query the player makes through the VideoListener;
        // without one that query gets -1.
        this.screenStatus = screenStatus;
    }

    public interface ScreenStatusFetcher {
        int isFull();
    }

    private ScreenStatusFetcher screenStatus;


    /**
     * @param isFullScreen mediacontroller set
     */
    @Override
    public void switchFullScreen(boolean isFullScreen) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.switchFullScreen(isFullScreen);
        }
    }

    public void switchFullScreenV2(boolean isFullScreen) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.switchFullscreenByAd(isFullScreen);
        }
    }

    /**
     * Property 1 sets the default definition only when value is an Integer. Property 2 unboxes
     * value as a boolean, so it needs a non-null Boolean. Other properties are ignored, and 0 is
     * returned regardless.
     */
    public String setProperties(int property, Object value) {
        switch (property) {
            case 1:
                if (mMgtvMediaPlayer != null && value instanceof Integer) {
                    mMgtvMediaPlayer.setDefaultDefination((Integer) value);
                }
                break;
            case 2:
                if (mMgtvMediaPlayer != null) {
                    mMgtvMediaPlayer.switchFullScreen((boolean) value);
                }
            default:
                break;
        }
        return "0";
    }


    /**
     * 设置视频信息
     *
     * @param liveId 必须项
     */

    public void startLivePlayer(String liveId) {

        // Starts live playback with an empty token. prepare and reStart pass asscen_token instead,
        // while InternalHandler uses this overload.
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.startLivePlayer(liveId, "");
            setReportData();
        }
    }

    /**
     * Requires a successful init, since the player is used here without a null check.
     * setReportData then copies the reporting fields for the new session.
     */
    public void startPlayer(String videoId, String asscen_token) {
        mMgtvMediaPlayer.startPlayer(videoId, asscen_token);
        setReportData();
    }

    /**
     * setReportData runs even without a player; it checks the player itself but still sends from
     * to VideoSDKReport.
     */
    public void startLocalPlayer(String contentId) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.startLocalPlayer(contentId);
        }
        setReportData();

    }


    /**
     * togglePlay resumes through this, while start and play reach different player calls.
     */
    public void playByUser() {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.playByUser();
        }
    }

    @Override
    public void start() {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.start();
        }
    }

    public void play() {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.play();
        }
    }

    public void pause() {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.pause();
        }
    }

    /**
     * Removing START_PLAY first keeps a pending start from prepare or startLocalPlayer(Activity,
     * String) from firing after the stop. The end of play is then reported using getContext.
     */
    public void stop() {
        if (mUIHandler != null) {
            mUIHandler.removeMessages(START_PLAY);
        }
        PlayStatsReporter.reportEndPlay(getContext());
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.stop();
        }
    }

    @Override
    public void seekTo(int time) {

        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.seekTo(time);
        }
    }

    @Override
    public void lockScreen(boolean lockStatus) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.lockScreen(lockStatus);
        }
    }

    /**
     * 设置断点续播的节点
     *
     * @return
     */

    public String setBookmark(int bookmark) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setBookmark(bookmark);
        }
        return "0";
    }

    /**
     * 获取断点续播的节点
     *
     * @return
     */

    public int getPlayBookmark() {

        // Derived from the preview time in PlayData's authData, not from setBookmark. For example,
        // previewTime 30 gives (30 - 1) * 1000 = 29000. Returns 0 when the player, PlayData or
        // authData is missing.
        if (mMgtvMediaPlayer != null && mMgtvMediaPlayer.getPlayerData() != null && mMgtvMediaPlayer.getPlayerData().authData != null) {
            return (mMgtvMediaPlayer.getPlayerData().authData.previewTime - 1) * 1000;
        }
        return 0;
    }

    /**
     * 获取试看时长
     *
     * @return
     */

    public int getVideoPreTime() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getVideoPreDuration();
        }
        return 0;
    }

    /**
     * 获取缓冲位置
     *
     * @return 缓冲位置
     */
    public int getBufferPosition() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getBufferingPosition();
        }
        return 0;
    }

    @Override
    public int getPlayerStatus() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getPlayerStatus();
        }
        return 0;
    }

    @Override
    public int getVideoTotalTime() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getRealDuration();
        }
        return 0;
    }

    public void noticePlayViewMode(int mode) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.noticePlayViewMode(mode);
        }
    }

    public void onActivityStart(boolean start) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.onActivityStart(start);
        }
    }

    public void onActivityStop() {
        System.out.println("Playercode onActivityStop " + mMgtvMediaPlayer);
        if (mMgtvMediaPlayer != null) {
            System.out.println("Playercode onActivityStop");
            mMgtvMediaPlayer.onActivityStop();
        }
    }

    /**
     * 播放视图可见性变化，可见时恢复，不可见时暂停
     *
     * @param visible 是否可见
     */
    public void onVisibilityChanged(boolean visible) {
        // Records visibility in PlayData and maps it to the player's onResume or onPause. Unlike
        // backToFront and gotoBackground, it leaves isInBackgroud unchanged, so onVideoPrepare can
        // still auto-start while the view is hidden.
        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                playData.setVisible(visible);
            }
            if (visible) {
                mMgtvMediaPlayer.onResume();
            } else {
                mMgtvMediaPlayer.onPause();
            }
        }
    }

    /**
     * 设置ssp鉴权回调
     *
     * @param callback
     */
    public void setSspVipCallback(AuthCallback callback) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setSspVipCallback(callback);
        }
    }


    /**
     * 设置ssp账户回调
     *
     * @param callback
     */
    public void setSspAccountCallback(MgSspAccountCallback callback) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setSspAccountCallback(callback);
        }
    }


    /**
     * 设置播放,ad的 SspCallback
     *
     * @param callback SspCallback
     */
    public void setSourcePrepareListener(SspCallback callback) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setOnSourcePrepareListener(callback);
        }
    }

    /**
     * 获取加载速度
     *
     * @return 加载速度
     */
    public long getLoadingSpeed() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getLoadingSpeed();
        }
        return 0;
    }

    /**
     * 设置静音
     *
     * @param mute 是否静音
     */
    @Override
    public String setMute(boolean mute) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setMute(mute);
        }

        return "0";
    }

    /**
     * 获取版本号
     *
     * @return the version name
     */
    public String getVersion() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getVersion();
        }
        return null;
    }


    /**
     * 释放播放器资源
     */
    public void release() {

        // The release report is sent only for sources vod and live, matched ignoring case. A live
        // prepare sets from to live, so live sessions are included.
        if ("vod".equalsIgnoreCase(from) || "live".equalsIgnoreCase(from)) {
            VideoSDKReport.getInstance().reportRelease();
        }

        // Pending START_PLAY is removed before the player is released, so the handler cannot start
        // it again afterwards.
        if (mUIHandler != null) {
            mUIHandler.removeMessages(START_PLAY);
        }
        PlayStatsReporter.reportEndPlay(getContext());

        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.release();
        }
    }

    @Override
    public int getVideoDuration() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getVideoDuration();

        }
        return 0;
    }

    /**
     * Returns false when no player or PlayData exists.
     */
    public boolean isInterruptBeforeAd() {
        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                return playData.interruptBeforeAd;
            }
        }
        return false;
    }

    /**
     * 获取窗口的DecorView
     *
     * @return decorView
     */
    public ViewGroup getDecorView() {
        // Returns null when no Activity can be found. getActivity needs the player whenever the
        // controller is absent or yields no Activity.
        Activity activity = getActivity();
        if (activity == null)
            return null;
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public void setScreenStatusValue(boolean isFullScreen) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.noticeAdScreenChange(isFullScreen);
        }
    }

    /**
     * 获取播放器控制层视图.
     *
     * @return controlview
     */
    public View getControlView() {

        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getControlLayout();
        }
        return null;
    }

    /**
     * Copies lineOfBusiness, curPlayIndex and hasClicked into the current PlayData, and sends lob,
     * position and from to VideoSDKReport. Every start path calls it right after the player's
     * start call. lob and position are reported only when PlayData exists, while from is always
     * reported.
     */
    private void setReportData() {
        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                playData.lineOfBusiness = lineOfBusiness;
                VideoSDKReport.getInstance().setLob(lineOfBusiness);
            }
        }

        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                playData.curPlayIndex = curPlayIndex;
                VideoSDKReport.getInstance().setPosition(position);
            }
        }

        // A live session forces from to live here, and it stays live for later sessions until
        // setFrom changes it.
        if (isLive) {
            from = "live";
        }
        VideoSDKReport.getInstance().setFrom(from);
        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                playData.hasClicked = hasClicked;
            }
        }

    }

    /**
     * 设置是否支持横竖屏切换
     *
     * @param direction 是否支持
     */
    public void setSupportChangeOrientation(boolean direction) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setSupportChangeOrientation(direction);
        }
    }

    /**
     * 设置是否支持全屏和非全屏切换
     *
     * @param direction 是否支持
     */
    public void setSupportChangeScreenMode(boolean direction) {
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.setSupportChangeScreenMode(direction);
        }
    }

    /**
     * 播放和暂停切换
     */
    @Override
    public void togglePlay() {
        // isPausedByUser is set before pause, so onVideoPaused sees it and can pause the ad.
        // Resuming goes through playByUser rather than start.
        if (isPlaying()) {
            isPausedByUser = true;
            pause();
        } else {
            isPausedByUser = false;
            playByUser();
        }
    }

    public boolean getIsPausedByUser() {
        return isPausedByUser;
    }

    /**
     * Receives play state from the player status callback, prepare and the local start, and player
     * state from orientation and volume changes.
     */
    public interface OnStateChangeListener {
        /**
         * 播放状态改变
         *
         * @param playState 当前播放状态
         */
        void onPlayStateChanged(int playState);

        /**
         * 播放器模式发生变化
         *
         * @param playerState 当前播放器状态
         */
        void onPlayerStateChanged(int playerState);
    }

    /**
     * 简单的监听器，使用的时候避免需要重写所有的StateChangeListener;
     * 若需要监听某一种回调的时候使用此类
     */
    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayStateChanged(int playState) {

        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }
    }

    @Override
    public int getCurrentPosition() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getBufferedPercentage();
        }
        return 0;

    }

    /**
     * Prefers the controller's context and falls back to the player's display view. It returns
     * null when neither the controller's context nor a player is available.
     */
    public Context getContext() {
        Context context = null;
        if (mVideoController != null) {
            context = mVideoController.getContext();
        }
        if (context == null && mMgtvMediaPlayer != null) {
            context = mMgtvMediaPlayer.getDisPlayView().getContext();
        }
        return context;

    }
    /**
     * Resolves an Activity from the controller's context first, then from the display view. The
     * fallback dereferences the player, so it requires a successful init.
     */
    public Activity getActivity() {
        Activity activity = null;
        if (mVideoController != null) {
            activity = CommonUtils.getActivity(mVideoController.getContext());
            if (activity == null) {
                activity = CommonUtils.getActivity(mMgtvMediaPlayer.getDisPlayView().getContext());
            }
        } else {
            activity = CommonUtils.getActivity(mMgtvMediaPlayer.getDisPlayView().getContext());
        }
        return activity;

    }

    @Override
    public void reStart() {
        // This replays the last local, live or on-demand session. hasClicked is forced true
        // before setReportData so the report sees a user-driven replay.
        if (mMgtvMediaPlayer != null) {
            if (isLocal) {
                mMgtvMediaPlayer.startLocalPlayer(mContentid);
            } else if (isLive) {
                mMgtvMediaPlayer.startLivePlayer(liveId, asscen_token);
            } else {
                mMgtvMediaPlayer.startPlayer(videoId, asscen_token);
            }
            hasClicked = true;
            setReportData();
        }
        // onReplay is sent even when no player exists and nothing was restarted.
        if (mAdControlListener != null)
            mAdControlListener.onReplay();
    }

    /**
     * 获取宽高
     *
     * @return
     */
    public int[] getVideoSize() {
        // Puts width at index 0 and height at index 1, taken from the player's video size queries;
        // requires a player.
        int[] videoSize = new int[2];
        videoSize[0] = mMgtvMediaPlayer.getVideoWidth();
        videoSize[1] = mMgtvMediaPlayer.getVideoHeight();
        return videoSize;
    }

    /**
     * 获取当前正片播放的几倍速
     *
     * @return 几倍速
     */
    @Override
    public float getCurrentPlaySpeed() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getPlaySpeed();
        }
        return 0.0f;
    }

    /*返回一个与当前播放影片相关的信息对象。包括但不限于影片时长、当前播放是否为预览状态、是否为离线视频
    、可用分辨率等。*/
    public PlayerVideoInfo getCurrentVideoInfo() {
        // Returns null without a player or PlayData. The definition lists come from
        // PlayData.authRouters after sorting it in place, so PlayData's own list is reordered too.
        // For example, definitions 1, 4 and 2 give allDefinitions [4, 2, 1] and dInfoList in the
        // same order. A null or empty authRouters leaves both lists empty.
        List<PlayerAuthRouterEntity> list;
        if (mMgtvMediaPlayer != null) {
            PlayData mPlayData = mMgtvMediaPlayer.getPlayerData();
            if (mPlayData == null) {
                return null;
            }
            PlayerVideoInfo mPlayerVideoInfo = new PlayerVideoInfo();

            mPlayerVideoInfo.allDefinitions = new ArrayList<>();

            mPlayerVideoInfo.dInfoList = new ArrayList<>();

            if (!CollectionUtils.isEmpty(mPlayData.authRouters)) {
                list = mPlayData.authRouters;

                // Sorts by definition, highest first. Equal definitions compare as 0, and
                // Collections.sort is stable, so ties keep their original order.
                Collections.sort(list, new Comparator<PlayerAuthRouterEntity>() {
                    @Override
                    public int compare(PlayerAuthRouterEntity lhs, PlayerAuthRouterEntity rhs) {
                        if (lhs.definition > rhs.definition) {
                            return -1;
                        } else if (lhs.definition == rhs.definition) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });

                int size = list.size();

                for (int i = 0; i < size; i++) {
                    PlayerAuthRouterEntity item = list.get(i);
                    VDefinitionInfo mVDefinitionInfo = new VDefinitionInfo(item.definition, item.needPay, item.name);
                    mPlayerVideoInfo.dInfoList.add(mVDefinitionInfo);
                    mPlayerVideoInfo.allDefinitions.add(item.definition);
                }
            }
            mPlayerVideoInfo.mVDefinitionsList = mPlayData.getDefinitions();

            mPlayerVideoInfo.videoHeight = mMgtvMediaPlayer.getVideoHeight();
            mPlayerVideoInfo.videoWidth = mMgtvMediaPlayer.getVideoWidth();
            mPlayerVideoInfo.isOffLine = mMgtvMediaPlayer.isLocalPlay();
            mPlayerVideoInfo.videoDuration = mMgtvMediaPlayer.getVideoDuration();

            mPlayerVideoInfo.isPreview = mMgtvMediaPlayer.isPreview();
            mPlayerVideoInfo.mDefinitionSizeMap = mMgtvMediaPlayer.getDefinitionSizeMap();
            mPlayerVideoInfo.curDefinition = mMgtvMediaPlayer.getCurrentDefinition();

            // previewDuration is filled only for preview content; otherwise it keeps
            // PlayerVideoInfo's default.
            if (mPlayerVideoInfo.isPreview) {
                mPlayerVideoInfo.previewDuration = mMgtvMediaPlayer.getVideoPreDuration();
            }

            return mPlayerVideoInfo;

        }
        return null;
    }

    /**
     * 获取当前播放的广告信息
     *
     * @return adinfo
     */
    public PlayerAdInfo getCurrentAdInfo() {
        // Never returns null; without a player the size fields keep their defaults. The sizes come
        // from the same width and height queries used for the main video.
        PlayerAdInfo adInfo = new PlayerAdInfo();
        if (mMgtvMediaPlayer != null) {
            adInfo.adVideoHeight = mMgtvMediaPlayer.getVideoHeight();
            adInfo.adVideoWidth = mMgtvMediaPlayer.getVideoWidth();
        }
        return adInfo;
    }


    /**
     * 播放器是否处于后台
     */
    private boolean isInBackgroud = false;

    /**
     * 将播放器从后台切到前台
     */
    public void backToFront() {

        // Clearing isInBackgroud lets the onVideoPrepare callback auto-start again; this method
        // itself only calls the player's onResume.
        System.out.println("PlayerCore onResume " + isInBackgroud);
        isInBackgroud = false;
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.onResume();
        }
    }


    /**
     * 播放器切到到后台
     */
    public void gotoBackground() {
        System.out.println("PlayerCore onPause " + isInBackgroud);
        // The flag is set before onPause, so a prepare that completes while in the background does
        // not auto-start.
        isInBackgroud = true;
        if (mMgtvMediaPlayer != null) {
            mMgtvMediaPlayer.onPause();
        }
    }

    @Deprecated
    public void onPause() {
        gotoBackground();
    }

    @Deprecated
    public void onResume() {
        backToFront();
    }


    /**
     * 设置业务线lob
     *
     * @param lineOfBusiness
     */
    public void setLob(String lineOfBusiness) {
        this.lineOfBusiness = lineOfBusiness;
    }


    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Updates the stored index for the next setReportData and, when PlayData exists, the current
     * PlayData. It reports the stored position, not the index.
     */
    public void setCurPlayIndex(String curPlayIndex) {
        this.curPlayIndex = curPlayIndex;
        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                playData.curPlayIndex = curPlayIndex;
                VideoSDKReport.getInstance().setPosition(position);
            }
        }
    }

    public void setPlayClicked(boolean clicked) {
        this.hasClicked = clicked;
    }

    /**
     * @param aE
     */
    public void setAutoPlayClicked(boolean aE) {
        // Written only to the current PlayData and not kept in this object, so it has no effect
        // before init or without PlayData.
        if (mMgtvMediaPlayer != null) {
            PlayData playData = mMgtvMediaPlayer.getPlayerData();
            if (playData != null) {
                playData.autoPlayClicked = aE;
            }
        }
    }

    /**
     * Read by onVideoStartPlayering: false pauses playback as soon as a start with people true is
     * relayed. It is independent of PlayData.autoStart, which onVideoPrepare uses.
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;

    }

    private boolean autoStart = true;

    /**
     * Maps the entity to AuthData field by field. A null entity, auth_info or pay_info leaves the
     * matching fields at AuthData's defaults instead of failing.
     */
    private AuthData getAuthData(PlayerAuthDataEntity authData) {
        AuthData data = new AuthData();
        if (authData != null) {
            data.clipId = authData.clipId;
            data.videoId = authData.videoId;
            data.videoName = authData.videoName;
            data.fstlvlId = authData.fstlvlId;
            data.plId = authData.plId;
            data.defaultQuality = authData.default_quality;
            data.time = authData.time;
            AuthInfo authInfo = authData.auth_info;
            if (authInfo != null) {
                AuthInfo.PayInfo payInfo = authInfo.pay_info;
                if (payInfo != null) {
                    data.previewEnd = payInfo.preview_end;
                }
            }
        }
        return data;
    }

    /**
     * Builds a new AuthData on each call, or returns null without a player or PlayData. A PlayData
     * with null authData still yields an empty AuthData.
     */
    public AuthData getAuthData() {
        if (mMgtvMediaPlayer != null && mMgtvMediaPlayer.getPlayerData() != null) {
            return getAuthData(mMgtvMediaPlayer.getPlayerData().authData);
        }
        return null;
    }

    public View getDisplayView() {
        if (mMgtvMediaPlayer != null) {
            return mMgtvMediaPlayer.getDisPlayView();
        }
        return null;
    }

    /**
     * The player's control layout must be a ViewGroup. If there is none, the method returns
     * without storing mediaController, so calling it before init keeps the old controller.
     * Otherwise the old controller view is removed, and the new one gets this core through
     * setMediaPlayer and is added centered, filling the layout. Passing null just detaches the
     * current controller.
     */
    public void setVideoController(@Nullable BaseVideoController mediaController) {
        ViewGroup atvp = (ViewGroup) getControlView();
        if (atvp == null)
            return;

        atvp.removeView(mVideoController);
        mVideoController = mediaController;
        if (mVideoController != null) {
            mVideoController.setMediaPlayer(this);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            atvp.addView(mVideoController, params);
        }
    }

    /**
     * Holds the core through a WeakReference, so a queued START_PLAY does not by itself keep the
     * core reachable; once the core is collected, the message is ignored. On START_PLAY it repeats
     * reStart's choice of local, live or on-demand start, but starts live without a token.
     */
    public static class InternalHandler extends Handler {
        public WeakReference<PlayerCore> myView = null;

        public InternalHandler(Looper looper, PlayerCore core) {
            super(looper);
            myView = new WeakReference<>(core);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (myView != null && myView.get() != null && msg.what == START_PLAY) {
                PlayerCore core = myView.get();
                if (core != null) {
                    if (core.isLocal) {
                        core.startLocalPlayer(core.mContentid);
                    } else if (core.isLive) {
                        core.startLivePlayer(core.liveId);
                    } else {
                        core.startPlayer(core.videoId, core.asscen_token);
                    }
                }
            }
        }
    }


    /**
     * prepare runs only after the user token fetch reports success. A failure ends silently with
     * no state change.
     */
    public void reStartPlay(Activity activity, MediaInfo info, String chtoken) {
        UserTokenInitializer.fetchUserToken(activity, new UserTokenInitializer.InitCallback() {
            @Override
            public void onChanged(boolean success) {
                if (!success) {
                    return;
                }
                prepare(activity, info, chtoken);
            }
        });
    }

    /**
     * 播放数据
     *
     * @param activity activity
     * @param info     mgInfo
     * @param chToken  token
     */
    public void prepare(Activity activity, MediaInfo info, String chToken) {
        // Does nothing unless AuthManager's status is 0. It then clears the previous session's
        // videoId, token, hasClicked and local and live flags, and takes liveId from info.
        if (AuthManager.getInstance().getAuthStatus() != 0) {
            System.out.println("not init: -110000 ");
            return;
        }

        videoId = "";
        asscen_token = "";
        hasClicked = false;
        liveId = info.liveId;
        isLocal = false;
        isLive = false;
        // A contentId that is empty or the literal invalid ends prepare at the return below, after
        // the session fields were already reset. An exception in this block is printed and prepare
        // continues.
        try {
            if (!TextUtils.isEmpty(info.videoId)) {
                videoId = info.videoId;
            }
            asscen_token = AppConfig.getAccessToken();
            if (!TextUtils.isEmpty(info.contentId) && !"invalid".equals(info.contentId)) {
                AppConfig.saveContentInfo(info.contentId, info.from);
                Log.e("start", "内容id" + info.contentId);
            } else {
                Log.e("start", "内容id 为空");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a player, the session fields are updated but nothing starts.
        if (mMgtvMediaPlayer != null) {
            VideoSDKReport.getInstance().reset();
            VideoSDKReport.getInstance().setPlayType(0);
            setPlayState(0);
            mMgtvMediaPlayer.setActivity(activity);
            PlayTiming.start();
            PlayTiming.startTime = System.currentTimeMillis();
            // videoId takes precedence over liveId when both are given. A configured loading time
            // above 0 acts only as a switch: play state 17 is set and START_PLAY is sent with no
            // delay. The handler then calls startPlayer on the main looper, since isLocal and
            // isLive are both false.
            if (!TextUtils.isEmpty(videoId)) {


                SspSdkConfig config = AuthManager.getInstance().getConfig();
                if (config != null && config.getLoadingTime() > 0) {

                    setPlayState(17);
                    mUIHandler.sendEmptyMessage(START_PLAY);
                } else {
                    mMgtvMediaPlayer.startPlayer(videoId, asscen_token);
                    setReportData();
                }

            } else if (!TextUtils.isEmpty(liveId)) {
                // The live path sets play state 17 when a loading time is configured but starts at
                // once either way. It switches from to live on the core, on the player and in the
                // report.
                isLive = true;
                from = "live";
                mMgtvMediaPlayer.setFrom("live");
                VideoSDKReport.getInstance().setFrom(from);
                SspSdkConfig config = AuthManager.getInstance().getConfig();
                if (config != null && config.getLoadingTime() > 0) {

                    setPlayState(17);
                }
                mMgtvMediaPlayer.startLivePlayer(liveId, asscen_token);
                setReportData();
            }
        }

    }

    /**
     * Does nothing without a player; with an empty contentId it only resets play state to 0 and
     * sets the activity. isLocal is set while isLive is not cleared, and isLocal takes priority in
     * the handler and reStart.
     */
    public void startLocalPlayer(Activity activity, String contentId) {
        if (mMgtvMediaPlayer != null) {
            setPlayState(0);
            mMgtvMediaPlayer.setActivity(activity);
            if (!TextUtils.isEmpty(contentId)) {
                isLocal = true;
                mContentid = contentId;
                VideoSDKReport.getInstance().reset();
                VideoSDKReport.getInstance().setPlayType(1);
                PlayTiming.start();
                PlayTiming.startTime = System.currentTimeMillis();

                SspSdkConfig config = AuthManager.getInstance().getConfig();
                // showLoading 0 starts at once whatever the loading time is. Otherwise a loading
                // time above 0 sets state 17 and delays START_PLAY by that many milliseconds (for
                // example, 1500 waits 1.5 s). Any other configuration starts at once.
                if (config != null && config.getShowLoading() == 0) {
                    startLocalPlayer(contentId);
                } else if (config != null && config.getLoadingTime() > 0) {
                    setPlayState(17);
                    mUIHandler.sendEmptyMessageDelayed(START_PLAY, config.getLoadingTime());
                } else {
                    startLocalPlayer(contentId);
                }
            }


        }
    }

    /**
     * Bound to the main looper, so START_PLAY handling runs on the main thread whichever thread
     * posted it.
     */
    private Handler mUIHandler = new InternalHandler(Looper.getMainLooper(), this);
    /**
     * Session ids kept for reStart and InternalHandler. prepare resets videoId, and
     * startLocalPlayer(Activity, String) sets mContentid.
     */
    public String videoId = "";
    public String mContentid = "";

    /**
     * Access token read from AppConfig in prepare. reStart and the on-demand handler start reuse
     * it.
     */
    public String asscen_token = "";

    public String liveId = "";

    private AdControlListener mAdControlListener;

    /**
     * 设置广告控制回调，处理返回、全屏点击、横竖屏切换与重播事件
     *
     * @param mAdControlListener 广告控制回调
     */
    public void setAdControlListener(AdControlListener mAdControlListener) {
        this.mAdControlListener = mAdControlListener;
    }

    /**
     * 设置播放来源
     *
     * @param text 字符串 vod/live等from类型
     */
    public void setFrom(String text) {
        // Changes only this core's field, which canReqPauseAd, release and setReportData read. The
        // player received from in init and is not updated here.
        this.from = text;
    }

    /**
     * 是否需要暂停和播放的时候请求pause ad
     *
     * @param bool 是否请求
     */
    public void setRequestPauseAd(boolean bool) {
        // Takes effect only if called before init, the only place requestPauseAd is passed to the
        // player. canReqPauseAd does not read it.
        this.requestPauseAd = bool;
    }

}
