/*
 * Holds the state of one playback session and builds the backend player that plays it. initPlayer
 * picks a MediaPlayerBase implementation from playerType: the system player, the native
 * ImgoMediaPlayerLib, or either one wrapped in NativeSurfacePlayer. It then attaches the stored
 * callback fields as listeners. reprepareWithFfmpeg later stops that backend and prepares the same
 * URL again on a fresh native instance with playerType 1. Public static methods take a core and
 * read or write one field directly, and resetPlaybackState, resetAll and resetSourceState return
 * per-source fields to their starting values; resetPlaybackState calls player.reset(), so a
 * backend must exist first.
 */
package com.rallerel.media.player;
import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmParams;
import com.rallerel.media.drm.cbcs.CbcsDrmSession;
import com.rallerel.media.drm.cenc.CencDrmSession;
import com.rallerel.media.drm2.mask.MaskDrmSession;
import com.rallerel.media.global.MgtvPlayerGlobalConfig;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.helper.BuildHelper;
import com.rallerel.media.player.helper.MediaCodecHelp;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerHelp;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.loader.ImgoLibLoader;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.pragma.PlayerConfig;
import com.rallerel.media.player.utils.PreferencesUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.report.util.DeviceInfo;
import com.rallerel.media.report.util.HashUtil;
import com.rallerel.media.utils.crypto.XxteaCipher;
import java.security.InvalidParameterException;
import java.util.List;

/**
 * Fields are plain unsynchronized state except bitrateIndex and frameReady, which are volatile so
 * a write on one thread is seen by a reader on another.
 */
public class ImgoPlayerCore {
    private static final String TAG = ImgoPlayerCore.class.getSimpleName();

    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";
    private String connectTimeoutUs = "5000000";
    private String defaultBitrate = "10000000";
    private long bufferLimit = 2;
    private long startTimeMs = 0;
    private long bufferStartMs2 = 0;
    private long bufferEndMs2 = 0;
    private ImgoMediaPlayerLib nativePlayer = null;
    private MediaPlayerBase player = null;
    /**
     * Chooses the backend in initPlayer: 0 gives the system player, 1 or 2 the native library
     * unless the chip fallback applies, 3 the system player, and any other value the system player
     * built without extras. The chip fallback rewrites it to 0 and reprepareWithFfmpeg forces it
     * to 1.
     */
    private int playerType = 1;
    private int videoRenderType = 0;
    private boolean isBuffering3 = false;
    private int state = 0;

    private PreferencesUtil preferences;
    private PlayerConfig playerConfig;

    private String playKey;
    private String backupUrl2;
    private boolean autoPlay = true;

    private int addrInfoType = 1;
    private int errorCount = 0;
    private boolean isDrmEnabled = false;
    private String addrInfoTimeout = "0";

    private boolean isInnerDrm = false;
    private String formatType;
    private String cdnUrl;
    private String currentUrl;
    private String cdnUrlBackup;
    private String cdnHost;
    private String dataSourcePath;

    private int bufferCount = 0;
    private String audioCodec = "-1";
    private MgtvPlayerListener.OnInfoListener infoListener2;
    private int bufferPercent = 0;
    private int audioDecoderFlag = 0;

    private boolean isFrameListenerEnabled = false;
    private MgtvPlayerListener.OnGetFrameImageListener frameImageListener;

    private int liveStartIndex = 0;
    private MgtvPlayerListener.OnErrorListener errorListener2;
    private MgtvPlayerListener.OnBufferingTimeoutListener bufferingTimeoutListener;
    private int bufferPercent2 = 0;
    private int loopMode = 0;
    private int contextHolder = 0;
    private boolean drmInfoList = false;

    private boolean isCached = false;

    private float playbackRate = -1.0f;

    private long prevPositionMs = -1;

    private int bitrate = 0;
    private SurfaceHolder surfaceHolder = null;

    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;

    // 上下文
    private Context context = null;

    private MgtvMediaPlayer mediaPlayer;
    private MgtvPlayerDataSource dataSource;
    private IMGTVMediaDataSource mediaDataSource;

    private MgtvPlayerListener.OnPlayerEventListener playerEventListener;

    private MgtvPlayerListener.OnSourceNetHandledListener onSourceNetHandledListener;
    private MgtvPlayerListener.OnSourceFlowHandledListener onSourceFlowHandledListener;
    private IDrmSession drmSession;
    private long createTime = 0;
    private long bufferStartMs = 0;
    private long bufferEndMs = 0;
    private long cachedMs = 0;
    private int audioSampleRate = 48;
    private int networkState = 0;
    private int threadCount = 8;
    private long fileSize = 0;
    private int errorType = 0;
    private boolean autoRotate = false;
    private String logThreadName = "jdoe";
    private boolean flowReportEnabled = false;
    private String flowTsFlag = "";
    private boolean bufferingFlag = false;
    private boolean imgoVsrEnabled = false;

