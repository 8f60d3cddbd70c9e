package net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;

import app.token.SymmetricKeyParams;

/**
 * Receives one account request's answer on the main thread: onSuccess with the body read as
 * responseClass, or onFailure with the server's code and message; onComplete after either.
 */
public abstract class HttpCallback {

    public final Context context;
    public final String tag;
    public final Class responseClass;
    /**
     * The session key the request was built with.
     */
    public SymmetricKeyParams cryptKey;

    public HttpCallback(Context context, Class responseClass) {
        this(context, null, responseClass);
    }

    public HttpCallback(Context context, String tag, Class responseClass) {
        this.context = context;
        this.tag = tag;
        this.responseClass = responseClass;
    }

    public abstract void onSuccess(int code, Object response, String message);

    /**
     * Shows the server's message, when there is one.
     */
    public void onFailure(BaseData baseData, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the request again; callbacks that offer a retry override it.
     */
    public void retryRequest() {
    }

    public void onComplete() {
    }
}
