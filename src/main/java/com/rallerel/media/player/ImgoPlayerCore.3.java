/*
 * Wraps an underlying MediaPlayerBase player and sits between it and the application-level
 * listeners. The constructor stores its arguments and then calls initPlayer. The underlying player
 * reports errors, info codes, stream details, network and flow events, DRM key material and loop
 * or smooth source switches through the callback objects held in the fields below. These callbacks
 * record timings, codec names and flags in shared state through static accessors that take the
 * core instance. Some events are handled here, such as network retries, DRM session provisioning,
 * ending a live stream served as VOD, and clearing codec-support preferences. Everything else is
 * passed on to the matching application listener, when one is set.
 */
package com.rallerel.media.player;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceHolder;

import androidx.annotation.Nullable;
import com.rallerel.media.drm.IDrmManager;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.drm.MgtvDrmParams;
import com.rallerel.media.drm.cbcs.CbcsDrmSession;
import com.rallerel.media.drm.cenc.CencDrmSession;
import com.rallerel.media.drm.utils.MgtvDrmUtils;
import com.rallerel.media.drm2.mask.MaskDrmManager;
import com.rallerel.media.drm2.mask.MaskDrmSession;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.utils.NumericUtil;
import com.rallerel.media.utils.TimeUtil;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps playback state in plain fields that the callback objects read and write through static
 * accessors taking this instance, so every callback shares one view of the session.
 */
public class ImgoPlayerCore {
    private static final String TAG = "ImgoPlayerCore";
    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";
    /**
     * Timeout and default bitrate are held as decimal strings rather than numbers.
     */
    private String connectTimeoutUs = "5000000";
    private String defaultBitrate = "10000000";
    private long bufferLimit = 2L;
    private long startTimeMs = 0L;
    private long bufferStartMs2 = 0L;
    private long bufferEndMs2 = 0L;
    /**
     * The native library handle and the player wrapper are separate fields and both start null
     * until set elsewhere.
     */
    private ImgoMediaPlayerLib nativePlayer = null;
    private MediaPlayerBase player = null;
    /**
     * Player type 1 is the starting value; the error callback treats types 2 and 3 specially when
     * the source fails.
     */
    private int playerType = 1;
    private int videoRenderType = 0;
    private int audioRenderType = 0;
    private boolean audioTypeEnabled = false;
    private boolean frameImageMode = false;
    private boolean isSeeking2 = false;
    private boolean isBuffering2 = false;
    private boolean isBuffering3 = false;
    /**
     * Integer state flag; the values it moves through are assigned outside the shown callbacks.
     */
    private int state = 0;
    private boolean isAutoPlay = true;
    private boolean bufferingTimeoutAfterFirstFrameDisabled = false;
    private boolean drmEnabled = false;
    private int errorCount = 0;
    private boolean isDrmEnabled = false;
    private boolean isInnerDrm = false;
    private int bufferCount = 0;
    private String audioCodec = "-1";
    private int bufferPercent = 0;
    private int audioDecoderFlag = 0;
    private boolean isFrameListenerEnabled = false;
    private int liveStartIndex = 0;
    private int bufferPercent2 = 0;
    private int loopMode = 0;
    private int stateFlag = 0;
    private boolean isCached = false;
    private boolean isMediaReady = false;
    /**
     * Starts at -1 rather than a real rate.
     */
    private float playbackRate = -1.0F;
    /**
     * Starts at -1 rather than a real position.
     */
    private long lastSeekMs = -1L;
    private int bitrate = 0;
    private SurfaceHolder surfaceHolder = null;
    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;
    private Context context = null;
    private long createTime = 0L;
    private long bufferStartMs = 0L;
    private long bufferEndMs = 0L;
    private long cachedMs = 0L;
    private int audioSampleRate = 48;
    private int decoderStatus = 0;
    private int threadCount = 8;
    private long fileSize = 0L;
    private int errorType = 0;
    private boolean autoRotate = false;
    private String logThreadName = "jdoe";
    private boolean flowReportEnabled = false;
    private String flowTsFlag = "";
    private boolean bufferingFlag = false;
    /**
     * Receives the seg_size_info string from stream event 48, through the accessor pair used
     * there.
     */
    private String currentHLSSegSizeInfo = null;
    /**
     * Final string field; nothing in the shown callbacks reads it.
     */
    private final String keyString = "YOUR_KEY";