    private MgtvPlayerListener.OnSwitchSourceListener switchSourceListener;

    private boolean drmFlag = false;
    private boolean cencFlag = false;
    private boolean cbcsFlag = false;
    private boolean completedSeekTo = false;

    private MgtvPlayerListener.OnRecordVideoListener recordVideoListener;
    private boolean isAdPlaying = false;
    private boolean hwDecodeFlag = false;
    private boolean isBuffering = false;

    private boolean isEncrypted = false;

    private boolean isDataSourceSet = false;

    private int videoWidth;
    private int videoHeight;
    private int fallbackTcpSpeed;
    private int currentState;
    private boolean fastStart;

    /**
     * The -1 values act as "not yet recorded"; resetPlaybackState restores each of these last*
     * fields and currentSegment to -1.
     */
    private long lastPositionMs = -1;
    private long lastBufferMs = -1;
    private long lastBufferMs2 = -1;
    private long lastCacheMs = -1;
    private long lastNetMs = -1;
    private long lastFlowMs = -1;
    private int currentSegment = -1;
    private String currentProxyUrl = null;
    private int downloadedSegments = 0;
    private int errorCode = 0;
    private long pendingBytes = 0;

    private boolean fromCache = false;
    private boolean isSeekRequested = false;
    private boolean checkedFlag = false;
    /**
     * Starts true and is set back to true by both resetSourceState and resetPlaybackState.
     */
    private boolean firstFrame = true;
    private int frameRate = 0;
    private boolean isDualDecoder = false;
    private boolean dataSourceSetFlag = false;
    private int bufferingCount = 0;
    /**
     * Filled by loadLogTag from extras; Bundle.getString returns null for a missing key, so this
     * can become null and buildLogTag then prints "[null]".
     */
    @Nullable
    private String logTag2 = "";
    private int preferredAudioIndex = -1;

    private IP2pTask p2pTask = null;
    private String currentHLSSegSizeInfo = null;
    private String backupUrl = null;
    private int errorCount2 = 0;
    private IP2pTask p2pBackupTask = null;
    private ReportParams reportParams;
    private volatile int bitrateIndex = -1;
    private List<MgtvDrmParams.DrmInfo> drmInfoList2;
    private boolean audioOnly = false;

    private boolean isAutoPlayPending = false;

    private MediaPlayerBase.ErrorCallback errorListener;
    private MediaPlayerBase.InfoCallback infoListener;
    private volatile boolean frameReady;
    private MediaPlayerBase.LoopSwitchListener loopSwitchListener;
    private MediaPlayerBase.SmoothSwitchListener smoothSwitchListener;
    private MediaPlayerBase.SmoothSwitchListener smoothSwitchCallback;
    private MediaPlayerBase.FrameImageListener frameImageListener2;
    private MediaPlayerBase.DrmListener drmPsshListener;
    private MediaPlayerBase.PlayerEventListener drmController;
    private MediaPlayerBase.StreamInfoListener codecInfoListener;
    private MediaPlayerBase.SourceNetHandledListener adManager;
    private MediaPlayerBase.SourceFlowHandledListener flowInfoListener;
    private boolean closed;
    @Nullable
    private Bundle extras;

    /**
     * Like every static accessor below, reads or writes one field of the given core with no null
     * check, so a null core throws NullPointerException.
     */
    public static MgtvPlayerListener.OnBufferingTimeoutListener getBufferingTimeoutListener(ImgoPlayerCore core) {
        return core.bufferingTimeoutListener;
    }

    /**
     * Can return the NativeSurfacePlayer wrapper rather than the backend inside it, and returns
     * null before initPlayer has built anything.
     */
    public static MediaPlayerBase getPlayer(ImgoPlayerCore core) {
        return core.player;
    }

    /**
     * Reads p2pBackupTask, which both resetSourceState and resetP2p set back to null.
     */
    public static IP2pTask getSecondaryP2pTask(ImgoPlayerCore core) {
        return core.p2pBackupTask;
    }

    public static MgtvPlayerListener.OnSwitchSourceListener getSwitchSourceListener(ImgoPlayerCore core) {
        return core.switchSourceListener;
    }

    public static MgtvPlayerListener.OnRecordVideoListener getRecordVideoListener(ImgoPlayerCore core) {
        return core.recordVideoListener;
    }

    /**
     * Reads the volatile bitrateIndex, so an index stored on another thread is visible here; it
     * holds -1 until a caller stores one.
     */
    public static int getDecoderStatus(ImgoPlayerCore core) {
        return core.bitrateIndex;
    }

