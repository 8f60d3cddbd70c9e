/*
 * Plays a downloaded item and, when online, first asks the server for a video source. loadContent
 * looks up the download record and local proxy URL through ModuleManager and stops with an error
 * code on the first failed check. Online, requestSource sends a signed GET request. Its success
 * and failure handlers store the response in the shared PlayData, let chooseDefinition pick a
 * starting router, and then call startPlayback(true). Offline, loadContent calls
 * startPlayback(false) directly. The download record, content id and reportSent flag live in
 * fields, so loadContent must run first; otherwise requestSource and startPlayback return without
 * doing anything.
 */
package com.cyvenor.thirdsdk.playcore.auth;

import android.content.Context;
import android.text.TextUtils;

import com.rallerel.imgo.data.ErrorData;
import com.rallerel.imgo.net.ImgoHttpCallBack;
import com.rallerel.imgo.net.ImgoHttpParams;
import com.rallerel.imgo.net.entity.PlayerAuthDataEntity;
import com.rallerel.imgo.net.entity.PlayerAuthRouterEntity;
import com.rallerel.media.player.MgtvMediaPlayer;
import com.rallerel.media.player.helper.MediaCodecHelp;
import com.rallerel.media.report.ReportParams;
import com.cyvenor.downloader.net.entity.DownloadEntity;
import com.cyvenor.ssp.module.ModuleManager;
import com.cyvenor.ssp.play.playsdk.VideoDefinitions;
import com.cyvenor.task.http.HttpTraceObject;
import com.cyvenor.thirdsdk.datareport.VideoSDKReport;
import com.cyvenor.thirdsdk.playcore.PlayData;
import com.cyvenor.thirdsdk.playcore.ControlCallback;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;
import com.cyvenor.thirdsdk.playcore.view.MgtvPlayerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import api.ApiHost;
import app.context.AppContextHolder;
import config.KeyConfig;
import log.Logger2;
import player.auth.PlayerAuthRequestInfo;
import session.AbTestManager;
import session.DeviceState;
import app.util4.AppConfig;
import app.util4.CollectionUtils;
import app.util4.DateUtil;
import app.util4.HashUtils;
import app.util4.NetworkUtils;
import app.util4.PlayTiming;
import app.util4.StringUtils;

public class PlayerSourceFetcher {

    private static final String TAG = "c";
    private MgtvPlayerView playerView;
    private Context context;
    private String contentId;
    private PlayData playerData;
    private DownloadEntity downloadEntity;
    /**
     * Cleared by loadContent and set by requestSource after it sends the page-view reports, so
     * startPlayback sends them itself only when no request went out for this load.
     */
    private boolean reportSent;
    /**
     * Kept as a field because the asynchronous handlers read it later to rebuild the full request
     * string and the error parameters; each requestSource call replaces it.
     */
    private ImgoHttpParams httpParams;
    private ControlCallback callback;
    /**
     * Set in loadContent just before the branch; the offline path measures localSourceCost from
     * it, then startPlayback resets it to the current time.
     */
    private long startTime;

    public PlayerSourceFetcher(Context context, PlayData playerData, MgtvPlayerView playerView) {
        this.playerView = playerView;
        this.playerData = playerData;
        this.context = context;
    }

    private String addFileScheme(String str) {
        if (str == null || str.trim().equals("")) {
            return "";
        }
        if (str.toLowerCase().contains("file://") || str.toLowerCase().contains("http://") || str.toLowerCase().contains("https://") || str.toLowerCase().contains("rtmp://")) {
            return str;
        } else {
            return "file://" + str;
        }
    }

    private String getSourceUrl() {
        // Rebuilt on every call, so a changed ApiHost host takes effect for the next request.
        return ApiHost.getHost() + "/union/video/source";
    }

    public void setCallback(ControlCallback controlCallback) {
        // Every error, step and progress report is skipped while this is null, and the success
        // path then also marks auth as failed.
        this.callback = controlCallback;
    }

