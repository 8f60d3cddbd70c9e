/*
 * Supplies device, app and session values, many of them fixed defaults. The three identifier
 * getters share one pattern. Each returns a cached encrypted value if present; otherwise it reads
 * the raw value through DeviceUtils, encrypts it and keeps it in a static field, so later calls
 * skip the lookup. Other getters forward to DeviceUtils, KeyConfig, ActivityTracker or
 * ClientInfoProvider, or return constants.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import ads.AdSwitch;
import app.util.CryptoUtil;
import app.util.DeviceUtils;
import config.KeyConfig;
import app.context.ActivityTracker;
import client.ClientInfoProvider;

import java.util.UUID;

public class DeviceInfo {

    /* Cached device identifiers, filled on first non-empty read */
    public static String encryptedAndroidId = "";
    public static String encryptedImei = "";
    public static String encryptedId = "";

    /**
     * Ad counters that are assigned from outside and only returned here.
     */
    public static int adCount;
    public static int adLimit;

    /**
     * Returned as-is by getUaTag(); empty until assigned elsewhere.
     */
    public static String uaTag = "";

    /**
     * Only a non-empty raw id is encrypted and cached. If the raw read is empty, the cache stays
     * empty, the empty string is returned, and the next call tries again.
     */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(encryptedAndroidId))
            return encryptedAndroidId;

        String rawId = DeviceUtils.getRawDeviceId(context);

        if (!TextUtils.isEmpty(rawId))
            encryptedAndroidId = CryptoUtil.encrypt(rawId, "YOUR_ENCRYPTION_KEY");

        return encryptedAndroidId;
    }

    /**
     * Caches in encryptedId, the field that getDeviceImei() also reaches by delegating here, so
     * both return the same value.
     */
    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(encryptedId))
            return encryptedId;

        String rawId = DeviceUtils.getRawImei(context);

        if (!TextUtils.isEmpty(rawId))
            encryptedId = CryptoUtil.encrypt(rawId, "YOUR_ENCRYPTION_KEY");

        return encryptedId;
    }

    /**
     * Caches in the field named encryptedImei. As in getDeviceId(), empty raw values are not
     * cached.
     */
    public static String getDeviceSerial(Context context) {
        if (!TextUtils.isEmpty(encryptedImei))
            return encryptedImei;

        String rawId = DeviceUtils.getRawDeviceSerial(context);

        if (!TextUtils.isEmpty(rawId))
            encryptedImei = CryptoUtil.encrypt(rawId, "YOUR_ENCRYPTION_KEY");

        return encryptedImei;
    }

    /**
     * Returns 3 while the ad switch is on, otherwise the value from the device.
     */
    public static int getConnectionType(Context context) {
        AdSwitch adSwitch = AdSwitch.getInstance();

        if (adSwitch.isEnabled())
            return 3;

        return DeviceUtils.getConnectionType(context);
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so an unset token comes back as an empty
     * string rather than null.
     */
    public static String getUserToken() {
        if (!TextUtils.isEmpty(KeyConfig.getInstance().getUserToken()))
            return KeyConfig.getInstance().getUserToken();

        return "";
    }

    /**
     * Uses the tracked current activity when one exists, else a default tag from DeviceUtils.
     */
    public static String getSessionTag() {
        if (ActivityTracker.getCurrentActivity() != null)
            return DeviceUtils.getSessionTag(ActivityTracker.getCurrentActivity());

        return DeviceUtils.getDefaultSessionTag();
    }

    public static String getDefaultExtra() {
        return "";
    }

    public static int getAdLimit() {
        return adLimit;
    }

    public static int getAdCount() {
        return adCount;
    }

    public static String getDefaultLabel() {
        return "";
    }

    public static int getDefaultFlag() {
        return 0;
    }

    public static String getDefaultNote() {
        return "";
    }

    public static int getDefaultLevel() {
        return 0;
    }

    /**
     * Returns -1 if the display metrics cannot be read.
     */
    @Deprecated()
    public static int getScreenHeight(Context context) {
        try {
            // Any failure, including a null context, falls into the catch and yields -1.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.heightPixels;
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getDefaultState() {
        return 0;
    }

    /**
     * Returns -1 if the display metrics cannot be read.
     */
    @Deprecated()
    public static int getScreenWidth(Context context) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.widthPixels;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getUaTag() {
        return uaTag;
    }

    public static String getEmptyTag() {
        return "";
    }

    public static boolean isEmulator() {
        return false;
    }

    public static String getEmptyValue() {
        return "";
    }

    /**
     * Generate random UUID.
     */
    public static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Generate random UUID.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    public static String getSdkInfo() {
        return DeviceUtils.getSdkInfo();
    }

    public static String getPlatformName() {
        return "ssp";
    }

    /**
     * Any Throwable from getPackageName, such as one from a null context, is replaced by a fixed
     * fallback name.
     */
    public static String getPackageName(Context context) {
        String packageName;

        try {
            packageName = context.getPackageName();
        } catch (Throwable e) {
            packageName = "com.example.app";
        }

        return packageName;
    }

    public static int getDeviceModel(Context context) {
        return DeviceUtils.getDeviceModel(context);
    }

    /**
     * Yields the same string as getFullClientTag(): the fixed prefix joined to getVersionName().
     */
    public static String getClientTag() {
        return "sampletv-aphone-" + getVersionName();
    }

    public static String getVersionName() {
        return "7.5.4";
    }

    public static String getFullClientTag() {
        return "sampletv-aphone-" + getVersionName();
    }

    public static int getNetworkStatus(Context context) {
        return DeviceUtils.getNetworkStatus(context);
    }

    public static String getChannelId(Context context) {
        return DeviceUtils.getChannelId(context);
    }

    /**
     * Shares getImei()'s cache, so the first call through either method fills it for both.
     */
    public static String getDeviceImei(Context context) {
        return getImei(context);
    }

    /**
     * The provider is looked up from the context on each call, and its getClientId() result is
     * returned.
     */
    public static String getClientId(Context context) {
        ClientInfoProvider clientInfoProvider = ClientInfoProvider.getInstance(context);
        return clientInfoProvider.getClientId();
    }

    public static String getUserId(Context context) {
        return KeyConfig.getInstance().getUserId();
    }
}
