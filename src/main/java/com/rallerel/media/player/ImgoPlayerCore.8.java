/*
 * Configures and opens a media source for a player built on `ImgoMediaPlayerLib`. `setDataSource2`
 * first resets per-source state and re-applies the P2P mode. When `playerType` is 1 or 2 and a
 * native player exists, it then pushes a long run of native options built from the fields, and it
 * rewrites several of those fields along the way (`playerType`, `isBuffering`, `accurateSeek`,
 * `bitrate`, `bufferPercent2`, `isProxyEnabled`, `codecFlushRecreate`, `isDebug`). Last, it
 * attaches the source in one of five ways, picked by the path prefix, `sourceType` and the active
 * player: an RTMP wrapper, a local-file data source, a byte-buffer data source, a P2P data source
 * or the plain path. All options are set before any `setDataSource` call in the same invocation.
 */
package com.rallerel.media.player;
import android.content.Context;
import android.view.SurfaceHolder;

import com.rallerel.media.config.NetPlayConfig;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmParams;
import com.rallerel.media.global.Constants;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.p2p.P2pMgr;
import com.rallerel.media.player.datasource.ByteBufferMediaDataSource;
import com.rallerel.media.player.datasource.LocalFileDataSource;
import com.rallerel.media.player.datasource.RtmpDataSource;
import com.rallerel.media.player.datasource.p2p.MGTVP2pDirectMediaDataSource;
import com.rallerel.media.player.dns.DnsConfig.DnsType;
import com.rallerel.media.player.helper.BuildHelper;
import com.rallerel.media.player.helper.MediaCodecHelp;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.libnative.ImgoVsrApi;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.pragma.PlayerConfig;
import com.rallerel.media.player.utils.PreferencesUtil;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.utils.NumericUtil;

import java.io.IOException;
import java.util.List;

public class ImgoPlayerCore {

    private static final String logTag = "ImgoPlayerCore";

    /**
     * Initial user-agent value. It is replaced with `playerConfig.getUserAgent(context, 1 or 2)`
     * whenever the option block runs, and is then sent as the "user_agent" option.
     */
    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";

    /**
     * Only used here to report the fallback from player type 2 to 1, as `onInfo(5, 501)`, on
     * devices below API 16.
     */
    private MgtvPlayerListener.OnInfoListener infoListener2 = null;

    /**
     * String sent as "open_timeout". It is also parsed with `NumericUtil.parseInt` for the P2P
     * data source's connect timeout.
     */
    private String connectTimeoutUs = "5000000";

    /**
     * String sent as the native "timeout" option. It is also parsed as the receive-data timeout
     * for the P2P data source config.
     */
    private String defaultBitrate = "10000000";

    /**
     * Not read by `setDataSource2`.
     */
    private long bufferLimit = 2;

    /**
     * Sent as "max-buffer-time" only when positive, so 0 leaves the native default in place.
     */
    private long startTimeMs = 0;

    /**
     * Sent as "max-buffer-size" only when positive.
     */
    private long bufferStartMs2 = 0;

    /**
     * Sent as "max-buffering-timeout-time" only when positive.
     */
    private long bufferEndMs2 = 0;

    /**
     * When true, turns on "mediacodec-reconfig-keyframe". Nothing sends 0 for it here.
     */
    private boolean isSeeking2 = false;

    /**
     * When true, sets "seek_within_segment" to 1. It is never explicitly set to 0.
     */
    private boolean isBuffering2 = false;
    /**
     * When true, the custom protocol is turned off and the tcp hook is skipped. When `autoPlay` is
     * also false, "imgoplayer-url" is not set at all.
     */
    private boolean isBuffering3 = false;

    /**
     * Target of every option call. If null, the whole option block is skipped, but the source is
     * still attached below.
     */
    private ImgoMediaPlayerLib nativePlayer = null;

    /**
     * Player used for the RTMP wrapper and for the non-native fallback. Its being a
     * `NativeSurfacePlayer` decides "inside-release-surface".
     */
    private MediaPlayerBase player = null;

    /**
     * Sent as "no-time-adjust". Local m3u8 paths later send 1 for the same key.
     */
    private int state = 0;

    /**
     * 1 selects the ffmpeg path and 2 selects mediacodec, per the log text; any other value skips
     * all option setup. Type 2 is lowered to 1 in this field on devices below API 16.
     */
    private int playerType = 1;

    /**
     * Inverted into "enable-timeout-before-frame": true sends 0, false sends 1.
     */
    private boolean isAutoPlay = true;

    /**
     * Inverted into "enable-timeout-after-frame": true sends 0.
     */
    private boolean bufferingTimeoutAfterFirstFrameDisabled = false;
    /**
     * Gates "enable-imgohlsds-protocol" along with the keep-alive and "ds_http_dns" options that
     * depend on it. It also lets "imgoplayer-url" be set even when `isBuffering3` is true.
     */
    private boolean autoPlay = true;

    private boolean drmEnabled = false;

    private boolean cacheEnabled = false;

    /**
     * Sent as "enable-accurate-seek". This method only ever sets it to true, for audio sources, so
     * it stays on for later calls.
     */
    private boolean accurateSeek = false;

    /**
     * Sent as "max-key-frame-interval".
     */
    private int progressIntervalMs = 1000;

    private int addrInfoType = 1;
    /**
     * Sent as "start-on-prepared". Paths starting "imgolivehook:" send 1 for the same key
     * afterwards.
     */
    private int errorCount = 0;

    /**
     * Inverted into "play-on-started". A drm type of 2 also sends 0 for it later.
     */
    private boolean isDrmEnabled = false;

