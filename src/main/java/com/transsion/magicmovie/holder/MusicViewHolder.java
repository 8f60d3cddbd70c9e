package com.transsion.magicmovie.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.magicshow.R;

/** A row of a music list (tr_music_item): name, playing mark and the use (or play) button. */
public class MusicViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView playingIcon;
    public final View useButton;

    public MusicViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
        playingIcon = itemView.findViewById(R.id.mIcon);
        useButton = itemView.findViewById(R.id.tvGo);
    }
}
