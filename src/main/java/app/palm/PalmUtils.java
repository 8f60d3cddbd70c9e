/*
 * Static helpers for an auth flow. createAuthIntent picks an installed app to receive the auth
 * intent, and gates every candidate on its declared SDK version through compareVersion and
 * versionPart. parseQuery, buildQueryString and parseCallbackUrl convert between query strings and
 * Bundles. collectDeviceInfo gathers device fields into a map. The methods share no state beyond
 * the logger, and each can be called on its own.
 */
package app.palm;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;


import org.json.JSONObject;

import pg.Logger;

public class PalmUtils {

    /**
     * Shared logger for the helpers below: console output on, file output and thread info off,
     * tagged PalmSDK.
     */
    public static Logger logger = new Logger.Builder()
            .tag("PalmSDK")
            .logEnabled(true).fileEnabled(false).threadInfo(false)
            .build();

    public static Intent createAuthIntent(Context context, boolean hosted) {
        Intent intent = new Intent("intent.action.PALM_ACCOUNT_AUTH");
        String sdkVersion = "1.0.0.4";
        PackageManager manager = context.getPackageManager();
        try {
            ApplicationInfo info = manager.getApplicationInfo("tech.palm.id", PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Versions are compared numerically, part by part. A missing key reads as "",
            // which ranks below any version and is rejected.
            if (metaData == null || compareVersion(metaData.getString("palm_sdk_version", ""), sdkVersion) < 0) {
                // SDK版本小于1.0.0.4
            } else {
                intent.setPackage("tech.palm.id");
                intent.putExtra("host_mode", false);
                return intent;
            }
        } catch (Exception e) {
        }
        try {
            SharedPreferences spf = context.getSharedPreferences("palm_config", Context.MODE_PRIVATE);
            // The stored value is a JSON object whose keys are package names, and its values are
            // never read. A key that is not installed, or whose version is too old, throws or
            // fails the check, and the loop moves on to the next key.
            String packages = spf.getString("palm_app_array", null);
            if (packages != null && packages.length() > 0) {
                JSONObject object = new JSONObject(packages);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    try {
                        ApplicationInfo info = manager.getApplicationInfo(key, PackageManager.GET_META_DATA);
                        Bundle metaData = info.metaData;
                        if (metaData == null || compareVersion(metaData.getString("palm_sdk_version", ""), sdkVersion) < 0) {
                            // SDK版本小于1.0.0.4
                        } else {
                            intent.setPackage(key);
                            intent.putExtra("host_mode", false);
                            return intent;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        // With hosted true, the search stops here and the settings fallback is skipped.
        if (hosted) return null;
        String hostPalmApp;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            hostPalmApp = Settings.Global.getString(contentResolver, "host_palm_app");
            logger.debug("hostPalmApp = " + hostPalmApp);
            if (TextUtils.isEmpty(hostPalmApp)) return null;
            // An empty setting, or one naming this app itself, ends the search with null.
            if (TextUtils.equals(hostPalmApp, context.getPackageName())) return null;
        } catch (Exception e) {
            logger.error(Log.getStackTraceString(e));
            return null;
        }
        try {
            ApplicationInfo info = manager.getApplicationInfo(hostPalmApp, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || compareVersion(metaData.getString("palm_sdk_version", ""), sdkVersion) < 0) {
                // SDK版本小于1.0.0.4
            } else {
                intent.setPackage(hostPalmApp);
                intent.putExtra("host_mode", true);
                return intent;
            }
        } catch (Exception e) {
        }
        return null;
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Long.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        // Only the leading digits count: "4-beta" reads as 4, and a part with no leading digit, or
        // a missing part, reads as 0. A digit run too long for a long makes parseLong throw
        // NumberFormatException, and createAuthIntent's catch blocks then reject that candidate.
        String digits = i < parts.length ? parts[i].replaceAll("^(\\d*).*$", "$1") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /**
     * Splits on '&' and '=' and URL-decodes each key and value into a Bundle. A null query gives
     * an empty Bundle, and later duplicate keys overwrite earlier ones.
     */
    public static Bundle parseQuery(String query) {
        Bundle params = new Bundle();
        if (query != null) {
            String[] queryArray = query.split("&");
            for (int i = 0; i < queryArray.length; i++) {
                String[] pathArray = queryArray[i].split("=");
                if (pathArray.length != 0) {
                    try {
                        String key = URLDecoder.decode(pathArray[0], "UTF-8");
                        if (!TextUtils.isEmpty(key)) {
                            String value = "";
                            // A value is kept only when the pair splits into exactly two pieces.
                            // "a=" splits to just ["a"] and "a=b=c" to three pieces, and both
                            // store an empty string.
                            if (pathArray.length == 2) {
                                value = URLDecoder.decode(pathArray[1], "UTF-8");
                            }
                            params.putString(key, value);
                        }
                    } catch (Exception e) {
                        logger.error(Log.getStackTraceString(e));
                    }
                }
            }
        }
        return params;
    }

    /**
     * Draws each character independently from 36 digits and lowercase letters with SecureRandom. A
     * length of zero or less returns an empty string.
     */
    public static String randomAlphanumeric(int length) {
        String characters = "0123456789abcdefghijklmnopqrstuvwxyz";
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(characters.length());
            builder.append(characters.charAt(index));
        }
        return builder.toString();
    }

    /**
     * Joins non-null entries as URL-encoded key=value pairs in the map's iteration order, so {a="x
     * y", b=null} gives "a=x+y". Any error, such as a null key, is logged and the pairs built so
     * far are returned.
     */
    public static String buildQueryString(Map<String, ?> params) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() == null) continue;
                // The separator is written only before a kept entry that follows another, so
                // skipped nulls leave no stray '&'.
                if (builder.length() > 0) {
                    builder.append("&");
                }
                String encodeKey = URLEncoder.encode(entry.getKey(), "UTF-8");
                // Entries with a null value are skipped above.
                String encodeValue = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
                builder.append(String.format("%s=%s", encodeKey, encodeValue));
            }
        } catch (Exception e) {
            logger.error(Log.getStackTraceString(e));
        }
        return builder.toString();
    }

