/*
 * Shows the logged-in user's followed-video feed in a pull-to-refresh, load-more list, switching
 * between the list, a login prompt and an error panel. onCreateView builds the views; loadData
 * sends a paged request, and requestCallback parses the JSON, stores maxID for the next request
 * and hands the entries to showList. page, maxId and loadingMore are shared between loadData and
 * the callback, so a failed load-more can roll page back. Bus events switch the views on login and
 * logout, patch like or play counts in place, or mark the list for reload on the next resume.
 * onDestroy unregisters from the bus before finishActivity releases callbacks, listeners and the
 * adapter.
 */
package com.transsion.magicmovie.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.VideoEntry;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ActivityStack;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.adapter.VideoListAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.listener.SimpleGestureListener;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.SpacingDecoration;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 关注列表
 */
public class TRFollowFragment extends TRMainVideoChildFragment implements View.OnTouchListener {
    /**
     * Captured in onCreate; every context lookup, request and toast in this class goes through its
     * get().
     */
    private WeakReference<TRBaseActivity> activityRef;
    private TRRefreshRecycleView recycleView;//列表控件
    private int pageSize = 20;//每页显示数据条目
    /**
     * One-based page index: reset to 1 on refresh, incremented before a load-more request, and
     * decremented again if that request fails or returns a code other than 1000.
     */
    private int page = 1;
    private VideoListAdapter adapter;
    private View rootView;

