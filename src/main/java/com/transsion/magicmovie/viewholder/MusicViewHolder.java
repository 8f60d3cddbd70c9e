package com.transsion.magicmovie.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.magicshow.R;

/** A row of the local music list: title, playing mark and the play button. */
public class MusicViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final ImageView playingIcon;
    public final View playButton;

    public MusicViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_name);
        playingIcon = itemView.findViewById(R.id.mIcon);
        playButton = itemView.findViewById(R.id.tvGo);
    }
}
