/*
 * Wraps a swappable playback backend (the player field) and forwards playback calls to it, while
 * also keeping settings and state such as player type, P2P mode, DRM info, listeners, surface
 * holders and reporting parameters. Most extended features first check whether getPlayerCore()
 * returns the native library core; if it does not, they do nothing or return a fixed default. A
 * source goes through setP2pDataSource, which may choose a proxy URL, and then through
 * setDataSource2; prepareAsync checks that the DRM library is loaded before it prepares.
 * resetVideoPath2TargetPlayerType pauses the current backend, calls initPlayer, applies the saved
 * speed, clock notifications, source and display again, and prepares again. Failures are reported
 * through errorListener2. The plain forwarding methods such as start, stop and getDuration call
 * player with no null check, so player must be set before they are called.
 */
package com.rallerel.media.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.Nullable;

import com.rallerel.media.config.NetPlayConfig;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmParams;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.feature.FeatureConfig;
import com.rallerel.media.player.helper.BuildHelper;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.loader.ImgoLibLoader;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.pragma.PlayerConfig;
import com.rallerel.media.player.render.SurfaceRenderView;
import com.rallerel.media.player.render.TextureRenderView;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.SurfaceViewUtil;
import com.rallerel.media.player.utils.ThreadUtil;
import com.rallerel.media.report.ReportManager;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.report.util.DeviceInfo;

import java.io.IOException;
import java.util.List;

/**
 * 客户端侧的播放器内核
 */
public class ImgoPlayerCore {

    private static final String TAG = "ImgoPlayerCore";
    private int videoWidth;
    private int videoHeight;
    private int downloadSpeed;
    private ReportParams reportParams;
    private ReportManager reportManager;
    private MgtvMediaPlayer mgtvMediaPlayer;
    private String extraInfo;
    private MgtvPlayerListener.OnInfoListener infoListener2;
    private MgtvPlayerListener.OnErrorListener errorListener2;
    private boolean secondaryEnabled;
    private PlayerConfig playerConfig;
    private String dataSourcePath;
    private String statInfo;
    private boolean oppoFunc1Enabled;
    private boolean oppoFunc2Enabled;
    private IDrmSession drmSession;
    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";
    private String shortTimeout = "5000000";
    private String longTimeout = "10000000";
    private long countLimit = 2L;
    private long openTime = 0L;
    private long prepareTime = 0L;
    private long firstFrameTime = 0L;
    private ImgoMediaPlayerLib nativePlayer = null;
    /**
     * Backend that the direct forwarding methods call. It starts as null, so those methods throw
     * until it is assigned.
     */
    private IPlayerCore player = null;
    /**
     * Starts at 1. Any other value makes isNonDefaultPlayerType true.
     * resetVideoPath2TargetPlayerType overwrites it with the target type.
     */
    private int playerType = 1;
    private int surfaceWidth = 0;
    private int surfaceHeight = 0;
    private boolean localSource = false;
    private boolean looping = false;
    private boolean muted = false;
    private boolean paused = false;
    private boolean released = false;
    private int seekPosition = 0;
    private boolean autoPlay = true;
    private boolean buffering = false;
    private boolean reportEnabled = true;
    private boolean seeking = false;
    private boolean completed = false;
    private boolean errorOccurred = false;
    private int progressIntervalMs = 1000;
    private int bufferingCount = 0;
    private int retryCount = 0;
    private String streamId = "-1";
    private boolean firstOption = false;
    private boolean secondOption = false;
    private float ratio = -1.0F;
    private int sceneType = 0;
    private SurfaceHolder surfaceHolder = null;
    /**
     * Render-side holder. getSnapshot14 reads it to find the view to capture, and
     * resetVideoPath2TargetPlayerType uses it for binding when no plain SurfaceHolder is set.
     */
    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;
    private Context context = null;
    private long startTimeMs = 0L;
    private int queueSize = 48;
    private int videoRotation = 0;
    private int audioSessionId = 0;
    private boolean hardwareDecoding = false;
    private String logOwner = "jdoe";
    private boolean logEnabled = false;
    private String extraHeaders = "";
    private boolean marked = false;
    private boolean accurateSeek = false;
    private int nativeFeatureLevel = 1;
    private boolean cacheEnabled = false;
    private boolean proxyEnabled = false;
    private int decodeMode = 0;
    private boolean drmEnabled = false;
    private boolean liveMode = false;
    private boolean dnsCacheEnabled = false;
    private boolean audioOnly = false;
    private boolean frameDropEnabled = false;
    private boolean aiqeEnabled = false;
    private boolean surfaceCreated = false;
    private boolean surfaceChanged = false;
    private boolean surfaceDestroyed = false;
    private boolean switching = false;
    private boolean releasing = false;
    /**
     * Starts at -1 and is returned as-is by getStatusCode.
     */
    private int statusCode = -1;
    private boolean primaryEnabled = false;
    /**
     * When true, resetVideoPath2TargetPlayerType saves the backend's current position into
     * resumePositionMs before it reinitializes. reset() sets resumePositionMs back to 0.
     */
    private boolean keepPositionOnReset = false;
    private int resumePositionMs = 0;
    /**
     * getP2pModeName maps the values: 0 is NORMAL, 1 is PROXY, 2 is P2PDIRECT, and any other value
     * is NONE.
     */
    private int p2pMode = 0;
    private IP2pTask p2pTask = null;
    /**
     * Holds the proxy path passed to setP2pDataSource, stored there whether or not that path is
     * used.
     */
    private String currentHLSSegSizeInfo = null;
    private String localPath = null;
    private int bandwidth = 0;
    private boolean featureEnabled = false;
    private FeatureConfig.Mode featureMode = FeatureConfig.Mode.NORMAL;
    private boolean fastStart = false;
    private IPlayerCore.OnErrorListener playerErrorListener;
    /**
     * Declared volatile, so isPending sees writes made on other threads.
     */
    private volatile boolean pending;
    private String playInfo;
    /**
     * Speed read from the backend before a reset and set on it again afterwards, so playback speed
     * carries over.
     */
    private float playbackRate;
    private boolean loopABEnabled;
    /**
     * prepareAsync checks only the first entry's drmType to decide whether the DRM library is
     * needed.
     */
    private List<MgtvDrmParams.DrmInfo> drmInfoList;

