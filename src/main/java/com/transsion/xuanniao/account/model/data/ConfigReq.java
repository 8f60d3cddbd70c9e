/*
 * Gathers device, app and account facts into the request used to fetch the cloud configuration.
 * generateReq fills in OS and build properties, advertising id, operator MCC, language, app
 * version, a network class, account id, CPU id and app id. With a null context, mcc, language,
 * appVersion and cpuId stay null and network stays "none". Helpers read system properties by
 * reflection, cut the MCC from the network operator code and query a device-info content provider
 * for the CPU id.
 */
package com.transsion.xuanniao.account.model.data;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import config.ClientConfig;
import app.device.AdvertisingIdHelper;
import app.token.TokenStore;

import java.io.Serializable;
import java.lang.reflect.Method;

public class ConfigReq implements Serializable {
    public String versionId;
    public String accountId;
    public String businessGroup;

    public String androidVersion;
    public String buildNumber;
    public String appId;
    public String osVersion;
    public String brand;
    public String appVersion;
    public String mcc;
    public String network;
    public String gaid;
    public String language;
    public String cpuId;


    public String openId;

    public static ConfigReq generateReq(Context context) {
        ConfigReq configReq = new ConfigReq();
        configReq.osVersion = getOsVersion();
        configReq.gaid = AdvertisingIdHelper.getGaid();
        configReq.mcc = (context == null ? null : getOperatorMccOrLegacy(context));
        // Language code of the current locale in lower case, such as "en".
        configReq.language = (context == null ? null : context.getResources().getConfiguration().locale.getLanguage().toLowerCase());
        configReq.brand = Build.BRAND;
        configReq.androidVersion = Build.VERSION.RELEASE;
        configReq.buildNumber = Build.DISPLAY;
        // This builder always sends this field empty.
        configReq.businessGroup = "";
        if (context != null) {
            String packageName = context.getPackageName();
            String versionName = "";
            // If the package lookup fails, the stack trace is printed and appVersion is sent as
            // "".
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionName = info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            configReq.appVersion = versionName;
        }

        ConnectivityManager connectivityManager = (context == null ? null : (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        // Starts as "none" and stays so when there is no connectivity service or no available
        // active network.
        String network = "none";
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo.State wifiState;
                // Wi-Fi is chosen whenever it is connected or still connecting, regardless of the
                // mobile state.
                if ((networkInfo != null && (wifiState = networkInfo.getState()) != null
                        && (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING))) {
                    network = "wifi";
                } else {
                    networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (networkInfo != null) {
                        NetworkInfo.State mobileState = networkInfo.getState();
                        String subtypeName = networkInfo.getSubtypeName();
                        // A mobile network that is neither connected nor connecting counts as
                        // "none".
                        if (mobileState == null || mobileState != NetworkInfo.State.CONNECTED && mobileState != NetworkInfo.State.CONNECTING) {
                            network = "none";
                        } else {
                            // The class comes from the active network's subtype, while the name
                            // check in the default branch uses the mobile network's subtype name.
                            switch (activeNetworkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case 11:
                                    network = "2G";
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case 14:
                                case 15:
                                    network = "3G";
                                    break;
                                // Only LTE maps to "4G".
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    network = "4G";
                                    break;
                                default:
                                    // Any other subtype counts as "3G" when its name is TD-SCDMA,
                                    // WCDMA or CDMA2000, and as "5G" otherwise.
                                    if (subtypeName.equalsIgnoreCase("TD-SCDMA")
                                            || subtypeName.equalsIgnoreCase("WCDMA")
                                            || subtypeName.equalsIgnoreCase("CDMA2000")) {
                                        network = "3G";
                                    } else {
                                        network = "5G";
                                    }
                            }
                        }
                    } else {
                        network = "none";
                    }
                }
            } else {
                network = "none";
            }
        }

        configReq.network = network;
        AccountRes account = TokenStore.SingletonHolder.instance.getAccountInfo(context);
        // accountId stays null when the token store has no account.
        if (account != null) {
            configReq.accountId = account.xuanniaoId;
        }
        configReq.cpuId = (context == null ? null : getCpuId(context));
        configReq.appId = ClientConfig.SingletonHolder.instance.appId;
        return configReq;
    }

    /**
     * Reads a platform system property through reflection. Returns null, after printing the stack
     * trace, when the class or method can't be reached or the call fails.
     */
    public static String SystemPropertiesGet(String key) {
        String ret = null;
        try {
            final Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            final Method SystemProperties_get = SystemProperties.getMethod("get", String.class);
            ret = (String) SystemProperties_get.invoke(null, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static String getOsVersion() {
        // The second property is tried only when the first is null or empty, and the result can
        // still be null or "".
        String rmVersion = SystemPropertiesGet("ro.tranos.version");
        if (TextUtils.isEmpty(rmVersion)) {
            rmVersion = SystemPropertiesGet("ro.os_product.version");
        }
        return rmVersion;
    }

    /**
     * Returns the first three characters of the network operator code, so "12345" gives "123".
     * Empty codes and codes shorter than three characters give null.
     */
    public static String getOperatorMccOrLegacy(Context paramContext) {
        Object tm = ((TelephonyManager) paramContext.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));
        String operator = ((TelephonyManager) tm).getNetworkOperator();
        if (TextUtils.isEmpty(operator)) {
            return null;
        }
        if (operator.length() > 2) {
            return operator.substring(0, 3);
        } else {
            return null;
        }
    }

    /**
     * Reads the "cpuid" column of the provider's first row. Returns null when the query yields no
     * cursor or no rows, and on any exception. The cursor is closed in every case.
     */
    @SuppressLint("all")
    public static String getCpuId(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.hoffnung.DeviceInfoProvider");
        Cursor cursor = null;

        try {
            cursor = resolver.query(uri, null,
                    null, null, null);
            String cpuid = null;
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                cpuid = cursor.getString(cursor
                        .getColumnIndex("cpuid"));
            }
            return cpuid;
        } catch (Exception e) {
            return null;
        } finally {
            if ((cursor != null) && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
}
