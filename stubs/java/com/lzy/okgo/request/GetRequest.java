package com.lzy.okgo.request;

import okhttp3.Request;

/**
 * Stand-in for OkGo's GET request (OkGo is not served by Maven Central): the URL of a download,
 * turned into an OkHttp request that asks for the bytes from a given offset on.
 */
public class GetRequest {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Request build(long rangeFrom) {
        Request.Builder builder = new Request.Builder().url(url);
        if (rangeFrom > 0) {
            builder.header("Range", "bytes=" + rangeFrom + "-");
        }
        return builder.build();
    }
}
