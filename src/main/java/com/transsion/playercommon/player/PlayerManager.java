package com.transsion.playercommon.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the app's players apart: when a video player starts, the audio players pause, and the
 * other way round. Players register while they are alive.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    private final List<IPlayable> videoPlayers = new CopyOnWriteArrayList<>();
    private final List<IPlayable> audioPlayers = new CopyOnWriteArrayList<>();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void register(IPlayable player, boolean isVideo) {
        unregister(player);
        (isVideo ? videoPlayers : audioPlayers).add(player);
    }

    public void unregister(IPlayable player) {
        videoPlayers.remove(player);
        audioPlayers.remove(player);
    }

    /** A player of one kind starts: every playing player of the other kind pauses. */
    public void onStartPlay(boolean isVideo) {
        for (IPlayable other : isVideo ? audioPlayers : videoPlayers) {
            if (other.isPlaying()) {
                other.pause(false);
            }
        }
    }
}
