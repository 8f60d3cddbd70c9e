/*
 * Stand-in for the vendor push SDK's logger (com.transsion.push), which no registry serves: lines
 * go to android.util.Log under "PUSH_".
 */
package com.transsion.push.utils;

import android.util.Log;

public final class PushLogUtils {
    public static final PushLogUtils LOG = new PushLogUtils();

    public void debug(String msg) {
        Log.d("PUSH_", msg);
    }

    public void error(String msg) {
        Log.e("PUSH_", msg);
    }
}
