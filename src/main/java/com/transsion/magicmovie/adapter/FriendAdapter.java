/*
 * Holds a copy of FriendEntry rows and picks a layout for each row from the entry's type: the
 * invite type gets the invite header and every other type gets the friend row. A friend row shows
 * the profile nickname when the friend is a user, or else the contact's name or phone. It then
 * shows either a follow toggle styled by InviteAdapter.bindFollow or a send-SMS button. One
 * listener gets taps on the row and the button, tagged with the import type given at construction.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.FriendEntry;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Imported friends (importType 1 contacts, 0 Facebook): a matched friend shows the user and a
 * follow toggle, a contact who is no user yet an invite; the invite row heads those contacts. A tap
 * reports the import type, the row, its view and its friend.
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int itemType, int position, View view, FriendEntry friend);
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
    private final int importType;
    private final List<FriendEntry> friends = new ArrayList<>();
    private OnItemClickListener listener;

    public FriendAdapter(Context context, int importType) {
        this.context = context;
        this.importType = importType;
    }

    /**
     * Copies the list before clearing, and null gives an empty list; nothing is notified here.
     */
    public void setData(List<FriendEntry> list) {
        List<FriendEntry> copy = list == null ? new ArrayList<FriendEntry>() : new ArrayList<>(list);
        friends.clear();
        friends.addAll(copy);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entry's own type, so onCreateViewHolder and onBindViewHolder see
        // the same value.
        return friends.get(position).getType();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == FriendEntry.TYPE_INVITE ? R.layout.tr_friend_invite_head : R.layout.tr_friend_item;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final FriendEntry friend = friends.get(position);
        // Invite headers are left as inflated, with no click handler set.
        if (friend.getType() == FriendEntry.TYPE_INVITE) return;
        FriendEntry.ProfileInfo profile = friend.getProfile();
        holder.avatar.setCircle();
        holder.avatar.setImageUrl(friend.getAvatar(), R.drawable.tr_user_default, R.drawable.tr_user_default);
        // The name falls back in order: profile nickname, then the contact name, then the phone
        // number.
        holder.name.setText(profile != null ? profile.nickName : friend.getName() != null ? friend.getName() : friend.getPhone());
        if (profile != null) {
            InviteAdapter.bindFollow(holder.follow, profile.followState == 1);
        } else {
            // No profile means no matching user, so the button offers an SMS instead of a follow.
            holder.follow.setText(R.string.send_sms);
            holder.follow.setBackgroundResource(R.drawable.tr_icon_follow);
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the position reflects later moves; it
                // is RecyclerView.NO_POSITION if the row has been removed.
                if (listener != null) listener.onItemClick(importType, holder.getAdapterPosition(), v, friend);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.follow.setOnClickListener(click);
    }
}
