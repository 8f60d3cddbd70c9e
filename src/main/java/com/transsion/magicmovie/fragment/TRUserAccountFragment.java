/*
 * Shows the user's own profile screen. It has two states: a header with placeholder counts and a
 * login/register panel when there is no usable session, and a grid of the user's videos fetched
 * page by page from the API. refresh() resets the page to 1 and requests user info through
 * refreshCallback, which stores the parsed UserInfo and its video list in items and passes both to
 * the adapter through showList. loadMore() requests the next page through loadMoreCallback, which
 * appends to items. The adapter hands its header views back through viewsCallback, so
 * updateProfile and applyBlurBackground do nothing until it has bound them. Bus events and
 * onResume decide when to reload.
 */
package com.transsion.magicmovie.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.ralleto.core.view.TRImageView;
import com.transsion.components.api.ApiClient;
import com.transsion.components.bitmap.BitmapUtils;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.UserInfo;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.activity.TRFansActivity;
import com.transsion.magicmovie.activity.TRFollowsActivity;
import com.transsion.magicmovie.activity.TRInviteActivity;
import com.transsion.magicmovie.activity.TRLikedActivity;
import com.transsion.magicmovie.activity.TRLoginActivity;
import com.transsion.magicmovie.activity.TRModifyPersonalInfoActivity;
import com.transsion.magicmovie.activity.TRNoticesActivity;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.activity.TRSettingUserActivity;
import com.transsion.magicmovie.activity.TRSignUpActivity;
import com.transsion.magicmovie.adapter.VideoListAdapter2;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.listener.ViewBinder;
import com.transsion.magicmovie.manager.AvatarStore;
import com.transsion.magicmovie.manager.BlurHelper;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.notification.NotificationChannelHelper;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment for the profile tab; it listens to its own login, register and settings buttons, while
 * clicks inside the list go through itemClickListener.
 */
public class TRUserAccountFragment extends TRMainGroupFragment implements View.OnClickListener
{
    /**
     * Cached in onCreate and used as the context for API calls, toasts, resources and intents.
     */
    private TRBaseActivity activity;

    private TRImageView authorImage;
    /**
     * coverImage, nameView, bioView and blurView stay null until viewsCallback.bindViews assigns
     * them from the adapter.
     */
    private TRImageView coverImage;
    private View blurView;
    private View headLayout;
    private View rootView;

    /**
     * Becomes true as soon as refresh() sends a request, not when it succeeds, so a failed first
     * load still stops refreshIfNeeded(false) from loading again.
     */
    private boolean loadedOnce = false;
    /**
     * Set by some bus events and consumed in onResume, so those events only cause a reload the
     * next time the fragment resumes.
     */
    private boolean needRefresh;
    private TRRefreshRecycleView recycleView;
    private VideoListAdapter2 adapter;
    private TextView followLabel;
    private TextView followCount;
    private TextView fansCount;
    private TextView likeLabel;
    private TextView likedCount;
    private TextView fansLabel;
    private TextView authorName;
    private ImageView settingIcon;
    private View loginLayout;
    private Button loginButton;
    private Button registerButton;
    private TextView nameView;
    private TextView bioView;

    /**
     * page is 1-based and advances only in loadMore; pageSize is sent only with load-more
     * requests, never with the first-page request made by refresh().
     */
    private int page = 1, pageSize = 12;
    /**
     * Posts the delayed task that makes a clicked video cell clickable again; replaced on each
     * video click and cleared in onDestroy.
     */
    private Handler handler;

    private UserInfo userInfo;
    /**
     * Replaced by the fetched list on refresh success and appended to on load-more, and the same
     * reference is given to the adapter and VideoListManager.
     */
    private List<UserInfo.VideoItem> items = new ArrayList<>();

    /**
     * When useLocalProfile is true, the edit intents send localName and localBio instead of the
     * server values; if localHead is also true, they send an empty avatar URL.
     */
    private boolean localHead = false;
    private boolean useLocalProfile = false;
    private String localBio;
    private String localName;

    /**
     * Switches the edit intents to the locally edited name, bio and avatar flag; the next
     * successful refresh sets useLocalProfile back to false.
     */
    public void setLocalProfile(boolean useLocal, boolean localHead) {
        this.useLocalProfile = useLocal;
        this.localHead = localHead;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a TRBaseActivity, otherwise this cast throws ClassCastException.
        activity = (TRBaseActivity) getActivity();
        // Paired with the unregister call in onDestroy so handleEvent stops receiving events once
        // the fragment is gone.
        EventBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tr_useraccount_activity, container, false);

