/*
 * A base RecyclerView adapter over a list the caller supplies: subclasses render each entry in
 * bindItem, and the base class adds optional click and long-click handling for each holder.
 * onBindViewHolder skips null entries, then installs listeners only where the Holder's flags
 * allow. A click goes first to the overridable onItemClicked hook and then to an
 * AdapterView.OnItemClickListener set from outside. The list is kept by reference, so changes the
 * caller makes to it show up once the adapter is notified.
 */
package com.transsion.widgetslib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 基于 RecyclerView.Adapter 的简单封装类
 */
public abstract class RecyclerAdapter<T, VH extends RecyclerAdapter.Holder> extends RecyclerView.Adapter<VH> {
    /**
     * Kept as given, never copied; it may be null, in which case getItemCount reports 0 and
     * nothing is bound.
     */
    public final List<T> dataList;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Called only for non-null items, before listeners are attached, with the position at bind
     * time.
     */
    public abstract void bindItem(@NonNull VH holder, int position, T item);

    /**
     * 默认事件实现
     *
     * @param item     item
     * @param position Int
     */
    public void onItemClicked(View view, T item, int position) {

    }

    /**
     * 默认长按事件实现
     *
     * @param item     item
     * @param position Int
     * @return Boolean
     */
    public boolean onItemLongClicked(View view, T item, int position) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    public RecyclerAdapter(List<T> list) {
        this.dataList = list;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        List<T> list = this.dataList;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A null entry is skipped: bindItem does not run for it, and listeners left from an
        // earlier binding are cleared.
        T item = this.dataList.get(position);
        if (item == null) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            return;
        }

        // The subclass binds first, so any listener it sets on itemView is replaced below when the
        // matching holder flag is on.
        this.bindItem(holder, position, item);
        final View itemView = holder.itemView;

        if (holder.clickListenerEnabled) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it stays current after
                    // items are inserted or removed.
                    int currentPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, so the click is
                    // dropped without calling either handler.
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onItemClicked(itemView, item, currentPosition);

                    if (itemClickListener != null) {
                        // A RecyclerView has no AdapterView behind it, so the parent argument is
                        // null; the id comes from getItemId, which returns NO_ID unless a subclass
                        // overrides it.
                        itemClickListener.onItemClick(null, itemView, currentPosition, getItemId(currentPosition));
                    }
                }
            });
        }

        if (holder.longClickListenerEnabled) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The item is the one captured at bind time, while the position is read at the
                    // moment of the press.
                    return onItemLongClicked(itemView, item, holder.getAdapterPosition());
                }
            });
        }
    }

    public abstract static class Holder extends RecyclerView.ViewHolder {
        /**
         * Both flags start false, so onBindViewHolder gives a holder no click or long-click
         * listener until the matching setter turns the flag on.
         */
        public boolean clickListenerEnabled;
        public boolean longClickListenerEnabled;

        public Holder(View view) {
            super(view);
        }

        public Holder(ViewGroup parent, int layoutId) {
            // Inflates with attachToParent false because RecyclerView attaches item views itself;
            // the parent only supplies layout parameters.
            this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        /**
         * Read at each bind, so a change takes effect the next time this holder is bound.
         */
        public void setSetOnClickListener(boolean enabled) {
            clickListenerEnabled = enabled;
        }

        public void setSetOnLongClickListener(boolean enabled) {
            longClickListenerEnabled = enabled;
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
