/*
 * Shows the signed-in user's notices as a paged, pull-to-refresh list fetched with
 * ApiClient.getNotices. A pull-down refresh, the first load and a tap on the error layout all
 * restart at page 1 with an empty maxTime. A pull-up increments pageIndex first. Every reply goes
 * to the single requestCallback, which parses it (updating maxTime), replaces or extends the
 * shared notices list and rebuilds or notifies the adapter. It reads loadingMore to know which
 * kind of request failed so it can roll pageIndex back. Creation also zeroes the stored unread
 * count, cancels two notifications and reports opening from a notification. Tapping an avatar
 * opens the personal page, and tapping a cover opens the player for that video.
 */
package com.transsion.magicmovie.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.ralleto.core.view.TRImageView;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.NoticeEntry;
import com.transsion.components.entry.UserInfo;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.DimenUtils;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.adapter.NoticesAdapter;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.report.ReportManager;
import com.transsion.magicmovie.tracker.EventTracker;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TRNoticesActivity extends TRBaseActivity implements View.OnClickListener {

    /**
     * The list view that drives both gestures: its refresh listener calls loadNotices(true, false,
     * false) and its load-more listener calls loadNotices(false, true, false).
     */
    private TRRefreshRecycleView noticesList;

    /**
     * One-based page number, reset to 1 by a refresh and raised before a load-more request. A
     * failed load-more lowers it again, so the next pull-up asks for the same page: loaded page 2,
     * pull-up sends 3, an error puts it back to 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String videoSn;
    private String userName, userImage;
    /**
     * Cursor sent with each request: emptied on refresh, then overwritten with "max_time" from
     * every reply that has a data object.
     */
    private String maxTime;
    private NoticesAdapter adapter;
    private Context appContext;
    private TRImageView currentCover;
    private View errorLayout;
    private ImageView errorIcon;
    private TextView errorText, settingText;

    /**
     * The same list instance is handed to the adapter through setData. A first-page result clears
     * it and every successful page is appended to it.
     */
    private List<NoticeEntry> notices = new ArrayList<>();
    /**
     * Copied from the loadMore flag on each loadNotices call that reaches the network, and read by
     * the callback.
     */
    private boolean loadingMore = false;

    private TRRefreshRecycleView.OnLoadMoreListener loadMoreListener = new TRRefreshRecycleView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Ignores the gesture while a load is running, so a repeated pull-up cannot raise
            // pageIndex twice for one page.
            if (!noticesList.isLoading()) {
                loadNotices(false, true, false);
                EventTracker.track("MeListNotices", "Refresh", "Pull-up");
            }
        }
    };


    /**
     * The branch depends on the view. The avatar id carries a NoticeEntry as its tag. Any other
     * view must carry a TRImageView tag, and that view's own tag holds the video id.
     */
    private View.OnClickListener itemClickListener = new DebouncedClickListener(1000) {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.imgUserHead) {
                NoticeEntry item = (NoticeEntry) view.getTag();
                openPersonalPage(item.userId);

                Map<String ,String > map =new HashMap<>();
                map.put("UserID",item.userId);
                map.put("NickName",item.nickName);
                map.put("MyNotificationScreen", TRNoticesActivity.class.getName());
                ReportManager.getInstance().logAvatarClick(map);
            } else if (view.getTag() instanceof TRImageView) {
                currentCover = (TRImageView) view.getTag();
                // The cover's tag has to be a boxed Long; the cast unboxes it and throws for any
                // other type.
                long videoId = (long) currentCover.getTag();
                openVideo(videoId);
                EventTracker.track("MeListNotices", "Click", "VideoTittle");
            }
        }
    };
    private ApiCallback requestCallback = new ApiCallback() {
        @Override
        public void onError(ApiResponse response) {
            // A failed load-more gives its page number back. The spinner stops and the adapter is
            // redrawn with the unchanged list.
            super.onError(response);
            if (loadingMore) {
                pageIndex--;
            }
            noticesList.setRefreshing(false);
            updateAdapter();

        }

        @Override
        public void onResult(ApiResponse response) {
            noticesList.setRefreshing(false);
            if (response != null) {
                // Only 1003 and the pair 1008/1000 are handled specially here. 1003 goes to
                // UserManager.handleAuthError with no list update, and 1008 or 1000 are parsed as
                // data.
                if (response.getCode() == 1003) {
                    UserManager.handleAuthError();
                } else if (response.getCode() == 1008 || response.getCode() == 1000) {
                    List<NoticeEntry> noticeList = parseNotices(response.getData());
                    // A non-load-more reply replaces the list: clear it, switch to the empty state
                    // if the page has no entries, and jump back to the top.
                    if (!loadingMore) {
                        if (notices != null) {
                            notices.clear();
                        }
                        if (noticeList == null || noticeList.size() == 0) {
                            showError(false, false);
                        }
                        try {
                            // A scroll failure is only logged, so the new data is still shown.
                            noticesList.scrollToPosition(0);
                        } catch (Exception e) {
                            AppLogger.logException(e);
                        }
                    }
                    // parseNotices returns null only when the reply has no "data" object, and that
                    // case takes the else branch. An empty list marks the end of the data.
                    if (notices != null && noticeList != null) {
                        noticesList.setLoadMoreComplete(noticeList.isEmpty(), true);
                        notices.addAll(noticeList);
                        updateAdapter();
                    } else {
                        noticesList.setLoadMoreComplete(true, true);
                    }
                } else {
                    // Any other code gives back a load-more page number and shows the message
                    // ErrorMessages maps to that code.
                    if (loadingMore) {
                        pageIndex--;
                    }
                    ToastUtils.show(TRNoticesActivity.this, ErrorMessages.getMessage(response.getCode()));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_FAFAFA));

        setContentView(R.layout.tr_notice_activity);

        appContext = getApplicationContext();
        initViews();
        // The first page is requested as a non-manual refresh. When offline it therefore only
        // toasts and leaves the no-network layout that initViews already showed.
        loadNotices(true, false, false);
        readIntentExtras();
        clearUnread();
        cancelNotifications();
        // The same extra is read again in readIntentExtras; here it only adds the
        // "notificationTittle" extra to the open report.
        boolean isFromNotify = getIntent().getBooleanExtra("fromNotification", false);
        String notificationTittle = getIntent().getStringExtra("notificationTittle");
        if (isFromNotify){
            Map<String,String > map =new HashMap<>();
            map.put("NotificationTittle",notificationTittle);
            ReportManager.getInstance().logNotificationOpen(map);
        }
    }

    private void initViews() {
        noticesList = (TRRefreshRecycleView) findViewById(R.id.viewRecycle);
        noticesList.setRefreshEnable(true);
        noticesList.setGirdType(true);
        noticesList.setLoadMoreListener(loadMoreListener);
        noticesList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotices(true, false, false);
                EventTracker.track("MeListNotices", "Refresh", "drop-down");
            }
        });

        errorLayout = findViewById(R.id.layout_error_notice);
        errorIcon = (ImageView) errorLayout.findViewById(R.id.imgIcon);
        errorText = (TextView) errorLayout.findViewById(R.id.tvC);
        settingText = (TextView) errorLayout.findViewById(R.id.tvSetting);
        errorLayout.setOnClickListener(this);

        View titleView = findViewById(R.id.layout_title);
        ImageView backBt = (ImageView) titleView.findViewById(R.id.iv_back);
        backBt.setOnClickListener(this);
        TextView title = (TextView) titleView.findViewById(R.id.tv_title);
        title.setText(R.string.label_notification);
        // The title bar's height is length_72 minus the status bar height. For example, 216px
        // minus a 72px status bar leaves a 144px title bar.
        int titleHeight = getResources().getDimensionPixelOffset(R.dimen.length_72);
        int fittingStatusHeight = DimenUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams titleLayoutParams = titleView.getLayoutParams();
        titleLayoutParams.height = titleHeight - fittingStatusHeight;
        titleView.setLayoutParams(titleLayoutParams);

        // Offline at start: the no-network layout replaces the list before any request is tried.
        if (!NetworkUtils.isConnected(appContext)) {
            showError(true, false);
        }

    }

    private void readIntentExtras() {
        userImage = getIntent().getStringExtra("userImage");
        userName = getIntent().getStringExtra("userName");
        videoSn = getIntent().getStringExtra("videoSn");

        boolean isFromNotify = getIntent().getBooleanExtra("fromNotification", false);
        if (isFromNotify){
            EventTracker.track("Profile", "Impression", "FromNotice");
        }
    }

    private void clearUnread() {
        // The unread count is stored under the user id as the preference key. It is reset and
        // event 110 is posted only when the count is nonzero, so an already-cleared count posts
        // nothing.
        long unreadCount = PrefUtils.getLong(UserManager.getUserId());
        if (unreadCount != 0) {
            PrefUtils.putLong(UserManager.getUserId(), 0L);
            EventBus.getInstance().post(new BusEvent(110));
        }
    }

    private void cancelNotifications() {
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only notification ids 7 and 8 are cancelled; the system service lookup may yield null,
        // in which case nothing is cancelled.
        if (notificationManager != null) {
            notificationManager.cancel(7);
            notificationManager.cancel(8);
        }
    }

    /**
     * isNoNetwork chooses the no-network icon and text and shows the settings hint. Otherwise
     * isError chooses between unknown_error and data_empty with the settings hint hidden. The list
     * is hidden in every case.
     */
    private void showError(boolean isNoNetwork, boolean isError) {
        errorLayout.setVisibility(View.VISIBLE);
        if (!isNoNetwork) {
            errorIcon.setImageResource(R.drawable.tr_no_video);
            settingText.setVisibility(View.GONE);
            if (isError)
                errorText.setText(getString(R.string.unknown_error));
            else
                errorText.setText(getString(R.string.data_empty));
        } else {
            errorIcon.setImageResource(R.drawable.tr_no_network);
            settingText.setVisibility(View.VISIBLE);
            errorText.setText(appContext.getString(R.string.no_network_home));
        }
        noticesList.setVisibility(View.GONE);
    }

    /**
     * 加载数据
     *
     * @param isRefresh 刷新数据
     * @param loadMore  加载更多
     */
    public void loadNotices(boolean isRefresh, boolean loadMore, boolean isManual) {
        // Offline, no request is sent and pageIndex stays as it was. The spinner stops and a toast
        // is shown. The error layout is revealed only for a manual call and only if it was hidden.
        if (!NetworkUtils.isConnected(appContext)) {
            noticesList.setRefreshing(false);
            if (errorLayout.getVisibility() == View.GONE && isManual) {
                errorLayout.setVisibility(View.VISIBLE);
                noticesList.setVisibility(View.GONE);
            }
            ToastUtils.show(appContext, getString(R.string.net_failed));
            return;
        }

        // Once online, any request brings the list back in place of the error layout.
        if (noticesList.getVisibility() != View.VISIBLE) {
            noticesList.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        }
        // isRefresh wins over loadMore when both are set, and only a refresh shows the spinner.
        if (isRefresh) {
            pageIndex = 1;
            maxTime = "";
            noticesList.setRefreshing(true);
        } else if (loadMore) {
            pageIndex++;
        }

        this.loadingMore = loadMore;
        // Requests pageSize (10) entries for pageIndex, passing the cursor from the previous
        // reply.
        ApiClient.getNotices(getApplicationContext(), UserManager.getUserId(), UserManager.getToken(), pageIndex, pageSize, 2, maxTime, requestCallback);
    }

    /**
     * Returns null when the reply or its "data" object is missing. Otherwise it returns a list,
     * possibly empty, with one NoticeEntry per "list" element. As a side effect it stores
     * "max_time", which optString turns into "" when absent, for the next request.
     */
    private List<NoticeEntry> parseNotices(JSONObject jsonObject) {
        List<NoticeEntry> newNotices = null;
        if (jsonObject != null) {
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                maxTime = data.optString("max_time");
                JSONArray list = data.optJSONArray("list");
                newNotices = new ArrayList<>();
                if (list != null && list.length() > 0) {
                    for (int i = 0; i < list.length(); i++) {
                        NoticeEntry videoInfo = new NoticeEntry(list.optJSONObject(i));
                        newNotices.add(videoInfo);
                    }
                }
            }

        }
        return newNotices;

    }

    /**
     * The first call builds the adapter, wires the item listener and attaches it. Later calls
     * re-attach the same adapter when getIsTag differs between the list and its current adapter,
     * then push the list and notify.
     */
    private void updateAdapter() {
        if (adapter == null) {
            adapter = new NoticesAdapter(this);
            adapter.setData(notices);
            adapter.setItemClickListener(itemClickListener);
            noticesList.setAdapter(adapter);
        } else {
            if (noticesList.getIsTag() != noticesList.getAdapter().getIsTag())
                noticesList.setAdapter(adapter);
            adapter.setData(notices);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Finds videoId by a linear scan of VideoListManager's videos and stops at the first match.
     * Without a match it only shows an unknown_error toast.
     */
    public void openVideo(long videoId) {
        UserInfo.VideoInfo item = null;
        List<UserInfo.VideoInfo> videos = VideoListManager.getInstance().getVideos();
        if (videos != null) {
            for (int i = 0; i < videos.size(); i++) {
                if (videoId == videos.get(i).videoId) {
                    item = videos.get(i);
                    break;
                }
            }
        }

        if (item != null) {
            Intent intent = new Intent();
            // The author extras are the ones this activity received in its own intent, with
            // videoSn sent as authId, not values from the matched video.
            intent.putExtra("authId", videoSn);
            intent.putExtra("authName", userName);
            intent.putExtra("authAvatarUrl", userImage);
            intent.putExtra("videoId", item.videoId);
            intent.putExtra("videoResource", item.videoResource);
            intent.putExtra("videoUrl", item.videoUrl);
            intent.putExtra("videoS3url", item.videoS3url);

            intent.putExtra("videoDesc", item.videoDesc);
            intent.putExtra("videoCoverUrl", item.videoCoverUrl);
            intent.putExtra("videoCoverWidth", item.videoCoverWidth);
            intent.putExtra("videoCoverHeight", item.videoCoverHeight);
            intent.putExtra("liked", item.liked);
            intent.putExtra("likecount", item.likeCount);
            intent.putExtra("commentCount", item.commentCount);
            intent.putExtra("fromAccount", true);
            intent.setClass(appContext, TRPlayerActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.show(appContext, R.string.unknown_error);
        }
    }

    private void openPersonalPage(String otherSn) {
        Intent intent = new Intent();
        intent.setClass(this, TRPersonalPageActivity.class);
        intent.putExtra("otherSn", otherSn);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                EventTracker.track("MeListNotices", "Click", "BtnBackward");
                break;
            // Hides the error layout and forces a manual refresh. If still offline, loadNotices
            // sees the hidden layout and shows it again.
            case R.id.layout_error_notice:
                if (errorLayout != null && noticesList != null) {
                    errorLayout.setVisibility(View.GONE);
                    noticesList.setVisibility(View.VISIBLE);
                }
                loadNotices(true, false, true);
                break;
        }
    }

    @Override
    public void finish() {
        // Clears the activity's reference to the shared callback before finishing.
        requestCallback = null;
        super.finish();
    }
}
