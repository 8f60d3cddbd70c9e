/*
 * Requests a playable source for one video and decides whether playback can start. fetchSource
 * resets the shared PlayData, builds a signed GET request and starts it through
 * playerData.taskStarter, cancelling any task still pending. The callback sends success to
 * handleAuthData and handleRealUrl, and each failure to an error code for the ControlCallback, the
 * optional SspCallback and VideoSDKReport. handleAuthData copies the response into playerData and
 * calls selectAuthRouter, which sorts the routes by definition and picks one. handleRealUrl checks
 * the chosen route's address and reports step 2 (no usable address) or step 3 (play URL built).
 * Call setPlayType before fetchSource, because the play type decides whether remote config is read
 * and which definition is requested.
 */
package com.cyvenor.thirdsdk.playcore.auth;

import android.content.Context;
import android.text.TextUtils;

import com.rallerel.imgo.data.ErrorData;
import com.rallerel.imgo.net.ImgoHttpCallBack;
import com.rallerel.imgo.net.ImgoHttpParams;
import com.rallerel.imgo.net.entity.PlayerAuthDataEntity;
import com.rallerel.imgo.net.entity.PlayerAuthRouterEntity;
import com.rallerel.media.player.helper.MediaCodecHelp;
import com.rallerel.media.player.helper.MgtvPlayerSupporter;
import com.rallerel.media.widget.IVideoView;
import com.cyvenor.ssp.R;
import com.cyvenor.ssp.SspCallback;
import com.cyvenor.ssp.play.playsdk.VideoDefinitions;
import com.cyvenor.task.http.HttpTraceObject;
import com.cyvenor.thirdsdk.config.RemoteConfig;
import com.cyvenor.thirdsdk.datareport.VideoSDKReport;
import com.cyvenor.thirdsdk.playcore.PlayData;
import com.cyvenor.thirdsdk.playcore.VideoPlayerControl;
import com.cyvenor.thirdsdk.playcore.flow.FlowReportHelper;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;
import com.cyvenor.thirdsdk.playcore.view.MgtvPlayerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.context.AppContextHolder;
import app.util4.AppConfig;
import app.util4.CollectionUtils;
import app.util4.ConfigUtil;
import app.util4.DateUtil;
import app.util4.HashUtils;
import app.util4.NetworkUtils;
import app.util4.UrlUtils;
import session.AbTestManager;
import session.DeviceState;
import log.Logger2;
import player.auth.PlayerAuthRequestInfo;
import api.ApiHost;
import keys.KeyConfig;

/**
 * Holds no state of its own beyond per-request settings; all results are written into the PlayData
 * passed to the constructor, which other player components read.
 */
public class PlayerSourceLoader {
    private static final String TAG = "g";
    private PlayData playerData;
    private VideoPlayerControl.ControlCallback playerCallback;
    /**
     * An empty type matches none of the named play types, so needsRemoteConfig returns false and
     * resolveDefinition falls back to the stored "video_definition" config.
     */
    private String playType = "";
    /**
     * Recomputed on every fetchSource; when false, handleRealUrl never builds a play URL and
     * always reports step 2.
     */
    private boolean useRealUrl;
    /**
     * Sent as fileSourceType and also folded into the request signature, so both must use the same
     * value.
     */
    private String sourceType;
    /**
     * Kept as a field so the request callbacks can rebuild the report URL and the parameter string
     * after fetchSource has returned.
     */
    private ImgoHttpParams params;
    private SspCallback sspCallback;  //兼容ssp
    private MgtvPlayerView playerView;
    /**
     * Only the PlayData and view are kept; callbacks are supplied later through their setters.
     */
    public PlayerSourceLoader(Context context, PlayData playData, MgtvPlayerView playerView) {
        this.playerData = playData;
        this.playerView = playerView;
    }


    public void setPlayType(String type){
        this.playType = type;
        // Mirrors the type into the AbTestManager singleton, so the last loader to set a type wins
        // there.
        AbTestManager.getInstance().playType = type;
    }

    public void setPlayerCallback(VideoPlayerControl.ControlCallback callback){
        this.playerCallback = callback;
    }

