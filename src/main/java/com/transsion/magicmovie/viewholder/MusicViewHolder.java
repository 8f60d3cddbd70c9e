package com.transsion.magicmovie.viewholder;

import android.view.View;
import android.widget.TextView;

/**
 * A row of the local music list: the music row of holder.MusicViewHolder, whose name and button
 * this list calls its title and play button.
 */
public class MusicViewHolder extends com.transsion.magicmovie.holder.MusicViewHolder {
    public final TextView titleText;
    public final View playButton;

    public MusicViewHolder(View itemView) {
        super(itemView);
        titleText = nameText;
        playButton = useButton;
    }
}
