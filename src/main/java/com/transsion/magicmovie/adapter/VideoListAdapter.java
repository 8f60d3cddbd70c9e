/*
 * Binds VideoEntry objects to the cells of a two-column grid, sizing each cover's height from the
 * video's own dimensions so it keeps its aspect. setItems replaces or appends entries, and setData
 * does the same, without any notify, so the caller runs notifyItemsChanged afterwards. A single
 * View.OnClickListener serves every cell and finds the entry through the cell's tag; release
 * empties the list and drops that listener.
 */
package com.transsion.magicmovie.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.VideoEntry;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's grid of videos: each cell shows the cover (its height following the video's
 * aspect in a two-column grid), the description and the like count, and carries its VideoEntry as
 * the view's tag for the click listener.
 */
public class VideoListAdapter extends TRRefreshRecycleView.TagAdapter<VideoListAdapter.Holder> {
    private final DisplayMetrics metrics;
    private final List<VideoEntry> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    /**
     * -1 leaves every cell unselected.
     */
    private int selectedPosition = -1;
    private int sourceType;

    public VideoListAdapter(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    /** clean replaces the list, else the entries are appended. */
    public void setItems(List<VideoEntry> entries, boolean clean) {
        if (clean) items.clear();
        if (entries != null) items.addAll(entries);
    }

    public void setData(List<VideoEntry> entries, boolean clean) {
        setItems(entries, clean);
    }

    public List<VideoEntry> getItems() {
        // A copy, so callers cannot change the adapter's list through it.
        return new ArrayList<>(items);
    }

    public List<VideoEntry> getData() {
        return getItems();
    }

    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /** The list the entries come from: 1 new, 2 hot, 3 follow. */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void release() {
        items.clear();
        clickListener = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tr_video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        VideoEntry entry = items.get(position);
        // Cell width is half the screen: on a 1080 px screen a 720x1280 video gets a 540 px cover
        // 540*1280/720 = 960 px tall, and missing or zero sizes fall back to 4:3 portrait, 720 px;
        // multiplying first keeps integer division from losing the ratio.
        int width = metrics.widthPixels / 2;
        int height = entry.videoWidth > 0 && entry.videoHeight > 0 ? width * entry.videoHeight / entry.videoWidth : width * 4 / 3;
        ViewGroup.LayoutParams params = holder.cover.getLayoutParams();
        params.height = height;
        // Setting the params again makes the new height apply to a recycled cell.
        holder.cover.setLayoutParams(params);
        holder.cover.setImageUrl(entry.coverUrl, R.drawable.tr_video_item, R.drawable.tr_video_item);
        holder.desc.setText(entry.description);
        holder.likes.setText(String.valueOf(entry.likeCount));
        holder.itemView.setSelected(position == selectedPosition);
        // The tag is set on every bind, so a recycled cell reports its current entry.
        holder.itemView.setTag(entry);
        holder.itemView.setOnClickListener(clickListener);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TRImageView cover;
        final TextView desc;
        final TextView likes;

        Holder(View view) {
            super(view);
            cover = (TRImageView) view.findViewById(R.id.iv_cover);
            desc = (TextView) view.findViewById(R.id.tvDesc);
            likes = (TextView) view.findViewById(R.id.tvLikeCount);
        }
    }
}