        // The back arrow in the shared layout is hidden because this screen is a tab, not a pushed
        // page.
        View view = rootView.findViewById(R.id.imgBack);
        view.setVisibility(View.GONE);

        recycleView = (TRRefreshRecycleView) rootView.findViewById(R.id.viewAccount);
        recycleView.setGirdType(true); //使用表格方式布局
        recycleView.setIsStragedTag(false); //不使用错列布局

        headLayout = rootView.findViewById(R.id.layoutHead);
        authorName = (TextView) rootView.findViewById(R.id.tvAuthorName);
        followCount = (TextView) rootView.findViewById(R.id.tvFollowCount);
        followLabel = (TextView) rootView.findViewById(R.id.tvFollow);
        fansLabel = (TextView) rootView.findViewById(R.id.tvFans);
        fansCount = (TextView) rootView.findViewById(R.id.tvFansCount);
        likedCount = (TextView) rootView.findViewById(R.id.tvLikedCount);
        likeLabel = (TextView) rootView.findViewById(R.id.tvLike);
        authorImage = (TRImageView) rootView.findViewById(R.id.imgAuthor);
        settingIcon = (ImageView) rootView.findViewById(R.id.img_setting_icon);

        loginButton = (Button) rootView.findViewById(R.id.tvLogin);
        registerButton = (Button) rootView.findViewById(R.id.tvRegister);
        loginLayout = rootView.findViewById(R.id.layoutLogin);

        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        settingIcon.setOnClickListener(this);

