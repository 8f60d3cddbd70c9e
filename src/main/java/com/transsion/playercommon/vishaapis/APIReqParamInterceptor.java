/*
 * Rebuilds each outgoing request's URL with a packageName query parameter taken from the app
 * context, then sends the rewritten request on down the OkHttp chain.
 */
package com.transsion.playercommon.vishaapis;

import java.io.IOException;

import app.context.AppContextHolder;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Adds the app's package name to every app-control request. */
public class APIReqParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url().newBuilder()
                .addQueryParameter("packageName", AppContextHolder.getAppContext().getPackageName())
                .build();
        // Only the URL is swapped; the request's method, headers and body stay as they were.
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
