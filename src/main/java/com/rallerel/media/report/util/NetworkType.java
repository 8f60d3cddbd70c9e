/*
 * Returns the phone's network type constant, or 0 when no manager is given or the read throws
 * SecurityException.
 */
package com.rallerel.media.report.util;

import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;

public final class NetworkType {
    public static int getNetworkType(@Nullable TelephonyManager telephonyManager) {
        if (telephonyManager == null) return 0;
        try {
            return telephonyManager.getNetworkType();
        } catch (SecurityException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