    private String addrInfoTimeout = "0";

    private boolean isInnerDrm = false;

    /**
     * Sent as "dns_cache_enable". The next three fields feed "dns_cache_timeout",
     * "dns_cache_clear" and "dns_async_enable" in the same way.
     */
    private int bufferCount = 0;

    private String audioCodec = "-1";

    private int bufferPercent = 0;

    private int audioDecoderFlag = 0;

    private int liveStartIndex = 0;

    /**
     * Player mode sent as "enable-player-mode". `liveLowLatency` forces it to 1 in this field.
     * Values 2 and 3 choose the resolution-change handling.
     */
    private int bufferPercent2 = 0;

    /**
     * Sent as "loop_mode_enable" only when the player mode is 2.
     */
    private int loopMode = 0;

    /**
     * Read only in player mode 3. Together with `isCached` it selects
     * "enable-handle-resolution-change" value 2 or 3.
     */
    private boolean drmInfoList = false;

    /**
     * Recorded only when `sourceType` is 0 on entry, so a P2P call keeps the earlier path. The P2P
     * branch checks and opens this path, not the argument.
     */
    private String dataSourcePath;

    private boolean isCached = false;

    /**
     * -1 means unset. Only values from 0 up to, but not including, 604800000000 are sent as
     * "video_start_time".
     */
    private long videoStartTime = -1;

    /**
     * Value sent as "enable_mgtv_fast_mode". A valid start time promotes 0 to 2 and 1 to 3 in
     * place, so the promotion persists for later calls.
     */
    private int bitrate = 0;

    /**
     * 1 forces the opengles overlay format ahead of every other render choice.
     */
    private int videoRenderType = 0;

    /**
     * 1 selects opensles; anything else selects audiotrack.
     */
    private int audioRenderType = 0;

    private SurfaceHolder surfaceHolder = null;

    /**
     * When true, the source is treated like an audio-only path: video is disabled and accurate
     * seek is turned on.
     */
    private boolean audioTypeEnabled = false;

    /**
     * Frame-grab mode: disables audio and packet buffering, and sets "get_frame_image_mode".
     */
    private boolean frameImageMode = false;

    private Context context = null;

    private PreferencesUtil preferences;

    private PlayerConfig playerConfig;

    /**
     * Stamped with the current time only while it is still 0, so it keeps the time of the first
     * call.
     */
    private long bufferEndMs = 0;

    /**
     * Sent as "framedrop".
     */
    private int threadCount = 8;

    /**
     * Sent as "skip_loop_filter".
     */
    private int audioSampleRate = 48;

    /**
     * Sent as "skip_frame". For live-hook paths on player type 1, it is set again to 8.
     */
    private int networkState = 0;

    /**
     * When positive, sent as both "prepare_start_pos" and "seek-at-start". It is sent after
     * `contextHolder`, so it is the second value given for "prepare_start_pos" under the first
     * option group.
     */
    private long fileSize = 0;

    /**
     * Sent as "skip_ts_num" only when positive.
     */
    private int	errorType = 0;

    private boolean autoRotate = false;

    private String logThreadName = "mpdev";

    private boolean flowReportEnabled = false;

    /**
     * Sent as "flow_ts_flag" only while flow reporting is on; an empty value is normalised to "".
     */
    private String flowTsFlag = "";

    private boolean forceHwDecoder = false;

    private boolean imgoMuxingEnabled = false;

    private  int amcKeyframeBackup = 1;

    private boolean hlsSkipTsErrorCompleted = false;

    /**
     * Overwritten on every call from `NetPlayConfig.isCtxModifyErrEnable()`.
     */
    private boolean contextModifyError = false;

    /**
     * Sent as "md5r_check_type" only for local m3u8 paths; every other path sends 0.
     */
    private int localHlsMd5CheckType = 0;

    /**
     * When positive, sent as "prepare_start_pos" in both option groups.
     */
    private int contextHolder = 0;

    /**
     * Drives the mediacodec proxy option and, through `isProxyEnabled`, the codec flush check.
     */
    private boolean isAudioOnly = false;

    private boolean isProxyEnabled = false;

    /**
     * Recomputed on every call: true whenever `MediaCodecHelp.sFlushCodecBlackList` has any entry.
     */
    private boolean codecFlushRecreate = false;

    private boolean liveLowLatency = false;

    /**
     * Recomputed on every call as the "enable_imgoWanosaudio" switch. It is true when the AAC-ext
     * or wanos condition holds, or whenever `Constants.FOR_OTT` is set.
     */
    private boolean isDebug = false;

    /**
     * Its config's drmType picks the native drm_type: "4", "5" or "6" give 2, any other value
     * gives 1, and a missing session or config gives 0.
     */
    private IDrmSession drmSession;

    private boolean cencFlag = false;

    /**
     * When true, "enable_check_key_ts_num" ends up 0 whatever the retry state.
     */
    private boolean cbcsFlag = false;

    private boolean completedSeekTo = false;

    private boolean hwDecodeFlag = false;

    /**
     * Set to true when the VSR library reports a version other than "none". This method never
     * clears it. It selects the opengles overlay and "enable_mediacodec_sw" value 2.
     */
    private boolean isBuffering = false;

    private boolean isEncrypted= false;

    /**
     * Sent as "imgoasync-backwards-capacity" only when positive. The next field does the same for
     * the forwards capacity.
     */
    private int backwardsCapacity = 0;

    private int bufferLevel = 0;