    /**
     * 选择码流
     */
    private PlayerAuthRouterEntity selectAuthRouter(int definition, List<PlayerAuthRouterEntity> authRouters) {
        // An empty or null list returns null and leaves the definition lists in playerData
        // untouched.
        PlayerAuthRouterEntity router = null;

        if (authRouters == null || authRouters.size() == 0) {
            return router;
        }
        // Sorts the caller's list in place, so playerData.authRouters itself ends up ordered from
        // highest to lowest definition; Collections.sort is stable, so equal definitions keep the
        // server's order.
        Collections.sort(authRouters, new Comparator<PlayerAuthRouterEntity>() {
            @Override
            public int compare(PlayerAuthRouterEntity o1, PlayerAuthRouterEntity o2) {
                if (o1.definition > o2.definition) {
                    return -1;
                } else if (o1.definition == o2.definition) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // definitionList, definitionNames and videoDefinitions are rebuilt from this list, so
        // they stay parallel to each other and in descending order.
        playerData.definitionList.clear();
        playerData.definitionNames.clear();
        playerData.videoDefinitions.clear();
        for (PlayerAuthRouterEntity authRouter : authRouters) {
            playerData.definitionList.add(authRouter.definition);
            playerData.definitionNames.add(authRouter.name);
            VideoDefinitions videoDefinitions = new VideoDefinitions(authRouter.definition, authRouter.needPay);
            playerData.videoDefinitions.add(videoDefinitions);
        }
        // The four checks below pick a route; later ones overwrite earlier ones. With definitions
        // 4, 2, 1: requesting 5 gives 4 (above the top), 0 gives 1 (below the bottom), 2 gives 2
        // (exact match), and 3 gives 2 because 3 lies between 4 and 2 and the lower neighbour is
        // taken.
        if (definition > authRouters.get(0).definition) {
            router = authRouters.get(0);
        }
        if (definition < authRouters.get(authRouters.size() - 1).definition) {
            router = authRouters.get(authRouters.size() - 1);
        }
        for (int i = 0; i < authRouters.size(); i++) {
            if (definition == authRouters.get(i).definition) {
                router = authRouters.get(i);
                break;
            }
        }
        // Needs strict inequalities on both sides, so an exact match found by the loop above is
        // never replaced here.
        for (int i = 0; i < authRouters.size() - 1; i++) {
            if (definition < authRouters.get(i).definition && definition > authRouters.get(i + 1).definition) {
                router = authRouters.get(i + 1);
                break;
            }
        }
        // For a non-empty list one of the four checks always matches, so selectedDefinition is
        // updated whenever a route exists.
        if (router != null) {
            playerData.selectedDefinition = router.definition;
            Logger2.info(TAG, "第一次选择的清晰度-------->" + router.definition, true);
        }
        return router;
    }



    /**
     * Writes into global AppConfig and KeyConfig, so the last response processed decides the
     * app-wide VIP flag and uuid; a null user leaves them as they were.
     */
    private void applyUserInfo(PlayerAuthDataEntity.User user){
        if (user != null) {
            //申明用户是否为VIP用户
            AppConfig.setVip(user.isVip);
            //申明用户 uuid
            AppConfig.setUuid(user.uuid);
            //配置KeyConfig里的uuid
            KeyConfig.getInstance().setUuid(user.uuid);
        }
    }



    /**
     * Every caller reports through one fixed code, with only the message varying.
     */
    private void notifyError(String msg){
        if(playerCallback != null){
            playerCallback.onPlayerError("110108", msg);
        }
    }

    /**
     * Clears per-playback state before a new request, so a previous video's try-look, prepared or
     * completed flags cannot leak into the new one.
     */
    private void resetPlayerData() {
        if(playerView != null && playerView.getVideoPlayer() != null){
            // Resetting the view's player and zeroing the just-look duration drops any preview
            // limit set by handleTryLook.
            playerView.getVideoPlayer().reset(true);
            playerView.getVideoPlayer().setJustLookDuration(0);
        }
        if (playerData != null) {
            playerData.isPlaying = false;
            playerData.isTryLook = false;
            playerData.isCompleted = false;
            playerData.isVideoPrepared = false;
            System.out.println("isVideoPrepare   playerDataReset" + "  " + playerData.isVideoPrepared);
            playerData.startPosition = 0;
            playerData.playReporter.setLastErrorCodeExtra(0);
            playerData.retryCount = 0;
            playerData.tryLookTips = null;
            playerData.errorDetail = "";
            playerData.netStatus = -1000;
            // Also zeroes the shared AbTestManager error counter, which lives outside playerData.
            AbTestManager.getInstance().errorCount = 0;
        }
    }

    /**
     * 处理鉴权接口返回的视频信息并选择码流
     */
    private void handleAuthData(PlayerAuthDataEntity authData) {
        // Stored even when null, so a failed response clears the previous authData.
        playerData.authData = authData;
        if (authData != null) {
            // An empty or "0" videoId keeps the id already in playerData rather than overwriting
            // it.
            if (!TextUtils.isEmpty(authData.videoId) && !"0".equals(authData.videoId)) {
                playerData.videoId = authData.videoId;
                //设置videoId
                AbTestManager.getInstance().videoId = playerData.videoId;
            }
            playerData.point = authData.point;
            playerData.videoName = authData.videoName;
        }

        // The existing list instance is cleared and reused when present, so code holding a
        // reference to it sees the new routes; when absent a new list is assigned to playerData
        // and the local variable is not used again.
        List<PlayerAuthRouterEntity> authRouters = playerData.authRouters;
        if (authRouters == null) {
            playerData.authRouters = new ArrayList<>();
        } else {
            authRouters.clear();
        }
        if (authData != null && !CollectionUtils.isEmpty(authData.videoSources)) {
            // Null entries are skipped so the comparator in selectAuthRouter never reads a field
            // of null.
            for (PlayerAuthRouterEntity authRouter : authData.videoSources) {
                if (authRouter == null) {
                    continue;
                }
                playerData.authRouters.add(authRouter);
            }
        }
        int definition = resolveDefinition(2);
        // VIP only when the response has a user whose isVip is exactly 1; a missing user or any
        // other value gives false.
        playerData.isVip = authData != null && authData.user != null && authData.user.isVip == 1;
        if ("detail".equalsIgnoreCase(playType) || "card".equalsIgnoreCase(playType) || "immersion".equalsIgnoreCase(playType)) {
            playerData.selectedAuthRouter = selectAuthRouter(definition, playerData.authRouters);
        } else {
            playerData.selectedAuthRouter = selectAuthRouter(definition, playerData.authRouters);
        }
        // With the full-address mode on, realUrl is taken from the chosen route's disp; otherwise
        // playerData.realUrl is left unchanged.
        if (useRealUrl) {
            if (playerData.selectedAuthRouter != null) {
                playerData.realUrl = playerData.selectedAuthRouter.disp;
            }
        }
        // Same three global writes as applyUserInfo, done here so they also happen on the failure
        // paths that call handleAuthData.
        if (authData != null && authData.user != null) {
            //申明用户是否为VIP用户
            AppConfig.setVip(authData.user.isVip);
            //申明用户 uuid
            AppConfig.setUuid(authData.user.uuid);
            //配置KeyConfig里的uuid
            KeyConfig.getInstance().setUuid(authData.user.uuid);
        }

        // Reports the chosen route, which is null when the response had no usable routes.
        VideoSDKReport.getInstance().setAuthRouter(playerData.selectedAuthRouter);

    }

    /**
     * Host plus fixed path; query parameters are added by the request, not here.
     */
    private String getSourceUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(ApiHost.getHost() + "/union/video/source");
        return builder.toString();
    }

    /**
     * Marks the playback as a preview and then continues with the normal address check, so a
     * preview can still reach step 3.
     */
    private void handleTryLook(PlayerAuthDataEntity result, PlayerAuthRequestInfo requestInfo) {
        playerData.isTryLook = true;
        playerData.tryLookTips = result.freeTryTips;
        if (playerData.selectedAuthRouter != null) {
            if(playerView != null && playerView.getVideoPlayer() != null){

                // previewTime is multiplied by 1000, e.g. 360 becomes 360000, and only applied
                // when a route was selected and the view has a player.
                playerView.getVideoPlayer().setJustLookDuration(result.previewTime*1000);
                Logger2.debug(TAG, "setJustLookDuration:" + result.previewTime*1000, true);
            }
        }

        if(playerCallback != null){
            // Step 1 is reported, then error 110102 with the localized try-look text, before
            // handleRealUrl runs.
            playerCallback.onPlayerStep(1);
            playerCallback.onPlayerError("110102", AppContextHolder.getAppContext().getString(R.string.try_look));
        }
        // Passes false so copyTitle runs at once instead of checking the deferred-play setting.
        handleRealUrl(false, requestInfo);
    }

    /**
     * Does nothing, and notifies nobody, when videoId is empty or playerData has no taskStarter.
     */
    public void fetchSource(Context context, String videoId, String clipId) {
        if (!TextUtils.isEmpty(videoId) && playerData.taskStarter != null) {
            resetPlayerData();
            // Remote settings are read only for play types whose auth switch is on; other types
            // always use source type "0" without the full-address mode.
            if (needsRemoteConfig()) {
                useRealUrl = RemoteConfig.isRealUrlEnabled();
                sourceType = RemoteConfig.getFileSourceType();
            } else {
                useRealUrl = false;
                sourceType = "0";
            }

            // A fresh parameter object per call, so values from the previous video are not carried
            // over.
            params = new ImgoHttpParams(true);
            params.setMethod("GET");


            Logger2.debug(TAG, "getSource-videoId:" + videoId, true);
            // A random nonce and the current time in yyyyMMddHHmmss form go into both the
            // parameters (c, t) and the signature, so each request signs differently.
            String nonce = UUID.randomUUID().toString();
            String timestamp = DateUtil.formatCurrentTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA));
            int definition = resolveDefinition(2);
            String s = "sha256";
            // Concatenation order is nonce, cxid, timestamp, algorithm name, sign key, videoId,
            // definition, sourceType; the same values are sent as separate parameters, so the
            // string and the parameters must be changed together.
            String realSign = nonce + AppConfig.getCxid() + timestamp + s + AppConfig.getSignKey() + videoId + definition + sourceType;
            String sign = HashUtils.sha256(realSign);
            params.put("c", nonce);
            params.put("t", timestamp);

            params.put("fileSourceType", sourceType);
            params.put("definition", definition);
            params.put("s", sign);
            params.put("encrypted", "1");
            params.put("cxid", AppConfig.getCxid());
            params.put("id", videoId);
            params.put("st", s);
            params.put("openid", AppConfig.getOpenId());
            // ch_token is sent only when present; an empty token would otherwise add an empty
            // parameter.
            if (!TextUtils.isEmpty(AppConfig.getChToken())) {
                params.put("ch_token", AppConfig.getChToken());
            }
            params.put("rtype", AppConfig.getRType());

            params.put("minSpeed", MgtvPlayerSupporter.getMinSpeed());
            params.put("maxSpeed", MgtvPlayerSupporter.getMaxSpeed());

            final String url = getSourceUrl();
            // The play status is set and the report counters below are reset before the request,
            // so retries from an earlier video are not counted.
            playerData.setPlayStatus(1);
            VideoSDKReport.getInstance().setRetry(false);
            VideoSDKReport.getInstance().setFirstRequest(true);
            VideoSDKReport.getInstance().setRetryTimes(0);
            VideoSDKReport.getInstance().setUseRealUrl(useRealUrl);
            VideoSDKReport.getInstance().setRequestVideoId(videoId);
            System.out.println("pvs getSource sendPv sendNewPv");
            // Page-view reports are sent per fetch, before the response is known.
            VideoSDKReport.getInstance().sendPv();
            VideoSDKReport.getInstance().sendNewPv();


            //硬解能力集
            String supportHDST = MediaCodecHelp.getSupportHDST(AppContextHolder.getAppContext());
            // Hardware decode capabilities are sent only when the helper returns a non-empty
            // string.
            if (!TextUtils.isEmpty(supportHDST)) {
                params.put("hdts", supportHDST);
            }
            //强制h264
            if (playerData.forceH264 || PlayerUtils.getDecodeMode() == 1) {
                params.put("vf", "h264");
            }

            params.put("src", AppConfig.isIntelDevice() ? "intelmgtv" : "mgtv");
            //是否支持付费播放
            if (!TextUtils.isEmpty(AppConfig.getPaySupport())) {
                params.put("paySupport", AppConfig.getPaySupport());
            }

            // 取消上一次未完成的请求
            if (playerData.sourceTask != null) {
                playerData.taskStarter.cancel(playerData.sourceTask);
            }
            Logger2.debug(TAG, "getSource-url:" + url, true);
            // 5000 ms timeout; the returned task is stored so the next fetchSource can cancel it.
            playerData.sourceTask = playerData.taskStarter.setTimeout(5000).startTask(url, params, new ImgoHttpCallBack<PlayerAuthDataEntity>() {

                @Override
                public void onCache(PlayerAuthDataEntity obj) {

                }

                @Override
                public void onSuccess(PlayerAuthDataEntity obj) {
                    // A null body is tolerated here and falls through to the no-data branch below.
                    if (obj != null) {
                        Logger2.debug(TAG, "success-------->result:" + obj.toString(), true);
                        handleAuthData(obj);
                        VideoSDKReport.getInstance().setVideoId(obj.videoId);
                        VideoSDKReport.getInstance().setClipId(obj.clipId);
                        VideoSDKReport.getInstance().setAuthData(obj);
                        final boolean canRequestRecomm = DeviceState.getInstance().isRecommendEnabled() && NetworkUtils.isNetworkAvailable() && !playerData.isOffline;
                        VideoSDKReport.getInstance().setCanRequestRecommend(canRequestRecomm);
                    }
                    // The five trace steps are logged for timing only; step 1 (the whole request)
                    // is also copied into requestInfo.
                    HttpTraceObject httpTraceObject = getTraceObject();
                    Logger2.info(TAG, "整体-------->" + httpTraceObject.getStepDuration(1) , true);
                    Logger2.info(TAG, "请求构建-------->" + httpTraceObject.getStepDuration(2) , true);
                    Logger2.info(TAG, "请求整体执行-------->" + httpTraceObject.getStepDuration(3) , true);
                    Logger2.info(TAG, "最后一次请求执行-------->" + httpTraceObject.getStepDuration(4) , true);
                    Logger2.info(TAG, "返回数据解析-------->" + httpTraceObject.getStepDuration(5), true);
                    // Taken from the raw response, so a list holding only null entries still
                    // counts as non-empty here although handleAuthData skipped them.
                    List<PlayerAuthRouterEntity> authRouters = obj == null ? null : obj.videoSources;
                    PlayerAuthRequestInfo requestInfo = new PlayerAuthRequestInfo();
                    requestInfo.requestTime = getTraceObject().getStepDuration(1);
                    requestInfo.finalUrl = getTraceObject().getFinalUrl();
                    String reportUrl = null;
                    // reportUrl stays null when the parameters cannot be listed.
                    if (params.getParams() != null) {
                        reportUrl = url + "?" + params.getParams();
                    }
                    if (authRouters != null && authRouters.size() > 0) {
                        // A value of 1 selects the unsharp-edge render filter, any other value the
                        // normal one; both paths turn forced decoding off.
                        if (obj.qualityEnhanceFilter == 1) {
                            if (playerView != null && playerView.getVideoPlayer() != null) {
                                playerView.getVideoPlayer().setForceDecodeMode(false);
                                playerView.getVideoPlayer().setRenderFilter(IVideoView.RenderFilter.UNSHARP_EDGE);
                            }
                        } else {
                            if (playerView != null && playerView.getVideoPlayer() != null) {
                                playerView.getVideoPlayer().setForceDecodeMode(false);
                                playerView.getVideoPlayer().setRenderFilter(IVideoView.RenderFilter.NORMAL);
                            }
                        }
                        applyUserInfo(obj.user);

                        // May raise error 199999 even though the source request succeeded.
                        checkUserStatus(obj.user);
                        // The address check and step 1 only run when a player callback is set;
                        // without it no play URL is built.
                        if(playerCallback != null){
                            playerCallback.onPlayerStep(1);
                            handleRealUrl(true, requestInfo);
                            if(playerCallback != null){
                                playerCallback.onProgressTick(65536);
                            }
                        }
                        if (sspCallback != null) {
                            sspCallback.onSourceResult(true, obj.videoId, obj.videoName);
                        }
                        VideoSDKReport.getInstance().reportSourceSuccess("", reportUrl, requestInfo);
                        VideoSDKReport.getInstance().reportSourceResult(true, (ErrorData) null);

                    } else {
                        // No routes: error 110106 to the player, and the source failure is
                        // reported with code 102000 and HTTP status 200.
                        if(playerCallback != null){
                            playerCallback.onPlayerError( "110106",AppContextHolder.getAppContext().getString(R.string.no_kandan));
                        }
                        VideoSDKReport.getInstance().reportSourceError("102000", reportUrl, true, 200, requestInfo);
                        ErrorData errorData = new ErrorData();
                        errorData.setMsg("no data");
                        errorData.setUrl(url);
                        errorData.setParam(params == null ? "" : params.buildParameter());
                        errorData.setCode("110106");
                        VideoSDKReport.getInstance().reportSourceResult(false, errorData);
                        if (sspCallback != null) {
                            if (obj != null) {
                                sspCallback.onSourceResult(false, obj.videoId, obj.videoName);
                            } else {
                                sspCallback.onSourceResult(false, "", "");
                            }
                        }
                    }


                }

                @Override
                public void onFailure(PlayerAuthDataEntity result, int httpStatus, int errCode, String msg, Throwable throwable) {
                    // The base handler runs first, presumably recording the error type read by
                    // getErrorType below.
                    super.onFailure(result, httpStatus, errCode, msg, throwable);
                    if (result != null) {
                        Logger2.debug(TAG, "failed---------->result: " + httpStatus, true);
                    }
                    PlayerAuthRequestInfo requestInfo = new PlayerAuthRequestInfo();
                    requestInfo.requestTime = getTraceObject().getStepDuration(1);
                    requestInfo.finalUrl = getTraceObject().getFinalUrl();

                    String reportUrl = null;
                    if (params.getParams() != null) {
                        reportUrl = url + "?" + params.getParams();
                    }
                    // Business errors carry a parsed body and are mapped per errCode; every other
                    // failure is treated as a transport error.
                    if (getErrorType() == ErrorType.BUSINESS_ERROR) {
                        // Checked before handleAuthData, so this case leaves playerData as it was
                        // from the previous load.
                        if (result != null && result.playableErrCode != null && "100016".equals(result.playableErrCode)) {

                            if(playerCallback != null){
                                playerCallback.onPlayerError( "100016", msg );
                            }
                            VideoSDKReport.getInstance().reportAuthResult(true, requestInfo);
                            ErrorData errorData = new ErrorData();
                            errorData.setMsg(msg);
                            errorData.setUrl(url);
                            errorData.setParam(params == null ? "" : params.buildParameter());
                            errorData.setCode(errCode + "");
                            VideoSDKReport.getInstance().reportSourceResult(false, errorData);
                            if (sspCallback != null) {
                                if (result != null) {
                                    sspCallback.onSourceResult(false, result.videoId, result.videoName);
                                } else {
                                    sspCallback.onSourceResult(false, "", "");
                                }
                            }
                            return;
                        }

                        // Even on failure the body is applied, clearing the route list and storing
                        // whatever routes and user data the server sent.
                        handleAuthData(result);
                        VideoSDKReport.getInstance().setAuthData(result);
                        if (result != null) {
                            checkUserStatus(result.user);
                        }
                        // Saves status, message and body so the 10022 branch below can read the
                        // routes back from sourceResult.
                        playerData.sourceResult.setHttpStatus(httpStatus).setMessage(msg).setData(result).setVideoId(playerData.videoId);
                        Logger2.info(TAG, "code:" + errCode + "; info:" + msg, true);
                        // errCode mapping: 10023 gives 110103, 10024 and 10008 give 110104, 10021
                        // gives 100016, 10022 tries a preview, 10001 gives 110110, and any other
                        // code gives 110101.
                        if (errCode == 10023) {

                            if(playerCallback != null){
                                playerCallback.onPlayerError("110103", msg);
                            }
                            VideoSDKReport.getInstance().reportAuthResult(true, requestInfo);
                            ErrorData errorData = new ErrorData();
                            errorData.setMsg(msg);
                            errorData.setUrl(url);
                            errorData.setParam(params == null ? "" : params.buildParameter());
                            errorData.setCode(errCode + "");
                            VideoSDKReport.getInstance().reportSourceResult(false, errorData);

                            if (sspCallback != null) {
                                if (result != null) {
                                    sspCallback.onSourceResult(false, result.videoId, result.videoName);
                                } else {
                                    sspCallback.onSourceResult(false, "", "");
                                }
                            }
                            return;
                        }
                        if (errCode == 10024 || errCode == 10008 || errCode == 10021) {

                            if(playerCallback != null){
                                if (errCode == 10021) {
                                    playerCallback.onPlayerError( "100016", msg);
                                } else {
                                    playerCallback.onPlayerError( "110104",msg);
                                }
                            }
                            VideoSDKReport.getInstance().reportAuthResult(true, requestInfo);
                            ErrorData errorData = new ErrorData();
                            errorData.setMsg(msg);
                            errorData.setUrl(url);
                            errorData.setParam(params == null ? "" : params.buildParameter());
                            errorData.setCode(errCode + "");
                            VideoSDKReport.getInstance().reportSourceResult(false, errorData);

                            if (sspCallback != null) {
                                if (result != null) {
                                    sspCallback.onSourceResult(false, result.videoId, result.videoName);
                                } else {
                                    sspCallback.onSourceResult(false, "", "");
                                }
                            }
                            return;
                        }

                        ErrorData errorData = new ErrorData();
                        errorData.setMsg(msg);
                        errorData.setUrl(url);
                        errorData.setParam(params == null ? "" : params.buildParameter());
                        errorData.setCode(errCode + "");
                        // A preview needs routes in the stored response and a selected route with
                        // a URL; otherwise error 110108 is raised and the source result reported
                        // as failed.
                        if (errCode == 10022) {
                            VideoSDKReport.getInstance().reportAuthResult(true, requestInfo);
                            if(CollectionUtils.isEmpty(playerData.sourceResult.data.videoSources) || playerData.selectedAuthRouter == null || TextUtils.isEmpty(playerData.selectedAuthRouter.url)){
                                notifyError(msg);
                                VideoSDKReport.getInstance().reportSourceResult(false, errorData);

                            } else {
                                handleTryLook(playerData.sourceResult.data, requestInfo);
                                VideoSDKReport.getInstance().reportSourceResult(true, errorData);
                            }

                            // The SSP side always gets false for this code, even when a preview
                            // starts.
                            if (sspCallback != null) {
                                if (result != null) {
                                    sspCallback.onSourceResult(false, result.videoId, result.videoName);
                                } else {
                                    sspCallback.onSourceResult(false, "", "");
                                }
                            }
                            return;
                        }
                        if(playerCallback != null){
                            if (errCode == 10001) {
                                playerCallback.onPlayerError( "110110", msg);
                            } else {
                                playerCallback.onPlayerError("110101", msg );
                            }
                        }
                        // Unlike the branches above, the auth result is reported as false for
                        // these remaining codes.
                        VideoSDKReport.getInstance().reportAuthResult(false, requestInfo);
                        errorData.setMsg(msg);
                        errorData.setUrl(url);
                        errorData.setParam(params == null ? "" : params.buildParameter());
                        errorData.setCode(errCode + "");
                        VideoSDKReport.getInstance().reportSourceResult(false, errorData);

                        if (sspCallback != null) {
                            if (result != null) {
                                sspCallback.onSourceResult(false, result.videoId, result.videoName);
                            } else {
                                sspCallback.onSourceResult(false, "", "");
                            }
                        }

                    } else {
                        // Transport failures all become error 110105; the HTTP status is logged
                        // only when a player callback exists.
                        if(playerCallback != null){
                            playerCallback.onPlayerError("110105", msg);
                            Logger2.info(TAG, "httpStatus:" + httpStatus, true);
                        }

                        if (sspCallback != null) {
                            if (result != null) {
                                sspCallback.onSourceResult(false, result.videoId, result.videoName);
                            } else {
                                sspCallback.onSourceResult(false, "", "");
                            }
                        }

                        // Reported as an HTTP error with the throwable, in place of an auth
                        // result.
                        VideoSDKReport.getInstance().reportHttpError(httpStatus, reportUrl, throwable, requestInfo);
                        ErrorData errorData = new ErrorData();
                        errorData.setMsg(msg);
                        errorData.setUrl(url);
                        errorData.setParam(params == null ? "" : params.buildParameter());
                        errorData.setCode(errCode + "");
                        VideoSDKReport.getInstance().reportSourceResult(false, errorData);
                    }
                }
            });
        }
    }

