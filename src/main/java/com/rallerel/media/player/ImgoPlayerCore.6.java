/*
 * Stores a media player's tuning options as plain fields and switches a playing stream to a new
 * source. setIntConfig and setStringConfig take a key from the ARG_TYPE_PLY constants and write
 * the value into one field, often after a unit change or a range check, logging each outcome
 * through DebugLog under the tag from buildLogTag. switchSource later reads the two stored network
 * timeouts when it builds a P2P data source, so those options must be set before a switch for them
 * to apply there. A type 2 switch on an ImgoMediaPlayerLib player goes through that data source
 * when its P2P task is still registered with P2pMgr. Every other case passes a URL straight to the
 * player field.
 */
package com.rallerel.media.player;
import android.view.SurfaceHolder;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.p2p.P2pMgr;
import com.rallerel.media.player.datasource.p2p.MGTVP2pDirectMediaDataSource;
import com.rallerel.media.player.helper.BuildHelper;
import com.rallerel.media.player.libnative.IMGTVMediaDataSource;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.utils.NumericUtil;

import java.io.IOException;

/**
 * Nothing here is synchronized or volatile, so this class gives no ordering between concurrent
 * calls to the setters and switchSource.
 */
public class ImgoPlayerCore {
    private static final String TAG = "ImgoPlayerCore";

    /**
     * Keys for setIntConfig. The switch matches them by exact value and Java rejects duplicate
     * case labels, so any new key needs a number not already used in this list. A key the switch
     * does not list changes no field and only produces an error log.
     */
    private static final  int ARG_TYPE_PLY_SET_COMPILED_TIME = 201507061;
    private static final  int ARG_TYPE_PLY_SET_DATA_RECEIVE_BUFFER_TIME = 201507062;
    private static final  int ARG_TYPE_PLY_SET_RECONNECT_COUNT = 201507063;

    /**
     * Both render type keys store the caller's value unchanged, with no range check; the audio
     * type key below treats only the value 1 as enabled.
     */
    private static final  int ARG_TYPE_PLY_RENDER_TYPE = 201507065;
    private static final  int ARG_TYPE_PLY_AUDIO_RENDER_TYPE = 201507066;
    private static final  int ARG_TYPE_PLY_ENABLE_AUDIO_TYPE = 201507067;

    /**
     * Buffer limits: time and timeout are taken in milliseconds and stored as given, while size is
     * taken in megabytes and stored in bytes, so a value of 4 becomes 4 * 1024 * 1024 = 4194304.
     */
    private static final  int ARG_TYPE_PLY_MAX_BUFFER_TIME = 2016010201;
    private static final  int ARG_TYPE_PLY_MAX_BUFFER_SIZE = 2016010202;
    private static final  int ARG_TYPE_PLY_ENABLE_SURFACE_KEY_FRAME = 2016010203;
    private static final  int ARG_TYPE_PLY_MAX_BUFFERING_TIMEOUT = 2016010204;

    /**
     * Decoder, seek and HLS keys; most of them are flags that turn on only for the value 1, and a
     * few keep a raw number.
     */
    private static final  int ARG_TYPE_PLY_SKIP_LOOP_FILTER = 2016021701;
    private static final  int ARG_TYPE_PLY_SKIP_FRAME = 2016021702;
    private static final  int ARG_TYPE_PLY_FRAME_DROP_NUM = 2016021703;
    private static final  int ARG_TYPE_PLY_HLS_ENABLE_PURE_CHUNK_SEEK_MODE = 2016021704;
    private static final  int ARG_TYPE_PLY_DS_PROTOCOL = 2016021705;
    private static final  int ARG_TYPE_PLY_TIME_ADJUST_TYPE = 2016021706;
    private static final  int ARG_TYPE_PLY_SEEK_POSITION_START_POS_MS = 2016032101;
    private static final  int ARG_TYPE_PLY_HLS_SKIP_TS_ERROR_TYPE = 2016041201;
    private static final  int ARG_TYPE_PLY_CHECK_FIRST_FRAME_BUFFERING = 2016060201;
    private static final  int ARG_TYPE_PLY_CHECK_FRAME_BUFFERING_TIMEOUT = 2016060202;
    private static final  int ARG_TYPE_PLY_DS_HTTP_PROTOCOL = 2016070401;
    private static final  int ARG_TYPE_PLY_FK_HW_AI_ENABLE = 2016081801;
    private static final  int ARG_TYPE_PLY_DS_HTTP_CEN_KEEP_ALIVE = 2017031301;
    private static final  int ARG_TYPE_PLY_DS_HTTP_ENABLE_IMGO_ACCURATE_SEEK_OPT = 2017031302;
    private static final  int ARG_TYPE_PLY_IMGO_ACCURATE_SEEK_KEY_FRAME_INTERVAL_NUM_SEC = 2017051801;
    /**
     * getaddrinfo hints: the family type is accepted only in the range 0 to 2, and the timeout is
     * given in milliseconds and kept as a microsecond string.
     */
    private static final  int ARG_TYPE_PLY_NDNS_GETADDRINFO_HINTS_FAMILY_TYPE = 2017061201;
    private static final  int ARG_TYPE_PLY_NDNS_GETADDRINFO_HINTS_TIMEOUT = 2017061202;
    private static final  int ARG_TYPE_PLY_IMGO_FORCE_KEY_FRAME_MODE = 2017080701;
    private static final  int ARG_TYPE_PLY_PREPARE_DATA_TO_START_MODE = 2017112301;
    private static final  int ARG_TYPE_PLY_IMGOASYNC_DATA_MEMSEEK_BW_SIZE_KB = 2017122201;
    private static final  int ARG_TYPE_PLY_IMGOASYNC_DATA_MEMSEEK_FW_SIZE_KB = 2017122202;
    /**
     * DNS cache keys store their int as given, except the timeout, which is multiplied by 1000 and
     * kept as a string.
     */
    private static final  int ARG_TYPE_PLY_IMGO_DNS_CACHE_ENABLE             = 2018022701;
    private static final  int ARG_TYPE_PLY_IMGO_DNS_CACHE_TIMEOUT_MS         = 2018022702;
    private static final  int ARG_TYPE_PLY_IMGO_DNS_CACHE_CLEAR_ENABLE       = 2018022703; // 0 disable, 1: enable
    private static final  int ARG_TYPE_PLY_IMGO_AUTO_ROTATE_ENABLE       = 2018042401; // 0 disable, 1: enable
    /**
     * Read by setStringConfig, not setIntConfig; passing it to setIntConfig reaches the default
     * branch and only logs an error.
     */
    private static final  int ARG_TYPE_PLY_IMGO_LOG_THREAD_NAME       = 2018042501;
    private static final  int ARG_TYPE_PLY_IMGO_FORCE_HW_DECODER_ENABLE       = 2018051001; // 0 disable, 1: enable
    private static final  int ARG_TYPE_PLY_IMGO_MUXING_VIDEO_ENABLE       = 2018071401; // 0 disable imgo muxing video function, 1: enable imgo muxing video function
    private static final  int ARG_TYPE_PLY_IMGO_MEDIACODEC_KEYFRAME_ENABLE                 = 2018091301;
    private static final  int ARG_TYPE_PLY_IMGO_LIVE_START_INDEX            = 2018091302;
    /**
     * setIntConfig maps 1, 2 and 3 to live, loop and smooth; any other value, including negatives
     * and 4 or more, falls back to 0 for normal.
     */
    private static final  int ARG_TYPE_PLY_IMGO_PLAY_MODE            = 2018100801;             // normal mode, live mode, loop mode, smooth mode
    private static final  int ARG_TYPE_PLY_IMGO_DNS_CACHE_FORCE_ENABLE       = 2018110701;
    private static final  int ARG_TYPE_PLY_IMGO_LOOP_MODE                = 2018112701;
    private static final  int ARG_TYPE_PLY_IMGO_PREPARE_START_POSITON    = 2018112702;
    private static final  int ARG_TYPE_PLY_IMGO_HLS_SKIP_TS_ERROR_COMPLETED = 2019050601;
    private static final  int ARG_TYPE_PLY_IMGO_HLS_CONTEXT_MODIFY_ERROR_COMPLETED = 2019050602;
    /**
     * The MD5 check accepts type 1 or 2; every other value stores 0 and turns the check off.
     */
    private static final  int ARG_TYPE_PLY_IMGO_HLS_MD5_CHECK  = 2019052701;
    private static final  int ARG_TYPE_PLY_IMGO_MGTVMEDIACODEC = 2019053101;

