/*
 * Shows a paged, pull-to-refresh list from ApiClient.getUserList of the "followings" type, 20
 * users per page, scoped to the "otherSn" user when the intent gives one. A row opens that user's
 * profile page, and its button flips the follow state. loadFollows sets pageIndex and maxId, and
 * its callback passes the response to parseFollows, which also saves the next maxId, before
 * entries is filled and refreshAdapter rebinds it. itemClickListener records the pressed row and
 * button and calls followUser, whose callbacks update the entry and post a bus event. An error
 * layout stands in for the list when offline or empty and retries on tap.
 */
package com.transsion.magicmovie.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.FollowEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.FollowsAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.utils.TitleBarHelper;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles clicks only for the back icon and the error layout; list rows are handled by
 * itemClickListener, which refreshAdapter gives to the adapter.
 */
public class TRFollowsActivity extends TRBaseActivity implements View.OnClickListener {
    /**
     * Application context, set first in onCreate; used for connectivity checks, the offline toast
     * and the no-network text.
     */
    private Context context;
    private TRRefreshRecycleView recyclerView;
    private FollowsAdapter adapter;
    /**
     * Button of the last pressed row; it is dimmed and disabled during its request and re-enabled
     * by followUser's callbacks.
     */
    private TextView followButton;
    /**
     * Entry of the last pressed row; followUser copies it so its callback edits the row that
     * started the request even after a later press.
     */
    private FollowEntry currentEntry;
    /**
     * True only when the intent's "otherSn" is non-empty; passed with targetSn to every list
     * request.
     */
    private boolean hasTarget = false;
    /**
     * One-based page counter: set to 1 by refresh, raised by load-more and lowered again when a
     * load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Cursor for the list request: 0 on refresh, afterwards the "maxID" of the last parsed
     * response, or 0 when absent.
     */
    private int maxId;
    private String targetSn;
    private View errorLayout;
    private ImageView iconView;
    private TextView messageView, settingView;
    /**
     * List shared with the adapter through setData; btn_follow tags are indexes into it.
     */
    private List<FollowEntry> entries = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        setContentView(R.layout.tr_follows_activity);

