/*
 * Wraps the MgP2pMgr singleton as one shared gate for HLS download, online play and offline play
 * tasks. downloaderInitialize must succeed first. It resolves the download directory, registers
 * the two listener fields with MgP2pMgr, collects device and session parameters, and stores
 * initHLS's result in mHlsInitState. Most task methods return -1 or an empty value while that
 * state is negative. Create methods reset the select and CDN report flags to 0, and the listener
 * callbacks later set them and the error code, stopping the task on finish, removal or download
 * error. getDownloadInfoParameter copies live task statistics into a DownloadEntity.
 */
package com.cyvenor.downloader.p2p.mg;

import android.content.Context;
import android.text.TextUtils;

import com.cyvenor.downloader.dir.DownloadDirInfo;
import com.cyvenor.downloader.dir.DownloadDirManager;
import com.cyvenor.downloader.net.entity.DownloadEntity;
import com.cyvenor.downloader.util.DeviceInfoUtils;
import com.cyvenor.downloader.util.DownloadLog;
import com.cyvenor.downloader.util.SessionUtils;

import app.util4.AppConfig;
import app.util4.ConfigUtil;
import app.util4.DebugLog2;
import app.util4.NetworkUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DownloadHlsManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile DownloadHlsManager instance;
    private static final String TAG = "DownloadSDK_1.8.0";

    public MGTaskInfo getTaskInfo() {
        return this.taskInfo;
    }

    public void setTaskInfo(MGTaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    /**
     * Marker substring that isHlsVersion searches for in a task URL.
     */
    private final String m3u8Version = "playlist.m3u8";
    /**
     * Outcome of the latest task as set by the listener: 0 after a create call, 1 on download
     * finish, 2 on download error, 3 on removal.
     */
    private int HLS_DOWNLOAD_SELECT = 0;

    public int getErrorCode() {
        return this.mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    /**
     * Last error code from onOfflineDownloadError or onReportThreeFailed; none of the create
     * methods clears it.
     */
    private int mErrorCode = 0;

    public int getHasReportCDN3() {
        return this.hasReportCDN3;
    }

    public void setHasReportCDN3(int hasReportCDN3) {
        this.hasReportCDN3 = hasReportCDN3;
    }

    /**
     * Report flag: 0 after a create call, 1 after onReportThreeSuccess, 2 after
     * onReportThreeFailed.
     */
    private int hasReportCDN3 = 0;

    public int getHlsDownloadSelect() {
        return this.HLS_DOWNLOAD_SELECT;
    }

    public void setHlsDownloadSelect(int hlsDownloadSelect) {
        this.HLS_DOWNLOAD_SELECT = hlsDownloadSelect;
    }

    /**
     * Replaced on each getDownloadInfoParameter call by MgP2pMgr's task info, so after the first
     * call it may be null.
     */
    private MGTaskInfo taskInfo = new MGTaskInfo();

    // 1: v1 playlist url, 2: other url, 0: empty
    private int isHlsVersion(String strVersion) {
        // A null or empty URL yields 0, which createDownloadTask logs as other version; any URL
        // containing playlist.m3u8 yields 1, anything else 2.
        if (TextUtils.isEmpty(strVersion)) {
            return 0;
        }
        return strVersion.contains(this.m3u8Version) ? 1 : 2;
    }

    public static DownloadHlsManager getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DownloadHlsManager.class) {
                if (instance == null) {
                    instance = new DownloadHlsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registered with MgP2pMgr during downloaderInitialize; the first int of every callback is the
     * task ID.
     */
    public IP2PListener iDownloadListener = new IP2PListener() {
        @Override
        public void onOfflineDownloadProgress(int i, long l, int i1, long l1, String s) {
        }

        @Override
        public void onOfflineDownloadError(int i, int i1) {
            // The flag and error code are recorded before stopping, so they hold the failure even
            // when stopTask returns -1 because HLS is not initialized.
            DownloadHlsManager.this.setHlsDownloadSelect(2);
            setErrorCode(i1);
            DownloadHlsManager.this.stopTask(i);
            DownloadLog.log("onDownloadError, taskID: " + i + ", errorCode: " + i1);
        }

        @Override
        public void onOfflinePlayError(int i) {
            // Play errors stop the task but leave the select flag and error code untouched.
            DownloadHlsManager.this.stopTask(i);
            DownloadLog.log("onOfflinePlayError, taskID: " + i);
        }

        @Override
        public void onOfflineDownloadFinish(int i) {
            DownloadHlsManager.this.setHlsDownloadSelect(1);
            DownloadHlsManager.this.stopTask(i);
            DebugLog2.info(TAG, "onDownloadFinish, taskID: " + i);
        }

        @Override
        public void onOfflineDownloadRemoved(int i) {
            DownloadHlsManager.this.setHlsDownloadSelect(3);
            DownloadHlsManager.this.stopTask(i);
            DebugLog2.info(TAG, "onDownloadRemoved, taskID: " + i);
        }

        @Override
        public void onOnlinePlayError(int i, int i1) {
            // Online play errors are only logged; the task keeps running.
            DownloadLog.log("onOnlinePlayError, taskID: " + i + ", " + " errorCode: " + i1);
        }
    };

    /**
     * Also registered during downloaderInitialize; results land in hasReportCDN3 and, on failure,
     * in mErrorCode as well.
     */
    public IReportThreeListener iReportThreeListener = new IReportThreeListener() {
        @Override
        public void onReportThreeSuccess(int i) {
            DownloadHlsManager.this.setHasReportCDN3(1);
            DownloadLog.log("onReportThreeSuccess: " + i);
        }

        @Override
        public void onReportThreeFailed(int i, int i1) {
            DownloadHlsManager.this.setHasReportCDN3(2);
            setErrorCode(i1);
            DownloadLog.log("onReportThreeFailed: " + i);
        }
    };

    public int createDownloadTask(int offlineType, String url, String videoId, String definition, String fileID, String path, long fileLength, int freeFlag) {
        DownloadLog.log("[createDownloadTask]start, taskID: " + offlineType + ", videoId: " + videoId + ", definition: " + definition + ", free: " + freeFlag + ", fileId: " + fileID + ", path: " + path + ", url: " + url);
        // A negative init state means downloaderInitialize has not succeeded yet or
        // downloaderDeinitialize has run.
        if (this.mHlsInitState < 0) {
            DownloadLog.log("[createDownloadTask][error] init state failed");
            return -1;
        }
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(definition) || TextUtils.isEmpty(url)) {
            DownloadLog.log("[createDownloadTask][error] videoId:" + videoId + ", definition: " + definition + ", url: " + url);
            return -1;
        }
        // For a v1 URL with a positive fileLength, the existing cache for fileID under path/hls is
        // deleted before the new task is created, so path must be non-null then; other versions
        // only log.
        int version = isHlsVersion(url);
        if (version == 1) {
            DownloadLog.log("v1 version url");
            if (fileLength > 0) {
                deleteOfflineCache(fileID, path);
                DownloadLog.log("already exist，delete");
            }
        } else if (version == 2) {
            DownloadLog.log("v2 version url");
        } else {
            DownloadLog.log("other version url");
        }
        // Both flags are cleared before creation so values left by an earlier task's callbacks are
        // not read as this task's result.
        setHlsDownloadSelect(0);
        setHasReportCDN3(0);
        // The download task receives the caller's path and an extra of 0; a negative ID is logged
        // and returned unchanged.
        int taskId = MgP2pMgr.getInstance().createTask(offlineType, 10, videoId, definition, fileID, url, path, freeFlag, 0);
        if (taskId < 0) {
            DownloadLog.log("create task failed, taskID: " + taskId);
        }
        return taskId;
    }

    public int createPlayTask(int offlineType, String url, String videoId, String definition, String fileID, int start, int end, int freeFlag, int extra) {
        DownloadLog.log("[createPlayTask]start, taskID: " + offlineType + ", videoId: " + videoId + ", definition: " + definition + ", free: " + freeFlag + ", fileId: " + fileID + ", url: " + url);
        if (this.mHlsInitState < 0) {
            DownloadLog.log("[createPlayTask][error] init state failed");
            return -1;
        }
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(definition) || TextUtils.isEmpty(url)) {
            DownloadLog.log("[createPlayTask][error] videoId:" + videoId + ", definition: " + definition + ", url: " + url);
            return -1;
        }
        setHlsDownloadSelect(0);
        setHasReportCDN3(0);
        // Play tasks get an empty path and the caller's extra. setPlayTime is applied only once a
        // non-negative ID exists: for task 5 the start/end window is sent, for -1 it is skipped.
        int taskID = MgP2pMgr.getInstance().createTask(offlineType, 1, videoId, definition, fileID, url, "", freeFlag, extra);
        if (taskID < 0) {
            DownloadLog.log("[createPlayTask]create task failed, taskID: " + taskID);
            return taskID;
        }
        MgP2pMgr.getInstance().setPlayTime(taskID, start, end);
        return taskID;
    }

    /**
     * Also called from the listener callbacks; returns MgP2pMgr's result, or -1 when not
     * initialized.
     */
    public int stopTask(int taskID) {
        if (this.mHlsInitState < 0) {
            DownloadLog.log("hls not init, stop Task failed, taskID: " + taskID);
            return -1;
        } else {
            DownloadLog.log("stop task taskID= " + taskID);
            return MgP2pMgr.getInstance().stopTask(taskID);
        }
    }

    public int runTask(int taskID) {
        if (this.mHlsInitState < 0) {
            DownloadLog.log("hls not init, run Task failed, taskID: " + taskID);
            return -1;
        } else {
            DownloadLog.log("run Task failed, taskID: " + taskID);
            return MgP2pMgr.getInstance().runTask(taskID);
        }
    }

    public int pauseTask(int taskID) {
        if (this.mHlsInitState < 0) {
            DownloadLog.log("hls not init, pause hls Task failed, taskID: " + taskID);
            return -1;
        } else {
            DownloadLog.log("pause task taskID= " + taskID);
            return MgP2pMgr.getInstance().pauseTask(taskID);
        }
    }

    public int deleteOfflineCache(String fileID, String path) {
        if (this.mHlsInitState < 0) {
            DownloadLog.log("deleteOfflineCache failed, fileID: " + fileID);
            return -1;
        } else {
            DownloadLog.log("delete hls Task fileID= " + fileID + ", path= " + path);
            StringBuilder sb = new StringBuilder();
            // path must be non-null. The separator is added only if missing, so both /data/dl and
            // /data/dl/ become /data/dl/hls, the same hlsPath that downloaderInitialize builds.
            if (!path.endsWith(File.separator)) {
                path = path + File.separator;
            }
            sb.append(path).append("hls");
            return MgP2pMgr.getInstance().deleteOfflineCache(fileID, sb.toString());
        }
    }

    public int createOfflinePlayTask(int offlineType, String videoID, String definition, String fileID, String path) {
        if (this.mHlsInitState < 0) {
            DownloadLog.log("hls sdk not init, can`t offline play");
            return -1;
        }
        // -2 keeps bad parameters apart from the -1 not-initialized case; a file ID is required
        // here instead of a URL.
        if (TextUtils.isEmpty(videoID) || TextUtils.isEmpty(definition) || TextUtils.isEmpty(fileID)) {
            DownloadLog.log("param is error, videoID: " + videoID + ", definition: " + definition + ", fileID: " + fileID);
            return -2;
        }
        // Offline play passes an empty URL and zero free and extra values, working from fileID and
        // path; the select and report flags are not reset here.
        int taskID = MgP2pMgr.getInstance().createTask(offlineType, 11, videoID, definition, fileID, "", path, 0, 0);
        DownloadLog.log("create task , taskID: " + taskID);
        if (taskID < 0) {
            DownloadLog.log("create task failed, taskID: " + taskID);
            return taskID;
        }
        return taskID;
    }

    public int downloaderInitialize(Context context, String forceReinit) {

        {
            // Already initialized: returns 0 without running initHLS again, so forceReinit only
            // takes effect on a first call or after deinit.
            if (this.mHlsInitState >= 0) {
                DownloadLog.log("downloader already init, return");
                return 0;
            }
            // Null is turned into an empty string before it is handed to initHLS.
            if (TextUtils.isEmpty(forceReinit)) {
                forceReinit = "";
            }

            DownloadLog.log("hls module start init");

            // Only the first context is kept; later calls reuse it for initDirs and initHLS.
            if(null == mContext)
                mContext = context;

            DownloadDirInfo di = DownloadDirManager.getInstance().getCurrentDirInfo();
            // One retry: initDirs is run and the directory looked up again; if it is still null
            // nothing below runs and the negative state is returned.
            if (null == di) {
                DownloadLog.log("no cur dir, ask DownloadDirManager to initialize dirs again");
                DownloadDirManager.getInstance().initDirs(mContext);
                di = DownloadDirManager.getInstance().getCurrentDirInfo();
            }
            if (null != di) {
                MgP2pMgr.getInstance().setDownloadListener(iDownloadListener);
                MgP2pMgr.getInstance().setReportThreeListener(iReportThreeListener);
                // hlsPath is the directory plus /hls and is passed as both path arguments of
                // initHLS.
                String path = di.path;
                StringBuilder sb = new StringBuilder();
                if (!path.endsWith(File.separator)) {
                    path = path + File.separator;
                }
                String hlsPath = sb.append(path).append("hls").toString();
                Map<String, Object> map = new HashMap<String, Object>();

                try {
                    // Each value is read in its own try, so a failing getter only drops its key
                    // and the rest of the map is still sent.
                    try {
                        map.put("mobile_company", DeviceInfoUtils.getMobileCompany());
                    } catch (Throwable e) {
                        DownloadLog.log("getMobileCompany error：" + e.toString());
                    }

                    try {
                        map.put("network_type", DeviceInfoUtils.getNetWorkType());
                    } catch (Throwable e) {
                        DownloadLog.log("getNetWorkType error：" + e.toString());
                    }

                    try {
                        map.put("guid", AppConfig.getGUID());
                    } catch (Throwable e) {
                        DownloadLog.log("getGUID error：" + e.toString());
                    }

                    try {
                        map.put("did", AppConfig.getDeviceId());
                    } catch (Throwable e) {
                        DownloadLog.log("getDeviceId error：" + e.toString());
                    }

                    try {
                        map.put("uuid", AppConfig.getUUId());
                    } catch (Throwable e) {
                        DownloadLog.log("getUUId error：" + e.toString());
                    }

                    try {
                        map.put("sid", SessionUtils.getSid());
                    } catch (Throwable e) {
                        DownloadLog.log("getSid error：" + e.toString());
                    }

                    try {
                        map.put("net", NetworkUtils.getNetwork());
                    } catch (Throwable e) {
                        DownloadLog.log("getNetwork error：" + e.toString());
                    }

                    try {
                        map.put("mf", AppConfig.getMf());
                    } catch (Throwable e) {
                        DownloadLog.log("getMf error：" + e.toString());
                    }

                    try {
                        map.put("mod", AppConfig.getModel());
                    } catch (Throwable e) {
                        DownloadLog.log("getModel error：" + e.toString());
                    }

                    try {
                        map.put("sver", AppConfig.getOsVersionWithAphone());
                    } catch (Throwable e) {
                        DownloadLog.log("getOsVersionWithAphone error：" + e.toString());
                    }

                    try {
                        map.put("aver", AppConfig.getVersionNameByTablet());
                    } catch (Throwable e) {
                        DownloadLog.log("getVersionNameByTablet error：" + e.toString());
                    }

                    try {
                        map.put("ch", AppConfig.getChannel());
                    } catch (Throwable e) {
                        DownloadLog.log("getChannel error：" + e.toString());
                    }

                    try {
                        map.put("gps", ConfigUtil.getString("PREF_GPS_MSG", ""));
                    } catch (Throwable e) {
                        DownloadLog.log("PREF_GPS_MSG error：" + e.toString());
                    }

                    try {
                        map.put("imei", AppConfig.getImei());
                    } catch (Throwable e) {
                        DownloadLog.log("getImei error：" + e.toString());
                    }

                    try {
                        map.put("mac", AppConfig.getMacAddress());
                    } catch (Throwable e) {
                        DownloadLog.log("getMacAddress error：" + e.toString());
                    }

                    try {
                        map.put("ua", DeviceInfoUtils.getUA());
                    } catch (Throwable e) {
                        DownloadLog.log("getUA error：" + e.toString());
                    }

                    // These two puts are the only ones outside an inner try, so the outer catch
                    // covers only them.
                    map.put("platform", 3);
                    map.put("isdebug", "0");
                } catch (Exception e) {
                    DownloadLog.log("init parameter error：" + e.toString());
                } finally {
                    // init is attempted even when collecting the parameters failed
                    try {
                        // A negative result from initHLS leaves the manager uninitialized; an
                        // exception is treated the same way by forcing -1.
                        mHlsInitState = MgP2pMgr.getInstance().initHLS(mContext, hlsPath, hlsPath, forceReinit, map);
                    } catch (Exception e) {
                        mHlsInitState = -1;
                        DownloadLog.log("init hls error：" + e.toString());
                    }
                }
            }
        }
        // Returns 0 on the early path, otherwise initHLS's result, or -1 when no directory could
        // be found.
        return mHlsInitState;
    }

    public int downloaderDeinitialize() {
        // mHlsInitState is reset here. After deinit, isInitHls is false, the guarded methods
        // return without calling MgP2pMgr, and downloaderInitialize initializes again.
        if (this.mHlsInitState < 0) {
            return -1;
        }
        DownloadLog.log("hls deinitialize");
        // deinitHLS runs before the state is cleared; a second call returns -1 without calling it
        // again.
        MgP2pMgr.getInstance().deinitHLS();
        mHlsInitState = -1;
        return 0;
    }

    public boolean isInitHls(){
        return mHlsInitState >= 0;
    }

    public void getDownloadInfoParameter(int taskID, DownloadEntity info) {
        if (this.mHlsInitState < 0) {
            return;
        }
        setTaskInfo(MgP2pMgr.getInstance().getTaskInfo(taskID));
        if (getTaskInfo() != null) {
            // File size is replaced only by a positive value that differs; info.getFileSize() must
            // be non-null because it is unboxed.
            if (getTaskInfo().fileSize > 0 && info.getFileSize().longValue() != getTaskInfo().fileSize) {
                info.setFileSize(Long.valueOf(getTaskInfo().fileSize));
                info.setFileSizeText(getTaskInfo().fileSize + "");
            }
            // Zero or negative statistics leave the entity's previous values in place.
            if (getTaskInfo().downloadSize > 0) {
                info.setDownloadSize(Long.valueOf(getTaskInfo().downloadSize));
            }
            // speeds are converted to KBytes
            if (getTaskInfo().httpSpeed > 0) {
                // Shifting by 10 divides by 1024 and truncates: 3000 becomes 2.
                info.setHttpSpeed(Integer.valueOf(getTaskInfo().httpSpeed >> 10));
            }
            // Unlike httpSpeed, a vipSpeed of 0 is copied, so a stalled VIP speed shows as 0.
            if (getTaskInfo().vipSpeed >= 0) {
                info.setVipSpeed(Integer.valueOf(getTaskInfo().vipSpeed >> 10));
            }
            // A non-negative trial time is copied to the entity and persisted through
            // saveTrialTime.
            if (getTaskInfo().trialTime >= 0) {
                info.setTrialTime(Integer.valueOf(getTaskInfo().trialTime));
                DeviceInfoUtils.saveTrialTime(getTaskInfo().trialTime);
            }
        } else {
            DownloadLog.log("getTaskInfo= null");
        }
    }

    public String getOfflineM3U8Path(int taskId) {
        if (this.mHlsInitState < 0) {
            return "";
        }
        return MgP2pMgr.getInstance().getOfflineM3U8Path(taskId);
    }

    public String getPlayUrl(int taskID) {
        // Checked before the init state, so a failed create result passed straight in yields an
        // empty URL.
        if (taskID < 0) {
            DownloadLog.log("taskID: " + taskID + ", can`t get hls play url");
            return "";
        }
        if (this.mHlsInitState < 0) {
            DownloadLog.log("hls sdk not init, can`t get hls play url");
            return "";
        }
        return MgP2pMgr.getInstance().buildURL(taskID);
    }

    public void pushEvent(int taskID, String eventName) {
        if (this.mHlsInitState < 0) {
            return;
        }
        MgP2pMgr.getInstance().pushEvent(taskID);
    }

    /**
     * Unlike the task methods, the config and listener setters below skip the init-state check.
     */
    public void setServerConfig(String config) {
        MgP2pMgr.getInstance().setServerConfig(config);
    }

    public static void setUpdatePath(String path) {
        MgP2pMgr.setUpdatePath(path);
    }

    public void setDownloadListener(IP2PListener listener) {
        MgP2pMgr.getInstance().setDownloadListener(listener);
    }

    public void setUserData(Map<String, Object> map) {
        if (this.mHlsInitState < 0) {
            return;
        }
        MgP2pMgr.getInstance().setUserData(map);
    }

    public void setReportThreeListener(IReportThreeListener listener) {
        MgP2pMgr.getInstance().setReportThreeListener(listener);
    }

    /**
     * Starts at -1 so the guarded methods refuse work until downloaderInitialize succeeds.
     */
    public DownloadHlsManager() {
        mHlsInitState = -1;
    }
    private int mHlsInitState;
    private Context mContext;
}
