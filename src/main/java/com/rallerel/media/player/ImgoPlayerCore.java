/*
 * Holds the configuration and runtime state of a media player core as plain instance fields: data
 * sources and their backups, listener and callback references, reporting managers, DRM session
 * data, P2P tasks, and many playback flags, counters and timestamps with set defaults.
 * Construction does little: the field initializers set those defaults first, then the constructor
 * body stores the context and the optional extras bundle and fixes the key string. Fields with no
 * initializer start at Java's defaults of null, zero or false, so the native player, data sources
 * and listeners are all unset after construction and must be assigned before use.
 */
package com.rallerel.media.player;
import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmParams;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.datasource.RtmpDataSource;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.options.DnsResolver;
import com.rallerel.media.player.pragma.PlayerConfig;
import com.rallerel.media.player.utils.PreferencesUtil;
import com.rallerel.media.report.ReportManager;
import com.rallerel.media.report.ReportParams;
import java.util.List;

public class ImgoPlayerCore {
    /**
     * A blank static final, so the static initializer must assign it exactly once when the class
     * loads; no assignment, or a second one, would not compile.
     */
    private static final String TAG;
    private MgtvPlayerDataSource dataSource;
    private RtmpDataSource dataSourceWrapper;
    private int videoWidth;
    private int videoHeight;
    private int videoSarNum;
    private int videoSarDen;
    private int bufferPercent;
    private ReportParams reportParams;
    private ReportManager reportManager;
    private ReportManager backupReportManager;
    private MgtvMediaPlayer mediaPlayer;
    private int bufferingCount;
    private String dataSourcePath;
    private MgtvPlayerListener.OnInfoListener infoListener;
    private MgtvPlayerListener.OnInfoStringListener infoStringListener;
    private MgtvPlayerListener.OnPreparedListener preparedListener;
    private MgtvPlayerListener.OnBufferingUpdateListener bufferingUpdateListener;
    private MgtvPlayerListener.OnVideoSizeChangedListener videoSizeChangedListener;
    private MgtvPlayerListener.OnSeekCompleteListener seekCompleteListener;
    private MgtvPlayerListener.OnCompletionListener completionListener;
    private MgtvPlayerListener.OnErrorListener errorListener;
    private MgtvPlayerListener.OnBufferingTimeoutListener bufferingTimeoutListener;
    private MgtvPlayerListener.OnSwitchSourceListener switchSourceListener;
    private MgtvPlayerListener.OnRecordVideoListener recordVideoListener;
    private boolean isDataSourceSet;
    private PreferencesUtil sharedPrefs;
    private PlayerConfig playerConfig;
    private String cdnUrl;
    private MgtvPlayerListener.OnWarningListener warningListener;
    private String currentUrl;
    private IMGTVMediaDataSource mediaDataSource;
    private IMGTVMediaDataSource mediaDataSourceBackup;
    private MgtvPlayerListener.OnGetFrameImageListener frameImageListener;
    private MgtvPlayerListener.OnPlayerEventListener playerEventListener;
    private MgtvPlayerListener.OnSourceNetHandledListener onSourceNetHandledListener;
    private String cdnHost;
    private String playKey;
    private String cdnUrlBackup;
    private String cachedPath;
    private MgtvPlayerListener.OnSourceFlowHandledListener onSourceFlowHandledListener;
    private MediaPlayerBase.FrameImageHandler pendingFrameImageHandler;
    private boolean drmActive;
    private boolean isInnerDrm;
    private IDrmSession drmSession;
    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";
    /**
     * This setting, and those on defaultBitrate, addrInfoTimeout and audioCodec, are kept as
     * strings, so they travel as text and the compiler never checks that they hold numbers.
     */
    private String connectTimeoutUs = "5000000";
    private String defaultBitrate = "10000000";
    private long bufferLimit = 2L;
    private long startTimeMs = 0L;
    private long createTime = 0L;
    private long bufferStartMs = 0L;
    /**
     * Neither constructor assigns the native player or the player base, so both are null right
     * after construction; any code that calls through them has to run after they are set.
     */
    private ImgoMediaPlayerLib nativePlayer = null;
    private MediaPlayerBase player = null;
    private int addrInfoType = 1;
    private int state = 0;
    private int codecFlushRecreate = 0;
    private boolean autoRotate = false;
    private boolean isAudioOnly = false;
    private boolean isProxyEnabled = false;
    private boolean liveLowLatency = false;
    private boolean isDebug = false;
    private int errorCode = 0;
    /**
     * isAutoPlay here and autoPlay further down are separate fields that both start true; changing
     * one leaves the other as it was.
     */
    private boolean isAutoPlay = true;
    private boolean bufferingTimeoutAfterFirstFrameDisabled = false;
    private boolean autoPlay = true;
    private boolean drmEnabled = false;
    private boolean cacheEnabled = false;
    private boolean accurateSeek = false;
    private int progressIntervalMs = 1000;
    private int amcKeyframeBackup = 1;
    private int audioDecoderFlag = 0;
    private boolean isFrameListenerEnabled = false;
    private String addrInfoTimeout = "0";
    private boolean imgoVsrEnabled = false;
    private int downloadTime = 0;
    private String audioCodec = "-1";
    private int reconnectAttempts = 0;
    private int sourceType = 0;
    private boolean frameImageMode = false;
    private int backwardsCapacity = 0;
    private int bufferLevel = 0;
    private int fallbackTcpSpeed = 0;
    private int preloadKb = 0;
    private boolean completedSeekTo = false;
    private boolean isAdPlaying = false;
    /**
     * Starts negative, as seekPositionMs just below starts at -1, so each stays apart from any
     * ratio or position of zero or more until something stores a value.
     */
    private float reportSampleRatio = -1.0F;
    private long seekPositionMs = -1L;
    private int bitrate = 0;
    private SurfaceHolder surfaceHolder = null;
    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;
    private Context context = null;
    private long bufferEndMs = 0L;
    private long cachedMs = 0L;
    private long fileSize = 0L;
    private long hlsPrefetchDuration = 0L;
    private int audioSampleRate = 48;
    private int networkState = 0;
    private int threadCount = 8;
    private long pendingBytes = 0L;
    private int errorType = 0;
    private boolean isEncrypted = false;
    private String logThreadName = "player_dev";
    private boolean checkedFlag = false;
    private String flowTsFlag = "";
    private boolean isTranscoding = false;
    private boolean isAutoPlayPending = false;
    private int loopMode = 1;
    private boolean hwDecodeFlag = false;
    private boolean isBuffering = false;
    private int errorCount = 0;
    private boolean forceHwDecoder = false;
    private boolean imgoMuxingEnabled = false;
    private boolean hlsSkipTsErrorCompleted = false;
    private boolean contextModifyError = false;
    private boolean isMuted = false;
    private boolean p2pEnabled = false;
    private boolean playerEstablished = false;
    private boolean timeoutDisabled = false;
    private boolean isCached = false;
    private boolean hasBufferingEvent = false;
    private boolean audioTypeEnabled = false;
    private boolean isDualDecoder = false;
    private boolean frameReady = false;
    private boolean isSeekRequested = false;
    private boolean fromCache = false;
    private boolean isSeeking = false;
    /**
     * These last-seen times start at -1 rather than 0, so a stored time of 0 stays distinguishable
     * from one never set; currentSegment below uses the same -1 start.
     */
    private long lastPositionMs = -1L;
    private long lastBufferMs = -1L;
    private long lastCacheMs = -1L;
    private long lastNetMs = -1L;
    private long lastFlowMs = -1L;
    private long lastSeekMs = -1L;
    private int currentSegment = -1;
    private String currentAudioDecoderName = null;
    private int downloadedSegments = 0;
    private int bufferCount = 0;
    private long lastHeartbeatTime = 0L;
    private boolean isReporting = false;
    private boolean localFile = false;
    private boolean mediaDrmFlag = false;
    /**
     * Unlike the flags around it, firstFrame starts true, so it holds before any frame has been
     * seen.
     */
    private boolean firstFrame = true;
    private int frameRate = 0;
    private boolean loading = false;
    // Application package names known to the player
    private String[] blockedPackages = {"com.rallerel.imgo.activity", "com.cyvenor", "com.rallerel.imgo.activity.inter",
            "com.starcor.hunan", "com.starcor.mango", "com.rallerel.market", "com.rallerel.playertest",
            "com.starcor.hunan.test", "com.cyvenor.downloader", "com.rallerel.imgo.player.demo",
            "com.rallerel.mgtv.mgtvplayer", "com.teltenix.adsdk", "com.cyvenor.noah", "com.rallerel.imgo.player.core.test",
            "com.cyvenor.vipsdk", "com.rallerel.demo.oversea_main", "com.cyvenor.thirdplayer", "com.huawei.himovie.overseas",
            "com.huawei.hwvplayer", "com.huawei.himovie", "com.cyvenor.noah", "com.rallerel.imgo.player.core.test",
            "com.android.VideoPlayer", "com.ct.itv", "com.huawei.himovie", "com.huawei.hwvplayer",
            "com.huawei.himovie.overseas", "com.huawei.himovie.mobiletv", "com.hihonor.himovie", "com.huawei.movie.car",
            "com.crgt.ilife", "com.heytap.yoli", "com.coloros.yoli", "com.huawei.himovie.car",
            "com.rallerel.imgo.samsung", "com.mg.ec", "com.rallerel.mglive", "com.lion.market", "com.zslm.xishuashua",
            "com.miui.videoplayer"};
    private boolean canRun = false;
    private int currentRetryCount = 0;
    /**
     * Starts non-null but is annotated nullable, so any code reading it has to allow for null
     * being stored later.
     */
    @Nullable
    private String logTag = "";
    private boolean isInitialized = false;
    private int playIndex = 0;
    private int preferredAudioIndex = -1;
    private IP2pTask p2pTask = null;
    private String currentProxyUrl = null;
    private String p2pKey = null;
    private int backupPlayIndex = 0;
    private IP2pTask p2pBackupTask = null;
    private String backupUrl = null;
    private String backupP2pKey = null;
    private boolean isDlnaMode = false;
    /**
     * Defaults to the NORMAL DNS type until changed.
     */
    private DnsResolver.DnsType playMode = DnsResolver.DnsType.NORMAL;
    /**
     * Volatile, so a write from one thread is seen by reads on any other thread without locking;
     * audioOnly further down is the only other volatile field. Volatility does not make a compound
     * update such as an increment atomic.
     */
    private volatile int bitrateIndex = -1;
    private boolean sdkInitialized = false;
    private boolean internalFlag = false;
    /**
     * Final and assigned only in the three-argument constructor; any added constructor must either
     * chain to that one or assign this exactly once, or the class will not compile.
     */
    private final String keyString;
    private MediaPlayerBase.ErrorCallback errorCallback;
    private MediaPlayerBase.InfoCallback infoCallback;
    private MediaPlayerBase.InfoStringCallback infoStringCallback;
    private volatile boolean audioOnly;
    private MediaPlayerBase.SmoothSwitchListener smoothSwitchListener;
    private MediaPlayerBase.FrameImageHandler frameImageHandler;
    private MediaPlayerBase.StreamInfoHandler streamInfoHandler;
    private MediaPlayerBase.PlayerEventHandler playerEventHandler;
    private MediaPlayerBase.SourceNetHandler sourceNetHandler;
    private String drmKey;
    private MediaPlayerBase.DrmListener drmListener;
    private MediaPlayerBase.SourceFlowHandler sourceFlowHandler;
    private MediaPlayerBase.LoopSwitchListener loopSwitchListener;
    /**
     * Has no initializer, so the speed starts at 0.0 rather than 1.0 until assigned.
     */
    private float playbackSpeed;
    private boolean encodingActive;
    private List<MgtvDrmParams.DrmInfo> drmInfoList;
    /**
     * Null whenever the two-argument constructor is used, since it passes null here.
     */
    @Nullable
    private Bundle extras;

    static {
        TAG = "h";
    }

    /**
     * Chains to the three-argument constructor with null extras, so keyString, context and extras
     * are set in one place.
     */
    public ImgoPlayerCore(int playerType, Context context) {
        this(playerType, context, null);
    }

    /**
     * All field initializers above have already run when this body starts, so only these three
     * assignments are added; the context and extras are stored exactly as given, with no null
     * checks.
     */
    public ImgoPlayerCore(int playerType, Context context, @Nullable Bundle extras) {
        this.keyString = "YOUR_KEY";
        this.context = context;
        this.extras = extras;
    }
}
