/*
 * Binds a list of FriendItem users to friend rows with an avatar, a name and a follow toggle, and
 * forwards taps on the row or the toggle to a single listener. Its bindFollow styles the toggle
 * both here and in FriendAdapter.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.FriendItem;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/** Suggested users, one row each: avatar, name and a follow toggle; a tap reports the row, its view and its item. */
public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.Holder> {

    public interface ItemClickListener {
        void onItemClick(int position, View view, FriendItem item);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TRImageView avatar;
        final TextView name;
        final TextView follow;

        Holder(View itemView) {
            super(itemView);
            avatar = (TRImageView) itemView.findViewById(R.id.iv_user_head);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            follow = (TextView) itemView.findViewById(R.id.tvFollow);
        }
    }

    private final Context context;
    private final List<FriendItem> items = new ArrayList<>();
    private ItemClickListener listener;

    public InviteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given items, and null leaves the list empty; nothing is notified here.
     */
    public void setData(List<FriendItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.tr_friend_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final FriendItem item = items.get(position);
        holder.avatar.setCircle();
        holder.avatar.setImageUrl(item.avatar, R.drawable.tr_user_default, R.drawable.tr_user_default);
        holder.name.setText(item.nickName);
        // Status 1 means followed; any other value shows the follow state.
        bindFollow(holder.follow, item.followStatus == 1);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it follows later moves and is
                // RecyclerView.NO_POSITION once the row is gone.
                if (listener != null) listener.onItemClick(holder.getAdapterPosition(), v, item);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.follow.setOnClickListener(click);
    }

    /**
     * Sets every part of the toggle (visibility, text, background, opacity and enabling), so a
     * reused row keeps nothing from the one bound before. Followed shows the following label and
     * the followed background; otherwise the follow ones are shown.
     */
    static void bindFollow(TextView follow, boolean followed) {
        follow.setVisibility(View.VISIBLE);
        follow.setText(followed ? R.string.following : R.string.follow);
        follow.setBackgroundResource(followed ? R.drawable.tr_icon_followed : R.drawable.tr_icon_follow);
        follow.setAlpha(1f);
        follow.setEnabled(true);
    }
}