    /**
     * Forwards only when the native library core is active; with any other backend the call has no
     * effect.
     */
    public void setFrameImageAtTime(String path, long startMs, long endMs, int width, int height, int count) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setFrameImageAtTime(path, startMs, endMs, width, height, count);
        }
    }

    /**
     * 设置播放源,local play source for p2p engine use
     */
    public void setP2pDataSource(String origin_full_path,
                                 @Nullable IP2pTask p2pTask, @Nullable String proxy_full_path2, int stream_type) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException {
        // Logs every argument before any branch, so the choice taken below can be traced in the
        // logs.
        DebugLog.i(buildLogTag(), "setP2pDataSource " +
                "path:" + origin_full_path +
                ",p2pTask:" + p2pTask +
                ",proxyPath:" + proxy_full_path2 +
                ",stream_type:" + stream_type);
        // The task, the original path and the proxy path are stored before the branch, so they are
        // kept whichever URL is finally loaded.
        this.p2pTask = p2pTask;
        this.dataSourcePath = origin_full_path;
        this.currentHLSSegSizeInfo = proxy_full_path2;

        // 直连模式时优先走代理地址
        if (p2pMode == 1) {
            // With mode 1 and a non-empty proxy path, P2P status 2 is reported and the proxy is
            // loaded. With an empty proxy, the mode drops to 0, which reports again through
            // setP2pMode, and the original path is loaded instead.
            if (!StringUtil.isEmpty(proxy_full_path2)) {
                ReportParams reportParams = this.reportParams;
                if (null != reportParams) {
                    reportParams.setP2ps(2);
                }
                setDataSource2(proxy_full_path2);
                return;
            }
            // Falling back to mode 0 here makes getP2pMode and the report match the original URL
            // that is actually loaded.
            setP2pMode(0);
        }

        // Reached in every mode other than 1, and in mode 1 when no proxy path is given.
        setDataSource2(origin_full_path);
    }

    public void setDrmInfoList(List<MgtvDrmParams.DrmInfo> drmInfoList) {
        this.drmInfoList = drmInfoList;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        // Calls player directly, so player must already be set.
        player.setScreenOnWhilePlaying(screenOn);
    }

    public void setLoopSeekPlay(boolean enable, int positionMs) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setLoopSeekPlay(enable, positionMs);
        }
    }

    /**
     * The loop flag is recorded only when the native core is active, so with any other backend
     * loopABEnabled keeps its previous value.
     */
    public void setLoopABPlay(boolean loopABEnabled, long startMs, long endMs) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            this.loopABEnabled = loopABEnabled;
            ((ImgoMediaPlayerLib) core).setLoopABPlay(loopABEnabled, startMs, endMs);
        }
    }

    public void setFeatureMode(boolean featureEnabled, FeatureConfig.Mode featureMode) {
        this.featureEnabled = featureEnabled;
        this.featureMode = featureMode;
    }

    /**
     * Only stores the two flags; nothing is forwarded to the backend here.
     */
    public void setOptions(boolean first, boolean second) {
        firstOption = first;
        secondOption = second;
    }

    /**
     * True only when aiqeEnabled is set, playerType is not 1, and definition is either 0 or equal
     * to the configured AIQE definition. Example: with the configured value 3, definition 3
     * returns true and definition 4 returns false.
     */
    public boolean isAiqeEnabled(int width, int height, int definition) {
        return aiqeEnabled && isNonDefaultPlayerType() && (definition == 0 || NetPlayConfig.getConfigAIQEDef() == definition);
    }

    /**
     * Uses target type 1 by default.
     */
    public boolean resetVideoPath2TargetPlayerType(String url, int what, int extra) {
        return resetVideoPath2TargetPlayerType(url, what, extra, 1);
    }

    /**
     * Switches playback to targetType on the same URL by pausing, reinitializing and preparing
     * again; the boolean comes from a listener or is true.
     */
    public boolean resetVideoPath2TargetPlayerType(String url, int what, int extra, int targetType) {
        // The old type is kept for the log lines and for the 2-to-1 notification further down.
        int oldType = this.playerType;
        // The rebuild runs only when a backend exists and is usable. Otherwise control goes to the
        // error report at the end.
        if (player != null && !isPlayerUnavailable()) {
            // The old backend is paused and detached from its display, and its speed and
            // optionally its position are saved before initPlayer.
            player.pause();
            player.setDisplay(null);
            playbackRate = player.getPlaybackSpeed();
            if (keepPositionOnReset) {
                resumePositionMs = (int) player.getCurrentPosition();
            }
            MgtvPlayerListener.OnErrorListener errorListener;
            int errorCode;
            try {
                // An OutOfMemoryError is returned as error 7000006 with extra 10 when a listener
                // is set; with no listener, the method goes on to the URL check.
                initPlayer();
            } catch (OutOfMemoryError e) {
                if (this.errorListener2 != null) {
                    errorListener = this.errorListener2;
                    errorCode = 7000006;
                    return errorListener.onError(errorCode, 10);
                }
            }
            // A null or blank URL skips the rebuild and reports 7000011 with extra 10.
            if (url != null && !"".equals(url.trim())) {
                // Applies the speed saved from the previous backend to the current one.
                player.setPlaybackSpeed(playbackRate);
                MgtvMediaPlayer mediaPlayer = this.mgtvMediaPlayer;
                if (mediaPlayer != null) {
                    // Type 1 sets an interval clock notification again and type 2 sets a start/end
                    // time range again; any other type sets neither.
                    if (mediaPlayer.getVideoFrameClockNotifyType() == 1) {
                        setVideoFrameTimeMsClockNotify(this.mgtvMediaPlayer.getVideoFrameClockNotifyMs());
                    } else if (this.mgtvMediaPlayer.getVideoFrameClockNotifyType() == 2) {
                        setVideoFrameTimeRangeClockNotify(this.mgtvMediaPlayer.getmVideoFrameClockNotifyTimeStart(),
                                this.mgtvMediaPlayer.getmVideoFrameClockNotifyTimeEnd());
                    }
                }
                try {
                    DebugLog.e(buildLogTag(),
                            "------jdoe----reprepare resetVideoPath2TargetPlayerType " + oldType + "->" + targetType + " url:" + url);
                    // playerType changes before the render-view check, so the 200001 info event
                    // reports the new type.
                    this.playerType = targetType;
                    IMgtvRenderView.ISurfaceHolder holder = renderSurfaceHolder;
                    // 渲染视图需要重建时，由外部在重建后继续播放
                    if (holder != null && holder.getRenderView() != null
                            && rebuildRenderView(renderSurfaceHolder.getRenderView()) == 1) {
                        // When rebuildRenderView returns 1, the method returns here without
                        // setting the source or preparing.
                        MgtvPlayerListener.OnInfoListener infoListener = this.infoListener2;
                        if (infoListener != null) {
                            infoListener.onInfo(200001, this.playerType);
                        }
                        return true;
                    }
                    // Clears the start time before the new source is loaded.
                    startTimeMs = 0L;
                    setDataSource2(url);
                    // A plain SurfaceHolder is used first; only when there is none is the render
                    // holder bound to this core.
                    SurfaceHolder displayHolder = surfaceHolder;
                    if (displayHolder != null) {
                        player.setDisplay(displayHolder);
                    } else {
                        IMgtvRenderView.ISurfaceHolder renderHolder = renderSurfaceHolder;
                        if (renderHolder != null) {
                            renderHolder.bindToMediaPlayer(this);
                        }
                    }
                    // Starts asynchronous preparation; success is logged right after the call
                    // returns, not after preparation ends.
                    player.prepareAsync();
                    DebugLog.i(buildLogTag(), " resetVideoPath2TargetPlayerType " + oldType + "-> " + targetType + " success");
                    // Only a switch from type 2 to type 1 sends info (5, 503); every other
                    // successful switch returns true without that event.
                    if (oldType != targetType && oldType == 2 && targetType == 1) {
                        MgtvPlayerListener.OnInfoListener infoListener = this.infoListener2;
                        if (infoListener != null) {
                            infoListener.onInfo(5, 503);
                            return true;
                        }
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.i(buildLogTag(), " resetVideoPath2FFmpeg HW -> SW failed");
                    MgtvPlayerListener.OnErrorListener errorListener1 = this.errorListener2;
                    if (errorListener1 != null) {
                        return errorListener1.onError(what, extra);
                    }
                    return true;
                }
            }
            errorListener = this.errorListener2;
            errorCode = 7000011;
            if (errorListener == null) {
                return true;
            }
            return errorListener.onError(errorCode, 10);
        }
        // An unavailable backend replaces what with 400802 and keeps extra. Example: what 1 and
        // extra -1004 with an unavailable backend gives onError(400802, -1004).
        if (isPlayerUnavailable()) {
            what = 400802;
        }
        DebugLog.i(buildLogTag(), " resetVideoPath2TargetPlayerType " + oldType + "-> " + targetType + " failed error:" + what + "-" + extra);
        MgtvPlayerListener.OnErrorListener errorListener = this.errorListener2;
        if (errorListener != null) {
            return errorListener.onError(what, extra);
        }
        // Returns true when no error listener is set.
        return true;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * True once retryCount is above zero.
     */
    public boolean hasRetried() {
        return retryCount > 0;
    }

    public void stopRecordVideo() throws IOException, IllegalArgumentException, IllegalStateException {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).stopRecordVideo();
        }
    }

    public boolean isVideoRecording() {
        IPlayerCore core = getPlayerCore();
        return core instanceof ImgoMediaPlayerLib ? ((ImgoMediaPlayerLib) core).isVideoRecording() : false;
    }

    public String getPlayInfo() {
        return playInfo;
    }

    /**
     * Requires the media player reference to be non-null. A system player sets nativeFeatureLevel
     * to 0 for good, so later calls return false even if the player changes.
     */
    public boolean isNativeFeatureEnabled() {
        boolean systemPlayer = mgtvMediaPlayer.isSystemPlayer();
        boolean result = false;
        // 系统播放器不支持
        if (systemPlayer) {
            nativeFeatureLevel = 0;
        }
        // Returns true only while the level is positive; otherwise it returns the default false.
        return nativeFeatureLevel > 0 ? true : result;
    }

    public IP2pTask getP2pTask2() {
        return p2pTask;
    }

    public boolean isMarked() {
        return marked;
    }

    /**
     * Returns 0 when the native core is not active.
     */
    public long getAVCachedBytes() {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib) core).getAVCachedBytes();
        }
        return 0L;
    }

    /**
     * Returns 0 when the native core is not active, same as the byte count.
     */
    public long getAVCachedTimeMs() {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib) core).getAVCachedTimeMs();
        }
        return 0L;
    }

    public float getRatio() {
        return ratio;
    }

    public int getSceneType() {
        return sceneType;
    }

    public boolean isFastStart() {
        return fastStart;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public boolean isKeepPositionOnReset() {
        return keepPositionOnReset;
    }

    public void refreshAudioTimestamp() {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).maybeUpdateAudioTimestamp();
        }
    }

    public IDrmSession getDrmSession() {
        return drmSession;
    }

    /**
     * Returns 0 when primaryEnabled is false, whatever secondaryEnabled is; 1 when only
     * primaryEnabled is set; 2 when both are set.
     */
    public int getEnableLevel() {
        int level;
        if (primaryEnabled) {
            level = 1;
            if (secondaryEnabled) {
                level = 2;
            }
        } else {
            level = 0;
        }
        return level;
    }

    /**
     * Returns defaultValue unchanged when the native core is not active.
     */
    public float getPropertyFloat(int property, float defaultValue) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib) core).getPropertyFloat(property, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Returns -999 when the native core is not active, so callers can tell that case apart from a
     * native result.
     */
    public int setWanosAudioEffectConfig(byte[] config) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib) core).setWanosAudioEffectConfig(config);
        }
        return -999;
    }

    /**
     * On API 14 and later, the work goes to getSnapshot14, which also clamps the size. Below that,
     * pixels are read straight from the native core at the requested size.
     */
    public Bitmap getSnapshot(int width, int height) {
        if (BuildHelper.isApi14_IceCreamSandwichOrLater()) {
            return getSnapshot14(width, height);
        }
        IPlayerCore current = player;
        if (!(current instanceof ImgoMediaPlayerLib)) {
            return null;
        }
        // Allocates one ARGB int per pixel. A native return of 0 or less means the read failed and
        // null is returned.
        int[] pixels = new int[width * height];
        if (((ImgoMediaPlayerLib) current).getPicture32(width, height, pixels) <= 0) {
            DebugLog.e(buildLogTag(), "jdoe getPicture32 failed ");
            return null;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public ImgoPlayerCore setReportManager(ReportManager reportManager) {
        this.reportManager = reportManager;
        return this;
    }

    /**
     * Clears the start time before stopping the backend.
     */
    public void stop() throws IllegalStateException {
        startTimeMs = 0L;
        player.stop();
    }

    /**
     * Copies the mode into the report params, when they exist, through toReportP2ps, so the report
     * follows every change of mode.
     */
    public void setP2pMode(int p2pMode) {
        this.p2pMode = p2pMode;
        ReportParams reportParams = this.reportParams;
        if (reportParams != null) {
            reportParams.setP2ps(toReportP2ps(p2pMode));
        }
    }

    public void setPropertyLong(int property, long value) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setPropertyLong(property, value);
        }
    }

    /**
     * Does anything only when the device reports the vendor function as available. Functions 1 and
     * 2 each check their own support, log and return if unsupported, and otherwise record their
     * flag. Any other func value skips both checks and flags but is still forwarded to the native
     * core.
     */
    public void enableOppoFunc(int func, boolean enable) {
        if (DeviceInfo.isOppoFuncAvailable()) {
            String tag;
            StringBuilder builder;
            // A func of 1 goes to the else branch below.
            if (func != 1) {
                if (func == 2) {
                    if (!DeviceInfo.isOppoFunc2Supported(context)) {
                        tag = buildLogTag();
                        builder = new StringBuilder();
                        DebugLog.e(tag,
                                builder.append("enableOppoFunc :").append(func).append(",").append(enable)
                                .append(" not support").toString());
                        return;
                    }
                    this.oppoFunc2Enabled = enable;
                }
            } else {
                if (!DeviceInfo.isOppoFunc1Supported(context)) {
                    tag = buildLogTag();
                    builder = new StringBuilder();
                    DebugLog.e(tag,
                            builder.append("enableOppoFunc :").append(func).append(",").append(enable).append(" not support")
                            .toString());
                    return;
                }
                oppoFunc1Enabled = enable;
            }
            IPlayerCore core = getPlayerCore();
            DebugLog.i(buildLogTag(), "enableOppoFunc :" + func + "," + enable);
            if (core instanceof ImgoMediaPlayerLib) {
                ((ImgoMediaPlayerLib) core).enableOppoFunc(func, enable);
            }
        }
    }

    public void setProxyType(String proxyType) {
        PlayerConfig playerConfig = this.playerConfig;
        if (playerConfig != null) {
            playerConfig.setProxyType(proxyType);
        }
    }

    /**
     * The order is beforeSwitchVideoSource, then the audio timestamp refresh, then the backend
     * switch. The refresh only reaches the native core.
     */
    public void switchVideoSource(String url, int what, int extra, int mode) throws IOException, IllegalArgumentException, IllegalStateException {
        beforeSwitchVideoSource();
        refreshAudioTimestamp();
        player.switchVideoSource(url, what, extra, mode);
    }

    public void enableFramePTSNotify(boolean enable) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).enableFramePTSNotify(enable);
        }
    }

    /**
     * 传入 -1 表示使用当前视频宽高，结果不超过当前视频宽高
     */
    @TargetApi(14)
    public Bitmap getSnapshot14(int width, int height) {
        // Example: with a 1280x720 video, a request of (-1, -1) becomes 1280x720, and a request of
        // (1920, 400) is clamped to 1280x400. A negative size other than -1 is rejected, and a
        // video size of 0 returns null.
        if (width == -1) {
            width = this.videoWidth;
        }
        if (height == -1) {
            height = this.videoHeight;
        }
        if (width >= 0 && height >= 0) {
            int videoWidth = this.videoWidth;
            if (videoWidth != 0) {
                int videoHeight = this.videoHeight;
                if (videoHeight != 0) {
                    if (videoWidth < width) {
                        width = videoWidth;
                    }
                    if (videoHeight < height) {
                        height = videoHeight;
                    }
                    // Capture order is a texture view's bitmap, then a SurfaceView capture, and
                    // then, when neither applies, a pixel read from the native core.
                    IMgtvRenderView.ISurfaceHolder holder = renderSurfaceHolder;
                    if (holder != null) {
                        IMgtvRenderView renderView = holder.getRenderView();
                        if (renderView instanceof TextureRenderView) {
                            try {
                                return ((TextureRenderView) renderView).getBitmap(width, height);
                            } catch (Exception e) {
                                DebugLog.e(buildLogTag(),
                                        "skip getSnapshot14 TextureRenderView getBitmap cause:" + e.getMessage());
                                e.printStackTrace();
                                return null;
                            }
                        }
                        if (renderView instanceof SurfaceRenderView
                                && renderView.getView() instanceof SurfaceView) {
                            try {
                                return SurfaceViewUtil.getSnapshot((SurfaceView) renderView.getView(), width, height);
                            } catch (Exception e) {
                                DebugLog.e(buildLogTag(),
                                        "skip getSnapshot14 TextureRenderView getBitmap cause:" + e.getMessage());
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }
                    // Reached when there is no render holder or when its view is neither of the
                    // two supported kinds.
                    IPlayerCore current = player;
                    if (!(current instanceof ImgoMediaPlayerLib)) {
                        return null;
                    }
                    int[] pixels = new int[width * height];
                    if (((ImgoMediaPlayerLib) current).getPicture32(width, height, pixels) <= 0) {
                        DebugLog.e(buildLogTag(), "jdoe getPicture32 failed ");
                        return null;
                    }
                    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                }
            }
            DebugLog.e(buildLogTag(), "jdoe current video w/h is 0");
            return null;
        }
        DebugLog.e(buildLogTag(), "jdoe setting video scale w/h is invalid,w:" + width + ",h:" + height);
        return null;
    }

    /**
     * Maps 0 to NORMAL, 1 to PROXY and 2 to P2PDIRECT; any other value gives NONE.
     */
    public String getP2pModeName(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    return "NONE";
                }
                return "P2PDIRECT";
            }
            return "PROXY";
        }
        return "NORMAL";
    }

    public void start() throws IllegalStateException {
        player.start();
    }

    /**
     * Starts recording only when the native core is active; otherwise the call is ignored without
     * an error.
     */
    public void startRecordVideo(String path) throws IOException, IllegalArgumentException, IllegalStateException {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).startRecordVideo(path);
        }
    }

    public void enableP2PSmoothFailMode(boolean enable) {
        IPlayerCore core = getPlayerCore();
        DebugLog.i(buildLogTag(), "enableP2PSmoothFailMode :" + enable);
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).enableP2PSmoothFailMode(enable);
        }
    }

    /**
     * Casts the backend's duration to int.
     */
    public int getDuration() {
        return (int) player.getDuration();
    }

    public void setAudioStreamType(int streamType) {
        player.setAudioStreamType(streamType);
    }

    /**
     * Posts to the UI thread, and the listener and player are read when the Runnable runs, not
     * when it is posted. what and extra are captured from the arguments.
     */
    public void notifyPlayerError(int what, int extra) {
        ThreadUtil.postOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (playerErrorListener != null) {
                    playerErrorListener.onError(player, what, extra);
                }
            }
        });
    }

    public void enableSmoothAccSeek(boolean enable) {
        IPlayerCore core = getPlayerCore();
        DebugLog.i(buildLogTag(), "enableSmoothAccSeek :" + enable);
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).enableSmoothAccSeek(enable);
        }
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public void setDrmLicensePrepared(int prepared) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setDrmLicensePrepared(prepared);
        }
    }

    public void setNETIsBroken(boolean broken) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setNETIsBroken(broken);
        }
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    /**
     * The step is logged even when the native core is not active and nothing is forwarded.
     */
    public void setPlaybackStep(int step) {
        DebugLog.i(buildLogTag(), "setPlaybackStep:" + step);
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setPlaybackStep(step);
        }
    }

    public void setReservedFlag(boolean enable) {}

    /**
     * super.finalize() runs before detachResources, which then runs when the garbage collector
     * finalizes this object.
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        detachResources();
    }

    public int getVideoSarNum() {
        return player.getVideoSarNum();
    }

    public void nativeCrashTest(int type) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).nativeCrashTest(type);
        }
    }

    /**
     * Writes 1 or 0 to native property 90013 through setPropertyLong, so it has effect only on the
     * native core.
     */
    public void setNativeOptionEnabled(boolean enable) {
        setPropertyLong(90013, enable ? 1L : 0L);
    }

    public int getVideoSarDen() {
        return player.getVideoSarDen();
    }

    /**
     * Intervals of zero or less are ignored, as is any backend other than the native core.
     */
    public void setVideoFrameTimeMsClockNotify(int intervalMs) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib && intervalMs > 0) {
            ((ImgoMediaPlayerLib) core).setVideoFrameTimeMsClockNotify(intervalMs);
        }
    }

    /**
     * Passes the flag unchanged to setNativeOptionEnabled.
     */
    public void enableNativeOption(boolean enable) {
        setNativeOptionEnabled(enable);
    }

    public void setWanosAudioEffectChoice(int choice) {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            ((ImgoMediaPlayerLib) core).setWanosAudioEffectChoice(choice);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * Returns true when initPlayer succeeds, and also when it throws but no listener is set. With
     * a listener, an OutOfMemoryError reports (7000006, 11), any other Throwable reports (7000006,
     * 12), and false is returned.
     */
    public boolean reset() {
        resumePositionMs = 0;
        detachResources();
        MgtvPlayerListener.OnErrorListener errorListener;
        int extra;
        try {
            initPlayer();
            return true;
        } catch (OutOfMemoryError e) {
            if (this.errorListener2 == null) {
                return true;
            }
            errorListener = this.errorListener2;
            extra = 11;
        } catch (Throwable e) {
            if (this.errorListener2 == null) {
                return true;
            }
            errorListener = this.errorListener2;
            extra = 12;
        }
        errorListener.onError(7000006, extra);
        return false;
    }

    public void prepareAsync() throws IllegalStateException {
        // When the first DRM entry is type 20 and its library is not loaded, the error (400802,
        // 400299) goes to playerErrorListener and preparation is skipped.
        List<MgtvDrmParams.DrmInfo> drmInfoList = this.drmInfoList;
        // DRM 类型 20 需要先加载对应的 DRM 库
        if (drmInfoList != null && drmInfoList.size() > 0 && String.valueOf(20).equals(this.drmInfoList.get(0).drmType)
                && !ImgoLibLoader.getInstance().isMgtvDrmLibLoaded()) {
            IPlayerCore.OnErrorListener errorListener = this.playerErrorListener;
            if (errorListener != null) {
                errorListener.onError(player, 400802, 400299);
            }
            return;
        }
        player.prepareAsync();
    }

    public int getP2pMode() {
        return p2pMode;
    }

    /**
     * True when localPath passes isLocalPath or when the localSource flag is set.
     */
    public boolean isLocalPlayback() {
        return isLocalPath(localPath) || localSource;
    }

    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    /**
     * Resources are detached before the backend is released; player must be non-null.
     */
    public void release() {
        detachResources();
        player.release();
    }

    public boolean isPending() {
        return pending;
    }

    public String getStatInfo() {
        return statInfo;
    }

    public int getBufferingPercent() {
        return player.getBufferingPercent();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public long getBufferedPositionMs() {
        return player.getBufferedPositionMs();
    }

    /**
     * True for every type except 1, the default.
     */
    public boolean isNonDefaultPlayerType() {
        return playerType != 1;
    }

    public int getPlayerType() {
        return playerType;
    }

    /**
     * The native value is narrowed to int. With any other backend the stored downloadSpeed field
     * is returned.
     */
    public int getTcpDownloadSpeed() {
        IPlayerCore core = getPlayerCore();
        if (core instanceof ImgoMediaPlayerLib) {
            return (int) ((ImgoMediaPlayerLib) core).getTcpDownloadSpeed();
        }
        return downloadSpeed;
    }

    public float getPlaybackSpeed() {
        return player.getPlaybackSpeed();
    }

    public int getBandwidth() {
        return bandwidth;
    }

    /**
     * Returns the active backend, which may be null before initialization.
     */
    public IPlayerCore getPlayer() {
        return player;
    }
}
