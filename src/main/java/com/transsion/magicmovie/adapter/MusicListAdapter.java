/*
 * Shows a list of music tracks in which each row is either a local MusicEntry or an online
 * MusicItem, chosen per row by the element's class, and hands taps to one of two listeners. The
 * caller fills the list with setData and marks the previewed row with a playing position and the
 * playing flag. Only setPlayingPosition rebinds by itself; after the other setters the caller must
 * notify. Both row kinds inflate the same layout and share mark, which colours the name and shows
 * the playing icon and use button, and describe, which builds the "author · m:ss" line.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.transsion.components.entry.MusicEntry;
import com.transsion.components.entry.MusicItem;
import com.transsion.magicmovie.holder.MusicViewHolder;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.List;
import java.util.Locale;

/**
 * The music lists: local tracks ({@link MusicEntry}) or online ones ({@link MusicItem}). A tap on a
 * row previews the track; the row being previewed shows its mark and its use button.
 */
public class MusicListAdapter extends TRRefreshRecycleView.TagAdapter<RecyclerView.ViewHolder> {
    /**
     * View types from getItemViewType: any element that is a MusicItem is an online row, and every
     * other element is bound as a MusicEntry.
     */
    static final int TYPE_LOCAL = 0, TYPE_ONLINE = 1;

    /** The local list's rows: preview a track, use it. */
    public interface OnItemActionListener {
        void onPlayClick(com.transsion.magicmovie.viewholder.MusicViewHolder holder, int position);

        void onMusicItemClick(MusicEntry musicEntry);
    }

    /** The online list's rows: preview a track, use it. */
    public interface OnMusicItemClickListener {
        void onItemPlayClick(MusicViewHolder holder, int position);

        void onItemUseClick(MusicItem music);
    }

    private final Context context;
    /**
     * Holds MusicItem or MusicEntry elements, kept by reference; a null list counts as empty in
     * getItemCount.
     */
    private List<?> data;
    private OnItemActionListener itemActionListener;
    private OnMusicItemClickListener musicItemClickListener;
    /**
     * Index of the row being previewed; -1 means none, since it never equals a bound position.
     */
    private int playingPosition = -1;
    /**
     * Only online rows read this: an online row shows its playing mark when it is current and this
     * is true, while a local row shows it whenever it is current.
     */
    private boolean playing;

    public MusicListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setItemActionListener(OnItemActionListener listener) {
        itemActionListener = listener;
    }

    public void setOnItemClickListener(OnMusicItemClickListener listener) {
        musicItemClickListener = listener;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPlayingPosition(int position) {
        playingPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Unlike setPlayingPosition, this and setSelectedPosition change the index without rebinding,
     * so rows keep their old marks until the caller notifies.
     */
    public void setPlayingIndex(int position) {
        playingPosition = position;
    }

    public void setSelectedPosition(int position) {
        playingPosition = position;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof MusicItem ? TYPE_ONLINE : TYPE_LOCAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tr_music_item, parent, false);
        // The view type picks between two holder classes of the same simple name from different
        // packages; onBindViewHolder casts to the one that matches the type.
        return viewType == TYPE_ONLINE ? new MusicViewHolder(view)
                : new com.transsion.magicmovie.viewholder.MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        boolean current = position == playingPosition;
        // The author line is looked up on the row view rather than on the holder, so both holder
        // kinds fill it the same way.
        TextView author = holder.itemView.findViewById(R.id.tv_author);
        if (getItemViewType(position) == TYPE_ONLINE) {
            final MusicViewHolder row = (MusicViewHolder) holder;
            final MusicItem item = (MusicItem) data.get(position);
            row.nameText.setText(item.getName());
            // Online durations are multiplied by 1000 because describe divides by 1000, so they
            // are read as seconds, while local durations go in unchanged as milliseconds: an
            // online 125 becomes 125000, then 125 s, then "2:05".
            author.setText(describe(item.getAuthor(), item.getDuration() * 1000));
            mark(row.nameText, row.playingIcon, row.useButton, current && playing, current);
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows moves made since binding; it
                    // can be RecyclerView.NO_POSITION, which is passed on as is.
                    if (musicItemClickListener != null) musicItemClickListener.onItemPlayClick(row, row.getAdapterPosition());
                }
            });
            row.useButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (musicItemClickListener != null) musicItemClickListener.onItemUseClick(item);
                }
            });
        } else {
            final com.transsion.magicmovie.viewholder.MusicViewHolder row =
                    (com.transsion.magicmovie.viewholder.MusicViewHolder) holder;
            final MusicEntry entry = (MusicEntry) data.get(position);
            row.titleText.setText(entry.getName());
            author.setText(describe(entry.getAuthor(), entry.getDuration()));
            mark(row.titleText, row.playingIcon, row.playButton, current, current);
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) itemActionListener.onPlayClick(row, row.getAdapterPosition());
                }
            });
            row.playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) itemActionListener.onMusicItemClick(entry);
                }
            });
        }
    }

    /**
     * playingNow turns the name red and shows the playing icon; current alone shows the use
     * button, so a current row that is paused still offers use.
     */
    private void mark(TextView name, View playingIcon, View useButton, boolean playingNow, boolean current) {
        name.setTextColor(ContextCompat.getColor(context, playingNow ? R.color.red : R.color.color_44444));
        playingIcon.setVisibility(playingNow ? View.VISIBLE : View.GONE);
        useButton.setVisibility(current ? View.VISIBLE : View.GONE);
    }

    /** "author · m:ss" */
    private static String describe(String author, long durationMs) {
        // Integer division drops part seconds, so 59999 ms gives 59 s and "0:59"; minutes are not
        // capped, so 3725000 ms gives "62:05".
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%s · %d:%02d", author, seconds / 60, seconds % 60);
    }
}
