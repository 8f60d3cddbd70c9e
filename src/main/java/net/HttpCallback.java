package net;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.transsion.palmsdk.PalmID;
import com.transsion.palmsdk.account.XNManager;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.EncryptRes;

import org.json.JSONObject;

import app.token.SymmetricKeyParams;

/**
 * The answer to one account request. A code-0 answer reaches onSuccess with its "data" read
 * into the response class (the whole answer for BaseData); when the request went out encrypted
 * under cryptKey, "data" is the signed, encrypted EncryptRes, checked and decrypted first. Other
 * codes reach onFailure, which shows the server's message; an expired token (40055) is refreshed
 * once and the request retried. onComplete follows either.
 */
public class HttpCallback {
    public final Context context;
    public final String tag;
    public final Class<?> responseClass;
    public SymmetricKeyParams cryptKey;
    public String verifyId;

    public HttpCallback(Context context, Class<?> responseClass) {
        this(context, null, responseClass);
    }

    public HttpCallback(Context context, String tag, Class<?> responseClass) {
        this.context = context;
        this.tag = tag;
        this.responseClass = responseClass;
    }

    public void onSuccess(int code, Object data, String msg) {
    }

    public void onFailure(BaseData baseData, String msg) {
        if (context != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void retryRequest() {
    }

    public void onComplete() {
    }

    /**
     * Runs on the main thread with the answer's body, or null when the request failed.
     */
    public void handleResponse(String body) {
        Gson gson = new Gson();
        BaseData baseData;
        try {
            baseData = body == null ? null : gson.fromJson(body, BaseData.class);
        } catch (Exception e) {
            baseData = null;
        }
        if (baseData == null) {
            baseData = new BaseData();
            baseData.code = -1;
            onFailure(baseData, null);
            onComplete();
            return;
        }
        if (baseData.code == 0) {
            try {
                Object data = null;
                if (responseClass == BaseData.class) {
                    data = baseData;
                } else if (responseClass != null) {
                    String json = new JSONObject(body).optString("data", null);
                    if (json != null && cryptKey != null) {
                        EncryptRes encryptRes = gson.fromJson(json, EncryptRes.class);
                        if (!encryptRes.checkSign()) {
                            throw new SecurityException("bad response signature");
                        }
                        json = encryptRes.dataJson(cryptKey);
                        if (!encryptRes.isSafe(json, verifyId)) {
                            throw new SecurityException("response for another request");
                        }
                    }
                    data = json == null ? null : gson.fromJson(json, responseClass);
                }
                onSuccess(baseData.code, data, baseData.message);
            } catch (Exception e) {
                BaseData failure = new BaseData();
                failure.code = -1;
                failure.message = e.getMessage();
                onFailure(failure, null);
            }
        } else if (baseData.code == 40055 && XNManager.getInstance().provider != null) {
            final BaseData expired = baseData;
            XNManager.getInstance().refreshToken(context, null, new PalmID.ResultCallback<String>() {
                @Override
                public void onSuccess(String token) {
                    retryRequest();
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    onFailure(expired, expired.message);
                    HttpCallback.this.onComplete();
                }
            });
            return;
        } else {
            onFailure(baseData, baseData.message);
        }
        onComplete();
    }
}
