/*
 * Collects device and app facts for reporting: the CPU hardware name read from /proc/cpuinfo,
 * build manufacturer, model, OS and SDK values, the app version name, and a set of video and HDR
 * system-feature flags. Lookups that cost time are cached in static fields after their first
 * successful run. The feature flags use -1 for "not yet asked", then 1 or 0. isHdrEnabled only
 * reads the state that initHdrState stores, so initHdrState must run first or the answer stays
 * false.
 */
package com.rallerel.media.report.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.rallerel.media.player.helper.MediaCodecHelp;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo {
    /**
     * Cached CPU name; null means /proc/cpuinfo has not been read yet, and once set it is never
     * cleared.
     */
    private static volatile String cpuHardware;
    /**
     * Holds the version name only after a lookup returned a non-null name; a failed or null lookup
     * leaves it null, so the next call tries again.
     */
    private static String cachedAppVersion;

    /**
     * Each flag is -1 until its system feature is queried, then 1 (present) or 0 (absent). A query
     * that throws leaves -1, so a later call retries.
     */
    private static int srSupport = -1;
    private static int osieSupport = -1;
    private static int hdr10Support = -1;
    private static int hdr10PlusSupport = -1;
    private static int hdrVividSupport = -1;
    private static int dolbyVisionSupport = -1;
    private static int hdrState = -1;

    /**
     * Synchronized so that the file is read by one thread at a time; every call after the first
     * returns the cached string without touching the file.
     */
    public synchronized static String getCpuHardware() {
        if (cpuHardware == null) {
            String result = null;
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/cpuinfo")), 1000);

                String line;
                while ((line = reader.readLine()) != null) {
                    DebugLog2.log("theo", "chip:" + line);

                    // The first line like "Hardware\t: XYZ" ends the scan, and group 1 captures
                    // the text after the colon and any spaces, here "XYZ".
                    Pattern pStr = Pattern.compile("Hardware\\s+\\:\\s*(.*)");
                    Matcher mStr = pStr.matcher(line);
                    if (mStr.find()) {
                        result = mStr.group(1);
                        break;
                    }
                }

                // Fallback when no Hardware line exists: take the second dot-separated part of the
                // H.264 decoder name. A name "a.bcd.e" gives "unknown_bcd", while "a.b" has no
                // second dot and leaves "unknown_".
                if (result == null) {
                    result = "unknown_";

                    String decoder = MediaCodecHelp.getH264Decoder();
                    int index = decoder.indexOf(".");
                    if (index > 0) {
                        decoder = decoder.substring(index + 1);
                        int endTag = decoder.indexOf(".");
                        if (endTag > 0) {
                            result = result + decoder.substring(0, endTag);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.close(reader);
            }
            // Only reached with null when reading the file threw before the fallback ran; the
            // fallback itself always sets at least "unknown_" first.
            if (result == null) {
                result = "unknown";
            }
            // Even "unknown" is cached, so a failed read is not repeated.
            cpuHardware = result;//只获取一次
        }
        return cpuHardware;
    }

    public static String getManufacturer(){
        return android.os.Build.MANUFACTURER;
    }

    public static boolean isHuawei(){
        return "HUAWEI".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isHonor(){
        return "HONOR".equalsIgnoreCase(getManufacturer());
    }

    /**
     * 判断是否为OPPO手机
     */
    public static boolean isOppo(){
        return "OPPO".equalsIgnoreCase(getManufacturer());
    }

    public static String getModel() {
        return android.os.Build.MODEL;
    }

    public static String getOsVersion() {
        String versionName = android.os.Build.VERSION.RELEASE;
        if (versionName == null) {
            versionName = "UNKNOWN";
        }
        return versionName;
    }

    public static String getSdkVersion() {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }

    /**
     * Returns "1.0" for a null context, a failed package lookup or a null version name; only a
     * real name is reused on later calls.
     */
    public static String getAppVersion(Context context) {
        if (cachedAppVersion == null) {
            if (context == null) {
                return "1.0";
            } else {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                            PackageManager.GET_CONFIGURATIONS);
                    cachedAppVersion = info.versionName;
                    if (cachedAppVersion == null) {
                        return "1.0";
                    }

                    return cachedAppVersion;
                } catch (Exception ex) {
                    return "1.0";
                }
            }
        } else {
            return cachedAppVersion;
        }
    }

    /**
     * A null context yields an empty string rather than an exception.
     */
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }


    /**
     * 判断是否有sr功能
     * @param context apk的上下文
     * @return true：代表有sr功能
     */
    public static boolean hasSrSupport(Context context) {
        // A null context throws inside the try, is caught and printed, and leaves the flag at -1,
        // so false is returned and the next call retries.
        try {
            if (srSupport < 0) {
                PackageManager pm = context.getPackageManager();
                srSupport = pm.hasSystemFeature("oplus.software.video.sr_support") ? 1 : 0;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return (srSupport == 1);
    }

    /**
     * 判断是否有Osie功能
     * @param context apk的上下文
     * @return true：代表有Osie功能
     */
    public static boolean hasOsieSupport(Context context) {
        try {
            if (osieSupport < 0) {
                PackageManager pm = context.getPackageManager();
                osieSupport = pm.hasSystemFeature("oplus.software.video.osie_support") ? 1 : 0;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return (osieSupport == 1);
    }

    /**
     * 判断是否有hdr10功能
     * @param context apk的上下文
     * @return true：代表有hdr10功能
     */
    public static boolean hasHdr10Support(Context context) {
        try {
            if (hdr10Support < 0) {
                PackageManager pm = context.getPackageManager();
                hdr10Support = pm.hasSystemFeature("oplus.video.hdr10_support") ? 1 : 0;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // The feature flag alone is not enough: the manufacturer must also match the fixed string
        // checked by isOppo. The same rule holds for the next three checks.
        return (hdr10Support == 1 && isOppo());
    }

    /**
     * 判断是否有hdr10+功能
     * @param context apk的上下文
     * @return true：代表有hdr10+功能
     */
    public static boolean hasHdr10PlusSupport(Context context) {
        try {
            if (hdr10PlusSupport < 0) {
                PackageManager pm = context.getPackageManager();
                hdr10PlusSupport = pm.hasSystemFeature("oplus.video.hdr10plus_support") ? 1 : 0;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return (hdr10PlusSupport == 1 && isOppo());
    }

    /**
     * 判断是否有hdrVivid功能
     * @param context apk的上下文
     * @return true：代表有hdrVivid功能
     */
    public static boolean hasHdrVividSupport(Context context) {
        try {
            if (hdrVividSupport < 0) {
                PackageManager pm = context.getPackageManager();
                hdrVividSupport = pm.hasSystemFeature("oplus.video.hdrvivid_support") ? 1 : 0;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return (hdrVividSupport == 1 && isOppo());
    }


    /**
     * 判断是否有DolbyVision功能
     * @param context apk的上下文
     * @return true：代表有DolbyVision功能
     */
    public static boolean hasDolbyVisionSupport(Context context) {
        try {
            if (dolbyVisionSupport < 0) {
                PackageManager pm = context.getPackageManager();
                dolbyVisionSupport = pm.hasSystemFeature("oplus.video.DolbyVision_support") ? 1 : 0;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return (dolbyVisionSupport == 1 && isOppo());
    }

    /**
     * 获取hdr状态
     * @param context apk的上下文
     */
    public static void initHdrState(Context context) {
        // Computed once. It is 1 only when the manufacturer matches and either the HDR10 or the
        // HDR10+ feature is present; the other two HDR flags are not used. Later calls never
        // recompute it, even with another context.
        if (hdrState < 0) {
            hdrState = (isOppo() && (hasHdr10Support(context) || hasHdr10PlusSupport(context))) ? 1 : 0;
        }
    }

    /**
     * False both before initHdrState has run and when it found no support.
     */
    public static boolean isHdrEnabled() {
        return hdrState == 1;
    }

}