    public void loadContent(String contentId) {
        // reportSent is reset here so a new load may send page views again.
        this.contentId = contentId;
        this.reportSent = false;

        Logger2.info(TAG, "contentId:" + contentId, true);
        // Each check below reports an error code through the callback and returns, leaving no
        // playback started.
        if (TextUtils.isEmpty(contentId)) {
            if (callback != null) callback.onPlayerError("150501", "");
            return;
        }

        Object moduleObjectInfo = ModuleManager.getModuleObjectInfo("module_download", "DATAOBJ", contentId);
        if (moduleObjectInfo == null) {
            if (callback != null) callback.onPlayerError("150502", "");
            return;
        }
        // The cast happens only for a DownloadEntity; any other object leaves the field as it was.
        if (moduleObjectInfo instanceof DownloadEntity) {
            downloadEntity = (DownloadEntity) moduleObjectInfo;
        }
        if (downloadEntity == null) {
            if (callback != null) callback.onPlayerError("150502", "");
            return;
        }

        // Only a record whose status equals 4 goes on to playback.
        if (downloadEntity.status != 4) {
            if (callback != null) callback.onPlayerError("150503", "");
            return;
        }

        String proxyUrl = ModuleManager.getModuleStringInfo("module_download", "proxyUrl", contentId);
        if (TextUtils.isEmpty(proxyUrl)) {
            if (callback != null) callback.onPlayerError("150502", "");
            return;
        }

        // 没有拿到 Boolean 结果时按文件不存在处理
        Object checkFile = ModuleManager.getModuleObjectInfo("module_download", "checkFile", contentId);
        // Starts as true, so a null or non-Boolean result lets playback continue; only an explicit
        // Boolean false stops it here.
        boolean checkFileV = true;
        if (checkFile != null && checkFile instanceof Boolean) {
            checkFileV = (boolean) checkFile;
        }
        if (!checkFileV) {
            if (callback != null) callback.onPlayerError("150502", "");
            return;
        }

        String videoPath = addFileScheme(proxyUrl);
        // Catches a whitespace-only proxy URL. For example, "  " passes the isEmpty check above
        // because its length is 2, but addFileScheme turns it into "".
        if (TextUtils.isEmpty(videoPath)) {
            if (callback != null) callback.onPlayerError("150502", "");
            return;
        }

        // The download's id and local path are recorded before the request so the reports sent in
        // requestSource carry them.
        playerData.videoId = downloadEntity.videoId;
        playerData.videoPath = videoPath;
        playerData.isTry = false;

        boolean network = NetworkUtils.isNetworkAvailable(context);
        startTime = System.currentTimeMillis();
        if (network) {
            playerData.authFailed = false;
            // The context and channel arguments are null here.
            requestSource(null, playerData.videoId, null);
        } else {
            // Without a network there is no server request, so authFailed is true from the start
            // and the local file plays at once.
            playerData.sourceType = 2;
            playerData.authFailed = true;
            startPlayback(false);
        }
    }

