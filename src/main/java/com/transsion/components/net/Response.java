/*
 * Wraps a generic ApiResponse as the type RequestCallback uses, copying its code, message, bytes
 * and envelope.
 */
package com.transsion.components.net;

/** A backend reply as {@link com.transsion.components.callback.RequestCallback} hands it on. */
public class Response extends ApiResponse {

    public Response(ApiResponse response) {
        super(response.getCode(), response.getMessage(), response.getBytes(), response.getJson());
    }

    public static Response of(ApiResponse response) {
        // Null stays null and an existing Response is returned as is, so no second wrapper is
        // made.
        return response == null || response instanceof Response ? (Response) response : new Response(response);
    }
}