        recycleView.setLoadMoreListener(new TRRefreshRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {  //自动加载更多
                loadMore();
            }
        });

        recycleView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {  //下拉刷新
                // Pulling down while logged out only stops the spinner and shows the login panel;
                // no request is sent.
                if (!UserManager.isLoggedIn()) {
                    recycleView.setRefreshing(false);
                    showLoggedOut(false);
                } else {
                    refresh();
                }

            }
        });

        // Sets the initial state only: a logged-out user sees the login panel, and a logged-in
        // user who is offline sees the header with dashes and a toast. A logged-in, online user
        // gets no data here until refreshIfNeeded or refresh is called.
        if (!UserManager.isLoggedIn()) {
            showLoggedOut(false);
        } else if (!NetworkUtils.isNetworkAvailable(activity)){
            showLoggedOut(true);
            ToastUtils.show(activity, getString(R.string.net_failed));
        }
        return rootView;
    }

    /**
     * 动态返回头像信息
     * @param name
     * @param bio
     * @param refreshCover 是否需要刷新封面
     */
    public void updateProfile(String name, String bio, boolean refreshCover) {
        // The cover is reloaded from the avatar file in AvatarStore only when the caller asks for
        // it and the adapter has already bound the cover view.
        if (coverImage != null && refreshCover) {
            Uri uri = Uri.fromFile(new File(AvatarStore.getInstance().getAvatarPath()));
            coverImage.setImageURI(uri);
            applyBlurBackground();
        }
        if (nameView != null) {
            nameView.setText(name);
            // localName and localBio are saved only when their views are bound, so calling this
            // before the header exists leaves them unchanged.
            localName = name;
        }

        if (bioView != null) {
            // An empty bio shows the introduce string after the "Bio:" prefix, but localBio keeps
            // the raw value, which may be empty.
            bioView.setText("Bio:" + (StringUtils2.isEmpty(bio) ? activity.getString(R.string.introduce) : bio));
            localBio = bio;
        }
    }

    /**
     * 更新个人信息的背景
     */
    private void applyBlurBackground() {
        if (blurView != null) {
            // If the avatar file cannot be decoded, origin is null and the blur view keeps its
            // current background.
            Bitmap origin = BitmapUtils.decodeFile(AvatarStore.getInstance().getAvatarPath());
            Bitmap blurBitmap = null;
            if (origin != null) {
                int radius = 100;
                int blurRadius = 10;
                // Builds a 100x100 bitmap; because every divisor is 1, the scale stays 1. Shifting
                // by blurView's left/top copies the avatar region under the view. Example: with
                // left 0 and top 40, avatar columns 0–99 and rows 40–139 land in the bitmap.
                blurBitmap = Bitmap.createBitmap((int)(radius / 1F), (int)(radius / 1F), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(blurBitmap);
                //此处为关键点，由于我们是获取View，进行模糊，若View比较靠下（或右），则截图的将会有空缺
                //所以需要对图像做一个偏移，才能保证截图的正确性
                canvas.translate(-blurView.getLeft() / 1F,
                        -blurView.getTop() / 1F);
                canvas.scale(1 / 1F, 1 / 1F);
                Paint paint = new Paint();
                //应用滤镜
                paint.setFlags(Paint.FILTER_BITMAP_FLAG);
                //画图
                canvas.drawBitmap(origin, 0, 0, paint);
                // The cropped bitmap is blurred with radius 10 and then used as the blur view's
                // background drawable.
                blurBitmap = BlurHelper.blur(blurBitmap, (int)blurRadius, true);
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), blurBitmap);
                blurView.setBackground(drawable);
            }
        }
    }

    public void refreshIfNeeded(boolean force)
    {
        // A logged-out user always sees the login panel; a logged-in user reloads only when forced
        // or when nothing has been requested yet.
        if (!UserManager.isLoggedIn()) {
            showLoggedOut(false);
        } else if (force || !loadedOnce) {
            refresh();
        }
    }

    public void refresh() {
        // Before onCreateView there are no views to update, so the call is ignored.
        if (recycleView == null) return ;
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            recycleView.setRefreshing(false);
            ToastUtils.show(activity, activity.getString(R.string.net_failed));
        } else {
            page = 1;
            recycleView.setRefreshing(true);
            // Passes false as the first argument, the value loadMoreCallback uses whenever more
            // pages may follow; true is passed only after an empty page, so this lets loading more
            // resume after a refresh.
            recycleView.setLoadMoreComplete(false, true);
            // Header and login panel are hidden while the request runs; onFailure can bring the
            // header back through showLoggedOut.
            headLayout.setVisibility(View.GONE);
            loginLayout.setVisibility(View.GONE);
            // This request carries no page or page size; its result replaces items, while later
            // pages come from loadMore.
            ApiClient.fetchUserInfo(activity, UserManager.getUserId(), UserManager.getAccessToken(), "", refreshCallback);
            NotificationChannelHelper.sync();
            loadedOnce = true;
        }
    }

    private void loadMore()
    {
        // The page is advanced before the request is sent, and loadMoreCallback steps it back when
        // the page fails. refresh() puts it back to 1, so the first load-more after a refresh asks
        // for page 2 with pageSize 12.
        page++;
        ApiClient.fetchUserInfo(activity, UserManager.getUserId(), UserManager.getAccessToken(), "", page, pageSize, loadMoreCallback);
    }

    /**
     * Handles the first-page response: it stops the spinner and, on success, replaces userInfo and
     * items and rebuilds the list.
     */
    private ApiCallback refreshCallback = new ApiCallback()
    {
        @Override
        public void onSuccess(ApiResponse response) {
            super.onSuccess(response);
            recycleView.setRefreshing(false);
            // Reset before the response is checked, so after any reload the edit intents use the
            // server's name, bio and avatar again.
            useLocalProfile = false;
            if (response == null || response.getJson() == null) {
                // A null response or body leaves the views as refresh() left them, with the header
                // and login panel hidden.
                return;
            }
            int code = response.getCode();
            // Code 1000 is handled as success. Code 1003 clears the stored login and opens the
            // login screen. Any other code shows its message from ErrorMessages.
            if (code == 1000) {
                UserInfo info = parseUser(response.getJson().optJSONObject("data"));
                if (userInfo != null) {
                    userInfo = null;
                }
                // If data is missing, parseUser returns null, so userInfo stays null and the list
                // is not rebuilt.
                if (info != null && items != null) {
                    userInfo = info;
                    items = info.videos;
                    // A null or empty video list still shows the grid, but as a single-row empty
                    // state.
                    if (items == null || items.size() == 0) {
                        showList(true);
                    } else {
                        showList(false);
                    }
                    VideoListManager.getInstance().setVideos(items);
                }
            } else if(code == 1003){
                UserManager.clearLogin();
                openLogin();
                ToastUtils.show(activity, getResources().getString(R.string.invalid_access_token));
            }else{
                ToastUtils.show(activity, ErrorMessages.getMessage(code));
            }
        }
        @Override
        public void onFailure(ApiResponse response)
        {
            super.onFailure(response);
            recycleView.setRefreshing(false);

            if (!UserManager.isLoggedIn()) {
                showLoggedOut(false);
            } else {
                // While logged in, the placeholder header comes back only if no profile has loaded
                // or the loaded list is empty; because && binds tighter than ||, a non-empty list
                // from an earlier load stays on screen.
                if (userInfo == null || items != null && items.size() == 0) {
                    showLoggedOut(true);
                }
            }
            ToastUtils.show(activity, response.getMessage());
        }
    };

    /**
     * Handles a page appended by loadMore; every failure path decrements page so the same page is
     * requested again next time.
     */
    private ApiCallback loadMoreCallback = new ApiCallback() {
        @Override
        public void onSuccess(ApiResponse response) {
            super.onSuccess(response);
            int code;
            if (response == null || response.getJson() == null) {
                // Undoes the increment in loadMore. Example: if page 3 fails, page drops back to
                // 2, and the next scroll asks for page 3 again.
                page--;
                recycleView.setLoadMoreComplete(false, true);
                return;
            }
            if ((code = response.getCode()) == 1000) {
                UserInfo info = parseUser(response.getJson().optJSONObject("data"));
                // A page with videos keeps loading more enabled; an empty or unparsable page
                // passes true, which marks the end of the list, and page is not stepped back.
                if (info != null && info.videos != null && info.videos.size() > 0) {
                    recycleView.setLoadMoreComplete(false, true);
                    items.addAll(info.videos);
                } else {
                    recycleView.setLoadMoreComplete(true, true);
                }
                // Runs for both outcomes of a 1000 response, so the adapter and VideoListManager
                // are always given the current items.
                VideoListManager.getInstance().setVideos(items);
                refreshAdapter();
            } else {
                page--;
                recycleView.setLoadMoreComplete(false, true);
                ToastUtils.show(activity, ErrorMessages.getMessage(code));
            }
        }

        @Override
        public void onFailure(ApiResponse response) {
            super.onFailure(response);
            page--;
            recycleView.setLoadMoreComplete(false, true);
            ToastUtils.show(activity, (response != null) ? response.getMessage() : getStringSafe(R.string.unknown_error));
        }
    };

    /**
     * Returns null for a missing data object, so callers treat that like a response without a
     * profile.
     */
    private UserInfo parseUser(JSONObject object) {
        if (object == null) {
            return null;
        }
        return new UserInfo(object);
    }

    /**
     * Hides the list and shows the header with dashes for every count. Passing true hides the
     * login panel, which is used when a session exists but no data could be loaded; false shows
     * it.
     */
    private void showLoggedOut(boolean showLogin) {
        recycleView.setVisibility(View.GONE);
        headLayout.setVisibility(View.VISIBLE);
        authorImage.setDefaultImg(R.drawable.tr_user_default, R.drawable.tr_user_default);
        // Colours and the placeholder name are set only while the fragment is attached, since they
        // read resources through the activity; counts and visibility change regardless.
        if (isAdded()) {
            fansLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_44444));
            followLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_44444));
            likeLabel.setTextColor(ContextCompat.getColor(activity, R.color.color_44444));
            authorName.setTextColor(ContextCompat.getColor(activity, R.color.color_44444));

            authorName.setText(activity.getResources().getText(R.string.avatar));
        }
        followCount.setText("-");
        likedCount.setText("-");
        fansCount.setText("-");
        if (showLogin) {
            loginLayout.setVisibility(View.GONE);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The grid uses one row for the empty state and three otherwise. The adapter is created on the
     * first call and reused afterwards.
     */
    private void showList(boolean isEmptyVideo) {
        if (isEmptyVideo) {
            recycleView.setRowCount(1);//列表只显示一行
        } else {
            recycleView.setRowCount(3);//列表始终保持三列
        }
        recycleView.setVisibility(View.VISIBLE);    //显示视频列表
        recycleView.setGirdType(true);  //使用表格方式布局

        // Only the first call installs the click listener and the view binder, so viewsCallback
        // receives the header views from this adapter.
        if (adapter == null) {
            adapter = new VideoListAdapter2(activity);
            adapter.setUserInfo(userInfo);
            adapter.setItems(items);
            adapter.setLayoutType(0);
            adapter.setEmptyState(isEmptyVideo);
            adapter.setItemClickListener(itemClickListener);
            adapter.setViewBinder(viewsCallback);
            recycleView.setAdapter(adapter);
        } else {
            adapter.setUserInfo(userInfo);
            adapter.setEmptyState(isEmptyVideo);
            adapter.setItems(items);
            adapter.refreshItems();
        }
    }

    /**
     * 重新加载 列表数据
     */
    private void refreshAdapter() {
        // Items are re-notified from position 1 onward, so position 0 is not re-notified; any
        // exception from the adapter is printed and swallowed.
        if (adapter != null) {
            try {
                adapter.setItems(items);
                adapter.notifyItemsChangedFrom(1);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openSettings() {
        Intent intent = new Intent(getActivity(), TRSettingUserActivity.class);
        if (activity != null)
        {
            // Started through the host activity, not the fragment, so request code 1012 is
            // delivered to the activity's onActivityResult.
            activity.startActivityForResult(intent, 1012);
        }
    }

    private void openFollows() {
        Intent intent = new Intent(getActivity(), TRFollowsActivity.class);
        startActivity(intent);
    }

    private void openFans() {
        Intent intent = new Intent(getActivity(), TRFansActivity.class);
        startActivity(intent);
    }

    private void openLiked() {
        Intent intent = new Intent(getActivity(), TRLikedActivity.class);
        startActivity(intent);
    }

    /**
     * Expects at least four views, in the order cover, name, bio and blur background; a shorter or
     * null array leaves the fields as they were.
     */
    private ViewBinder viewsCallback = new ViewBinder() {
        @Override
        public void bindViews(View[] views) {
            if (views != null && views.length >= 4) {
                coverImage = (TRImageView) views[0];
                nameView = (TextView) views[1];
                bioView = (TextView) views[2];
                blurView = views[3];
            }
        }
    };

    /**
     * Debounced handler for the header controls inside the adapter and for video cells; most
     * branches read userInfo, which refreshCallback has set by the time the adapter exists.
     */
    private View.OnClickListener itemClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(final View view) {
            switch (view.getId()){
                case R.id.imgAuthor: {
                    Intent intent = new Intent();
                    // The avatar URL is blanked only when both local flags are set, and the name
                    // and bio switch to local values whenever useLocalProfile is true.
                    intent.putExtra("userImage", useLocalProfile && localHead ? "" : userInfo.avatarUrl);
                    intent.putExtra("userName", useLocalProfile ? localName : userInfo.name);
                    intent.putExtra("videoSn", userInfo.sn);
                    intent.putExtra("userDesc", useLocalProfile ? localBio : userInfo.description);
                    intent.putExtra("head", localHead);
                    intent.setClass(activity, TRModifyPersonalInfoActivity.class);
                    // Started through the host activity with request code 1006, the same way as
                    // imgEdit below.
                    activity.startActivityForResult(intent, 1006);
                }
                break;
                case R.id.img_setting_icon: {
                    openSettings();
                }
                break;
                case R.id.layoutNodata:
                    refresh();
                    break;
                case R.id.layoutNotifaction: {
                    Intent intent = new Intent(activity, TRNoticesActivity.class);
                    // The notices screen always receives the server values, even when a local
                    // profile is in use.
                    intent.putExtra("userImage", userInfo.avatarUrl);
                    intent.putExtra("userName", userInfo.name);
                    intent.putExtra("videoSn", userInfo.sn);
                    intent.putExtra("head", localHead);
                    startActivity(intent);
                    EventTracker.track("MeList", "Click", "BtnNotification");
                }
                    break;
                case R.id.rtl_follows:
                    openFollows();
                    break;
                case R.id.rtl_fans:
                    openFans();
                    break;
                case R.id.rtl_like:
                    openLiked();
                    break;
                case R.id.imgEdit: {
                    Intent intent = new Intent();
                    intent.putExtra("userImage", useLocalProfile && localHead ? "" : userInfo.avatarUrl);
                    intent.putExtra("userName", useLocalProfile ? localName : userInfo.name);
                    intent.putExtra("videoSn", userInfo.sn);
                    intent.putExtra("head", localHead);
                    intent.putExtra("userDesc", useLocalProfile ? localBio : userInfo.description);
                    intent.setClass(activity, TRModifyPersonalInfoActivity.class);
                    activity.startActivityForResult(intent, 1006);
                }
                break;
                case R.id.imgImport: {
                    Intent intent = new Intent(activity, TRInviteActivity.class);
                    startActivity(intent);
                }
                break;
                default: {   //点击视频列表的某项
                    // The cell is disabled at once and enabled again 100 ms later. The video is
                    // read from the tag stored under the view's own id, and a null tag is ignored
                    // by playVideo.
                    view.setClickable(false);
                    UserInfo.VideoItem item = (UserInfo.VideoItem) view.getTag(view.getId());
                    playVideo(item);
                    if (handler != null) {
                        handler.removeCallbacks(null);
                        handler = null;
                    }
                    // A new handler replaces the previous one for every video click, so each
                    // delayed re-enable runs on the handler created for that click.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setClickable(true);
                        }
                    }, 100);
                }
                break;
            }
        }
    };

    /**
     * Copies the tapped video's fields and the profile owner's id, name, avatar and follow state
     * into the player intent; fromAccount marks that it was opened from this screen.
     */
    private void playVideo(UserInfo.VideoItem item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("authId", userInfo.sn);
        intent.putExtra("authName", userInfo.name);
        intent.putExtra("authAvatarUrl", userInfo.avatarUrl);
        intent.putExtra("videoId", item.videoId);
        intent.putExtra("videoResource", item.resource);
        intent.putExtra("videoUrl", item.url);
        intent.putExtra("videoS3url", item.s3url);
        intent.putExtra("videoDesc", item.desc);
        intent.putExtra("videoCoverUrl", item.coverUrl);
        intent.putExtra("videoCoverWidth", item.coverWidth);
        intent.putExtra("videoCoverHeight", item.coverHeight);
        intent.putExtra("liked", item.liked);
        intent.putExtra("likecount", item.likeCount);
        intent.putExtra("commentCount", item.commentCount);
        intent.putExtra("followed", userInfo.followed);
        intent.putExtra("isMyself", item.isMyself);

        intent.putExtra("fromAccount", true);

        intent.setClass(activity, TRPlayerActivity.class);
        startActivity(intent);
    }

    /**
     * Handles the buttons wired in onCreateView; the settings case falls into default, which only
     * breaks.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tvLogin: {
                openLogin();
            }
            break;
            case R.id.tvRegister: {
                Intent intent = new Intent(activity, TRSignUpActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.img_setting_icon: {
                openSettings();
            }
            default:
                break;
        }
    }

    /**
     * Started through the fragment, unlike settings and profile edit, so request code 1010 reaches
     * this fragment's onActivityResult; the loginout extra is always true.
     */
    private void openLogin() {
        Intent intent = new Intent(activity, TRLoginActivity.class);
        intent.putExtra("loginout", true);
        startActivityForResult(intent, 1010);
    }

    @Subscribe
    public void handleEvent(BusEvent event) {
        // Type 101 shows the header without the login panel. Types 104, 105 and 112 defer a reload
        // to onResume. Types 102, 111 and 114 force an immediate reload. Type 110 only redraws the
        // existing adapter. Any other type is ignored.
        if (event == null) return;
        if (event.getType() == 101) {
            showLoggedOut(true);
        } else if (event.getType() == 105
                || event.getType() == 104
                || event.getType() == 112) {
            needRefresh = true;

        } else if (event.getType() == 102 || event.getType() == 111 || event.getType() == 114) {
            refreshIfNeeded(true);
        } else if (event.getType() == 110) {
            if (recycleView != null && adapter != null) {
                adapter.refreshItems();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload happens before the flag is cleared, and it runs only once per deferred
        // request.
        if (needRefresh) {
            refreshIfNeeded(true);
            needRefresh = false;
        }
    }

    @Override
    public void onDestroy() {
        // Clears every pending message on the shared static ActivityTracker handler before the
        // activity is released.
        if (ActivityTracker.handler != null) {
            ActivityTracker.handler.removeCallbacksAndMessages(null);
        }
        // Dropping both callback references here means no new requests can use them after this
        // point.
        refreshCallback = null;
        loadMoreCallback = null;
        ActivityTracker.release(activity);
        EventBus.getInstance().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Empties the list that was also given to the adapter and VideoListManager.
        if (items != null) {
            items.clear();
        }
        super.onDestroy();
    }

    /**
     * Returns null until the first successful refresh has shown the list.
     */
    public VideoListAdapter2 getAdapter() { return adapter; }
}
