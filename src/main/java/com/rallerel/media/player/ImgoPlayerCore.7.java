/*
 * Wraps a MediaPlayerBase core held in player and adds the surface, data-source, P2P, DRM and
 * listener state around it. Each event setter stores the app's MgtvPlayerListener callback in a
 * field and, for most events, registers an adapter on player. The adapter looks the listener up
 * through a static accessor when the event fires, drops the MediaPlayerBase argument and forwards
 * the rest. Seek, frame-clock and DRM-crypto calls go to getActivePlayer() and use the extended
 * calls only when that core is an ImgoMediaPlayerLib. The prepared adapter ties isPrepared and
 * seekPosition together: it sets isPrepared, then replays a pending seek before notifying the app.
 */
package com.rallerel.media.player;
import android.media.MediaCrypto;
import android.view.Surface;
import android.view.SurfaceHolder;
import com.rallerel.media.drm.IDrmSession;
import com.rallerel.media.p2p.IP2pTask;
import com.rallerel.media.player.libnative.ImgoMediaPlayerLib;
import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.report.ReportParams;

import java.io.IOException;
import java.security.InvalidParameterException;

public class ImgoPlayerCore {

    private static final String TAG = "ImgoPlayerCore";

    private String versionInfo = "ImgoMediaPlayer for Android 5.5.3 20230314";

    private String lowThresholdValue = "5000000";
    private String highThresholdValue = "10000000";

    /** 播放核心 */
    private MediaPlayerBase player = null;

    private IDrmSession drmSession;

    private MgtvMediaPlayer mediaPlayer;

    private int state = 0;

    private boolean isAutoPlay = true;
    private boolean autoPlay = true;

    private boolean drmEnabled = false;
    private boolean cacheEnabled = false;
    private boolean accurateSeek = false;

    /**
     * Interval in milliseconds; the default of 1000 is one second.
     */
    private int progressIntervalMs = 1000;

    private int addrInfoType = 1;

    private int useVPUCount = 0;

    private boolean isDrmEnabled = false;

    private String addrInfoTimeout = "0";

    private boolean isInnerDrm = false;

    private ReportParams reportParams;

    private MgtvPlayerListener.OnInfoListener infoListener2;
    private MgtvPlayerListener.OnInfoStringListener infoStringListener;
    private MgtvPlayerListener.OnPreparedListener preparedListener;
    private MgtvPlayerListener.OnBufferingUpdateListener bufferingUpdateListener;
    private MgtvPlayerListener.OnVideoSizeChangedListener videoSizeChangedListener;
    private MgtvPlayerListener.OnSeekCompleteListener seekCompleteListener;
    private MgtvPlayerListener.OnCompletionListener completionListener;
    private MgtvPlayerListener.OnErrorListener errorListener2;
    private MgtvPlayerListener.OnBufferingTimeoutListener bufferingTimeoutListener;
    private MgtvPlayerListener.OnSwitchSourceListener switchSourceListener;
    private MgtvPlayerListener.OnRecordVideoListener recordVideoListener;
    private MgtvPlayerListener.OnWarningListener warningListener;
    private MgtvPlayerListener.OnPlayerEventListener playerEventListener;

    /** 转发给核心的内部监听器 */
    private MediaPlayerBase.ErrorCallback errorListener;
    private MediaPlayerBase.InfoCallback infoListener;
    private MediaPlayerBase.InfoStringCallback infoStringCallback;


    private MgtvPlayerListener.OnSourceFlowHandledListener onSourceFlowHandledListener;

    public void setOnSourceFlowHandledListener(MgtvPlayerListener.OnSourceFlowHandledListener onSourceFlowHandledListener) {
        this.onSourceFlowHandledListener = onSourceFlowHandledListener;
    }

    private MgtvPlayerListener.OnSourceNetHandledListener onSourceNetHandledListener;
    public void setOnSourceNetHandledListener(MgtvPlayerListener.OnSourceNetHandledListener onSourceNetHandledListener) {
        this.onSourceNetHandledListener = onSourceNetHandledListener;
    }


