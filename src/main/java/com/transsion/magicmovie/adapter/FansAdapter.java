/*
 * Keeps a private copy of user entries and binds each one to a recycled row holding an avatar, a
 * name and a follow button. One click listener, set from outside, receives taps on the row, the
 * avatar and the button, and tells them apart by view and tag. The follow label and background
 * come from the entry's follow status.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.FanEntry;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of users, one row each: avatar, name and a follow button (none on the signed-in user's own
 * row). The row and the avatar carry their entry as the tag, the follow button its position.
 */
public class FansAdapter extends TRRefreshRecycleView.TagAdapter<FansAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final TRImageView avatar;
        final TextView name;
        final TextView follow;

        Holder(View itemView) {
            super(itemView);
            avatar = (TRImageView) itemView.findViewById(R.id.iv_user_head);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            follow = (TextView) itemView.findViewById(R.id.btn_follow);
        }
    }

    private final Context context;
    private final List<FanEntry> entries = new ArrayList<>();
    private View.OnClickListener clickListener;

    public FansAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the list before clearing, so the caller's list can change later without touching the
     * rows; null gives an empty list. The rows refresh only after notifyDataChanged.
     */
    public void setData(List<? extends FanEntry> list) {
        List<FanEntry> copy = list == null ? new ArrayList<FanEntry>() : new ArrayList<FanEntry>(list);
        entries.clear();
        entries.addAll(copy);
    }

    /**
     * Both setters store the same single listener, so whichever was called last wins.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.tr_user_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FanEntry entry = entries.get(position);
        holder.avatar.setCircle();
        holder.avatar.setImageUrl(entry.avatar, R.drawable.tr_user_default, R.drawable.tr_user_default);
        holder.name.setText(entry.nickName);
        // Only status 1 counts as followed; any other value shows the follow label.
        boolean followed = entry.followStatus == 1;
        holder.follow.setText(followed ? R.string.following : R.string.follow);
        holder.follow.setBackgroundResource(followed ? R.drawable.tr_icon_followed : R.drawable.tr_icon_follow);
        // Hides the button on the row whose sn equals the signed-in user's id.
        holder.follow.setVisibility(entry.sn.equals(UserManager.getUserId()) ? View.GONE : View.VISIBLE);
        // Restores full opacity and enabling because holders are reused, so a dimmed or disabled
        // button from an earlier row does not carry over.
        holder.follow.setAlpha(1f);
        holder.follow.setEnabled(true);
        holder.itemView.setTag(entry);
        holder.avatar.setTag(entry);
        // The tag is the position at bind time, and it matches the list only until rows move
        // without a rebind.
        holder.follow.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
        holder.avatar.setOnClickListener(clickListener);
        holder.follow.setOnClickListener(clickListener);
    }
}
