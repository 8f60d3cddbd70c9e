/*
 * Base request parameters that fill each new instance with device, OS, app and SDK identifiers, a
 * timestamp in seconds, a random trace id and region flags; callers add request-specific fields on
 * top.
 */
package com.cyvenor.ssp.net;

import com.cyvenor.ssp.SspSdk;
import com.cyvenor.task.http.HttpParams;

import region.AbroadChecker;
import app.util4.AppConfig;
import app.util4.StringUtils;

/**
 * 网络请求参数基础类
 */

public class ContentSdkBaseImgoHttpParams extends HttpParams {

    public static final int TIMEOUT = 10 * 1000;
    public static final int DEFAULT_PAGE_SIZE = 10;

    public ContentSdkBaseImgoHttpParams() {
        put("did", AppConfig.getDeviceId());
        put("device", "android");
        put("osType", "android");
        put("osVersion", AppConfig.getOsVersion());
        put("appVersion", AppConfig.getAppVersion());
        put("mod", AppConfig.getModel());
        put("mf", AppConfig.getManufacturer());
        put("sdkVersion", SspSdk.getInstance().getVersion());
        put("ts", System.currentTimeMillis()/1000);
        // A new trace id per instance, so each request built from fresh params can be told apart.
        put("traceId", StringUtils.randomUuid());
        // Sent as 1 or 0 rather than as a boolean.
        put("oversea", AppConfig.isOversea()?1:0);
        put("abroad", AbroadChecker.getAbroadType());
    }
}