    public static MediaPlayerBase.ErrorCallback getErrorHandler(ImgoPlayerCore core) {
        return core.errorListener;
    }

    public static MediaPlayerBase.InfoCallback getStateListener(ImgoPlayerCore core) {
        return core.infoListener;
    }

    public static MediaPlayerBase.SmoothSwitchListener getSmoothSwitchListener(ImgoPlayerCore core) {
        return core.smoothSwitchCallback;
    }

    public static MgtvPlayerListener.OnGetFrameImageListener getFrameImageListener(ImgoPlayerCore core) {
        return core.frameImageListener;
    }

    /**
     * instanceof is false for null, so with no DRM session this and the CBCS and mask checks all
     * return false.
     */
    public static boolean isCencSession(ImgoPlayerCore core) {
        return core.isCencDrm();
    }

    public static IDrmSession getDrmSession(ImgoPlayerCore core) {
        return core.drmSession;
    }

    public static boolean isCbcsSession(ImgoPlayerCore core) {
        return core.isCbcsDrm();
    }

    public static Context getContext(ImgoPlayerCore core) {
        return core.context;
    }

    /**
     * Hands back the list object itself, not a copy, through the raw List type, so callers see
     * later changes and get unchecked elements.
     */
    public static List getDrmInfoList(ImgoPlayerCore core) {
        return core.drmInfoList2;
    }

    public static boolean isMaskSession(ImgoPlayerCore core) {
        return core.isMaskDrm();
    }

    public static MgtvPlayerListener.OnPlayerEventListener getPlayerEventListener(ImgoPlayerCore core) {
        return core.playerEventListener;
    }

    public static String getPlayKeyValue(ImgoPlayerCore core) {
        return core.playKey;
    }

    public static String getSecondUrl(ImgoPlayerCore core) {
        return core.backupUrl2;
    }

    public static String getFormat(ImgoPlayerCore core) {
        return core.formatType;
    }

    public static String getStreamHost(ImgoPlayerCore core) {
        return core.cdnUrl;
    }

    public static String getReferer(ImgoPlayerCore core) {
        return core.currentUrl;
    }

    public static String getOriginalUrl(ImgoPlayerCore core) {
        return core.cdnUrlBackup;
    }

    public static String getCdnHost(ImgoPlayerCore core) {
        return core.cdnHost;
    }

    /**
     * Reads audioDecoderFlag, which none of the three reset methods here change.
     */
    public static int getRotation(ImgoPlayerCore core) {
        return core.audioDecoderFlag;
    }

    /**
     * Reads isFrameListenerEnabled, the same flag setLooping writes and resetSourceState clears.
     */
    public static boolean isLooping(ImgoPlayerCore core) {
        return core.isFrameListenerEnabled;
    }

    /**
     * Static setters store the value and return it unchanged, so a call can sit inside an
     * expression. A new playerType only matters for the next initPlayer, which returns early while
     * player is non-null.
     */
    public static int setPlayerType(ImgoPlayerCore core, int value) {
        core.playerType = value;
        return value;
    }

    public static long setCachedMs(ImgoPlayerCore core, long value) {
        core.cachedMs = value;
        return value;
    }

    /**
     * Replaces the session without closing the previous one; resetAll closes a session only when
     * its isInnerSession returns true.
     */
    public static IDrmSession setDrmSession(ImgoPlayerCore core, IDrmSession value) {
        core.drmSession = value;
        return value;
    }

    public static IP2pTask setP2pTask(ImgoPlayerCore core, IP2pTask value) {
        core.p2pTask = value;
        return value;
    }

    public static MgtvMediaPlayer getMediaPlayer(ImgoPlayerCore core) {
        return core.mediaPlayer;
    }

    /**
     * Writes playKey, which resetPlaybackState sets back to null.
     */
    public static String setPlayUrl(ImgoPlayerCore core, String value) {
        core.playKey = value;
        return value;
    }