    /**
     * Set just before each request so onSuccess can report the elapsed milliseconds.
     */
    private long loadStartTime = 0L;
    /**
     * Records whether the request in flight is a load-more; the callback reads it to choose
     * between rolling back page and showing the error state, and to pick the first-page flag
     * passed to showList.
     */
    private boolean loadingMore = false;
    /**
     * Working copy of the adapter data, refilled by syncItems before each in-place update driven
     * by a bus event.
     */
    private List<VideoEntry> items = new ArrayList<>();//列表数据
    private View errorView;
    private ImageView errorIcon;//错误显示图片
    private TextView errorText;//错误显示文字
    private TextView settingText;//错误显示文字，按钮显示
    private View loginLayout;
    private TextView loginButton;
    /**
     * Reset to 0 on refresh; parseList overwrites it from each successful response and also passes
     * it to VideoListManager.
     */
    private int maxId;//记录上次刷新时预置id，下次请求参数附带该值，获取，加载更多时数据

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a TRBaseActivity or this cast throws; registering here pairs
        // with the unregister in onDestroy.
        activityRef = new WeakReference<>((TRBaseActivity) getActivity());
        EventBus.getInstance().register(this);
    }

    /**
     * Set by bus event 112 while the fragment may not be showing; onResume consumes it with a
     * single reload and clears it.
     */
    private boolean needsReload = false;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            reload();
            needsReload = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tr_video_new, container, false);
        loginLayout = rootView.findViewById(R.id.loginLayout);
        EventTracker.track("FollowList", "Impression");
        loginButton = (TextView) rootView.findViewById(R.id.tvLogin);
        // The same listener serves the login button, the error panel and the adapter's item taps;
        // onSingleClick tells them apart by tag first and then by id.
        loginButton.setOnClickListener(clickListener);
        initRecycleView();
        return rootView;
    }

    /**
     * 初始化列表控件
     */
    private void initRecycleView() {
        recycleView = (TRRefreshRecycleView) rootView.findViewById(R.id.viewRecycle_new);
        recycleView.setGirdType(false);
        recycleView.setFormTag(true);
        recycleView.setRowCount(2);
        recycleView.setIsStragedTag(true);
        // One dp converted to pixels with the activity's density gives the spacing between items.
        SpacingDecoration pd = new SpacingDecoration(DimenUtils.dpToPx(activityRef.get(), 1.0F));
        recycleView.addItemDecoration(pd);
        recycleView.setLoadMoreListener(loadMoreListener);
        // Pull-down refresh goes through loadData with isRefresh set, which resets page to 1 and
        // maxId to 0.
        recycleView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(true, false, false);
                EventTracker.track("Refresh", "drop-down");
            }
        });
        errorView = rootView.findViewById(R.id.layoutError_new);
        errorIcon = (ImageView) errorView.findViewById(R.id.imgIcon);
        errorText = (TextView) errorView.findViewById(R.id.tvC);
        settingText = (TextView) errorView.findViewById(R.id.tvSetting);
        errorView.setOnClickListener(clickListener);

        // Initial state: offline shows the no-network error state (or the login prompt when logged
        // out); online and logged out shows only the login prompt; online and logged in shows the
        // list. No request is sent from this method.
        if (!NetworkUtils.isConnected(activityRef.get())) {
            showErrorState(true, false);
        } else {
            recycleView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            if (!UserManager.isLoggedIn()) {
                loginLayout.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Does nothing until all three views exist. Logged out: login prompt shown, error panel
     * hidden, list left as is. Logged in: error panel shown and list hidden; with the first flag
     * true it shows the no-network image and setting text and enables the panel so a tap retries;
     * with it false it shows the empty image and the second flag picks unknown-error text (enabled
     * state unchanged) or no-follows text with the panel disabled.
     */
    private void showErrorState(boolean isTimeout, boolean ua) {
        if (loginLayout == null || errorView == null || recycleView == null) {
            return;
        }
        if (UserManager.isLoggedIn() == false) {
            if (loginLayout != null) {
                loginLayout.setVisibility(View.VISIBLE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } else {
            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }
            if (!isTimeout) {
                errorIcon.setImageResource(R.drawable.tr_no_video);
                settingText.setVisibility(View.GONE);
                if (ua) {
                    errorText.setText(activityRef.get().getString(R.string.unknown_error));
                } else {
                    errorText.setText(activityRef.get().getString(R.string.tips_no_follows));
                    errorView.setEnabled(false);
                }
            } else {
                errorView.setEnabled(true);
                errorIcon.setImageResource(R.drawable.tr_no_network);
                settingText.setVisibility(View.VISIBLE);
                errorText.setText(activityRef.get().getString(R.string.no_network_home));
            }
            recycleView.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件
     */
    private View.OnClickListener clickListener = new DebouncedClickListener(800) {
        @Override
        public void onSingleClick(View view) {
            // A non-null tag is taken to be the item's VideoEntry and opens the player with
            // homeFlag 3. The error-panel branch passes reqFromClick true, so if the device is
            // still offline loadData puts the panel back.
            if (view.getTag() != null) {
                VideoEntry video = (VideoEntry) view.getTag();
                openPlayer(video, 3);
                EventTracker.track("FollowList", "Click", "Thumbnail", video.videoId);
            } else if (view.getId() == R.id.tvLogin) {
                UserManager.login(activityRef.get());
            } else if (view.getId() == R.id.layoutError_new) {
                if (errorView != null && recycleView != null) {
                    errorView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                }
                loadData(true, false, true);
            }
        }
    };

    /**
     * 加载更多监听
     */
    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            //刷新中不加载更多
            if (!recycleView.isRefreshing()) {
                loadData(false, true, false);
                EventTracker.track("Refresh", "Pull-up");
            }
        }
    };
    /**
     * Built at field initialisation, before any activity is attached, so it uses the application
     * context. onDoubleTap returns false after scrolling.
     */
    private GestureDetector gestureDetector = new GestureDetector(TRApplication.getInstance(), new SimpleGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (recycleView != null) {//双击列表触摸滚动至顶部
                try {
                    recycleView.scrollToPosition(0);
                } catch (Exception exception) {
                    AppLogger.log(exception);
                }
            }
            return false;
        }
    });

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the detector and true is returned, so the touch is consumed here.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void reload() {
        // Offline or before the views exist this does nothing; otherwise it is the same call as a
        // pull-down refresh.
        if (NetworkUtils.isConnected(activityRef.get()) && recycleView != null) {
            loadData(true, false, false);
        }
    }

    /**
     * 获取列表数据
     *
     * @param isRefresh    是否刷新
     * @param isLoadMore   是否加载更多
     * @param reqFromClick 是否有点击事件参与
     */
    @Override
    public void loadData(boolean isRefresh, boolean isLoadMore, boolean reqFromClick) {
        // Logged out or without views the call is dropped. Offline: the spinner stops, the error
        // panel appears only for click-driven calls while it is hidden, and a toast is shown.
        // Online: the list is made visible, page and maxId are set (after two load-mores page is
        // 3; a refresh sets it back to 1 with maxId 0; with neither flag the current page is
        // requested again), and the request carries page, pageSize 20, maxId and the fixed values
        // 3, 0, 1, with the reply going to requestCallback.
        if (recycleView == null || !UserManager.isLoggedIn()) {
            return;
        }
        if (!NetworkUtils.isConnected(activityRef.get())) {
            recycleView.setRefreshing(false);
            if (errorView != null && errorView.getVisibility() == View.GONE && reqFromClick) {
                errorView.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }
            ToastUtils.show(activityRef.get(), (getStringSafe(R.string.net_failed)));
        } else {
            if (recycleView.getVisibility() != View.VISIBLE) {
                recycleView.setVisibility(View.VISIBLE);
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
            if (isRefresh) {
                page = 1;
                recycleView.setRefreshing(true);
                maxId = 0;
            } else if (isLoadMore) {
                page++;
            }
            this.loadingMore = isLoadMore;
            loadStartTime = System.currentTimeMillis();
            ApiClient.requestVideoList(activityRef.get(), UserManager.getUid(), UserManager.getToken(), page, pageSize, maxId, 3, 0, 1, requestCallback);
        }
    }

    /**
     * The first call creates the adapter from the activity's metrics, wires item taps to
     * clickListener, selects position 0 and attaches it. Later calls re-attach the adapter only
     * when the list's tag and the adapter's tag differ, then pass in the new data with the
     * first-page flag and notify.
     */
    private void showList(List<VideoEntry> videoEntries, boolean isRefresh) {
        recycleView.setFormTag(true);
        if (adapter == null) {
            adapter = new VideoListAdapter(activityRef.get().metrics);
            adapter.setData(videoEntries, isRefresh);
            adapter.setOnItemClickListener(clickListener);
            adapter.setSelectedPosition(0);
            recycleView.setAdapter(adapter);
        } else {
            if (recycleView.getIsTag() != recycleView.getAdapter().getIsTag()) {
                recycleView.setAdapter(adapter);
            }
            adapter.setData(videoEntries, isRefresh);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null object yields null, which the callback treats like an empty page. Otherwise maxId is
     * taken from "maxID" (0 when absent) and each element of "data" becomes a VideoEntry; a
     * missing or empty array yields an empty list.
     */
    private List<VideoEntry> parseList(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        List<VideoEntry> videoEntries = new ArrayList<>();
        maxId = jo.optInt("maxID");
        VideoListManager.getInstance().setMaxId(maxId);
        JSONArray ja = jo.optJSONArray("data");
        if (ja != null && ja.length() > 0) {
            for (int i = 0; i < ja.length(); i++) {
                JSONObject j_video = ja.optJSONObject(i);
                VideoEntry videoEntry = new VideoEntry(j_video);
                videoEntries.add(videoEntry);
            }
        }
        return videoEntries;
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no bus event reaches views that finishActivity is about to
        // release.
        EventBus.getInstance().unregister(this);
        finishActivity();
        super.onDestroy();
    }

    @com.squareup.otto.Subscribe
    public void handleEvent(BusEvent event) {
        // Events are told apart by type only. Types 104 and 105 expect the parameter layout read
        // by updateLikeState and incrementCount: a long video id first, then for 104 an int like
        // state.
        if (event == null) {
            return;
        }
        if (event.getType() == 111) {
            //登录
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (loginLayout != null) {
                loginLayout.setVisibility(View.GONE);
            }
            reload();
        } else if (event.getType() == 101) {
            //退出登录
            if (recycleView != null && recycleView.getVisibility() == View.VISIBLE) {
                recycleView.setVisibility(View.GONE);
            }
            if (errorView != null &&
                    errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.GONE);
            }
            if (loginLayout != null) {
                loginLayout.setVisibility(View.VISIBLE);
            }
        } else if (event.getType() == 104) {
            if (adapter != null) {
                // items is refilled from the adapter and then patched; the adapter is refreshed
                // only when the helper reports a change.
                syncItems();
                refreshAdapter(updateLikeState(items, event.getParams()));
            }
        } else if (event.getType() == 105) {
            if (adapter != null) {
                syncItems();
                refreshAdapter(incrementCount(items, event.getParams()));
            }
        } else if (event.getType() == 112) {
            //下次显示时重新加载
            needsReload = true;
        }
    }

    /**
     * Mirrors the adapter's current list into items; both callers check that adapter is non-null
     * first.
     */
    private void syncItems() {
        items.clear();
        items.addAll(adapter.getData());
    }

    private void refreshAdapter(boolean isUpdate) {
        if (isUpdate) {
            if (adapter != null) {
                // The patched items list is passed back with the refresh flag set.
                adapter.setData(items, true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 数据加载回调
     */
    private ApiCallback requestCallback = new ApiCallback() {
        @Override
        public void onFailure(ApiResponse res) {
            super.onFailure(res);
            recycleView.setRefreshing(false);
            if (loadingMore) {
                page--;
            } else {
                showErrorState(true, false);
            }
        }

        @Override
        public void onSuccess(ApiResponse res) {
            recycleView.setRefreshing(false);
            boolean isFirstPage = false;

            long loadEndTime = System.currentTimeMillis();
            EventTracker.track("SelfieList", "DataLoad", "LoadTime", loadEndTime - loadStartTime);
            if (res != null) {
                if (res.getCode() == 1000) {
                    List<VideoEntry> videoEntries = parseList(res.getData());
                    if (!loadingMore) {
                        isFirstPage = true;
                        if (videoEntries == null || videoEntries.size() == 0) {
                            showErrorState(false, false);
                        }
                        try {
                            recycleView.scrollToPosition(0);
                        } catch (Exception e) {
                            AppLogger.log(e);
                        }
                    }
                    if (videoEntries != null && !videoEntries.isEmpty()) {
                        showList(videoEntries, isFirstPage);
                    }
                } else {
                    if (loadingMore) {
                        page--;
                    }
                    ToastUtils.show(activityRef.get(), ErrorMessages.getMessage(res.getCode()));
                }
            }
        }
    };

    @Override
    public void finishActivity() {
        if (ActivityTracker.handler != null) {
            ActivityTracker.handler.removeCallbacksAndMessages(null);
        }
        ActivityStack.remove(activityRef.get());
        errorView = null;
        errorIcon = null;
        if (recycleView != null) {
            recycleView.clearScrollListener();
        }
        requestCallback = null;
        if (adapter != null) {
            adapter.release();
        }
    }
}