    private static final  int ARG_TYPE_PLY_IMGO_HDJ_ENABLED = 2019090401;
    private static final  int ARG_TYPE_PLY_IMGO_CBCS_ENABLED = 2019090402;

    private static final  int ARG_TYPE_PLY_ABS_ASYNC_FLUSH = 2019121101;
    private static final  int ARG_TYPE_PLY_RECREATET_CODEC_ENABLED = 2019121102; //发生flush时,是否需要重建解码器，0:disabled; 1:enabled;

    private static final  int ARG_TYPE_PLY_FRAMEIMAGE_MODE = 2020021001;

    private static final  int ARG_TYPE_PLY_BUFFERING_TS_CHECK = 2020060901;
    private static final  int ARG_TYPE_PLY_MEDIACODEC_SW_RENDER = 2020072001;
    private static final  int ARG_TYPE_PLY_MEDIACODEC_SW_RENDER_REMARK = 2020072002;
    private static final  int ARG_TYPE_PLY_START_AV_DECODE_AFTER_DRM_BUFFERING = 2020072201;
    private static final  int ARG_TYPE_PLY_SEEK_COMPLETED_EXEC_SEEK = 2020080601;
    private static final  int ARG_TYPE_PLY_IS_AUTOSWTICH_VSR = 2020102101;
    private static final  int ARG_TYPE_PLY_IS_AUTOSWTICH_OSIE = 2020110501;

    private static final  int ARG_TYPE_PLY_CHECK_LIVE_LOW_LATENCY = 2021030401;

    /**
     * Also a setStringConfig key: its string is stored in flowTsFlag, next to the flow report flag
     * that ARG_TYPE_PLY_RPT_FLOWS_TS sets.
     */
    private static final  int ARG_TYPE_PLY_GET_VIDEO_SIZE = 2021031001;
    private static final  int ARG_TYPE_PLY_RPT_FLOWS_TS = 2021031501;
    private static final  int ARG_TYPE_PLY_DEBUG_NDK_VSR = 2022031001;

    /**
     * Memory seek window sizes in bytes. setIntConfig takes kilobytes and multiplies by 1024, so
     * 512 becomes 524288. Both start at 0 until their keys are sent.
     */
    private int backwardsCapacity;
    private int bufferLevel;

    /**
     * Connect timeout in microseconds, kept as a decimal string; the default is 5 s. setIntConfig
     * writes milliseconds times 1000 here, and switchSource parses it back to an int for the P2P
     * data source config.
     */
    private String connectTimeoutUs = "5000000";
    /**
     * Receive timeout in the same string form; the default "10000000" is 10 s, and a setting of
     * 8000 ms becomes "8000000".
     */
    private String dataTimeOutUs = "10000000";
    /**
     * Holds the reconnect count from ARG_TYPE_PLY_SET_RECONNECT_COUNT, stored as given and widened
     * to long.
     */
    private long bufferLimit = 2L;