    /**
     * Loads the log tag, recreates playerConfig and preferences, sends a log value to the native
     * helper, and only then builds a backend if none exists. The two helpers are recreated on
     * every call, even when the early return below keeps the existing player.
     */
    private void initPlayer(Context context, boolean isSurfaceView) throws UnsatisfiedLinkError, SecurityException, NullPointerException {
        loadLogTag();

        playerConfig = new PlayerConfig();
        preferences = new PreferencesUtil(context);
        // The first character is "1" when isLocalSource accepts the package name and "0"
        // otherwise; the rest of the string is fixed.
        ImgoMediaPlayerHelp.ImgoLogValueSet(
            (isLocalSource(context.getPackageName()) ? "1" : "0") + "12345678"
            + "test");

        // Keeps an existing backend as it is: listeners are not attached again and a changed
        // playerType has no effect until player is replaced.
        if (this.player != null) {
            return;
        }

        // 根据配置改变模式
        if (this.playerType == 0) {
            DebugLog.e(buildLogTag(), "------jdoe----prepare to new Imgomediaplayer system player");
            this.player = new SystemMediaPlayer(this.extras);
        } else if (this.playerType == 1 ||
                   this.playerType == 2) {
            DebugLog.e(buildLogTag(), "------jdoe----prepare to new Imgomediaplayer ffmpeg(1) or mediacodec(2) type=" + this.playerType);
            // Falls back only when all five checks pass: the config flag, type 2, both API-level
            // checks and the chip check. playerType is then rewritten to 0, so later code treats
            // the session as a system-player one.
            if (PlayerConfig.mMTK_Chip_use_systemplayer
                    && this.playerType == 2
                    && BuildHelper.isApi16_JellyBeanOrLater()
                    && MediaCodecHelp.isMTKMediaCodec()
                    && BuildHelper.isApiLess18_JellyBeanMR2()) {
                // MTK芯片且API 16~17时改用系统播放器
                DebugLog.e(buildLogTag(), "------jdoe--HW->SYS--prepare to new Imgomediaplayer system player");
                this.player = new SystemMediaPlayer(this.extras);
                this.playerType = 0;
            } else {
                // Report level, log level and crash path are applied only when a new native
                // instance is created here.
                if (this.nativePlayer == null) {
                    this.nativePlayer = new ImgoMediaPlayerLib(this.context, this.extras);
                    this.player = this.nativePlayer;
                    this.nativePlayer.setLogReport(PlayerConfig.use_report_level, PlayerConfig.use_log_level);
                    this.nativePlayer.setCrashRecordPath(PlayerConfig.Crash_Path);
                }
            }

        } else if (this.playerType == 3) {

            DebugLog.e(buildLogTag(), "------jdoe----prepare to new Imgomediaplayer ExoPlayer");
            // No ExoPlayer backend exists here, so type 3 runs on the system player. playerType
            // stays 3, so error 100003 still re-prepares on the native library.
            this.player = new SystemMediaPlayer(this.extras);
        } else {
            DebugLog.e(buildLogTag(), "------jdoe----default prepare to new Imgomediaplayer system player");
            // Unlike the other branches, this one uses the no-argument constructor, so extras are
            // not passed on.
            this.player = new SystemMediaPlayer();
        }

        // Tracing the branches, every backend is wrapped for a SurfaceView except the native one
        // chosen with type 1: types 2, 3, the chip fallback (now 0) and the default are all
        // wrapped.
        if (isSurfaceView && this.playerType != 1) {
            this.player = new NativeSurfacePlayer(this.player);
        }
        // Listeners are attached after any wrapping, so they go to the outermost player; the
        // current field values are passed, null ones included.
        this.player.setOnSourceNetHandledListener(this.adManager);
        this.player.setOnSourceFlowHandledListener(this.flowInfoListener);
        this.player.setOnStreamInfoListener(this.codecInfoListener);
        this.player.setOnLoopSwitchSourceListener(this.loopSwitchListener);
        this.player.setOnSmoothSwitchSourceListener(this.smoothSwitchListener);
        this.player.setOnGetFrameImageListener(this.frameImageListener2);
        this.player.setOnDrmListener(this.drmPsshListener);
        this.player.setOnPlayerEventListener(this.drmController);
    }

    /**
     * Sends the URL to the native backend as option "imgoplayer-url" in category 1. It is sent
     * when isBuffering3 is false or autoPlay is true, so the defaults (false, true) send it.
     * Without a native instance nothing happens.
     */
    private void setSourceOption(final String dataSource, int resolveMethod) {
        if (this.nativePlayer != null) {
            if (!this.isBuffering3 || this.autoPlay) {
                this.nativePlayer.setOption(1, "imgoplayer-url", dataSource);
            }
        }
    }

    /**
     * True only for a non-null ImgoMediaPlayerLib or a subclass of it.
     */
    private static boolean isLibPlayer(MediaPlayerBase player) {
        return player != null
            && player instanceof ImgoMediaPlayerLib;
    }

    /**
     * The boolean comes from reprepareWithFfmpeg or, when that falls back to errorListener2, from
     * the listener's own onError result.
     */
    public static boolean handleSourceError(ImgoPlayerCore core, String url, int errCode, int reason) {
        return core.reprepareWithFfmpeg(url, errCode, reason);
    }

    /**
     * Writes dataSourceSetFlag, which resetAll clears.
     */
    public static boolean setSwitching(ImgoPlayerCore core, boolean value) {
        core.dataSourceSetFlag = value;
        return value;
    }

