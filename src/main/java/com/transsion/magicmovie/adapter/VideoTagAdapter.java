package com.transsion.magicmovie.adapter;

import android.content.Context;

import com.transsion.components.entry.VideoEntry;

import java.util.List;

/** A hashtag's videos in the grid of {@link VideoListAdapter}; a cell also carries its video under its own id. */
public class VideoTagAdapter extends VideoListAdapter {

    public VideoTagAdapter(Context context) {
        super(context.getResources().getDisplayMetrics());
    }

    public void setData(List<VideoEntry> entries) {
        setData(entries, true);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setTag(holder.itemView.getId(), holder.itemView.getTag());
    }
}
