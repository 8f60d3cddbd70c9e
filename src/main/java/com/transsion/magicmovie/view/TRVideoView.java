package com.transsion.magicmovie.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/** A video view on Android's VideoView that can loop. */
public class TRVideoView extends VideoView {
    private boolean looping;
    private int aspectRatio;

    public TRVideoView(Context context) {
        super(context);
    }

    public TRVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(TRVideoView.this.looping);
            }
        });
    }

    /** The scaling mode asked for; VideoView always fits the video inside the view. */
    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }
}