    /**
     * Clears source-specific fields, then calls resetP2p, which zeroes errorCount2 and clears
     * p2pBackupTask again, and releaseDataSource. dataSource is dropped without any release call,
     * while mediaDataSource is released first.
     */
    private void resetSourceState() {
        this.preferredAudioIndex = -1;
        this.p2pTask = null;
        this.backupUrl = null;
        this.dataSourcePath = null;
        this.currentHLSSegSizeInfo = null;
        this.p2pBackupTask = null;
        this.firstFrame = true;
        this.dataSource = null;

        resetP2p();
        releaseDataSource();
        this.isFrameListenerEnabled = false;
    }

    /**
     * Nulling after release makes a second call a no-op instead of a second release.
     */
    private void releaseDataSource() {
        if (this.mediaDataSource != null) {
            this.mediaDataSource.release();
            this.mediaDataSource = null;
        }
    }

    private void resetP2p() {
        this.errorCount2 = 0;
        this.p2pBackupTask = null;
    }

    private boolean isCencDrm() {
        return this.drmSession instanceof CencDrmSession;
    }

    private boolean isCbcsDrm() {
        return this.drmSession instanceof CbcsDrmSession;
    }

    private boolean isMaskDrm() {
        return this.drmSession instanceof MaskDrmSession;
    }

    public static MgtvPlayerListener.OnSourceNetHandledListener getSourceNetListener(ImgoPlayerCore core) {
        return core.onSourceNetHandledListener;
    }

    /**
     * Reads isSeekRequested, written by setSourceFresh and cleared by resetPlaybackState.
     */
    public static boolean isP2pReady(ImgoPlayerCore core) {
        return core.isSeekRequested;
    }

    /**
     * Returns pendingBytes, the field setTotalBytes writes; resetPlaybackState zeroes it.
     */
    public static long getStartWallMs(ImgoPlayerCore core) {
        return core.pendingBytes;
    }

    /**
     * Asks the native library only when ImgoLibLoader reports all player libraries loaded,
     * otherwise returns "n". Failures map to "n1" for UnsatisfiedLinkError, "n2" for other
     * Exceptions and "n3" for any other Throwable. UnsatisfiedLinkError is an Error, so the
     * Exception clause never catches it.
     */
    public static String getDlopenStatus() {
        if (ImgoLibLoader.getInstance().isAllPlayerLibLoaded()) {
            try {
                return ImgoMediaPlayerLib.getDlopenStatus();
            } catch (UnsatisfiedLinkError e) {
                return "n1";
            } catch (Exception e) {
                return "n2";
            } catch (Throwable t) {
                return "n3";
            }
        } else {
            return "n";
        }
    }

    /**
     * Same pattern as getDlopenStatus with numeric codes: -1, -2 and -3 for the three failure
     * kinds, and -99 when the libraries are not all loaded.
     */
    public static int getTinkerNumber() {
        if (ImgoLibLoader.getInstance().isAllPlayerLibLoaded()) {
            try {
                return ImgoMediaPlayerLib.getTinkerNumber();
            } catch (UnsatisfiedLinkError e) {
                return -1;
            } catch (Exception e) {
                return -2;
            } catch (Throwable t) {
                return -3;
            }
        } else {
            return -99;
        }
    }

    public static boolean isFromCache(ImgoPlayerCore core) {
        return core.fromCache;
    }

    public static long getMinBufferMs(ImgoPlayerCore core) {
        return core.bufferLimit;
    }

    public static String getSourceInfo(ImgoPlayerCore core) {
        return core.currentProxyUrl;
    }

    public static int getInfoCount(ImgoPlayerCore core) {
        return core.downloadedSegments;
    }

    public static long getLastFlowMs(ImgoPlayerCore core) {
        return core.lastFlowMs;
    }

