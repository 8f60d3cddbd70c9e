/*
 * Requests a user token over HTTP and stores the returned token, ticket and flow id in AppConfig,
 * then tells a caller-supplied callback whether the user flow changed. fetchUserToken builds the
 * request parameters from AppConfig and region values and starts a retrying task with a 5000
 * timeout. A non-null success result passes through applyToken to processToken, which writes
 * AppConfig before it calls onChanged. A failed request skips storage and reports true to the
 * callback, and onResponse does nothing.
 */
package com.cyvenor.ssp.authbase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util4.AppConfig;

import com.rallerel.imgo.net.ImgoHttpCallBack;
import com.rallerel.imgo.net.ImgoHttpParams;
import com.cyvenor.ssp.bean.GetUserToken;
import com.cyvenor.task.TaskManager;

import region.AbroadChecker;
import api.ApiUrls;

public class UserTokenInitializer {

    /**
     * onChanged receives true when the returned flow id differs from the stored one or the request
     * failed, and false when the flow id matches.
     */
    public interface InitCallback {
        void onChanged(boolean tokenChanged);
    }

    /**
     * Forwards all four arguments unchanged to processToken.
     */
    public static void applyToken(GetUserToken tokenResult, InitCallback callback, long onReq_T1, ImgoHttpParams httpParam) {
        processToken(tokenResult, callback, onReq_T1, httpParam);
    }

    // 请求用户 token，完成后通知回调
    public static void fetchUserToken(Context context, InitCallback callback) {
        TaskManager taskManager = new TaskManager(context);
        ImgoHttpParams params = new ImgoHttpParams();
        params.put("platform", "android");
        params.put("abroad", AbroadChecker.getAbroadType());
        params.put("openid", AppConfig.getOpenId());
        params.put("rtype", AppConfig.getRtype());
        params.put("token", AppConfig.getToken());
        // Joins the prefix and the current millis with a dot, so prefix "abc" at 12345 ms gives
        // "abc.12345".
        params.put("seqId", AppConfig.getSeqIdPrefix() + "." + System.currentTimeMillis());
        params.put("invoker", "hunantvphone");
        // Taken just before the task starts and passed on as onReq_T1.
        long sendTime = System.currentTimeMillis();
        taskManager.setRetry(true).setTimeout(5000).startTask(ApiUrls.getUserTokenUrl(), params, new ImgoHttpCallBack<GetUserToken>() {
            @Override
            public void onSuccess(GetUserToken queryActiveTokenEntity) {
                // A null entity is only logged, so the callback is never called for it.
                if (queryActiveTokenEntity == null) {
                    System.out.println("init http vast format erro");
                } else {
                    UserTokenInitializer.applyToken(queryActiveTokenEntity, callback, sendTime, params);
                }
            }

            @Override
            public void onResponse(GetUserToken tokenResult) {

            }

            @Override
            public void onFailure(@Nullable GetUserToken queryActiveTokenEntity, int errCode, int errSubCode, @Nullable String errMsg, @Nullable Throwable exception) {
                super.onFailure(queryActiveTokenEntity, errCode, errSubCode, errMsg, exception);
                // Failure is reported as a change, and an exception thrown by the callback is
                // caught and logged so it does not escape the HTTP callback.
                if (callback != null) {
                    try {
                        callback.onChanged(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("init data error  " + e.getStackTrace());
                    }
                }
            }
        });
    }

    // 处理用户 token 回调
    private static void processToken(GetUserToken tokenResult, InitCallback callback, long onReq_T1, ImgoHttpParams httpParam) {
        // With a null callback nothing is stored, not even the token and ticket.
        if (callback != null) {
            boolean userFlowChanged = false;
            try {
                if (tokenResult != null & tokenResult.data != null) {
                    // Only a result whose flowInfo carries a non-empty flowId updates AppConfig;
                    // any other result leaves it untouched and the callback uncalled.
                    if (tokenResult.data.userFlow != null && tokenResult.data.userFlow.flowInfo != null && !TextUtils.isEmpty(tokenResult.data.userFlow.flowInfo.flowId)) {
                        if (!tokenResult.data.userFlow.flowInfo.flowId.equals(AppConfig.getUserFlowId())) {
                            userFlowChanged = true;
                        }
                        // Token and ticket are overwritten on every accepted result, while the
                        // flow id is written only when it differs.
                        AppConfig.setUserToken(tokenResult.data.userToken);
                        AppConfig.setUserTicket(tokenResult.data.userTicket);
                        if (userFlowChanged) {
                            AppConfig.setUserFlowId(tokenResult.data.userFlow.flowInfo.flowId);
                        }

                        // Called after the AppConfig writes, so the callback already reads the new
                        // values.
                        callback.onChanged(userFlowChanged);
                    }
                }
            } catch (Exception e) {
                // Also catches exceptions thrown from inside onChanged.
                e.printStackTrace();
                System.out.println("init data error  " + e.getStackTrace());
            }
        }
    }
}
