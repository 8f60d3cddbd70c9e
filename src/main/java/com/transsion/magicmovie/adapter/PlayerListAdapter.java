/*
 * Feeds a RecyclerView of full-page videos followed by an optional footer row, and every per-video
 * control sends its taps to one OnItemClickListener with the tapped view and position. Whether the
 * footer exists (setFooterVisible) and what it shows (the three footer states) are set separately.
 * Neither these setters nor the selected index or prepared flag rebind anything, so the caller
 * follows them with notifyDataChanged or another notify call. A page's cover is hidden only while
 * it is the selected index and videoPrepared is true, so the player's first frame can show
 * through.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.VideoEntry;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.view.TRHashTagView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's pages, one a video: its cover (until the selected video shows its first frame), the
 * author, description, hashtags and the like, comment, share and follow controls; then, when shown,
 * a footer that loads more or says there is no more. The follow control carries the view it
 * reveals as its tag under R.id.imgFollow.
 */
public class PlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 0, TYPE_FOOTER = 1;
    /**
     * Footer states: hidden shows the "no videos" text without the spinner, loading shows the
     * spinner and the running text, and no more shows the done text.
     */
    private static final int FOOTER_HIDDEN = 0, FOOTER_LOADING = 1, FOOTER_NO_MORE = 2;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TRImageView cover;
        final TRImageView avatar;
        final ImageView follow;
        final View followed;
        final ImageView like;
        final TextView likeCount;
        final ImageView comment;
        final TextView commentCount;
        final ImageView share;
        final TextView author;
        final TextView desc;
        final TRHashTagView tags;

        VideoHolder(View view) {
            super(view);
            cover = (TRImageView) view.findViewById(R.id.iv_cover);
            avatar = (TRImageView) view.findViewById(R.id.imgUserHead);
            follow = (ImageView) view.findViewById(R.id.imgFollow);
            followed = view.findViewById(R.id.imgFollowed);
            like = (ImageView) view.findViewById(R.id.imgLike);
            likeCount = (TextView) view.findViewById(R.id.tvLikeCount);
            comment = (ImageView) view.findViewById(R.id.imgComment);
            commentCount = (TextView) view.findViewById(R.id.tvCommentCount);
            share = (ImageView) view.findViewById(R.id.imgShare);
            author = (TextView) view.findViewById(R.id.tvAuthorName);
            desc = (TextView) view.findViewById(R.id.tvDesc);
            tags = (TRHashTagView) view.findViewById(R.id.layoutTag);
        }
    }

    private final Context context;
    private final List<VideoEntry> videos = new ArrayList<>();
    private int listType;
    /**
     * Adds one row after the videos when true; footerState decides only what that row shows.
     */
    private boolean footerVisible;
    private int footerState = FOOTER_HIDDEN;
    /**
     * Position of the page whose cover gives way to the playing video once videoPrepared is set.
     */
    private int selectedIndex;
    private boolean videoPrepared;
    private OnItemClickListener itemClickListener;
    private TRHashTagView.OnTagClickListener tagClickListener;

    public PlayerListAdapter(Context context, List<VideoEntry> videos) {
        this.context = context;
        setData(videos);
    }

    public void setData(List<VideoEntry> list) {
        // Copied before clearing, so passing the adapter's own list keeps its items; null leaves
        // the list empty, and nothing is notified here.
        List<VideoEntry> copy = list == null ? new ArrayList<VideoEntry>() : new ArrayList<>(list);
        videos.clear();
        videos.addAll(copy);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** The list the videos come from (1 new, 2 hot, 3 follow, 4 a tag's). */
    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
    }

    public void showLoadingFooter() {
        footerState = FOOTER_LOADING;
    }

    public void hideLoadingFooter() {
        footerState = FOOTER_HIDDEN;
    }

    public void showNoMoreFooter() {
        footerState = FOOTER_NO_MORE;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** The selected video shows its first frame: its cover goes. */
    public boolean isVideoPrepared() {
        return videoPrepared;
    }

    public void setVideoPrepared(boolean prepared) {
        videoPrepared = prepared;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setTagClickListener(TRHashTagView.OnTagClickListener listener) {
        tagClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 10 videos and the footer shown the count is 11, and getItemViewType makes position
        // 10 the footer.
        return videos.size() + (footerVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < videos.size() ? TYPE_VIDEO : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FOOTER) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the footer
            // needs no fields of its own.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.tr_player_footer, parent, false)) {
            };
        }
        return new VideoHolder(inflater.inflate(R.layout.tr_player_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are recognised by holder class and filled from footerState alone.
        if (!(holder instanceof VideoHolder)) {
            TextView text = (TextView) holder.itemView.findViewById(R.id.tv_load_text);
            holder.itemView.findViewById(R.id.loading).setVisibility(footerState == FOOTER_LOADING ? View.VISIBLE : View.GONE);
            text.setText(footerState == FOOTER_NO_MORE ? R.string.loadmore_done
                    : footerState == FOOTER_LOADING ? R.string.loadmore_runing : R.string.no_videos);
            return;
        }
        final VideoHolder h = (VideoHolder) holder;
        VideoEntry video = videos.get(position);
        h.cover.setImageUrl(video.coverUrl, R.drawable.tr_video_item, R.drawable.tr_video_item);
        // Each bind sets the visibility both ways, so a recycled page whose cover was hidden gets
        // it back.
        h.cover.setVisibility(position == selectedIndex && videoPrepared ? View.GONE : View.VISIBLE);
        h.avatar.setCircle();
        h.avatar.setImageUrl(video.avatarUrl, R.drawable.tr_user_default, R.drawable.tr_user_default);
        // A missing or empty nickname shows nothing rather than a lone "@".
        h.author.setText(video.nickName == null || video.nickName.isEmpty() ? "" : "@" + video.nickName);
        h.desc.setText(video.description);
        h.like.setImageResource(video.likeState == 1 ? R.drawable.tr_like_action : R.drawable.tr_large_like);
        h.likeCount.setText(String.valueOf(video.likeCount));
        h.commentCount.setText(String.valueOf(video.commentCount));
        // The video counts as the signed-in user's own if any of three signals says so; the last
        // one compares userSn with UserManager.getUserId.
        boolean own = video.ownerFlag == 1 || video.mine
                || (video.userSn != null && video.userSn.equals(UserManager.getUserId()));
        // Follow is offered only on other users' videos that are not already followed (followState
        // 1).
        h.follow.setVisibility(own || video.followState == 1 ? View.GONE : View.VISIBLE);
        h.followed.setVisibility(View.GONE);
        // The followed marker is hidden on every bind and handed to the follow button under the
        // R.id.imgFollow key, so the click handler can reveal it after a follow.
        h.follow.setTag(R.id.imgFollow, h.followed);
        h.tags.setData(video.hashTags);
        h.tags.setOnTagClickListener(tagClickListener);
        // One listener serves all five controls; the handler tells them apart by the view passed
        // in, and the position is read at tap time and dropped when the page is no longer in the
        // adapter.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = h.getAdapterPosition();
                if (itemClickListener != null && index != RecyclerView.NO_POSITION) itemClickListener.onItemClick(v, index);
            }
        };
        for (View v : new View[]{h.avatar, h.follow, h.like, h.comment, h.share}) {
            v.setOnClickListener(click);
        }
    }
}
