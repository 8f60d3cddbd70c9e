/*
 * Displays a paged, pull-to-refresh list of followers from ApiClient.getUserList using the
 * "followers" type. The list is scoped to the "otherSn" user when the intent gives one, and each
 * row can open that user's profile page or flip its follow state. loadFans sets pageIndex and
 * maxId, and its callback runs parseFans, which also stores the next maxId, before filling entries
 * and calling refreshAdapter. A follow press goes from itemClickListener, which records
 * currentEntry and followButton, to followUser, whose callbacks update the entry and post a bus
 * event. showError swaps the list for an error layout that retries when tapped.
 */
package com.transsion.magicmovie.activity;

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
import com.transsion.components.entry.FanEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.FansAdapter;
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
 * Handles clicks only for the back icon and the error layout; list rows use the separate
 * itemClickListener, which the adapter receives in refreshAdapter.
 */
public class TRFansActivity extends TRBaseActivity implements View.OnClickListener {

    /**
     * Application context set in initData; used for the connectivity checks, the offline toast and
     * the no-network text.
     */
    private Context context;
    private TRRefreshRecycleView recyclerView;
    private FansAdapter adapter;
    private TextView followButton;

    /**
     * True only when the launching intent carries a non-empty "otherSn"; sent together with
     * targetSn on every list request.
     */
    private boolean hasTarget = false;
    /**
     * One-based page number: reset to 1 on refresh, raised by one for each load-more and lowered
     * again when that request fails, so a failed page is asked for again next time.
     */
    private int pageIndex = 1;
    private String targetSn;
    /**
     * Cursor sent with each list request: 0 on refresh, then whatever "maxID" the last parsed
     * response held (0 if it had none).
     */
    private int maxId;
    /**
     * Row whose follow button was pressed last; followUser copies it at call time so each
     * request's callback updates the row it started from even if another button is pressed
     * meanwhile.
     */
    private FanEntry currentEntry;

    /**
     * Backing list handed to the adapter; refresh clears it, load-more appends to it, and
     * follow-button tags index into it.
     */
    private List<FanEntry> entries = new ArrayList<>();


