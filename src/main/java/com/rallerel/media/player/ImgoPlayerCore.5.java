/*
 * Wraps a MediaPlayerBase and forwards calls to it. Features that only ImgoMediaPlayerLib offers
 * are reached through getActivePlayer, which unwraps a MediaPlayerWrapper; if the active player is
 * not that type, these calls return a fixed fallback. Source switches (switchSourceWithP2p,
 * switchSmoothSource) first release the current data source. They then give the player either a
 * plain URL or a P2P direct data source whose info callback pushes the CDN IP back into the media
 * player. Static accessors that take an instance expose private flags and listeners, and setters
 * return this so calls can be chained.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.view.SurfaceHolder;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.p2p.P2pMgr;
import com.rallerel.media.player.datasource.p2p.MGTVP2pDirectMediaDataSource;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.render.SurfaceRenderView;
import com.rallerel.media.player.render.TextureRenderView;
import com.rallerel.media.player.smooth.SmoothMediaSource;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.SurfaceViewUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.ReportManager;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.utils.NumericUtil;

public class ImgoPlayerCore {

    private static final String TAG = "ImgoPlayerCore";

    private int videoWidth;
    private int videoHeight;
    private ReportParams reportParams;
    private ReportManager reportHandler;
    /**
     * Increased only through getAndIncrementWarningCount in the code shown, which returns the
     * value from before the increase.
     */
    private int warningCount;
    private MgtvPlayerListener.OnInfoStringListener infoStringListener;

    // call back
    private MgtvPlayerListener.OnPreparedListener preparedListener;
    private MgtvPlayerListener.OnBufferingUpdateListener bufferingUpdateListener;
    private MgtvPlayerListener.OnVideoSizeChangedListener videoSizeChangedListener;
    private MgtvPlayerListener.OnSeekCompleteListener seekCompleteListener;
    private MgtvPlayerListener.OnCompletionListener completionListener;
    private MgtvPlayerListener.OnWarningListener warningListener;
    private String dataSourcePath;
    private IMGTVMediaDataSource mediaDataSource;
    private String playKey;
    private String playKeyExtra;
    private MediaPlayerBase.SmoothSwitchListener decoderConfig;
    private boolean isSeeking;
    private boolean isPausedByUser;
    private String playerVersion = "ImgoMediaPlayer for Android 5.5.3 20230314";
    /**
     * Kept as a string and parsed by NumericUtil.parseInt whenever a P2P config is built; 5000000
     * microseconds is 5 seconds of connect timeout.
     */
    private String connectTimeoutUs = "5000000";
    /**
     * Parsed the same way and passed as the receive-data timeout of the P2P direct data source,
     * not as a bitrate.
     */
    private String defaultBitrate = "10000000";
    private ImgoMediaPlayerLib imgoPlayerLib = null;
    private MediaPlayerBase player = null;
    private int playState = 0;
    private boolean isPreloadMode = false;
    private boolean isPreloadPlay = false;
    private boolean checkedFlag = false;
    private boolean isPrepared = false;
    private boolean isStarted = false;
    private int loadCount = 0;
    private boolean isKeepPlaying = true;
    private boolean bufferingNotified = false;
    private boolean needStartForPauseMode = true;
    private boolean bufferingTimeoutAfterFirstFrameDisabled = false;
    private boolean loopMode = false;
    private boolean isFirstFrameRendered = false;
    private int updateIntervalMs = 1000;
    private int decodeMode = 1;
    private int networkStateForFirstSetDataSource = 0;
    private boolean isLive = false;
    private String playType = "0";
    private boolean isMuted = false;
    private int p2pSwitchMode = 0;
    private String errorCode = "-1";
    private int startPosition = 0;
    private int endPosition = 0;
    private boolean isAccurateSeek = false;
    private int bufferingPercent = 0;
    private int videoRotation = 0;
    private int videoSarNum = 0;
    private int videoSarDen = 0;
    private boolean isReleased = false;
    private boolean isCompleted = false;
    /**
     * Set together with videoStartTimeUs only by setFloatConfig; -1 means no value has been given.
     */
    private float playbackRate = -1.0F;
    private long videoStartTimeUs = -1L;
    private int audioSessionId = 0;
    private SurfaceHolder surfaceHolder = null;
    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;
    private Context context = null;
    private long createTime = 0L;
    private long prepareTime = 0L;
    private long bufferEndMs = 0L;
    private long firstFrameTime = 0L;
    private boolean surfaceCreated = false;
    private boolean isHardwareDecode = false;
    private boolean isAudioOnly = false;
    private boolean isStopped = false;
    private long lastFlowMs = -1L;
    private boolean errorHappened = false;
    /**
     * Starts true; pauseLoadData2 clears it and resumeLoadData sets it again, so it reads true
     * while native loading is not paused.
     */
    private boolean firstFrame = true;
    private int frameRate = 0;
    private boolean isBuffering2 = false;
    private boolean dataSourceSetFlag = false;
    private int reconnectCount = 0;
    /** 当前播放的资源类型, 0:正常类型, 1:p2p重定向地址 */
    private int sourceType = 0;
    /**
     * Passed as the read type when switchSourceWithP2p builds a P2P direct data source.
     */
    private int p2pReadType = -1;
    private IP2pTask p2pTask = null;
    /**
     * Despite its name, switchSourceWithP2p stores the p2pRedirectUrl argument here.
     */
    private String currentHLSSegSizeInfo = null;
    /**
     * 当前的源。切换到p2p重定向地址时为该地址，否则等于dataSourcePath
     */
    private String backupUrl = null;
    /**
     * Volatile, so a value written by a switch on one thread is seen by readers on other threads.
     */
    private volatile int seekTime = -1;
    private boolean drmEnabled = false;
    private volatile boolean isBuffering;
    private float playbackSpeed;
    private boolean closed;

    public static boolean isErrorHappened(ImgoPlayerCore core) {
        return core.errorHappened;
    }

    public static boolean isDataSourceSet(ImgoPlayerCore core) {
        return core.dataSourceSetFlag;
    }

    public static boolean isDrmEnabled(ImgoPlayerCore core) {
        return core.drmEnabled;
    }

    /**
     * Post-increment: when the count is 0, the first call returns 0 and leaves the count at 1.
     */
    public static int getAndIncrementWarningCount(ImgoPlayerCore core) {
        return core.warningCount++;
    }

    public static int getWarningCount(ImgoPlayerCore core) {
        return core.warningCount;
    }

    public static MgtvPlayerListener.OnWarningListener getWarningListener(ImgoPlayerCore core) {
        return core.warningListener;
    }

    public static ReportManager getReportHandler(ImgoPlayerCore core) {
        return core.reportHandler;
    }

    public static MgtvPlayerListener.OnCompletionListener getCompletionListener(ImgoPlayerCore core) {
        return core.completionListener;
    }

    public static MgtvPlayerListener.OnInfoStringListener getInfoStringListener(ImgoPlayerCore core) {
        return core.infoStringListener;
    }

    public static int getReconnectCount(ImgoPlayerCore core) {
        return core.reconnectCount;
    }

    public static MgtvPlayerListener.OnPreparedListener getPreparedListener(ImgoPlayerCore core) {
        return core.preparedListener;
    }

    public static MgtvPlayerListener.OnBufferingUpdateListener getBufferingUpdateListener(ImgoPlayerCore core) {
        return core.bufferingUpdateListener;
    }

    public static MgtvPlayerListener.OnVideoSizeChangedListener getVideoSizeChangedListener(ImgoPlayerCore core) {
        return core.videoSizeChangedListener;
    }

    public static MgtvPlayerListener.OnSeekCompleteListener getSeekCompleteListener(ImgoPlayerCore core) {
        return core.seekCompleteListener;
    }

    public IMGTVMediaDataSource getMediaDataSource() {
        return mediaDataSource;
    }

    public boolean isLoadingEnabled(){
        return firstFrame;
    }

    /**
     * The firstFrame guard stops a second native pause call. The flag changes only when the active
     * player is ImgoMediaPlayerLib, so a call made before that player exists has no effect and can
     * be repeated later.
     */
    public void pauseLoadData2(){
        if (!firstFrame){
            return;
        }
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            DebugLog.i(buildLogTag(), "call native pauseLoadData");
            ((ImgoMediaPlayerLib) player).pauseLoadData(true);
            firstFrame = false;
        }
    }

    /**
     * Mirror of pauseLoadData2: it acts only while loading is paused, and it sets the flag back
     * only after the native call is issued.
     */
    public void resumeLoadData(){
        if (firstFrame){
            return;
        }
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            DebugLog.i(buildLogTag(), "call native resumeLoadData");
            ((ImgoMediaPlayerLib) player).pauseLoadData(false);
            firstFrame = true;
        }
    }

    /**
     * Does nothing unless the active player is ImgoMediaPlayerLib; otherwise it passes the fixed
     * value 2 to the native DRM state.
     */
    public void prepareDrmLicense(){
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            ((ImgoMediaPlayerLib) player).setDrmLicensePrepared(2);
        }
    }

    /**
     * Needs both video dimensions to be positive, so a width of 0 gives false at once. The native
     * answer is only a default: a TextureRenderView turns it into true, a SurfaceRenderView
     * replaces it with SurfaceViewUtil's answer, and any other view keeps it.
     */
    public boolean isSnapshotSupported() {
        if (videoWidth > 0 && videoHeight > 0) {
            boolean supported = false;
            if (player instanceof ImgoMediaPlayerLib) {
                supported = ((ImgoMediaPlayerLib)player).isSupportedSnapshot();
            }

            if(renderSurfaceHolder != null){
                IMgtvRenderView view = renderSurfaceHolder.getRenderView();
                if (view instanceof TextureRenderView){
                    supported = true;
                }
                if (view instanceof SurfaceRenderView){
                    supported = SurfaceViewUtil.isSnapshotSupport();
                }
            }
            return supported;
        } else {
            return false;
        }
    }

    /**
     * Uses the outer player field directly, not the unwrapped active player.
     */
    public boolean isSoftwareRender(){
        return player.isMediaCodecSWRender();
    }

    /**
     * Matches getOriginalUrl unless switchSourceWithP2p moved playback to a P2P redirect URL.
     */
    public String getCurrentUrl() {
        return backupUrl;
    }

    public String getOriginalUrl(){
        return dataSourcePath;
    }

    /**
     * Tests the URL now playing, which may be a redirect URL, not the original path.
     */
    public boolean isM3u8() {
        return UrlUtil.isM3u8(backupUrl);
    }


    /**
     * Each native query below returns its own fallback when the active player is not
     * ImgoMediaPlayerLib: 0 here, -1 for the start time and the frame rates, 0 for the bitrate.
     */
    public float getAVDiff2() {
        MediaPlayerBase player = getActivePlayer();
        if(player instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib)player).getAVDiff();
        }

        return 0.f;
    }

    public float getFileStartTime2() {
        MediaPlayerBase player = getActivePlayer();
        if(player instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib)player).getFileStartTime();
        }

        return -1.0f;
    }

    /**
     * Returns the frameRate field as it stands.
     */
    public int getVideoIndex() {
        return frameRate;
    }

    public float getOutputFramesPerSecond(){
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            return ((ImgoMediaPlayerLib) player).getVideoOutputFramesPerSecond();
        }
        return -1;
    }

    public float getDecodeFramesPerSecond(){
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            return ((ImgoMediaPlayerLib) player).getVideoDecodeFramesPerSecond();
        }
        return -1;
    }

    public long getBitRate2(){
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            return ((ImgoMediaPlayerLib) player).getBitRate();
        }
        return 0;
    }

    /**
     * Returns the isSeeking flag as it stands; isMediaEnded likewise returns closed.
     */
    public boolean isMediaReady() {
        return isSeeking;
    }

    public boolean isPausedByUser() {
        return isPausedByUser;
    }

    public boolean isMediaEnded() {
        return closed;
    }

    /**
     * Unwraps one level only. If the wrapper's inner player is null, the wrapper itself is
     * returned, and a null player field gives null.
     */
    public MediaPlayerBase getActivePlayer(){
        MediaPlayerBase ret = player;
        if (ret instanceof MediaPlayerWrapper) {
            MediaPlayerBase inner = ((MediaPlayerWrapper) ret).getInnerPlayer();
            if (inner != null) {
                ret = inner;
            }
        }
        return ret;
    }

    public MediaInfo getMediaInfo2(){
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            return ((ImgoMediaPlayerLib)player).getMediaInfo();
        }
        return null;
    }

    public int getAudioEffectChoice(){
        MediaPlayerBase player = getActivePlayer();
        if (player instanceof ImgoMediaPlayerLib){
            return ((ImgoMediaPlayerLib)player).getWanosAudioEffectChoice();
        }
        return -1;
    }

    public boolean isDecoderReady(){
        return isLibPlayer(getActivePlayer());
    }

    public String getPlayKey() {
        return playKey;
    }
    public String getPlayKeyExtra(){
        return playKeyExtra;
    }

    public long getLastPosition() {
        return lastFlowMs;
    }

    /**
     * Steps run in a fixed order. It stamps bufferEndMs, releases the old data source, resets P2P,
     * refreshes the audio timestamp and sets the P2P mode. Then it marks buffering and clears
     * dataSourceSetFlag before storing the new URL as both the original and the current source.
     * Type 2 tries a P2P direct data source; type 1 with a non-empty redirect plays the redirect;
     * anything else plays backupUrl as a plain URL with sourceType 0.
     */
    public synchronized int switchSourceWithP2p(int sourceType, String backupUrl, IP2pTask p2pTask,
                                   String p2pRedirectUrl, int seekTime, int smoothSwitchMode)
            throws IllegalStateException, OutOfMemoryError{
        bufferEndMs = System.currentTimeMillis();
        releaseDataSource();
        resetP2p();
        refreshAudioTimestamp();
        setP2pMode(sourceType);
        isBuffering = true;
        dataSourceSetFlag = false;
        this.dataSourcePath = backupUrl;
        this.backupUrl = backupUrl;
        this.p2pTask = p2pTask;
        this.currentHLSSegSizeInfo = p2pRedirectUrl;
        this.seekTime = seekTime;
        // The P2P direct path needs all of these: an ImgoMediaPlayerLib active player, a non-null
        // task, an m3u8 URL and a task that P2pMgr still knows. For example, an mp4 URL fails
        // isM3u8, records P2P status 3 and falls through to the plain URL switch.
        if (sourceType == 2) {
            MediaPlayerBase player = this.getActivePlayer();
            if (player instanceof ImgoMediaPlayerLib) {
                if (p2pTask != null && UrlUtil.isM3u8(dataSourcePath)) {
                    if(P2pMgr.isTaskExist(p2pTask)) {
                        // 5000000 from connectTimeoutUs becomes a 5 second connect timeout;
                        // defaultBitrate's parsed value becomes the receive-data timeout.
                        MGTVP2pDirectMediaDataSource.Config p2pConfig = new MGTVP2pDirectMediaDataSource.Config().setConnectTimeOutUs(NumericUtil.parseInt(connectTimeoutUs)).setReciveDataTimeOutUs(NumericUtil.parseInt(defaultBitrate));
                        mediaDataSource = new MGTVP2pDirectMediaDataSource(this, dataSourcePath, p2pReadType, p2pTask.getImgoTask(), p2pConfig);
                        // 设置日志标签
                        ((IMGTVMediaDataSource) mediaDataSource).setLogTag("loop");
                        // 设置数据源信息回调接口
                        ((IMGTVMediaDataSource) mediaDataSource).setInfoListener(new IMGTVMediaDataSource.IInfoListener() {
                            // Runs later, when the data source reports info; the media player is
                            // looked up and null-checked on each callback, not captured once.
                            @Override
                            public void onSourceInfoUpdate(Object debugInfo) {
                                String ip = P2pMgr.getCdnIpFromSourceInfo(debugInfo);
                                if (getMediaPlayer(ImgoPlayerCore.this) != null) {
                                    DebugLog.d(getLogTag(ImgoPlayerCore.this),"setDataSource onSourceInfoUpdate cdnip:" + ip);
                                    getMediaPlayer(ImgoPlayerCore.this).setLastIP(ip);
                                }
                            }
                        });
                        DebugLog.i(buildLogTag(), "switchLoopSource MGTVP2pDirectMediaDataSource");
                        return ((ImgoMediaPlayerLib) player).loopSwitchVideoSource(mediaDataSource, backupUrl, seekTime, smoothSwitchMode, 0);
                    }
                }
                // Reached only when the direct data source could not be used; the code then goes
                // on to the plain URL switch below.
                if (reportParams != null) {
                    reportParams.setP2ps(3);
                }
            }
        } else if (sourceType == 1 && !StringUtil.isEmpty(p2pRedirectUrl)) {
            this.sourceType = 1;
            this.backupUrl = p2pRedirectUrl;
            return player.loopSwitchVideoSource(p2pRedirectUrl, seekTime, smoothSwitchMode, 0);
        }
        this.sourceType = 0;
        return player.loopSwitchVideoSource(backupUrl, seekTime, smoothSwitchMode, 0);
    }

    // 1: TextureRenderView, 0: SurfaceRenderView or none
    public int getRenderType(IMgtvRenderView mRenderView){
        if (mRenderView != null) {
            if (mRenderView instanceof TextureRenderView) {
                return 1;
            } else if (mRenderView instanceof SurfaceRenderView) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Releases the current data source before validating input. Return codes: 0 success, -20 blank
     * URL, -10 unknown read type, 400198 IllegalStateException, 400199 OutOfMemoryError, -11 any
     * other Exception.
     */
    public int switchSmoothSource(SmoothMediaSource smoothMediaSource) {
        releaseDataSource();
        DebugLog.i(buildLogTag(), "switchSmoothSource " + smoothMediaSource);
        try {
            String backupUrl = smoothMediaSource.url;

            // Checks url even for read type 1, which plays proxyUrl instead, so a proxy switch
            // still needs a non-blank url. For example, "  " trims to "" and returns -20.
            if (backupUrl == null || "".equals(backupUrl.trim())) {
                return -20;
            }

            switch (smoothMediaSource.readType){
                case 0://通过URL自己播放
                    player.smoothSwitchVideoSource(smoothMediaSource.url, smoothMediaSource.getKey(), smoothMediaSource.getSwitchMod(),smoothMediaSource.getLevel(), smoothMediaSource.getArg(), smoothMediaSource.getTsFlowTag());
                    break;
                case 1://解析回调方式
                    player.smoothSwitchVideoSource(smoothMediaSource.proxyUrl,smoothMediaSource.getKey(), smoothMediaSource.getSwitchMod(),smoothMediaSource.getLevel(), smoothMediaSource.getArg(), smoothMediaSource.getTsFlowTag());
                    break;
                case 2://P2P直连数据源方式
                {
                    MGTVP2pDirectMediaDataSource.Config p2pConfig = new MGTVP2pDirectMediaDataSource.Config().setConnectTimeOutUs(NumericUtil.parseInt(connectTimeoutUs)).setReciveDataTimeOutUs(NumericUtil.parseInt(defaultBitrate));
                    // Built without a P2P task, unlike the loop switch, and its read type comes
                    // from getReadType on the source.
                    MGTVP2pDirectMediaDataSource dataSource = new MGTVP2pDirectMediaDataSource(this,smoothMediaSource.getUrl(),smoothMediaSource.getReadType(),null,p2pConfig);
                    // 设置日志标签
                    dataSource.setLogTag("smooth");
                    // 设置数据源信息回调接口
                    dataSource.setInfoListener(new IMGTVMediaDataSource.IInfoListener() {
                        @Override
                        public void onSourceInfoUpdate(Object debugInfo) {
                            String ip = P2pMgr.getCdnIpFromSourceInfo(debugInfo);
                            if (getMediaPlayer(ImgoPlayerCore.this) != null) {
                                DebugLog.d(getLogTag(ImgoPlayerCore.this),"setDataSource onSourceInfoUpdate cdnip:" + ip);
                                getMediaPlayer(ImgoPlayerCore.this).setLastIP(ip);
                            }
                        }
                    });
                    // Stored on the source first, because the switch call reads it back through
                    // getP2pDirectSource.
                    smoothMediaSource.setP2pDirectSource(dataSource);
                    player.smoothSwitchVideoSource(smoothMediaSource.getP2pDirectSource(),smoothMediaSource.url, smoothMediaSource.getKey(), smoothMediaSource.getSwitchMod(),smoothMediaSource.getLevel(), smoothMediaSource.getArg(), smoothMediaSource.getTsFlowTag());
                }
                break;
                default:
                    return -10;
            }

        } catch (IllegalStateException e) {
            e.printStackTrace();
            return 400198;
        } catch (OutOfMemoryError e){
            e.printStackTrace();
            return 400199;
        } catch (Exception ex){
            return -11;
        }
        return 0;
    }

    /**
     * 设置KeyFrameInfoBuffer数据
     */
    public int setKeyFrameInfoBuffer(byte[] buffer) {
        // Returns -1 when the active player is not ImgoMediaPlayerLib.
        MediaPlayerBase player = getActivePlayer();
        if(player instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib)player).setKeyFrameInfoFileBuf(buffer);
        }
        return -1;
    }

    /**
     * 获取long类型属性
     */
    public long getPropertyLong2(int id, long default_Value) {
        // The caller's default is returned as is when no ImgoMediaPlayerLib is active, as well as
        // being passed to the native lookup.
        MediaPlayerBase player = getActivePlayer();
        if(player instanceof ImgoMediaPlayerLib) {
            return ((ImgoMediaPlayerLib)player).getPropertyLong(id, default_Value);
        }
        return default_Value;
    }

    /**
     * Only stores the listener and returns this so calls can be chained.
     */
    public ImgoPlayerCore setDecoderConfig(MediaPlayerBase.SmoothSwitchListener decoderConfig) {
        this.decoderConfig = decoderConfig;
        return this;
    }

    public ImgoPlayerCore setReportHandler( ReportManager reportHandler){
        this.reportHandler = reportHandler;
        return this;
    }

    public void pause() throws IllegalStateException {
        player.pause();
    }

    public void setPlaybackSpeed(float rate) {
        // The speed is recorded before being forwarded, so the field keeps the value even if the
        // player call throws.
        playbackSpeed = rate;
        player.setPlaybackSpeed(rate);
    }

    public void setVolume(float leftVolume, float rightVolume) {
        // Null-guarded, unlike pause and setPlaybackSpeed, so it can be called before a player
        // exists.
        if (player != null) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    public void seekTo3(int msec) throws IllegalStateException {
        // If no data source is set yet, isBuffering2 is set; the seek is still forwarded either
        // way.
        if (!dataSourceSetFlag){
            isBuffering2 = true;
        }
        player.seekTo(msec);
    }

    public void setFloatConfig(int type, float val){
        // Only this one type is handled; other types are ignored without effect.
        switch (type){
            case 2019081201: // video start time before prepare, in seconds
                // Both fields come from the same val: 1.5 gives playbackRate 1.5 and
                // videoStartTimeUs 1,500,000 after the long cast drops any fraction.
                playbackRate = val;
                videoStartTimeUs = (long) ((1000 * 1000) * val);
                DebugLog.d(buildLogTag(), "setConfig player prepare video start time(s): " + val);
                break;
        }
    }

}