    /**
     * application is true when called from a request handler and false on the offline path. The
     * local videoPath drives the player and the proxy-type choice, while playerData.videoPath
     * feeds the reports.
     */
    private void startPlayback(boolean application) {
        // Returns silently, with no callback, if loadContent never stored a download record.
        if (playerData == null || downloadEntity == null) {
            return;
        }
        String videoPath = playerData.videoPath;
        // On the handler path an empty stored path is rebuilt from the module's proxy URL, and the
        // module's videoId replaces any id the auth response set.
        if (application && TextUtils.isEmpty(playerData.videoPath)) {
            String proxyUrl = ModuleManager.getModuleStringInfo("module_download", "proxyUrl", contentId);
            if (TextUtils.isEmpty(proxyUrl)) {
                System.out.println("mContentId: " + contentId + " start proxyUrl is null");
                if (callback != null) callback.onPlayerError("150502", "");
                return;
            }
            videoPath = addFileScheme(proxyUrl);
            if (TextUtils.isEmpty(videoPath)) {
                System.out.println("mContentId: " + contentId + " start videoPath is null");
                if (callback != null) callback.onPlayerError("150502", "");
                return;
            }
            playerData.videoId = ModuleManager.getModuleStringInfo("module_download", "videoId", contentId);
            playerData.videoPath = videoPath;
        }

        // Only the offline path records the local lookup cost; both paths then restart the clock.
        if (!application) {
            playerData.sourceType = 2;
            PlayTiming.localSourceCost = System.currentTimeMillis() - startTime;
        }
        startTime = System.currentTimeMillis();

        int definition = downloadEntity.definition;
        String plid = downloadEntity.plid;
        String imgoTag = downloadEntity.imgoTag;
        String creator = downloadEntity.creator;
        // Overwrites the definition chooseDefinition picked from the auth routers with the
        // downloaded file's definition.
        playerData.selectedDefinition = definition;

        VideoSDKReport.getInstance().setSourceTag(downloadEntity.reportTag);
        VideoSDKReport.getInstance().setVideoId(playerData.videoId);
        VideoSDKReport.getInstance().setPlayUrl(playerData.videoPath);
        VideoSDKReport.getInstance().setVideoUrl(playerData.videoPath);

        VideoSDKReport.getInstance().setVideoInfo("", plid, imgoTag, creator);
        VideoSDKReport.getInstance().setLocalPath(playerData.videoPath);
        VideoSDKReport.getInstance().setTry(playerData.isTry);
        VideoSDKReport.getInstance().setSessionId("VOD_" + AppConfig.getClientTag() + "_" + DateUtil.formatDate(System.currentTimeMillis()));
        // Within this class, startPlayback(true) runs only after requestSource has set the flag.
        // So this branch sends the reports only on the offline path.
        if (!reportSent) {
            // 针对一次点击，最多发送一次 pv
            VideoSDKReport.getInstance().sendPv();
            VideoSDKReport.getInstance().sendNewPv();
        }
        if (callback != null) callback.onProgressTick(65536);

        if (playerData.reportParams != null) {
            playerData.reportParams.setVideoType(ReportParams.VideoType.LOCAL);
            playerData.reportParams.setAp("0");
            playerData.reportParams.setRetryIndex(0);
            playerData.reportParams.setPlid(plid);
            playerData.reportParams.setVid(String.valueOf(playerData.videoId));
            playerData.reportParams.setDownloadSDKVersion(downloadEntity.getSdkVersion());

            if (!StringUtils.isEmpty(videoPath) && videoPath.contains("127.0.0.1")) {
                playerData.reportParams.setProxyType(ReportParams.ProxyType.LOCAL_PROXY);
            } else {
                playerData.reportParams.setProxyType(ReportParams.ProxyType.NO_PROXY);
            }
            playerData.reportParams.setCid("");
            playerData.reportParams.setBsid(creator);
            playerData.reportParams.setIstry(playerData.isTry ? "1" : "0");
            playerData.reportParams.setCdnip("");
            playerData.reportParams.setDef(String.valueOf(definition));
            playerData.reportParams.setVideoSession(AbTestManager.getInstance().videoSession);
        }
        // The player is reset first, then given this item's report params and start mode, then
        // started with videoPath as both URL arguments; the render view is shown last. Nothing
        // starts if the view or its player is missing.
        if (playerView != null && playerView.getVideoPlayer() != null) {
            playerView.getVideoPlayer().reset(false);
            playerView.getVideoPlayer().setReportParams(playerData.reportParams);
            playerView.getVideoPlayer().setPrepareStartMode(MgtvMediaPlayer.Prepared4StartMode.MODE_PREPARED4START_DEFAULT);
            playerView.getVideoPlayer().startPlayer(playerData.videoName, "", videoPath, videoPath, playerData.videoId);
            playerView.showRenderView();
        }
    }

    /**
     * 请求播放vid所对应的数据源
     *
     */
    public void requestSource(final Context context, String videoId, String channelType) {
        // Returns without any callback or playback when the id is empty, no task starter is set,
        // or loadContent has not stored a download record.
        if (TextUtils.isEmpty(videoId) || playerData.taskStarter == null || downloadEntity == null) {
            return;
        }
        // Clears per-play flags and error counters before a new request so the state of an earlier
        // attempt does not carry over.
        resetPlayerData();
        httpParams = new ImgoHttpParams(true);
        httpParams.setMethod("GET");
        String tempId = videoId;
        Logger2.debug(TAG, "getSource-videoId:" + videoId, true);
        String uuid = UUID.randomUUID().toString();
        String signType = AppConfig.getSignSecret();
        String fileSourceType = "0";
        String definition = getDefinition() + "";
        String imgodl = "0";
        // Fourteen-digit timestamp sent as "t"; the same string goes into the signature.
        String timestamp = DateUtil.formatNow(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA));

