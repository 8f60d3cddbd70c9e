/*
 * Builds a profile in one RecyclerView: position 0 is always the header, and the rest is either
 * the user's videos or, when the empty flag is set, a single no-videos row. The data setters
 * (setUserInfo, setItems or setVideos, setEmptyState) only store values, and the caller refreshes
 * with refreshItems, loadMore or notifyItemsChangedFrom. The layout type chooses which header is
 * inflated and whether the back, follow and edit controls apply. All clicks go to one
 * View.OnClickListener, which tells controls apart by view id and tags, and the optional
 * ViewBinder receives header views after they are filled.
 */
package com.transsion.magicmovie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralleto.core.view.TRImageView;
import com.transsion.components.entry.UserInfo;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.magicmovie.listener.ViewBinder;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A profile with its videos: row 0 is the header (avatar, name, bio, counters, unread dot, edit,
 * invite and settings), then a grid of the user's videos, or one "no videos" row. Clicks go to one
 * listener; a video cell carries its item as the tag keyed by its own id.
 */
public class VideoListAdapter2 extends TRRefreshRecycleView.TagAdapter<RecyclerView.ViewHolder> {
    /**
     * Header and empty rows span the whole grid through isFullSpan; only video cells take a single
     * column.
     */
    static final int TYPE_HEADER = 0, TYPE_VIDEO = 1, TYPE_EMPTY = 2;

    private final Context context;
    private UserInfo userInfo;
    private final List<UserInfo.Video> items = new ArrayList<>();
    /**
     * When true, the list shows the no-videos row in place of the items, whatever items holds.
     */
    private boolean empty;
    private int layoutType;
    private View.OnClickListener clickListener;
    private ViewBinder viewBinder;

