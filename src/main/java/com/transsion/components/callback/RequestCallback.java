package com.transsion.components.callback;

import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.Response;

/**
 * An {@link ApiCallback} whose reply and failure also arrive as a {@link Response}: onSuccess(r)
 * hands on to onSuccess(Response), then to the rest of ApiCallback's chain; onFailure likewise.
 */
public class RequestCallback extends ApiCallback {

    @Override
    public void onSuccess(ApiResponse response) {
        onSuccess(Response.of(response));
    }

    public void onSuccess(Response response) {
        onResponse(response);
    }

    @Override
    public void onFailure(ApiResponse response) {
        onFailure(Response.of(response));
    }

    public void onFailure(Response response) {
        onError(response);
    }
}