        // The signature input joins uuid, cxid, timestamp, the literal "sha256", the sign secret,
        // the id, the definition and imgodl in that order. Its SHA-256 is sent as "s". The same
        // uuid, timestamp, cxid, id and definition are also sent as plain parameters, so changing
        // a value or the order changes "s".
        String sign2 = uuid + AppConfig.getCxid() + timestamp + "sha256" + signType + tempId + definition + imgodl;
        String sign = HashUtils.sha256(sign2);
        System.out.println("dddddd " + uuid + " " + AppConfig.getCxid() + " " + timestamp + " sha256 " + tempId + " " + definition + " " + imgodl);
        httpParams.put("c", uuid);
        httpParams.put("t", timestamp);
        httpParams.put("fileSourceType", fileSourceType);
        httpParams.put("definition", getDefinition());
        httpParams.put("s", sign);
        httpParams.put("encrypted", "1");
        httpParams.put("cxid", AppConfig.getCxid());
        httpParams.put("id", videoId);
        httpParams.put("st", "sha256");
        httpParams.put("openid", AppConfig.getOpenId());
        // ch_token is added only when non-empty.
        if (!TextUtils.isEmpty(AppConfig.getChToken())) {
            httpParams.put("ch_token", AppConfig.getChToken());
        }
        httpParams.put("rtype", AppConfig.getRtype());
        final String url = getSourceUrl();
        playerData.setPlayStatus(1);
        // Resets the report state for a fresh source request before the page views go out.
        VideoSDKReport.getInstance().setIpPv(false);
        VideoSDKReport.getInstance().setRequestingSource(true);
        VideoSDKReport.getInstance().setRetryCount(0);

        VideoSDKReport.getInstance().setVideoId(playerData.videoId);
        VideoSDKReport.getInstance().setPlayUrl(playerData.videoPath);
        VideoSDKReport.getInstance().setVideoUrl(playerData.videoPath);
        String plid = downloadEntity.plid;
        String imgoTag = downloadEntity.imgoTag;
        String creator = downloadEntity.creator;
        VideoSDKReport.getInstance().setVideoInfo("", plid, imgoTag, creator);
        VideoSDKReport.getInstance().setLocalPath(playerData.videoPath);
        VideoSDKReport.getInstance().setTry(playerData.isTry);
        // Replaces the id set a few lines above with the requested id, so the page views carry the
        // id being asked for.
        VideoSDKReport.getInstance().setVideoId(videoId);
        System.out.println("pvs getSource sendPv sendNewPv");

        // Sending here and setting reportSent keeps startPlayback from sending a second pair for
        // this load.
        VideoSDKReport.getInstance().sendPv();
        VideoSDKReport.getInstance().sendNewPv();
        reportSent = true;

        // Optional parameters follow: hdts is added only when the codec helper returns a value,
        // and vf=h264 only when forced or when the codec type equals 1.
        String hdts = MediaCodecHelp.getSupportHDST(AppContextHolder.getContext());
        if (!TextUtils.isEmpty(hdts)) {
            httpParams.put("hdts", hdts);
        }
        if (playerData.forceH264 || PlayerUtils.getCodecType() == 1) {
            httpParams.put("vf", "h264");
        }
        if (AppConfig.isIntelChannel()) {
            httpParams.put("src", "intelmgtv");
        } else {
            httpParams.put("src", "mgtv");
        }
        if (!TextUtils.isEmpty(AppConfig.getPaySupport())) {
            httpParams.put("paySupport", AppConfig.getPaySupport());
        }
        // Cancels any request still in flight before starting the new one, so the handlers below
        // see only the latest request's outcome.
        if (playerData.httpTask != null) {
            playerData.taskStarter.cancel(playerData.httpTask);
        }
        // The task is stored so the next call can cancel it. The 5000 ms timeout applies to this
        // request, and the anonymous callback casts each response to PlayerAuthDataEntity before
        // handing it to the handlers.
        playerData.httpTask = playerData.taskStarter.setTimeout(5000).execute(url, httpParams, new ImgoHttpCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleSuccess((PlayerAuthDataEntity) o);
            }

            @Override
            public void onCache(Object o) {
                handleCache((PlayerAuthDataEntity) o);
            }

            @Override
            public void onFailure(Object o, int i, int i1, String s, Throwable throwable) {
                handleFailure((PlayerAuthDataEntity) o, i, i1, s, throwable);
            }

            // Cached responses are ignored; playback waits for onSuccess or onFailure.
            public void handleCache(PlayerAuthDataEntity result) {
            }