    /**
     * Max buffer time in milliseconds, stored unchanged from ARG_TYPE_PLY_MAX_BUFFER_TIME.
     */
    private long startTimeMs = 0L;
    /**
     * Max buffer size in bytes, written by ARG_TYPE_PLY_MAX_BUFFER_SIZE after converting from
     * megabytes.
     */
    private long bufferStartMs2 = 0L;
    /**
     * Max buffering timeout in milliseconds, stored unchanged from
     * ARG_TYPE_PLY_MAX_BUFFERING_TIMEOUT.
     */
    private long bufferEndMs2 = 0L;

    /**
     * Player that the direct URL path of switchSource calls. It starts null, so it must be set
     * before switchSource reaches that path, or that call throws a NullPointerException.
     */
    private MediaPlayerBase player = null;
    private int playerType = 1;
    /**
     * Render types hold whatever int the render type keys carried, starting at 0.
     */
    private int videoRenderType = 0;
    private int audioRenderType = 0;
    private boolean audioTypeEnabled = false;

    private boolean frameImageMode = false;

    /**
     * Set only by ARG_TYPE_PLY_ENABLE_SURFACE_KEY_FRAME: true when that key's value is 1, false
     * for any other value.
     */
    private boolean isSeeking2 = false;
    /**
     * Set only by ARG_TYPE_PLY_ABS_ASYNC_FLUSH, true for the value 1.
     */
    private boolean isBuffering2 = false;
    /**
     * Holds the time adjust type from ARG_TYPE_PLY_TIME_ADJUST_TYPE, stored raw.
     */
    private int state = 0;
    /**
     * Set by ARG_TYPE_PLY_CHECK_FIRST_FRAME_BUFFERING. It defaults to true, so it stays on until
     * that key is sent with a value other than 1.
     */
    private boolean isAutoPlay = true;
    /**
     * Set by ARG_TYPE_PLY_CHECK_FRAME_BUFFERING_TIMEOUT; the value 1 turns it on.
     */
    private boolean bufferingTimeoutAfterFirstFrameDisabled = false;
    /**
     * Set by ARG_TYPE_PLY_DS_HTTP_PROTOCOL and true by default; only a value other than 1 clears
     * it.
     */
    private boolean autoPlay = true;
    /**
     * Set by ARG_TYPE_PLY_HLS_ENABLE_PURE_CHUNK_SEEK_MODE, whose enabled log reports seeking
     * within an HLS segment.
     */
    private boolean drmEnabled = false;
    /**
     * Set by ARG_TYPE_PLY_DS_PROTOCOL; see that case for how its value maps to the log text.
     */
    private boolean cacheEnabled = false;
    private boolean accurateSeek = false;
    /**
     * Holds the accurate seek key frame interval from
     * ARG_TYPE_PLY_IMGO_ACCURATE_SEEK_KEY_FRAME_INTERVAL_NUM_SEC, stored as given.
     */
    private int progressIntervalMs = 1000;
    /**
     * getaddrinfo family type, default 1; setIntConfig only ever stores 0, 1 or 2 here.
     */
    private int addrInfoType = 1;
    /**
     * Holds the prepare-data-to-start mode from ARG_TYPE_PLY_PREPARE_DATA_TO_START_MODE, stored
     * raw.
     */
    private int errorCount = 0;
    /**
     * Set by ARG_TYPE_PLY_START_AV_DECODE_AFTER_DRM_BUFFERING; the value 1 turns it on.
     */
    private boolean isDrmEnabled = false;
    /**
     * getaddrinfo timeout as a microsecond string, "0" until
     * ARG_TYPE_PLY_NDNS_GETADDRINFO_HINTS_TIMEOUT sets it.
     */
    private String addrInfoTimeout = "0";
    /**
     * Set by ARG_TYPE_PLY_IMGO_FORCE_KEY_FRAME_MODE, whose enabled log reports seeking from key
     * frames.
     */
    private boolean isInnerDrm = false;
    /**
     * Holds the DNS cache enable value, stored as an int rather than a flag.
     */
    private int bufferCount = 0;
    /**
     * Holds the DNS cache timeout as a microsecond string; it reads "-1" until
     * ARG_TYPE_PLY_IMGO_DNS_CACHE_TIMEOUT_MS is sent.
     */
    private String audioCodec = "-1";
    /**
     * Holds the DNS cache clear value, 0 for off and 1 for on per the key's own comment, stored
     * raw.
     */
    private int bufferPercent = 0;
    /**
     * Holds the value of ARG_TYPE_PLY_IMGO_DNS_CACHE_FORCE_ENABLE, which its log reports as native
     * async DNS.
     */
    private int audioDecoderFlag = 0;
    private int liveStartIndex = 0;
    /**
     * Play mode from ARG_TYPE_PLY_IMGO_PLAY_MODE, always 0 to 3 once set through setIntConfig.
     */
    private int bufferPercent2 = 0;
    private int loopMode = 0;
    /**
     * Holds the prepare start position in milliseconds from
     * ARG_TYPE_PLY_IMGO_PREPARE_START_POSITON.
     */
    private int contextHolder = 0;
    private SurfaceHolder surfaceHolder = null;
    /**
     * Holds the skip loop filter type from ARG_TYPE_PLY_SKIP_LOOP_FILTER, 48 until set.
     */
    private int audioSampleRate = 48;
    /**
     * Holds the skip frame type from ARG_TYPE_PLY_SKIP_FRAME.
     */
    private int networkState = 0;
    /**
     * Holds the frame drop count from ARG_TYPE_PLY_FRAME_DROP_NUM, 8 until set.
     */
    private int threadCount = 8;
    /**
     * Holds the seek start position in milliseconds from ARG_TYPE_PLY_SEEK_POSITION_START_POS_MS,
     * widened from int.
     */
    private long fileSize = 0L;
    /**
     * Holds the HLS skip TS value from ARG_TYPE_PLY_HLS_SKIP_TS_ERROR_TYPE, stored raw.
     */
    private int errorType = 0;
    private boolean autoRotate = false;
    /**
     * Log thread name from setStringConfig, kept exactly as passed.
     */
    private String logThreadName = "devuser";
    private boolean flowReportEnabled = false;
    /**
     * String from ARG_TYPE_PLY_GET_VIDEO_SIZE via setStringConfig; empty until set.
     */
    private String flowTsFlag = "";

