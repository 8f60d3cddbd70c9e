/*
 * Holds the cloud client configuration and reads it back from a JSON cache stored under
 * "key_cloud_config" in the "AccountPrefs" preferences. Each static helper re-reads and re-parses
 * that cache on every call. It then answers one question: whether the cache is a day old, what its
 * version or valid period is, or what value the first config item of a given type holds.
 * privacyNeedAgree compares the cloud privacy and user agreement versions with the locally agreed
 * ones. privacyAgree copies the cloud values into local storage, so for the same config
 * privacyNeedAgree then returns false.
 */
package com.transsion.xuanniao.account.model.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.json.JsonEncoder;
import app.res.CountryFlagRes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CloudConfigRes implements Serializable {
    public String versionId;
    public String versionName;
    public ArrayList<ConfigItem> cloudClientConfigs;
    public long sysTime;
    /**
     * needRefresh compares this time against System.currentTimeMillis, in milliseconds.
     */
    public long timeStamp;
    public long validPeriod;

    /**
     * getConfig and getCount match these values against ConfigItem.type.
     */
    public static final int TYPE_CAPTURE_OPEN = 7;
    public static final int TYPE_CODE_REMAIN_TIME = 8;
    public static final int TYPE_SUPPORT_LIST = 14;
    public static final int TYPE_PRIVACY_UPDATE = 15;

    public static final String UNIT_TIMES = "times";
    public static final String UNIT_HOUR = "hour";

    /**
     * 条件类
     */
    public static class Condition implements Serializable {
        public int range;
        public String unit;
    }

    /**
     * 配置项
     */
    public static class ConfigItem implements Serializable {
        public String configId;
        public String configName;
        public int type;
        public String typeName;
        /**
         * Values are read through String.valueOf, so each may hold any JSON type.
         */
        public HashMap<String, Object> configMap;
    }

    /**
     * Returns true when nothing is cached, or when the cached timeStamp is at least 86,400,000 ms
     * (24 hours) old. A timeStamp of 1,000 at a current time of 86,401,000 gives exactly that gap
     * and returns true.
     */
    public static boolean needRefresh(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String cloudConfigStr = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(cloudConfigStr)) {
            CloudConfigRes cloudConfigRes = new JsonEncoder().fromJson(cloudConfigStr, CloudConfigRes.class);
            return System.currentTimeMillis() - cloudConfigRes.timeStamp >= 24 * 60 * 60 * 1000;
        }
        return true;
    }

    /**
     * Returns null when nothing is cached.
     */
    private static ArrayList<ConfigItem> getCloudClientConfigs(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String cloudConfigStr = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(cloudConfigStr)) {
            CloudConfigRes cloudConfigRes = new JsonEncoder().fromJson(cloudConfigStr, CloudConfigRes.class);
            return cloudConfigRes.cloudClientConfigs;
        }
        return null;
    }

    public static String getVersion(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String cloudConfigStr = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(cloudConfigStr)) {
            CloudConfigRes cloudConfigRes = new JsonEncoder().fromJson(cloudConfigStr, CloudConfigRes.class);
            return cloudConfigRes.versionId;
        }
        return "";
    }

    /**
     * Falls back to 60,000 ms (one minute) when nothing is cached.
     */
    public static long getValidPeriod(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        String cloudConfigStr = sp.getString("key_cloud_config", "");
        if (!TextUtils.isEmpty(cloudConfigStr)) {
            CloudConfigRes cloudConfigRes = new JsonEncoder().fromJson(cloudConfigStr, CloudConfigRes.class);
            return cloudConfigRes.validPeriod;
        }
        return 60 * 1000;
    }

    /**
     * Returns the first item whose type matches, or null when nothing is cached or no item
     * matches.
     */
    private static ConfigItem getConfig(Context context, int type) {
        ArrayList<ConfigItem> configItems = getCloudClientConfigs(context);
        if (configItems != null) {
            for (int i = 0; i < configItems.size(); i++) {
                if (type == configItems.get(i).type) {
                    return configItems.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Only the first item of the remaining-time type is examined. If it lacks a configMap or the
     * "remainTime" key, the loop breaks and returns the default 100, even when a later item
     * carries the key.
     */
    public static int getCount(Context context) {
        ArrayList<ConfigItem> configItems = getCloudClientConfigs(context);
        if (configItems != null) {
            for (int i = 0; i < configItems.size(); i++) {
                if (TYPE_CODE_REMAIN_TIME == configItems.get(i).type) {
                    if (configItems.get(i).configMap != null && configItems.get(i).configMap.containsKey("remainTime")) {
                        // The value is turned into text and parsed, so a stored "5" gives 5. Text
                        // that is not a whole number throws NumberFormatException to the caller.
                        return Integer.parseInt(String.valueOf(configItems.get(i).configMap.get("remainTime")));
                    }
                    break;
                }
            }
        }
        return 100;
    }

    public static String support(Context context) {
        ConfigItem configItem = getConfig(context, TYPE_SUPPORT_LIST);
        if (configItem != null && configItem.configMap != null && configItem.configMap.containsKey("support")) {
            // Removes every occurrence of one fixed comma-prefixed entry from the list. Without a
            // matching config entry, a fixed default list is returned.
            return String.valueOf(configItem.configMap.get("support")).replace(", Carlcare Account", "");
        }
        return "Hi Account,X Account";
    }

    public static String privacyVersion(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        ConfigItem configItem = getConfig(context, CloudConfigRes.TYPE_PRIVACY_UPDATE);
        if (configItem != null && configItem.configMap != null) {
            // A missing "privacyVersion" key yields the text "null", because String.valueOf turns
            // a null value into that word.
            return String.valueOf(configItem.configMap.get("privacyVersion"));
        }
        return "";
    }

    /**
     * Empty or null text gives 0. Text that does not parse also gives 0, after its stack trace is
     * printed; "3" gives 3.
     */
    private static int conversionVersion(String version) {
        if (!TextUtils.isEmpty(version)) {
            try {
                return Integer.parseInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static boolean privacyNeedAgree(Context context) {
        Context appcontext = context.getApplicationContext();
        SharedPreferences sp = appcontext.getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        ConfigItem configItem = getConfig(context, CloudConfigRes.TYPE_PRIVACY_UPDATE);
        if (configItem != null && configItem.configMap != null) {
            String privacyVersionCloud = String.valueOf(configItem.configMap.get("privacyVersion"));
            String agreementVersionCloud = String.valueOf(configItem.configMap.get("userAgreementVersion"));
            // Until privacyAgree has stored values, the local versions come from bundled string
            // resources.
            String privacyVersionLoc = sp.getString("privacy_version", appcontext.getString(CountryFlagRes.xn_privacy_version));
            String agreementVersionLoc = sp.getString("user_agreement_version", appcontext.getString(CountryFlagRes.xn_user_agreement_version));
            // Agreement is needed if either cloud version is strictly higher, so cloud "3" against
            // local "2" gives true. A missing cloud key becomes "null" and counts as 0.
            boolean privacy = conversionVersion(privacyVersionCloud) > conversionVersion(privacyVersionLoc);
            boolean agreement = conversionVersion(agreementVersionCloud) > conversionVersion(agreementVersionLoc);
            return privacy || agreement;
        }
        // Without a privacy config item, there is nothing to agree to.
        return false;
    }

    public static void privacyAgree(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        ConfigItem configItem = getConfig(context, CloudConfigRes.TYPE_PRIVACY_UPDATE);
        if (configItem != null && configItem.configMap != null) {
            String privacyVersionCloud = String.valueOf(configItem.configMap.get("privacyVersion"));
            String agreementVersionCloud = String.valueOf(configItem.configMap.get("userAgreementVersion"));
            // apply writes to disk asynchronously, but later reads through the same preferences
            // already see the new values.
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("privacy_version", privacyVersionCloud);
            edit.putString("user_agreement_version", agreementVersionCloud);
            edit.apply();
        }
    }


    public static boolean captureOpen(Context context) {
        ConfigItem configItem = getConfig(context, CloudConfigRes.TYPE_CAPTURE_OPEN);
        if (configItem != null && configItem.configMap != null && configItem.configMap.containsKey("capture-open")) {
            // Only the string "true" enables capture. equals compares against the stored object,
            // so a Boolean true does not match.
            return "true".equals(configItem.configMap.get("capture-open"));
        }
        return false;
    }
}