            // Stores the response, logs the trace durations, and reports auth success or failure
            // depending on whether any video sources came back. It always ends with
            // startPlayback(true).
            public void handleSuccess(PlayerAuthDataEntity result) {
                if (result != null) {
                    Logger2.debug(TAG, "success-------->result:" + result.toString(), true);
                    applyAuthData(result);
                    VideoSDKReport.getInstance().setClipId(result.clipId);
                    VideoSDKReport.getInstance().setFeatureEnabled(DeviceState.getInstance().isEnabled() && NetworkUtils.isWifi() && !playerData.featureDisabled);
                }
                HttpTraceObject httpTraceObject = getTraceObject();
                Logger2.info(TAG, "整体-------->" + httpTraceObject.getStepDuration(1), true);
                Logger2.info(TAG, "请求构建-------->" + httpTraceObject.getStepDuration(2), true);
                Logger2.info(TAG, "请求整体执行-------->" + httpTraceObject.getStepDuration(3), true);
                Logger2.info(TAG, "最后一次请求执行-------->" + httpTraceObject.getStepDuration(4), true);
                Logger2.info(TAG, "返回数据解析-------->" + httpTraceObject.getStepDuration(5), true);

                // A null result is treated the same as an empty source list.
                List<PlayerAuthRouterEntity> authRouters = result == null ? null : result.videoSources;
                PlayerAuthRequestInfo requestInfo = new PlayerAuthRequestInfo();
                requestInfo.requestTime = getTraceObject().getStepDuration(1);
                requestInfo.finalUrl = getTraceObject().getFinalUrl();
                String fullRequest = null;
                // fullRequest stays null when there are no params, and the reports receive null.
                if (httpParams.getParams() != null) {
                    fullRequest = url + "?" + httpParams.getParams();
                }
                // With at least one source, the user info is applied and step 1 is reported.
                // Without a callback, authFailed is set instead.
                if (authRouters != null && authRouters.size() > 0) {
                    //解析鉴权后拿到的用户信息
                    applyUserInfo(result.user);
                    if (callback != null) {
                        playerData.authFailed = false;
                        callback.onPlayerStep(1);
                    } else {
                        playerData.authFailed = true;
                    }
                    VideoSDKReport.getInstance().reportAuthSuccess("", fullRequest, requestInfo);
                    VideoSDKReport.getInstance().reportAuthResult(true, (ErrorData) null);
                } else {
                    VideoSDKReport.getInstance().reportAuthError("102000", fullRequest, true, 200, requestInfo);
                    ErrorData errorData = new ErrorData();
                    errorData.setMsg("no data");
                    errorData.setUrl(url);
                    errorData.setParam(httpParams != null ? httpParams.buildParameter() : "");
                    errorData.setCode("110106");
                    VideoSDKReport.getInstance().reportAuthResult(false, errorData);
                    playerData.authFailed = true;
                }
                startPlayback(true);
            }