    /**
     * Called by the underlying player on failure. Error 100003 on player type 2 or 3 is answered
     * by retrying with the second URL value, through resetVideoPath for type 2 and
     * handleSourceError for type 3. The result of that retry is returned instead of reaching the
     * application listener.
     */
    private MediaPlayerBase.ErrorCallback errorListener = new MediaPlayerBase.ErrorCallback() {
        @Override
        public boolean onError(MediaPlayerBase mp, int what, int extra) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            // an invalid source is retried through the second url on player types 2 and 3
            if (what == 100003 && (getPlayerType(core) == 2 || getPlayerType(core) == 3)) {
                // Type 2 reloads the path directly, while type 3 goes through handleSourceError
                // with the same arguments.
                if (getPlayerType(core) == 2) {
                    return core.resetVideoPath(getSecondUrlValue(core), what, extra);
                }
                return handleSourceError(core, getSecondUrlValue(core), what, extra);
            }

            // Logs the current TCP download speed for every error that reaches the application,
            // which helps separate network failures from decoder failures.
            DebugLog.i(getLogTag(core), "------jdoe----onError get current speed:" + core.getTcpDownloadSpeed2());
            // If no application error listener is set, the error is still reported as handled by
            // returning true.
            if (getOnErrorListener(core) != null) {
                return getOnErrorListener(core).onError(what, extra);
            }
            return true;
        }
    };

    /**
     * Translates player info codes into state updates before forwarding them. When no application
     * info listener is set it returns false at once, so none of the bookkeeping below runs,
     * including decoder type, seekability, buffering timing and codec-support preferences.
     */
    private MediaPlayerBase.InfoCallback infoListener = new MediaPlayerBase.InfoCallback() {
        @Override
        public boolean onInfo(MediaPlayerBase mp, int info, int arg1) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            if (getOnInfoListener(core) == null) {
                return false;
            }
            switch (info) {
                // Load time is measured only when the start timestamp is positive. For example, a
                // start of 1000 ms and a first frame at 1850 ms stores 850 ms. The timestamp is
                // then zeroed through setDurationMs so a later code 3 is not measured again.
                case 3:
                    // first video frame rendered
                    if (getStartWallMs(core) > 0L) {
                        setCachedMs(core, System.currentTimeMillis() - getStartWallMs(core));
                        DebugLog.e(getLogTag(core), "-----jdoe--first video render--loading video consume time huafei\uff1a" + getCachedMs(core));
                        setDurationMs(core, 0L);
                    }
                    setSwitching(core, true);
                    break;
                case 6:
                    // Arg1 0 sets decode type 1 and arg1 1 sets decode type 2; any other value
                    // leaves the stored type unchanged.
                    if (arg1 == 0) {
                        setDecodeType(core, 1);
                        DebugLog.d(getLogTag(core), "MEDIA_INFO_VIDEO_DECODER_OPEN:SW");
                    } else if (arg1 == 1) {
                        setDecodeType(core, 2);
                        DebugLog.d(getLogTag(core), "MEDIA_INFO_VIDEO_DECODER_OPEN:HW");
                    }
                    break;
                case 801:
                    // Seekability follows arg1 exactly: only 1 makes the stream seekable.
                    setSeekable(core, arg1 == 1);
                    break;
                case 810:
                    try {
                        // First check: a report typed VOD whose stream is flagged live but still
                        // has a positive duration is made non-seekable. Code 801 with 0 is then
                        // sent straight to the application, so its seek state matches.
                        if (getReportParams(core) != null
                                && getReportParams(core).getVideoType() == ReportParams.VideoType.VOD
                                && isLive(core) && core.getDuration() > 0) {
                            DebugLog.d(getLogTag(core), "live in vod change not seekable 0");
                            setSeekable(core, false);
                            if (getOnInfoListener(core) != null) {
                                getOnInfoListener(core).onInfo(801, 0);
                            }
                        }
                        // Second check: each code 810 increments a counter while the live-in-VOD
                        // check is active and not yet completed. The fourth code 810 is the first
                        // one that can end playback.
                        if (isLiveInVodCheck(core) && !isLiveInVodCompleted(core)) {
                            incrementSegCounter(core);
                            // The counter must exceed 3. With counts of 1, 2 and 3 nothing
                            // happens; from 4 on, a VOD report with the live flag and a
                            // non-positive duration ends playback.
                            if (getSegCounter(core) > 3) {
                                DebugLog.d(getLogTag(core), "live in vod mSegCounter:" + getSegCounter(core) + ",mIsLive:"
                                        + isLive(core) + ",getDuration():" + core.getDuration());
                                if (getReportParams(core) != null
                                        && getReportParams(core).getVideoType() == ReportParams.VideoType.VOD
                                        && isLive(core) && core.getDuration() <= 0) {
                                    // a live stream was served as vod: finish the playback
                                    DebugLog.e(getLogTag(core), "live in vod complete in");
                                    // The completed flag is set before stop and release, so any
                                    // further code 810 skips this block. Completion therefore
                                    // fires only once per session.
                                    setLiveInVodCompleted(core, true);
                                    core.stop();
                                    core.release();
                                    if (getWarningListener(core) != null) {
                                        // The psuuid from the play session is used, or "00" when
                                        // there is no session, so the warning always carries an
                                        // identifier.
                                        String psuuid = "psuuid_" + (getPlaySession(core) != null ? getPlaySession(core).getPsuuid() : "00");
                                        getWarningListener(core).onWarning(800021, "0", psuuid, null);
                                    }
                                    if (getOnCompletionListener(core) != null) {
                                        getOnCompletionListener(core).onCompletion(30020, 9999);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions are printed and swallowed, so code 810 still reaches the
                        // application listener below even if a check throws.
                        e.printStackTrace();
                    }
                    break;
                case 2810:
                    setLoopIndex(core, arg1);
                    break;
                case 2880:
                    DebugLog.d(getLogTag(core), "MEDIA_INFO_MOMERY_PLAY_TYPE:" + arg1);
                    // Any positive arg1 marks the player as prepared; only arg1 2 also sets the
                    // fast-start flag.
                    if (arg1 > 0) {
                        setPrepared(core, true);
                        if (arg1 == 2) {
                            setFastStart(core, true);
                        }
                    }
                    break;
                case 2890:
                    DebugLog.d(getLogTag(core), "MEDIA_INFO_M3U8_EXIST_DATA:" + arg1);
                    break;
                case 10021:
                    // Only logs when p2p reports a nonzero status; it does not change state.
                    if (arg1 == 1 && getP2pManager(core) != null && getP2pManager(core).getStatus() != 0) {
                        DebugLog.e(getLogTag(core), "p2p not running before player load data paused");
                    }
                    break;
                case 701:
                    // Only arg1 1 starts the buffering timer, but the cache flag is set for every
                    // code 701.
                    if (arg1 == 1) {
                        setBufferingStartMs(core, System.currentTimeMillis());
                    }
                    setFromCache(core, true);
                    break;
                case 702:
                    // The cost is computed only if a start was recorded. For example, a start at
                    // 5000 ms and an end at 5600 ms gives 600 ms. The start is then cleared so a
                    // repeated code 702 does not compute it twice.
                    if (arg1 == 1 && getBufferingStartMs(core) != 0L) {
                        setBufferingCostMs(core, System.currentTimeMillis() - getBufferingStartMs(core));
                        setBufferingStartMs(core, 0L);
                    }
                    setFromCache(core, false);
                    break;
                // An unsupported H.264 profile clears the matching stored support flag, chosen by
                // arg1: 0 base, 1 main, 2 high. This code is consumed here and never forwarded to
                // the application.
                case 10002: {
                    DebugLog.i(getLogTag(core), "jdoe info MEDIA_INFO_MEDIACODEC_H264_NOSUPPORT:" + arg1);
                    String key;
                    if (arg1 == 0) {
                        key = "prekey_h264_support_base";
                    } else if (arg1 == 1) {
                        key = "prekey_h264_support_main";
                    } else if (arg1 == 2) {
                        key = "prekey_h264_support_high";
                    } else {
                        // Unknown profile values write nothing but still report the code as
                        // handled.
                        return true;
                    }
                    getPreferences(core).putBoolean(key, false);
                    return true;
                }
                case 10003:
                    // An unsupported H.265 codec clears its stored support flag and, like the
                    // H.264 case, is not forwarded.
                    DebugLog.i(getLogTag(core), "jdoe MEDIA_INFO_MEDIACODEC_H265_NOSUPPORT:" + arg1);
                    getPreferences(core).putBoolean("prekey_h265_support", false);
                    return true;
                default:
                    break;
            }
            // Every code that breaks out of the switch, including those handled above, is
            // forwarded with its arg1; this return value becomes the callback result.
            return getOnInfoListener(core).onInfo(info, arg1);
        }
    };

    /**
     * Passes string info straight to the application listener and reports false when none is set.
     */
    private MediaPlayerBase.InfoStringCallback infoStringCallback = new MediaPlayerBase.InfoStringCallback() {
        @Override
        public boolean onInfo(MediaPlayerBase mp, int extra, String msg) {
            if (getOnInfoStringListener(ImgoPlayerCore.this) != null) {
                return getOnInfoStringListener(ImgoPlayerCore.this).onInfo(extra, msg);
            }
            return false;
        }
    };

    /**
     * Volatile, so a write from the callback thread is seen by readers on other threads without
     * locking.
     */
    private volatile boolean frameReady = false;

    /**
     * Handles loop playback source switches. Each event is acted on only when its key is
     * non-negative and equals the value from getDecoderStatus. Events for stale or negative keys
     * are logged and otherwise ignored.
     */
    private MediaPlayerBase.LoopSwitchListener loopSwitchListener = new MediaPlayerBase.LoopSwitchListener() {
        @Override
        public void onLoopSwitchSourceInfo(MediaPlayerBase mp, String url, int event, int key) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            DebugLog.d(getLogTag(core), "onLoopSwitchSourceInfo (event:"
                    + event + ",key:" + key + ",mCurrentLoopSourceKey:" + getDecoderStatus(core) + ",url:" + url + ")");

            if (key >= 0 && key == getDecoderStatus(core)) {
                // Event 10 clears frameReady so that frames from the new source are awaited again.
                if (event == 10) {
                    setFrameReady(core, false);
                }
                // Event 5 is reported to the prepared listener as if the new source had just
                // prepared.
                if (event == 5) {
                    getPreparedListener(core).onPrepared();
                }
                // Event 9 is routed back through the state listener as info code 3, so the
                // first-frame timing and flags in onInfo run again.
                if (event == 9) {
                    // reported as the first video frame of the new source
                    getStateListener(core).onInfo(getMediaPlayer(core), 3, 0);
                }
            }
        }

        @Override
        public void onLoopSwitchSourceSuccess(MediaPlayerBase mp, String url, int event, int key) {
        }

        @Override
        public void onLoopSwitchSourceFail(MediaPlayerBase mp, String url, int event, int key) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            DebugLog.e(getLogTag(core), "onLoopSwitchSourceFail (event:"
                    + event + ",key:" + key + ",mCurrentLoopSourceKey:" + getDecoderStatus(core) + ",url:" + url + ")");
            if (key >= 0 && key == getDecoderStatus(core)) {
                // A failed switch becomes error 200100, with the event turned into a positive
                // extra above 400100. For example, event -3 gives 400103 and event 7 gives 400107.
                getErrorHandler(core).onError(getMediaPlayer(core), 200100, Math.abs(event) + 400100);
            }
        }
    };

    /**
     * Forwards all three smooth-switch callbacks unchanged when an application listener is set;
     * nothing is recorded here.
     */
    private MediaPlayerBase.SmoothSwitchListener smoothSwitchListener = new MediaPlayerBase.SmoothSwitchListener() {
        @Override
        public void onSmoothSwitchSourceComplete(MediaPlayerBase mp, int event, int arg1, String sourceKey) {
            if (getSmoothSwitchListener(ImgoPlayerCore.this) != null) {
                getSmoothSwitchListener(ImgoPlayerCore.this).onSmoothSwitchSourceComplete(mp, event, arg1, sourceKey);
            }
        }

        @Override
        public void onSmoothSwitchSourceFailed(MediaPlayerBase mp, int event, int arg1, String sourceKey) {
            if (getSmoothSwitchListener(ImgoPlayerCore.this) != null) {
                getSmoothSwitchListener(ImgoPlayerCore.this).onSmoothSwitchSourceFailed(mp, event, arg1, sourceKey);
            }
        }

        @Override
        public void onSmoothSwitchSourceInfo(MediaPlayerBase mp, int event, int arg1, String sourceKey) {
            if (getSmoothSwitchListener(ImgoPlayerCore.this) != null) {
                getSmoothSwitchListener(ImgoPlayerCore.this).onSmoothSwitchSourceInfo(mp, event, arg1, sourceKey);
            }
        }
    };

    /**
     * Logs each frame-image status or result, then forwards it without the player argument.
     */
    private MediaPlayerBase.FrameImageHandler frameImageListener2 = new MediaPlayerBase.FrameImageHandler() {
        @Override
        public void onGetFrameImageStatus(MediaPlayerBase mp, int status, int errCode) {
            DebugLog.ifmt(getLogTag(ImgoPlayerCore.this), "onGetFrameImageStatus:%d-%d", status, errCode);
            if (getFrameImageListener(ImgoPlayerCore.this) != null) {
                getFrameImageListener(ImgoPlayerCore.this).onGetFrameImageStatus(status, errCode);
            }
        }

        @Override
        public void onGetFrameImageInfo(MediaPlayerBase mp, int width, int height, String path) {
            DebugLog.ifmt(getLogTag(ImgoPlayerCore.this), "onGetFrameImageInfo:%d-%d-%s", width, height, path);
            if (getFrameImageListener(ImgoPlayerCore.this) != null) {
                getFrameImageListener(ImgoPlayerCore.this).onGetFrameImageInfo(width, height, path);
            }
        }
    };

    /**
     * Receives DRM material from the player and drives session provisioning. Failures are reported
     * through postErrorOnUiThread, with 400802 as the first code and the cause as the second.
     */
    private MediaPlayerBase.DrmListener drmPsshListener = new MediaPlayerBase.DrmListener() {
        @Override
        public void onDrmPsshMap(Map<UUID, MgtvDrmUtils.PSSH> psshMap) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            if (psshMap == null) {
                DebugLog.i(getLogTag(core), "onDrmPsshMap null");
                // A null PSSH map is reported as error 400278 and stops here.
                core.postErrorOnUiThread(400802, 400278);
                return;
            }
            DebugLog.i(getLogTag(core), "onDrmPsshMap success");
            // The map is given to the existing session only when it is a CENC or CBCS session; any
            // other session type gives error 400272.
            if (isCencSession(core)) {
                ((CencDrmSession) getDrmSession(core)).realProvision(psshMap);
            } else if (isCbcsSession(core)) {
                ((CbcsDrmSession) getDrmSession(core)).realProvision(psshMap);
            } else {
                core.postErrorOnUiThread(400802, 400272);
            }
        }

        @Override
        public void onDrmKeyId(byte[] keyId) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            // A null or empty key id is reported as 400271.
            if (keyId == null || keyId.length <= 0) {
                DebugLog.i(getLogTag(core), "onMaskDrmInit keyid is null");
                core.postErrorOnUiThread(400802, 400271);
                return;
            }
            DebugLog.i(getLogTag(core), "onDrmKeyId success.keyid size=" + keyId.length);
            // Any existing session is closed and cleared before a new one is built, so one key id
            // never provisions two sessions.
            if (getDrmSession(core) != null) {
                getDrmSession(core).close();
                setDrmSession(core, null);
            }
            if (getDrmSession(core) != null) {
                if (isMaskSession(core)) {
                    ((MaskDrmSession) getDrmSession(core)).realProvision(keyId);
                    return;
                }
                core.postErrorOnUiThread(400802, 400272);
                return;
            }
            // The manager is initialized on first use with the application context. A nonzero
            // return posts 400275 but does not return, so the check below also posts 400273 when
            // the manager is still not initialized.
            if (!MaskDrmManager.getInstance().isInited()) {
                int ret = MaskDrmManager.getInstance().init((Application) getContext(core).getApplicationContext(), null);
                if (ret != 0) {
                    DebugLog.i(getTag(), "MaskDrmManager init error ret=" + ret);
                    core.postErrorOnUiThread(400802, 400275);
                }
            }
            if (!MaskDrmManager.getInstance().isInited()) {
                core.postErrorOnUiThread(400802, 400273);
                return;
            }
            // A session needs at least one DRM info entry. The first entry supplies the DRM type
            // and the whole list goes into the session config. An empty or missing list gives
            // 400276.
            if (getDrmInfoList(core) != null && getDrmInfoList(core).size() > 0) {
                IDrmManager.SessionConfig sessionConfig = new IDrmManager.SessionConfig(null, null,
                        getDrmInfoList(core).get(0).drmType, getDrmInfoList(core));
                setDrmSession(core, MaskDrmManager.getInstance().genDrmSession(sessionConfig));
                // The new session is marked inner, and both listeners are attached before
                // provisioning starts, so a result reported during realProvision still reaches
                // them.
                getDrmSession(core).setIsInnerSession(true);
                getDrmSession(core).addOnProvisionSuccessListener(new IDrmSession.OnProvisionSuccessListener() {
                    @Override
                    public void onSuccess(IDrmSession drmSession) {
                        // Successful provisioning goes on to license preparation.
                        ImgoPlayerCore.this.prepareDrmLicense();
                    }
                });
                getDrmSession(core).addOnProvisionErrorListener(new IDrmSession.OnProvisionErrorListener() {
                    @Override
                    public void onError(IDrmSession drmSession, int errCode, String errMsg) {
                        // The session's own error code is used when the session is known;
                        // otherwise 400802 is used.
                        int what = drmSession != null ? drmSession.getErrorWhat() : 400802;
                        ImgoPlayerCore.this.postErrorOnUiThread(what, errCode);
                    }
                });
                // The session is bound to this core before realProvision is given the key id.
                getDrmSession(core).bind(ImgoPlayerCore.this);
                ((MaskDrmSession) getDrmSession(core)).realProvision(keyId);
                return;
            }
            core.postErrorOnUiThread(400802, 400276);
        }
    };

    /**
     * Forwards only event 131152, and only when both args and a listener exist. The bundle's
     * event_type and event_arg1 are passed on as an info pair.
     */
    private MediaPlayerBase.PlayerEventHandler drmController = new MediaPlayerBase.PlayerEventHandler() {
        @Override
        public void onPlayerEvent(MediaPlayerBase mp, int what, Bundle args) {
            if (what == 131152 && args != null && getPlayerEventListener(ImgoPlayerCore.this) != null) {
                getPlayerEventListener(ImgoPlayerCore.this).onInfo(args.getInt("event_type"), args.getInt("event_arg1"));
            }
        }
    };

    /**
     * Starts as "NONE" until an audio codec is reported.
     */
    private String currentAudioDecoderName = "NONE";

    /**
     * Records stream details reported by the player. Cases that need the bundle return early when
     * it is null, so a missing bundle leaves earlier values in place.
     */
    private MediaPlayerBase.StreamInfoHandler codecInfoListener = new MediaPlayerBase.StreamInfoHandler() {
        @Override
        public void onStreamInfoEvent(MediaPlayerBase mp, int event, Bundle bundle) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            switch (event) {
                case 32:
                    if (bundle == null) return;
                    // The codec_name of event 32 is stored through setPlayUrl and read back for
                    // logging through getVideoDecoderName.
                    setPlayUrl(core, bundle.getString("codec_name"));
                    DebugLog.i(getLogTag(core), "update mCurrentVideoDecoderName :" + getVideoDecoderName(core));
                    break;
                case 33:
                    if (bundle == null) return;
                    // The audio codec_name of event 33 is stored through setCkUrl and read back
                    // for logging through getSecondUrl.
                    setCkUrl(core, bundle.getString("codec_name"));
                    DebugLog.i(getLogTag(core), "update mCurrentAudioDecoderName :" + getSecondUrl(core));
                    break;
                case 41:
                    if (bundle == null) return;
                    // Event 41 stores the bundle's drm_method string.
                    setFormat(core, bundle.getString("drm_method"));
                    DebugLog.i(getLogTag(core), "update mCurrentDrmMetodName :" + getFormat(core));
                    break;
                case 48: {
                    if (bundle == null) return;
                    setStreamHost(core, bundle.getString("seg_size_info"));
                    DebugLog.i(getLogTag(core), "update mCurrentHLSSegSizeInfo :" + getStreamHost(core));
                    if (getStreamHost(core) == null) {
                        return;
                    }
                    // Info is expected as at least five slash-separated parts, with "4" first. For
                    // example, "4/1/2/3/seg7.ts" sets the reset flag and stores "seg7.ts". Java's
                    // split drops trailing empty parts, so "4/1/2/3/" yields four parts and is
                    // ignored.
                    String[] segSizeInfos = getStreamHost(core).split("/");
                    if (segSizeInfos == null || segSizeInfos.length < 5 || !"4".equalsIgnoreCase(segSizeInfos[0])) {
                        return;
                    }
                    setResetFlag(core, true);
                    setReferer(core, segSizeInfos[4]);
                    DebugLog.i(getLogTag(core), "update mCurrentHLSSegSizeInfo error mLastSegInfoErrFileName:" + getReferer(core));
                    break;
                }
                case 49: {
                    if (bundle == null) return;
                    // The raw dns_abort_time string is stored, and it is used for both the level
                    // and the warning text.
                    setOriginalUrl(core, bundle.getString("dns_abort_time"));
                    int level = -1;
                    try {
                        // abort time in ms, reported as a 5-second level capped at 30 seconds
                        int seconds = Integer.parseInt(getOriginalUrl(core)) / 1000;
                        // Integer division throughout. For example, "12500" gives 12 s, then level
                        // 2. "45000" gives 45 s, capped to 30, then level 6. "-3000" gives -3 s,
                        // and -3/5 truncates to level 0.
                        level = (seconds > 30 ? 30 : seconds) / 5;
                    } catch (Exception e) {
                        // level stays -1 when the abort time is not a number
                    }
                    if (getWarningListener(core) != null) {
                        // The warning carries the level as a string, plus the raw cost and the CDN
                        // host.
                        getWarningListener(core).onWarning(800102, "" + level,
                                "cost:" + getOriginalUrl(core) + ",url:" + getCdnHost(core), null);
                    }
                    DebugLog.i(getLogTag(core), "update mCurrentDnsAbortTime(ms):" + getOriginalUrl(core));
                    break;
                }
                case 64:
                    // Warning 800105 is sent at most once, only in decode mode 1, and the sent
                    // flag blocks repeats. Like the warning in the info callback, it uses "00"
                    // when there is no play session.
                    if (getDecodeMode(core) == 1 && !isDecodeWarningSent(core) && getWarningListener(core) != null) {
                        String psuuid = getPlaySession(core) != null ? getPlaySession(core).getPsuuid() : "00";
                        getWarningListener(core).onWarning(800105, psuuid, "", null);
                        setDecodeWarningSent(core, true);
                    }
                    break;
                case 74244:
                    if (getOnInfoStringListener(core) != null && bundle != null) {
                        // Downloaded bytes and cached milliseconds are joined as "bytes-ms" and
                        // sent as string info 8.
                        getOnInfoStringListener(core).onInfo(8,
                                bundle.getInt("update_dl_bytes") + "-" + bundle.getInt("av_cached_time_ms"));
                    }
                    break;
                // Events 80 and 81 carry a frame clock for video and audio respectively. Both feed
                // the same inner frame listener of the owner player, and nothing happens without
                // an owner, a listener or clock text.
                case 80:
                case 81: {
                    String clockInfo;
                    if (event == 81) {
                        clockInfo = bundle.getString("afame_coming_info");
                    } else {
                        clockInfo = bundle.getString("vfame_coming_info");
                        clockInfo = bundle.getString("vfame_coming_info");
                    }

                    if (getOwnerPlayer(core) == null) {
                        return;
                    }
                    MgtvPlayerListener.OnFrameListener innerFrameListener = getOwnerPlayer(core).getInnerFrameListener();
                    if (innerFrameListener == null || StringUtil.isEmpty(clockInfo)) {
                        return;
                    }
                    // Splitting on "-" needs at least four fields. For example, "1-100-200-300"
                    // gives clock type 1 with tTimeMs 100, ptsMs 200 and cTimeMs 300.
                    final String[] clockInfos = clockInfo.split("-");
                    if (clockInfos == null || clockInfos.length < 4) {
                        return;
                    }
                    MgtvPlayerListener.FrameClock frameClock = new MgtvPlayerListener.FrameClock();

                    // Each field is parsed with -1 as the second argument. An unrecognised clock
                    // type fills none of the timing fields and relies on checkValid to reject it.
                    frameClock.clock_type = NumericUtil.parseInt(clockInfos[0], -1);
                    if (frameClock.clock_type == 1) {
                        frameClock.tTimeMs = NumericUtil.parseLong(clockInfos[1], -1L);
                        frameClock.ptsMs = NumericUtil.parseLong(clockInfos[2], -1L);
                        frameClock.cTimeMs = NumericUtil.parseLong(clockInfos[3], -1L);
                    } else if (frameClock.clock_type == 0) {
                        // Type 0 uses only two of the fields; the fourth split field is ignored.
                        frameClock.pkt_pts = NumericUtil.parseLong(clockInfos[1], -1L);
                        frameClock.vframe_time = NumericUtil.parseLong(clockInfos[2], -1L);
                    } else if (frameClock.clock_type == 2
                            || frameClock.clock_type == 4
                            || frameClock.clock_type == 5) {
                        // Types 2, 4 and 5 share one layout with a start and end pts.
                        frameClock.pkt_pts = NumericUtil.parseLong(clockInfos[1], -1L);
                        frameClock.startPts = NumericUtil.parseLong(clockInfos[2], -1L);
                        frameClock.endPts = NumericUtil.parseLong(clockInfos[3], -1L);
                    } else if (frameClock.clock_type == 3) {
                        // Type 3 adds a seek serial to the type 0 layout.
                        frameClock.pkt_pts = NumericUtil.parseLong(clockInfos[1], -1L);
                        frameClock.vframe_time = NumericUtil.parseLong(clockInfos[2], -1L);
                        frameClock.seekSerial = NumericUtil.parseLong(clockInfos[3], -1L);
                    } else if (frameClock.clock_type == 6) {
                        frameClock.pkt_pts = NumericUtil.parseLong(clockInfos[1], -1L);
                        frameClock.vframe_time = NumericUtil.parseLong(clockInfos[2], -1L);
                    }

                    // The clock is delivered only when it passes checkValid for its own type.
                    if (frameClock.checkValid(frameClock.clock_type)) {
                        innerFrameListener.onVFrameClockCome(frameClock);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Handles network control and event callbacks from the player. A control callback goes
     * entirely to the application listener when one is set, and its result is returned without any
     * of the handling below.
     */
    private MediaPlayerBase.SourceNetHandler adManager = new MediaPlayerBase.SourceNetHandler() {

        @Override
        public boolean onSourceNetCtrl(MediaPlayerBase mp, int arg0, Bundle arg1) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            if (getSourceNetListener(core) != null) {
                return getSourceNetListener(core).onSourceNetCtrl(arg0, arg1);
            }
            DebugLog.dfmt(getLogTag(core), "OnSourceNetHandledListener.onSourceNetCtrl 0x%5x", arg0);
            switch (arg0) {
                // Events 131073, 131074 and 131076 only read bundle values for logging.
                case 131073: {
                    String ip = arg1.getString("ip");
                    DebugLog.dfmt(getLogTag(core), "OnSourceNetHandledListener will tcp connect ip:%s", ip);
                    break;
                }
                case 131074: {
                    int error = arg1.getInt("error");
                    int family = arg1.getInt("family");
                    int errorCode = arg1.getInt("error");
                    String ip = arg1.getString("ip");
                    DebugLog.dfmt(getLogTag(core), "OnSourceNetHandledListener did tcp connect: ip:%s, port:%d, family:%d, error_code:%d", ip, error, family, errorCode);
                    break;
                }
                case 131075: {
                    int errorCode = arg1.getInt("error_code");
                    // The retry decision runs only for a nonzero error_code; a zero code falls
                    // through to return false.
                    if (errorCode != 0) {
                        // The failing URL, error, retry counter and io type are stored before
                        // deciding, so later reads see this attempt.
                        setSourceInfo(core, getStripped(core, arg1.getString("url")));
                        setErrorCount(core, errorCode);
                        setRetryCount(core, arg1.getInt("retry_counter"));
                        setInfoCount(core, arg1.getInt("io_type"));

                        // Error 300005, or 300600 while p2p is ready, returns true at once without
                        // touching the retry count.
                        if (errorCode == 300005 || (isP2pReady(core) && errorCode == 300600)) {
                            DebugLog.efmt(getLogTag(core),
                                    "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN) network broken,RetryCount:%d,error_code:%d", getRetryCount(core), errorCode);
                            return true;
                        }

                        // raising the retry count to its maximum stops further retries
                        if (!isLive(core)) {
                            // For VOD, reading from cache or having no p2p raises the retry count
                            // to the maximum. Only the VOD case that is not from cache and has p2p
                            // ready keeps its count.
                            if (isFromCache(core) || !isP2pReady(core)) {
                                setRetryCount(core, getMaxRetryCount(core));
                            }
                        } else if ((!isFromCache(core) || !core.isM3u8() || !UrlUtil.isSegment(getSourceInfo(core))) && isP2pReady(core)) {
                            // For live, the count is kept when p2p is ready and the source is not
                            // a cached M3U8 segment; the M3U8 check here has no effect on the
                            // outcome.
                            UrlUtil.isM3u8(getSourceInfo(core));
                        } else {
                            // Otherwise live playback also raises the count to the maximum.
                            setRetryCount(core, getMaxRetryCount(core));
                        }
                        DebugLog.ifmt(getLogTag(core), "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN)  url:%s,iotype:%d, RetryCount:%d,error_code:%d", getSourceInfo(core), getInfoCount(core), getRetryCount(core), errorCode);

                        // http 4xx and 5xx responses are not retried
                        if (getMaxRetryCount(core) > getRetryCount(core) && (errorCode < 300400 || errorCode > 300499)
                                && (errorCode < 300500 || errorCode > 300599)) {
                            // Reached when attempts remain and the code is outside 300400 to
                            // 300599. For example, with max 3 and count 1: 300100 returns true,
                            // but 300404 or 300503 falls through to false.
                            return true;
                        }
                        DebugLog.efmt(getLogTag(core), "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN) skip,RetryCount:%d,error_code:%d", getRetryCount(core), errorCode);
                        return false;
                    }
                    break;
                }
                case 131076:
                    DebugLog.dfmt(getLogTag(core), "OnSourceNetHandledListener did tcp close");
                    break;
                default:
                    break;
            }
            // Unhandled control codes and a zero error_code both return false.
            return false;
        }

        // Unlike the control callback, every network event is handled here first and then always
        // forwarded to the application listener if one is set.
        @Override
        public void onSourceNetEvent(MediaPlayerBase mp, int arg0, Bundle arg1) {
            ImgoPlayerCore core = ImgoPlayerCore.this;
            DebugLog.dfmt(getLogTag(core), "OnSourceNetHandledListener.onSourceNetEvent 0x%5x", arg0);
            switch (arg0) {
                case 1: {
                    long offset = arg1.getLong("http_offset");
                    int error = arg1.getInt("http_error");
                    String url = arg1.getString("http_url");
                    arg1.getString("player_hash");
                    arg1.getString("user_msg");
                    arg1.getInt("retry_counter");
                    long switchKey = arg1.getLong("switch_key");
                    // The URL about to be opened is kept as the CDN host; the DNS abort warning in
                    // the stream callback reports it.
                    setCdnHost(core, url);
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent http will open: url:%s, offset:%d, error:%d, switch_key:%d", url, offset, error, switchKey);
                    break;
                }
                case 2: {
                    long offset = arg1.getLong("http_offset");
                    int error = arg1.getInt("http_error");
                    int httpCode = arg1.getInt("http_code");
                    String url = arg1.getString("http_url");
                    long fileSize = arg1.getLong("http_filesize");
                    long switchKey = arg1.getLong("switch_key");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent http did open: url:%s, offset:%d, error:%d, http_code:%d, http_filesize:%d, switch_key:%d", url, offset, error, httpCode, fileSize, switchKey);
                    break;
                }
                case 3: {
                    long offset = arg1.getLong("http_offset");
                    int error = arg1.getInt("http_error");
                    String url = arg1.getString("http_url");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent http will seek: url:%s, offset:%d, error:%d", url, offset, error);
                    break;
                }
                case 4: {
                    long offset = arg1.getLong("http_offset");
                    int error = arg1.getInt("http_error");
                    int httpCode = arg1.getInt("http_code");
                    String url = arg1.getString("http_url");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent http did seek: url:%s, offset:%d, error:%d, http_code:%d", url, offset, error, httpCode);
                    break;
                }
                case 5: {
                    long offset = arg1.getLong("http_offset");
                    int error = arg1.getInt("http_error");
                    String url = arg1.getString("http_url");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent http will close: url:%s, offset:%d, error:%d", url, offset, error);
                    break;
                }
                case 6: {
                    long offset = arg1.getLong("http_offset");
                    int error = arg1.getInt("http_error");
                    int httpCode = arg1.getInt("http_code");
                    String url = arg1.getString("http_url");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent http did close: url:%s, offset:%d, error:%d, http_code:%d", url, offset, error, httpCode);
                    break;
                }
                case 17: {
                    long time = arg1.getLong("time_consume");
                    // Events 17 to 20 store time_consume as received; only the log converts it
                    // with us2ms.
                    setTcpConnectMs(core, time);
                    DebugLog.ifmt(getLogTag(core), "onSourceNetEvent loading video data(tcp connect):%d ms", TimeUtil.us2ms(time));
                    break;
                }
                case 18: {
                    long time = arg1.getLong("time_consume");
                    setLastNetMs(core, time);
                    DebugLog.ifmt(getLogTag(core), "onSourceNetEvent loading video data(http response):%d ms", TimeUtil.us2ms(time));
                    break;
                }
                case 19: {
                    long time = arg1.getLong("time_consume");
                    setLastCacheMs(core, time);
                    DebugLog.ifmt(getLogTag(core), "onSourceNetEvent loading video data(find stream info):%d ms", TimeUtil.us2ms(time));
                    break;
                }
                case 20: {
                    long time = arg1.getLong("time_consume");
                    setLastPlayMs(core, time);
                    DebugLog.ifmt(getLogTag(core), "onSourceNetEvent loading video data(fist buffer):%d ms", TimeUtil.us2ms(time));
                    break;
                }
                case 22: {
                    long paused = arg1.getLong("time_consume");
                    DebugLog.ifmt(getLogTag(core), "jdoe paused status is_paused:%d ", paused);
                    // A time_consume of exactly 1 means paused; any other value is reported as
                    // playing.
                    if (getOwnerPlayer(core) != null) {
                        MgtvPlayerListener.OnAVPlayListener onAVPlayListener = getOwnerPlayer(core).getOnAVPlayListener();
                        if (onAVPlayListener != null) {
                            onAVPlayListener.onAVPauseOrPlay(paused == 1L);
                        }
                    }
                    break;
                }
                case 78337: {
                    int error = arg1.getInt("host_error");
                    int family = arg1.getInt("host_family");
                    String hostname = arg1.getString("host_hostname");
                    String ip = arg1.getString("host_ip");
                    int port = arg1.getInt("host_port");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent tcp will host address name: hostname:%s, family:%d, error:%d, ip:%s, port:%d", hostname, family, error, ip, port);
                    break;
                }
                case 78338: {
                    int error = arg1.getInt("host_error");
                    int family = arg1.getInt("host_family");
                    String hostname = arg1.getString("host_hostname");
                    String ip = arg1.getString("host_ip");
                    int port = arg1.getInt("host_port");
                    int dnsType = arg1.getInt("host_dns_type");
                    int dnsTime = arg1.getInt("host_dns_time");
                    // Only a longer lookup replaces the stored one, so the slowest DNS time and
                    // its type are kept. For example, lookups of 40 ms then 25 ms keep 40 ms and
                    // the first lookup's type.
                    long dnsTimeMs = dnsTime;
                    // keep the slowest dns lookup
                    if (dnsTimeMs > getLastFlowMs(core)) {
                        setLastFlowMs(core, dnsTimeMs);
                        setLastIndex(core, dnsType);
                    }
                    DebugLog.i(getLogTag(core), "loading video data(dns) " + dnsTime + " ms");
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent tcp did host address name: hostname:%s, family:%d, error:%d, ip:%s, port:%d, dns_type:%d, dns_time:%d ms", hostname, family, error, ip, port, dnsType, dnsTime);
                    break;
                }
                default:
                    DebugLog.dfmt(getLogTag(core), "onSourceNetEvent %5x", arg0);
                    break;
            }

            // Forwarding happens after the switch, so the listener sees events after the timings
            // above are stored.
            if (getSourceNetListener(core) != null) {
                getSourceNetListener(core).onSourceNetEvent(arg0, arg1);
            }
        }
    };

    /**
     * Passes flow info through unchanged when an application listener is set.
     */
    private MediaPlayerBase.SourceFlowHandler flowInfoListener = new MediaPlayerBase.SourceFlowHandler() {
        @Override
        public void onSourceFlowInfoEvent(MediaPlayerBase mp, int type, Bundle info) {
            if (getSourceFlowListener(ImgoPlayerCore.this) != null) {
                getSourceFlowListener(ImgoPlayerCore.this).onSourceFlowInfoEvent(type, info);
            }
        }
    };

    /**
     * Playback speed starts at normal, 1.0.
     */
    private float playbackSpeed = 1.0F;
    private boolean closed = false;
    /**
     * DRM info list held separately; the key-id callback reads its list through getDrmInfoList.
     */
    private List<MgtvDrmParams.DrmInfo> drmInfoList2 = null;

    /**
     * Optional parameters from the constructor; may be null.
     */
    @Nullable
    private Bundle extras;

    /**
     * Requires API level 14. Declares the linking, security and null-pointer exceptions that
     * creating the player can raise.
     */
    @TargetApi(14)
    public ImgoPlayerCore(int type, Context ctx, boolean setPlayerType, int useFfmpeg, Bundle optionalParams) throws UnsatisfiedLinkError, SecurityException, NullPointerException {
        // All fields are assigned before initPlayer, so when it runs the context, type, extras and
        // useFfmpeg value are already in place.
        this.context = ctx;
        this.playerType = type;
        this.extras = optionalParams;
        // The useFfmpeg argument is kept in bufferPercent2.
        this.bufferPercent2 = useFfmpeg;
        // setPlayerType is passed only to initPlayer and is not stored.
        initPlayer(ctx, setPlayerType);
    }

}
