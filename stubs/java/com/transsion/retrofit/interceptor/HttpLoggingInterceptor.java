/*
 * Stand-in for the vendor Retrofit wrapper's logging interceptor (com.transsion.retrofit), which no
 * registry serves: logs each request and its answer under a tag, the body too at Level.BODY.
 */
package com.transsion.retrofit.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final String tag;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (printLevel != Level.NONE) {
            String line = chain.request().method() + " " + chain.request().url() + " -> " + response.code();
            if (printLevel == Level.BODY) {
                line += " " + response.peekBody(64 * 1024).string();
            }
            Log.println(colorLevel.intValue() >= java.util.logging.Level.WARNING.intValue() ? Log.WARN : Log.INFO, tag, line);
        }
        return response;
    }
}