    public static MgtvPlayerListener.OnSourceFlowHandledListener getSourceFlowListener(ImgoPlayerCore core) {
        return core.onSourceFlowHandledListener;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * True only when the global encrypted data and tokenA are both set and the package name
     * recovered from that data equals this app's package. The key is the lower-cased hash of
     * tokenA plus a fixed suffix. The data is decrypted with XxteaCipher and handed, with
     * PkgData.class, to w9.d_2().j, whose result supplies pkg. Any exception, including a null
     * result or null package name, is printed and yields false.
     */
    private boolean checkEncryptedPkg() {
        try {

            if (MgtvPlayerGlobalConfig.getEncryptData() != null && MgtvPlayerGlobalConfig.getTokenA() != null) {
                // 万一传过来的不是小写 进行一次转换处理
                String aes_deckey = (HashUtil
                                             .hash((MgtvPlayerGlobalConfig.getTokenA() + "SALT_PLACEHOLDER").toLowerCase())).toLowerCase();
                String pkgJson =
                    XxteaCipher.decryptToString(
                        MgtvPlayerGlobalConfig.getEncryptData(),
                        aes_deckey);
                MgtvPlayerGlobalConfig.PkgData pkgData =
                    new w9.d_2().j(
                        pkgJson,
                        MgtvPlayerGlobalConfig.PkgData.class);
                String pkg = DeviceInfo.getPackageName(context);
                if (pkg.equals(pkgData.pkg)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs first in initPlayer so buildLogTag has the tag before any log line; with null extras
     * the previous tag stays.
     */
    private void loadLogTag() {
        if (this.extras != null) {
            this.logTag2 = this.extras.getString("BUNDLE_KEY_LOG_TAG_KEY");
        }
    }

    /**
     * getClass() gives the runtime class, so a subclass shows its own name. For example, tag "abc"
     * gives "[abc][ImgoPlayerCore]".
     */
    private String buildLogTag() {
        return "[" + this.logTag2 + "][" + this.getClass().getSimpleName() + "]";
    }

    /**
     * Needs a non-null player because it calls player.reset() partway through; if reset throws,
     * the fields before it are already cleared and the ones after are not. Counters go to 0, flags
     * to false and URLs to null.
     */
    private void resetPlaybackState() {
        this.bufferEndMs = 0;
        this.createTime = 0;
        this.bufferStartMs = 0;
        this.fallbackTcpSpeed = 0;
        this.currentProxyUrl = null;
        this.downloadedSegments = 0;
        this.errorCode = 0;
        this.pendingBytes = 0;
        this.fromCache = false;
        this.isSeekRequested = false;
        this.firstFrame = true;
        this.frameRate = 0;
        this.player.reset();
        this.playKey = null;
        this.backupUrl2 = null;
        this.lastPositionMs = -1;
        this.lastBufferMs = -1;
        this.lastBufferMs2 = -1;
        this.lastCacheMs = -1;
        this.lastNetMs = -1;
        this.lastFlowMs = -1;
        this.currentSegment = -1;
        this.formatType = null;
        this.cdnUrl = null;
        this.frameReady = false;
    }

    /**
     * Clears session flags and the referer and closes and drops the DRM session only when
     * isInnerSession returns true; any other session stays attached and open. It then runs
     * resetSourceState. Unlike resetPlaybackState it never touches player.
     */
    private void resetAll() {
        this.isDualDecoder = false;
        this.closed = false;
        this.dataSourceSetFlag = false;
        this.currentState = 0;
        this.audioOnly = false;
        this.contextHolder = 0;
        this.fileSize = 0;
        this.playbackRate = -1;
        this.isAutoPlayPending = false;
        this.currentUrl = null;
        if (this.drmSession != null && this.drmSession.isInnerSession()) {
            this.drmSession.close();
            this.drmSession = null;
        }

        resetSourceState();
    }

    public static int setLoopIndex(ImgoPlayerCore core, int value) {
        core.frameRate = value;
        return value;
    }

    public static long setDurationMs(ImgoPlayerCore core, long value) {
        core.bufferEndMs = value;
        return value;
    }

    public static String getLogTag(ImgoPlayerCore core) {
        return core.buildLogTag();
    }

    public static String setCkUrl(ImgoPlayerCore core, String value) {
        core.backupUrl2 = value;
        return value;
    }

    /**
     * A null holder is accepted and clears the surface. A holder whose surface is null or not
     * valid throws InvalidParameterException. The field is assigned before the checks, so after an
     * exception it still holds the rejected holder.
     */
    private void setSurfaceHolder(@Nullable SurfaceHolder holder) {
        this.surfaceHolder = holder;
        if (null != this.surfaceHolder) {
            if (this.surfaceHolder.getSurface() == null) {
                throw new InvalidParameterException("the surface is null");
            }
            if (this.surfaceHolder.getSurface() != null
                && !this.surfaceHolder.getSurface().isValid()) {
                throw new InvalidParameterException("the surface is not valid from holder");
            }
        }
    }

    public static boolean setFromCache(ImgoPlayerCore core, boolean value) {
        core.fromCache = value;
        return value;
    }

    /**
     * With a backend present, stops and releases it. If a display target exists, it builds a new
     * native instance with playerType 1, sets the same URL, reattaches the display, prepares
     * asynchronously and reports info (5, 503). It returns true whenever a backend existed, even
     * without a display target; an exception during rebuild returns errorListener2's result, or
     * true when no listener is set. With no backend it defers to errorListener2, or returns true.
     */
    private boolean reprepareWithFfmpeg(String cdnUrl, int errCode, int reason) {
        if (this.player != null) {
            this.player.stop();
            this.player.release();
            this.nativePlayer = null;
            if (this.surfaceHolder != null || this.renderSurfaceHolder != null) {
                try {
                    DebugLog.e(buildLogTag(), "------jdoe----reprepare Imgomediaplayer change decoder to ffmpeg"
                               + "   url:" + cdnUrl);
                    this.playerType = 1;
                    // Zeroes the value getDurationMs reports, as resetPlaybackState does.
                    this.bufferEndMs = 0;
                    // The released nativePlayer was cleared above, so a new one is created here
                    // and player is reassigned to it.
                    if (this.nativePlayer == null) {
                        this.nativePlayer = new ImgoMediaPlayerLib(this.context, this.extras);
                        this.player = this.nativePlayer;
                    }

                    // Uses the cdnUrl parameter, which shadows the field of the same name, so the
                    // URL that failed is the one prepared again.
                    this.setDataSource2(cdnUrl);
                    // surfaceHolder wins when both are set; the render holder binds itself to this
                    // core instead of being passed to setDisplay.
                    if (surfaceHolder != null) {
                        player.setDisplay(surfaceHolder);
                    } else if (renderSurfaceHolder != null) {
                        this.renderSurfaceHolder.bindToMediaPlayer(this);
                    }
                    this.player.prepareAsync();

                    // Sent only after prepareAsync returns without throwing.
                    if (this.infoListener2 != null) {
                        this.infoListener2.onInfo(5, 503);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (this.errorListener2 != null) {
                        return this.errorListener2.onError(errCode, reason);
                    }
                }
            }
            return true;
        }
        if (this.errorListener2 != null) {
            return this.errorListener2.onError(errCode, reason);
        } else {
            return true;
        }
    }

    public static int getPlayerType(ImgoPlayerCore core) {
        return core.playerType;
    }

    /**
     * Writes bufferingCount, which no reset method here clears.
     */
    public static int setSubtitleIndex(ImgoPlayerCore core, int value) {
        core.bufferingCount = value;
        return value;
    }

    public static long setBufferedMs(ImgoPlayerCore core, long value) {
        core.bufferStartMs = value;
        return value;
    }

    public static String setFormat(ImgoPlayerCore core, String value) {
        core.formatType = value;
        return value;
    }

    public static boolean setPendingSwitch(ImgoPlayerCore core, boolean value) {
        core.checkedFlag = value;
        return value;
    }

    /**
     * Writes videoWidth; like videoHeight via setSourceIndex, no reset method here clears it.
     */
    public static int setSeekCount(ImgoPlayerCore core, int value) {
        core.videoWidth = value;
        return value;
    }

    /**
     * Adds instead of storing and returns the new total: createTime 1000 plus 250 returns 1250.
     * resetPlaybackState sets it back to 0.
     */
    public static long addPlayedMs(ImgoPlayerCore core, long value) {
        core.createTime += value;
        return core.createTime;
    }

    /**
     * Reads backupUrl, not backupUrl2, which getSecondUrl returns; resetSourceState nulls this one
     * and resetPlaybackState the other.
     */
    public static String getSecondUrlValue(ImgoPlayerCore core) {
        return core.backupUrl;
    }

    public static String setStreamHost(ImgoPlayerCore core, String value) {
        core.cdnUrl = value;
        return value;
    }

    /**
     * Writes audioOnly, which resetAll clears.
     */
    public static boolean setSourceLoaded(ImgoPlayerCore core, boolean value) {
        core.audioOnly = value;
        return value;
    }

    /**
     * True when checkEncryptedPkg passes, which repeats the decryption on each call, or when
     * pkgName exactly equals an entry of blockedPackages. String.equals is case-sensitive, and a
     * null pkgName throws once the loop runs.
     */
    private boolean isLocalSource(String pkgName) {
        if (checkEncryptedPkg()) {
            return true;
        }
        for (String bp : blockedPackages) {
            if (pkgName.equals(bp)) {
                return true;
            }
        }
        return false;
    }

    public static int setSourceIndex(ImgoPlayerCore core, int value) {
        core.videoHeight = value;
        return value;
    }

    public static long setTotalBytes(ImgoPlayerCore core, long value) {
        core.pendingBytes = value;
        return value;
    }

    public static MgtvPlayerListener.OnErrorListener getErrorListener(ImgoPlayerCore core) {
        return core.errorListener2;
    }

    public static String setReferer(ImgoPlayerCore core, String value) {
        core.currentUrl = value;
        return value;
    }

    /**
     * Writes isDualDecoder, which resetAll clears.
     */
    public static boolean setPrepared(ImgoPlayerCore core, boolean value) {
        core.isDualDecoder = value;
        return value;
    }

    /**
     * Tests ten fixed audio suffixes left to right and stops at the first match; case handling and
     * query strings follow UrlUtil.isSuffixUrl.
     */
    private boolean isAudioSource(String cdnUrl) {
        return UrlUtil.isSuffixUrl(cdnUrl, ".mp3") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".amr") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".m4a") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".mgm4a") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".ogg") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".aac") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".wanos") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".ape") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".flac") ||
               UrlUtil.isSuffixUrl(cdnUrl, ".mgflac");
    }

    /**
     * Writes errorCode, which resetPlaybackState zeroes.
     */
    public static int setErrorCount(ImgoPlayerCore core, int value) {
        core.errorCode = value;
        return value;
    }

    public static long setLastFlowMs(ImgoPlayerCore core, long value) {
        core.lastFlowMs = value;
        return value;
    }

    public static MgtvPlayerListener.OnInfoListener getInfoListener(ImgoPlayerCore core) {
        return core.infoListener2;
    }

    public static String setOriginalUrl(ImgoPlayerCore core, String value) {
        core.cdnUrlBackup = value;
        return value;
    }

    private String stripScheme(String cdnUrl) {
        int u = cdnUrl.indexOf("http://");
        if (u == -1) {
            u = cdnUrl.indexOf("https://");
        }
        if (u == -1) {
            return cdnUrl;
        }

        return cdnUrl.substring(u);
    }

    public static boolean setFastStart(ImgoPlayerCore core, boolean value) {
        core.fastStart = value;
        return value;
    }

    public static int setInfoCount(ImgoPlayerCore core, int value) {
        core.downloadedSegments = value;
        return value;
    }

    /**
     * Reads bufferEndMs, the field setDurationMs writes.
     */
    public static long getDurationMs(ImgoPlayerCore core) {
        return core.bufferEndMs;
    }

    public static long setLastDurationMs(ImgoPlayerCore core, long value) {
        core.lastBufferMs = value;
        return value;
    }

    public static String setSourceInfo(ImgoPlayerCore core, String value) {
        core.currentProxyUrl = value;
        return value;
    }

    public static boolean setSourceFresh(ImgoPlayerCore core, boolean value) {
        core.isSeekRequested = value;
        return value;
    }

    public static int setLastIndex(ImgoPlayerCore core, int value) {
        core.currentSegment = value;
        return value;
    }

    public static long getCachedMs(ImgoPlayerCore core) {
        return core.cachedMs;
    }

    /**
     * Writes lastBufferMs2, while setLastPlayMs writes lastNetMs.
     */
    public static long setLastNetMs(ImgoPlayerCore core, long value) {
        core.lastBufferMs2 = value;
        return value;
    }

    public static String getStripped(ImgoPlayerCore core, String value) {
        return core.stripScheme(value);
    }

    /**
     * frameReady is volatile, so this write is visible to readers on other threads;
     * resetPlaybackState sets it back to false.
     */
    public static boolean setFrameReady(ImgoPlayerCore core, boolean value) {
        core.frameReady = value;
        return value;
    }

    public static long getBufferedMs(ImgoPlayerCore core) {
        return core.bufferStartMs;
    }

    public static long setLastCacheMs(ImgoPlayerCore core, long value) {
        core.lastCacheMs = value;
        return value;
    }

    public static String setCdnHost(ImgoPlayerCore core, String value) {
        core.cdnHost = value;
        return value;
    }

    /**
     * Writes isAutoPlayPending, which resetAll clears.
     */
    public static boolean setResetFlag(ImgoPlayerCore core, boolean value) {
        core.isAutoPlayPending = value;
        return value;
    }

    public static long setLastPlayMs(ImgoPlayerCore core, long value) {
        core.lastNetMs = value;
        return value;
    }

    /**
     * Null until initPlayer runs, and a new instance after each initPlayer call.
     */
    public static PreferencesUtil getPreferences(ImgoPlayerCore core) {
        return core.preferences;
    }

    public static boolean setLooping(ImgoPlayerCore core, boolean value) {
        core.isFrameListenerEnabled = value;
        return value;
    }

    /**
     * Maps 1 to 2, 2 to 1, 3 to 10 and every other value, including 0 and negatives, to 0; for
     * example type 2 yields 1.
     */
    private int mapDecoderType(int type) {
        switch (type) {
        case 1:
            return 2;

        case 2:
            return 1;

        case 3:
            return 10;

        default:
            return 0;

        }
    }

    /**
     * setP2pTask writes this field and resetSourceState sets it back to null.
     */
    public static IP2pTask getP2pTask(ImgoPlayerCore core) {
        return core.p2pTask;
    }

    public static ReportParams getReportParams(ImgoPlayerCore core) {
        return core.reportParams;
    }
}
