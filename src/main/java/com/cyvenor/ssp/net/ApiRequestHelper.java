/*
 * Builds signed request parameters: each helper stamps a timestamp in seconds under ts and, when
 * an SDK config is available, a sign computed from the device id, client key, that timestamp and
 * server key. getHostByType maps a numeric domain type to one of the ApiUrls hosts.
 */
package com.cyvenor.ssp.net;

import com.cyvenor.ssp.auth.AuthManager;
import com.cyvenor.ssp.bean.config.SdkConfig;

import api.ApiUrls;

import app.util4.AppConfig;
import app.util4.HashUtils;

public class ApiRequestHelper {

    /**
     * Types 1 to 4 select the video list, video detail, report and analytics hosts; any other
     * value returns an empty string.
     */
    public static String getHostByType(int domainType) {
        String result = "";
        if (domainType == 1) {
            result = ApiUrls.getVideoListHost();
        } else if (domainType == 2) {
            result = ApiUrls.getVideoDetailHost();
        } else if (domainType == 3) {
            result = ApiUrls.getReportHost();
        } else if (domainType == 4) {
            result = ApiUrls.getAnalyticsHost();
        }

        return result;
    }

    /**
     * 构造带签名的基础参数
     */
    public static ContentSdkBaseImgoHttpParams createSignedParams() {
        SdkConfig config = AuthManager.getInstance().getSdkConfig();
        ContentSdkBaseImgoHttpParams params = new ContentSdkBaseImgoHttpParams();
        // Seconds, not milliseconds: 1234567 ms becomes 1234, and the same value goes into both ts
        // and the sign so the two match.
        long ts = System.currentTimeMillis() / 1000;
        params.put("ts", ts);
        // Without a config no sign is added, and the request carries only ts.
        if (config != null) {
            String clientKey = config.getClientKey();
            String serverKey = config.getServerKey();
            params.put("sign", computeSign(clientKey, serverKey, ts));
        }
        return params;
    }

    /**
     * Stamps ts and sign onto the caller's params and returns that same object.
     */
    public static ContentSdkBaseImgoHttpParams signParams(ContentSdkBaseImgoHttpParams params) {
        SdkConfig config = AuthManager.getInstance().getSdkConfig();
        long ts = System.currentTimeMillis() / 1000;
        params.put("ts", ts);
        if (config != null) {
            String clientKey = config.getClientKey();
            String serverKey = config.getServerKey();
            params.put("sign", computeSign(clientKey, serverKey, ts));
        }
        return params;
    }

    /**
     * Takes the config as an argument instead of from AuthManager; a null config yields params
     * with ts but no sign.
     */
    public static ContentSdkBaseImgoHttpParams createParamsFromConfig(SdkConfig config) {
        ContentSdkBaseImgoHttpParams params = new ContentSdkBaseImgoHttpParams();
        long ts = System.currentTimeMillis() / 1000;
        params.put("ts", ts);
        if (config != null) {
            String clientKey = config.getClientKey();
            String serverKey = config.getServerKey();
            params.put("sign", computeSign(clientKey, serverKey, ts));
        }
        return params;
    }

    /**
     * Hashes deviceId|clientKey|ts|serverKey with SHA-256 via HashUtils; with ts 1234 the input is
     * the device id, the client key, 1234 and the server key joined by vertical bars.
     */
    public static String computeSign(String clientKey, String serverKey, long ts) {
        String finalVceid = AppConfig.getDeviceId();
        String sign = HashUtils.sha256(finalVceid + "|" + clientKey + "|" + ts + "|" + serverKey);
        return sign;
    }
}