    /**
     * Supplies the data source's audio format for the AAC-ext and wanos checks. It also receives
     * the CDN IP reported by the P2P source.
     */
    private MgtvMediaPlayer mediaPlayer;

    /**
     * When true, the URL option gets a "mgtvio:" prefix, and the local-file source is attached
     * through the two-argument `setDataSource` with 1.
     */
    private boolean isDataSourceSet = false;

    private boolean dataSourceSetFlag = false;

    /**
     * Forced to false on x86 builds before it is read.
     */
    private boolean imgoVsrEnabled = false;

    private String currentAudioDecoderName = null;

    /**
     * Read for `getDef()` "101" (AAC-ext audio) and `getIstry()` "1" (retry). It receives
     * `setP2ps(3)` whenever a P2P request falls back to the plain path.
     */
    private ReportParams reportParams;

    /**
     * With a path starting "file:" or "/", the local file is opened through `LocalFileDataSource`
     * instead of by path.
     */
    private boolean isTranscoding = false;

    private MgtvPlayerDataSource dataSource;

    /**
     * Only the first entry's drmType is sent as "drm_flag"; null or empty sends 0.
     */
    private List<MgtvDrmParams.DrmInfo> drmInfoList2;

    /**
     * Created lazily on the first RTMP-wrapper path and reused afterwards.
     */
    private RtmpDataSource dataSourceWrapper;

    /**
     * 0 opens the plain path, 2 requests P2P and 3 uses a byte-buffer source. Each P2P fallback
     * resets it to 0.
     */
    private int sourceType = 0;

    /**
     * Passed to `setSourceOption` and to the local-file and P2P data sources. The P2P branch also
     * sends it as "video-source-type".
     */
    private int preferredAudioIndex = -1;

    private IP2pTask p2pTask = null;

    /**
     * Records every path passed in, whatever the source type.
     */
    private String backupUrl = null;

    /**
     * "ds_http_dns" is 1 only when this is true and `playMode` is `FREE_HTTP_DNS`, and only under
     * `autoPlay`.
     */
    private boolean freeHttpDns = false;

    private DnsType playMode = DnsType.NORMAL;

    /**
     * The custom data source last handed to the native player by the local-file, byte-buffer or
     * P2P branches.
     */
    private IMGTVMediaDataSource mediaDataSource;

