/*
 * Shows another user's profile page: a header with their details and follow state above a grid of
 * their videos, inside a list that supports pull-to-refresh and load-more. The target user's id is
 * read in setArguments when opened from the player, and otherwise from a nested Intent in
 * onCreate. loadData fetches the profile and first video page into detailCallback, and loadMore
 * fetches later pages into loadMoreCallback; both update the shared videos list that the adapter
 * shows and VideoListManager receives. One debounced click listener handles back, retry, follow
 * toggling, the follows/fans/liked screens and playback, and follow changes travel over the event
 * bus in both directions.
 */
package com.transsion.magicmovie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.UserInfo;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.activity.TRFansActivity;
import com.transsion.magicmovie.activity.TRFollowsActivity;
import com.transsion.magicmovie.activity.TRLikedActivity;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.adapter.VideoListAdapter2;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 其他用户的个人主页视图
 */
public class TRPersonalPageFragment extends Fragment {


    private TRRefreshRecycleView recycleView;
    private VideoListAdapter2 adapter;
    private UserInfo userInfo;
    /**
     * Current page of the video list: loadData resets it to 1 and loadMore increments it before
     * requesting. Every failed load-more path decrements it, so a retry asks for the same page;
     * for example, a failed request for page 2 leaves it at 1, and the next pull asks for 2 again.
     */
    private int page = 1;
    /**
     * Page size sent only by loadMore; the profile request in loadData passes no size.
     */
    private int pageSize = 12;

    /**
     * Videos accumulated across pages. It is cleared on reset and on each successful profile load,
     * appended to by load-more, and handed to the adapter and VideoListManager after every change.
     */
    private List<UserInfo.Video> videos = new ArrayList<>();
    /**
     * The follow view that was last clicked. The follow-request callbacks re-enable it, and the
     * click handler checks its enabled state to ignore taps while a request is pending.
     */
    private TextView followButton;

    /**
     * Kept from setArguments so that onCreate can read the nested Intent after the fragment is
     * attached.
     */
    private Bundle argsBundle;
    private String otherSn;
    /**
     * Host activity, cast in onCreate. It is the context for network checks, toasts and requests,
     * so those paths rely on onCreate having run.
     */
    private TRBaseActivity activity;
    private boolean fromPlayer;

    public TRPersonalPageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a TRBaseActivity.
        activity = (TRBaseActivity) getActivity();
        // Registers handleEvent for bus events; onDestroy unregisters it.
        EventBus.getInstance().register(this);