    /**
     * Error panel shown in place of recyclerView; tapping it retries through onClick.
     */
    private View errorLayout;
    private ImageView iconView;
    private TextView messageView, settingView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));
        setContentView(R.layout.tr_fans_activity);

        // initData must run before initViews, which already calls
        // NetworkUtils.isConnected(context), and both must run before loadFans, which touches
        // recyclerView and errorLayout.
        initData();
        initViews();
        loadFans(true, false, false);
        // When the activity is opened from a notification, the open is reported with the
        // "notificationTittle" extra under the key "NotificationTittle"; the value is null if that
        // extra is absent.
        boolean fromNotification = getIntent().getBooleanExtra("fromNotification", false);
        String notificationTittle = getIntent().getStringExtra("notificationTittle");

        if (fromNotification) {
            Map<String, String> map = new HashMap<>();
            map.put("NotificationTittle", notificationTittle);
            EventTracker.getInstance().trackNotificationOpen(map);
        }
    }

    private void initData() {
        targetSn = getIntent().getStringExtra("otherSn");
        // Both null and "" leave hasTarget false, so the request is made without a target.
        if (!TextUtils.isEmpty(targetSn)) {
            hasTarget = true;
        }
        context = getApplicationContext();
    }

    private void initViews() {
        recyclerView = (TRRefreshRecycleView) findViewById(R.id.rv_fans);
        recyclerView.setRefreshEnable(true);
        recyclerView.setGirdType(true);
        recyclerView.setLoadMoreListener(loadMoreListener);
        // Pull-to-refresh reloads from page 1 and replaces entries rather than appending to them.
        recyclerView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFans(true, false, false);
            }
        });

        errorLayout = findViewById(R.id.layout_error_follows);
        iconView = (ImageView) errorLayout.findViewById(R.id.imgIcon);
        messageView = (TextView) errorLayout.findViewById(R.id.tvC);
        settingView = (TextView) errorLayout.findViewById(R.id.tvSetting);
        // The activity itself handles this click; see onClick.
        errorLayout.setOnClickListener(this);

        View layoutTitle = findViewById(R.id.layout_title);
        ImageView backIcon = (ImageView) layoutTitle.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(this);

        TextView titleText = (TextView) layoutTitle.findViewById(R.id.tv_title);
        titleText.setText(R.string.title_fans);

        TitleBarHelper.setup(this, layoutTitle);
        // Starting offline shows the no-network panel at once; the loadFans call that follows in
        // onCreate then only stops the spinner and shows a toast, because the panel is already
        // visible.
        if (!NetworkUtils.isConnected(context)) {
            showError(true, false);
        }

        maxId = VideoListManager.getInstance().getMaxId();
    }

    /**
     * Shows errorLayout and hides the list. (true, any) shows the no-network icon, settings text
     * and message; (false, true) shows the unknown-error text; (false, false) shows the no-fans
     * tip. The icon and settings text are hidden in the last two cases.
     */
    private void showError(boolean isNetworkError, boolean isUnknownError) {
        errorLayout.setVisibility(View.VISIBLE);

        if (!isNetworkError) {
            iconView.setVisibility(View.GONE);
            settingView.setVisibility(View.GONE);
            if (isUnknownError) {
                messageView.setText(getString(R.string.unknown_error));
            } else {
                messageView.setText(getString(R.string.tips_no_fans));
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
        loadFans(true, false, false);
    }

    public void loadFans(boolean isRefresh, boolean isLoadMore, final boolean fbConnectFriends) {
        // Offline, nothing is requested. Online, isRefresh restarts paging, isLoadMore asks for
        // the next page, and with neither set the current page is fetched again with the current
        // maxId.
        if (!NetworkUtils.isConnected(context)) {
            recyclerView.setRefreshing(false);
            // Only a call with fbConnectFriends set re-shows the panel, e.g. a retry tap from
            // onClick that has just hidden it; pull-to-refresh and load-more leave the layout as
            // it is.
            if (errorLayout.getVisibility() == View.GONE && fbConnectFriends) {
                errorLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            ToastUtils.show(context, getString(R.string.net_failed));
        } else {
            // Online, any earlier error panel is cleared before the request so the list is visible
            // for the results.
            if (recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            }

            // Fixed copy of isLoadMore for the callbacks to read.
            final boolean loadMore = isLoadMore;

            // Example: the first load asks for page 1 with maxId 0; two load-mores ask for pages 2
            // and 3; a refresh then goes back to page 1 with maxId 0.
            if (isRefresh) {
                maxId = 0;
                pageIndex = 1;
                recyclerView.setRefreshing(true);
            } else if (isLoadMore) {
                pageIndex++;
            }

            // Requests 10 users of the "followers" type per page.
            ApiClient.getUserList(getApplicationContext(), pageIndex, 10, maxId,
                    UserManager.getUserId(), UserManager.getToken(), targetSn,
                    "followers", hasTarget, new ApiCallback() {

                        @Override
                        public void onFailure(ApiResponse response) {
                            super.onFailure(response);

                            // Undoes the increment made for this load-more so the same page is
                            // requested on the next attempt; e.g. a failed page 3 returns
                            // pageIndex to 2.
                            if (loadMore) {
                                pageIndex--;
                            }
                            recyclerView.setRefreshing(false);
                            // Rebinds whatever entries currently holds; on the very first load
                            // this also creates and attaches the adapter.
                            refreshAdapter();
                        }

                        @Override
                        public void onSuccess(ApiResponse response) {
                            recyclerView.setRefreshing(false);
                            if (response != null) {
                                // 1003 calls UserManager.onTokenExpired and then, not being 1000
                                // or 1008, also takes the error branch below and shows its
                                // message.
                                if (response.getCode() == 1003) {
                                    UserManager.onTokenExpired();
                                }
                                if (response.getCode() == 1000 || response.getCode() == 1008) {
                                    // Codes 1000 and 1008 are both handled as results. parseFans
                                    // also replaces maxId with this response's "maxID".
                                    List<FanEntry> tempList = parseFans(response.getData());

                                    // Any result that is not a load-more replaces the list: the
                                    // old entries are cleared, and an empty or missing page shows
                                    // the no-fans panel.
                                    if (!loadMore) {
                                        if (entries != null) {
                                            entries.clear();
                                        }
                                        if ((tempList == null) || (tempList.size() == 0)) {
                                            showError(false, false);
                                        }
                                    }

                                    // setLoadMoreComplete gets true as its first argument when the
                                    // response had no "data" object or a further page came back
                                    // empty.
                                    if (loadMore && entries != null && tempList != null) {
                                        recyclerView.setLoadMoreComplete(tempList.isEmpty(), true);
                                        entries.addAll(tempList);
                                        refreshAdapter();
                                    } else if (entries != null && tempList != null) {
                                        // Reached on a refresh or initial load that returned a
                                        // list, possibly empty; loading more stays allowed.
                                        recyclerView.setLoadMoreComplete(false, true);
                                        entries.addAll(tempList);
                                        refreshAdapter();
                                    } else {
                                        // tempList is null here, meaning parseFans got no data or
                                        // found no "data" object.
                                        recyclerView.setLoadMoreComplete(true, true);
                                    }
                                } else {
                                    // Other codes: a load-more gives back its page number and ends
                                    // its load-more state, then the message for the code is shown.
                                    if (loadMore) {
                                        pageIndex--;
                                        recyclerView.setLoadMoreComplete(false, true);
                                    }
                                    ToastUtils.show(TRFansActivity.this,
                                            ErrorMessages.getMessage(response.getCode()));
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Fires when the list asks for more; it is skipped while recyclerView reports isLoadingMore,
     * so pageIndex is not raised again in that state.
     */
    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {

        @Override
        public void onLoadMore() {
            if (!recyclerView.isLoadingMore()) {
                loadFans(false, true, false);
            }
        }
    };

    /**
     * Returns null when jsonObject is null or lacks a "data" object, an empty list when "data" has
     * no "list" array or an empty one, and otherwise one FanEntry per element. loadFans treats
     * these differently: null ends load-more, while an empty list ends it only for a further page.
     */
    private List<FanEntry> parseFans(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        JSONObject jObjData;
        JSONArray jArray;
        List<FanEntry> list = null;
        // Set before the "data" check, so even a response without a list updates the cursor;
        // optInt yields 0 when "maxID" is missing.
        maxId = jsonObject.optInt("maxID");
        jObjData = jsonObject.optJSONObject("data");
        if (jObjData != null) {
            jArray = jObjData.optJSONArray("list");
            list = new ArrayList<FanEntry>();
            if (jArray != null && jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {
                    list.add(new FanEntry(jArray.optJSONObject(i)));
                }
            }
        }
        return list;
    }

    /**
     * Creates the adapter on the first call and wires itemClickListener to it. Later calls
     * reattach it when getIsTag differs between recyclerView and its current adapter, then rebind
     * entries.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new FansAdapter(this);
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
     * followType 1 is sent for a row whose followStatus is 1 and 0 otherwise; see
     * itemClickListener.
     */
    private void followUser(final int followType, final String otherSn) {
        // Captured now because currentEntry and followButton are replaced on the next button
        // press, which may come before this request's callback.
        final FanEntry entry = currentEntry;
        final TextView button = followButton;
        ApiClient.follow(this, UserManager.getUserId(), UserManager.getToken(),
                "follow", otherSn, followType, new ApiCallback() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        super.onSuccess(response);
                        // Both callbacks re-enable the button first, whatever the response, and
                        // rebind the rows.
                        button.setAlpha(1.0f);
                        button.setEnabled(true);
                        if (adapter != null) {
                            adapter.notifyDataChanged();
                        }

                        // A null response or null data leaves the entry unchanged once the button
                        // is restored.
                        if (response != null && response.getData() != null) {
                            if (response.getCode() == 1000) {
                                if ("success".equals(response.getData().optString("data"))) {
                                    // Worked mapping: type 1, sent for status 1, leaves status 2;
                                    // type 0 leaves status 1. The next press on that row therefore
                                    // sends the other type.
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

                                    // Bus event 112 carries the user sn, followType + 1 (1 or 2)
                                    // and the value 3 to other listeners.
                                    BusEvent event = new BusEvent(112);
                                    event.setData(new Object[]{otherSn, followType + 1, 3});
                                    EventBus.getInstance().post(event);
                                }
                            } else {
                                // For codes other than 1000, 1003 also calls onTokenExpired, and
                                // every such code shows its message.
                                if (response.getCode() == 1003) {
                                    UserManager.onTokenExpired();
                                }
                                ToastUtils.show(TRFansActivity.this,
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
                        // Falls back to the follow_failed string when there is no response.
                        ToastUtils.show(TRFansActivity.this, response != null ? response
                                .getMessage() : getString(R.string.follow_failed));
                    }
                });
    }

    /**
     * Row click handler given to the adapter. It expects iv_user_head and rtl_item views to be
     * tagged with their FanEntry, and btn_follow with its Integer position in entries.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_user_head:
                case R.id.rtl_item:
                    FanEntry entry = (FanEntry) v.getTag();
                    openPersonalPage(entry.sn);

                    Map<String, String> map = new HashMap<>();
                    map.put("UserID", entry.sn);
                    map.put("NickName", entry.nickName);
                    map.put("MyFanScreen", "com.transsion.magicmovie.activity.TRFansActivity");
                    // Reports the profile open with the user sn, nickname and this screen's class
                    // name.
                    EventTracker.getInstance().trackOpenProfile(map);
                    break;
                case R.id.btn_follow:
                    // Nothing happens, and the button keeps its state, unless checkNetwork returns
                    // true.
                    if (checkNetwork()) {
                        final int location = (Integer) v.getTag();
                        currentEntry = entries.get(location);
                        Map<String, String> followUserMap = new HashMap<>();
                        followUserMap.put("UserID", currentEntry.sn);
                        followUserMap.put("NickName", currentEntry.nickName);
                        followUserMap.put("MyFanScreen", "com.transsion.magicmovie.activity.TRFansActivity");
                        followButton = (TextView) v;
                        // The label and background change before the request finishes. The
                        // callbacks restore alpha and enabled state and rebind the rows.
                        followButton.setAlpha(0.5f);
                        followButton.setEnabled(false);
                        // Status 1 sends type 1 and reports an unfollow; any other status sends
                        // type 0 and reports a follow. In this file the request is issued before
                        // the label and background change.
                        if (currentEntry.followStatus == 1) {
                            //unfollow
                            followUser(1, currentEntry.sn);
                            followButton.setText(getString(R.string.unfollowing));
                            followButton.setBackgroundResource(R.drawable.tr_icon_follow);
                            EventTracker.getInstance().trackUnfollow(followUserMap);
                        } else {
                            //follow
                            followUser(0, currentEntry.sn);
                            followButton.setText(getString(R.string.following));
                            followButton.setBackgroundResource(R.drawable.tr_icon_followed);
                            EventTracker.getInstance().trackFollow(followUserMap);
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
        // Opens TRPersonalPageActivity with the sn under "otherSn", the same extra key that
        // initData reads.
        Intent intent = new Intent();
        intent.setClass(TRFansActivity.this, TRPersonalPageActivity.class);
        intent.putExtra("otherSn", sn);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_error_follows:
                // Retry tap: the panel is hidden and the list shown before loading. Passing true
                // as fbConnectFriends makes loadFans bring the panel back if the device is still
                // offline.
                if (errorLayout != null && recyclerView != null) {
                    errorLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                loadFans(true, false, true);
                break;

            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }

    }
}