    /**
     * 真实的数据源
     */
    private MgtvPlayerDataSource dataSource;

    /**
     * Set to true only by setPlayerDataSource. It stays true even if that method fails after its
     * first line.
     */
    private boolean playerDataSourceSet = false;

    /**
     *　数据源路径： url 等
     */
    private String dataSourcePath;

    private long bufferLimit = 2L;
    private long bufferStartMs2 = 0L;

    private MgtvPlayerListener.OnGetFrameImageListener frameImageListener;

    private SurfaceHolder surfaceHolder = null;
    /**
     * Written by the two-argument setSurfaceHolder. A null holder is recorded too, so this field
     * can be null after a detach.
     */
    private IMgtvRenderView.ISurfaceHolder renderSurfaceHolder = null;

    /**
     * Read by seekTo2. While it is false, every seekTo2 call sets isDualDecoder to true.
     */
    private boolean dataSourceSetFlag = false;
    private boolean isDualDecoder = false;

    /**
     * 设置surface
     * @param surface
     */
    public void setSurface(Surface surface) {
        // The call has no guard, so player must be non-null before any surface or display method
        // is used.
        player.setSurface(surface);
    }

    public void setSurfaceWithKey(Surface surface, int key) {
        // Same as setSurface, but passes key so the core can tell which surface this is.
        player.setSurface(surface, key);
    }

    /**
     * 设置view
     *
     * @param surfaceHolder
     */
    public void setDisplay(SurfaceHolder surfaceHolder) throws InvalidParameterException {
        DebugLog.i(buildLogTag(), "setDisplay " + surfaceHolder);
        // The core takes the holder before setSurfaceHolder records it here. If the core throws
        // InvalidParameterException, nothing is recorded locally.
        player.setDisplay(surfaceHolder);
        setSurfaceHolder(surfaceHolder);
    }

    public void setDisplayWithKey(SurfaceHolder surfaceHolder, int newKey) throws
            InvalidParameterException {
        DebugLog.i(buildLogTag(), "setDisplay " + surfaceHolder + ",key:" + newKey);
        // Same order as setDisplay: the core first, then the local record. Only the core call
        // receives newKey.
        player.setDisplay(surfaceHolder, newKey);
        setSurfaceHolder(surfaceHolder);
    }

    public void setDrmSession(IDrmSession drmSession) {
        this.drmSession = drmSession;
        // A null session only clears the field and nothing is bound. A non-null session gets a
        // back-reference to this object through bind.
        if (drmSession != null) {
            drmSession.bind(this);
        }
    }

    /**
     * P2P 任务对象
     */
    private IP2pTask p2pTask = null;
    private String backupUrl = null;

    public void setSource(int sourceMode, String source, String backupUrl) {
        // Both fields are assigned before setP2pMode runs. A null backupUrl is stored as is.
        this.dataSourcePath = source;
        this.backupUrl = backupUrl;
        setP2pMode(sourceMode);
    }

    public void setP2pTask(IP2pTask p2pTask) {
        // The switch-source adapter can later replace this task with the secondary task without
        // the caller being told.
        this.p2pTask = p2pTask;
    }

    public void setSurfaceHolder(IMgtvRenderView.ISurfaceHolder surfaceHolder, int newKey) {
        DebugLog.i(buildLogTag(), "setSurfaceHolder in. holder:" + surfaceHolder + ",newKey:" + newKey);
        this.renderSurfaceHolder = surfaceHolder;
        // With a null holder, the field is still set to null and the display is detached through
        // setDisplay(null). The early return skips the bind and the "out" log.
        if (surfaceHolder == null) {
            setDisplay(null);
            return;
        }
        // Only a positive key uses the keyed bind. For example, newKey 3 calls
        // bindToMediaPlayer(this, 3), while 0 or -1 use the plain overload.
        if (newKey > 0) {
            surfaceHolder.bindToMediaPlayer(this, newKey);
        } else {
            surfaceHolder.bindToMediaPlayer(this);
        }
        DebugLog.i(buildLogTag(), "setSurfaceHolder out");
    }

