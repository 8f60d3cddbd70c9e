package com.transsion.vishaplayersdk.gsyplayer.video;

/**
 * The online player's shared play state: whether the mobile-data prompt still has to be shown,
 * and when the current play attempt started.
 */
public final class PlayHandler {
    private static final PlayHandler INSTANCE = new PlayHandler();
    public boolean mShowMobileData = true;
    public long mPlayStartTime;

    private PlayHandler() {
    }

    public static PlayHandler getInstance() {
        return INSTANCE;
    }
}
