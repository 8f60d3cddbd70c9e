/*
 * Shows one tag's videos in a paged three-per-row list fetched from the API, and opens the player
 * when an item is tapped. onCreate registers on the event bus and keeps the arguments.
 * onCreateView calls initViews, which reads the tag id and either loads page 1 or shows the
 * offline error. loadData sets the paging state and sends the request to dataCallback. The
 * callback either replaces or extends the shared tags list and redraws through updateAdapter. Bus
 * events reload the list or redraw changed entries, and tapping the error layout retries.
 */
package com.transsion.magicmovie.fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.VideoEntry;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.adapter.VideoTagAdapter;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicmovie.view.SpacingDecoration;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRVideoTagFragment extends TRMainVideoChildFragment implements View.OnClickListener {
    private Context context;
    private Bundle arguments;

    private TRRefreshRecycleView recycleView;

    private int tagId;

    /**
     * page is 1-based and moves by one per load-more; maxId is taken from the last response and
     * sent back with each request, and is reset to 0 on a refresh.
     */
    private int pageSize = 12, page = 1, maxId;
    private VideoTagAdapter adapter;
    /**
     * The same list object is handed to the adapter. Responses clear it on a first load or refresh
     * and append to it on a load-more, and bus events pass it to helpers that report changes.
     */
    private List<VideoEntry> tags = new ArrayList<>();
    /**
     * Start time of the latest request, used to report load time in onResponse.
     */
    private long requestTime = 0;

    /**
     * Sent with every request and with the player intent; stays 1 unless setTabId is called.
     */
    private int tabId = 1;
    /**
     * Mode of the request in flight, read by the callback to choose append or replace and whether
     * to undo page++ on failure; a newer request overwrites it.
     */
    private boolean isLoadingMore = false;

    private View errorLayout;
    private ImageView errorIcon;
    private TextView errorText;
    private TextView settingButton;

    /**
     * Each item view carries its VideoEntry as a tag keyed by the view's own id; taps pass through
     * the debounced listener and open the player with flag 4.
     */
    private View.OnClickListener itemClickListener = new DebouncedClickListener() {
        @Override
        public void onItemClick(View view) {
            VideoEntry videoEntry = (VideoEntry) view.getTag(view.getId());
            if (videoEntry != null) {
                startPlayer(videoEntry, 4);
            }
        }
    };

    /**
     * Starts from the entry's own intent and adds the tag and tab ids so the player knows its
     * source; does nothing under monkey testing or when the fragment is detached.
     */
    protected void startPlayer(VideoEntry video, int homeFlag) {
        if (!ActivityManager.isUserAMonkey()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Intent intent = video.getIntent();
                intent.putExtra("homeFlag", homeFlag);
                intent.putExtra("fromVideoTag", true);
                intent.putExtra("tagId", tagId);
                intent.putExtra("tabId", tabId);
                intent.setClass(activity, TRPlayerActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Requests the next page only when the list is not already loading, so repeated end-of-list
     * callbacks don't skip pages.
     */
    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (!recycleView.isLoading()) {
                loadData(false, true, false);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity serves as the context for every view, string, toast and network call
        // below.
        context = getActivity();
        // Registered for the fragment's whole life, until onDestroy, so events can arrive before
        // views exist; reload and refreshTags check for that.
        EventBus.getDefault().register(this);
        arguments = this.getArguments();
    }

    public void setTabId(int id) {
        this.tabId = id;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tr_video_tag_fragment, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The tag id is read from an Intent stored under "intent" in the arguments; without one,
        // tagId stays 0.
        if (hasIntentExtra(arguments)) {
            tagId = ((Intent) arguments.getParcelable("intent")).getIntExtra("tagId", 0);
        }

        recycleView = (TRRefreshRecycleView) view.findViewById(R.id.viewRecycle);
        recycleView.setGirdType(false);
        recycleView.setFormTag(true);
        recycleView.setRowCount(3);
        recycleView.setIsStragedTag(false);
        // One dp of spacing, converted to pixels, between items.
        SpacingDecoration decoration = new SpacingDecoration(DimenUtils.dpToPx(context, 1.0F));
        recycleView.addItemDecoration(decoration);
        recycleView.setLoadMoreListener(loadMoreListener);
        // Refresh is off, so data comes only from the first load, load-more, error-layout taps and
        // bus events.
        recycleView.setRefreshEnable(false);

        errorLayout = view.findViewById(R.id.layoutError);
        errorIcon = (ImageView) errorLayout.findViewById(R.id.imgIcon);
        errorText = (TextView) errorLayout.findViewById(R.id.tvC);
        settingButton = (TextView) errorLayout.findViewById(R.id.tvSetting);
        // Tapping anywhere on the error layout retries through onClick.
        errorLayout.setOnClickListener(this);


        if (NetworkUtils.isNetworkAvailable(context)) {
            recycleView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            loadData(true, false, false);
        } else {
            showError(true, false);
        }
    }


    /**
     * isNetwork selects the no-network look with the settings button; otherwise isDataError picks
     * unknown-error text over no-videos text. For example, showError(false, false) shows the
     * no-videos message. The list is hidden in every case.
     */
    private void showError(boolean isNetwork, boolean isDataError) {
        errorLayout.setVisibility(View.VISIBLE);
        if (!isNetwork) {
            errorIcon.setImageResource(R.drawable.tr_no_video);
            settingButton.setVisibility(View.GONE);
            if (isDataError) {
                errorText.setText(context.getString(R.string.unknown_error));
            } else {
                errorText.setText(context.getString(R.string.no_videos));
            }
        } else {
            errorIcon.setImageResource(R.drawable.tr_no_network);
            settingButton.setVisibility(View.VISIBLE);
            errorText.setText(context.getString(R.string.no_network_home));
        }

        recycleView.setVisibility(View.GONE);
    }

    private boolean hasIntentExtra(Bundle arguments) {
        return (arguments != null && (arguments.getParcelable("intent") != null));
    }

    /**
     * isRefresh restarts at page 1 with maxId 0, and isLoadMore bumps the page; with neither, the
     * current page is asked for again. When offline, no request is sent and a toast is shown. The
     * error layout also appears, but only if showError is true and the layout is hidden at the
     * time. Nothing happens before the views exist.
     */
    @Override
    public void loadData(boolean isRefresh, boolean isLoadMore, boolean showError) {
        if (recycleView != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                recycleView.setRefreshing(false);
                if (errorLayout.getVisibility() == View.GONE) {
                    if (showError) {
                        showError(true, false);
                    }
                }

                ToastUtils.show(context, getStringSafe(R.string.net_failed));
                return;
            }

            // A request is going out, so the list replaces any error layout.
            if (recycleView.getVisibility() != View.VISIBLE) {
                recycleView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            }


            if (isRefresh) {
                page = 1;
                recycleView.setRefreshing(true);
                maxId = 0;
            } else if (isLoadMore) {
                page++;
            }

            // Set before sending so the callback sees the mode of this call.
            this.isLoadingMore = isLoadMore;

            requestTime = System.currentTimeMillis();

            ApiClient.requestVideoList(context, UserManager.getUserId(), UserManager.getToken(), page, pageSize, maxId, 4, tagId, tabId, dataCallback);
        }
    }

    /**
     * Both paths stop the refresh spinner before anything else.
     */
    private ApiCallback dataCallback = new ApiCallback() {
        @Override
        public void onError(ApiResponse response) {
            super.onError(response);
            recycleView.setRefreshing(false);
            // A failed load-more gives back its page step (page 3 returns to 2) and redraws the
            // existing items. A failed first load or refresh shows the no-network error.
            if (isLoadingMore) {
                page--;
                updateAdapter();
            } else {
                showError(true, false);
            }
        }

        @Override
        public void onResponse(ApiResponse response) {
            recycleView.setRefreshing(false);

            // Load time is measured from requestTime, which the latest loadData set.
            EventTracker.trackEvent("SelfieList", "DataLoad", "LoadTime", (System.currentTimeMillis() - requestTime));

            if (response != null) {
                // Any other code shows a toast and undoes a load-more's page++, and the list is
                // left as is.
                if (response.getCode() != 1000) {
                    if (isLoadingMore) {
                        page--;
                    }
                    ToastUtils.show(context, ErrorMessages.getMessage(response.getCode()));
                    return;
                }

                // parseTags also updates maxId for the next request.
                List<VideoEntry> videoEntries = parseTags(response.getJson());

                // On a first load or refresh, the old items are dropped and the list is scrolled
                // to the top. An empty result shows the no-videos message.
                if (!isLoadingMore) {
                    if (tags != null) {
                        tags.clear();
                    }
                    if (videoEntries == null || videoEntries.size() == 0) {
                        showError(false, false);
                    }

                    try {
                        // A failure while scrolling is logged and does not stop the update.
                        recycleView.scrollToPosition(0);
                    } catch (Exception e) {
                        AppLogger.logError(e);
                    }
                }
                // An empty but non-null result still reaches updateAdapter, so cleared items
                // disappear from the screen.
                if (tags != null && videoEntries != null) {
                    tags.addAll(videoEntries);
                    updateAdapter();
                }
            }
        }
    };

    /**
     * Creates the adapter once, bound to the shared tags list. Later calls reattach it if the
     * list's tag mode and the adapter's differ, then reload its data.
     */
    private void updateAdapter() {
        recycleView.setFormTag(true);
        if (adapter == null) {
            adapter = new VideoTagAdapter(context);
            adapter.setData(tags);
            recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        } else {
            if (recycleView.getIsTag() != recycleView.getAdapter().isTag()) {
                recycleView.setAdapter(adapter);
            }
            adapter.setData(tags);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns null only when json is null; otherwise returns a list, which is empty if "data" is
     * missing or empty. maxID is stored here and in VideoListManager, and becomes 0 when it is
     * absent.
     */
    private List<VideoEntry> parseTags(JSONObject json) {
        List<VideoEntry> videoEntries = null;
        if (json != null) {
            videoEntries = new ArrayList<>();
            maxId = json.optInt("maxID");
            VideoListManager.getInstance().setMaxId(maxId);
            JSONArray array = json.optJSONArray("data");
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    videoEntries.add(new VideoEntry(array.optJSONObject(i)));
                }
            }
        }
        return videoEntries;
    }


    /**
     * Refreshes from page 1 only when online and the views exist, then shows the list in place of
     * the error layout.
     */
    @Override
    public void reload() {
        if (!NetworkUtils.isNetworkAvailable(context) || recycleView == null) {
            return;
        }
        loadData(true, false, false);


        if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
        }

        if (recycleView != null) {
            recycleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        dataCallback = null;
        if (ActivityTracker.handler != null) {
            // Handler removal with the context as token drops pending callbacks and messages tied
            // to that object.
            ActivityTracker.handler.removeCallbacksAndMessages(context);
        }
        ActivityTracker.release(context);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Back closes the host. An error-layout tap shows the list and refreshes with showError
        // true, so still being offline brings the error layout back.
        switch (v.getId()) {
            case R.id.imgBack: {
                finishActivity();
                break;
            }
            case R.id.layoutError: {
                if (errorLayout != null && recycleView != null) {
                    errorLayout.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                }
                loadData(true, false, true);
                break;
            }
        }
    }

    /**
     * The three reload types rebuild the whole list. The other three pass the shared list and
     * event data to a helper, and its boolean result decides whether the adapter redraws.
     */
    @Subscribe
    public void handleEvent(BusEvent event) {
        if (event == null) {
            return;
        }

        // these event types require the whole list to be reloaded
        if (event.getType() == 102 ||
                event.getType() == 111 ||
                event.getType() == 114) {
            reload();
        } else if (event.getType() == 112) {
            refreshTags(updateFollowStatus(tags, event.getData()));
        } else if (event.getType() == 104) {
            refreshTags(updateLikeState(tags, event.getData()));
        } else if (event.getType() == 105) {
            refreshTags(incrementCount(tags, event.getData()));
        }
    }

    private void refreshTags(boolean updated) {
        // The adapter exists only after the first successful load, so earlier events change
        // nothing on screen.
        if (updated && adapter != null) {
            adapter.setData(tags);
            adapter.notifyDataSetChanged();
        }
    }
}
