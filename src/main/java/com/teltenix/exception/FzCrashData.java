/*
 * Crash report payload filled at construction with the track action, the current time, device id,
 * network type, manufacturer, model, SDK version and ssp channel. toString serializes it to JSON,
 * and getCrashReportUrl gives the endpoint from SdkConfig.
 */
package com.teltenix.exception;

import android.content.Context;

import com.renvivel.netlib.json.JsonBean;

import sdk.SdkConfig;
import sdk.SdkInfo;
import sdk.DeviceUtils;

import util.TimeFormatter;
import util.PhoneInfo;
import util.NetworkUtils;

import jsonutil.JsonUtils;

public class FzCrashData implements JsonBean {
    /**
     * track  描述本次行为上报的具体动作

     */
    public String track;
    /**
     * crashTime  发生crash的时间
     */
    public String crashTime;
    public String mf;
    /**
     * 手机的型号
     */
    public String mod;
    /**
     * 广告系统渠道号
     */
    public String sspCh;
    /**
     * sdk版本号
     */
    public String sdkVersion;
    public String deviceId;
    public String location;
    public int net;

    public FzCrashData(final Context context,final String track ) {
        this.track = track;
        // The timestamp is taken when the object is built, not when it is sent.
        crashTime = TimeFormatter.formatCurrentTime(TimeFormatter.DEFAULT_FORMAT);
        deviceId = DeviceUtils.getDeviceId(context);
        net = NetworkUtils.getNetworkType(context);
        mf = PhoneInfo.getManufacturer();
        mod = DeviceUtils.getModel();
        sdkVersion = SdkInfo.getInstance().getSdkVersion();
        sspCh = SdkConfig.getInstance().getSspChannel();
        // Nothing here fills location, so it stays an empty string.
        location = "";
    }

    public static String getCrashReportUrl() {
        return SdkConfig.getInstance().getCrashReportUrl();
    }

    @Override
    public String toString() {
        // Serializes through JsonUtils with the class passed explicitly, so the public fields
        // above form the report body.
        return JsonUtils.toJson(this, FzCrashData.class);
    }

}
