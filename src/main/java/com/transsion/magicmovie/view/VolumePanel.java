package com.transsion.magicmovie.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.transsion.magicshow.R;

/** The edit screen's volume popup: the music's and the video's level, 0 to 100. */
public class VolumePanel extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public interface OnVolumeChangeListener {
        void onVolumeChanged(int musicLevel, int videoLevel);
    }

    private final SeekBar musicBar;
    private final SeekBar videoBar;
    private OnVolumeChangeListener listener;

    public VolumePanel(Context context, int musicLevel, int videoLevel) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.black);
        musicBar = addBar(context, R.string.volume_music, musicLevel);
        videoBar = addBar(context, R.string.volume_video, videoLevel);
    }

    private SeekBar addBar(Context context, int label, int level) {
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(getResources().getColor(R.color.white));
        addView(text);
        SeekBar bar = new SeekBar(context);
        bar.setMax(100);
        bar.setProgress(level);
        bar.setOnSeekBarChangeListener(this);
        addView(bar);
        return bar;
    }

    public void setOnVolumeChangeListener(OnVolumeChangeListener listener) {
        this.listener = listener;
    }

    public SeekBar getMusicBar() {
        return musicBar;
    }

    public SeekBar getVideoBar() {
        return videoBar;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) listener.onVolumeChanged(musicBar.getProgress(), videoBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
