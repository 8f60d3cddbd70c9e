package com.transsion.components.callback;

import com.transsion.components.http.HttpResponse;
import com.transsion.components.net.ApiResponse;

/**
 * An {@link ApiCallback} whose reply and failure also arrive as an {@link HttpResponse}: onSuccess(r)
 * hands on to onSuccess(HttpResponse), then to the rest of ApiCallback's chain; onFailure likewise.
 */
public class HttpCallback extends ApiCallback {

    @Override
    public void onSuccess(ApiResponse response) {
        onSuccess(HttpResponse.of(response));
    }

    public void onSuccess(HttpResponse response) {
        onResponse(response);
    }

    @Override
    public void onFailure(ApiResponse response) {
        onFailure(HttpResponse.of(response));
    }

    public void onFailure(HttpResponse response) {
        onError(response);
    }
}