    private boolean forceHwDecoder = false;
    private boolean imgoMuxingEnabled = false;

    /**
     * MediaCodec key frame backup mode: 1 by default, and setIntConfig stores only 0, 1 or 2.
     */
    private int amcKeyframeBackup = 1;

    private boolean hlsSkipTsErrorCompleted = false;
    private boolean contextModifyError = false;

    /**
     * Local HLS MD5 check type, limited to 0, 1 or 2 by setIntConfig.
     */
    private int localHlsMd5CheckType = 0;
    /**
     * Set by ARG_TYPE_PLY_BUFFERING_TS_CHECK; the value 1 logs the keyframe seek TS count check as
     * disabled.
     */
    private boolean isAudioOnly = false;

    /**
     * Data source built by the latest P2P switch in switchSource; each such switch replaces it
     * with a new instance.
     */
    private IMGTVMediaDataSource mediaDataSourceBackup;

    /**
     * Set by ARG_TYPE_PLY_IMGO_MGTVMEDIACODEC, which logs async codec creation.
     */
    private boolean isProxyEnabled = false;

    private boolean codecFlushRecreate = false;

    private boolean liveLowLatency = false;

    private boolean imgoVsrEnabled = false;

    /**
     * Set by ARG_TYPE_PLY_FK_HW_AI_ENABLE, and forced false on API levels below 23 even when 1 is
     * requested.
     */
    private boolean drmFlag = false;
    /**
     * Set by ARG_TYPE_PLY_DS_HTTP_CEN_KEEP_ALIVE, logged as HTTP keep-alive.
     */
    private boolean cencFlag = false;
    /**
     * Set by ARG_TYPE_PLY_IMGO_CBCS_ENABLED, logged as whether the HDJ URL is last.
     */
    private boolean cbcsFlag = false;
    /**
     * Set by ARG_TYPE_PLY_SEEK_COMPLETED_EXEC_SEEK, logged as seeking on completion.
     */
    private boolean completedSeekTo = false;
    /**
     * Set by ARG_TYPE_PLY_IS_AUTOSWTICH_VSR; holds that key's on/off state.
     */
    private boolean isAdPlaying = false;
    /**
     * Set by ARG_TYPE_PLY_IS_AUTOSWTICH_OSIE; holds that key's on/off state.
     */
    private boolean hwDecodeFlag = false;
    /**
     * Set by ARG_TYPE_PLY_IMGO_HDJ_ENABLED, logged as HDJ mode.
     */
    private boolean isBuffering = false;
    private boolean mediaCodecSwRender = false;
    /**
     * Set by ARG_TYPE_PLY_MEDIACODEC_SW_RENDER_REMARK, logged as the sw render mark.
     */
    private boolean isEncrypted = false;

    /**
     * Written by switchSource: the mapDecoderType result for the type, or 3 when a type 2 switch
     * cannot use its P2P task.
     */
    private int errorCount2 = 0;

    /**
     * Last task passed to switchSource, stored even when it is null or no longer registered.
     */
    private IP2pTask p2pBackupTask = null;

