/*
 * Wraps a generic ApiResponse as the type HttpCallback uses, copying its code, message, bytes and
 * envelope.
 */
package com.transsion.components.http;

import com.transsion.components.net.ApiResponse;

/** A backend reply as {@link com.transsion.components.callback.HttpCallback} hands it on. */
public class HttpResponse extends ApiResponse {

    public HttpResponse(ApiResponse response) {
        super(response.getCode(), response.getMessage(), response.getBytes(), response.getJson());
    }

    public static HttpResponse of(ApiResponse response) {
        // Null stays null and an existing HttpResponse is returned as is, so wrapping twice makes
        // no copy.
        return response == null || response instanceof HttpResponse ? (HttpResponse) response : new HttpResponse(response);
    }
}
