/*
 * Lists in a paged grid the users returned by the "likers" request, either for the current user
 * or, when an "otherSn" extra is given, for another user, with pull-to-refresh, load-more and a
 * follow button on each row. loadLikers drives every request: it keeps page and maxId in step with
 * the server, parses replies through parseLikers into the shared users list and pushes that list
 * to the adapter through refreshList. Follow taps store the row in currentUser and followButton
 * before followUser sends the request, and its callback updates that row's followStatus. Errors,
 * an empty result and the offline case show errorLayout in place of the grid, and tapping it
 * starts a fresh load.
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

import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.UserEntry;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.LikedAdapter;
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

public class TRLikedActivity extends TRBaseActivity implements View.OnClickListener {

    private Context context;
    private TRRefreshRecycleView listView;
    private LikedAdapter adapter;
    /**
     * One-based page number sent with each request; a refresh sets it to 1, and load-more adds one
     * before sending and takes it back if that request fails.
     */
    private int page = 1;
    /**
     * Cursor sent with each request. It starts from VideoListManager, but a refresh sets it to 0
     * before sending, so the first request from onCreate sends 0 unless the device is offline;
     * every reply with a data object then overwrites it with "maxID", or with 0 when that key is
     * missing.
     */
    private int maxId;
    private View errorLayout;
    private ImageView errorIcon;
    private TextView errorText;
    private TextView settingButton ;
    private UserEntry currentUser;
    private TextView followButton;
    private String otherUserSn;
    /**
     * True when otherUserSn is non-empty; passed to fetchLikers beside the serial.
     */
    private boolean hasOtherUser = false;
    /**
     * Backing list shared with the adapter: a refresh clears it, load-more appends to it and
     * follow replies change its entries in place.
     */
    private List<UserEntry> users = new ArrayList<>();
    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Skips the request while one is still loading, so page is not advanced twice for the
            // same page.
            if (!listView.isLoading()) {
                loadLikers(false, true, false);
            }
        }
    };
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_user_head:
                case R.id.rtl_item:
                    // Head and row views carry their UserEntry as the tag, while the follow button
                    // carries its row position as an Integer.
                    UserEntry follow = (UserEntry) view.getTag();
                    openPersonalPage(follow.userSn);
                    Map<String, String> params = new HashMap<>();
                    params.put("UserID", (follow.userSn));
                    params.put("NickName", follow.nickName);
                    params.put("MyLikeScreen", TRLikedActivity.class.getName());
                    EventTracker.getInstance().trackOpenProfile(params);
                    break;
                case R.id.btn_follow:
                    if (checkNetwork()) {
                        int position = (int) view.getTag();
                        currentUser = users.get(position);
                        Map<String, String> followParams = new HashMap<>();
                        followParams.put("UserID", (currentUser.userSn));
                        followParams.put("NickName", currentUser.nickName);
                        followParams.put("MyLikeScreen", TRLikedActivity.class.getName());
                        followButton = (TextView) view;
                        followButton.setAlpha(0.5f);
                        followButton.setEnabled(false);
                        // Status 1 sends follow value 1 and shows the unfollowing text on the
                        // tr_icon_follow background; any other status sends 0 with the following
                        // text on tr_icon_followed. On success, value 1 sets the status to 2 and
                        // value 0 sets it to 1.
                        if (currentUser.followStatus == 1) {
                            followUser(1, currentUser.userSn);
                            followButton.setText(getString(R.string.unfollowing));
                            followButton.setBackgroundResource(R.drawable.tr_icon_follow);
                            EventTracker.getInstance().trackUnfollow(followParams);
                        } else {
                            followUser(0, currentUser.userSn);
                            followButton.setText(getString(R.string.following));
                            followButton.setBackgroundResource(R.drawable.tr_icon_followed);
                            EventTracker.getInstance().trackFollow(followParams);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * The callback uses the currentUser and followButton captured when the request is sent, so a
     * tap on another row in the meantime does not change which row the reply updates.
     */
    private void followUser(final int follow, String sn) {
        final UserEntry user = currentUser;
        final TextView button = followButton;
        ApiClient.followUser(this, UserManager.getUserId(), UserManager.getToken(), "follow", sn, follow, new ApiCallback() {
            @Override
            public void onSuccess(ApiResponse response) {
                super.onSuccess(response);
                // The button is re-enabled here, but its text is not restored;
                // notifyDataSetChanged makes the adapter rebind every row from users.
                button.setAlpha(1f);
                button.setEnabled(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (response != null && response.getData() != null) {
                    if (response.getCode() == 1000) {
                        // Only a body whose "data" field is "success" changes the status; any
                        // other value leaves the rows as they were just rebound.
                        if ("success".equals(response.getData().optString("data"))) {
                            if (follow == 0) {
                                user.followStatus = 1;
                            } else {
                                if (user != null) {
                                    user.followStatus = 2;
                                }
                            }
                            if (adapter != null) {
                                adapter.setData(users);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // No toast is shown for error codes in this callback; 1003 only clears the
                        // session.
                        if (response.getCode() == 1003) {
                            UserManager.clearSession();
                        }

                        // Code 1008 empties the list and shows the no-likes message in place of
                        // the grid.
                        if (response.getCode() == 1008) {
                            if (users != null && adapter != null) {
                                users.clear();
                                adapter.setData(users);
                                adapter.notifyDataSetChanged();
                            }
                            showErrorState(false,false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiResponse response) {
                super.onFailure(response);
                button.setAlpha(1f);
                button.setEnabled(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Falls back to the follow_failed text when there is no response.
                ToastUtils.show(TRLikedActivity.this, response != null ? response.getMessage() : getString(R.string.follow_failed));
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(true, ContextCompat.getColor(this,R.color.color_FAFAFA));
        setContentView(R.layout.tr_fans_activity);
        // Serial of another user whose likers are listed; an absent or empty extra means the
        // current user's list.
        otherUserSn = getIntent().getStringExtra("otherSn");
        if (!TextUtils.isEmpty(otherUserSn)) {
            hasOtherUser = true;
        }
        context = getApplicationContext();
        initViews();
        // The first load runs as a refresh, so page and maxId start at 1 and 0.
        loadLikers(true, false, false);
    }

    private void initViews() {
        listView = (TRRefreshRecycleView) findViewById(R.id.rv_fans);
        listView.setRefreshEnable(true);
        listView.setGirdType(true);
        listView.setLoadMoreListener(loadMoreListener);
        listView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLikers(true, false, false);
            }
        });

        errorLayout = findViewById(R.id.layout_error_follows);
        errorIcon = (ImageView) errorLayout.findViewById(R.id.imgIcon);
        errorText = (TextView) errorLayout.findViewById(R.id.tvC);
        settingButton = (TextView) errorLayout.findViewById(R.id.tvSetting);
        errorLayout.setOnClickListener(this);

        View layoutTitle = findViewById(R.id.layout_title);
        ImageView backIcon = (ImageView) layoutTitle.findViewById(R.id.iv_back);
        backIcon.setOnClickListener(this);
        TextView titleView = (TextView) layoutTitle.findViewById(R.id.tv_title);
        titleView.setText(R.string.likes);
        TitleBarHelper.setup(this, layoutTitle);

        // An offline start shows the no-network layout here, because the loadLikers call in
        // onCreate only toasts when offline, as its showErrorState flag is false.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showErrorState(true,false);
        }
        maxId = VideoListManager.getInstance().getMaxId();
    }

    /**
     * isNoNetwork shows the no-network icon, the settings button and the no_network_home text;
     * otherwise the icon and settings button are hidden and the text is unknown_error when
     * isServerError is set, or tips_no_likes when it is not. The grid is hidden in every case and
     * stays hidden until loadLikers finds it hidden while online, or the layout is tapped.
     */
    private void showErrorState(boolean isNoNetwork,boolean isServerError) {
        errorLayout.setVisibility(View.VISIBLE);
        if (!isNoNetwork) {
            errorIcon.setVisibility(View.GONE);
            settingButton.setVisibility(View.GONE);
            if(isServerError){
                errorText.setText(getString(R.string.unknown_error));
            }else{
                errorText.setText(getString(R.string.tips_no_likes));
            }
        } else {
            errorIcon.setImageResource(R.drawable.tr_no_network);
            settingButton.setVisibility(View.VISIBLE);
            errorText.setText(context.getString(R.string.no_network_home));
        }
        listView.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to the screen reloads from the first page and replaces users.
        loadLikers(true, false, false);
    }

    /**
     * With refresh it restarts at page 1 with maxId 0 and shows the refresh spinner; with loadMore
     * it asks for the next page; with both false the current page and maxId are sent again.
     * showErrorState matters only offline, where it decides whether a hidden error layout replaces
     * the list. Each page asks for 20 entries.
     */
    public void loadLikers(final boolean refresh, final boolean loadMore, boolean showErrorState) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            listView.setRefreshing(false);
            if (errorLayout.getVisibility() == View.GONE && showErrorState) {
                errorLayout.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
            ToastUtils.show(context, getString(R.string.net_failed));
            return;
        }
        // When online, a hidden grid is shown and the error layout hidden before the request, so a
        // retry from the error screen brings the grid back.
        if (listView.getVisibility() != View.VISIBLE) {
            listView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
        if (refresh) {
            maxId = 0;
            page = 1;
            listView.setRefreshing(true);
        } else if (loadMore) {
            page++;
        }
        ApiClient.fetchLikers(getApplicationContext(), page, 20, maxId, UserManager.getUserId(),
                UserManager.getToken(), otherUserSn, "likers", hasOtherUser, new ApiCallback() {

                    @Override
                    public void onFailure(ApiResponse response) {
                        super.onFailure(response);
                        // Roll back the page counter of the failed load-more request
                        if (loadMore) {
                            page--;
                        }
                        listView.setRefreshing(false);
                        // A failed request still calls refreshList, which creates the adapter if
                        // no load has done so yet.
                        refreshList();
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        listView.setRefreshing(false);
                        if (response != null) {
                            // 1003 clears the session and falls through; since it is neither 1000
                            // nor 1008, it also gets the load-more rollback and the error toast
                            // below.
                            if (response.getCode() == 1003) {
                                UserManager.clearSession();
                            }
                            // Code 1008 is parsed the same way as 1000 here.
                            if(response.getCode()==1000||response.getCode()==1008){
                                List<UserEntry> tempList = parseLikers(response.getData());
                                // Any request that is not load-more replaces the list, and an
                                // empty or missing result shows the no-likes layout; for example,
                                // a refresh whose reply has an empty "list" clears users and hides
                                // the grid.
                                if (!loadMore) {
                                    if(users != null) {
                                        users.clear();
                                    }
                                    if(tempList == null|| tempList.size() == 0)
                                    {
                                        showErrorState(false, false);

                                    }
                                }
                                // A null parse result (no "data" object) leaves users untouched
                                // and calls setLoadMoreComplete with true. An empty list also
                                // ends loading more; any other list leaves it open.
                                if (users != null&&tempList!=null) {
                                    listView.setLoadMoreComplete(tempList.isEmpty(), true);
                                    users.addAll(tempList);
                                    refreshList();
                                } else {
                                    listView.setLoadMoreComplete(true, true);
                                }
                            }else{
                                // Example: after one load-more, page is 2; a failing load-more
                                // sends page 3, then this sets it back to 2 and keeps load-more
                                // open so the same page can be asked for again.
                                if (loadMore) {
                                    page--;
                                    listView.setLoadMoreComplete(false, true);
                                }
                                ToastUtils.show(TRLikedActivity.this, ErrorMessages.getErrorMessage(response.getCode()));
                            }
                        }
                    }
                });
    }

    /**
     * Reads maxID first, so the cursor changes even when the reply holds no list. Returns null
     * when data or its inner "data" object is missing, an empty list when "list" is missing or
     * empty, and otherwise one UserEntry per array element, in order.
     */
    private List<UserEntry> parseLikers(JSONObject data) {
        if (data != null) {
            maxId = data.optInt("maxID");
            JSONObject page = data.optJSONObject("data");
            if (page != null) {
                JSONArray array = page.optJSONArray("list");
                List<UserEntry> likers = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        UserEntry entry = new UserEntry(object);
                        likers.add(entry);
                    }
                }
                return likers;
            }
        }
        return null;
    }

    /**
     * The adapter is created on the first call, after either a successful or a failed load, and
     * gets the row click listener only then; later calls reattach it when the list's getIsTag
     * value differs from the adapter's getViewType, then hand it users and redraw.
     */
    private void refreshList() {
        if (adapter == null) {
            adapter = new LikedAdapter(this);
            adapter.setData(users);
            adapter.setOnClickListener(itemClickListener);
            listView.setAdapter(adapter);
        } else {
            if (listView.getIsTag() != listView.getAdapter().getViewType()) {
                listView.setAdapter(adapter);
            }
            adapter.setData(users);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Passes the serial under "otherSn", the key this screen itself reads in onCreate.
     */
    private void openPersonalPage(String sn) {
        Intent i = new Intent();
        i.setClass(TRLikedActivity.this, TRPersonalPageActivity.class);
        i.putExtra("otherSn", sn);
        startActivity(i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Tapping the error layout swaps the grid back in and refreshes with showErrorState
            // true, so if the device is still offline, loadLikers shows the layout again.
            case R.id.layout_error_follows:
                if (errorLayout != null && listView != null) {
                    errorLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
                loadLikers(true, false, true);
                break;
        }
    }
}