    public void setMediaPlayer(MgtvMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void setPlayerDataSource(MgtvPlayerDataSource dataSource) throws IllegalArgumentException,
            SecurityException, IllegalStateException, IOException {
        // Flag and field are set before setP2pMode(3) and setDataSource2. A null dataSource
        // therefore fails at getPath() only after both have changed.
        playerDataSourceSet = true;
        this.dataSource = dataSource;
        setP2pMode(3);
        setDataSource2(dataSource.getPath());
    }

    public void seekTo2(int msec, boolean force) throws IllegalStateException {
        // isDualDecoder is only ever set to true here, never reset, so one early seek leaves it
        // true.
        if(!dataSourceSetFlag){
            isDualDecoder =true;
        }
        MediaPlayerBase core2 = getActivePlayer();
        // Only ImgoMediaPlayerLib receives the force flag, as an int. For example, seekTo2(5000,
        // true) becomes seekTo(5000, 1); any other core gets seekTo(5000) and force is ignored.
        if(core2 instanceof ImgoMediaPlayerLib){
            ((ImgoMediaPlayerLib) core2).seekTo(msec, force ? 1 : 0);
        } else {
            core2.seekTo(msec);
        }
    }

    public void setFrameTimeClock(long frameTime, long clock) {
        MediaPlayerBase core = getActivePlayer();
        // For any other kind of active core the call does nothing and reports nothing.
        if(core instanceof ImgoMediaPlayerLib){
            ((ImgoMediaPlayerLib) core).setVideoFrameTimeClockNotify(frameTime, clock);
        }
    }

    private boolean cencFlag = false;

    /**
     * 设置 DRM 使用的 MediaCrypto
     * @param mediaCrypto
     */
    public void setDrmCrypto(MediaCrypto mediaCrypto) {
        MediaPlayerBase core = getActivePlayer();
        // The license is handed over only when the active core is an ImgoMediaPlayerLib; otherwise
        // mediaCrypto is dropped without notice.
        if(core instanceof ImgoMediaPlayerLib){
            ((ImgoMediaPlayerLib) core).setDrmLicensePrepared(mediaCrypto);
        }
    }

    public void setOnBufferingTimeoutListener(MgtvPlayerListener.OnBufferingTimeoutListener bufferingTimeoutListener) {
        this.bufferingTimeoutListener = bufferingTimeoutListener;
        // With an app listener, the adapter stops the core first and then returns the listener's
        // answer. Without one, it returns true and the core keeps running.
        player.setOnBufferingTimeoutListener(new MediaPlayerBase.OnBufferingTimeoutListener() {
            @Override
            public boolean onBufferingTimeout(MediaPlayerBase mp, int what, int extra) {
                if (ImgoPlayerCore.getBufferingTimeoutListener(ImgoPlayerCore.this) != null) {
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "buffreing timeout to stop player in!");
                    ImgoPlayerCore.getPlayer(ImgoPlayerCore.this).stop();
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "buffreing timeout to stop player out!");
                    return ImgoPlayerCore.getBufferingTimeoutListener(ImgoPlayerCore.this).onBufferingTimeout(what, extra);
                }
                return true;
            }
        });
    }

    public void setOnBufferingUpdateListener(MgtvPlayerListener.OnBufferingUpdateListener bufferingUpdateListener) {
        this.bufferingUpdateListener = bufferingUpdateListener;
        // percent is forwarded unchanged; with no app listener the update is discarded.
        player.setOnBufferingUpdateListener(new MediaPlayerBase.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayerBase mp, int percent) {
                if (ImgoPlayerCore.getBufferingUpdateListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getBufferingUpdateListener(ImgoPlayerCore.this).onBufferingUpdate(percent);
                }
            }
        });
    }

    public void setOnCompletionListener(MgtvPlayerListener.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
        // The core's what and extra codes go to the app listener unchanged.
        player.setOnCompletionListener(new MediaPlayerBase.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayerBase mp, int what, int extra) {
                if (ImgoPlayerCore.getCompletionListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getCompletionListener(ImgoPlayerCore.this).onCompletion(what, extra);
                }
            }
        });
    }

    public void setOnErrorListener(MgtvPlayerListener.OnErrorListener errorListener) {
        this.errorListener2 = errorListener;
        // The core is given the shared inner listener built in the constructor, not the argument.
        // The argument is only kept in errorListener2.
        player.setOnErrorListener(this.errorListener);
    }

    public void setOnGetFrameImageListener(MgtvPlayerListener.OnGetFrameImageListener frameImageListener) {
        // Only stored; no adapter is registered on player here.
        this.frameImageListener = frameImageListener;
    }

    public void setOnInfoListener(MgtvPlayerListener.OnInfoListener infoListener) {
        this.infoListener2 = infoListener;
        // As with errors, the core gets the inner infoListener and the argument is only stored.
        player.setOnInfoListener(this.infoListener);
    }

    public void setOnInfoStringListener(MgtvPlayerListener.OnInfoStringListener infoStringListener) {
        this.infoStringListener = infoStringListener;
        // The core gets the inner infoStringCallback and the argument is only stored.
        player.setOnInfoStringListener(this.infoStringCallback);
    }

    public void setOnPlayerEventListener(MgtvPlayerListener.OnPlayerEventListener playerEventListener) {
        // Only stored; this code does not register it on the core.
        this.playerEventListener = playerEventListener;
    }

    public void setOnPreparedListener(MgtvPlayerListener.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
        // Each call replaces the adapter on player. Only the most recent app listener is reached,
        // and only through the getPreparedListener accessor.
        player.setOnPreparedListener(new MediaPlayerBase.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayerBase mp) {
                // The prepared flag is set before the pending seek, so the seek below sees
                // a prepared player.
                ImgoPlayerCore.this.isPrepared = true;
                // 准备完成后执行之前记录的 seek 位置
                if (ImgoPlayerCore.this.seekPosition > 0) {
                    // An IllegalStateException from the replayed seek is swallowed, so the app's
                    // onPrepared still runs.
                    try {
                        ImgoPlayerCore core = ImgoPlayerCore.this;
                        core.seekTo3(core.seekPosition);
                    } catch (IllegalStateException ignored) {}
                }
                // Cleared after every prepare, whether or not the seek ran. Only a positive
                // position is replayed: 15000 leads to seekTo3(15000) and then 0, while 0 or a
                // negative value is simply dropped.
                ImgoPlayerCore.this.seekPosition = 0;
                if (ImgoPlayerCore.getPreparedListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getPreparedListener(ImgoPlayerCore.this).onPrepared();
                }
            }
        });
    }

    public void setOnRecordVideoListener(MgtvPlayerListener.OnRecordVideoListener recordVideoListener) {
        this.recordVideoListener = recordVideoListener;
        // Info and error reports from recording go to the same app listener through its two
        // methods.
        player.setOnRecordVideoListener(new MediaPlayerBase.OnRecordVideoListener() {
            @Override
            public void onRecordVideoInfo(MediaPlayerBase mp, int what, int extra) {
                if (ImgoPlayerCore.getRecordVideoListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getRecordVideoListener(ImgoPlayerCore.this).onRecordVideoInfo(what, extra);
                }
            }

            @Override
            public void onRecordVideoErr(MediaPlayerBase mp, int what, int extra) {
                if (ImgoPlayerCore.getRecordVideoListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getRecordVideoListener(ImgoPlayerCore.this).onRecordVideoErr(what, extra);
                }
            }
        });
    }

    public void setOnSeekCompleteListener(MgtvPlayerListener.OnSeekCompleteListener seekCompleteListener) {
        // As in the other adapters, a missing app listener makes the event a no-op.
        this.seekCompleteListener = seekCompleteListener;
        player.setOnSeekCompleteListener(new MediaPlayerBase.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayerBase mp, int what, int extra) {
                if (ImgoPlayerCore.getSeekCompleteListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getSeekCompleteListener(ImgoPlayerCore.this).onSeekComplete(what, extra);
                }
            }
        });
    }

    public void setOnSourceFlowHandledListenerInternal(MgtvPlayerListener.OnSourceFlowHandledListener onSourceFlowHandledListener) {
        // Writes the same field as setOnSourceFlowHandledListener, so whichever of the two runs
        // last wins.
        this.onSourceFlowHandledListener = onSourceFlowHandledListener;
    }

    public void setOnSwitchSourceListener(MgtvPlayerListener.OnSwitchSourceListener switchSourceListener) {
        this.switchSourceListener = switchSourceListener;
        player.setOnSwitchSourceListener(new MediaPlayerBase.OnSwitchSourceListener() {
            @Override
            public void onSwitchSourceInfo(MediaPlayerBase mp, String source, int what, int extra) {
                // When what is 2 and a secondary task exists, it becomes the current P2P task
                // before the app listener is called. A listener that reads the task then sees the
                // new one.
                if (what == 2 && ImgoPlayerCore.getSecondaryP2pTask(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore core = ImgoPlayerCore.this;
                    ImgoPlayerCore.setP2pTask(core, ImgoPlayerCore.getSecondaryP2pTask(core));
                }
                if (ImgoPlayerCore.getSwitchSourceListener(ImgoPlayerCore.this) != null) {
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "switch video source info (" + what + "," + extra + "," + source + ")");
                    ImgoPlayerCore.getSwitchSourceListener(ImgoPlayerCore.this).onSwitchSourceInfo(source, what, extra);
                }
            }

            @Override
            public void onSwitchSourceComplete(MediaPlayerBase mp, String source, int what, int extra) {
                // In the complete callback the swap happens on what 0, not 2. The same secondary
                // task is promoted through the static setP2pTask.
                if (what == 0 && ImgoPlayerCore.getSecondaryP2pTask(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore core = ImgoPlayerCore.this;
                    ImgoPlayerCore.setP2pTask(core, ImgoPlayerCore.getSecondaryP2pTask(core));
                }
                if (ImgoPlayerCore.getSwitchSourceListener(ImgoPlayerCore.this) != null) {
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "switch video source complete (" + what + "," + extra + "," + source + ")");
                    ImgoPlayerCore.getSwitchSourceListener(ImgoPlayerCore.this).onSwitchSourceComplete(source, what, extra);
                }
            }

            @Override
            public void onSwitchSourceFailed(MediaPlayerBase mp, String source, int what, int extra) {
                // A failed switch leaves the P2P task unchanged and is only logged and forwarded.
                if (ImgoPlayerCore.getSwitchSourceListener(ImgoPlayerCore.this) != null) {
                    DebugLog.d(ImgoPlayerCore.getLogTag(ImgoPlayerCore.this), "switch video source failed (" + what + "," + extra + "," + source + ")");
                    ImgoPlayerCore.getSwitchSourceListener(ImgoPlayerCore.this).onSwitchSourceFailed(source, what, extra);
                }
            }
        });
    }

    public void setOnVideoSizeChangedListener(MgtvPlayerListener.OnVideoSizeChangedListener videoSizeChangedListener) {
        this.videoSizeChangedListener = videoSizeChangedListener;
        player.setOnVideoSizeChangedListener(new MediaPlayerBase.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayerBase mp, int width, int height, int sarNum, int sarDen) {
                // Width and height are stored even when no app listener is set. The sarNum/sarDen
                // aspect values are not kept or forwarded.
                ImgoPlayerCore.this.videoWidth = width;
                ImgoPlayerCore.this.videoHeight = height;
                if (ImgoPlayerCore.getVideoSizeChangedListener(ImgoPlayerCore.this) != null) {
                    ImgoPlayerCore.getVideoSizeChangedListener(ImgoPlayerCore.this).onVideoSizeChanged(width, height);
                }
            }
        });
    }

    public void setOnWarningListener(MgtvPlayerListener.OnWarningListener warningListener) {
        // Only stored; no adapter is set on player in this code.
        this.warningListener = warningListener;
    }

    public void setReportParams(ReportParams reportParams) {
        this.reportParams = reportParams;
    }
}
