/*
 * Binds NoticeEntry objects to rows with an avatar, a sentence and, for likes, a video cover, and
 * routes every tap to a single View.OnClickListener. The listener tells what was tapped from tags:
 * the avatar carries the NoticeEntry, and a like row's item view carries the cover view, whose own
 * tag is the video id. setData replaces the list without notifying, so the caller refreshes the
 * view afterwards.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.NoticeEntry;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's notices, one row each: who (avatar, carrying the notice as its tag) and what
 * ("like" of a video or "follow"). A like's row carries its video cover as the tag, and the cover
 * the video id.
 */
public class NoticesAdapter extends TRRefreshRecycleView.TagAdapter<NoticesAdapter.Holder> {

    static class Holder extends RecyclerView.ViewHolder {
        final TRImageView avatar;
        final TextView content;
        final TRImageView cover;

        Holder(View itemView) {
            super(itemView);
            avatar = (TRImageView) itemView.findViewById(R.id.imgUserHead);
            content = (TextView) itemView.findViewById(R.id.tvContent);
            cover = (TRImageView) itemView.findViewById(R.id.iv_cover);
        }
    }

    private final Context context;
    private final List<NoticeEntry> notices = new ArrayList<>();
    private View.OnClickListener clickListener;

    public NoticesAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NoticeEntry> list) {
        // The copy is made before clearing, so passing the adapter's own contents does not empty
        // them; null gives an empty list.
        List<NoticeEntry> copy = list == null ? new ArrayList<NoticeEntry>() : new ArrayList<>(list);
        notices.clear();
        notices.addAll(copy);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.tr_notice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NoticeEntry notice = notices.get(position);
        holder.avatar.setCircle();
        holder.avatar.setImageUrl(notice.avatar, R.drawable.tr_user_default, R.drawable.tr_user_default);
        holder.avatar.setTag(notice);
        holder.avatar.setOnClickListener(clickListener);
        // Any type other than exactly "like", null included, is shown as a follow notice.
        boolean like = "like".equals(notice.type);
        holder.content.setText(context.getString(like ? R.string.notice_like : R.string.notice_follow, notice.nickName));
        holder.cover.setVisibility(like ? View.VISIBLE : View.GONE);
        // The cover gets the video id even when it is hidden, so a follow row's cover holds
        // whatever id its notice has.
        holder.cover.setTag(notice.videoId);
        holder.itemView.setTag(like ? holder.cover : null);
        // Follow rows get no item-view tag or listener, so only their avatar responds; the nulls
        // also clear what a recycled like row left behind.
        holder.itemView.setOnClickListener(like ? clickListener : null);
    }
}