    /**
     * Builds a map of device fields. Every key except gaid is always put, using "" as the fallback
     * where a lookup can fail. gaid is left out if fetching it throws.
     */
    public static Map<String, Object> collectDeviceInfo(final Context context) {
        Map<String, Object> params = new HashMap<>();
        // mcc
        String mcc = og.SimUtils.getSimOperator();
        // The mcc is the first three characters of the SIM operator string, so "12345" gives
        // "123". Shorter or empty strings give "".
        if (!TextUtils.isEmpty(mcc) && mcc.length() >= 3) {
            params.put("mcc", mcc.substring(0, 3));
        } else {
            params.put("mcc", "");
        }
        // osVersion
        String osVersion = "";
        try {
            // SystemProperties is reached by reflection. The second property is read only when the
            // first is empty, and any reflection failure leaves osVersion as "".
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method method = classType.getMethod("get", String.class, String.class);
            osVersion = (String) method.invoke(null, "ro.tranos.version", "");
            if (TextUtils.isEmpty(osVersion)) {
                osVersion = (String) method.invoke(null, "ro.os_product.version", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("osVersion", osVersion);
        // buildNumber
        String buildNumber = Build.DISPLAY;
        params.put("buildNumber", buildNumber);
        // androidVersion
        String androidVersion = Build.VERSION.RELEASE;
        params.put("androidVersion", androidVersion);
        // brand
        String brand = Build.BRAND;
        params.put("brand", brand);
        // language
        String language = Locale.getDefault().getLanguage();
        params.put("language", language);
        // appVersion
        String appVersion = "";
        try {
            PackageManager pm = context.getPackageManager();//获取包管理器
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);//根据包名获取包的基本信息
            appVersion = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("appVersion", appVersion);
        // gaid
        try {
            params.put("gaid", AdIdProvider.getInfo(context).id);
        } catch (Exception e) {
        }
        return params;
    }

    public static Bundle parseCallbackUrl(String url) {
        int index = url.indexOf('?');
        // The check is index > 0 rather than >= 0, so a '?' or '#' as the first character does not
        // count.
        if (index > 0) {
            String param = url.substring(index + 1);
            if (param.startsWith("code=") || param.contains("&code=")) {
                return parseQuery(param);
            } else if (param.startsWith("error=") || param.contains("&error=")) {
                return parseQuery(param);
            }
        } else {
            index = url.indexOf('#');
            if (index > 0) {
                String param = url.substring(index + 1);
                if (param.startsWith("access_token=") || param.contains("&access_token=")) {
                    return parseQuery(param);
                } else if (param.startsWith("error=") || param.contains("&error=")) {
                    return parseQuery(url.replace("#", "?"));
                }
            }
        }
        return null;
    }

    /**
     * Returns true only when an active network exists and has a Wi-Fi, cellular, VPN or Ethernet
     * transport; only the transport type is checked. Any exception, or a missing
     * ConnectivityManager, yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        boolean result = false;
        try {
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
