/*
 * Static helpers for the p2p module: UTF-8 decoding of byte arrays, tagged logging routed by
 * level, and the external cache directory lookup.
 */
package com.cyvenor.downloader.p2p.mg;

import android.content.Context;
import android.text.TextUtils;

import com.cyvenor.downloader.util.DownloadLog;

import java.io.File;

import app.util4.DebugLog2;

public class Utils {
    /**
     * Null input and a decoding exception both yield an empty string.
     */
    public static String byteArrayToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        String result = "";
        try {
            result = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static final String TAG = "DownloadSDK_1.8.0";

    public static void printTag(String file, int level, String taskToken, String message) {
        try {
            String strMsg = "";
            // With a token the prefix is [token][file], otherwise [file]; token a, file b, message
            // c gives [a][b]c.
            if (TextUtils.isEmpty(taskToken)) {
                strMsg = String.format("[%s]%s", file, message);
            } else {
                strMsg = String.format("[%s][%s]%s", taskToken, file, message);
            }
            // Level 6 goes to both logs, 4, 5 and any unlisted level only to DownloadLog, and 3
            // only to DebugLog2 debug.
            switch(level) {
                case 6:
                    DownloadLog.log(strMsg);
                    DebugLog2.error(TAG, strMsg);
                    break;
                case 5:
                case 4:
                    DownloadLog.log(strMsg);
                    break;
                case 3:
                    DebugLog2.debug(TAG, strMsg);
                    break;
                default :
                    DownloadLog.log(strMsg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File getExternalCacheDirectory(Context context) {
        // Context.getExternalCacheDir returns null when shared storage is unavailable, so callers
        // must check.
        return context.getExternalCacheDir();
    }
}
