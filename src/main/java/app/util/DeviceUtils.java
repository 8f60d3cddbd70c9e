/*
 * Reads device facts for ad requests, each getter working on its own: ids, make, model, OS
 * version, user agent, screen size, connection, device type and installer. Reads that fail or are
 * denied return "" or 0.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

/**
 * What the device tells the ad requests about itself. Identifiers the app may not read come back
 * empty. Connection and device types use the OpenRTB codes.
 */
public class DeviceUtils {
    /**
     * Set by init; the getters here take their context as an argument instead of reading this
     * field.
     */
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static String getRawDeviceId(Context context) {
        try {
            // Null when the setting is absent, which is turned into "".
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gives the same value as getRawDeviceId.
     */
    public static String getAndroidId(Context context) {
        return getRawDeviceId(context);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getRawImei(Context context) {
        try {
            // Throws SecurityException when the app lacks phone-state access; the catch then
            // returns "".
            String imei = context.getSystemService(TelephonyManager.class).getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImei(Context context) {
        return getRawImei(context);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getRawDeviceSerial(Context context) {
        try {
            // Throws SecurityException without the needed permission, which becomes "".
            return Build.getSerial();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = context.getApplicationContext().getSystemService(WifiManager.class);
            // A null connection info throws NullPointerException here, caught below as "".
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getMake() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The Android version, as the OS version of the requests. */
    public static String getSdkInfo() {
        return Build.VERSION.RELEASE;
    }

    public static String getUserAgent(Context context) {
        try {
            // Can throw when no WebView is available; the http.agent system property, or "", is
            // used then.
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            return System.getProperty("http.agent", "");
        }
    }

    public static Point getScreenSize(Context context) {
        // Width and height in pixels, as the current display metrics give them.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /** 0 unknown or offline, 1 ethernet, 2 wifi, 3 cellular. */
    public static int getConnectionType(Context context) {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            // A null result means no active network, reported as 0.
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps == null) {
                return 0;
            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return 1;
            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return 2;
            } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return 3;
            }
        } catch (Exception ignored) {
        }
        // Other transports, such as bluetooth or VPN alone, fall through to 0.
        return 0;
    }

    /** 1 when a network is connected, else 0. */
    public static int getNetworkStatus(Context context) {
        // For example wifi (2) gives 1, offline (0) gives 0.
        return getConnectionType(context) == 0 ? 0 : 1;
    }

    /** 5 for a tablet (smallest width 600dp or more), else 4 for a phone. */
    public static int getDeviceModel(Context context) {
        // For example 411dp gives 4 and 800dp gives 5; 600dp exactly counts as a tablet.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 5 : 4;
    }

    /** The store that installed the app, or "" when it was not installed from one. */
    public static String getChannelId(Context context) {
        try {
            // Null for an app not installed through a store, returned as "".
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            return installer == null ? "" : installer;
        } catch (Exception e) {
            return "";
        }
    }

    /** The screen the user is on. */
    public static String getSessionTag(Activity activity) {
        // The class name without its package, so it changes if the activity class is renamed.
        return activity.getClass().getSimpleName();
    }

    /**
     * Used when no activity is at hand.
     */
    public static String getDefaultSessionTag() {
        return "";
    }
}
