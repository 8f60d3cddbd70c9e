/*
 * Serializable bag of public configuration fields. Boolean flags start false and most text fields
 * start empty, with baseUrl preset to a scheme prefix. cacheDuration, reportInterval and timeout
 * all default to 43200 and mode to 1.
 */
package com.velrolix.core.config;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialization identity is computed from the class shape,
 * so adding or removing fields can stop older serialized instances from being read.
 */
public final class RemoteConfig implements Serializable {
    public long lastUpdateTime;

    public boolean enableTrace = false;
    public boolean enableNetwork = false;
    public boolean enableCache = false;
    public boolean enableLog = false;
    public boolean enableUpload = false;
    public long cacheDuration = 43200L;
    public int mode = 1;
    /**
     * host, appVersion, appKey, fallbackHosts, region and token have no initializer and stay null
     * until assigned, unlike the empty-string fields around them.
     */
    public String host;
    public String name = "";
    public String label = "";
    public String baseUrl = "https://";
    public String path = "";
    public int sampleRate;
    public String appVersion;
    public String appKey;
    public String[] fallbackHosts;
    public String secret = "";
    public String account = "";
    public boolean debug = false;
    public String extra = "";
    public boolean enableCrash = false;
    public long reportInterval = 43200L;
    public String channel = "";
    /**
     * enabled, sampleRate, retryCount and expireTime get Java defaults of false or 0.
     */
    public boolean enabled;
    public boolean enableSample = false;
    public long timeout = 43200L;
    public String region;
    public int status = 0;
    public int retryCount;
    public long expireTime;
    public String token;
}
