/*
 * Wraps one media player behind the BasePlayer interface and tracks two states with the codes
 * listed at mPlayerState: the actual state in mPlayerState and the requested state in
 * mTargetState. A load goes from startToPlay or replay into setDataSourceAndPrepare, which
 * releases any old player, builds a fresh one in initPlayer and prepares it asynchronously. The
 * player's callbacks then drive onPrepared, handleInfo, onCompletion, onSeekComplete and
 * handleError, which update state, subtitles and buffering and notify the IPlayable.Callback
 * listener. Subtitle requests made before prepare, or in music mode, are queued as pending and
 * applied later by applyPendingSubtitle. Listener state updates and keyguard resume checks run as
 * Runnables posted on the app's main handler.
 */
package video.player;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.resource.StringIds;

import app.util3.AppContext;

import com.transsion.dbdata.beans.media.SubtitleTrackInfo;
import com.transsion.dbdata.database.AudioTrack;
import com.transsion.playercommon.player.BasePlayer;
import com.transsion.playercommon.player.IPlayable;
import com.transsion.playercommon.player.PlayerManager;
import com.transsion.tranplayer.IMediaPlayer;
import com.transsion.tranplayer.ITimedText;
import com.transsion.tranplayer.MediaPlayer;
import com.transsion.tranplayer.TranMediaPlayer;

import history.PlayHistory;
import history.SourceType;

import app.analytics.PlayerConfig2;
import app.analytics.AudioSettings;
import app.analytics.AnalyticsReporter;
import app.analytics.ErrorCodes;

import tools.EventTracker;
import tools.ToastHelper;

import codec.UrlDecoder;

import header.HeaderProvider;

import app.eq.audio.VideoEqSetting;
import app.eq.audio.EqSetting;
import app.eq.audio.PlayerParameters;
import app.eq.audio.VideoEqManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Also registered with the media player for timed-text and subtitle-type callbacks, through method
 * references in initPlayer.
 */