    public VideoListAdapter2(Context context) {
        this.context = context;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setItems(List<UserInfo.VideoItem> videos) {
        // Both setters copy before clearing, so passing the adapter's own list keeps its items,
        // and null empties it.
        List<UserInfo.VideoItem> copy = videos == null ? new ArrayList<UserInfo.VideoItem>() : new ArrayList<>(videos);
        items.clear();
        items.addAll(copy);
    }

    /** Another user's videos (the user page). */
    public void setVideos(List<UserInfo.Video> videos) {
        List<UserInfo.Video> copy = videos == null ? new ArrayList<UserInfo.Video>() : new ArrayList<>(videos);
        items.clear();
        items.addAll(copy);
    }

    /** 0 the signed-in user's own profile, 1 another user's page (back and follow in the header). */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setPageType(int pageType) {
        setLayoutType(pageType);
    }

    public void setShowNoData(boolean empty) {
        setEmptyState(empty);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        setItemClickListener(listener);
    }

    public void setEmptyState(boolean empty) {
        this.empty = empty;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setViewBinder(ViewBinder binder) {
        this.viewBinder = binder;
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    /** Binds the rows from the given position on again. */
    public void notifyItemsChangedFrom(int position) {
        // The range runs to the end: with 7 rows and position 1, rows 1 to 6 are rebound.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    /** Binds the list again after its pages or the header's state changed elsewhere. */
    public void loadMore() {
        notifyDataSetChanged();
    }

    @Override
    public boolean isFullSpan(int position) {
        return getItemViewType(position) != TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        // One header row plus either one empty row or one row per video: 6 videos give 7 rows, and
        // no videos with the empty flag unset give only the header.
        return 1 + (empty ? 1 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        return empty ? TYPE_EMPTY : TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The header layout is chosen when its holder is created, and the view type does not
        // include layoutType, so the layout type must be set before the list first lays out.
        int layout = viewType == TYPE_HEADER ? (layoutType == 1 ? R.layout.tr_personal_head : R.layout.tr_account_head)
                : viewType == TYPE_EMPTY ? R.layout.tr_account_empty : R.layout.tr_account_video_item;
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            bindHeader(view);
        } else if (type == TYPE_EMPTY) {
            View noData = view.findViewById(R.id.layoutNodata);
            noData.setOnClickListener(clickListener);
        } else {
            // Positions are offset by one for the header, so position 3 shows items[2].
            UserInfo.Video item = items.get(position - 1);
            TRImageView cover = (TRImageView) view.findViewById(R.id.iv_cover);
            cover.setImageUrl(item.coverUrl, R.drawable.tr_video_item, R.drawable.tr_video_item);
            ((TextView) view.findViewById(R.id.tvLikeCount)).setText(String.valueOf(item.likeCount));
            // The item is stored under the cell view's own id, so the listener reads it back with
            // that same key.
            view.setTag(view.getId(), item);
            view.setOnClickListener(clickListener);
        }
    }

    private void bindHeader(View view) {
        TRImageView avatar = (TRImageView) view.findViewById(R.id.imgAuthor);
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView bio = (TextView) view.findViewById(R.id.tvDesc);
        View blur = view.findViewById(R.id.wholeView);
        if (userInfo != null) {
            avatar.setCircle();
            avatar.setImageUrl(userInfo.avatarUrl, R.drawable.tr_user_default, R.drawable.tr_user_default);
            name.setText(userInfo.name);
            // A missing or empty description shows the introduce string after the "Bio:" prefix.
            bio.setText("Bio:" + (StringUtils2.isEmpty(userInfo.description)
                    ? context.getString(R.string.introduce) : userInfo.description));
            ((TextView) view.findViewById(R.id.tvFollowCount)).setText(String.valueOf(userInfo.followCount));
            ((TextView) view.findViewById(R.id.tvFansCount)).setText(String.valueOf(userInfo.fansCount));
            ((TextView) view.findViewById(R.id.tvLikedCount)).setText(String.valueOf(userInfo.likedCount));
        }
        // The unread dot shows when the stored count for the signed-in user is above zero, on
        // either header layout.
        view.findViewById(R.id.point).setVisibility(
                PrefUtils.getUnreadCount(UserManager.getUserId()) > 0 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.imgEdit).setVisibility(layoutType == 0 ? View.VISIBLE : View.GONE);
        // Each of these ids is looked up and given the listener on both header layouts, so each
        // layout has to contain all eight views.
        for (int id : new int[]{R.id.imgAuthor, R.id.imgEdit, R.id.imgImport, R.id.img_setting_icon,
                R.id.layoutNotifaction, R.id.rtl_follows, R.id.rtl_fans, R.id.rtl_like}) {
            view.findViewById(id).setOnClickListener(clickListener);
        }
        if (layoutType == 1) {
            bindUserPage(view, name);
        }
        if (viewBinder != null) {
            // Called last, so the binder sees a header that is already filled; the views are
            // passed in this order.
            viewBinder.bindViews(new View[]{avatar, name, bio, blur});
        }
    }

    /** Another user's page: back, the name known before the profile came, follow or unfollow unless it is the signed-in user. */
    private void bindUserPage(View view, TextView name) {
        view.findViewById(R.id.imgBack).setOnClickListener(clickListener);
        TextView follow = (TextView) view.findViewById(R.id.toFollow);
        // Without a profile the status is 2, which, like any value other than 1, shows the follow
        // state.
        int status = userInfo == null ? 2 : userInfo.followStatus;
        // Uses the nickname only when a profile exists but has no name.
        if (userInfo != null && userInfo.name == null) name.setText(userInfo.nickName);
        // Hidden when the profile marks itself as the signed-in user (myself 1).
        follow.setVisibility(userInfo != null && userInfo.myself == 1 ? View.GONE : View.VISIBLE);
        // The status travels with the button as a tag under R.id.toFollow, so the click handler
        // can read the current status.
        follow.setTag(R.id.toFollow, status);
        follow.setText(status == 1 ? R.string.following : R.string.follow);
        follow.setBackgroundResource(status == 1 ? R.drawable.tr_icon_followed : R.drawable.tr_icon_follow);
        // Every bind leaves the button enabled and fully opaque, so a recycled header does not
        // keep a dimmed or disabled button.
        follow.setEnabled(true);
        follow.setAlpha(1f);
        follow.setOnClickListener(clickListener);
    }
}
