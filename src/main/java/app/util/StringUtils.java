/*
 * String helpers for ad handling: substring extraction, URL and resource classification, macro
 * substitution in tracking URLs, hashing, and parsing with defaults. replaceMacros pulls device
 * values from DeviceUtils and DeviceInfo, hashing some of them with md5, and the classifiers test
 * fixed prefixes and suffixes.
 */
package app.util;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.renvivel.mgutil.SourceKitLogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.UUID;

import app.core.DeviceInfo;
import app.context.ActivityTracker;

public class StringUtils {

    public static String substringAfter(String source, String element) {
        try {
            int index = source.indexOf(element);
            // Returns the text after the first match of element; "a=b=c" with "=" gives "b=c", and
            // no match gives null.
            return index < 0 ? null : source.substring(index + element.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String substringBetween(String source, String start, String end) {
        try {
            int from = source.indexOf(start);
            if (from < 0) return null;
            from += start.length();
            // When end is missing, to is -1, substring throws, and the method returns null.
            int to = source.indexOf(end, from);
            return source.substring(from, to);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Replaces each __NAME__ placeholder in url with a device or time value, hashing several
     * identifiers first. Any exception, including a null replacement value, returns url unchanged,
     * so a partly replaced result is never returned.
     */
    public static String replaceMacros(String url, String bid) {
        if (!TextUtils.isEmpty(url)) {
            try {
                String result = url.replace("__OS__", "0")
                        .replace("__IP__", "0")
                        .replace("__UA__", DeviceUtils.getUserAgent(ActivityTracker.getAppContext()))
                        .replace("__IMEI__", app.util4.StringUtils.md5(DeviceUtils.getImei(ActivityTracker.getAppContext())))
                        .replace("__ANDROIDID__", md5(DeviceUtils.getAndroidId(ActivityTracker.getAppContext())))
                        .replace("__DID__", DeviceInfo.getDeviceImei(ActivityTracker.getAppContext()))
                        .replace("__MAC__", app.util4.StringUtils.md5(DeviceUtils.getMacAddress(ActivityTracker.getAppContext())))
                        .replace("__MAKE__", DeviceUtils.getMake())
                        .replace("__MODEL__", DeviceUtils.getModel())
                        .replace("__VERSION__", DeviceInfo.getClientTag())
                        .replace("__OSV__", DeviceInfo.getSdkInfo())
                        .replace("__TS__",String.valueOf(System.currentTimeMillis()));

                // The client id holds "longitude,latitude"; with fewer than two parts, __LON__ and
                // __LAT__ stay in the URL.
                String clientId = DeviceInfo.getClientId(ActivityTracker.getAppContext());
                if (!TextUtils.isEmpty(clientId)){
                    String[] split = clientId.split("\\,");
                    if(split.length>=2){
                        //Longitude 经度
                        String longitude = split[0];
                        //latitude 纬度
                        String latitude =  split[1];
                        result = result.replace("__LON__",longitude);
                        result = result.replace("__LAT__",latitude);
                    }
                }

                // A null bid leaves __BID__ in place.
                if (bid != null) {
                    result = result.replace("__BID__", bid);
                }
                return result;
            } catch (Exception ignore) {
            }
        }
        return url;
    }


    /**
     * Lower-cases Build.BRAND and checks it against five fixed brand names; an empty brand gives
     * false.
     */
    public static boolean isKnownBrand() {
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand)) {
            brand = brand.toLowerCase();
            SourceKitLogger.log("isMyDevices", "brand = " + brand);
            if (brand.equals("huawei")
                    || brand.equals("vivo")
                    || brand.equals("redmi")
                    || brand.equals("oppo")
                    || brand.equals("xiaomi")
            ) {
                Log.v("isMyDevices", "true " + "brand = " + brand);
                return true;
            }
        }
        SourceKitLogger.log("isMyDevices", "false " + "brand = " + brand);
        return false;
    }

    public static String[] splitUrlHost(String url) {
        if (url == null) {
            return null;
        }
        String[] urlSplit = url.split("\\?");
        if (urlSplit.length > 0) {
            String firstSplit = urlSplit[0];
            firstSplit = firstSplit.replace("https://", "");
            firstSplit = firstSplit.replace("http://", "");
            return firstSplit.split("/", 2);
        }
        return null;
    }

    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Form-style UTF-8 encoding, so a space becomes "+".
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return "";
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Checks only the ending, so "mp4" at the end of any text counts, with no dot needed.
        return url.endsWith("mp4")
                || url.endsWith("MP4")
                || url.endsWith("m3u8");
    }

    public static boolean isLocalResource(String url) {
        // True only for non-empty text that is not an APK link, not a MiniProgram reference and
        // has no http or https prefix.
        return !StringUtils.isApkUrl(url)
                && !StringUtils.isMiniProgram(url)
                && StringUtils.isNotHttpUrl(url);
    }

    public static boolean isGif(String resUrl) {
        return !TextUtils.isEmpty(resUrl)
                && (resUrl.endsWith("gif") || resUrl.endsWith("GIF"));
    }

    public static boolean isApkUrl(String apkUrl) {
        return !TextUtils.isEmpty(apkUrl)
                && (apkUrl.contains(".apk"))
                && (apkUrl.startsWith("http") || apkUrl.startsWith("https"));
    }

    public static boolean isMiniProgram(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("MiniProgram");
    }

    public static boolean isImageUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.endsWith(".png")
                || url.endsWith(".jpg")
                || url.endsWith(".jpeg")
                || url.endsWith(".gif"));
    }

    public static boolean isZipUrl(String fileUrl) {
        return !TextUtils.isEmpty(fileUrl) && fileUrl.endsWith(".zip");
    }

    public static boolean isNotHttpUrl(String adSource) {
        return !TextUtils.isEmpty(adSource)
                && !adSource.startsWith("http://")
                && !adSource.startsWith("https://");
    }

    public static boolean isAppLink(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("hiapplink://");
    }

    public static boolean isMarketLink(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith("market://");
    }

    public static String[] splitByDelimiter(String text) {
        if (text == null) {
            return null;
        }
        // Splits on the literal three-character delimiter "|||".
        return text.split("\\|\\|\\|");
    }

    public static int parseIntSafe(String value) {
        int result = 0;
        if (!TextUtils.isEmpty(value)) {
            try {
                // Text that is not a valid int, such as "12a", gives 0.
                result = Integer.valueOf(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @NonNull
    public static String md5(String value) {
        // Empty input gives "" rather than the hash of an empty string.
        if (TextUtils.isEmpty(value)) return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes as encoded by
            // that charset.
            md.update(value.getBytes());
            byte[] byteData = md.digest();
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < byteData.length; i++) {
                // Converts the signed byte to 0..255, and the leading "0" keeps each byte at two
                // digits, giving 32 upper-case hex characters.
                int num = byteData[i];
                if (num < 0)
                    num += 256;
                if (num < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(num));
            }
            return sb.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static boolean isImgotvScheme(String link) {
        if (link == null) return false;
        // True only for either of two custom app schemes.
        return link.startsWith("imgotv://") || link.startsWith("omgotv://");
    }

    public static int parseColorSafe(String colorStr) {
        // white RGB without an alpha channel
        int result = 0xFFFFFF;
        if (colorStr == null) return result;
        try {
            String valid = colorStr;
            // A missing "#" is added, so "ff0000" is parsed as "#ff0000"; text that still fails
            // parsing keeps the default.
            if (!valid.contains("#")) valid = "#" + colorStr;
            result = Color.parseColor(valid);
        } catch (IllegalArgumentException e) {
        }
        return result;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }
}
