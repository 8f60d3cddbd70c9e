/*
 * Holds the hashtag entries and their checked flags, which the check boxes read on bind and write
 * on each toggle. setTags fills the list and decides whether more tags may be picked, and
 * setSelectable changes that later. The listener hears every toggle along with the new count of
 * checked tags. getSelectedTagIds and getSelectedTagNames read the checked flags in list order.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.transsion.components.entry.TRHashTagEntry;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The hashtags to pick from, one check box a row. While the list is not selectable, only the rows
 * already checked can change (to be unchecked).
 */
public class HashTagAdapter extends RecyclerView.Adapter<HashTagAdapter.TagHolder> {

    public interface OnTagStateListener {
        void onTagStateChanged(boolean isChecked, int checkedCount);
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        TagHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    private final Context context;
    private final List<TRHashTagEntry> tags = new ArrayList<>();
    private OnTagStateListener listener;
    private boolean selectable = true;

    public HashTagAdapter(Context context) {
        this.context = context;
    }

    /** The tags; those whose ids are in selectedIds start checked. */
    public void setTags(List<TRHashTagEntry> list, List<Integer> selectedIds) {
        tags.clear();
        // The entries themselves are kept, so checking a row changes the caller's objects too.
        tags.addAll(list);
        if (selectedIds != null) {
            for (TRHashTagEntry tag : tags) {
                // Only sets flags and never clears them, so a tag that was checked before stays
                // checked even when its id is not in selectedIds.
                if (selectedIds.contains(tag.getTagId())) tag.setChecked(true);
            }
        }
        // The list is selectable while fewer than five tags are checked; with five ids matched,
        // only those five rows stay enabled.
        selectable = checkedCount() < 5;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnTagStateListener(OnTagStateListener listener) {
        this.listener = listener;
    }

    private int checkedCount() {
        int count = 0;
        for (TRHashTagEntry tag : tags) {
            if (tag.isChecked()) count++;
        }
        return count;
    }

    public ArrayList<Integer> getSelectedTagIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        for (TRHashTagEntry tag : tags) {
            if (tag.isChecked()) ids.add(tag.getTagId());
        }
        return ids;
    }

    /** The checked tags as "#a #b". */
    public String getSelectedTagNames() {
        StringBuilder names = new StringBuilder();
        for (TRHashTagEntry tag : tags) {
            if (tag.isChecked()) names.append(names.length() > 0 ? " #" : "#").append(tag.getTagName());
        }
        return names.toString();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(context).inflate(R.layout.tr_hashtag_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        final TRHashTagEntry tag = tags.get(position);
        // The old listener is removed first, so setChecked on a recycled box does not report to,
        // or write into, the tag it showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText("#" + tag.getTagName());
        holder.checkBox.setChecked(tag.isChecked());
        // Enabled if the list is selectable or this tag is checked, so a checked tag can always be
        // unchecked.
        holder.checkBox.setEnabled(selectable || tag.isChecked());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tag.setChecked(isChecked);
                // The count is taken after the flag is updated, so it includes this change;
                // selectable is not changed here.
                if (listener != null) listener.onTagStateChanged(isChecked, checkedCount());
            }
        });
    }
}
