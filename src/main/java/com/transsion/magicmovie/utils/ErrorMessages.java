/*
 * Maps a backend reply code to a localized string read through the app context. Only -1, 1003 and
 * 1008 have their own texts, and any other code gets the generic one.
 */
package com.transsion.magicmovie.utils;

import android.content.Context;

import com.transsion.components.utils.ContextUtils;
import com.transsion.magicshow.R;

/** The text shown for a backend reply code that is not 1000. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        Context context = ContextUtils.getContext();
        switch (code) {
            // -1 is the same value as UploadManager.ERROR_NO_REPLY.
            case -1:
                return context.getString(R.string.net_failed);
            case 1003:
                return context.getString(R.string.invalid_access_token);
            case 1008:
                return context.getString(R.string.data_empty);
            default:
                return context.getString(R.string.unknown_error);
        }
    }

    /**
     * Gives the same result as getMessage.
     */
    public static String getErrorMessage(int code) {
        return getMessage(code);
    }
}
