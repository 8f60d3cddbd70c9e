package com.transsion.components.net;

import android.os.Build;

/**
 * Records which platform path the app set up: the legacy one below Lollipop, else the modern one.
 */
public final class FeatureHelper {
    private static volatile boolean initialized;
    private static volatile boolean legacy;

    private FeatureHelper() {
    }

    public static void initLegacy() {
        legacy = true;
        initialized = true;
    }

    public static void initModern() {
        legacy = false;
        initialized = true;
    }

    public static void initialize() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) initLegacy();
        else initModern();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLegacy() {
        return legacy;
    }
}
