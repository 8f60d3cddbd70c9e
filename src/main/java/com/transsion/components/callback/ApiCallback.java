package com.transsion.components.callback;

import com.transsion.components.net.ApiResponse;

/**
 * Callbacks of one ApiClient request, run on the main thread. A reply (any code) enters at
 * {@link #onSuccess(ApiResponse, int, int)}, a request that got no reply at
 * {@link #onFailure(ApiResponse, int, int)}. Each default hands on to the next name of its chain,
 * so a caller overrides the one it likes: reply: onParse, then onSuccess(r, w, e) → onRawSuccess →
 * onSuccess → onResponse → onResult → onComplete → onReceive → onUiSuccess; no reply:
 * onFailure(r, w, e) → onRawFailure → onFailure → onError.
 */
public class ApiCallback {

    public void onParse(ApiResponse response) {
    }

    public void onSuccess(ApiResponse response, int what, int extra) {
        onRawSuccess(response, what, extra);
    }

    public void onRawSuccess(ApiResponse response, int what, int extra) {
        onSuccess(response);
    }

    public void onSuccess(ApiResponse response) {
        onResponse(response);
    }

    public void onResponse(ApiResponse response) {
        onResult(response);
    }

    public void onResult(ApiResponse response) {
        onComplete(response);
    }

    public void onComplete(ApiResponse response) {
        onReceive(response);
    }

    public void onReceive(ApiResponse response) {
        onUiSuccess(response);
    }

    public void onUiSuccess(ApiResponse response) {
    }

    public void onFailure(ApiResponse response, int what, int extra) {
        onRawFailure(response, what, extra);
    }

    public void onRawFailure(ApiResponse response, int what, int extra) {
        onFailure(response);
    }

    public void onFailure(ApiResponse response) {
        onError(response);
    }

    public void onError(ApiResponse response) {
    }
}
