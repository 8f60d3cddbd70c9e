/*
 * Builds the player core's callback adapters and then starts the player. The constructor creates
 * one anonymous handler for each kind of event the underlying MediaPlayerBase can raise: errors,
 * integer and string info, loop and smooth source switches, frame images, DRM data, player events,
 * stream info, network control and events, and source flow. Each handler turns raw codes into
 * updates of the core's shared state, such as first-frame and buffering costs, decoder names,
 * seekability, DRM session, retry counters and DNS timings, and then hands the event on to an
 * optional outer listener. Only after every handler field is assigned does it store the context,
 * type and bundle and call initPlayer.
 */
package com.rallerel.media.player;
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
import com.rallerel.media.player.utils.PreferencesUtil;
import com.rallerel.media.player.utils.StringUtil;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.ReportParams;
import com.rallerel.media.utils.NumericUtil;
import com.rallerel.media.utils.TimeUtil;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ImgoPlayerCore {

    private static final String logTag = ImgoPlayerCore.class.getSimpleName();
    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";

    /**
     * Connect timeout kept as a decimal string in microseconds, so 5000000 here is 5 000 000 µs.
     */
    private String connectTimeoutUs = "5000000"; /* default 5s*/
    /**
     * Held as a string rather than a number, like the timeout above.
     */
    private String defaultBitrate = "10000000"; //default 10m
    private long minBufferMs = 2L;
    private long createTime = 0L;
    private long bufferStartTime = 0L;
    private long bufferEndTime = 0L;
    private ImgoMediaPlayerLib nativePlayer = null;
    private MediaPlayerBase player = null;
    private int playerType = 1;
    private int videoRenderType = 0;
    private int audioRenderType = 0;
    private boolean audioTypeEnabled = false;
    private boolean frameImageMode = false;
    private boolean isSeeking2 = false;
    private boolean isBuffering2 = false;
    private boolean isBuffering3 = false;
    /**
     * Starts at 0. It is assigned only by its initializer in this constructor.
     */
    private int state = 0;
    private boolean isAutoPlay = true;
    private boolean bufferingTimeoutAfterFirstFrameDisabled = false;
    private boolean drmEnabled = false;
    /**
     * Interval in milliseconds; 1000 gives one progress tick per second.
     */
    private int progressIntervalMs = 1000;
    private int bufferedMs = 0;
    private boolean fastStart = false;
    private boolean isDrmEnabled = false;
    private int infoCount = 0;
    private String audioCodec = "-1";
    private int bufferPercent = 0;
    private int audioDecoderFlag = 0;
    private boolean isFrameListenerEnabled = false;
    private int lastIndex = 0;
    private int liveStartIndex = 0;
    private int bufferPercent2 = 0;
    private int loopMode = 0;
    private boolean isCached = false;
    private boolean playbackRate = false;
    /**
     * Starts at -1.0F, outside any positive playback rate, until a rate is set.
     */
    private float playbackRateValue = -1.0F;
    /**
     * Starts at -1L, which is not a valid position in milliseconds.
     */
    private long resumePositionMs = -1L;
    private int bitrate = 0;
    private SurfaceHolder surfaceHolder = null;
    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;
    private Context context = null;
    private long lastDurationMs = 0L;
    private long lastNetMs = 0L;
    private long lastPlayMs = 0L;
    private long lastCacheMs = 0L;
    private int audioSampleRate = 48;
    private int networkState = 0;
    private int threadCount = 8;
    private long fileSize = 0L;
    private int errorType = 0;
    private boolean autoRotate = false;
    private String debugMarker = "jdoe";
    private boolean looping = false;
    private String flowTsFlag = "";
    private boolean warnNeeded = false;
    private String format = null;
    /**
     * Final, so the constructor must assign it exactly once; it is the first statement there.
     */
    private final String keyString;
    /**
     * Field initializers above run before the constructor body, so every defaulted field is
     * already set when these handlers are created. The handler fields themselves get their values
     * only in the constructor.
     */
    private MediaPlayerBase.ErrorCallback errorListener;
    private MediaPlayerBase.InfoCallback infoListener;
    private MediaPlayerBase.InfoStringCallback infoStringCallback;
    /**
     * Volatile, so a value written from a player callback thread is seen by other threads without
     * a lock. The constructor starts it at false.
     */
    private volatile boolean frameReady;
    private MediaPlayerBase.LoopSwitchListener loopSwitchListener;
    private MediaPlayerBase.SmoothSwitchListener smoothSwitchListener;
    private MediaPlayerBase.FrameImageHandler frameImageListener;
    private MediaPlayerBase.DrmListener drmPsshListener;
    private MediaPlayerBase.PlayerEventHandler playerEventHandler;
    private String currentAudioDecoderName;
    private MediaPlayerBase.StreamInfoHandler streamInfoListener;
    private MediaPlayerBase.SourceNetHandler sourceNetHandler;
    private MediaPlayerBase.SourceFlowHandler flowInfoListener;
    /**
     * Set to 1.0F in the constructor, meaning normal speed.
     */
    private float playbackSpeed;
    private boolean closed;
    /**
     * Set to null in the constructor. onDrmKeyId needs it non-empty and uses its first entry's
     * drmType to configure the session.
     */
    private List<MgtvDrmParams.DrmInfo> drmInfoList;
    /**
     * Stores the constructor's params bundle as given, which may be null.
     */
    @Nullable
    private Bundle extras;

    /**
     * The declared throws are unchecked, so they only document what construction can raise.
     * UnsatisfiedLinkError is what the JVM throws when a native library or method cannot be
     * linked.
     */
    public ImgoPlayerCore(int type, Context context, Bundle params) throws UnsatisfiedLinkError, SecurityException, NullPointerException {
        keyString = "YOUR_KEY";
        // Error handler: it reroutes one source error code for two player types and otherwise
        // defers to the outer error listener.
        errorListener = new MediaPlayerBase.ErrorCallback() {
            @Override
            public boolean onError(MediaPlayerBase mp, int what, int extra) {
                // For error 100003 under player type 2 or 3, the error is handled as a source
                // failure and its result is returned at once, so the outer error listener never
                // sees it. Type 2 resets the video path to the second URL, and type 3 passes that
                // URL to handleSourceError.
                if (what == 100003 && (ImgoPlayerCore.getPlayerType(ImgoPlayerCore.this) == 2
                        || ImgoPlayerCore.getPlayerType(ImgoPlayerCore.this) == 3)) {
                    if (ImgoPlayerCore.getPlayerType(ImgoPlayerCore.this) == 2) {
                        return ImgoPlayerCore.this.resetVideoPath(ImgoPlayerCore.getSecondUrlValue(ImgoPlayerCore.this), what, extra);
                    }
                    return ImgoPlayerCore.handleSourceError(ImgoPlayerCore.this,
                            ImgoPlayerCore.getSecondUrlValue(ImgoPlayerCore.this), what, extra);
                }
                // Logs the current TCP download speed at the moment of failure, for diagnosis.
                DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                        "------jdoe----onError get current speed:" + ImgoPlayerCore.this.getTcpDownloadSpeed());
                // The outer listener's return value becomes this handler's result.
                if (ImgoPlayerCore.getErrorListener(ImgoPlayerCore.this) != null) {
                    return ImgoPlayerCore.getErrorListener(ImgoPlayerCore.this).onError(what, extra);
                }
                // With no outer listener registered, the error is still reported as handled by
                // returning true.
                return true;
            }
        };
        // Info handler: it keeps internal bookkeeping for selected codes and then usually forwards
        // the code to the outer info listener.
        infoListener = new MediaPlayerBase.InfoCallback() {
            @Override
            public boolean onInfo(MediaPlayerBase mp, int what, int extra) {
                // This early return comes before any branch, so without an outer info listener
                // none of the first-frame, decoder, seek, buffering or codec-support bookkeeping
                // below runs.
                if (ImgoPlayerCore.getInfoListener(ImgoPlayerCore.this) == null) {
                    return false;
                }
                if (what == 3) {
                    // first video frame rendered
                    if (ImgoPlayerCore.getLoadStartMs(ImgoPlayerCore.this) > 0L) {
                        ImgoPlayerCore.setFirstFrameCost(ImgoPlayerCore.this,
                                System.currentTimeMillis() - ImgoPlayerCore.getLoadStartMs(ImgoPlayerCore.this));
                        DebugLog.e(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "-----jdoe--first video render--loading video consume time huafei\uff1a"
                                + ImgoPlayerCore.getFirstFrameCost(ImgoPlayerCore.this));
                        ImgoPlayerCore.setLoadStartMs(ImgoPlayerCore.this, 0L);
                    }
                    // Set on every code 3, even when no load start was recorded.
                    ImgoPlayerCore.setFirstFrameRendered(ImgoPlayerCore.this, true);
                } else if (what == 6) {
                    // Extra 0 maps to decoder type 1 (software) and extra 1 to type 2 (hardware).
                    // Any other extra leaves the stored type unchanged.
                    if (extra == 0) {
                        ImgoPlayerCore.setVideoDecoderType(ImgoPlayerCore.this, 1);
                        DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "MEDIA_INFO_VIDEO_DECODER_OPEN:SW");
                    } else if (extra == 1) {
                        ImgoPlayerCore.setVideoDecoderType(ImgoPlayerCore.this, 2);
                        DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "MEDIA_INFO_VIDEO_DECODER_OPEN:HW");
                    }
                } else if (what == 801) {
                    // The stream is treated as seekable only when extra is exactly 1; every other
                    // value clears it.
                    if (extra == 1) {
                        ImgoPlayerCore.setSeekable(ImgoPlayerCore.this, true);
                    } else {
                        ImgoPlayerCore.setSeekable(ImgoPlayerCore.this, false);
                    }
                } else if (what == 810) {
                    // Any exception in this branch, for example from getDuration or the report
                    // objects, is printed and swallowed. The code then still reaches the forward
                    // to the outer listener at the end.
                    try {
                        // This case is a VOD report whose stream is flagged live but still has a
                        // positive duration. Seeking is switched off, and a synthetic 801 with
                        // extra 0 is sent so the outer listener sees the same "not seekable"
                        // signal the player would give.
                        if (ImgoPlayerCore.getReportParams(ImgoPlayerCore.this) != null
                                && ImgoPlayerCore.getReportParams(ImgoPlayerCore.this).getVideoType() == ReportParams.VideoType.VOD
                                && ImgoPlayerCore.isLive(ImgoPlayerCore.this) && ImgoPlayerCore.this.getDuration() > 0) {
                            DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "live in vod change not seekable 0");
                            ImgoPlayerCore.setSeekable(ImgoPlayerCore.this, false);
                            if (ImgoPlayerCore.getInfoListener(ImgoPlayerCore.this) != null) {
                                ImgoPlayerCore.getInfoListener(ImgoPlayerCore.this).onInfo(801, 0);
                            }
                        }

                        // Code 810 is counted only while preparing a stream that is not
                        // audio-only. The check below first passes on the fourth such event, when
                        // the counter exceeds 3.
                        if (ImgoPlayerCore.isPreparing(ImgoPlayerCore.this) && !ImgoPlayerCore.isAudioOnly(ImgoPlayerCore.this)) {
                            ImgoPlayerCore.incrementSegCounter(ImgoPlayerCore.this);
                            if (ImgoPlayerCore.getSegCounter(ImgoPlayerCore.this) > 3) {
                                DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                        "live in vod mSegCounter:" + ImgoPlayerCore.getSegCounter(ImgoPlayerCore.this) + ",mIsLive:"
                                        + ImgoPlayerCore.isLive(ImgoPlayerCore.this) + ",getDuration():" + ImgoPlayerCore.this.getDuration());
                                // Unlike the check above, this one needs a duration of zero or
                                // less. That is a VOD report on a live-flagged stream that never
                                // gained a duration, and it is ended as complete.
                                if (ImgoPlayerCore.getReportParams(ImgoPlayerCore.this) != null
                                        && ImgoPlayerCore.getReportParams(ImgoPlayerCore.this).getVideoType() == ReportParams.VideoType.VOD
                                        && ImgoPlayerCore.isLive(ImgoPlayerCore.this) && ImgoPlayerCore.this.getDuration() <= 0) {
                                    DebugLog.e(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "live in vod complete in");
                                    // The flag is set before pausing, and playback is paused
                                    // before data loading, so both stop before the warning and
                                    // completion callbacks run.
                                    ImgoPlayerCore.setLiveInVodComplete(ImgoPlayerCore.this, true);
                                    ImgoPlayerCore.this.pause();
                                    ImgoPlayerCore.this.pauseLoadData();

                                    if (ImgoPlayerCore.getWarningListener(ImgoPlayerCore.this) != null) {
                                        // The warning code is built from the report handler's
                                        // psuuid, or "00" when there is no handler.
                                        String code = "psuuid_" + (ImgoPlayerCore.getReportHandler(ImgoPlayerCore.this) != null
                                                ? ImgoPlayerCore.getReportHandler(ImgoPlayerCore.this).getPsuuid() : "00");
                                        ImgoPlayerCore.getWarningListener(ImgoPlayerCore.this).onWarning(800021, "0", code, null);
                                    }
                                    if (ImgoPlayerCore.getCompletionListener(ImgoPlayerCore.this) != null) {
                                        // Completion is signalled with the fixed pair 30020 and
                                        // 9999, not with the player's own completion event.
                                        ImgoPlayerCore.getCompletionListener(ImgoPlayerCore.this).onCompletion(30020, 9999);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (what == 2810) {
                    // Extra holds the loop index for code 2810.
                    ImgoPlayerCore.setLoopIndex(ImgoPlayerCore.this, extra);
                } else if (what == 2880) {
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "MEDIA_INFO_MOMERY_PLAY_TYPE:" + extra);
                    // Any positive extra marks memory playback, and extra 2 also turns on fast
                    // start. Zero or a negative extra changes nothing.
                    if (extra > 0) {
                        ImgoPlayerCore.setMemoryPlay(ImgoPlayerCore.this, true);
                        if (extra == 2) {
                            ImgoPlayerCore.setFastStart(ImgoPlayerCore.this, true);
                        }
                    }
                } else if (what == 2890) {
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "MEDIA_INFO_M3U8_EXIST_DATA:" + extra);
                } else if (what == 10021) {
                    // Only logs. It does so when loading pauses while a P2P task exists with a
                    // nonzero status.
                    if (extra == 1 && ImgoPlayerCore.getP2pTask(ImgoPlayerCore.this) != null
                            && ImgoPlayerCore.getP2pTask(ImgoPlayerCore.this).getStatus() != 0) {
                        DebugLog.e(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "p2p not running before player load data paused");
                    }
                } else if (what == 701) {
                    // A start time is recorded only when extra is 1, but the buffering flag is set
                    // for any extra.
                    if (extra == 1) {
                        ImgoPlayerCore.setBufferingStartMs(ImgoPlayerCore.this, System.currentTimeMillis());
                    }
                    ImgoPlayerCore.setBuffering(ImgoPlayerCore.this, true);
                } else if (what == 702) {
                    // The cost is added only for extra 1 with a recorded start. For example, a
                    // start at 5000 and an end at 5600 add 600 ms. Clearing the start means a
                    // second 702 without a new 701 adds nothing.
                    if (extra == 1 && ImgoPlayerCore.getBufferingStartMs(ImgoPlayerCore.this) != 0L) {
                        ImgoPlayerCore.updateBufferingCost(ImgoPlayerCore.this,
                                System.currentTimeMillis() - ImgoPlayerCore.getBufferingStartMs(ImgoPlayerCore.this));
                        ImgoPlayerCore.setBufferingStartMs(ImgoPlayerCore.this, 0L);
                    }
                    ImgoPlayerCore.setBuffering(ImgoPlayerCore.this, false);
                } else if (what == 10002) {
                    DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "jdoe info MEDIA_INFO_MEDIACODEC_H264_NOSUPPORT:" + extra);
                    // The extra picks which H.264 profile key is stored as unsupported: 0 is base,
                    // 1 is main, 2 is high. Any other extra returns true without writing anything.
                    PreferencesUtil util;
                    String key;
                    switch (extra) {
                        case 0:
                            util = ImgoPlayerCore.getPreferences(ImgoPlayerCore.this);
                            key = "prekey_h264_support_base";
                            break;
                        case 1:
                            util = ImgoPlayerCore.getPreferences(ImgoPlayerCore.this);
                            key = "prekey_h264_support_main";
                            break;
                        case 2:
                            util = ImgoPlayerCore.getPreferences(ImgoPlayerCore.this);
                            key = "prekey_h264_support_high";
                            break;
                        default:
                            return true;
                    }
                    // This branch and the H.265 one below return true directly, so codes 10002 and
                    // 10003 are never forwarded to the outer info listener.
                    util.putBoolean(key, false);
                    return true;
                } else if (what == 10003) {
                    DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "jdoe MEDIA_INFO_MEDIACODEC_H265_NOSUPPORT:" + extra);
                    ImgoPlayerCore.getPreferences(ImgoPlayerCore.this).putBoolean("prekey_h265_support", false);
                    return true;
                }
                // Every code not returned above is forwarded, including 3, 6, 801, 810 and the
                // buffering codes, after their bookkeeping.
                return ImgoPlayerCore.getInfoListener(ImgoPlayerCore.this).onInfo(what, extra);
            }
        };
        // A plain pass-through for string-valued info; it returns false when no outer listener is
        // registered.
        infoStringCallback = new MediaPlayerBase.InfoStringCallback() {
            @Override
            public boolean onInfo(MediaPlayerBase mp, int what, String extra) {
                if (ImgoPlayerCore.getInfoStringListener(ImgoPlayerCore.this) != null) {
                    return ImgoPlayerCore.getInfoStringListener(ImgoPlayerCore.this).onInfo(what, extra);
                }
                return false;
            }
        };
        frameReady = false;
        // Loop-switch handler: it only acts on events for the source key currently being switched
        // to.
        loopSwitchListener = new MediaPlayerBase.LoopSwitchListener() {
            @Override
            public void onLoopSwitchSourceInfo(MediaPlayerBase mp, String url, int event, int key) {
                DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onLoopSwitchSourceInfo (event:" + event + ",key:" + key
                        + ",mCurrentLoopSourceKey:" + ImgoPlayerCore.getCurrentLoopSourceKey(ImgoPlayerCore.this) + ",url:" + url + ")");
                // A negative key, or one that differs from the current loop source key, is
                // ignored, so late events from an older switch cannot affect the current one.
                if (key >= 0 && key == ImgoPlayerCore.getCurrentLoopSourceKey(ImgoPlayerCore.this)) {
                    // Event 10 clears the frame-ready flag, event 5 reports the source as
                    // prepared, and event 9 replays info code 3 through the internal info
                    // listener. The replay makes the new source go through the same first-frame
                    // handling as a fresh render.
                    if (event == 10) {
                        ImgoPlayerCore.setFrameReady(ImgoPlayerCore.this, false);
                    }
                    if (event == 5) {
                        ImgoPlayerCore.getPreparedListener(ImgoPlayerCore.this).onPrepared();
                    }
                    if (event == 9) {
                        ImgoPlayerCore.getInternalInfoListener(ImgoPlayerCore.this)
                                .onInfo(ImgoPlayerCore.getPlayer(ImgoPlayerCore.this), 3, 0);
                    }
                }
            }

            @Override
            public void onLoopSwitchSourceSuccess(MediaPlayerBase mp, String url, int event, int key) {
            }

            // A failure for the current key is turned into internal error 200100. Its extra is the
            // absolute event plus 400100, so an event of -3 gives 400103.
            @Override
            public void onLoopSwitchSourceFail(MediaPlayerBase mp, String url, int event, int key) {
                DebugLog.e(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onLoopSwitchSourceFail (event:" + event + ",key:" + key
                        + ",mCurrentLoopSourceKey:" + ImgoPlayerCore.getCurrentLoopSourceKey(ImgoPlayerCore.this) + ",url:" + url + ")");
                if (key >= 0 && key == ImgoPlayerCore.getCurrentLoopSourceKey(ImgoPlayerCore.this)) {
                    ImgoPlayerCore.getInternalErrorListener(ImgoPlayerCore.this)
                            .onError(ImgoPlayerCore.getPlayer(ImgoPlayerCore.this), 200100, Math.abs(event) + 400100);
                }
            }
        };
        // Forwards all three smooth-switch callbacks unchanged, and only when an outer
        // smooth-switch listener is set.
        smoothSwitchListener = new MediaPlayerBase.SmoothSwitchListener() {
            @Override
            public void onSmoothSwitchSourceComplete(MediaPlayerBase mp, int event, int key, String url) {
                if (ImgoPlayerCore.getSmoothSwitchListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getSmoothSwitchListener(ImgoPlayerCore.this).onSmoothSwitchSourceComplete(mp, event, key, url);
                }
            }

            @Override
            public void onSmoothSwitchSourceFailed(MediaPlayerBase mp, int event, int key, String url) {
                if (ImgoPlayerCore.getSmoothSwitchListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getSmoothSwitchListener(ImgoPlayerCore.this).onSmoothSwitchSourceFailed(mp, event, key, url);
                }
            }

            @Override
            public void onSmoothSwitchSourceInfo(MediaPlayerBase mp, int event, int key, String url) {
                if (ImgoPlayerCore.getSmoothSwitchListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getSmoothSwitchListener(ImgoPlayerCore.this).onSmoothSwitchSourceInfo(mp, event, key, url);
                }
            }
        };
        // Logs each frame-image callback, then forwards it to the outer listener without the
        // MediaPlayerBase argument.
        frameImageListener = new MediaPlayerBase.FrameImageHandler() {
            @Override
            public void onGetFrameImageStatus(MediaPlayerBase mp, int status, int extra) {
                DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onGetFrameImageStatus:%d-%d", status, extra);
                if (ImgoPlayerCore.getFrameImageListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getFrameImageListener(ImgoPlayerCore.this).onGetFrameImageStatus(status, extra);
                }
            }

            @Override
            public void onGetFrameImageInfo(MediaPlayerBase mp, int event, int key, String url) {
                DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onGetFrameImageInfo:%d-%d-%s", event, key, url);
                if (ImgoPlayerCore.getFrameImageListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getFrameImageListener(ImgoPlayerCore.this).onGetFrameImageInfo(event, key, url);
                }
            }
        };
        // DRM handler: it receives either a PSSH map for CENC/CBCS sessions or a key id for a mask
        // session, and drives the session's provisioning.
        drmPsshListener = new MediaPlayerBase.DrmListener() {
            @Override
            public void onDrmPsshMap(Map<UUID, MgtvDrmUtils.PSSH> map) {
                // A null map is reported as error 400802 with extra 400278, and nothing is
                // provisioned.
                if (map == null) {
                    DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onDrmPsshMap null");
                    ImgoPlayerCore.this.postErrorOnUiThread(400802, 400278);
                    return;
                }
                DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onDrmPsshMap success");
                // The existing session's kind decides the cast. A session that is neither CENC nor
                // CBCS is reported as 400802/400272 instead of being provisioned.
                if (ImgoPlayerCore.isCencSession(ImgoPlayerCore.this)) {
                    ((CencDrmSession) ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this)).realProvision(map);
                } else if (ImgoPlayerCore.isCbcsSession(ImgoPlayerCore.this)) {
                    ((CbcsDrmSession) ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this)).realProvision(map);
                } else {
                    ImgoPlayerCore.this.postErrorOnUiThread(400802, 400272);
                }
            }

            @Override
            public void onDrmKeyId(byte[] keyid) {
                byte[] keyId = keyid;
                // A null or empty key id is reported as 400802/400271 before any session is
                // touched.
                if (keyId == null || keyId.length <= 0) {
                    DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onMaskDrmInit keyid is null");
                    ImgoPlayerCore.this.postErrorOnUiThread(400802, 400271);
                    return;
                }
                DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onDrmKeyId success.keyid size=" + keyId.length);
                // Any existing session is closed and cleared first, so every valid key id builds a
                // new mask session below.
                if (ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this).close();
                    ImgoPlayerCore.setDrmSession(ImgoPlayerCore.this, null);
                }
                if (ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this) == null) {
                    // The mask DRM manager is set up lazily, with the application context cast to
                    // Application. A failed init posts 400275 and still continues to the check
                    // below.
                    if (!MaskDrmManager.getInstance().isInited()) {
                        int ret = MaskDrmManager.getInstance()
                                .init((Application) ImgoPlayerCore.getContext(ImgoPlayerCore.this).getApplicationContext(), null);
                        if (ret != 0) {
                            DebugLog.i(ImgoPlayerCore.getDefaultTag(), "MaskDrmManager init error ret=" + ret);
                            ImgoPlayerCore.this.postErrorOnUiThread(400802, 400275);
                        }
                    }
                    // If the manager is still not initialized, 400273 is posted and provisioning
                    // stops. A failed init can therefore post both 400275 and 400273.
                    if (!MaskDrmManager.getInstance().isInited()) {
                        ImgoPlayerCore.this.postErrorOnUiThread(400802, 400273);
                        return;
                    }
                    // A session cannot be configured without DRM info, so a null or empty list is
                    // reported as 400276.
                    if (ImgoPlayerCore.getDrmInfoList(ImgoPlayerCore.this) == null
                            || ImgoPlayerCore.getDrmInfoList(ImgoPlayerCore.this).size() <= 0) {
                        ImgoPlayerCore.this.postErrorOnUiThread(400802, 400276);
                        return;
                    }
                    // The first DRM info entry's drmType sets the session type, and the whole list
                    // is passed along with it.
                    IDrmManager.SessionConfig sessionConfig = new IDrmManager.SessionConfig(null, null,
                            ImgoPlayerCore.getDrmInfoList(ImgoPlayerCore.this).get(0).drmType,
                            ImgoPlayerCore.getDrmInfoList(ImgoPlayerCore.this));
                    ImgoPlayerCore.setDrmSession(ImgoPlayerCore.this, MaskDrmManager.getInstance().genDrmSession(sessionConfig));
                    ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this).setIsInnerSession(true);
                    // Once provisioning succeeds, license preparation starts through
                    // prepareDrmLicense.
                    ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this).addOnProvisionSuccessListener(new IDrmSession.OnProvisionSuccessListener() {
                        @Override
                        public void onSuccess(IDrmSession session) {
                            ImgoPlayerCore.this.prepareDrmLicense();
                        }
                    });
                    // The error code comes from the session when there is one, otherwise 400802.
                    // The listener's int argument is posted as the extra.
                    ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this).addOnProvisionErrorListener(new IDrmSession.OnProvisionErrorListener() {
                        @Override
                        public void onError(IDrmSession session, int arg1, String arg2) {
                            int what = session != null ? session.getErrorWhat() : 400802;
                            ImgoPlayerCore.this.postErrorOnUiThread(what, arg1);
                        }
                    });

                    // Both listeners are attached and the session is bound before realProvision
                    // starts, so a result reported during provisioning has somewhere to go.
                    ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this).bind(ImgoPlayerCore.this);
                    ((MaskDrmSession) ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this)).realProvision(keyId);
                } else {
                    if (ImgoPlayerCore.isMaskSession(ImgoPlayerCore.this)) {
                        ((MaskDrmSession) ImgoPlayerCore.getDrmSession(ImgoPlayerCore.this)).realProvision(keyId);
                        return;
                    }
                    ImgoPlayerCore.this.postErrorOnUiThread(400802, 400272);
                }
            }
        };
        // Only event 131152 with a bundle is forwarded, as the ints under event_type and
        // event_arg1. Every other event, or a missing bundle or listener, is dropped.
        playerEventHandler = new MediaPlayerBase.PlayerEventHandler() {
            @Override
            public void onPlayerEvent(MediaPlayerBase mp, int what, Bundle bundle) {
                if (what == 131152 && bundle != null && ImgoPlayerCore.getPlayerEventListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getPlayerEventListener(ImgoPlayerCore.this)
                            .onInfo(bundle.getInt("event_type"), bundle.getInt("event_arg1"));
                }
            }
        };
        // Starts at "NONE" until a stream-info update of type 33 sets the audio decoder name.
        currentAudioDecoderName = "NONE";
        // Stream-info handler: it records decoder, DRM-method, segment and DNS details, and raises
        // warnings or frame clocks from them.
        streamInfoListener = new MediaPlayerBase.StreamInfoHandler() {
            @Override
            public void onStreamInfo(MediaPlayerBase mp, int type, Bundle data) {
                switch (type) {
                    case 32:
                        // Types 32, 33 and 41 each store one string from the bundle; a null bundle
                        // leaves the stored value untouched.
                        if (data == null) {
                            return;
                        }
                        ImgoPlayerCore.setVideoDecoderName(ImgoPlayerCore.this, data.getString("codec_name"));
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "update mCurrentVideoDecoderName :" + ImgoPlayerCore.getVideoDecoderName(ImgoPlayerCore.this));
                        break;
                    case 33:
                        if (data == null) {
                            return;
                        }
                        ImgoPlayerCore.setAudioDecoderName(ImgoPlayerCore.this, data.getString("codec_name"));
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "update mCurrentAudioDecoderName :" + ImgoPlayerCore.getAudioDecoderName(ImgoPlayerCore.this));
                        break;
                    case 41:
                        if (data == null) {
                            return;
                        }
                        ImgoPlayerCore.setCurrentDrmMethodName(ImgoPlayerCore.this, data.getString("drm_method"));
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "update mCurrentDrmMetodName :" + ImgoPlayerCore.getCurrentDrmMethodName(ImgoPlayerCore.this));
                        break;
                    case 48: {
                        if (data == null) {
                            return;
                        }
                        ImgoPlayerCore.setCurrentHLSSegSizeInfo(ImgoPlayerCore.this, data.getString("seg_size_info"));
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "update mCurrentHLSSegSizeInfo :" + ImgoPlayerCore.getCurrentHLSSegSizeInfo(ImgoPlayerCore.this));
                        if (ImgoPlayerCore.getCurrentHLSSegSizeInfo(ImgoPlayerCore.this) == null) {
                            return;
                        }
                        // Segment info is a "/"-separated string. It counts as an error only with
                        // at least five parts and a first part of "4". For example,
                        // "4/a/b/c/seg12.ts" sets the error flag and records "seg12.ts" as the
                        // failing file name.
                        String[] segs = ImgoPlayerCore.getCurrentHLSSegSizeInfo(ImgoPlayerCore.this).split("/");
                        if (segs == null || segs.length < 5 || !"4".equalsIgnoreCase(segs[0])) {
                            return;
                        }
                        ImgoPlayerCore.setSegInfoError(ImgoPlayerCore.this, true);
                        ImgoPlayerCore.setLastSegInfoErrFileName(ImgoPlayerCore.this, segs[4]);
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "update mCurrentHLSSegSizeInfo error mLastSegInfoErrFileName:"
                                + ImgoPlayerCore.getLastSegInfoErrFileName(ImgoPlayerCore.this));
                    }
                    break;
                    case 49: {
                        if (data == null) {
                            return;
                        }
                        ImgoPlayerCore.setDnsAbortTime(ImgoPlayerCore.this, data.getString("dns_abort_time"));
                        // The DNS abort time in ms is turned into a bucket of 5 s steps, capped at
                        // 30 s. For example, "17000" gives 17 s and bucket 3, and "45000" is
                        // capped to 30 s and gives bucket 6. A value that does not parse leaves
                        // -1.
                        int intervals = -1;
                        try {
                            int seconds = Integer.parseInt(ImgoPlayerCore.getDnsAbortTime(ImgoPlayerCore.this)) / 1000;
                            intervals = (seconds > 30 ? 30 : seconds) / 5;
                        } catch (Exception e) {
                        }
                        // The bucket goes out as a string in warning 800102, together with the raw
                        // cost and the URL last recorded by the network event handler.
                        if (ImgoPlayerCore.getWarningListener(ImgoPlayerCore.this) != null) {
                            ImgoPlayerCore.getWarningListener(ImgoPlayerCore.this).onWarning(800102, "" + intervals,
                                    "cost:" + ImgoPlayerCore.getDnsAbortTime(ImgoPlayerCore.this) + ",url:"
                                    + ImgoPlayerCore.getCurrentHttpUrl(ImgoPlayerCore.this), null);
                        }
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "update mCurrentDnsAbortTime(ms):" + ImgoPlayerCore.getDnsAbortTime(ImgoPlayerCore.this));
                    }
                    break;
                    case 64:
                        // Warning 800105 is sent at most once, when warn mode is 1; setting the
                        // flag afterwards blocks repeats.
                        if (ImgoPlayerCore.getWarnMode(ImgoPlayerCore.this) == 1 && !ImgoPlayerCore.isResolutionWarned(ImgoPlayerCore.this)
                                && ImgoPlayerCore.getWarningListener(ImgoPlayerCore.this) != null) {
                            String psuuid = ImgoPlayerCore.getReportHandler(ImgoPlayerCore.this) != null
                                    ? ImgoPlayerCore.getReportHandler(ImgoPlayerCore.this).getPsuuid() : "00";
                            ImgoPlayerCore.getWarningListener(ImgoPlayerCore.this).onWarning(800105, psuuid, "", null);
                            ImgoPlayerCore.setResolutionWarned(ImgoPlayerCore.this, true);
                        }
                        break;
                    case 74244:
                        // The downloaded bytes and cached milliseconds are joined with "-" and
                        // sent as string-info code 8.
                        if (ImgoPlayerCore.getInfoStringListener(ImgoPlayerCore.this) != null && data != null) {
                            ImgoPlayerCore.getInfoStringListener(ImgoPlayerCore.this)
                                    .onInfo(8, data.getInt("update_dl_bytes") + "-" + data.getInt("av_cached_time_ms"));
                        }
                        break;
                    case 80:
                    case 81: {
                        String clockInfo;
                        // Type 81 reads the audio clock string and type 80 the video clock string.
                        if (type == 81) {
                            clockInfo = data.getString("afame_coming_info");
                        } else {
                            clockInfo = data.getString("vfame_coming_info");
                            data.getString("vfame_coming_info");
                        }
                        if (ImgoPlayerCore.getMediaPlayer(ImgoPlayerCore.this) != null) {
                            MgtvPlayerListener.OnFrameListener listener = ImgoPlayerCore.getMediaPlayer(ImgoPlayerCore.this)
                                    .getInnerFrameListener();
                            if (listener != null && !StringUtil.isEmpty(clockInfo)) {
                                // The clock string is "-"-separated and needs at least four parts,
                                // even for clock types that read only three. Parts that fail to
                                // parse become -1. For example, "1-100-200-300" gives type 1 with
                                // tTimeMs 100, ptsMs 200 and cTimeMs 300.
                                String[] clockArrays = clockInfo.split("-");
                                if (clockArrays != null && clockArrays.length >= 4) {
                                    MgtvPlayerListener.FrameClock frameClock = new MgtvPlayerListener.FrameClock();
                                    frameClock.clock_type = NumericUtil.parseInt(clockArrays[0], -1);
                                    if (frameClock.clock_type == 1) {
                                        frameClock.tTimeMs = NumericUtil.parseLong(clockArrays[1], -1L);
                                        frameClock.ptsMs = NumericUtil.parseLong(clockArrays[2], -1L);
                                        frameClock.cTimeMs = NumericUtil.parseLong(clockArrays[3], -1L);
                                    } else if (frameClock.clock_type == 0) {
                                        frameClock.pkt_pts = NumericUtil.parseLong(clockArrays[1], -1L);
                                        frameClock.vframe_time = NumericUtil.parseLong(clockArrays[2], -1L);
                                    } else if (frameClock.clock_type == 2
                                            || frameClock.clock_type == 4
                                            || frameClock.clock_type == 5) {
                                        frameClock.pkt_pts = NumericUtil.parseLong(clockArrays[1], -1L);
                                        frameClock.startPts = NumericUtil.parseLong(clockArrays[2], -1L);
                                        frameClock.endPts = NumericUtil.parseLong(clockArrays[3], -1L);
                                    } else if (frameClock.clock_type == 3) {
                                        frameClock.pkt_pts = NumericUtil.parseLong(clockArrays[1], -1L);
                                        frameClock.vframe_time = NumericUtil.parseLong(clockArrays[2], -1L);
                                        frameClock.seekSerial = NumericUtil.parseLong(clockArrays[3], -1L);
                                    } else if (frameClock.clock_type == 6) {
                                        frameClock.pkt_pts = NumericUtil.parseLong(clockArrays[1], -1L);
                                        frameClock.vframe_time = NumericUtil.parseLong(clockArrays[2], -1L);
                                    }
                                    // Only clocks that pass checkValid for their type reach the
                                    // frame listener; an unknown clock type fills no fields.
                                    if (frameClock.checkValid(frameClock.clock_type)) {
                                        listener.onVFrameClockCome(frameClock);
                                    }
                                }
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        };
        // Network handler: it decides whether a failed HTTP open should be retried, and it keeps
        // timing and URL details from network events.
        sourceNetHandler = new MediaPlayerBase.SourceNetHandler() {
            @Override
            public boolean onSourceNetCtrl(MediaPlayerBase mp, int what, Bundle ctrlInfo) {
                // An outer source-net listener takes over control decisions completely; the
                // default handling below runs only without one.
                if (ImgoPlayerCore.getSourceNetListener(ImgoPlayerCore.this) != null) {
                    return ImgoPlayerCore.getSourceNetListener(ImgoPlayerCore.this).onSourceNetCtrl(what, ctrlInfo);
                }
                DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "OnSourceNetHandledListener.onSourceNetCtrl 0x%5x", what);
                switch (what) {
                    case 131073: {
                        String ip = ctrlInfo.getString("ip");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "OnSourceNetHandledListener will tcp connect ip:%s", ip);
                        break;
                    }
                    case 131074: {
                        int port = ctrlInfo.getInt("port");
                        int family = ctrlInfo.getInt("family");
                        int errorCode = ctrlInfo.getInt("error");
                        String ip = ctrlInfo.getString("ip");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "OnSourceNetHandledListener did tcp connect: ip:%s, port:%d, family:%d, error_code:%d",
                                ip, port, family, errorCode);
                        break;
                    }
                    case 131075: {
                        int errorCode = ctrlInfo.getInt("error_code");
                        // Error details are recorded only for a nonzero error code. A zero code
                        // falls out of the switch and returns false.
                        if (errorCode != 0) {
                            ImgoPlayerCore.setHttpErrorUrl(ImgoPlayerCore.this,
                                    ImgoPlayerCore.stripUrl(ImgoPlayerCore.this, ctrlInfo.getString("url")));
                            ImgoPlayerCore.setHttpErrorCode(ImgoPlayerCore.this, errorCode);
                            ImgoPlayerCore.setRetryCount(ImgoPlayerCore.this, (long) ctrlInfo.getInt("retry_counter"));
                            ImgoPlayerCore.setIoType(ImgoPlayerCore.this, ctrlInfo.getInt("io_type"));
                            // Error 300005, or 300600 while P2P is ready, returns true at once,
                            // before any retry limit is checked.
                            if (errorCode == 300005 || (ImgoPlayerCore.isP2pReady(ImgoPlayerCore.this) && errorCode == 300600)) {
                                DebugLog.efmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                        "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN) network broken,RetryCount:%d,error_code:%d",
                                        ImgoPlayerCore.getRetryCount(ImgoPlayerCore.this), errorCode);
                                return true;
                            }
                            // For non-live streams, a cached source or a P2P that is not ready
                            // sets the retry count to the maximum. That makes the limit check
                            // below fail, so the open is not retried.
                            if (!ImgoPlayerCore.isLive(ImgoPlayerCore.this)) {
                                if (ImgoPlayerCore.isFromCache(ImgoPlayerCore.this) || !ImgoPlayerCore.isP2pReady(ImgoPlayerCore.this)) {
                                    ImgoPlayerCore.setRetryCount(ImgoPlayerCore.this, ImgoPlayerCore.getMaxRetryCount(ImgoPlayerCore.this));
                                }
                            } else if ((!ImgoPlayerCore.isFromCache(ImgoPlayerCore.this) || !ImgoPlayerCore.this.isM3u8()
                                    || !UrlUtil.isSegment(ImgoPlayerCore.getHttpErrorUrl(ImgoPlayerCore.this)))
                                    && ImgoPlayerCore.isP2pReady(ImgoPlayerCore.this)) {
                                UrlUtil.isM3u8(ImgoPlayerCore.getHttpErrorUrl(ImgoPlayerCore.this));
                            } else {
                                ImgoPlayerCore.setRetryCount(ImgoPlayerCore.this, ImgoPlayerCore.getMaxRetryCount(ImgoPlayerCore.this));
                            }
                            DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                    "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN)  url:%s,iotype:%d, RetryCount:%d,error_code:%d",
                                    ImgoPlayerCore.getHttpErrorUrl(ImgoPlayerCore.this), ImgoPlayerCore.getIoType(ImgoPlayerCore.this),
                                    ImgoPlayerCore.getRetryCount(ImgoPlayerCore.this), errorCode);
                            // True means retry. It needs retries left and a code outside both
                            // 300400–300499 and 300500–300599. For example, with max 3 and count
                            // 1, code 300200 retries but 300404 does not.
                            if (ImgoPlayerCore.getMaxRetryCount(ImgoPlayerCore.this) > ImgoPlayerCore.getRetryCount(ImgoPlayerCore.this)
                                    && (errorCode < 300400 || errorCode > 300499)
                                    && (errorCode < 300500 || errorCode > 300599)) {
                                return true;
                            }
                            DebugLog.efmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                    "OnSourceNetHandledListener (CTRL_WILL_HTTP_OPEN) skip,RetryCount:%d,error_code:%d",
                                    ImgoPlayerCore.getRetryCount(ImgoPlayerCore.this), errorCode);
                            return false;
                        }
                        break;
                    }
                    case 131076:
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "OnSourceNetHandledListener did tcp close");
                        break;
                    default:
                        break;
                }
                return false;
            }

            // Unlike control calls, every network event goes through the internal handling below
            // first and is then passed to the outer listener, if one is set.
            @Override
            public void onSourceNetEvent(MediaPlayerBase mp, int what, Bundle extraInfo) {
                DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "OnSourceNetHandledListener.onSourceNetEvent 0x%5x", what);
                switch (what) {
                    case 1: {
                        long param = extraInfo.getLong("http_offset");
                        int errorCode = extraInfo.getInt("http_error");
                        String httpUrl = extraInfo.getString("http_url");
                        extraInfo.getString("player_hash");
                        extraInfo.getString("user_msg");
                        extraInfo.getInt("retry_counter");
                        long switchKey = extraInfo.getLong("switch_key");
                        // The URL of each HTTP open is kept, and the DNS abort warning in the
                        // stream-info handler reports it.
                        ImgoPlayerCore.setCurrentHttpUrl(ImgoPlayerCore.this, httpUrl);
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent http will open: url:%s, offset:%d, error:%d, switch_key:%d",
                                httpUrl, param, errorCode, switchKey);
                        break;
                    }
                    case 2: {
                        long httpOffset = extraInfo.getLong("http_offset");
                        int httpError = extraInfo.getInt("http_error");
                        int httpCode = extraInfo.getInt("http_code");
                        String httpUrlOpened = extraInfo.getString("http_url");
                        long httpFilesize = extraInfo.getLong("http_filesize");
                        long httpSwitchKey = extraInfo.getLong("switch_key");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent http did open: url:%s, offset:%d, error:%d, http_code:%d, http_filesize:%d, switch_key:%d",
                                httpUrlOpened, httpOffset, httpError, httpCode, httpFilesize, httpSwitchKey);
                        break;
                    }
                    case 3: {
                        long httpSeekOffset = extraInfo.getLong("http_offset");
                        int httpSeekError = extraInfo.getInt("http_error");
                        String httpUrlSeeked = extraInfo.getString("http_url");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent http will seek: url:%s, offset:%d, error:%d", httpUrlSeeked, httpSeekOffset, httpSeekError);
                        break;
                    }
                    case 4: {
                        long httpSeekedOffset = extraInfo.getLong("http_offset");
                        int httpSeekedError = extraInfo.getInt("http_error");
                        int httpSeekedCode = extraInfo.getInt("http_code");
                        String httpUrlSeekedEd = extraInfo.getString("http_url");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent http did seek: url:%s, offset:%d, error:%d, http_code:%d",
                                httpUrlSeekedEd, httpSeekedOffset, httpSeekedError, httpSeekedCode);
                        break;
                    }
                    case 5: {
                        long httpCloseOffset = extraInfo.getLong("http_offset");
                        int httpCloseError = extraInfo.getInt("http_error");
                        String httpUrlWillClose = extraInfo.getString("http_url");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent http will close: url:%s, offset:%d, error:%d", httpUrlWillClose, httpCloseOffset, httpCloseError);
                        break;
                    }
                    case 6: {
                        long httpCloseOffsetDid = extraInfo.getLong("http_offset");
                        int httpCloseErrorDid = extraInfo.getInt("http_error");
                        int httpCloseCodeDid = extraInfo.getInt("http_code");
                        String httpUrlDidClose = extraInfo.getString("http_url");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent http did close: url:%s, offset:%d, error:%d, http_code:%d",
                                httpUrlDidClose, httpCloseOffsetDid, httpCloseErrorDid, httpCloseCodeDid);
                        break;
                    }
                    case 17: {
                        // Times arrive in microseconds and are stored in microseconds. Only the
                        // log converts them to milliseconds.
                        long tcpConnectedCostTimeUs = extraInfo.getLong("time_consume");
                        ImgoPlayerCore.setTcpConnectCost(ImgoPlayerCore.this, tcpConnectedCostTimeUs);
                        DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent loading video data(tcp connect):%d ms", TimeUtil.us2ms(tcpConnectedCostTimeUs));
                        break;
                    }
                    case 18: {
                        long httpResponseCostTimeUs = extraInfo.getLong("time_consume");
                        ImgoPlayerCore.setHttpResponseCost(ImgoPlayerCore.this, httpResponseCostTimeUs);
                        DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent loading video data(http response):%d ms", TimeUtil.us2ms(httpResponseCostTimeUs));
                        break;
                    }
                    case 19: {
                        long findStreamCostTimeUs = extraInfo.getLong("time_consume");
                        ImgoPlayerCore.setFindStreamInfoCost(ImgoPlayerCore.this, findStreamCostTimeUs);
                        DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent loading video data(find stream info):%d ms", TimeUtil.us2ms(findStreamCostTimeUs));
                        break;
                    }
                    case 20: {
                        long firstBufferCostTimeUs = extraInfo.getLong("time_consume");
                        ImgoPlayerCore.setFirstBufferCost(ImgoPlayerCore.this, firstBufferCostTimeUs);
                        DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent loading video data(fist buffer):%d ms", TimeUtil.us2ms(firstBufferCostTimeUs));
                        break;
                    }
                    case 22: {
                        // The time_consume field carries the pause state here. A value of 1
                        // reports paused, and any other value reports playing.
                        long isPaused = extraInfo.getLong("time_consume");
                        DebugLog.ifmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "jdoe paused status is_paused:%d ", isPaused);
                        if (ImgoPlayerCore.getMediaPlayer(ImgoPlayerCore.this) != null) {
                            MgtvPlayerListener.OnAVPlayListener listener = ImgoPlayerCore.getMediaPlayer(ImgoPlayerCore.this)
                                    .getOnAVPlayListener();
                            if (listener != null) {
                                listener.onAVPauseOrPlay(isPaused == 1L);
                            }
                        }
                        break;
                    }
                    case 78337: {
                        int tcpAddressNameError = extraInfo.getInt("host_error");
                        int tcpAddressNameFamily = extraInfo.getInt("host_family");
                        String tcpAddressHostname = extraInfo.getString("host_hostname");
                        String tcpAddressIp = extraInfo.getString("host_ip");
                        int tcpAddressPort = extraInfo.getInt("host_port");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent tcp will host address name: hostname:%s, family:%d, error:%d, ip:%s, port:%d",
                                tcpAddressHostname, tcpAddressNameFamily, tcpAddressNameError, tcpAddressIp, tcpAddressPort);
                        break;
                    }
                    case 78338: {
                        int tcpDidAddressNameError = extraInfo.getInt("host_error");
                        int tcpDidAddressNameFamily = extraInfo.getInt("host_family");
                        String tcpDidAddressNameHostname = extraInfo.getString("host_hostname");
                        String tcpDidAddressNameIp = extraInfo.getString("host_ip");
                        int tcpDidAddressNamePort = extraInfo.getInt("host_port");
                        int tcpDidAddressNameDnsType = extraInfo.getInt("host_dns_type");
                        int tcpDidAddressNameDnsTime = extraInfo.getInt("host_dns_time");
                        // The int DNS time is widened to long so it can be compared with the
                        // stored cost. For example, lookups of 40 ms and then 25 ms leave 40 ms
                        // and the first lookup's type.
                        long dnsTime = tcpDidAddressNameDnsTime;
                        // keep the longest dns lookup and its type
                        if (dnsTime > ImgoPlayerCore.getDnsCost(ImgoPlayerCore.this)) {
                            ImgoPlayerCore.setDnsCost(ImgoPlayerCore.this, dnsTime);
                            ImgoPlayerCore.setDnsType(ImgoPlayerCore.this, tcpDidAddressNameDnsType);
                        }
                        DebugLog.i(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "loading video data(dns) " + tcpDidAddressNameDnsTime + " ms");
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this),
                                "onSourceNetEvent tcp did host address name: hostname:%s, family:%d, error:%d, ip:%s, port:%d, dns_type:%d, dns_time:%d ms",
                                tcpDidAddressNameHostname, tcpDidAddressNameFamily, tcpDidAddressNameError, tcpDidAddressNameIp,
                                tcpDidAddressNamePort, tcpDidAddressNameDnsType, tcpDidAddressNameDnsTime);
                        break;
                    }
                    default:
                        DebugLog.dfmt(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "onSourceNetEvent %5x", what);
                        break;
                }
                if (ImgoPlayerCore.getSourceNetListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getSourceNetListener(ImgoPlayerCore.this).onSourceNetEvent(what, extraInfo);
                }
            }
        };
        // Forwards flow-info events unchanged, and only when an outer flow listener is set.
        flowInfoListener = new MediaPlayerBase.SourceFlowHandler() {
            @Override
            public void onSourceFlowInfoEvent(MediaPlayerBase mp, int event, Bundle extra) {
                if (ImgoPlayerCore.getSourceFlowListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getSourceFlowListener(ImgoPlayerCore.this).onSourceFlowInfoEvent(event, extra);
                }
            }
        };
        // These defaults are set before initPlayer runs, so it starts from normal speed, an open
        // state and no DRM info.
        playbackSpeed = 1.0F;
        closed = false;
        drmInfoList = null;
        this.context = context;
        this.playerType = type;
        this.extras = params;
        // Called last, after every handler field and the context, type and extras are assigned, so
        // anything initPlayer reads from them is already set.
        initPlayer(context, false);
    }
}