    /**
     * Stores one integer option picked by arg_type. Flags turn on only for exactly 1, so 2 or -1
     * switch them off; a few keys clamp or map values as noted on their cases. Each branch logs
     * what it stored. Unknown keys, including the two string keys, change nothing and log at error
     * level. Nothing is pushed to a player here; only fields change, for code that reads them
     * later.
     */
    public void setIntConfig(int arg_type, int arg_value){
        switch( arg_type ){
            // Milliseconds to a microsecond string: 3000 becomes "3000000", which switchSource
            // later parses for the P2P connect timeout.
            case ARG_TYPE_PLY_SET_COMPILED_TIME:
                connectTimeoutUs = arg_value * 1000 + "";
                DebugLog.d(buildLogTag(), "setConfig connecttimeout(ms):" + arg_value );
                break;
            // Same conversion as the connect timeout; switchSource passes the parsed value as the
            // P2P receive timeout.
            case ARG_TYPE_PLY_SET_DATA_RECEIVE_BUFFER_TIME:
                dataTimeOutUs = arg_value * 1000 + "";
                DebugLog.d(buildLogTag(), "setConfig dataTimeout(ms):" + arg_value );
                break;
            case ARG_TYPE_PLY_SET_RECONNECT_COUNT:
                bufferLimit = arg_value;
                DebugLog.d(buildLogTag(), "setConfig reconnect count:" + bufferLimit );
                break;

            // Only 1 enables; other values clear the flag without a log line.
            case ARG_TYPE_PLY_ENABLE_AUDIO_TYPE:
                if ( arg_value == 1 ) {
                    audioTypeEnabled = true;
                    DebugLog.d(buildLogTag(), "setConfig player audio type," + "eg:mp3");
                } else {
                    audioTypeEnabled = false;
                }
                break;
            case     ARG_TYPE_PLY_RENDER_TYPE:
                videoRenderType = arg_value;
                DebugLog.d(buildLogTag(), "setConfig video render type:"+ videoRenderType );
                break;
            case     ARG_TYPE_PLY_AUDIO_RENDER_TYPE:
                audioRenderType = arg_value;
                DebugLog.d(buildLogTag(), "setConfig audio render type:"+ audioRenderType );
                break;
            case ARG_TYPE_PLY_MAX_BUFFER_TIME:
                startTimeMs  = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player max buffer time(ms):" + arg_value );
                break;
            case ARG_TYPE_PLY_MAX_BUFFER_SIZE:
                // Megabytes to bytes, for example 2 becomes 2097152.
                bufferStartMs2  = arg_value * 1024 * 1024;
                DebugLog.d(buildLogTag(), "setConfig player max buffer size(MB):" + arg_value );
                break;
            case ARG_TYPE_PLY_ENABLE_SURFACE_KEY_FRAME:
                if ( arg_value == 1 ) {
                    isSeeking2 = true;
                    DebugLog.d(buildLogTag(), "setConfig player reconfig surface from key frame for mediacodec" );
                }else{
                    isSeeking2 = false;
                }
                break;
            case ARG_TYPE_PLY_MAX_BUFFERING_TIMEOUT:
                bufferEndMs2  = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player max buffering timeout time(ms):" + arg_value );
                break;
            case     ARG_TYPE_PLY_SKIP_LOOP_FILTER:
                audioSampleRate = arg_value;
                DebugLog.i(buildLogTag(), "setConfig skip loop filter type:"+ audioSampleRate );
                break;
            case     ARG_TYPE_PLY_SKIP_FRAME:
                networkState = arg_value;
                DebugLog.d(buildLogTag(), "setConfig skip frame type:"+ networkState );
                break;
            case     ARG_TYPE_PLY_FRAME_DROP_NUM:
                threadCount = arg_value;
                DebugLog.d(buildLogTag(), "setConfig frame drop num:"+ threadCount );
                break;
            case     ARG_TYPE_PLY_HLS_ENABLE_PURE_CHUNK_SEEK_MODE:
                if ( arg_value == 1 ) {
                    drmEnabled = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable seek within segment for hls" );
                }else{
                    drmEnabled = false;
                }
                break;
            // Value 1 sets cacheEnabled, and the log for that branch reports the custom protocol
            // as disabled; 0 or any other value clears it and logs it as enabled.
            case     ARG_TYPE_PLY_DS_PROTOCOL:
                if ( arg_value == 1 ) {
                    cacheEnabled = true;
                    DebugLog.d(buildLogTag(), "setConfig player disable imgo custom protocol" );
                }else{
                    cacheEnabled = false;
                    DebugLog.d(buildLogTag(), "setConfig player enable imgo custom protocol" );
                }
                break;
            case     ARG_TYPE_PLY_TIME_ADJUST_TYPE:
                state = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player time adjust type:"+ state );
                break;
            case     ARG_TYPE_PLY_SEEK_POSITION_START_POS_MS:
                fileSize = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player seek position(ms) start:"+ fileSize );
                break;
            case     ARG_TYPE_PLY_HLS_SKIP_TS_ERROR_TYPE:
                errorType = arg_value;
                DebugLog.d(buildLogTag(), "setConfig hls skip ts num:"+ errorType );
                break;
            // Value 1 sets isAutoPlay, logged as disabling the buffering timeout before the first
            // frame; any other value clears it silently.
            case     ARG_TYPE_PLY_CHECK_FIRST_FRAME_BUFFERING:
                if ( arg_value == 1 ) {
                    isAutoPlay = true;
                    DebugLog.d(buildLogTag(), "setConfig player disable buffering timeout before first frame!" );
                }else{
                    isAutoPlay = false;
                }
                break;
            case     ARG_TYPE_PLY_CHECK_FRAME_BUFFERING_TIMEOUT:
                if ( arg_value == 1 ) {
                    bufferingTimeoutAfterFirstFrameDisabled = true;
                    DebugLog.d(buildLogTag(), "setConfig player disable buffering timeout after first frame!" );
                }else{
                    bufferingTimeoutAfterFirstFrameDisabled = false;
                }
                break;
            case     ARG_TYPE_PLY_DS_HTTP_PROTOCOL:
                if ( arg_value == 1 ) {
                    autoPlay = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable imgo hls datasource protocol!" );
                }else{
                    autoPlay = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable imgo hls datasource protocol!" );
                }
                break;
            // Enabling needs API level 23 or higher: on a device at level 21, a value of 1 still
            // leaves drmFlag false and the log prints the current level.
            case     ARG_TYPE_PLY_FK_HW_AI_ENABLE:
                if ( arg_value == 1 ) {
                    if ( BuildHelper.getSDKVersion() < 23 /*Build.VERSION_CODES.M*/ ) {
                        drmFlag = false;
                        DebugLog.d(buildLogTag(), "setConfig player enable imgo HW speed mode, but auto disable for not support,cur_version:!" + BuildHelper.getSDKVersion());
                    } else {
                        drmFlag = true;
                        DebugLog.d(buildLogTag(), "setConfig player enable imgo HW speed mode!");
                    }
                }else{
                    drmFlag = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable imgo HW speed mode!");
                }
                break;
            case     ARG_TYPE_PLY_DS_HTTP_CEN_KEEP_ALIVE:
                if ( arg_value == 1 ) {
                    cencFlag = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable http keep alive mode" );
                }else{
                    cencFlag = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable http keep alive mode" );
                }
                break;
            case     ARG_TYPE_PLY_DS_HTTP_ENABLE_IMGO_ACCURATE_SEEK_OPT:
                if ( arg_value == 1 ) {
                    accurateSeek = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable imgo accurate seek mode!" );
                }else{
                    accurateSeek = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable imgo accurate seek mode!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_ACCURATE_SEEK_KEY_FRAME_INTERVAL_NUM_SEC:
                progressIntervalMs = arg_value;
                DebugLog.d(buildLogTag(), "setConfig accuate seek key frame interval num:"+ progressIntervalMs );
                break;
            case     ARG_TYPE_PLY_NDNS_GETADDRINFO_HINTS_FAMILY_TYPE:
                // Out-of-range values are ignored rather than clamped: 5 keeps the previous type
                // (1 by default), and the log still prints that kept value.
                if ( arg_value >= 0 && arg_value <= 2 ) {
                    addrInfoType = arg_value;
                }
                DebugLog.i(buildLogTag(), "setConfig player setting getaddrinfo dns family type:" + addrInfoType );
                break;
            case     ARG_TYPE_PLY_NDNS_GETADDRINFO_HINTS_TIMEOUT:
                // Milliseconds to a microsecond string, the same form as the connect timeout.
                addrInfoTimeout = arg_value * 1000 + "";
                DebugLog.d(buildLogTag(), "setConfig AddrinfoTimeout(ms):" + arg_value );
                break;
            case     ARG_TYPE_PLY_IMGO_FORCE_KEY_FRAME_MODE:
                if ( arg_value == 1 ) {
                    isInnerDrm = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable imgo seek force from key frame mode!" );
                }else{
                    isInnerDrm = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable imgo seek force from key frame mode!" );
                }
                break;
            case     ARG_TYPE_PLY_PREPARE_DATA_TO_START_MODE:
                errorCount = arg_value;
                DebugLog.i(buildLogTag(), "setConfig player prepared data to start mode:"+ errorCount );
                break;
            case     ARG_TYPE_PLY_IMGOASYNC_DATA_MEMSEEK_BW_SIZE_KB:
                // Kilobytes to bytes: 256 becomes 262144. The forward size below uses the same
                // conversion.
                backwardsCapacity = arg_value * 1024;
                DebugLog.d(buildLogTag(), "setConfig imgoasync data memory seek backward without seeking,BWSize:"+backwardsCapacity);
                break;
            case     ARG_TYPE_PLY_IMGOASYNC_DATA_MEMSEEK_FW_SIZE_KB:
                bufferLevel = arg_value * 1024;
                DebugLog.d(buildLogTag(), "setConfig imgoasync data memory seek forwards without seeking,BWSize:"+bufferLevel);
                break;
            case     ARG_TYPE_PLY_IMGO_DNS_CACHE_ENABLE:
                bufferCount = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player network dns cache enable:"+bufferCount);
                break;
            case     ARG_TYPE_PLY_IMGO_DNS_CACHE_TIMEOUT_MS:
                // Milliseconds to a microsecond string, replacing the "-1" default.
                audioCodec = arg_value * 1000 + "";
                DebugLog.d(buildLogTag(), "setConfig network dns cache timeout(ms):" + arg_value );
                break;
            case     ARG_TYPE_PLY_IMGO_DNS_CACHE_CLEAR_ENABLE:
                bufferPercent = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player network dns cache clear enable:"+bufferPercent);
                break;
            case     ARG_TYPE_PLY_IMGO_AUTO_ROTATE_ENABLE:
                if ( arg_value == 1 ) {
                    autoRotate = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable auto rotate!" );
                }else{
                    autoRotate = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable auto rotate!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_FORCE_HW_DECODER_ENABLE:
                if ( arg_value == 1 ) {
                    forceHwDecoder = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable force hw decoder mode!" );
                }else{
                    forceHwDecoder = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable force hw decoder mode!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_MUXING_VIDEO_ENABLE:
                if ( arg_value == 1 ) {
                    imgoMuxingEnabled = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable muxing video function!" );
                }else{
                    imgoMuxingEnabled = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable muxing video function!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_MEDIACODEC_KEYFRAME_ENABLE:
                // 1 and 2 are kept as distinct modes; 0, 3 or a negative value all store 0 and
                // turn the backup off.
                if ( arg_value == 1 || arg_value == 2) {
                    amcKeyframeBackup = arg_value;
                    DebugLog.d(buildLogTag(), "setConfig player enable mediacodec key frame backup function mode: " + amcKeyframeBackup);
                }else{
                    amcKeyframeBackup = 0;
                    DebugLog.d(buildLogTag(), "setConfig player disable mediacodec key frame backup function!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_LIVE_START_INDEX:
                liveStartIndex = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player live start index : " + liveStartIndex);
                break;
            case     ARG_TYPE_PLY_IMGO_PLAY_MODE:
                // 1, 2 and 3 are stored as given; for example 7 or -1 store 0 and log normal mode.
                if ( arg_value == 1 ) {
                    bufferPercent2 = 1;
                    DebugLog.d(buildLogTag(), "setConfig player enable live mode ");
                }
                else if (arg_value == 2){
                    bufferPercent2 = 2;
                    DebugLog.d(buildLogTag(), "setConfig player enable loop mode ");
                }
                else if (arg_value == 3){
                    bufferPercent2 = 3;
                    DebugLog.d(buildLogTag(), "setConfig player enable smooth mode ");
                }
                else{
                    bufferPercent2 = 0;
                    DebugLog.d(buildLogTag(), "setConfig player enable normal mode ");
                }
                break;
            case     ARG_TYPE_PLY_IMGO_DNS_CACHE_FORCE_ENABLE:
                audioDecoderFlag = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player network dns native async enable:"+audioDecoderFlag);
                break;
            case     ARG_TYPE_PLY_IMGO_LOOP_MODE:
                loopMode = arg_value;
                DebugLog.d(buildLogTag(), "setConfig loopplayer loop mode: " + loopMode);
                break;
            case     ARG_TYPE_PLY_IMGO_PREPARE_START_POSITON:
                contextHolder = arg_value;
                DebugLog.d(buildLogTag(), "setConfig player prepare start positon(ms): " + contextHolder);
                break;
            case     ARG_TYPE_PLY_IMGO_HLS_SKIP_TS_ERROR_COMPLETED:
                // Value 1 sets the flag, and its log ties it to five or more skipped TS segments.
                if ( arg_value == 1 ) {
                    hlsSkipTsErrorCompleted = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable hls skip ts num >= 5 error completed!" );
                }else{
                    hlsSkipTsErrorCompleted = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable hls skip ts num >= 5 error completed!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_HLS_CONTEXT_MODIFY_ERROR_COMPLETED:
                if ( arg_value == 1 ) {
                    contextModifyError = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable context modify error completed!" );
                }else{
                    contextModifyError = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable context modify error completed!" );
                }
                break;
            case     ARG_TYPE_PLY_IMGO_HLS_MD5_CHECK:
                // 1 and 2 are kept as distinct check types; anything else stores 0.
                if ( arg_value == 1 || arg_value == 2 ) {
                    localHlsMd5CheckType = arg_value;
                    DebugLog.d(buildLogTag(), "setConfig player enable local hls file play md5 check, type:" + localHlsMd5CheckType );
                }else{
                    localHlsMd5CheckType = 0;
                    DebugLog.d(buildLogTag(), "setConfig player disable local hls file play md5 check" );
                }
                break;

            case     ARG_TYPE_PLY_IMGO_MGTVMEDIACODEC:
                if ( arg_value == 1 ) {
                    isProxyEnabled = true;
                    DebugLog.i(buildLogTag(), "setConfig player enable mgtvmediacodec(support async create codec)!" );
                }else{
                    isProxyEnabled = false;
                    DebugLog.i(buildLogTag(), "setConfig player disable mgtvmediacodec(support async create codec)!" );
                }
                break;

            // HDJ mode is kept in isBuffering, true only for the value 1.
            case     ARG_TYPE_PLY_IMGO_HDJ_ENABLED:
                if ( arg_value == 1 ) {
                    isBuffering = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable HDJ mode!" );
                }else{
                    isBuffering = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable HDJ mode!" );
                }
                break;

            // Value 1 sets cbcsFlag and logs the HDJ URL as last; any other value logs it as not
            // last.
            case     ARG_TYPE_PLY_IMGO_CBCS_ENABLED:
                if ( arg_value == 1 ) {
                    cbcsFlag = true;
                    DebugLog.d(buildLogTag(), "setConfig player HDJ URL is last!" );
                }else{
                    cbcsFlag = false;
                    DebugLog.d(buildLogTag(), "setConfig player HDJ url is not last!" );
                }
                break;
            case     ARG_TYPE_PLY_ABS_ASYNC_FLUSH   :
                if ( arg_value == 1 ) {
                    isBuffering2 = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable mgtvmediacodec(support async flush)!" );
                }else{
                    isBuffering2 = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable mgtvmediacodec(support async flush)!" );
                }
                break;

            case     ARG_TYPE_PLY_RECREATET_CODEC_ENABLED:
                if ( arg_value == 1 ) {
                    codecFlushRecreate = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable mediacodec(support flush to recreate codec)!" );
                }else{
                    codecFlushRecreate = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable mediacodec(support flush to recreate codec)!" );
                }
                break;

            case     ARG_TYPE_PLY_FRAMEIMAGE_MODE:
                if ( arg_value == 1 ) {
                    frameImageMode = true;
                    DebugLog.d(buildLogTag(), "setConfig player get frame imgage mode,only for ffmpeg decoder" );
                }else {
                    frameImageMode = false;
                }
                break;

            case     ARG_TYPE_PLY_BUFFERING_TS_CHECK:
                if ( arg_value == 1 ) {
                    isAudioOnly = true;
                    DebugLog.d(buildLogTag(), "setConfig player disable keyframe seek ts num check!" );
                }else{
                    isAudioOnly = false;
                    DebugLog.d(buildLogTag(), "setConfig player enable keyframe seek ts num check!" );
                }
                break;

            case     ARG_TYPE_PLY_MEDIACODEC_SW_RENDER:
                if ( arg_value == 1 ) {
                    mediaCodecSwRender = true;
                    DebugLog.i(buildLogTag(), "setConfig player enable mediacodec sw render!" );
                }else{
                    mediaCodecSwRender = false;
                    DebugLog.i(buildLogTag(), "setConfig player disable mediacodec sw render!" );
                }
                break;

            case     ARG_TYPE_PLY_MEDIACODEC_SW_RENDER_REMARK:
                if ( arg_value == 1 ) {
                    isEncrypted = true;
                    DebugLog.i(buildLogTag(), "setConfig player enable mediacodec sw render mark!" );
                }else{
                    isEncrypted = false;
                    DebugLog.i(buildLogTag(), "setConfig player disable mediacodec sw render mark!" );
                }
                break;

            case     ARG_TYPE_PLY_START_AV_DECODE_AFTER_DRM_BUFFERING:
                if ( arg_value == 1 ) {
                    isDrmEnabled = true;
                    DebugLog.d(buildLogTag(), "setConfig player disable AV decoder start!" );
                }else{
                    isDrmEnabled = false;
                    DebugLog.d(buildLogTag(), "setConfig player enable AV decoder start!" );
                }
                break;

            case     ARG_TYPE_PLY_SEEK_COMPLETED_EXEC_SEEK:
                if ( arg_value == 1 ) {
                    completedSeekTo = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable seekto on completed!" );
                }else{
                    completedSeekTo = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable seekto on completed!" );
                }
                break;

            // Stored as a flag; the log names the vendor system property it stands for.
            case     ARG_TYPE_PLY_IS_AUTOSWTICH_VSR:
                if ( arg_value == 1 ) {
                    isAdPlaying = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable vendor.oplus-sr-enable.value!" );
                }else{
                    isAdPlaying = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable vendor.oplus-sr-enable.value!" );
                }
                break;

            // Stored as a flag, logged with a vendor system property name like the case above.
            case     ARG_TYPE_PLY_IS_AUTOSWTICH_OSIE:
                if ( arg_value == 1 ) {
                    hwDecodeFlag = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable vendor.oplus-osie-enable.value!" );
                }else{
                    hwDecodeFlag = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable vendor.oplus-osie-enable.value!" );
                }
                break;

            case     ARG_TYPE_PLY_CHECK_LIVE_LOW_LATENCY:
                if ( arg_value == 1 ) {
                    liveLowLatency = true;
                    DebugLog.d(buildLogTag(), "setConfig player enable live low lantacy!" );
                }else{
                    liveLowLatency = false;
                    DebugLog.d(buildLogTag(), "setConfig player disable live low lantacy)!" );
                }
                break;

            case     ARG_TYPE_PLY_RPT_FLOWS_TS:
                if ( arg_value == 1 ) {
                    flowReportEnabled = true;
                    DebugLog.i(buildLogTag(), "setConfig player enable flow report!" );
                }else{
                    flowReportEnabled = false;
                    DebugLog.i(buildLogTag(), "setConfig player disable flow report!" );
                }
                break;

            case     ARG_TYPE_PLY_DEBUG_NDK_VSR:
                if ( arg_value == 1 ) {
                    imgoVsrEnabled = true;
                    DebugLog.i(buildLogTag(), "setConfig player enable imgovsr!" );
                }else{
                    imgoVsrEnabled = false;
                    DebugLog.i(buildLogTag(), "setConfig player disable imgovsr!" );
                }
                break;

            // Unknown keys leave every field unchanged and are logged at error level with both key
            // and value.
            default:
                DebugLog.e(buildLogTag(), "setConfig unknown arg_type:" + arg_type + ",arg_value:" + arg_value);
                break;
        }
    }

    /**
     * Stores one string option. The value is kept as passed, with no null or empty check, and
     * unknown keys, including all integer keys, only log an error.
     */
    public void setStringConfig(int arg_type, String arg_svalue) {
        switch ( arg_type ){
            case ARG_TYPE_PLY_IMGO_LOG_THREAD_NAME:
                logThreadName = arg_svalue;
                DebugLog.d(buildLogTag(), "setConfig player log thread name:"+ logThreadName );
                break;
            case ARG_TYPE_PLY_GET_VIDEO_SIZE:
                flowTsFlag = arg_svalue;
                DebugLog.d(buildLogTag(), "setConfig player flow ts flag:"+ flowTsFlag );
                break;
            default:
                DebugLog.e(buildLogTag(), "setConfig unknown arg_type:" + arg_type + ",arg_svalue:" + arg_svalue );
                break;
        }
    }
    /**
     * Switches the current playback to a new source. It first calls resetP2p and
     * refreshAudioTimestamp, records the decoder type and the task, then makes exactly one
     * switchVideoSource call: through a new P2P data source for type 2 on an ImgoMediaPlayerLib
     * with a live task, otherwise with a URL on the player field. Exceptions thrown by that call
     * reach the caller.
     */
    public void switchSource(int type, String url, IP2pTask p2pTask,String audioUrl,int quality, int hwDecoding, int mute) throws IOException, IllegalArgumentException, IllegalStateException {
        // Called before p2pBackupTask is overwritten below, so at this point the field still holds
        // the task from the previous switch.
        resetP2p();
        refreshAudioTimestamp();

        // Provisional: a type 2 switch on the imgo player whose P2P task is missing overwrites
        // this with 3 below.
        this.errorCount2 = mapDecoderType(type);
        this.p2pBackupTask = p2pTask;

        // Only the P2P branch uses the player from getActivePlayer; the direct branches below call
        // the player field.
        MediaPlayerBase targetPlayer = getActivePlayer();
        // type 2 on the imgo player switches through a P2P data source while the task is still alive
        if (targetPlayer instanceof ImgoMediaPlayerLib && type == 2) {
            // A null task and a task P2pMgr no longer tracks both skip the P2P route.
            if ((p2pTask != null) && P2pMgr.isTaskExist(p2pTask)) {
                // Timeouts come from the strings setIntConfig wrote, so with defaults the config
                // gets 5000000 µs to connect and 10000000 µs to receive.
                MGTVP2pDirectMediaDataSource.Config config = new MGTVP2pDirectMediaDataSource.Config()
                        .setConnectTimeOutUs(NumericUtil.parseInt(connectTimeoutUs))
                        .setReciveDataTimeOutUs(NumericUtil.parseInt(dataTimeOutUs));
                (mediaDataSourceBackup = new MGTVP2pDirectMediaDataSource(this, url, type, p2pTask.getImgoTask(), config)).setLogTag("switch");
                ((ImgoMediaPlayerLib) targetPlayer).switchVideoSource(mediaDataSourceBackup, url, quality, hwDecoding, mute);
                // Returning skips the URL switch below, so this path never makes a second
                // switchVideoSource call.
                return;
            }
            // Reached when type 2 meets a null or unregistered task on the imgo player; the switch
            // then falls through to a plain URL switch with errorCount2 set to 3.
            errorCount2 = 3;
        }
        // Type 1 with a non-empty audioUrl switches to audioUrl instead of url. When
        // StringUtil.isEmpty reports audioUrl empty, or the type is anything else, url is used;
        // type 2 on a player that is not ImgoMediaPlayerLib also lands here and uses url.
        if (type == 1 && !StringUtil.isEmpty(audioUrl)) {
            player.switchVideoSource(audioUrl, quality, hwDecoding, mute);
        } else {
            player.switchVideoSource(url, quality, hwDecoding, mute);
        }
    }
}
