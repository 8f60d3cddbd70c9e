/*
 * Stand-in for the Qiniu PLDroid media player (the SDK is not served): hands on to Android's
 * MediaPlayer. A start asked for before the player is prepared begins once it is.
 */
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean startWhenPrepared;
    private PLOnPreparedListener preparedListener;

    public PLMediaPlayer(Context context) {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (startWhenPrepared) mp.start();
                // This stub always reports the prepared time as 0, whereas the PLDroid player
                // passes how long preparing took, in milliseconds.
                if (preparedListener != null) preparedListener.onPrepared(0);
            }
        });
    }

    public void setDataSource(String path) throws IOException {
        player.reset();
        prepared = false;
        player.setDataSource(path);
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(final PLOnBufferingUpdateListener listener) {
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                listener.onBufferingUpdate(percent);
            }
        });
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        if (prepared) player.start();
        else startWhenPrepared = true;
    }

    public void pause() {
        startWhenPrepared = false;
        if (prepared) player.pause();
    }

    public void stop() {
        startWhenPrepared = false;
        if (prepared) player.stop();
        prepared = false;
    }

    public boolean isPlaying() {
        return (prepared && player.isPlaying()) || startWhenPrepared;
    }

    public void release() {
        player.release();
    }
}