    /**
     * Any pstatus other than "00000", compared case-insensitively, is passed on as error 199999
     * with the status as message; a null pstatus also triggers it.
     */
    private void checkUserStatus(PlayerAuthDataEntity.User user) {
        if (user != null && !"00000".equalsIgnoreCase(user.pstatus)) {
            if(playerCallback != null){
                playerCallback.onPlayerError("199999", user.pstatus);
            }
        }
    }

    /**
     * XORs each character with 1, flipping its lowest bit: 'a' (0x61) becomes '`' (0x60) and '1'
     * (0x31) becomes '0' (0x30); applying it twice gives back the input, and null or empty gives
     * "".
     */
    private String flipCharBits(String input) {
        String output = "";
        if (TextUtils.isEmpty(input)) {
            return output;
        }

        if (!TextUtils.isEmpty(input)) {
            char[] chars = input.toCharArray(); // 将字符串对象中的字符转换为一个字符数组
            if (chars != null) {
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = (char) (chars[i] ^ 1); // 将数组中的每一个字符全部异或
                }
                output = new String(chars);
            }
        }
        return output;
    }

    /**
     * Clears what a load accumulates in playerData, including the definition lists.
     * selectedDefinition goes back to the play type's default.
     */
    public void reset() {
        // Uses the same default as a new request, so a later fetchSource and this field agree.
        playerData.selectedDefinition = resolveDefinition(2);
        playerData.definitionList.clear();
        playerData.definitionNames.clear();
        playerData.videoDefinitions.clear();
        playerData.videoId = "";
        playerData.videoName = "";
        playerData.authData = null;
        playerData.point = null;
        // Set to null rather than cleared; handleAuthData creates a new list when it sees null.
        playerData.authRouters = null;
        playerData.selectedAuthRouter = null;
        playerData.isVip = false;
        playerData.isSwitching = false;
    }

    /**
     * Each known play type has its own AppConfig switch; any other type, including empty, returns
     * false.
     */
    private boolean needsRemoteConfig() {
        if ("vod".equalsIgnoreCase(playType)) {
            return AppConfig.isVodAuthEnabled();
        }
        if ("card".equalsIgnoreCase(playType)) {
            return AppConfig.isCardAuthEnabled();
        }
        if ("immersion".equalsIgnoreCase(playType)) {
            return AppConfig.isImmersionAuthEnabled();
        }
        if ("detail".equalsIgnoreCase(playType)) {
            return AppConfig.isDetailAuthEnabled();
        }
        return false;
    }

    /**
     * The detail, card and immersion types always get 2 and ignore the stored setting; other types
     * read "video_definition", falling back to defaultVal.
     */
    private int resolveDefinition(int defaultVal) {
        if ("detail".equalsIgnoreCase(playType) || "card".equalsIgnoreCase(playType) || "immersion".equalsIgnoreCase(playType)) {
            return 2;
        }

        return ConfigUtil.getInt("video_definition", defaultVal);
    }

    /**
     * Decides whether a play URL can be built from the selected route; step 2 means no usable
     * address, step 3 means playerData.playUrl is ready.
     */
    public void handleRealUrl(boolean isAutoPlay, PlayerAuthRequestInfo requestInfo) {
        // Requires a realUrl whose status is exactly "ok"; isRealUrlReady is only cleared here
        // when a player callback is set.
        if (playerData.realUrl == null || playerData.realUrl.status == null || !playerData.realUrl.status.equals("ok")) {

            if(playerCallback != null){
                playerData.isRealUrlReady = false;
                playerCallback.onPlayerStep(2);
            }
            return;
        }
        if (useRealUrl) {
            // Route type 2 with an m3u8 gives 2; type 2 without m3u8, or type 1, gives 1 when disp
            // has status "ok" and a non-null info, else 0; any other type stays 0.
            int fileSourceType = 0;
            if (playerData.selectedAuthRouter != null) {
                if (playerData.selectedAuthRouter.fileSourceType == 2 && !TextUtils.isEmpty(playerData.selectedAuthRouter.m3u8)) {
                    fileSourceType = 2;
                } else if (playerData.selectedAuthRouter.fileSourceType == 2 && TextUtils.isEmpty(playerData.selectedAuthRouter.m3u8)) {
                    {
                        if (playerData.selectedAuthRouter.disp == null) {
                            fileSourceType = 0;
                        } else {
                            // Replaces realUrl with the route's disp before checking it, so a bad
                            // disp leaves realUrl pointing at that disp.
                            playerData.realUrl = playerData.selectedAuthRouter.disp;
                            if (playerData.realUrl.status == null || playerData.realUrl.info == null || !playerData.realUrl.status.equals("ok")) {
                                fileSourceType = 0;
                            } else {
                                fileSourceType = 1;
                            }
                        }
                    }
                } else if (playerData.selectedAuthRouter.fileSourceType == 1) {
                    {
                        if (playerData.selectedAuthRouter.disp == null) {
                            fileSourceType = 0;
                        } else {
                            playerData.realUrl = playerData.selectedAuthRouter.disp;
                            if (playerData.realUrl.status == null || playerData.realUrl.info == null || !playerData.realUrl.status.equals("ok")) {
                                fileSourceType = 0;
                            } else {
                                fileSourceType = 1;
                            }
                        }
                    }
                }
                // The result is written back into the route, so a later call sees the corrected
                // type, for example 1 instead of 2.
                playerData.selectedAuthRouter.fileSourceType = fileSourceType;
            }

            //fileSourceType代表是否有返回realurl
            AppConfig.setFileSourceType(fileSourceType);
            playerData.isRealUrlReady = false;
            if (fileSourceType == 0) {
                playerData.isRealUrlReady = false;
                //服务器没下发地址或地址不正确
                if(playerCallback != null){
                    playerCallback.onPlayerStep(2);
                }
            } else {
                //正常逻辑
                playerData.lastRetryCount = playerData.retryCount;
                playerData.lastRetryReason = playerData.retryReason;
                playerData.retryCount = 0;
                Map<String, String> tsReportParams = new HashMap<>();
                // The device id, with each character's low bit flipped, and the suuid are appended
                // as query parameters, then the URL is wrapped for flow reporting.
                tsReportParams.put("did", flipCharBits(AppConfig.getDeviceId()));
                tsReportParams.put("suuid", AbTestManager.getInstance().suuid);
                if (playerData.realUrl != null && playerData.realUrl.info != null) {
                    String realUrl = playerData.realUrl.info;
                    realUrl = UrlUtils.addParams(realUrl, tsReportParams);
                    playerData.playUrl = FlowReportHelper.wrapUrl(realUrl);
                }
                VideoSDKReport.getInstance().setHasRealUrl(true);
                VideoSDKReport.getInstance().reportRealUrl(playerData.playInfo, requestInfo);
                if (playerData.realUrl != null) {
                    VideoSDKReport.getInstance().setRealUrl(playerData.realUrl);
                }
                // A missing route counts as no m3u8.
                String m3u8 = playerData.selectedAuthRouter == null ? "" : playerData.selectedAuthRouter.m3u8;
                if (TextUtils.isEmpty(m3u8)) {
                    playerData.isM3u8 = false;
                } else {
                    playerData.isM3u8 = true;
                }
                // For autoplay the remote deferred-play flag decides; when deferred, copyTitle is
                // skipped.
                if (isAutoPlay) {
                    playerData.deferPlay = RemoteConfig.isDeferPlay();
                    if (!playerData.deferPlay) {
                        playerData.copyTitle();
                    }
                } else {
                    playerData.copyTitle();
                }

                // isRealUrlReady becomes true only together with step 3, and only when a player
                // callback is set.
                if(playerCallback != null){
                    playerData.isRealUrlReady = true;
                    playerCallback.onPlayerStep(3);

                }
            }
        } else {
            // With the full-address mode off, step 2 is always reported, whatever the route holds.
            if(playerCallback != null){
                playerData.isRealUrlReady = false;
                playerCallback.onPlayerStep(2);
            }
        }
    }

    /**
     * Optional; when null, the source results are only given to the player callback and the
     * reports.
     */
    public void setSspCallback(SspCallback sspCallback) {
        this.sspCallback = sspCallback;
    }

}
