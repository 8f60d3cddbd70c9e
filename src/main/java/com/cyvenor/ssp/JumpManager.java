/*
 * Fetches jump data for a video over HTTP and later performs the jump, keeping all state in one
 * lazily created shared instance. A successful response travels through dispatchJump to
 * handleJumpData, which stores the target and promotes the pending vcode to confirmed only when a
 * schema or download URL exists. jump acts only after that, and only for a matching vcode.
 */
package com.cyvenor.ssp;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.rallerel.imgo.net.ImgoHttpCallBack;
import com.cyvenor.ssp.auth.AuthManager;
import com.cyvenor.ssp.bean.SspJumpBean;
import com.cyvenor.ssp.bean.config.SdkConfig;
import com.cyvenor.ssp.net.ApiRequestHelper;
import com.cyvenor.task.TaskManager;
import com.cyvenor.task.http.HttpParams;

import ua.ApiUrls;
import app.util4.ViewUtils;

public class JumpManager {
    private static JumpManager instance;

    /**
     * Set on every accepted request before the response arrives; a later request overwrites it, so
     * a success confirms whichever vcode was requested last.
     */
    private String pendingVcode;
    private String confirmedVcode;

    private SspJumpBean.JumperData jumpData;

    public static JumpManager getInstance() {
        if (instance == null) {
            synchronized (JumpManager.class) {
                if (instance == null) {
                    instance = new JumpManager();
                }
            }
        }
        return instance;
    }

    public void requestJumpData(Context context, String mid, String vcode, MgtvJumpDataCallback callback) {
        SdkConfig config = AuthManager.getInstance().getConfig();
        // Reports false with an empty message, and sends no request, when config is missing, the
        // init state is not 0, or mid is empty.
        if (config == null ||
                AuthManager.getInstance().getInitState() != 0 ||
                TextUtils.isEmpty(mid)) {
            if (callback != null) {
                callback.onResult(false, "");
            }
            return;
        }
        pendingVcode = vcode;

        TaskManager taskManager = new TaskManager(context);
        HttpParams params = ApiRequestHelper.createParamsFromConfig(config);
        params.put("vcode", vcode);
        params.put("mid", mid);
        String url = ApiUrls.getJumpDataUrl();
        // Retries are enabled and the timeout is 10 * 1000 = 10000 ms.
        taskManager.setRetryEnabled(true).setTimeout(10 * 1000)
                .startRequest(url, params, new ImgoHttpCallBack<SspJumpBean>() {
                    @Override
                    public void onSuccess(SspJumpBean bean) {
                        handleBean(bean);
                    }

                    // Preview results go to ignoreBean, which does nothing, so they never reach
                    // the callback.
                    @Override
                    public void onPreview(SspJumpBean bean) {
                        ignoreBean(bean);
                    }

                    @Override
                    public void onFailure(@Nullable SspJumpBean bean, int errType, int errCode, @Nullable String errMsg, @Nullable Throwable e) {
                        handleError(bean, errType, errCode, errMsg, e);
                    }

                    public void handleBean(final SspJumpBean data) {
                        if (data == null) {
                            if (callback != null) {
                                callback.onResult(false, "is null");
                            }
                            return;
                        }

                        dispatchJump(JumpManager.this, data, callback);
                    }

                    public void ignoreBean(final SspJumpBean data) {

                    }

                    public void handleError(@Nullable SspJumpBean data, int errType, int errCode, @Nullable String errMsg, @Nullable Throwable e) {
                        // Runs the base class failure handling first, then reports "ERR: <code>
                        // <message>"; a null message prints as "null", e.g. "ERR: 404 null".
                        super.onFailure(data, errType, errCode, errMsg, e);
                        if (callback != null) {
                            callback.onResult(false, "ERR: " + errCode + " " + errMsg);
                        }
                    }

                });
    }

    private void handleJumpData(SspJumpBean data, MgtvJumpDataCallback callback) {
        // With no callback the response is dropped and no jump data is stored.
        if (callback == null) return;
        try {
            // 非短路运算，data 为空时抛出的异常由下方捕获
            if (data == null | data.data == null) {
                callback.onResult(false, "data is null");
                return;
            }

            // The response is accepted when at least one of schemaUrl and downloadUrl is
            // non-empty, and success reports the button title.
            if (TextUtils.isEmpty(data.data.schemaUrl)
                    && TextUtils.isEmpty(data.data.downloadUrl)) {
                // 如果没有跳转地址
                callback.onResult(false, "jump url is null");

            } else {
                jumpData = data.data;
                confirmedVcode = pendingVcode;
                callback.onResult(true, data.data.btnTitle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void jump(Context context, String vcode, String mid) {
        if (jumpData == null) return;
        // A non-empty vcode must equal the confirmed one. An empty or null vcode matches only when
        // the confirmed vcode is also empty or null. Mismatches and missing data return silently.
        boolean vcodeEqual = false;
        if (!TextUtils.isEmpty(vcode)) {
            vcodeEqual = vcode.equals(this.confirmedVcode);
        } else {
            vcodeEqual = TextUtils.isEmpty(confirmedVcode);
        }
        if (!vcodeEqual) return;

        ViewUtils.jumpTo(context, jumpData.getTargetUrl(),
                jumpData.downloadUrl, jumpData.schemaHint, "v_play", confirmedVcode, mid);
    }

    /**
     * Static entry the request callback uses to reach the private handleJumpData of the given
     * manager.
     */
    public static void dispatchJump(JumpManager manager, SspJumpBean bean, MgtvJumpDataCallback callback) {
        manager.handleJumpData(bean, callback);
    }


}