public class TranPlayer implements BasePlayer, Visualizer.OnDataCaptureListener, IMediaPlayer.OnTimedTextListener,
        IMediaPlayer.OnSubTitleTypeListener {

    private static final String TAG = "VishaTranPlayer";
    // -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 6 completed
    public int mPlayerState = 0;
    /**
     * Requested state, using the same codes as mPlayerState. start and pause record it when
     * retainTarget is set, and shouldStartPlayback and autoPauseOrResume read it to decide whether
     * playback should begin.
     */
    public int mTargetState = 0;
    /**
     * Stays -1 until the player reports info 100013, whose extra is stored here. isAudioMissing
     * treats only 0 as a video without audio, and every new source resets this to -1.
     */
    public int mAudioStatus = -1;
    public TranMediaPlayer mMediaPlayer;
    public SurfaceHolder mSurfaceHolder;
    public Context mContext;
    /**
     * Cached duration. startToPlay seeds it from PlayerParameters.duration, and getDuration
     * refills it from the player once the player is active and the cached value is not positive.
     */
    public int mDuration;
    /**
     * Wall-clock time of the last play-stat mark. -1 means no mark yet, so the first
     * reportPlayStat only records the time.
     */
    public long mLastUpdateDurationTime = -1L;
    /**
     * While true, getCurrentPosition returns mLastPosition instead of the player's position.
     * seekTo and onPrepared set it; onSeekComplete and release clear it.
     */
    public boolean mIsSeeking;
    public int mStartPosition;
    public boolean mIsPlayVideo;
    /**
     * When set, onPrepared pauses instead of auto-starting, and updateRepeatMode forces
     * single-repeat.
     */
    public boolean mPauseOnPrepared;
    //保存进度用于seek
    public int mLastPosition;
    public boolean mAutoPlay = true;
    //播放音频时是否沿用保存的播放速度
    public boolean mKeepSpeed = true;
    public float mSpeed = 1.0F;
    public Uri mUri;
    /**
     * Held weakly so this player never keeps the subtitle view alive; getSubtitleView returns null
     * once the view is collected.
     */
    public WeakReference<SurfaceView> mSubtitleView;
    public boolean mIsMusicModeForVideo;
    public ArrayList<SubtitleTrackInfo> mSubtitleTrackInfo = new ArrayList<>();
    //视频的字幕类型记录，内置的时候用，文件加载不需要
    public ArrayList<SubtitleTrackInfo> mITimedTexSubtypePair = new ArrayList<>();
    public boolean mIsSubtitleLoaded;
    public String mLastSubtitle;
    public boolean mAutoPaused;
    public IPlayable.Callback mListener;
    /**
     * Subtitle to apply once the player is prepared and out of music mode. A non-empty path takes
     * priority over mPendingSubtitleTrack in applyPendingSubtitle.
     */
    public String mPendingSubtitlePath = "";
    public String mCurrentSubtitlePath = "";
    public int mPendingSubtitleTrack = -1;
    /**
     * Request headers, rebuilt for each source in setDataSourceAndPrepare and cleared on reset and
     * release.
     */
    public final Map<String, String> mHeadersMap = new HashMap<>();
    public boolean mRepeatSingle;
    /**
     * True when the current source is a network URL passed through UrlDecoder. It enables the
     * buffering callbacks in handleInfo and makes updateRepeatMode skip the stored repeat mode.
     */
    public boolean mIsEncodedUrl;
    /**
     * When set, setDisplay defers the auto-resume check by 150 ms instead of running it at once.
     */
    public boolean mKeyguardWait;
    public PlayerParameters mPlayParams = new PlayerParameters();
    public boolean mReportFlag;
    public ArrayList<AudioTrack> mAudioTracks = new ArrayList<>();
    /**
     * Passed to reportDuration. forceReportPlayStat sets it only after its own report, so a new
     * value affects later reports only.
     */
    public boolean mSendFlag;
    /**
     * Read when a new source is loaded, to add the mute header; setMuteWithVolume sets it.
     */
    public boolean mMute = false;
    /**
     * Makes an audio load attach the surface and skip the listen-video header, as a video load
     * does.
     */
    public boolean mForceAudio;
    /**
     * Last playing flag seen by updatePlayerState. A change toggles keep-screen-on and opens or
     * closes a play-stat interval.
     */
    public boolean mIsPlaying;
    // While preparing a new source, idle/preparing/prepared updates are not sent to the listener
    public boolean mHoldStateUpdate;
    /**
     * Message resource chosen by the last handleError; 0 until the first error.
     */
    public int mErrorResId;


    /**
     * The two-argument form never pauses on prepare.
     */
    public TranPlayer(Context context, boolean isPlayVideo) {
        this(context, isPlayVideo, false);
    }

    public TranPlayer(Context context, boolean isPlayVideo, boolean pauseOnPrepared) {
        mIsPlayVideo = isPlayVideo;
        mContext = context;
        mPauseOnPrepared = pauseOnPrepared;
    }

    /**
     * Pushes the current state to the new listener at once, so a listener attached mid-playback
     * starts in sync. Returns this for chaining.
     */
    @Override
    public TranPlayer setListener(IPlayable.Callback listener) {
        mListener = listener;
        if (mListener != null) {
            mListener.onPlayerStateUpdate(mPlayerState);
        }
        return this;
    }

    /**
     * Forces the duration report whatever the playing flag, passing continuePlayNum through.
     * mSendFlag is set only afterwards, so isFromNetWork applies to the next report, not this one.
     */
    @Override
    public void forceReportPlayStat(boolean isFromNetWork, int continuePlayNum) {
        reportPlayStat(true, continuePlayNum);
        mSendFlag = isFromNetWork;
    }

    /**
     * Removing clears the weak reference and detaches the timed-text view from the player. Adding
     * stores the view even when no player exists, so setDisplay can attach it later.
     */
    @Override
    public void setSubtitleDisplay(SurfaceView surfaceView, boolean isAdd) {
        Log.e(TAG, "setSubtitleDisplay isAdd： " + isAdd + "::surfaceView " + surfaceView);
        if (!isAdd) {
            Log.w(TAG, "setSubtitleDisplay remove view");
            if (mSubtitleView != null) {
                mSubtitleView.clear();
            }

            if (mMediaPlayer != null) {
                mMediaPlayer.setTimedTextView((SurfaceView) null);
            }

            return;
        }

        mSubtitleView = new WeakReference<>(surfaceView);
        if (mMediaPlayer == null) {
            Log.w(TAG, "setSubtitleDisplay player not init");
            return;
        }

        try {
            mMediaPlayer.setTimedTextView(getSubtitleView());
        } catch (IllegalStateException e) {
            Log.e(TAG, "setSubtitleDisplay " + e);
        }
    }

    public final SurfaceView getSubtitleView() {
        if (mSubtitleView == null) {
            return null;
        }

        return mSubtitleView.get();
    }


    /**
     * Runs on the player's prepared callback. State 2 must be set before applyPendingSubtitle,
     * because addSubtitle and setSubtitleTrack act only at state 2 or above and would otherwise
     * just queue again. Setting mIsSeeking early makes getCurrentPosition report the start
     * position, not 0, until onSeekComplete.
     */
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
        if (mStartPosition != 0) {
            mIsSeeking = true;
        }
        // While mHoldStateUpdate is set, this changes mPlayerState but is not sent to the
        // listener. The next state outside 0–2, such as 3 from start or 4 from pause, lifts the
        // hold.
        updatePlayerState(2, true);
        Log.e(TAG, "onPlayerPrepared");

        if (mIsPlayVideo) {
            if (mListener != null) {
                mListener.onVideoPrepared();
                mListener.onInfo(TranPlayer.INFO_PREPARED_VIDEO, 0);
            }
        }
        applyPendingSubtitle();
        loadSubtitleTracks();
        // Pause-on-prepare wins over auto-play. Auto-play needs mAutoPlay plus either a video or
        // playParams.autoPlay, and is skipped for a music-mode video already known to have no
        // audio.
        if (mPauseOnPrepared) {
            pause(true);
        } else if (mAutoPlay && (mIsPlayVideo || mPlayParams.autoPlay)) {
            if (!isAudioMissing()) {
                start(true);
            }
        }

        // mStartPosition is the startPosition given to setDataSourceAndPrepare; for example 30000
        // resumes 30 s in. seekTo reaches the player here because state 2 counts as active.
        if (mStartPosition != 0) {
            seekTo(mStartPosition);
        }
    }

    /**
     * True only for a video in music mode whose player reported audio status 0. The unknown value
     * -1 does not count.
     */
    public final boolean isAudioMissing() {
        return mIsPlayVideo && mIsMusicModeForVideo && mAudioStatus == 0;
    }

    /**
     * Reports whether a state change must be kept from the listener. States 0, 1 and 2 are held
     * while mHoldStateUpdate is set; any other state clears the hold and passes. For example, 2 is
     * held after a load, but 3 from start releases it.
     */
    public final boolean isStateUpdateHeld(int newState) {
        if (mHoldStateUpdate && newState != 1 && newState != 0 && newState != 2) {
            mHoldStateUpdate = false;
        }

        if (mHoldStateUpdate) {
            return true;
        }

        return false;
    }

    /**
     * A repeated state is ignored. mPlayerState is written before the hold check, so a held update
     * still changes what getPlayerState and isPlayerActive see. Only the listener, screen-on and
     * play-stat steps are skipped.
     */
    public final void updatePlayerState(int state, boolean isDelay) {
        if (mPlayerState == state) {
            return;
        }
        Log.d(TAG, "updatePlayerState state:" + state + ",delay: " + isDelay + ", " + mUri);

        // Logged on each move into prepared, held or not, since this runs before the hold check.
        if (state == 2) {
            EventTracker.getInstance().onEvent(mIsPlayVideo ? 1066 : 1065);
        }

        mPlayerState = state;

        if (isStateUpdateHeld(state)) {
            return;
        }

        boolean isPlaying = state == 3;

        // Any pending delayed update is cancelled first, so only one is queued. The runnable reads
        // mPlayerState when it runs 200 ms later, so rapid changes collapse into the latest state.
        AppContext.getMainHandler().removeCallbacks(mUpdatePlayStateRunnable);
        if (isDelay) {
            AppContext.getMainHandler().postDelayed(mUpdatePlayStateRunnable, isDelay ? 200L : 0L);
        } else if (mListener != null) {
            Log.d(TAG, "playerStateUpdateRunnable state:" + mPlayerState + mUri);
            mListener.onPlayerStateUpdate(mPlayerState);
        }

        // mIsPlaying is updated before reportPlayStat. Entering state 3 therefore only marks the
        // start time, and leaving it reports the time spent playing. The new state code is passed
        // as the continue-play number.
        if (mIsPlaying != isPlaying) {
            mIsPlaying = isPlaying;
            updateScreenOn();

            reportPlayStat(false, mPlayerState);
        }
    }

    public final void setLastPosition(int lastPosition) {
        mLastPosition = lastPosition;
        Log.d(TAG, ("setLastPosition, mLastPosition = " + mLastPosition));
    }

    /**
     * Wipes the subtitle SurfaceView to transparent by drawing with CLEAR mode, so text from the
     * previous item does not linger. It needs a live player with a selected embedded track.
     * lockCanvas can return null when the surface is not ready, and any exception is only logged.
     */
    public final void clearLastItemSubtitleSurface() {
        if (getCurrentSubtitleTrack() == -1) {
            Log.e(TAG, "clearLastItemSubtitleSurface return");
            return;
        }

        try {
            if (mSubtitleView != null && mSubtitleView.get() != null) {
                SurfaceHolder surfaceHolder = mSubtitleView.get().getHolder();
                Canvas canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "clearLastItemSubtitleSurface " + e);
        }
    }


    /**
     * Keeps the screen on through the current surface holder only while the state is 3.
     */
    public final void updateScreenOn() {
        if (mSurfaceHolder != null) {
            mSurfaceHolder.setKeepScreenOn(mPlayerState == 3);
        }
    }

    /**
     * Lets start begin from idle when play has been requested, in addition to the active states.
     */
    public final boolean shouldStartPlayback() {
        return mPlayerState == 0 && mTargetState == 3;
    }

    /**
     * Loads a new source. It clears the previous item's subtitle surface while the old player
     * still exists, releases that player without touching the target state, and creates a fresh
     * one. The hold flag is set only after release, so the state-0 update from release is not held
     * while state 1 from this load is. Any exception ends the load in handleError with code 1,
     * which maps to the generic cannot-play message.
     */
    public void setDataSourceAndPrepare(final Uri uri, long startPosition, final boolean isNetworkEncoded) {
        mUri = uri;
        // Kept both for the seek in onPrepared and, through setLastPosition, as the position
        // reported before the player is active.
        int position = mStartPosition = (int) startPosition;
        //播放前先清理UI
        AppContext.getMainHandler().removeCallbacks(mAutoPauseOrResumeRunnable);
        clearLastItemSubtitleSurface();

        release(false);

        //准备MediaPlayer
        initPlayer();

        //超出最大分辨率时直接报错，不再继续播放
        if (mPlayParams != null && mPlayParams.isOverLimitMaxPlatformResolution) {
            // Code 99999 makes handleError choose the resolution-too-high message, and the new
            // player is left unprepared.
            handleError(mMediaPlayer, 99999, 0);
            return;
        }

        //视频播放前重置速度
        if (mKeepSpeed && mIsPlayVideo) {
            // With speed keeping on, a video always starts at 1.0, and the stored speed is
            // overwritten as well.
            mSpeed = 1.0F;
            AudioSettings.setSpeed(mContext, 1.0F);
        }

        // Holds state updates until playback starts or pauses, and marks that a buffering-false
        // event is owed. For encoded network URLs, the listener is told at once that buffering has
        // begun.
        mHoldStateUpdate = true;
        mPendingResumeWhenSeek = true;
        if (mListener != null && isNetworkEncoded) {
            mListener.onBufferingChanged(true, true);
        }
        mIsEncodedUrl = isNetworkEncoded;
        setLastPosition(position);
        try {
            // listen-video is sent for a music-mode video or for audio not forced through the
            // video path; audio-setmute carries mMute.
            mHeadersMap.clear();
            if (mIsMusicModeForVideo || !mIsPlayVideo && !mForceAudio) {
                mHeadersMap.put("listen-video", "1");
            }
            if (mMute) {
                mHeadersMap.put("audio-setmute", "1");
            }
            mMediaPlayer.setPictureInPictureMode(mIsPictureInpictureContainView);
            // Unknown until the player reports the status through info 100013.
            mAudioStatus = -1;
            // An encoded network URI is decoded to a plain path string and sent with only the
            // headers above. Other URIs also get the HeaderProvider headers and go through the
            // Context-based overload.
            if (isNetworkEncoded) {
                String queryPath = UrlDecoder.decode(uri.toString());
                mMediaPlayer.setDataSource(queryPath, mHeadersMap);
            } else {
                mHeadersMap.putAll(HeaderProvider.getInstance().getHeaders());
                mMediaPlayer.setDataSource(mContext, uri, mHeadersMap);
            }

            // Drops the previous source's subtitle-type pairs before prepare starts reporting new
            // ones.
            mITimedTexSubtypePair.clear();
            // The surface is attached only for video or forced-audio loads; setDisplay stores the
            // holder and also runs the auto-resume check.
            if (mSurfaceHolder != null && (mIsPlayVideo || mForceAudio)) {
                setDisplay(mSurfaceHolder, true);
            }
            mMediaPlayer.prepareAsync();
            updateRepeatMode();
            // With the hold on, both branches only set mPlayerState to 1; the listener is not
            // told.
            if (mPlayerState == -1) {
                updatePlayerState(1, false);
            } else {
                updatePlayerState(1, true);
            }
        } catch (IOException e) {
            Log.e(TAG, ("unable to open content: " + uri), e);
            handleError(mMediaPlayer, 1, 0);
        } catch (Exception e) {
            Log.e(TAG, ("unable to open content: " + uri), e);
            handleError(mMediaPlayer, 1, 0);
        }
    }

    /**
     * Maps the player's track 0 to -1, so callers see a single "no track" value. Also returns -1
     * when no player exists.
     */
    public int getCurrentSubtitleTrack() {
        if (mMediaPlayer == null) {
            Log.e(TAG, "getSubtitleTrack play not init");
            return -1;
        }

        int currentTrack = mMediaPlayer.getSpuTrack();
        if (currentTrack == 0) {
            currentTrack = -1;
        }

        return currentTrack;

    }

    /**
     * Creates the player once and routes each callback to a method of this class; a second call
     * returns the existing instance unchanged. setDataSourceAndPrepare releases first, so each
     * load gets a new instance.
     */
    public IMediaPlayer initPlayer() {
        if (mMediaPlayer != null) {
            // Already init.
            return mMediaPlayer;
        }

        mMediaPlayer = new TranMediaPlayer(mContext);

        mMediaPlayer.setOnCompletionListener((iMediaPlayer -> onCompletion(iMediaPlayer)));

        mMediaPlayer.setOnPreparedListener((iMediaPlayer -> onPrepared(iMediaPlayer)));

        mMediaPlayer.setOnErrorListener((player, what, extra) -> handleError(player, what, extra));

        mMediaPlayer.setOnSeekCompleteListener((iMediaPlayer -> onSeekComplete(iMediaPlayer)));

        mMediaPlayer.setOnInfoListener(this::handleInfo);

        mMediaPlayer.setOnTimedTextListener(this::onTimedText);

        mMediaPlayer.setOnSubTitleTypeListener(this::onSubTitleType);

        mMediaPlayer.setOnVideoSizeChangedListener((iMediaPlayer, width, height, sarNum, sarDen) ->
                onVideoSizeChange(iMediaPlayer, width, height, sarNum, sarDen));

        // Below API 26 the legacy music stream type is used. From 26 on, media usage and movie
        // content type are set through AudioAttributes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } else {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        }
        mMediaPlayer.setScreenOnWhilePlaying(true);

        // Audio attaches EqSetting to the session id. Video uses VideoEqSetting or VideoEqManager,
        // depending on the PlayerConfig2 flag.
        if (!mIsPlayVideo) {
            EqSetting.init(mMediaPlayer.getAudioSessionId());
        } else {
            if (PlayerConfig2.useVideoEqSetting) {
                VideoEqSetting.init(mContext);
            } else {
                VideoEqManager.init(mMediaPlayer.getAudioSessionId());
            }
        }
        updateRepeatMode();

        return mMediaPlayer;
    }

    /**
     * Both branches turn the player's looping off; single-repeat is tracked in mRepeatSingle and
     * checked in onCompletion. Repeat mode 2 means single-repeat, and audio defaults to 1 when
     * nothing is stored. Encoded network URLs keep their previous mRepeatSingle, while
     * pause-on-prepare forces it to true.
     */
    @Override
    public void updateRepeatMode() {
        if (mMediaPlayer != null && !mIsEncodedUrl) {
            int repeatMode = mIsPlayVideo ? AudioSettings.getVideoRepeatMode(mContext) : AudioSettings
                    .getInt(mContext, "audio_play_repeat_mode", 1);

            mMediaPlayer.setLooping(false);
            mRepeatSingle = repeatMode == 2;
        }

        if (mMediaPlayer != null && mPauseOnPrepared) {
            mRepeatSingle = true;
            mMediaPlayer.setLooping(false);
        }
    }

    /**
     * Starts only from an active state, or from idle with target 3. Otherwise the player is left
     * alone, but the target can still become 3, so a later start or resume can act on it. For
     * audio, the saved speed is applied after start, or 1.0 when speed keeping is off. A normal
     * video records the start in play history. Player exceptions are logged and do not stop the
     * target update or the EQ refresh.
     */
    @Override
    public void start(boolean retainTarget) {
        Log.d(TAG, "start " + retainTarget);
        if (mMediaPlayer == null) {
            Log.w(TAG, "start player not init");
            return;
        }

        try {
            if (isPlayerActive() || shouldStartPlayback()) {
                PlayerManager.getInstance().onStartPlay(mIsPlayVideo);
                EventTracker.getInstance().onEvent(1127);
                mMediaPlayer.start();
                if (!mIsPlayVideo) {
                    float speed = mKeepSpeed ?
                            AudioSettings.getSpeed(mContext) : 1.0F;
                    setPlayerSpeed(speed);
                } else if (!mIsMusicModeForVideo && !mForceAudio) {
                    PlayHistory.recordStart(this, mUri != null ? mUri.toString() : "");
                }

                // Sent at once, not delayed; state 3 also lifts any hold left from a new load.
                updatePlayerState(3, false);
            }
        } catch (Exception e) {
            Log.w(TAG, "start player " + e);
        }

        if (retainTarget) {
            updatePlayerTargetState(3);
        }

        VideoEqSetting.refresh();
    }

    public boolean isPlayerActive() {
        return mMediaPlayer != null && mPlayerState != -1
                && mPlayerState != 0
                && mPlayerState != 1;
    }

    /**
     * The player's pause is called in any state, but state 4 is recorded only from an active
     * state, so an idle or preparing player does not appear paused. A normal video saves the pause
     * in play history first.
     */
    @Override
    public void pause(boolean retainTarget) {
        Log.d(TAG, "pause " + retainTarget);
        if (mMediaPlayer == null) {
            Log.w(TAG, "pause player not init");
            return;
        }

        if (mIsPlayVideo && !mIsMusicModeForVideo && !mForceAudio) {
            Uri oldUri = mUri;
            PlayHistory.recordPause(this, oldUri != null ? oldUri.toString() : "");
        }

        mMediaPlayer.pause();
        if (isPlayerActive()) {
            updatePlayerState(4, false);
        }

        if (retainTarget) {
            updatePlayerTargetState(4);
        }

        VideoEqSetting.disable();
    }

    /**
     * The target is set before delegating, so when play is refused because the video has no audio,
     * the target still reads 3.
     */
    @Override
    public void startOrPause(boolean retainTarget, boolean play) {
        int state = play ? 3 : 4;
        if (retainTarget) {
            updatePlayerTargetState(state);
        }

        if (!play) {
            pause(retainTarget);
        } else if (!isAudioMissing()) {
            start(retainTarget);
        }
    }

    @Override
    public boolean isPlaying() {
        // Checks the state first, so this call does not query the player while it is idle,
        // preparing or in error.
        return isPlayerActive() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    @Override
    public int getTargetState() {
        return mTargetState;
    }

    /**
     * Returns the cached value once it is positive; otherwise it asks the player when active and
     * caches the result. Before that it returns what startToPlay seeded; for example, a
     * PlayerParameters.duration of 120000 gives 120000 during prepare.
     */
    @Override
    public int getDuration() {
        if (isPlayerActive() && mDuration > 0) {
            return mDuration;
        }

        if (isPlayerActive()) {
            mDuration = (int) mMediaPlayer.getDuration();
        }

        return mDuration;
    }

    /**
     * In the completed state with a known duration, it reports the duration, so progress shows the
     * end. During a seek it returns the target stored in mLastPosition, so the progress bar does
     * not jump back. Otherwise it caches and returns the player's position. When the player is not
     * active, it returns the last known value, such as the start position after a load or the
     * position saved by handleError.
     */
    @Override
    public int getCurrentPosition() {
        if (mPlayerState == 6 && mDuration > 0) {
            return mDuration;
        }
        if (isPlayerActive()) {
            int currentPosition = (int) mMediaPlayer.getCurrentPosition();
            if (mIsSeeking) {
                return mLastPosition;
            }

            mLastPosition = currentPosition;
            return currentPosition;
        }

        return mLastPosition;
    }

    /**
     * When active, it marks the seek and stores msec before asking the player, so position reads
     * show the target at once; a negative cached duration aborts without storing anything. When
     * not active, it only stores msec.
     */
    @Override
    public void seekTo(int msec) {
        Log.d(TAG, "seekTo " + msec);
        if (isPlayerActive()) {
            if (mDuration < 0) {
                return;
            }
            mIsSeeking = true;

            setLastPosition(msec);
            mMediaPlayer.seekTo(msec, true, true);
        } else {
            setLastPosition(msec);
        }
    }

    /**
     * Makes these parameters the current set, which replay reuses. canChangeSpeed becomes
     * mKeepSpeed, and duration seeds mDuration before the load. Null parameters are only logged.
     */
    @Override
    public void startToPlay(PlayerParameters playParams) {
        if (playParams != null) {
            mPlayParams = playParams;
            mKeepSpeed = playParams.canChangeSpeed;
            mDuration = (int) playParams.duration;
            Log.d(TAG, "startToPlay " + playParams);
            setDataSourceAndPrepare(playParams.uri, playParams.playPosition, playParams.isFromNet);
        } else {
            Log.e(TAG, "startToPlay error no player parameters");
        }
    }

    /**
     * Reloads from mPlayParams, so the URI and flags come from the last startToPlay; mUri only has
     * to be non-null. The position is 0 when forced, otherwise mLastPosition, written into
     * playPosition so onPrepared seeks there. Returns false only when nothing has been loaded.
     */
    @Override
    public boolean replay(boolean forceFromStart) {
        if (mUri == null) {
            return false;
        }

        if (forceFromStart) {
            mStartPosition = 0;
        } else {
            //是否记录上次进度
            mStartPosition = mLastPosition;
        }
        mPlayParams.playPosition = mStartPosition;

        startToPlay(mPlayParams);

        return true;
    }

    @Override
    public boolean isInitialized() {
        return mMediaPlayer != null;
    }

    /**
     * Resets the existing player instead of releasing it, and sets both states to 0. Unlike
     * release, it keeps the subtitle and EQ state.
     */
    @Override
    public void reset() {
        Log.d(TAG, "reset");
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
        mHeadersMap.clear();
        updatePlayerState(0, true);
        updatePlayerTargetState(0);

    }

    /**
     * Destroys the player and clears the per-source lists. With releaseTarget false the requested
     * state survives, which setDataSourceAndPrepare relies on to carry a play request across a
     * reload. Pending subtitles are cleared too, so a subtitle queued before a new load does not
     * survive it.
     */
    @Override
    public void release(boolean releaseTarget) {
        Log.d(TAG, "release " + releaseTarget);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mHeadersMap.clear();
        mAudioTracks.clear();
        updatePlayerState(0, true);
        if (releaseTarget) {
            updatePlayerTargetState(0);
        }

        resetSubtitleState(true);
        EqSetting.release();
        VideoEqSetting.disable();

        mIsSeeking = false;

    }

    /**
     * Affects only the current player. mMute, which the next load reads, is changed by
     * setMuteWithVolume, not here.
     */
    @Override
    public void setMute(boolean mute) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setMute(mute);
        }
    }

    @Override
    public void changeLoopForMediaPlayer(boolean looping) {
        if (mMediaPlayer == null) {
            Log.e(TAG, "changeLoopForMediaPlayer return");
            return;
        }
        mMediaPlayer.setLooping(looping);
    }

    /**
     * Leaving music mode applies subtitles queued while it was on, since addSubtitle and
     * setSubtitleTrack only queue in music mode. The mode is stored even without a player, so the
     * next load's headers pick it up.
     */
    @Override
    public void setMusicMode(boolean isMusicMode) {
        Log.e(TAG, "setMusicMode " + isMusicMode);
        mIsMusicModeForVideo = isMusicMode;
        if (!isMusicMode) {
            applyPendingSubtitle();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.setListenVideoMode(isMusicMode);
        }
    }

    /**
     * Collects one id/format pair per report during prepare, for loadSubtitleTracks to match by
     * track id. Duplicates are appended, and the first match wins.
     */
    @Override
    public void onSubTitleType(IMediaPlayer iMediaPlayer, int subId, int subType) {
        Log.e(TAG, "onSubTitleType subtype:" + subType + ", subid:" + subId);
        SubtitleTrackInfo subtitleTrackInfo = new SubtitleTrackInfo();
        subtitleTrackInfo.sub_inner_id = subId;
        subtitleTrackInfo.sub_format = subType;
        mITimedTexSubtypePair.add(subtitleTrackInfo);
    }

    /**
     * Drops text until info 100004 marks subtitles as loaded. A null text becomes an empty string,
     * and only a change from the last text is forwarded, so a repeated cue reaches the listener
     * once.
     */
    @Override
    public void onTimedText(IMediaPlayer iMediaPlayer, ITimedText text) {
        if (!mIsSubtitleLoaded) {
            Log.i(TAG, "onTimedText subtitleLoad not Finished");
            return;
        }

        String subtitleString = text != null ? text.getText() : "";

        if (!subtitleString.equals(mLastSubtitle)) {
            Log.i(TAG, "onTimedText newText:" + subtitleString);
            mLastSubtitle = subtitleString;

            if (mListener != null) {
                mListener.onSubtitleText(subtitleString);
            }
        }
    }


    @Override
    public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

    }

    @Override
    public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

    }

    /**
     * Maps the player's info codes to listener calls; 100004 marks subtitles as loaded even
     * without a listener. Codes 100009 and 100010 go to handleError. For encoded network URLs, 701
     * and 702 become buffering true and false, and the first frame sends the buffering-false event
     * still owed since the load began. Always returns false.
     */
    public boolean handleInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        Log.i(TAG, "onInfo what:" + what + ",extra:" + extra);
        if (what == 100004) {
            mIsSubtitleLoaded = true;
        }

        if (mListener != null) {
            if (what == 100009 || what == 100010) {
                handleError(iMediaPlayer, what, extra);
            } else if (what == 100002) {
                mListener.onInfo(INFO_TRACKS_READY, extra);
            } else if (what == 100012) {
                mListener.onInfo(INFO_VIDEO_READY, extra);
            } else if (what == 100004) {
                mListener.onInfo(INFO_TIMED_TEXT_READY, extra);
            } else if (what == 100001) {
                mListener.onInfo(INFO_FIRST_FRAME, extra);
                if (mPendingResumeWhenSeek && mIsEncodedUrl) {
                    //需要补发buffering false事件
                    mListener.onBufferingChanged(false, true);
                    mPendingResumeWhenSeek = false;
                }
            } else if (what == 100013) {
                // The audio status arrives as the extra. Status 0 on a music-mode video shows a
                // toast saying the video has no audio, and this code is not forwarded.
                mAudioStatus = extra;
                if (isAudioMissing()) {
                    ToastHelper.show(StringIds.video_has_no_audio);
                }
            } else {
                // Any other code is forwarded unchanged before the buffering check.
                mListener.onInfo(what, extra);
                if (what == 701 && mIsEncodedUrl) {
                    mListener.onBufferingChanged(true, mPendingResumeWhenSeek);
                } else if (what == 702 && mIsEncodedUrl) {
                    mListener.onBufferingChanged(false, mPendingResumeWhenSeek);
                    mPendingResumeWhenSeek = false;
                }
            }
        }
        return false;
    }

    /**
     * onTimedText(null, null) runs while mIsSubtitleLoaded may still be true, so a subtitle on
     * screen is cleared on the listener with an empty string; once the flag is cleared, that call
     * would be ignored. clearPending also empties the pending path and sets the pending track to
     * -1.
     */
    public final void resetSubtitleState(boolean clearPending) {
        onTimedText(null, null);
        mIsSubtitleLoaded = false;
        mCurrentSubtitlePath = "";
        if (clearPending) {
            setPendingSubtitle("", -1);
        }
    }

    public final void setPendingSubtitle(String path, int track) {
        mPendingSubtitlePath = path;
        mPendingSubtitleTrack = track;
    }

    /**
     * A path wins over a track. With nothing pending the track is -1, so setSubtitleTrack(-1)
     * deselects any embedded track.
     */
    public final void applyPendingSubtitle() {
        if (!TextUtils.isEmpty(mPendingSubtitlePath)) {
            addSubtitle(mPendingSubtitlePath, true);
        } else {
            setSubtitleTrack(mPendingSubtitleTrack);
        }
    }

    /**
     * Before prepare, or in music mode, the path is queued and false is returned. Otherwise the
     * embedded track is deselected with -1 and the file is added as a timed-text source; the
     * loaded flag stays cleared until info 100004 arrives. The path stays pending, so leaving
     * music mode re-applies it and the same-path check then ignores it. Returns true only when a
     * new file was added.
     */
    @Override
    public boolean addSubtitle(String path, boolean force) {
        if (mPlayerState < 2) {
            resetSubtitleState(false);
            setPendingSubtitle(path, -1);
            Log.w(TAG, "addSubtitle player not PREPARED");
            return false;
        }

        if (mIsMusicModeForVideo) {
            Log.w(TAG, "addSubtitle in music mode");
            setPendingSubtitle(path, -1);
            return false;
        }

        if (mMediaPlayer == null) {
            return false;
        }

        Log.d(TAG, "addSubtitle uri :" + path);
        // resetSubtitleState empties mCurrentSubtitlePath, so a path repeated after a reset or a
        // new load is added again.
        if (mCurrentSubtitlePath.equals(path)) {
            Log.w(TAG, "addSubtitle same path");
            return false;
        }

        mMediaPlayer.setSpuTrack(-1);
        mMediaPlayer.addTimedTextSource(path,
                "");
        resetSubtitleState(false);

        setPendingSubtitle(path, -1);
        mCurrentSubtitlePath = path;
        return true;
    }

    @Override
    public float getVideoFPS() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoFPS() : 0f;
    }

    @Override
    public String getVideoCodecName() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoCodecName() : "";
    }

    @Override
    public void setListenAudio(boolean isListenAudio) {
        mForceAudio = isListenAudio;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /**
     * Handles only command 3, which stores the subtitle view without attaching it to the player;
     * setDisplay attaches it later. Always returns null.
     */
    @Override
    public Object sendCommand(int messageType, Object args) {
        Object object = null;
        switch (messageType) {
            case 3:
                if (args instanceof SurfaceView) {
                    mSubtitleView = new WeakReference<SurfaceView>((SurfaceView) args);
                }
                break;
        }
        return object;
    }

    /**
     * The speed is stored even when no player exists. The player is called only when its current
     * speed differs, and errors are logged.
     */
    @Override
    public void setPlayerSpeed(float speed) {
        this.mSpeed = speed;
        if (mMediaPlayer == null) {
            Log.e(TAG, "setPlayerSpeed return");
            return;
        }
        try {
            float curSpeed = mMediaPlayer.getSpeed();
            Log.e(TAG, ("setPlayerSpeed currentSpeed:" + curSpeed + ",speed:" + speed));
            if (!(curSpeed == speed)) {
                mMediaPlayer.setSpeed(speed);
            }
        } catch (Exception e) {
            Log.e(TAG, "setPlayerSpeed " + e);
        }
    }

    /**
     * Follows the same queuing rules as addSubtitle. A repeat of the current track is ignored, but
     * -1 bypasses that check, so deselecting is always passed to the player. After it is applied,
     * the track stays pending with an empty path.
     */
    @Override
    public void setSubtitleTrack(int track) {
        if (mPlayerState < 2) {
            resetSubtitleState(false);
            setPendingSubtitle("", track);
            Log.w(TAG, "setSubtitleTrack player not PREPARED");
            return;
        }

        if (mIsMusicModeForVideo) {
            setPendingSubtitle("", track);
            Log.w(TAG, "setSubtitleTrack in music mode");
            return;
        }
        if (track != -1 && track == getCurrentSubtitleTrack()) {
            Log.w(TAG, ("setSubtitleTrack current track is same :" + track));
            return;
        }
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSpuTrack(track);
            } catch (Exception e) {
                Log.e(TAG, ("setSubtitleTrack :" + e));
            }
        }
        resetSubtitleState(false);
        setPendingSubtitle("", track);
    }


    /**
     * The value is multiplied by 1000 before it reaches the player, so 250 is sent as 250000.
     */
    @Override
    public void setSubtitleDelay(long delayMillis) {
        if (mMediaPlayer == null) {
            Log.e(TAG, "setSubtitleDelay error");
            return;
        }
        mMediaPlayer.setTimedTextDelay(delayMillis * 1000L);
    }

    /**
     * Returns the live list that loadSubtitleTracks fills. It is empty for audio and refilled
     * after each prepare.
     */
    @Override
    public ArrayList getSubtitleTracks() {
        return mSubtitleTrackInfo;
    }

    public static boolean matchesTrackId(MediaPlayer.TrackDescription description, SubtitleTrackInfo info) {
        return info.sub_inner_id == description.id;
    }

    /**
     * Video only. Track id -1 is labelled as "unselected". The format comes from the pairs
     * collected by onSubTitleType during prepare; when no pair matches, matchingPair.get() throws and the
     * catch leaves sub_format at the value SubtitleTrackInfo starts with.
     */
    public final void loadSubtitleTracks() {
        if (!mIsPlayVideo) {
            return;
        }

        if (mMediaPlayer != null) {
            mSubtitleTrackInfo.clear();
            MediaPlayer.TrackDescription[] tracks = mMediaPlayer.getSpuTracks();
            if (tracks != null && tracks.length != 0) {
                for (MediaPlayer.TrackDescription track : tracks) {
                    SubtitleTrackInfo trackInfo = new SubtitleTrackInfo();
                    trackInfo.sub_inner_id = track.id;

                    // Id -1 is the "unselected" entry and gets a localized label instead of the
                    // player's name.
                    if (trackInfo.sub_inner_id == -1) {
                        trackInfo.name =
                                mContext.getResources().getString(StringIds.subtitle_unselected);
                    } else {
                        //去除显示的“Track”
                        trackInfo.name = cleanTrackName(track.name);
                    }
                    trackInfo.isInnerSubtitle = true;
                    //按轨道id匹配字幕格式
                    Optional<SubtitleTrackInfo> matchingPair = mITimedTexSubtypePair.stream().filter(item -> matchesTrackId(track, item)).findFirst();
                    try {
                        trackInfo.sub_format = matchingPair.get() != null ? matchingPair.get().sub_format : 1;
                    } catch (Exception e) {
                    }
                    Log.e(TAG, "getSpuTracks " + trackInfo);
                    mSubtitleTrackInfo.add(trackInfo);
                }
            } else {
                Log.e(TAG, "getSpuTracks no");
            }
        }
    }

    /**
     * Removes only the first "Track" and trims the result; for example, "Track 2 - English"
     * becomes "2 - English". Null or empty names are returned unchanged.
     */
    public final String cleanTrackName(String name) {
        if (!TextUtils.isEmpty(name)) {
            return name.replaceFirst("Track", "").trim();
        }

        return name;
    }

    /**
     * Returns 0 when no player exists.
     */
    @Override
    public int getAudioSessionId() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getAudioSessionId();
        }

        return 0;
    }

    public final void updatePlayerTargetState(int state) {
        Log.d(TAG, "updatePlayerTargetState " + state);
        if (mTargetState != state) {
            mTargetState = state;
        }
    }

    /**
     * Body of the delayed state update. It reports mPlayerState as it is when it runs, not the
     * value that posted it.
     */
    private void runStateUpdate() {
        if (mListener != null) {
            Log.d(TAG, "playerStateUpdateRunnable state:" + mPlayerState + mUri);
            mListener.onPlayerStateUpdate(mPlayerState);
        }
    }

    public final Runnable mUpdatePlayStateRunnable = () -> runStateUpdate();

    /**
     * Posted by setDisplay and by autoResumeIfUnlocked; it runs the keyguard check only while a
     * listener is attached.
     */
    public final Runnable mAutoPauseOrResumeRunnable = () -> runAutoResume();

    /**
     * Set on each load. For encoded network URLs it stays true until a buffering-false event is
     * sent, on buffering end (702) or on the first frame.
     */
    public boolean mPendingResumeWhenSeek;

    /**
     * Stored so each new player created by setDataSourceAndPrepare gets the same mode.
     */
    public boolean mIsPictureInpictureContainView;

    @Override
    public void setPictureInPictureMode(boolean isMode) {
        mIsPictureInpictureContainView = isMode;
        if (mMediaPlayer == null) {
            Log.w(TAG, "start player not init");
            return;
        }
        try {
            mMediaPlayer.setPictureInPictureMode(isMode);
        } catch (IllegalStateException e) {
            Log.e(TAG, "setPictureInPictureMode " + e);
        }
    }

    @Override
    public void setKeyguardWait(boolean isWait) {
        mKeyguardWait = isWait;
    }

    private void runAutoResume() {
        if (mListener != null) {
            Log.d(TAG, "autoPauseOrResumeRunnable");
            autoResumeIfUnlocked();
        }
    }

    /**
     * Runs the resume logic at once when the device is not locked; otherwise it re-posts itself
     * every 150 ms until it is. Removing the earlier post first keeps at most one of these checks
     * queued.
     */
    public final void autoResumeIfUnlocked() {
        KeyguardManager mKeyguardManager =
                (KeyguardManager) AppContext.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        AppContext.getMainHandler().removeCallbacks(mAutoPauseOrResumeRunnable);
        if (!mKeyguardManager.isKeyguardLocked()) {
            Log.i(TAG, "autoResumeCheckKeyguardState");
            autoPauseOrResume(true);
        } else {
            Log.i(TAG, "autoResumeCheckKeyguardState isKeyguardLocked delay");
            AppContext.getMainHandler()
                    .postDelayed(mAutoPauseOrResumeRunnable, 150L);
        }
    }

    /**
     * Resume acts only when play is the target: for audio whenever that holds, and for video only
     * in music mode or with a surface attached. The target is cleared before start(true), so an
     * idle player is not started here; only an active one resumes, and start then sets the target
     * back to 3. Auto-pause cancels any queued resume check and, if playing, records target 3
     * before pause(false), so the later resume restarts playback.
     */
    @Override
    public void autoPauseOrResume(boolean autoResume) {
        mAutoPaused = autoResume;
        if (autoResume) {
            if (!mIsPlayVideo && mTargetState == 3 ||
                    mIsPlayVideo && mTargetState == 3 &&
                            (mIsMusicModeForVideo || mSurfaceHolder != null)) {
                updatePlayerTargetState(0);
                start(true);
            } else {
                Log.w(TAG,
                        ("autoPauseOrResume " + mTargetState + ", " + mSurfaceHolder +
                                " mIsMusicModeForVideo:" +
                                mIsMusicModeForVideo + " mIsPlayVideo:" + mIsPlayVideo));
            }
        } else {
            AppContext.getMainHandler().removeCallbacks(mAutoPauseOrResumeRunnable);
            if (isPlaying()) {
                if (mPlayerState == 3) {
                    updatePlayerTargetState(3);
                }

                pause(false);
            }
        }
    }

    /**
     * Ignored, returning true, when already in error or for what 260 with the drop-content extra.
     * Codes 100009 and 100010 also stop, release and null the player, so the next load builds a
     * new one. The position is saved before state -1, because getCurrentPosition reads the player
     * only while active. The listener gets the code and a message resource: for example, 261 gives
     * cannot-connect, while 1 on a video falls through to the generic cannot-play-video message.
     */
    public final boolean handleError(IMediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError(" + mp + "), what = " + what + ", extra = " + extra);
        if (mPlayerState == -1
                || (what == 260
                && extra == ErrorCodes.MEDIA_WARNING_DROP_CONTENT)) {
            Log.v(TAG, "current state is error, skip error: " + what + ", " + (extra));
            return true;
        }

        if (what == 100009 || what == 100010) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        //记录当前进度
        setLastPosition(getCurrentPosition());

        updatePlayerTargetState(-1);
        // Delayed like other updates; state -1 lies outside 0–2, so it also lifts a load's hold.
        updatePlayerState(-1, true);

        int resStr;
        if (what == 260) {
            resStr = StringIds.str_video_bad_file;
        } else if (what == 261) {
            resStr = StringIds.str_video_cannot_connect_to_server;
        } else if (what == 262) {
            resStr = StringIds.str_video_type_not_supported;
        } else if (what == 263) {
            resStr = StringIds.str_video_drm_not_supported;
        } else if (what == 264) {
            resStr = StringIds.str_video_invalid_connection;
        } else if (what == 99999) {
            resStr = StringIds.visha_resolution_high_forbidden_play;
        } else if (mIsPlayVideo) {
            resStr = StringIds.cannot_play_video;
        } else {
            resStr = StringIds.cannot_play_music;
        }

        mErrorResId = resStr;
        if (mListener != null) {
            mListener.onShowError(what, resStr);
        }
        return true;
    }


    @Override
    public boolean isVideoMediaCodec() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getIsVideoMediaCodec();
        }
        return false;
    }

    public final void onVideoSizeChange(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
        Log.v(TAG, "onVideoSizeChanged, width = " + width + ", height = " + height);
        if (mListener != null) {
            mListener.onVideoSizeChanged(width, height);
        }
    }

    /**
     * Measures the time since the last mark. It reports only when forced or no longer playing, and
     * only above the 1000 ms minimum; for example, playing 5000 ms then pausing reports 5000, with
     * the duration in whole seconds. Music-mode videos skip the duration report but, like audio,
     * report the audio source. The mark is reset on every call, even when nothing is reported.
     */
    public final void reportPlayStat(boolean isForce, int continueplayNum) {
        long currentTime = System.currentTimeMillis();
        if ((isForce || !mIsPlaying) && mLastUpdateDurationTime != -1L) {
            long interval = currentTime - mLastUpdateDurationTime;

            if (interval > UPDATE_DURATION_REPORT_INTERVAL) {
                if (!mIsMusicModeForVideo) {
                    AnalyticsReporter.reportDuration(interval, mIsPlayVideo, mSendFlag,
                            mUri != null ? mUri.toString() : "", getDuration() / 1000, continueplayNum);
                }

                if (!mIsPlayVideo || mIsMusicModeForVideo) {
                    AnalyticsReporter.reportAudioDurationSource(SourceType.current, mIsMusicModeForVideo, mReportFlag);
                }
            }
        }

        mLastUpdateDurationTime = System.currentTimeMillis();
    }

    /**
     * Builds a fresh list from the player and mirrors it into mAudioTracks for getTheAudioTrack.
     * Returns null, leaving the cache untouched, when no player exists or the player reports no
     * tracks.
     */
    @Override
    public List<AudioTrack> getAudioTracks() {
        if (mMediaPlayer == null) {
            Log.e(TAG, "getAudioTracks return");
            return null;
        }
        MediaPlayer.TrackDescription[] tracks = mMediaPlayer.getAudioTracks();
        if (tracks == null || tracks.length == 0) {
            Log.e(TAG, "getAudioTracks null " + tracks);
            return null;
        }

        List<AudioTrack> audioTracks = new ArrayList<>();
        for (int i = 0; i < tracks.length; i++) {
            AudioTrack track = new AudioTrack();
            track.audioId = tracks[i].id;
            track.name = tracks[i].name;
            audioTracks.add(track);
        }
        mAudioTracks.clear();
        mAudioTracks.addAll(audioTracks);

        return audioTracks;
    }

    public static boolean matchesAudioId(int id, AudioTrack item) {
        return id == item.audioId;
    }

    /**
     * Fills the cache on first use, then looks up the track whose id equals the player's current
     * audio track. No match makes get throw, which is logged and yields null, as does a missing
     * player.
     */
    @Override
    public AudioTrack getTheAudioTrack() {
        if (mMediaPlayer == null) {
            Log.e(TAG, "getTheAudioTrack play not init");
            return null;
        }

        try {
            if (mAudioTracks.isEmpty()) {
                getAudioTracks();
            }
            int id = getAudioTrack();
            return mAudioTracks.stream().filter((item -> matchesAudioId(id, item))).findFirst().get();
        } catch (Exception e) {
            Log.e(TAG, "getTheAudioTrack " + e);
        }
        return null;
    }

    @Override
    public int getAudioTrack() {
        if (mMediaPlayer == null) {
            Log.e(TAG, "getAudioTrack play not init");
            return -1;
        }
        return mMediaPlayer.getAudioTrack();
    }

    @Override
    public boolean setAudioTrack(int index) {
        if (mMediaPlayer == null) {
            Log.e(TAG, "setAudioTrack play not init");
            return false;
        }
        return mMediaPlayer.setAudioTrack(index);
    }

    /**
     * With single-repeat on, only the state moves to 6 and the target stays as it was. Otherwise
     * the target also becomes 6, so autoPauseOrResume, which needs target 3, does not restart the
     * item. The event logged is the same one logged on prepare.
     */
    public final void onCompletion(IMediaPlayer mp) {
        if (mRepeatSingle) {
            EventTracker.getInstance().onEvent(mIsPlayVideo ? 1066 : 1065);
            try {
                updatePlayerState(6, true);
            } catch (Exception e) {
                Log.w(TAG, ("completion start " + e));
            }
        } else {
            updatePlayerState(6, true);
            updatePlayerTargetState(6);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /**
     * mMute is stored for the next load's mute header, and muting applies a volume of 0.
     */
    @Override
    public void setMuteWithVolume(boolean isMute, int volume) {
        mMute = isMute;
        if (isMute) {
            setVolumePercent(0);
        } else {
            setVolumePercent(volume);
        }
    }

    /**
     * Treats the value as a percentage for both channels; for example, 40 becomes 0.4.
     */
    @Override
    public void setVolumePercent(int volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume / 100f, volume / 100f);
        }
    }

    /**
     * Compares with the held view using equals; returns false once the weak reference is cleared.
     */
    @Override
    public boolean isSubtitleView(SurfaceView view) {
        return mSubtitleView != null && mSubtitleView.get() != null && mSubtitleView.get().equals(view);
    }

    @Override
    public int getAudioStatus() {
        return mAudioStatus;
    }

    /**
     * Without a player, only the holder is stored, so the next setDataSourceAndPrepare can attach
     * it. On add, the subtitle view is re-attached, the surface is set, and an auto-resume check
     * runs, deferred 150 ms when mKeyguardWait is set. Removal detaches only when the holder is
     * the current one, so a late removal from an old surface leaves a newer one attached.
     */
    @Override
    public void setDisplay(SurfaceHolder surfaceHolder, boolean isAdd) {
        Log.e(TAG, "setDisplay surfaceHolder:" + surfaceHolder + ", isAdd:" + isAdd + "," + mIsMusicModeForVideo);
        if (mMediaPlayer == null) {
            mSurfaceHolder = isAdd ? surfaceHolder : null;
            Log.w(TAG, "setDisplay player not init");
            return;
        }

        try {
            if (isAdd) {
                if (mSubtitleView != null) {
                    setSubtitleDisplay(mSubtitleView.get(), true);
                }
            }

            if (isAdd) {
                mSurfaceHolder = surfaceHolder;
                mMediaPlayer.setDisplay(mSurfaceHolder);
                if (mKeyguardWait) {
                    AppContext.getMainHandler().removeCallbacks(mAutoPauseOrResumeRunnable);
                    AppContext.getMainHandler()
                            .postDelayed(mAutoPauseOrResumeRunnable, 150L);
                } else {
                    autoResumeIfUnlocked();
                }
            } else if (surfaceHolder == mSurfaceHolder) {
                mMediaPlayer.setDisplay(null);
                mSurfaceHolder = null;
            }

            updateScreenOn();

        } catch (IllegalStateException e) {
            Log.e(TAG, "setDisplay " + e);
        }

    }

    /**
     * Ends the seek, so getCurrentPosition reads the player again.
     */
    public final void onSeekComplete(IMediaPlayer iMediaPlayer) {
        if (mIsSeeking) {
            mIsSeeking = false;
        }
    }

    /**
     * Falls back to the generic video message when no error has occurred.
     */
    @Override
    public int getErrorResId() {
        return mErrorResId == 0 ? StringIds.cannot_play_video : mErrorResId;
    }


    /**
     * Info codes sent to the listener. handleInfo maps the player's 100001, 100002, 100004 and
     * 100012 to these names, and onPrepared sends INFO_PREPARED_VIDEO for video.
     */
    public static int INFO_FIRST_FRAME = 100001;
    public static int INFO_TRACKS_READY = 100002;
    public static int INFO_SUBTITLE_READY = 100011;

    public static int INFO_VIDEO_READY = 100012;
    public static int INFO_TIMED_TEXT_READY = 100004;

    public static int INFO_PREPARED_VIDEO = 2000001;

    /**
     * Minimum play interval, in milliseconds, that reportPlayStat will report.
     */
    private static final long UPDATE_DURATION_REPORT_INTERVAL = 1000L;
}
