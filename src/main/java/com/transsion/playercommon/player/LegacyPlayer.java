package com.transsion.playercommon.player;

import android.content.Context;

import video.player.TranPlayer;

/**
 * The fallback player core, used when the vendor engine is switched off. The engine stand-in
 * already plays through android.media.MediaPlayer, so the fallback shares TranPlayer's code.
 */
public class LegacyPlayer extends TranPlayer {
    public LegacyPlayer(Context context, boolean isPlayVideo) {
        super(context, isPlayVideo);
    }
}