            // The base onFailure runs first; getErrorType() afterwards separates business errors
            // from network errors. Every branch ends in startPlayback(true) with authFailed set,
            // except code 10022, which may clear it.
            public void handleFailure(PlayerAuthDataEntity result, int errType, int errCode, String errMsg, Throwable throwable) {
                super.onFailure(result, errType, errCode, errMsg, throwable);
                if (result != null) {
                    Logger2.debug(TAG, "failed---------->result:" + result.toString(), true);
                }
                PlayerAuthRequestInfo requestInfo = new PlayerAuthRequestInfo();
                requestInfo.requestTime = getTraceObject().getStepDuration(1);
                requestInfo.finalUrl = getTraceObject().getFinalUrl();
                String fullRequest = null;
                if (httpParams.getParams() != null) {
                    fullRequest = url + "?" + httpParams.getParams();
                }
                if (getErrorType() == ImgoHttpCallBack.ErrorType.BUSINESS_ERROR) {
                    // For business errors the response body is stored like a success, and
                    // authError records the type, message, data and video id.
                    applyAuthData(result);
                    playerData.authError.setErrorType(errType).setMessage(errMsg).setAuthData(result).setVideoId(playerData.videoId);
                    Logger2.info(TAG, "code:" + errCode + "; info:" + errMsg, true);
                    // Codes 10023, 10024 and 10008 each report a business failure, mark auth as
                    // failed and play the local file.
                    if (errCode == 10023) {
                        VideoSDKReport.getInstance().reportAuthBusiness(true, requestInfo);
                        ErrorData errorData = new ErrorData();
                        errorData.setMsg(errMsg);
                        errorData.setUrl(url);
                        errorData.setParam(httpParams == null ? "" : httpParams.buildParameter());
                        errorData.setCode(errCode + "");
                        VideoSDKReport.getInstance().reportAuthResult(false, errorData);
                        playerData.authFailed = true;
                        startPlayback(true);
                        return;
                    } else if (errCode == 10024 || errCode == 10008) {
                        VideoSDKReport.getInstance().reportAuthBusiness(true, requestInfo);
                        ErrorData errorData = new ErrorData();
                        errorData.setMsg(errMsg);
                        errorData.setUrl(url);
                        errorData.setParam(httpParams == null ? "" : httpParams.buildParameter());
                        errorData.setCode(errCode + "");
                        VideoSDKReport.getInstance().reportAuthResult(false, errorData);
                        playerData.authFailed = true;
                        startPlayback(true);
                        return;
                    } else {
                        ErrorData errorData = new ErrorData();
                        errorData.setMsg(errMsg);
                        errorData.setUrl(url);
                        errorData.setParam(httpParams == null ? "" : httpParams.buildParameter());
                        errorData.setCode(errCode + "");
                        // For 10022 the auth result counts as true only if the stored auth data
                        // has sources and the chosen router has a URL. Step 1 is then reported
                        // when a callback is set, as on success.
                        if (errCode == 10022) {
                            VideoSDKReport.getInstance().reportAuthBusiness(true, requestInfo);
                            if (!CollectionUtils.isEmpty(playerData.authError.authData.videoSources) && playerData.currentRouter != null && !TextUtils.isEmpty(playerData.currentRouter.url)) {
                                VideoSDKReport.getInstance().reportAuthResult(true, errorData);
                            } else {
                                VideoSDKReport.getInstance().reportAuthResult(false, errorData);
                            }

                            if (callback != null) {
                                playerData.authFailed = false;
                                callback.onPlayerStep(1);
                            } else {
                                playerData.authFailed = true;
                            }
                            startPlayback(true);
                            return;
                        }
                        // Any other business code falls through to this report and to the shared
                        // failure handling at the end.
                        VideoSDKReport.getInstance().reportAuthBusiness(false, requestInfo);
                        errorData.setMsg(errMsg);
                        errorData.setUrl(url);
                        errorData.setParam(httpParams == null ? "" : httpParams.buildParameter());
                        errorData.setCode(errCode + "");
                        VideoSDKReport.getInstance().reportAuthResult(false, errorData);
                    }
                } else {
                    // Network-level failures are reported with the error type and throwable, then
                    // also lead to local playback.
                    VideoSDKReport.getInstance().reportAuthNetworkError(errType, fullRequest, throwable, requestInfo);
                    ErrorData errorData = new ErrorData();
                    errorData.setMsg(errMsg);
                    errorData.setUrl(url);
                    errorData.setParam(httpParams == null ? "" : httpParams.buildParameter());
                    errorData.setCode(errCode + "");
                    VideoSDKReport.getInstance().reportAuthResult(false, errorData);
                }
                playerData.authFailed = true;
                startPlayback(true);
            }
        });
    }

    /**
     * Does nothing when user is null; otherwise copies the VIP flag and uuid into AppConfig and
     * KeyConfig.
     */
    private void applyUserInfo(PlayerAuthDataEntity.User user) {
        if (user != null) {
            AppConfig.setVip(user.isVip);
            AppConfig.setUuid(user.uuid);
            KeyConfig.getInstance().setUuid(user.uuid);
        }
    }

    /**
     * Stores the response even when it is null and adopts the server's video id unless it is empty
     * or "0". It rebuilds authRouters, skipping null entries, and picks the starting router with a
     * fixed requested value of 2.
     */
    private void applyAuthData(PlayerAuthDataEntity result) {
        playerData.authData = result;
        if (result != null) {
            if (!TextUtils.isEmpty(result.videoId) && !"0".equals(result.videoId)) {
                playerData.videoId = result.videoId;
                AbTestManager.getInstance().videoId = playerData.videoId;
            }
            playerData.point = result.point;
            playerData.videoName = result.videoName;
        }
        // The list is cleared in place rather than replaced, so anything else holding it sees the
        // new contents.
        if (playerData.authRouters == null) {
            playerData.authRouters = new ArrayList<>();
        } else {
            playerData.authRouters.clear();
        }
        if (result != null && !CollectionUtils.isEmpty(result.videoSources)) {
            for (PlayerAuthRouterEntity router : result.videoSources) {
                if (router == null) {
                    continue;
                }
                playerData.authRouters.add(router);
            }
        }
        // isVip is true only when the response has a user whose isVip equals 1.
        playerData.isVip = result != null && result.user != null && result.user.isVip == 1;
        playerData.currentRouter = chooseDefinition(2, playerData.authRouters);
        if (result != null && result.user != null) {
            AppConfig.setVip(result.user.isVip);
            AppConfig.setUuid(result.user.uuid);
            KeyConfig.getInstance().setUuid(result.user.uuid);
        }
        VideoSDKReport.getInstance().setRouter(playerData.currentRouter);
    }

    /**
     * Sorts data in place from highest to lowest definition. This reorders playerData.authRouters
     * and refills the three definition lists in that order. The result is null only for a null or
     * empty list, since any requested value lands in one of the three steps.
     */
    private PlayerAuthRouterEntity chooseDefinition(int curDef, List<PlayerAuthRouterEntity> data) {
        PlayerAuthRouterEntity result = null;
        if (data == null || data.size() == 0) {
            return result;
        }
        // 根据清晰度大小从高到低排序
        Collections.sort(data, new Comparator<PlayerAuthRouterEntity>() {
            @Override
            public int compare(PlayerAuthRouterEntity o1, PlayerAuthRouterEntity o2) {
                // Descending order. Collections.sort is stable, so routers with equal definitions
                // keep the server's order.
                if (o1.definition > o2.definition) {
                    return -1;
                } else if (o1.definition == o2.definition) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // 记录所有可用的清晰度
        playerData.definitionList.clear();
        playerData.definitionNames.clear();
        playerData.videoDefinitions.clear();
        for (PlayerAuthRouterEntity vs : data) {
            playerData.definitionList.add(vs.definition);
            playerData.definitionNames.add(vs.name);
            VideoDefinitions videoDefinitions = new VideoDefinitions(vs.definition, vs.needPay);
            playerData.videoDefinitions.add(videoDefinitions);
        }
        // 第一步，超出范围时取最高或最低的清晰度
        if (curDef > data.get(0).definition) {
            result = data.get(0);
        }
        if (curDef < data.get(data.size() - 1).definition) {
            result = data.get(data.size() - 1);
        }
        // 第二步，判断是否有相同的清晰度
        for (int i = 0; i < data.size(); i++) {
            if (curDef == data.get(i).definition) {
                result = data.get(i);
                break;
            }
        }
        // 第三步，落在两档之间时取较低的一档
        for (int i = 0; i < data.size() - 1; i++) {
            if (curDef < data.get(i).definition && curDef > data.get(i + 1).definition) {
                result = data.get(i + 1);
                break;
            }
        }
        if (result != null) {
            // selectedDefinition is set only when a router was chosen.
            playerData.selectedDefinition = result.definition;
            Logger2.info(TAG, "第一次选择的清晰度-------->" + result.definition, true);
        }
        return result;
    }

    private int getDefinition() {
        // Definition sent with the source request and hashed into its signature.
        return PlayerUtils.getDefinition(0);
    }

    /**
     * Clears the started, prepared and error flags, retry and buffer counters, and the last error
     * info of the current PlayData, and the AbTestManager retry count. The video id, path and auth
     * data are kept.
     */
    private void resetPlayerData() {
        if (playerData != null) {
            playerData.isPlayStarted = false;
            playerData.isTry = false;
            playerData.isPlayError = false;
            playerData.isVideoPrepared = false;
            System.out.println("isVideoPrepare   playerDataReset  " + playerData.isVideoPrepared);
            playerData.errorRetryCount = 0;
            playerData.reportParams.setLastErrorCodeExtra(0);
            playerData.bufferCount = 0;
            playerData.lastErrorInfo = null;
            playerData.errorMessage = "";
            playerData.errorCode = -1000;
            AbTestManager.getInstance().retryCount = 0;
        }
    }
}