    /**
     * Per-source state is reset first, then the P2P mode is re-applied. For player types 1 and 2
     * the native options are pushed, and last the source is attached in one of five ways. `path`
     * must be non-null, because `startsWith` is called on it after the option block even when that
     * block is skipped.
     */
    public void setDataSource2(String path)
            throws IllegalArgumentException, SecurityException, IllegalStateException, IOException
    {
        // Cleared on every call.
        dataSourceSetFlag = false;

        this.backupUrl = path;
        if (sourceType == 0) {
            dataSourcePath = path;
        }
        currentAudioDecoderName = null;
        // `resetP2p` and `releaseDataSource` run before `setP2pMode` re-applies the `sourceType`
        // current on entry.
        resetP2p();
        releaseDataSource();
        setP2pMode(sourceType);
        if (bufferEndMs == 0) {
            bufferEndMs = System.currentTimeMillis();
        }

        // Player types other than 1 and 2, or a null native player, skip every option below and go
        // straight to attaching the source.
        if (playerType == 1 || playerType == 2) {
            if (nativePlayer != null) {
                nativePlayer.setOption(2, "skip_loop_filter", audioSampleRate);
                nativePlayer.setOption(2, "skip_frame", networkState);
                nativePlayer.setOption(4, "framedrop", threadCount);
                if (playerType == 1) {
                    DebugLog.i(buildLogTag(), "------mpdev----set to Imgomediaplayer ffmpeg");
                    versionInfo = playerConfig.getUserAgent(context, 1);
                } else {
                    // Below API 16 the mediacodec request is downgraded in the field itself, so
                    // later calls also use type 1. The listener, if any, gets `onInfo(5, 501)`.
                    if (!BuildHelper.isApi16_JellyBeanOrLater()) {
                        DebugLog.i(buildLogTag(), "------mpdev--mediacodec--set to Imgomediaplayer ffmpeg");
                        playerType = 1;
                        versionInfo = playerConfig.getUserAgent(context, 1);
                        if (infoListener2 != null) {
                            infoListener2.onInfo(5, 501);
                        }
                    } else {
                        DebugLog.i(buildLogTag(), "------mpdev----set to Imgomediaplayer mediacodec");
                        nativePlayer.setOption(4, "overlay-format", 842225234L);
                        versionInfo = playerConfig.getUserAgent(context, 2);
                    }
                }

                // On x86 both VSR and its check are forced off, whatever the config says.
                int checkVsr = NetPlayConfig.getPlayCheckVsrVulkan();
                DebugLog.i(buildLogTag(),"mpdev enable_imgovsr " + imgoVsrEnabled + ", checkVsr:" + checkVsr);
                if (BuildHelper.supportX86()) {
                    imgoVsrEnabled = false;
                    checkVsr = 0;
                }

                if(imgoVsrEnabled){
                    DebugLog.i(buildLogTag(),"mpdev imgovsr_is_supported " + ImgoVsrApi.imgovsr_is_supported() + ", imgovsr_get_version:" + ImgoVsrApi.imgovsr_get_version());
                    // VSR turns on only when the reported version is not "none". It then marks
                    // `isBuffering`, which the render-format and `enable_mediacodec_sw` choices
                    // below read.
                    if(!"none".equals(ImgoVsrApi.imgovsr_get_version())){
                        nativePlayer.setOption(4, "enable_imgovsr", 1);
                        isBuffering = true;
                    } else {
                        nativePlayer.setOption(4, "enable_imgovsr", 0);
                    }
                } else {
                    nativePlayer.setOption(4, "enable_imgovsr", 0);
                }

                nativePlayer.setOption(4, "enable_check_imgovsr", checkVsr);

                // Precedence: render type 1 first. Next come `isBuffering`, or VSR/software-opengl
                // on player type 1. Everything else falls to the last branch. For example, type 2
                // with VSR on and a usable version sets `isBuffering`, so it takes the second
                // branch.
                if (videoRenderType == 1) {
                    DebugLog.i(buildLogTag(), "------mpdev----set to video render type opengles");
                    nativePlayer.setOption(4, "overlay-format", 1397050439L);
                } else if(isBuffering || ((imgoVsrEnabled || NetPlayConfig.isEnableSWOpengl()) && playerType == 1 )){
                    DebugLog.i(buildLogTag(), "------mpdev--EnableMediacodecSW--change to video render type opengles");
                    nativePlayer.setOption(4, "overlay-format", 1397050439L);
                }else {
                    DebugLog.i(buildLogTag(), "------mpdev----set to video render type Anativewindow");
                    nativePlayer.setOption(4, "overlay-format", 842225234L);

                }

                if (audioRenderType == 1) {
                    DebugLog.i(buildLogTag(), "------mpdev----set to audio render type opensles");
                    nativePlayer.setOption(4, "opensles", 1);
                } else {
                    DebugLog.i(buildLogTag(), "------mpdev----set to audio render type audiotrack");
                    nativePlayer.setOption(4, "opensles", 0);
                }

                if(player instanceof NativeSurfacePlayer){
                    nativePlayer.setOption(4, "inside-release-surface", 1);
                }else{
                    nativePlayer.setOption(4, "inside-release-surface", 0);
                }

                if (isBuffering2) {
                    nativePlayer.setOption(1, "seek_within_segment", 1);
                }

                if (versionInfo != null) {
                    nativePlayer
                            .setOption(1, "user_agent", versionInfo);
                }

                DebugLog.i(buildLogTag(),"setDataSource connecttimeout" + connectTimeoutUs + ",dataTimeout:"+defaultBitrate);
                if (defaultBitrate != null) {
                    nativePlayer.setOption(1, "timeout", defaultBitrate);
                }

                if (connectTimeoutUs != null) {
                    nativePlayer.setOption(1, "open_timeout", connectTimeoutUs);
                }

                //只有声音的源开启精准seek选项
                if (isAudioSource(path) || audioTypeEnabled) {
                    // Setting `accurateSeek` here carries into "enable-accurate-seek" further
                    // down. The field is never reset, so later sources keep it.
                    nativePlayer.setOption(4, "video-disable", 1);
                    accurateSeek = true;
                }

                //只有视频的源关闭audio
                if ((path != null && path.indexOf(".h264") > 0) || (path != null && path.indexOf(".hevc") > 0)) {
                    // `indexOf > 0` needs the extension after at least one character. "a.h264"
                    // matches at index 1, but a path that begins with ".h264" does not.
                    nativePlayer.setOption(4, "audio-disable", 1);
                }

                //图片抽帧
                if (frameImageMode) {
                    // Frame-grab mode also turns audio off, independent of the extension check
                    // above.
                    nativePlayer.setOption(4, "audio-disable", 1);
                    nativePlayer.setOption(4, "get_frame_image_mode", 1);
                    nativePlayer.setOption(4, "packet-buffering", 0);
                }

                //多拼接源
                if ((path != null && path.indexOf(".concat") > 0) || (path != null && path.indexOf(".ffconcat") > 0)) {
                    // Concat lists, matched with the same `indexOf > 0` rule, get "safe" 0.
                    nativePlayer.setOption(1, "safe", 0);
                }

                //限制buffer
                if (bufferStartMs2 > 0) {
                    nativePlayer.setOption(4, "max-buffer-size", bufferStartMs2);
                }
                if (startTimeMs > 0) {
                    nativePlayer.setOption(4, "max-buffer-time", startTimeMs);
                }

                if (isSeeking2) {
                    nativePlayer.setOption(4, "mediacodec-reconfig-keyframe", 1);
                }

                //tcp hook
                if (isBuffering3) {
                    // When `isBuffering3` is false, the custom protocol is enabled and the tcp
                    // hook name is passed.
                    nativePlayer.setOption(4, "enable-custom-protocol", 0);
                } else {
                    nativePlayer.setOption(4, "enable-custom-protocol", 1);
                    nativePlayer.setOption(1, "http-tcp-hook", "imgotcphook");
                }

                //协议白名单
                nativePlayer.setOption(1,
                        "protocol_whitelist", "cache,crypto,file,http,https,mgtvmediadatasource,imgohlsds,imgohttphook,imgotcphook,pipe,rtp,srtp,tcp,tls,udp,udplite,rtmp,data,imgoasync,mgtvjsource,mgtvcrypto,mgtvdrmcrypto,mgtvio");

                nativePlayer.setOption(4, "no-time-adjust", state);

                if (bufferEndMs2 > 0) {
                    nativePlayer.setOption(4, "max-buffering-timeout-time", bufferEndMs2);
                }

                if (errorType > 0) {
                    nativePlayer.setOption(1, "skip_ts_num", errorType);
                }

                if (isAutoPlay) {
                    nativePlayer.setOption(4, "enable-timeout-before-frame", 0);
                } else {
                    nativePlayer.setOption(4, "enable-timeout-before-frame", 1);
                }

                if (bufferingTimeoutAfterFirstFrameDisabled) {
                    nativePlayer.setOption(4, "enable-timeout-after-frame", 0);
                } else {
                    nativePlayer.setOption(4, "enable-timeout-after-frame", 1);
                }

                if (autoPlay) {
                    nativePlayer.setOption(4, "enable-imgohlsds-protocol", 1);
                    if (isBuffering3) {
                        nativePlayer.setOption(4, "enable-handle-resolution-change", 1);
                    }
                    if (cacheEnabled) {
                        nativePlayer.setOption(1, "keep-alive", 1);
                    } else {
                        nativePlayer.setOption(1, "keep-alive", 0);
                    }
                    // Both the flag and the DNS type must agree for "ds_http_dns" to be 1.
                    if (freeHttpDns && playMode == DnsType.FREE_HTTP_DNS) {
                        nativePlayer.setOption(1, "ds_http_dns", 1);
                    } else {
                        nativePlayer.setOption(1, "ds_http_dns", 0);
                    }
                } else {
                    nativePlayer.setOption(4, "enable-imgohlsds-protocol", 0);
                }

                if (drmEnabled) {
                    nativePlayer.setOption(4, "speed-play-mode", 1);
                } else {
                    nativePlayer.setOption(4, "speed-play-mode", 0);
                }

                if (accurateSeek) {
                    nativePlayer.setOption(4, "enable-accurate-seek", 1);
                } else {
                    nativePlayer.setOption(4, "enable-accurate-seek", 0);
                }
                nativePlayer.setOption(4, "max-key-frame-interval", progressIntervalMs);

                nativePlayer.setOption(1, "addrinfo_type", addrInfoType);

                nativePlayer.setOption(1, "addrinfo_timeout", addrInfoTimeout);

                nativePlayer.setOption(1, "dns_cache_enable", bufferCount);

                nativePlayer.setOption(1, "dns_cache_timeout", audioCodec);

                nativePlayer.setOption(1, "dns_cache_clear", bufferPercent);

                nativePlayer.setOption(1, "dns_async_enable", audioDecoderFlag);
                // Live-hook paths send 1 for this key again further down.
                nativePlayer.setOption(4, "start-on-prepared", errorCount);

                // When drmType works out to 2, 0 is sent again for this key.
                if (isDrmEnabled) {
                    nativePlayer.setOption(4, "play-on-started", 0);
                } else {
                    nativePlayer.setOption(4, "play-on-started", 1);
                }

                if (isInnerDrm) {
                    nativePlayer.setOption(4, "enable-seek-keyframe", 1);
                } else {
                    nativePlayer.setOption(4, "enable-seek-keyframe", 0);
                }

                if (autoRotate) {
                    nativePlayer.setOption(4, "mediacodec-auto-rotate", 1);
                    nativePlayer.setOption(4, "avfilter-auto-rotate", 1);
                } else {
                    nativePlayer.setOption(4, "mediacodec-auto-rotate", 0);
                    nativePlayer.setOption(4, "avfilter-auto-rotate", 0);
                }

                nativePlayer.setOption(4, "log_thread_name", logThreadName);

                if (flowReportEnabled) {
                    nativePlayer.setOption(1, "enable_flow_report", 1);
                    if (StringUtil.isEmpty(flowTsFlag)) {
                        flowTsFlag = "";
                    }
                    nativePlayer.setOption(1, "flow_ts_flag", flowTsFlag);
                } else {
                    nativePlayer.setOption(1, "enable_flow_report", 0);
                }

                if (forceHwDecoder) {
                    nativePlayer.setOption(4, "only_hw", 1);
                } else {
                    nativePlayer.setOption(4, "only_hw", 0);
                }

                //双轨视频混流
                if (imgoMuxingEnabled) {
                    nativePlayer.setOption(4, "enable_imgomuxing", 1);
                } else {
                    nativePlayer.setOption(4, "enable_imgomuxing", 0);
                }

                //amcodec keyframe backup
                nativePlayer.setOption(4, "enable-amc-keyframe-backup", amcKeyframeBackup);

                //hls  SKIP TS ERROR FLAG
                if (hlsSkipTsErrorCompleted) {
                    nativePlayer.setOption(4, "enable_skip_ts_error", 1);
                } else {
                    nativePlayer.setOption(4, "enable_skip_ts_error", 0);
                }

                // The assignment stores the config value in the field and then branches on it.
                if (contextModifyError = NetPlayConfig.isCtxModifyErrEnable()) {
                    nativePlayer.setOption(4, "enable_context_modify_error", 1);
                } else {
                    nativePlayer.setOption(4, "enable_context_modify_error", 0);
                }

                //本地m3u8地址设置md5r_check_type
                if (UrlUtil.isLocal(path) && UrlUtil.isM3u8(path)) {
                    // Local m3u8 paths also send "no-time-adjust" 1, on top of the earlier `state`
                    // value.
                    nativePlayer.setOption(1, "md5r_check_type", localHlsMd5CheckType);
                    //本地源不适用再次调整
                    nativePlayer.setOption(4, "no-time-adjust", 1);
                } else {
                    nativePlayer.setOption(1, "md5r_check_type", 0);
                }

                if (isAudioOnly) {
                    // `isProxyEnabled` mirrors `isAudioOnly` and is read by the flush-check option
                    // below.
                    isProxyEnabled = true;
                    //mediacodec proxy
                    nativePlayer.setOption(4, "enable_mgtvmediacodec", 1);
                } else {
                    isProxyEnabled = false;
                    nativePlayer.setOption(4, "enable_mgtvmediacodec", 0);
                }

                boolean EnableAACExAudio = NetPlayConfig.isAACExAudioEnable();
                int AAceOption = 0;
                // Every link must be present: the config switch, a report def of "101", and a data
                // source info whose audio format is "aac". Any null in the chain leaves the option
                // at 0.
                if (EnableAACExAudio && (reportParams != null && "101".equalsIgnoreCase(reportParams.getDef())) &&
                        mediaPlayer != null && mediaPlayer.getDataSourceInfo() != null && "aac".equalsIgnoreCase(mediaPlayer.getDataSourceInfo().getAudioFormat())) {
                    AAceOption = 1;
                }
                boolean isEnableWanosAudioInner = NetPlayConfig.isWanosAudioInnerEnable();
                int mWanosAudioOption = 0;
                if (isEnableWanosAudioInner && (mediaPlayer != null && mediaPlayer.getDataSourceInfo() != null && "wanos".equalsIgnoreCase(mediaPlayer.getDataSourceInfo().getAudioFormat()))) {
                    mWanosAudioOption = 1;
                }

                // Either audio condition enables the option, and OTT builds always enable it.
                isDebug = (AAceOption != 0) || (mWanosAudioOption != 0);
                if (Constants.FOR_OTT){
                    isDebug = true;
                }

                DebugLog.i(buildLogTag(), "enable_imgoWanosaudio: " + isDebug+",WanosV2Enable: "+NetPlayConfig.getConfigWanosV2Enable() + ",WanosVersion: "+NetPlayConfig.getConfigWanosVersion()+",mIsSpatializerEnable: "+NetPlayConfig.isSpatializerEnable());
                if (isDebug) {
                    nativePlayer.setOption(4, "enable_imgoWanosaudio", 1);
                } else {
                    nativePlayer.setOption(4, "enable_imgoWanosaudio", 0);
                }

                //1,判断disable flush黑名单
                if (!MediaCodecHelp.sFlushCodecBlackList.isEmpty()) {
                    // The list is only checked for being non-empty; it is not searched for this
                    // device.
                    DebugLog.i(logTag, "flush in blacklist EnableCodecFlushRecreate");
                    codecFlushRecreate = true;
                } else {
                    codecFlushRecreate = false;
                }

                //2,代理开启时做flush检查
                if (isProxyEnabled) {
                    nativePlayer.setOption(4, "enable_mgtvcodec_flush_check", 1);
                } else {
                    nativePlayer.setOption(4, "enable_mgtvcodec_flush_check", 0);
                }

                if (codecFlushRecreate) {
                    nativePlayer.setOption(4, "enable_codec_flush_recreate", 1);
                } else {
                    nativePlayer.setOption(4, "enable_codec_flush_recreate", 0);
                }


                if (path.startsWith("imgolivehook:")) {
                    //rtmp及flv关闭packet-buffering
                    if (path.indexOf("rtmp://") != -1 || path.indexOf(".flv") != -1) {
                        nativePlayer.setOption(4, "packet-buffering", 0);
                    }
                    nativePlayer.setOption(4, "start-on-prepared", 1);
                    nativePlayer.setOption(4, "video-pictq-size", 2);
                    if (playerType == 1) {
                        nativePlayer.setOption(2, "skip_frame", 8);
                        nativePlayer.setOption(4, "max-fps", 25);
                    }
                }

                nativePlayer.setOption(1, "live_start_index", liveStartIndex);

                // Low latency overwrites the player mode with 1 in the field, so modes 2 and 3
                // below cannot apply.
                if (liveLowLatency) {
                    bufferPercent2 = 1;
                    nativePlayer.setOption(4, "enable-live-lowlantacy", bufferPercent2);
                }

                nativePlayer.setOption(4, "enable-player-mode", bufferPercent2);

                // Mode 3 table: `drmInfoList` true with `isCached` gives 2, true without it gives
                // 3, and false gives 1.
                if (bufferPercent2 == 3) {
                    if (drmInfoList) {
                        if (isCached) {
                            nativePlayer.setOption(4, "enable-handle-resolution-change", 2);
                        } else {
                            nativePlayer.setOption(4, "enable-handle-resolution-change", 3);
                        }
                    } else {
                        nativePlayer.setOption(4, "enable-handle-resolution-change", 1);
                    }
                }

                if (bufferPercent2 == 2) {
                    nativePlayer.setOption(4, "enable-handle-resolution-change", 1);
                    nativePlayer.setOption(1, "loop_mode_enable", loopMode);
                }

                // a valid start time switches the fast mode to its start-time variant
                if (videoStartTime >= 0 && videoStartTime < 604800000000L) {
                    // Example: a start time of 0 turns a fast mode of 0 into 2 and 1 into 3. Modes
                    // 2 and 3 stay as they are, so repeated calls don't promote twice.
                    nativePlayer.setOption(1, "video_start_time", videoStartTime);
                    if (bitrate == 0) {
                        bitrate = 2;
                    } else if (bitrate == 1) {
                        bitrate = 3;
                    }
                }
                nativePlayer.setOption(1, "enable_mgtv_fast_mode", bitrate);

                int drmType = 0;
                if (drmSession != null && drmSession.getSessionConfig() != null) {
                    // The drmType string is compared case-insensitively against "4", "5" and "6";
                    // any of them maps to 2.
                    if ("4".equalsIgnoreCase(drmSession.getSessionConfig().drmType) ||
                            "5".equalsIgnoreCase(drmSession.getSessionConfig().drmType) ||
                            "6".equalsIgnoreCase(drmSession.getSessionConfig().drmType)) {
                        drmType = 2;
                    } else {
                        drmType = 1;
                    }
                }
                DebugLog.i(buildLogTag(), "set drm_type:" + drmType);
                nativePlayer.setOption(1, "drm_type", drmType);
                nativePlayer.setOption(4, "drm_type", drmType);

                // Drm type 2 sends "play-on-started" 0 again after the `isDrmEnabled` choice.
                if(drmType == 2) {
                    nativePlayer.setOption(4, "play-on-started", 0);
                }

                if (drmInfoList2 != null && drmInfoList2.size() > 0) {
                    nativePlayer.setOption(4, "drm_flag", drmInfoList2.get(0).drmType);
                } else {
                    nativePlayer.setOption(4, "drm_flag", 0);
                }
                if (contextHolder > 0) {
                    nativePlayer.setOption(1, "prepare_start_pos", contextHolder);
                    nativePlayer.setOption(4, "prepare_start_pos", contextHolder);
                    DebugLog.i(buildLogTag(),"mpdev prepare_start_pos:"+contextHolder+",enable_mgtv_fast_mode:" + bitrate);
                }
                // Sent after `contextHolder`, so both values go to the same first-group key, with
                // this one last.
                if (fileSize > 0) {
                    nativePlayer.setOption(1, "prepare_start_pos", fileSize);
                    nativePlayer.setOption(4, "seek-at-start", fileSize);
                    DebugLog.i(buildLogTag(),"mpdev prepare_start_pos(seek):"+fileSize+",enable_mgtv_fast_mode:" + bitrate);
                }

                // The URL is set unless `isBuffering3` is true and `autoPlay` is false.
                // `isDataSourceSet` adds the "mgtvio:" prefix.
                if (!isBuffering3 || autoPlay) {
                    if (isDataSourceSet) {
                        nativePlayer.setOption(1,
                                "imgoplayer-url", "mgtvio:" + path);
                    } else {
                        nativePlayer.setOption(1,
                                "imgoplayer-url", path);
                    }
                }
                // A retry turns the key-ts check off and marks "is_retry". Otherwise the check is
                // on unless `cbcsFlag` is set.
                if (reportParams != null && "1".equalsIgnoreCase(reportParams.getIstry())) {
                    nativePlayer.setOption(4, "enable_check_key_ts_num", 0);
                    nativePlayer.setOption(1, "is_retry", 1);
                } else {
                    nativePlayer.setOption(4, "enable_check_key_ts_num", 1);
                    if (cbcsFlag) {
                        nativePlayer.setOption(4, "enable_check_key_ts_num", 0);
                    }
                }

                if (cbcsFlag) {
                    nativePlayer.setOption(4, "enable_check_key_ts_num", 0);
                }

                if (completedSeekTo) {
                    nativePlayer.setOption(4, "enable_completed_seekto", 1);
                } else {
                    nativePlayer.setOption(4, "enable_completed_seekto", 0);
                }

                // Value 2 is used only when VSR marked `isBuffering`.
                if (isBuffering) {
                    nativePlayer.setOption(4, "enable_mediacodec_sw", 2);
                } else {
                    nativePlayer.setOption(4, "enable_mediacodec_sw", 0);
                }

                if (isEncrypted) {
                    nativePlayer.setOption(4, "enable_mediacodec_sw_mark", 1);
                } else {
                    nativePlayer.setOption(4, "enable_mediacodec_sw_mark", 0);
                }

                nativePlayer.setOption(1, "icy", 0);

                nativePlayer.setLogReport(PlayerConfig.use_report_level, PlayerConfig.use_log_level);//设置日志等级
                nativePlayer.setCrashRecordPath(PlayerConfig.Crash_Path);

                // Each stored capability defaults to true when absent, so only a stored false
                // disables that codec profile.
                if (playerType == 2) {
                    nativePlayer.setOption(4, "mediacodec", 1);
                    if (!preferences.getBoolean("prekey_h264_support_high",true)){
                        DebugLog.i(buildLogTag(), "------mpdev----set mediacodec_avchigh to 0");
                        nativePlayer.setOption(4, "mediacodec_avchigh", 0);
                    }
                    if (!preferences.getBoolean("prekey_h264_support_main", true)){
                        DebugLog.i(buildLogTag(), "------mpdev----set mediacodec_avcmain to 0");
                        nativePlayer.setOption(4, "mediacodec_avcmain", 0);
                    }
                    if (!preferences.getBoolean("prekey_h264_support_base", true)){
                        DebugLog.i(buildLogTag(), "------mpdev----set mediacodec_avcbase to 0");
                        nativePlayer.setOption(4, "mediacodec_avcbase", 0);
                    }
                    if (!preferences.getBoolean("prekey_h265_support", true)){
                        DebugLog.i(buildLogTag(), "------mpdev----set mediacodec_hevc to 0");
                        nativePlayer.setOption(4, "mediacodec_hevc", 0);
                    }
                } else{
                    nativePlayer.setOption(4, "mediacodec", 0);
                }

                if(backwardsCapacity > 0){
                    nativePlayer.setOption(1, "imgoasync-backwards-capacity",backwardsCapacity);
                }

                if(bufferLevel > 0 ){
                    nativePlayer.setOption(1, "imgoasync-forwards-capacity",bufferLevel);
                }
                refreshAudioTimestamp();
            }
        }

        // The prefix "ImgoRtmpIMediaDataSource:" is 25 characters long, so `substring(25)` passes
        // only the remainder to the RTMP wrapper. P2P is forced off and `sourceType` is reset to
        // 0.
        if (path.startsWith("ImgoRtmpIMediaDataSource:")) {
            if( dataSourceWrapper == null){
                dataSourceWrapper = new RtmpDataSource();
            }
            setP2pMode(0);
            dataSourceWrapper.setUrl(path.substring(25));
            sourceType = 0;
            player.setDataSource(dataSourceWrapper);
            DebugLog.i(buildLogTag(),"setDataSource RtmpIMediaDataSource");
        } else {
            MediaPlayerBase activePlayer = getActivePlayer();
            if(activePlayer instanceof ImgoMediaPlayerLib){
                // Only transcoding local paths, those starting "file:" or "/", go through
                // `LocalFileDataSource`. `isDataSourceSet` picks the two-argument call with 1.
                if(isTranscoding && (path.startsWith("file:") || path.startsWith("/"))){
                    mediaDataSource = new LocalFileDataSource(path, preferredAudioIndex);
                    if (isDataSourceSet){
                        ((ImgoMediaPlayerLib) activePlayer).setDataSource(mediaDataSource, 1);
                        DebugLog.i(buildLogTag(),"setDataSource MGTVDataSourceLocal io");
                    } else {
                        ((ImgoMediaPlayerLib) activePlayer).setDataSource(mediaDataSource);
                        DebugLog.i(buildLogTag(),"setDataSource MGTVDataSourceLocal");
                    }

                }else if(sourceType == 3 && dataSource instanceof MgtvByteBufferPlayerDataSource){
                    // The byte-buffer source always uses the "mgtvio:" URL and the two-argument
                    // attach, regardless of `isDataSourceSet`.
                    MgtvByteBufferPlayerDataSource byteBufferPlayerDataSource = (MgtvByteBufferPlayerDataSource)dataSource;
                    mediaDataSource = new ByteBufferMediaDataSource(byteBufferPlayerDataSource.getBufferMap(), byteBufferPlayerDataSource.getPath());
                    mediaDataSource.setLogTag("main");
                    nativePlayer.setOption(1, "imgoplayer-url", "mgtvio:" + path);
                    ((ImgoMediaPlayerLib) activePlayer).setDataSource(mediaDataSource, 1);
                 }else if(sourceType == 2 && p2pTask != null && UrlUtil.isM3u8(dataSourcePath)){
                    // If the P2P task is gone, playback falls back to the plain path with
                    // `sourceType` 0 and `p2ps` 3, and returns before the P2P source is built.
                    if(!P2pMgr.isTaskExist(p2pTask)){
                        sourceType = 0;
                        if(reportParams != null){
                            reportParams.setP2ps(3);
                        }
                        setSourceOption(path,preferredAudioIndex);
                        activePlayer.setDataSource(path);
                        DebugLog.i(buildLogTag(),"setDataSource1 NORMAL path:" + path);
                        return;
                    }
                    // The P2P timeouts are parsed from the same strings sent earlier as
                    // "open_timeout" and "timeout".
                    MGTVP2pDirectMediaDataSource.Config config = new MGTVP2pDirectMediaDataSource.Config()
                            .setConnectTimeOutUs(NumericUtil.parseInt(connectTimeoutUs))
                            .setReciveDataTimeOutUs(NumericUtil.parseInt(defaultBitrate));
                    nativePlayer.setOption(4, "video-source-type", preferredAudioIndex);

                    mediaDataSource = new MGTVP2pDirectMediaDataSource(this,dataSourcePath,preferredAudioIndex,p2pTask.getImgoTask(),config);
                    mediaDataSource.setLogTag("main");
                    // Each source-info update extracts the CDN IP and stores it on the media
                    // player when one exists.
                    mediaDataSource.setInfoListener(new IMGTVMediaDataSource.IInfoListener() {
                        @Override
                        public void onSourceInfoUpdate(Object o) {
                            String cdnIp = P2pMgr.getCdnIpFromSourceInfo(o);
                            if(getMediaPlayer(ImgoPlayerCore.this) != null){
                                DebugLog.d(getLogTag(ImgoPlayerCore.this),"setDataSource onSourceInfoUpdate cdnip:" + cdnIp);
                                getMediaPlayer(ImgoPlayerCore.this).setLastIP(cdnIp);
                            }

                        }
                    });
                    ((ImgoMediaPlayerLib) activePlayer).setDataSource(mediaDataSource);
                    DebugLog.i(buildLogTag(),"setDataSource MGTVP2pDirectMediaDataSource");
                }else {
                    // P2P was requested but could not be used, because there is no task or the
                    // recorded path is not m3u8, so the plain path is opened and the fallback is
                    // reported.
                    if(sourceType == 2 ){
                        sourceType = 0;
                        if(reportParams != null){
                            reportParams.setP2ps(3);
                        }
                    }
                    setSourceOption(path,preferredAudioIndex);
                    activePlayer.setDataSource(path);
                    DebugLog.i(buildLogTag(), "setDataSource2 " + getP2pModeName(sourceType));
                    DebugLog.d(buildLogTag(),"path:" + path);
                }
            }else{
                // Players other than `ImgoMediaPlayerLib` always take the plain path, with the
                // same P2P fallback reporting.
                if (sourceType == 2) {
                    sourceType = 0;
                    if (reportParams != null) {
                        reportParams.setP2ps(3);
                    }
                }
                setSourceOption(path, preferredAudioIndex);
                player.setDataSource(path);
                DebugLog.i(buildLogTag(), "setDataSource3 " + getP2pModeName(sourceType) + " path:" + path);
            }
        }
    }


}
