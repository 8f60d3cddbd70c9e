package com.transsion.playercommon.player;

import android.media.session.MediaSession;

import com.blankj.utilcode.util.Utils;

/** The video player's media session: active while the player plays, so media keys reach it. */
public class PlayerSession {
    private static final PlayerSession INSTANCE = new PlayerSession();

    public MediaSession session;

    public static PlayerSession getInstance() {
        return INSTANCE;
    }

    public void setActive(boolean active) {
        if (session == null) {
            session = new MediaSession(Utils.getApp(), "VideoPlayManager");
        }
        session.setActive(active);
    }
}
