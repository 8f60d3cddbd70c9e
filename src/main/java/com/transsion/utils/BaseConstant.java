package com.transsion.utils;

import android.os.Environment;

/** The kinds of screen the player's pages lay out for. */
public final class BaseConstant {
    public enum SCREEN_TYPE {
        PHONE, FOLD, PAD
    }

    public static final SCREEN_TYPE DEFAULT_SCREEN_TYPE = SCREEN_TYPE.PHONE;
    /** The audio player's screen, as play events report it. */
    public static final SCREEN_TYPE AUDIO_SCREEN = SCREEN_TYPE.PHONE;

    /** The shared storage's root; a removable card's root, where the app has learnt one. */
    public static String primaryStoragePath = Environment.getExternalStorageDirectory().getPath();
    public static String secondaryStoragePath;

    private BaseConstant() {
    }
}
