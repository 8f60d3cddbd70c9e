package com.transsion.audio.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.transsion.audio.R;
import com.transsion.dbdata.beans.media.AudioItem;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import common.StringUtils;

/** The mini bar's pages: the title and artist of each song of the play queue. */
public class BarAudioAdapter extends BannerAdapter<AudioItem, BarAudioAdapter.Holder> {
    public interface OnItemClickListener {
        void onItemClick(AudioItem item);
    }

    public final Context context;
    public OnItemClickListener listener;
    public int selectedPosition;

    public BarAudioAdapter(List<AudioItem> items, Context context) {
        super(items);
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bar_audio, parent, false));
    }

    @Override
    public void onBindView(Holder holder, AudioItem item, int position, int size) {
        holder.title.setText(StringUtils.formatTitle(item.displayName));
        holder.artist.setText(item.artistName);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView artist;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_bar_audio_title);
            artist = view.findViewById(R.id.tv_bar_audio_artist);
        }
    }
}
