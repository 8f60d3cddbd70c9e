package com.transsion.utils;

/** Constants shared by the player's screens. */
public class BaseConstant {
    /** The screen a player page is laid out for. */
    public enum SCREEN_TYPE {
        NORMAL, FOLD
    }

    public static final SCREEN_TYPE DEFAULT_SCREEN_TYPE = SCREEN_TYPE.NORMAL;
    /** The audio player's screen, as play events report it. */
    public static final SCREEN_TYPE AUDIO_SCREEN = SCREEN_TYPE.NORMAL;
}