        // context must be set before initViews, whose connectivity check uses it; initViews must
        // in turn precede loadFollows, which uses recyclerView and errorLayout.
        context = getApplicationContext();
        targetSn = getIntent().getStringExtra("otherSn");
        // A null or empty extra keeps hasTarget false.
        if (!TextUtils.isEmpty(targetSn)) {
            hasTarget = true;
        }
        initViews();
        loadFollows(true, false, false);
    }

    private void initViews() {
        recyclerView = (TRRefreshRecycleView) findViewById(R.id.rv_follows);
        recyclerView.setRefreshEnable(true);
        recyclerView.setGirdType(true);
        recyclerView.setLoadMoreListener(loadMoreListener);
        // Pull-to-refresh reloads from page 1, replacing entries.
        recyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFollows(true, false, false);
            }
        });

        errorLayout = findViewById(R.id.layout_error_follows);
        iconView = (ImageView) errorLayout.findViewById(R.id.imgIcon);
        messageView = (TextView) errorLayout.findViewById(R.id.tvC);
        settingView = (TextView) errorLayout.findViewById(R.id.tvSetting);
        // Taps on the error panel go to this activity's onClick.
        errorLayout.setOnClickListener(this);

        View layoutTitle = findViewById(R.id.layout_title);
        ImageView backIcon = (ImageView) layoutTitle.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(this);

        TextView titleText = (TextView) layoutTitle.findViewById(R.id.tv_title);
        titleText.setText(R.string.follow);

        TitleBarHelper.setup(this, layoutTitle);
        // Offline at start, the no-network panel shows immediately; the first loadFollows then
        // only stops the spinner and shows a toast.
        if (!NetworkUtils.isConnected(context)) {
            showError(true, false);
        }

        maxId = VideoListManager.getInstance().getMaxId();
    }

    /**
     * Replaces the list with errorLayout. (true, any) gives the no-network icon, settings text and
     * message; (false, true) gives the unknown-error text; (false, false) gives the no-follows
     * tip, hiding the icon and settings text.
     */
    private void showError(boolean isNetworkError, boolean isUnknownError) {
        errorLayout.setVisibility(View.VISIBLE);

        if (!isNetworkError) {
            iconView.setVisibility(View.GONE);
            settingView.setVisibility(View.GONE);
            if (isUnknownError) {
                messageView.setText(getString(R.string.unknown_error));
            } else {
                messageView.setText(getString(R.string.tips_no_follows));
            }
        } else {
            iconView.setImageResource(R.drawable.tr_no_network);
            settingView.setVisibility(View.VISIBLE);
            messageView.setText(context.getString(R.string.no_network_home));
        }
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadFollows(true, false, false);
    }

    /**
     * 获取关注列表
     */
    public void loadFollows(boolean isRefresh, boolean isLoadMore, final boolean fbConnectFriends) {
        // Offline, no request is sent. Online, isRefresh restarts paging, isLoadMore moves to the
        // next page, and with neither flag the current page is fetched again.
        if (!NetworkUtils.isConnected(context)) {
            recyclerView.setRefreshing(false);
            // The panel is re-shown only when fbConnectFriends is set, as in a retry tap from
            // onClick that has just hidden it.
            if (errorLayout.getVisibility() == View.GONE && fbConnectFriends) {
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            ToastUtils.show(context, getString(R.string.net_failed));
        } else {
            // A passed connectivity check clears an earlier error panel so the coming results are
            // visible.
            if (recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            }

            // Fixed copy of isLoadMore for the callbacks.
            final boolean loadMore = isLoadMore;

            // Example: initial load is page 1 with maxId 0, the next two load-mores are pages 2
            // and 3, and a refresh returns to page 1 with maxId 0.
            if (isRefresh) {
                maxId = 0;
                pageIndex = 1;
                recyclerView.setRefreshing(true);
            } else if (isLoadMore) {
                pageIndex++;
            }

            // 20 users per page of the "followings" type.
            int pageSize = 20;
            ApiClient.getUserList(getApplicationContext(), pageIndex, pageSize, maxId, UserManager.getUserId(), UserManager.getToken(), targetSn, "followings", hasTarget,
                    new ApiCallback() {
                        @Override
                        public void onFailure(ApiResponse response) {
                            super.onFailure(response);
                            // Returns a failed load-more to its previous page so the next attempt
                            // asks for the same page; e.g. a failed page 2 goes back to 1.
                            if (loadMore) {
                                pageIndex--;
                            }
                            // A failure only stops the spinner; entries and the adapter stay as
                            // they were.
                            recyclerView.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(ApiResponse response) {
                            recyclerView.setRefreshing(false);
                            if (response != null) {
                                // 1003 calls UserManager.onTokenExpired and, not being 1000 or
                                // 1008, also reaches the error branch below and shows its message.
                                if (response.getCode() == 1003) {
                                    UserManager.onTokenExpired();
                                }
                                if (response.getCode() == 1000 || response.getCode() == 1008) {
                                    // Both 1000 and 1008 are handled as results; parseFollows also
                                    // stores this response's "maxID" in maxId.
                                    List<FollowEntry> tempList = parseFollows(response.getData());

                                    // Any result that is not a load-more replaces the list, and an
                                    // empty or missing page shows the no-follows panel.
                                    if (!loadMore) {
                                        if (entries != null) {
                                            entries.clear();
                                        }
                                        if ((tempList == null) || (tempList.size() == 0)) {
                                            showError(false, false);
                                        }
                                    }
                                    // The first argument to setLoadMoreComplete is true when
                                    // parseFollows returned null or a further page came back
                                    // empty.
                                    if (loadMore && entries != null && tempList != null) {
                                        recyclerView.setLoadMoreComplete(tempList.isEmpty(), true);
                                        entries.addAll(tempList);
                                        refreshAdapter();
                                    } else if (entries != null && tempList != null) {
                                        // A refresh or initial load that returned a list, even an
                                        // empty one, keeps load-more enabled.
                                        recyclerView.setLoadMoreComplete(false, true);
                                        entries.addAll(tempList);
                                        refreshAdapter();
                                    } else {
                                        // tempList is null here: the response had no data or no
                                        // "data" object.
                                        recyclerView.setLoadMoreComplete(true, true);
                                    }
                                } else {
                                    // Other codes: a load-more gives back its page number and ends
                                    // the load-more state before the code's message is shown.
                                    if (loadMore) {
                                        pageIndex--;
                                        recyclerView.setLoadMoreComplete(false, true);
                                    }
                                    ToastUtils.show(TRFollowsActivity.this,
                                            ErrorMessages.getMessage(response.getCode()));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Triggered when the list asks for more; skipped while recyclerView reports isLoadingMore, so
     * pageIndex is not raised twice in that state.
     */
    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {

        @Override
        public void onLoadMore() {
            if (!recyclerView.isLoadingMore()) {
                loadFollows(false, true, false);
            }
        }
    };

    /**
     * 解析从服务器上返回的关注列表json数据
     */
    private List<FollowEntry> parseFollows(JSONObject jsonObject) {
        // null when jsonObject is null or has no "data" object; an empty list when "data" lacks a
        // "list" array or it is empty; otherwise one FollowEntry per element. loadFollows ends
        // load-more on null, and on empty only for a further page.
        if (jsonObject == null) {
            return null;
        }

        JSONObject jObjData;
        JSONArray jArray;
        List<FollowEntry> list = null;
        // Runs before the "data" check, so any non-null response updates the cursor; optInt gives
        // 0 for a missing "maxID".
        maxId = jsonObject.optInt("maxID");
        jObjData = jsonObject.optJSONObject("data");
        if (jObjData != null) {
            jArray = jObjData.optJSONArray("list");
            list = new ArrayList<>();
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    list.add(new FollowEntry(jArray.optJSONObject(i)));
                }
            }
        }
        return list;
    }

    /**
     * 列表刷新
     */
    private void refreshAdapter() {
        // The first call creates the adapter with the application context and wires
        // itemClickListener. Later calls reattach it when getIsTag differs between recyclerView
        // and its adapter, then rebind entries.
        if (adapter == null) {
            adapter = new FollowsAdapter(getApplicationContext());
            adapter.setData(entries);
            adapter.setOnItemClickListener(itemClickListener);
            recyclerView.setAdapter(adapter);
        } else {
            if (recyclerView.getIsTag() != recyclerView.getAdapter().getIsTag()) {
                recyclerView.setAdapter(adapter);
            }
            adapter.setData(entries);
            adapter.notifyDataChanged();
        }
    }

    /**
     * 关注用户
     */
    private void followUser(final int followType, final String otherSn) {
        // Captured at call time because the next button press replaces followButton and
        // currentEntry, possibly before this request's callback runs.
        final TextView button = followButton;
        final FollowEntry entry = currentEntry;
        ApiClient.follow(this, UserManager.getUserId(), UserManager.getToken(),
                "follow", otherSn, followType, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // The button is restored and the rows rebound before the response is
                        // checked.
                        button.setAlpha(1.0f);
                        button.setEnabled(true);
                        if (adapter != null) {
                            adapter.notifyDataChanged();
                        }

                        // A null response or null data changes nothing further.
                        if (response != null && response.getData() != null) {
                            if (response.getCode() == 1000) {
                                if ("success".equals(response.getData().optString("data"))) {
                                    // Worked mapping: type 1, sent for status 1, sets status 2;
                                    // type 0 sets status 1. The next press on the same row sends
                                    // the opposite type.
                                    if (followType != 0) {
                                        if (entry != null) {
                                            entry.followStatus = 2;
                                        }
                                    } else {
                                        entry.followStatus = 1;
                                    }

                                    if (adapter != null) {
                                        adapter.setData(entries);
                                        adapter.notifyDataChanged();
                                    }

                                    // Bus event 112 carries the sn, followType + 1 (1 or 2) and
                                    // the value 3.
                                    BusEvent event = new BusEvent(112);
                                    event.setData(new Object[]{otherSn, followType + 1, 3});
                                    EventBus.getInstance().post(event);
                                }
                            } else {
                                // For codes other than 1000, 1003 also calls onTokenExpired; the
                                // code's message is shown in every case.
                                if (response.getCode() == 1003) {
                                    UserManager.onTokenExpired();
                                }
                                ToastUtils.show(TRFollowsActivity.this,
                                        ErrorMessages.getMessage(response.getCode()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiResponse response) {
                        super.onFailure(response);
                        button.setAlpha(1.0f);
                        button.setEnabled(true);
                        if (adapter != null) {
                            adapter.notifyDataChanged();
                        }

                        // The follow_failed string is shown when no response is given.
                        ToastUtils.show(TRFollowsActivity.this, response != null ? response
                                .getMessage() : getString(R.string.follow_failed));
                    }
                });
    }

    /**
     * 单击事件监听器
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onClick(View v) {
            // iv_user_head and rtl_item views are expected to be tagged with their FollowEntry,
            // and btn_follow with its Integer position in entries.
            switch (v.getId()) {
                case R.id.iv_user_head:
                case R.id.rtl_item:
                    FollowEntry entry = (FollowEntry) v.getTag();
                    openPersonalPage(entry.sn);

                    Map<String, String> map = new HashMap<>();
                    map.put("UserID", entry.sn);
                    map.put("NickName", entry.nickName);
                    map.put("MyFollowScreen", "com.transsion.magicmovie.activity.TRFollowsActivity");
                    // Reports the profile open with sn, nickname and this screen's class name.
                    EventTracker.getInstance().trackOpenProfile(map);
                    break;
                case R.id.btn_follow:
                    // Without a true checkNetwork result the press is ignored and the button is
                    // left as it is.
                    if (checkNetwork()) {
                        final int location = (Integer) v.getTag();
                        currentEntry = entries.get(location);
                        Map<String, String> followUserMap = new HashMap<>();
                        followUserMap.put("UserID", currentEntry.sn);
                        followUserMap.put("NickName", currentEntry.nickName);
                        followUserMap.put("MyFollowScreen", "com.transsion.magicmovie.activity.TRFollowsActivity");
                        followButton = (TextView) v;
                        // Text and background switch before the request completes. The callbacks
                        // restore alpha and enabled state and rebind the rows.
                        followButton.setAlpha(0.5f);
                        followButton.setEnabled(false);
                        // Status 1 reports an unfollow and sends type 1; any other status reports
                        // a follow and sends type 0. Here the label and background change before
                        // followUser is called.
                        if (currentEntry.followStatus == 1) {
                            //unfollow
                            followButton.setText(getString(R.string.unfollowing));
                            followButton.setBackgroundResource(R.drawable.tr_icon_follow);
                            EventTracker.getInstance().trackUnfollow(followUserMap);
                            followUser(1, currentEntry.sn);
                        } else {
                            //follow
                            followButton.setText(getString(R.string.following));
                            followButton.setBackgroundResource(R.drawable.tr_icon_followed);
                            EventTracker.getInstance().trackFollow(followUserMap);
                            followUser(0, currentEntry.sn);
                        }

                    }
                    break;
            }
        }
    };

    /**
     * 跳转到其他人个人中心页面
     */
    private void openPersonalPage(String sn) {
        // Starts TRPersonalPageActivity with the sn under "otherSn", the key this activity also
        // reads on creation.
        Intent intent = new Intent();
        intent.setClass(TRFollowsActivity.this, TRPersonalPageActivity.class);
        intent.putExtra("otherSn", sn);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_error_follows:
                // Retry tap: the panel is hidden and the list shown before loading.
                // fbConnectFriends set to true makes loadFollows show the panel again if the
                // device is still offline.
                if (errorLayout != null && recyclerView != null) {
                    errorLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                loadFollows(true, false, true);
                break;

            case R.id.iv_back:
                finish();
                break;
        }

    }
}