        // From the player, setArguments has already read otherSn directly; otherwise it comes from
        // the Intent stored under "intent" in the arguments.
        if (argsBundle != null && !fromPlayer) {
            Intent intent = argsBundle.getParcelable("intent");
            otherSn = intent.getStringExtra("otherSn");
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Visibility of the root view follows menu visibility here; getView is null before
        // onCreateView, so early calls change nothing.
        super.setMenuVisibility(menuVisible);
        // 从播放页进入时不在此处改变可见性
        if (!fromPlayer && getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        argsBundle = args;
        // Computed here because arguments arrive before onCreate, which needs the flag to choose
        // where otherSn comes from.
        fromPlayer = argsBundle != null && argsBundle.getBoolean("fromPlayer");
        if (fromPlayer) {
            otherSn = args.getString("otherSn");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tr_personal, container, false);
        initView(view);
        return view;
    }

    /**
     * Sets up the list in grid mode and wires refresh and load-more, then shows a placeholder
     * header before any request is made.
     */
    private void initView(View view) {
        recycleView = (TRRefreshRecycleView) view.findViewById(R.id.viewPersonal);
        recycleView.setGirdType(true);
        recycleView.setOnRefreshListener(refreshListener);
        recycleView.setLoadMoreListener(loadMoreListener);

        // 先显示默认的头像用户名，等接口返回之后再显示其真实头像用户名
        resetUserInfo(getString(R.string.avatar), null, 2);
        // When offline no request is made and the placeholder stays until a refresh; the toast is
        // skipped when opened from the player.
        if (!NetworkUtils.isConnected(activity)) {
            if (!fromPlayer) {
                ToastUtils.show(activity, getString(R.string.net_failed));
            }
        } else {
            loadData();
        }
    }

    /**
     * Packs author fields from userInfo and video fields into extras for the player, and passes
     * fromPlayer along.
     */
    private void playVideo(UserInfo.Video video) {
        Intent intent = new Intent();
        intent.putExtra("authId", userInfo.userId);
        intent.putExtra("authName", userInfo.nickName);
        intent.putExtra("authAvatarUrl", userInfo.avatarUrl);
        intent.putExtra("videoId", video.videoId);
        intent.putExtra("videoResource", video.resource);
        intent.putExtra("videoUrl", video.videoUrl);
        intent.putExtra("videoS3url", video.s3Url);
        intent.putExtra("videoDesc", video.desc);
        intent.putExtra("videoCoverUrl", video.coverUrl);
        intent.putExtra("videoCoverWidth", video.coverWidth);
        intent.putExtra("videoCoverHeight", video.coverHeight);
        intent.putExtra("liked", video.liked);
        intent.putExtra("likecount", video.likeCount);
        intent.putExtra("commentCount", video.commentCount);
        intent.putExtra("followed", userInfo.followStatus);
        intent.putExtra("isMyself", video.isMyself);
        intent.putExtra("fromUser", true);
        intent.putExtra("fromPlayer", fromPlayer);
        intent.setClass(activity, TRPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * 设置用户信息
     */
    public void updateUser(String otherSn, String nickname, String avatarUrl, int follow) {
        // Ignored until onCreateView has built the list, and ignored when the same non-null id is
        // already shown; otherwise the page resets to the given name, avatar and follow state and
        // reloads.
        if (recycleView == null) {
            return;
        }

        if (otherSn != null && this.otherSn != null && this.otherSn.equals(otherSn)) {
            return;
        }

        this.otherSn = otherSn;
        resetUserInfo(nickname, avatarUrl, follow);
        loadData();
    }

    /**
     * Replaces userInfo with a stub holding only the given fields; userId stays unset until the
     * profile response arrives. myself is 1 only when the logged-in user's id equals otherSn.
     * Clearing videos and passing true switches the adapter to its no-data layout.
     */
    private void resetUserInfo(String nickname, String avatarUrl, int follow) {
        userInfo = new UserInfo();
        userInfo.nickName = nickname;
        userInfo.avatarUrl = avatarUrl;
        userInfo.followStatus = follow;
        userInfo.myself = UserManager.getUserId() != null && UserManager.getUserId().equals(otherSn) ? 1 : 0;
        videos.clear();
        updateAdapter(true);
    }

    // 加载初始数据
    public void loadData() {
        // Offline shows a toast and returns without touching the list. Otherwise it shows the
        // spinner, restarts paging at 1 and resets the load-more state before requesting the
        // profile together with its first videos.
        if (!NetworkUtils.isConnected(activity)) {
            ToastUtils.show(activity, activity.getString(R.string.net_failed));
            return;
        }
        recycleView.setRefreshing(true);
        page = 1;
        recycleView.setLoadMoreComplete(false, false);
        ApiClient.getPersonalPage(activity, UserManager.getUserId(), UserManager.getToken(), otherSn, detailCallback);
    }

    // 上拉加载更多
    private void loadMore() {
        // The page is incremented before the request, and loadMoreCallback undoes that on failure.
        page++;
        ApiClient.getPersonalVideos(activity.getApplicationContext(), UserManager.getUserId(), UserManager.getToken(), otherSn, page, pageSize, loadMoreCallback);
    }

    /**
     * Static, so it is shared by every instance of this fragment; each list-item click replaces
     * it.
     */
    private static Handler handler;

    private View.OnClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();

            if (id == R.id.imgBack) {
                if (activity != null) {
                    activity.onBackPressed();
                }

            } else if (id == R.id.layoutNodata) {
                loadData();

            } else if ((followButton != null && followButton.isEnabled() && id == R.id.toFollow)
                    || (followButton == null && id == R.id.toFollow)) {
                if (!UserManager.isLogin()) {
                    UserManager.toLogin(activity);
                    return;
                }
                if (!NetworkUtils.isConnected(activity)) {
                    ToastUtils.show(activity, getString(R.string.net_failed));
                    return;
                }
                // The tag holds the current state: 1 (followed) sends an unfollow with type 1,
                // anything else sends a follow with type 0. The button is dimmed, disabled and
                // relabelled before the result arrives.
                int follow = (Integer) v.getTag(R.id.toFollow);
                followButton = (TextView) v;
                followButton.setAlpha(0.5f);
                followButton.setEnabled(false);

                Map<String, String> map = new HashMap<>();
                map.put("UserID", userInfo.userId);
                map.put("NickName", userInfo.nickName);
                map.put("ProfileScreen", "com.transsion.magicmovie.activity.TRPersonalPageActivity");

                if (follow == 1) {
                    followButton.setText(getString(R.string.unfollowing));
                    requestFollow(1);
                    EventTracker.getInstance().logUnfollow(map);
                } else {
                    followButton.setText(getString(R.string.following));
                    requestFollow(0);
                    EventTracker.getInstance().logFollow(map);
                }

            }
            // rtl_follows | rtl_like是点击用户信息上的关注和喜欢的条目
            else if (id == R.id.rtl_follows) {
                if (!UserManager.isLogin()) {
                    UserManager.toLogin(activity);
                    return;
                }
                Intent intent = new Intent(getActivity(), TRFollowsActivity.class);
                intent.putExtra("otherSn", otherSn);
                startActivity(intent);

            } else if (id == R.id.rtl_fans) {
                if (!UserManager.isLogin()) {
                    UserManager.toLogin(activity);
                    return;
                }
                Intent intent = new Intent(getActivity(), TRFansActivity.class);
                intent.putExtra("otherSn", otherSn);
                startActivity(intent);

            } else if (id == R.id.rtl_like) {
                if (!UserManager.isLogin()) {
                    UserManager.toLogin(activity);
                    return;
                }
                Intent intent = new Intent(getActivity(), TRLikedActivity.class);
                intent.putExtra("otherSn", otherSn);
                startActivity(intent);

            } else {
                // 点击的是列表条目
                v.setClickable(false);
                if (v.getTag(v.getId()) instanceof UserInfo.Video) {
                    playVideo((UserInfo.Video) v.getTag(v.getId()));
                }
                if (handler != null) {
                    handler.removeCallbacks(null);
                    handler = null;
                }
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setClickable(true);
                    }
                }, 100);
            }
        }
    };

    /**
     * 实现下拉刷新接口
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Offline returns without calling loadData.
            if (!NetworkUtils.isConnected(activity)) {
                ToastUtils.show(activity, getString(R.string.net_failed));
                return;
            }
            loadData();
        }
    };

    /**
     * 实现上拉加载更多接口
     */
    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            loadMore();
        }
    };

    // 细节接口数据解析
    private ApiCallback detailCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
            // The spinner is stopped first so that every exit path hides it. Code 1000 is the only
            // success code; any other code shows its mapped message.
            super.onSuccess(response);
            recycleView.setRefreshing(false);
            if (response == null || response.getJson() == null) {
                return;
            }
            if (response.getCode() != 1000) {
                ToastUtils.show(activity, ErrorMessages.getMessage(response.getCode()));
                return;
            }

            // Missing data keeps the current header and switches to the no-data layout.
            UserInfo result = parseUser(response.getJson().optJSONObject("data"));
            if (result == null) {
                updateAdapter(true);
                return;
            }
            if (userInfo != null) {
                if (userInfo.videos != null) {
                    userInfo.videos.clear();
                }
                userInfo = null;
            }
            // The new user replaces the old one, and the list is refilled from this first page; an
            // empty page shows the no-data layout, otherwise the grid.
            userInfo = result;
            if (videos != null) {
                videos.clear();
                if (result.videos != null) {
                    videos.addAll(result.videos);
                }
            }
            if (videos == null || videos.size() == 0) {
                updateAdapter(true);
            } else {
                updateAdapter(false);
            }
            VideoListManager.getInstance().setVideoList(videos);
        }

        @Override
        public void onFailure(ApiResponse response) {
            super.onFailure(response);
            recycleView.setRefreshing(false);
        }
    };

    // 上拉加载更多接口数据解析
    private ApiCallback loadMoreCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
            // Each failure path decrements page and calls setLoadMoreComplete(false, true),
            // leaving more pages available.
            super.onSuccess(response);
            if (response == null || response.getJson() == null) {
                page--;
                recycleView.setLoadMoreComplete(false, true);
                return;
            }
            if (response.getCode() != 1000) {
                page--;
                recycleView.setLoadMoreComplete(false, true);
                ToastUtils.show(TRApplication.getInstance(), ErrorMessages.getMessage(response.getCode()));
                return;
            }
            UserInfo result = parseUser(response.getJson().optJSONObject("data"));
            // A non-empty page is appended. An empty or unparsable page passes true as the first
            // argument, the only path that does. For example, with 12 videos loaded, a 5-video
            // page gives 17.
            if (result != null && result.videos != null && result.videos.size() > 0) {
                recycleView.setLoadMoreComplete(false, true);
                videos.addAll(result.videos);
            } else {
                recycleView.setLoadMoreComplete(true, true);
            }
            VideoListManager.getInstance().setVideoList(videos);
            // Published to VideoListManager first, then only the rows from position 1 are
            // refreshed.
            refreshList();
        }

        @Override
        public void onFailure(ApiResponse response) {
            super.onFailure(response);
            page--;
            recycleView.setLoadMoreComplete(false, true);
            ToastUtils.show(activity, response != null ? response.getMessage() : getString(R.string.unknown_error));
        }
    };

    /**
     * Returns null for absent data so that callers can pick the no-data path.
     */
    private UserInfo parseUser(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return new UserInfo(jsonObject);
    }

    /**
     * 更新列表
     *
     * @param showNoDataView 是否空状态，列表的条目类型不同
     */
    private void updateAdapter(boolean showNoDataView) {
        // No-data mode uses one cell per row so the empty view spans the width; the grid uses
        // three. The adapter is created once with the click listener, and later calls only refresh
        // its user, mode and videos.
        if (recycleView == null) {
            return;
        }
        if (showNoDataView) {
            recycleView.setRowCount(1);
        } else {
            recycleView.setRowCount(3);
        }
        if (adapter == null) {
            adapter = new VideoListAdapter2(activity);
            adapter.setOnItemClickListener(clickListener);
            adapter.setPageType(1);
            adapter.setUserInfo(userInfo);
            adapter.setShowNoData(showNoDataView);
            adapter.setVideos(videos);
            recycleView.setAdapter(adapter);
        } else {
            adapter.setUserInfo(userInfo);
            adapter.setShowNoData(showNoDataView);
            adapter.setVideos(videos);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载更多后刷新列表
     */
    private void refreshList() {
        // Position 0 is the header, so notifying from 1 redraws only the video rows; any adapter
        // exception is printed and swallowed.
        if (adapter != null) {
            try {
                adapter.setVideos(videos);
                adapter.notifyItemsChangedFrom(1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 关注或取消关注接口
     *
     * @param type 0 关注，其他为取消关注
     */
    private void requestFollow(final int type) {
        // Type 0 follows and any other value unfollows. Both callbacks re-enable the button first,
        // so it is usable again after any outcome.
        ApiClient.updateRelation(activity.getApplicationContext(), UserManager.getUserId(), UserManager.getToken(), "follow", otherSn, type, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                followButton.setAlpha(1.0f);
                followButton.setEnabled(true);
                if (response == null || response.getJson() == null) {
                    return;
                }
                if (response.getCode() != 1000) {
                    // Code 1003 also logs the user out before its message is shown.
                    if (response.getCode() == 1003) {
                        UserManager.logout();
                    }
                    ToastUtils.show(activity, ErrorMessages.getMessage(response.getCode()));
                    return;
                }

                String data = response.getJson().optString("data");
                // Counts change only when the code is 1000 and data is "success".
                if (response.getCode() == 1000 && "success".equals(data)) {
                    if (type != 0) { // 取消关注
                        if (userInfo != null) {
                            // Unfollowing floors fansCount at 0, so a count of 0 stays 0, and
                            // stores state 2.
                            userInfo.fansCount = userInfo.fansCount > 0 ? userInfo.fansCount - 1 : 0;
                            userInfo.followStatus = 2;
                        }
                    } else { // 关注
                        // Following adds one fan and stores state 1.
                        userInfo.fansCount = userInfo.fansCount + 1;
                        userInfo.followStatus = 1;
                    }

                    if (adapter != null) {
                        adapter.setUserInfo(userInfo);
                        adapter.notifyDataSetChanged();
                    }
                    // 通知关注状态变化
                    if (userInfo != null) {
                        BusEvent busEvent = new BusEvent(112);
                        // The payload is user id, new follow state and 2; handleEvent treats a
                        // trailing 2 as this page's own post and skips it.
                        busEvent.setData(new Object[]{userInfo.userId, userInfo.followStatus, 2});
                        EventBus.getInstance().post(busEvent);
                    }
                }
                followButton.setEnabled(true);
            }

            @Override
            public void onFailure(ApiResponse response) {
                super.onFailure(response);
                followButton.setAlpha(1.0f);
                followButton.setEnabled(true);
                ToastUtils.show(activity, response != null ? response.getMessage() : getString(R.string.follow_failed));
            }
        });
    }

    /**
     * Types 104 and 105 reload the page, and 111 is ignored. Type 112 without a payload reloads;
     * with a payload it applies a follow change made elsewhere.
     */
    @Subscribe
    public void handleEvent(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }

        if (busEvent.getType() == 104
                || busEvent.getType() == 105) {
            loadData();

        } else if (busEvent.getType() == 111) {
            // 不处理

        } else if (busEvent.getType() == 112) {
            Object[] payload = busEvent.getData();
            if (payload == null) {
                loadData();

            } else {
                // 忽略本页面自己发出的关注变化
                if (userInfo == null
                        || payload.length < 3
                        || (int) payload[2] == 2
                        || (userInfo.userId == null || !userInfo.userId.equals(payload[0]))
                        || (userInfo.followStatus == (int) payload[1])) {
                    // Skipped when there is no user, the payload is short, this page posted it, it
                    // concerns another user, or the state already matches.
                    return;
                }
                int follow = (int) payload[1];
                // For example, fansCount 5 with state 2 and an incoming 1 gives 6 and state 1. An
                // incoming unfollow at 0 gives -1, clamped back to 0. Only header row 0 is
                // redrawn.
                userInfo.fansCount = follow == 1
                        ? userInfo.fansCount + 1 : userInfo.fansCount - 1;
                userInfo.fansCount = userInfo.fansCount <= 0 ? 0 : userInfo.fansCount;
                userInfo.followStatus = follow;
                if (adapter != null) {
                    adapter.setUserInfo(userInfo);
                    adapter.notifyItemChanged(0);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Dropping the callback fields and the shared static handler, clearing the videos and
        // leaving the bus end this page's updates.
        if (detailCallback != null) {
            detailCallback = null;
        }
        if (loadMoreCallback != null) {
            loadMoreCallback = null;
        }
        ActivityTracker.remove(activity);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (videos != null) {
            videos.clear();
        }
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

}
