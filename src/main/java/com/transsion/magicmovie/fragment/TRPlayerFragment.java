/*
 * Runs a full-screen vertical pager of videos. A RecyclerView, laid out and paged by
 * TRPageScrollHelper, shows the entries in mVideoList, and one shared TRVideoView plays the
 * selected entry. initData fills the list from the launch arguments in one of three ways: a cached
 * user list, a paged server feed, or a deep link that fetches a single video's detail. Load-more
 * then appends pages through requestVideoList and mListCallback. Swipes arrive in onPageSelected,
 * which reports watch time for the old index and then calls playIfCurrent, and the lifecycle
 * callbacks pause, resume and stop that same player. Likes, follows, comments, shares and deletes
 * run through ApiClient callbacks and EventBus events, which change entries in mVideoList and then
 * refresh the adapter.
 */
package com.transsion.magicmovie.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PlayerState;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.net.ActivityStack;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.entry.TRHashTagEntry;
import com.transsion.components.entry.UserInfo;
import com.transsion.components.entry.VideoEntry;
import com.transsion.components.log.AppLogger;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.activity.TRPersonalPageActivity;
import com.transsion.magicmovie.activity.TRPlayerActivity;
import com.transsion.magicmovie.activity.TRVideoTagsActivity;
import com.transsion.magicmovie.adapter.PlayerListAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.dialog.ShareDialog;
import com.transsion.magicmovie.dialog.TRInquiryDialog;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.listener.ShareCallback;
import com.transsion.magicmovie.listener.SimpleGestureListener;
import com.transsion.magicmovie.manager.TRPageScrollHelper;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.manager.VideoListManager;
import com.transsion.magicmovie.stats.StatsReporter;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.utils.OrientationHelper;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicmovie.utils.ViewUtils;
import com.transsion.magicmovie.view.TRDivergeView;
import com.transsion.magicmovie.view.TRHashTagView;
import com.transsion.magicmovie.view.TRRefreshRecycleView;
import com.transsion.magicmovie.view.TRVideoView;
import com.transsion.magicshow.R;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is the PageListener of its own TRPageScrollHelper, so onPageSelected is where every
 * swipe lands. mCurrentIndex is the index in mVideoList of the page that currently owns the
 * player.
 */
public class TRPlayerFragment extends Fragment implements TRPageScrollHelper.PageListener {

    /**
     * Copied into mPageSize and sent as the page size with every list request.
     */
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * Used only as the third argument to mScrollHelper.attach in initData.
     */
    private static final int ACTION_DISPLAY_TIME = 45;

    /**
     * Allows one list request in flight at a time. requestVideoList sets it and refuses to run
     * while it is set. mListCallback clears it, as does the offline branch of requestVideoList.
     */
    private boolean mIsRequesting;
    /**
     * Set just before a follow request goes out and cleared in both of its callbacks, so a second
     * follow tap is dropped while the first is pending.
     */
    private boolean mIsFollowing;
    /**
     * Screen width divided by screen height, computed on first use in updateAspectRatio. A value
     * of 0 means it is not known yet.
     */
    private float mScreenAspectRatio;
    /**
     * Watch-time bookkeeping. mPlayStartTime holds the moment counting began, or 0 while not
     * counting. pausePlayback and reportPlayProgress add the elapsed time to mPlayDuration. For
     * example, a start at 10000 ms and a pause at 13500 ms add 3500 ms.
     */
    private long mPlayStartTime;
    private long mPlayDuration;
    /**
     * Last touch position, stored by mTouchListener and used as the starting point of the
     * double-tap hearts.
     */
    private float mTouchX, mTouchY;
    private ViewGroup.LayoutParams mDivergeLayoutParams;
    private LinearLayout mGuideLayout;
    private Bundle mArguments;
    private Animation mFollowAnimation;
    private Animation mFollowTagAnimation;
    /**
     * The video the screen was opened for, built from the intent or from the detail response. A
     * refresh keeps it at index 0 of mVideoList.
     */
    private VideoEntry mCurrentVideo;
    private SeekBar mDeleteProgressBar;
    private TRInquiryDialog mDeleteDialog;
    /**
     * Id of the entry whose share button was tapped last. The delete request sends this id, and
     * report event 117 copies it into mReportVideoId.
     */
    private long mDeleteVideoId;
    /**
     * Id (as a string) and description of the video that playVideo started last; these are the
     * attributes of every stats report.
     */
    private String mVideoCode;
    private String mVideoDescription;
    private long mReportVideoId;
    private ImageView mStartButton;
    private int mTabId;
    private TRBaseActivity mActivity;
    private int mTagId;
    private boolean mFromVideoTag;
    /**
     * True from onPause until onResume. While it is set, playIfCurrent starts nothing.
     */
    private boolean mPaused;
    private OrientationHelper mOrientationHelper;
    /**
     * Value of "maxID" from the last parsed page, sent back with the next list request. A refresh
     * resets it to 0.
     */
    private int mMaxId;
    private ImageView mBackButton;
    private ImageView mRecordButton;
    private TRDivergeView mDivergeView;
    private SeekBar mSeekBar;
    private FrameLayout mPlayerContainer;
    private ProgressBar mLoadingView;
    private TRVideoView mVideoView;
    private RecyclerView mRecyclerView;
    private FrameLayout mHeadLayout;
    private RelativeLayout mLikeLayout;
    private TextView mLikeCountView;
    private RelativeLayout mCommentLayout;
    private TextView mCommentCountView;
    private RelativeLayout mShareLayout;
    private PlayerListAdapter mAdapter;
    private TRPageScrollHelper mScrollHelper;
    private ShareDialog mShareDialog;
    private ShareDialog.ShareDialogListener mShareDialogListener;
    private String mUserId;
    private String mUserSn;
    private int mCurrentIndex;
    /**
     * Set by the first 10005 info callback, so the first-frame report goes out at most once while
     * the flag stays true.
     */
    private boolean mHasReportedStart;
    /**
     * Player duration captured on info code 3. While it is 0, the 10004 branch skips its checks,
     * which also keeps the modulo from dividing by zero.
     */
    private long mVideoDuration;
    /**
     * Timestamp taken when playVideo sets a path, or when onResume resumes. The elapsed times
     * attached to the first-frame and finish reports are measured from it.
     */
    private long mLastPlayTime;
    /**
     * Sent as the list type with every list request and handed to the adapter. Hashtag taps are
     * ignored while it is 4.
     */
    private int mListType = 1; // 4: tag videos, 5: music videos
    /**
     * Cleared after TRPersonalPageActivity is started and set again by resumePlayback, so repeated
     * avatar taps do not stack personal pages.
     */
    private boolean mUserHeadClickable = true;
    private int mTouchOffset = 0;
    /**
     * Bitmaps handed to the diverge view by index through BitmapProvider. initData puts exactly
     * one bitmap at index 0, which matches the startDiverge(0) call in onLikeClicked.
     */
    private List<Bitmap> mBitmaps = new ArrayList<>();
    private List<VideoEntry> mVideoList = new ArrayList<>();
    private boolean mFromReport = false;
    /**
     * Mode of the list request in flight, stored by requestVideoList and read by mListCallback to
     * decide between rolling back, clearing and appending.
     */
    private boolean mLoadMore = false;
    private boolean mRefresh = false;
    /**
     * True after this fragment has called stopPlayback, so onStop and stopPlaybackIfNeeded do not
     * stop the player twice. Every call to start clears it.
     */
    private boolean mStopped = false;

    /**
     * Fed every touch by mTouchListener. A double tap likes the current video, and a confirmed
     * single tap toggles between pause and play.
     */
    private GestureDetector mGestureDetector = new GestureDetector(TRApplication.getContext(), new SimpleGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (mVideoView != null) {
                // A double tap always asks for like state 1, so it can add a like but never remove
                // one. onLikeClicked also draws the hearts at the last touch point.
                onLikeClicked(1, true, mCurrentIndex);
                Map<String, String> attr = new HashMap<>();
                attr.put("VideoCode", mVideoCode);
                attr.put("VideoDescription", mVideoDescription);
                StatsReporter.getInstance().reportDoubleTapLike(attr);
            }
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            if (mVideoView != null && mStartButton != null) {
                // The start button's visibility serves as the paused flag: GONE means playing, so
                // the tap pauses and shows the button.
                if (mStartButton.getVisibility() == View.GONE) {
                    pausePlayback();
                    mStartButton.setVisibility(View.VISIBLE);
                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.GONE);
                    }
                } else {
                    mVideoView.start();
                    // pausePlayback set the watch clock to 0, so restarting playback must restart
                    // the clock too, or this stretch would not be counted.
                    mPlayStartTime = System.currentTimeMillis();
                    mStartButton.setVisibility(View.GONE);
                    mStopped = false;
                }
            }
            return true;
        }
    });

    private ShareCallback mShareCallback = new ShareCallback() {
        @Override
        public void onDialogShown(ShareDialog.ShareDialogListener listener) {
            // Holds the listener of the open share dialog so that event 113 in handleEvent can
            // dismiss it.
            mShareDialogListener = listener;
        }
    };

    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            mTouchX = event.getX();
            mTouchY = event.getY();
            mGestureDetector.onTouchEvent(event);
            // Returns false so the touch still reaches the RecyclerView and the page scrolling
            // keeps working.
            return false;
        }
    };

    private TRHashTagView.OnTagClickListener mHashTagListener = new TRHashTagView.OnTagClickListener() {
        @Override
        public void onTagClick(TRHashTagEntry entry) {
            if (mActivity != null && mListType != 4) {
                Intent intent = new Intent(mActivity, TRVideoTagsActivity.class);
                intent.putExtra("tagName", entry.getTagName());
                intent.putExtra("tagId", entry.getTagId());
                mActivity.startActivity(intent);
            }
        }
    };

    private TRRefreshRecycleView.OnLoadMoreListener mRefreshListener = new TRRefreshRecycleView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // A request is already running, so the spinner is ended at once and no second request
            // is queued; the running request's callback handles its own results.
            if (mIsRequesting) {
                mScrollHelper.finishLoadMore();
                return;
            }
            mAdapter.showLoadingFooter();
            // The loading footer is the adapter's last item, so only that row is redrawn.
            mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            requestVideoList(false, true);
        }
    };

    private PlayerListAdapter.OnItemClickListener mItemClickListener = new PlayerListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The adapter position is used directly as an index into mVideoList, so the adapter's
            // item order must match the list.
            VideoEntry data = mVideoList.get(position);
            switch (view.getId()) {
                case R.id.imgComment:
                    // Without a network connection the comment dialog is not opened and only a
                    // toast is shown.
                    if (!NetworkUtils.isNetworkAvailable(mActivity)) {
                        if (mActivity != null) {
                            ToastUtils.show(mActivity, mActivity.getString(R.string.net_failed));
                        }
                        return;
                    }
                    ViewUtils.animateClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putLong("videoId", data.videoId);
                    bundle.putString("videosn", data.userSn);
                    bundle.putString("videoDesc", data.description);
                    bundle.putInt("position", position);
                    // Opens the share dialog in mode 4, anchored on mLoadingView, with the video
                    // id, the owner sn, the description and the list position in the bundle.
                    mShareDialog.show(4, mActivity, mLoadingView, bundle, null, null, 0, 0);
                    Map<String, String> attr1 = new HashMap<>();
                    attr1.put("VideoCode", mVideoCode);
                    attr1.put("VideoDescription", mVideoDescription);
                    StatsReporter.getInstance().reportCommentClick(attr1);
                    break;

                case R.id.imgFollow:
                    // Following requires a login. Otherwise the login flow starts and no request
                    // is made.
                    if (!UserManager.isLoggedIn()) {
                        UserManager.login(mActivity);
                    } else {
                        // The animation runs before the server answers. followUser sends status 0,
                        // and on success every entry by this user gets follow state 1.
                        playFollowAnimation(view);
                        followUser(data.userSn, 0, position);
                        Map<String, String> attr = new HashMap<>();
                        attr.put("UserID", data.userSn);
                        attr.put("NickName", data.nickName);
                        attr.put("PlayerScreen", "com.transsion.magicmovie.activity.TRPlayerActivity");
                        StatsReporter.getInstance().reportFollowClick(attr);
                    }
                    break;

                case R.id.imgLike:
                    // The like button only ever sends state 1. Tapping a video that is already
                    // liked replays the animation and sends nothing.
                    if (data.likeState != 1) {
                        onLikeClicked(1, false, position);
                        playLikeAnimation((ImageView) view);
                    } else {
                        playLikeAnimation((ImageView) view);
                    }
                    Map<String, String> attr2 = new HashMap<>();
                    attr2.put("VideoCode", mVideoCode);
                    attr2.put("VideoDescription", mVideoDescription);
                    StatsReporter.getInstance().reportLikeClick(attr2);
                    break;

                case R.id.imgShare:
                    if (data != null) {
                        ViewUtils.animateClick(view);
                        bundle = new Bundle();
                        String compressVideoData = data.videoPath;
                        String videoPath = TextUtils.isEmpty(compressVideoData) ? data.videoPath : compressVideoData;
                        // Stored so that a later delete (event 115) and report (event 117) act on
                        // this video.
                        mDeleteVideoId = data.videoId;
                        // The dialog treats the video as the user's own when the entry's owner
                        // flag is 1 or when the screen was opened from the user's own account
                        // list.
                        bundle.putBoolean("ismyself", (data.ownerFlag == 1 || (mCurrentVideo != null && mCurrentVideo.mine)));
                        bundle.putString("path", videoPath);
                        bundle.putInt("report", data.reportStatus);
                        // Once report event 117 has arrived for this same video, status 1 is
                        // passed, so the dialog shows it as reported even though the entry still
                        // holds its old reportStatus.
                        if (mFromReport && mReportVideoId == mDeleteVideoId) {
                            bundle.putInt("report", 1);
                        } else {
                            bundle.putInt("report", data != null ? data.reportStatus : 2);
                        }
                        bundle.putLong("shareVideoId", data.videoId);
                        bundle.putString("videoDesc", data.description);
                        mShareDialog.setShareCallback(mShareCallback);
                        mShareDialog.show(2, mActivity, view, bundle, null, null, 0, 0);
                    }
                    break;

                case R.id.imgUserHead:
                    // The stats report below is sent even when the tap is ignored because a
                    // personal page was already opened.
                    if (mUserHeadClickable) {
                        openUserPage(data.userSn, data.nickName, data.avatarUrl, data.followState);
                    }
                    String userId = data.userSn;
                    String nickName = data.nickName;

                    Map<String, String> attr3 = new HashMap<>();
                    attr3.put("UserID", userId);
                    attr3.put("NickName", nickName);
                    attr3.put("PlayerScreen", "com.transsion.magicmovie.activity.TRPlayerActivity");
                    StatsReporter.getInstance().reportAvatarClick(attr3);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Player info callback that drives the loading spinner, the adapter's prepared flag and the
     * stats reports, switching on the info code.
     */
    private PLOnInfoListener mInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                // For code 3, the duration is stored and the watch clock restarted. The adapter
                // item is marked prepared, and its row redrawn, only on the first such callback
                // for that item.
                case 3:
                    mVideoDuration = mVideoView.getDuration();
                    mPlayStartTime = System.currentTimeMillis();
                    mLoadingView.setVisibility(View.GONE);
                    if (!mAdapter.isVideoPrepared()) {
                        mAdapter.setVideoPrepared(true);
                        mAdapter.notifyItemChanged(mCurrentIndex);
                    }
                    break;
                // Code 701 shows the spinner; codes 3 and 10005 hide it again.
                case 701:
                    mLoadingView.setVisibility(View.VISIBLE);
                    break;
                case 10004:
                    // The extra value is compared with the duration. If they are equal, a finish
                    // report carries the milliseconds since mLastPlayTime. If extra is a whole
                    // multiple, a loop report is sent. For example, with a 15000 ms duration,
                    // extra 15000 sends both reports and extra 30000 sends only the loop report.
                    if (extra > 0 && mVideoDuration != 0L) {
                        long remainder = extra % mVideoDuration;
                        if (mVideoDuration == extra) {
                            long now = System.currentTimeMillis();
                            Map<String, String> attr = new HashMap<>();
                            attr.put("VideoCode", mVideoCode + ":" + String.valueOf(now - mLastPlayTime));
                            attr.put("VideoDescription", mVideoDescription + ":" + String.valueOf(now - mLastPlayTime));
                            StatsReporter.getInstance().reportPlayFinished(attr);
                        }
                        if (remainder == 0L) {
                            Map<String, String> attr = new HashMap<>();
                            attr.put("VideoCode", mVideoCode);
                            attr.put("VideoDescription", mVideoDescription);
                            StatsReporter.getInstance().reportPlayLoop(attr);
                        }
                    }
                    break;
                case 10005:
                    mLoadingView.setVisibility(View.GONE);
                    mSeekBar.setVisibility(View.VISIBLE);
                    // The first-frame report is sent once and only when the frame came within 10 s
                    // of mLastPlayTime. For example, 2300 ms later the attributes become the id
                    // and description each followed by ":2300".
                    if (!mHasReportedStart) {
                        long now = System.currentTimeMillis();
                        mHasReportedStart = true;
                        if (10000L > now - mLastPlayTime) {
                            Map<String, String> attr = new HashMap<>();
                            attr.put("VideoCode", mVideoCode + ":" + String.valueOf(now - mLastPlayTime));
                            attr.put("VideoDescription", mVideoDescription + ":" + String.valueOf(now - mLastPlayTime));
                            StatsReporter.getInstance().reportFirstFrame(attr);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private PLOnErrorListener mErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // Errors are only logged and reported here; no retry or UI change follows.
            AppLogger.logError("QPlayer onError: " + errorCode);
            Map<String, String> attr = new HashMap<>();
            attr.put("VideoCode", mVideoCode + ":Error #");
            attr.put("VideoDescription", mVideoDescription + ":Error #");
            StatsReporter.getInstance().reportPlayError(attr);
            return true;
        }
    };

    /**
     * Page number for the next list request. It starts at 1, requestVideoList raises it before a
     * load-more, and onError lowers it again.
     */
    private int mPageNo = 1;
    private int mPageSize = DEFAULT_PAGE_SIZE;

    private ApiCallback mListCallback = new ApiCallback() {
        @Override
        public void onError(ApiResponse response) {
            super.onError(response);
            if (mLoadMore) {
                // Rolls the page back so the same page is asked for again. For example, if page 3
                // fails, mPageNo returns to 2 and the next load-more requests 3.
                mPageNo--;
                if (mAdapter != null && mScrollHelper != null) {
                    mAdapter.hideLoadingFooter();
                    mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                    mScrollHelper.finishLoadMore();
                }
            }
            mIsRequesting = false;
        }

        @Override
        public void onResponse(ApiResponse response) {
            if (response != null) {
                // Any code other than 1000 is shown as the message that ErrorMessages maps it to.
                if (response.getCode() != 1000) {
                    ToastUtils.show(mActivity, ErrorMessages.getMessage(response.getCode()));
                    // A refused load-more takes the page back and ends the load, as a failed one does.
                    onError(response);
                } else {
                    // parseVideoList also updates mMaxId for the next request.
                    List<VideoEntry> list = parseVideoList(response.getData());
                    if (list != null && list.size() != 0) {
                        if (mVideoList == null) {
                            mVideoList = new ArrayList<>();
                        }
                        // A refresh replaces the list but puts mCurrentVideo back at index 0, so
                        // the page on screen keeps its entry.
                        if (mRefresh && mVideoList != null) {
                            mVideoList.clear();
                            if (mCurrentVideo != null) {
                                mVideoList.add(mCurrentVideo);
                            }
                        }
                        // skip the video that is already shown first
                        List<VideoEntry> newItems = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            VideoEntry item = list.get(i);
                            // Only an item whose id equals the entry at index 0 is dropped. Other
                            // repeats of videos already in the list are still appended.
                            if (mVideoList.size() <= 0 || mVideoList.get(0).videoId != item.videoId) {
                                newItems.add(item);
                            }
                        }
                        mVideoList.addAll(newItems);
                        // The adapter gets the list again only when something was actually
                        // appended.
                        if (newItems.size() > 0 && mAdapter != null) {
                            mAdapter.setData(mVideoList);
                            mAdapter.notifyDataChanged();
                        }
                        if (mLoadMore && mAdapter != null && mScrollHelper != null) {
                            mAdapter.hideLoadingFooter();
                            mScrollHelper.finishLoadMore();
                        }
                    } else if (mActivity != null && mAdapter != null && mScrollHelper != null) {
                        ToastUtils.show(mActivity, mActivity.getString(R.string.loadmore_done));
                        mAdapter.showNoMoreFooter();
                        mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
                        mScrollHelper.finishLoadMore();
                    }
                }
                mIsRequesting = false;
            }
        }
    };

    private DebouncedClickListener mOnClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            switch (view.getId()) {
                case R.id.imgBack:
                    // Stops the player before the activity finishes.
                    if (mVideoView != null) {
                        mVideoView.stopPlayback();
                    }
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                    break;
                case R.id.imgRecord:
                    // Recording is started through PermissionUtils, which receives this fragment;
                    // permission results come back in onRequestPermissionsResult.
                    PermissionUtils.startRecord(TRPlayerFragment.this, false, null);
                    break;
                case R.id.layoutGuide:
                    mGuideLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    private ApiCallback mDeleteCallback = new ApiCallback() {
        @Override
        public void onResponse(ApiResponse response) {
            super.onResponse(response);
            if (response == null) {
                if (mDeleteProgressBar != null) {
                    mDeleteProgressBar.setVisibility(View.GONE);
                }
            } else {
                if (mDeleteProgressBar != null) {
                    // Any non-null response moves the delete progress bar to 100 before the code
                    // is checked.
                    mDeleteProgressBar.setProgress(100);
                }
                if (response.getCode() != 1000) {
                    // Code 1003 logs the user out before the error toast is shown.
                    if (response.getCode() == 1003) {
                        UserManager.logout();
                    }
                    ToastUtils.show(mActivity, ErrorMessages.getMessage(response.getCode()));
                } else {
                    if (mVideoList != null && mVideoList.size() >= 1 && mAdapter != null) {
                        // Removes the entry at mCurrentIndex, which is the page on screen. If that
                        // was the last entry, the player stops and the activity closes.
                        mVideoList.remove(mCurrentIndex);
                        if (mVideoList.size() == 0) {
                            if (mVideoView != null) {
                                mVideoView.stopPlayback();
                            }
                            mActivity.finish();
                        } else {
                            int index;
                            // The same index now shows the next video. Past the end, the previous
                            // entry is used. For example, deleting index 2 of 3 entries leaves 2
                            // entries and index 1, while deleting index 0 stays at 0.
                            if (mVideoList.size() > mCurrentIndex) {
                                index = mCurrentIndex;
                            } else {
                                index = mCurrentIndex - 1;
                            }
                            mCurrentIndex = index < 0 ? 0 : index;
                            // The new current item must wait for info code 3 again before it
                            // counts as prepared; then playback starts on it.
                            mAdapter.setVideoPrepared(false);
                            mAdapter.setSelectedIndex(mCurrentIndex);
                            mAdapter.setData(mVideoList);
                            mAdapter.notifyDataChanged();
                            playIfCurrent(mCurrentIndex);
                        }
                    }
                    if (mActivity != null) {
                        ToastUtils.show(mActivity, mActivity.getString(R.string.video_delete_success));
                    }
                    // Event 114 tells other subscribers that a video was deleted.
                    EventBus.getInstance().post(new BusEvent(114));
                    if (mDeleteProgressBar != null) {
                        mDeleteProgressBar.setVisibility(View.GONE);
                    }
                }
            }
        }

        @Override
        public void onError(ApiResponse response) {
            if (mActivity != null) {
                ToastUtils.show(mActivity, mActivity.getString(R.string.video_delete_failed));
            }
            if (mDeleteProgressBar != null) {
                mDeleteProgressBar.setVisibility(View.GONE);
            }
        }
    };

    private ApiCallback mDetailCallback = new ApiCallback() {
        @Override
        public void onResponse(ApiResponse response) {
            super.onResponse(response);
            if (mActivity != null && response != null && response.getData() != null) {
                if (response.getCode() != 1000) {
                    // Code 1002 shows its message and closes the screen; any other failure code
                    // only shows a toast.
                    if (response.getCode() == 1002) {
                        ToastUtils.show(mActivity, ErrorMessages.getMessage(response.getCode()));
                        mActivity.finish();
                    } else {
                        ToastUtils.show(mActivity, ErrorMessages.getMessage(response.getCode()));
                    }
                    return;
                }
                // The parsed "data" object becomes both mCurrentVideo and the first list entry, so
                // later refreshes keep it on top.
                mCurrentVideo = new VideoEntry(response.getData().optJSONObject("data"));
                mVideoList.add(mCurrentVideo);
                if (mAdapter != null) {
                    mAdapter.setData(mVideoList);
                    // The footer and load-more are only turned on once the detail has arrived.
                    mAdapter.setFooterVisible(true);
                    mScrollHelper.setOverscrollListener(mRefreshListener);
                    mAdapter.notifyDataChanged();
                }
                if (mActivity != null && !mPaused) {
                    // Starts playback unless the fragment is paused, and sets the action views
                    // back to GONE after handleSchemeIntent made them VISIBLE.
                    resumePlayback();
                    setActionViewsVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onError(ApiResponse response) {
            super.onError(response);
            if (response != null) {
                ToastUtils.show(mActivity, ErrorMessages.getMessage(response.getCode()));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers on the EventBus so that handleEvent receives events; onDestroy unregisters.
        // The two follow animations are loaded once and reused for every follow tap.
        super.onCreate(savedInstanceState);
        mActivity = (TRBaseActivity) getActivity();
        EventBus.getInstance().register(this);

        mOrientationHelper = new OrientationHelper(mActivity);
        mArguments = getArguments();

        mFollowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.tr_player_follow);
        mFollowTagAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.tr_player_follow2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews must run before initData, because initData uses mScrollHelper, mRecyclerView
        // and the other views created there.
        View view = inflater.inflate(R.layout.tr_player, container, false);
        initViews(view);
        initData();
        return view;
    }

    private void initViews(View view) {
        mDeleteProgressBar = (SeekBar) view.findViewById(R.id.deleteProcess);
        mDeleteProgressBar.setMax(100);

        mPlayerContainer = (FrameLayout) view.findViewById(R.id.layoutPlayer);

        mGuideLayout = (LinearLayout) view.findViewById(R.id.layoutGuide);
        // When the preference flag is set, the guide is shown and the flag is cleared at once, so
        // the next open hides it. Touching the guide hides it and consumes that one touch.
        if (PrefUtils.isGuideShown()) {
            mGuideLayout.setVisibility(View.VISIBLE);
            mGuideLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean handled = false;
                    if (mGuideLayout != null && mGuideLayout.getVisibility() == View.VISIBLE) {
                        mGuideLayout.setVisibility(View.GONE);
                        handled = true;
                    }
                    return handled;
                }
            });
            PrefUtils.setGuideShown(false);
        } else {
            mGuideLayout.setVisibility(View.GONE);
        }

        mVideoView = (TRVideoView) view.findViewById(R.id.trVideoView);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.pageRecycleView);
        mBackButton = (ImageView) view.findViewById(R.id.imgBack);
        mRecordButton = (ImageView) view.findViewById(R.id.imgRecord);
        mSeekBar = (SeekBar) view.findViewById(R.id.seekBar);
        mLoadingView = (ProgressBar) view.findViewById(R.id.loadingView);

        mHeadLayout = (FrameLayout) view.findViewById(R.id.head_layout);

        mLikeLayout = (RelativeLayout) view.findViewById(R.id.layoutLike);
        mLikeCountView = (TextView) view.findViewById(R.id.tvLikeCount);
        mCommentLayout = (RelativeLayout) view.findViewById(R.id.layoutComment);
        mCommentCountView = (TextView) view.findViewById(R.id.tvCommentCount);
        mShareLayout = (RelativeLayout) view.findViewById(R.id.layoutShare);

        mBackButton.setOnClickListener(mOnClickListener);
        mRecordButton.setOnClickListener(mOnClickListener);

        // option for QPlayer
        AVOptions avOptions = new AVOptions();
        // Player options are applied before any video path is given to the view.
        avOptions.setInteger("timeout", 10 * 1000);

        mVideoView.setAVOptions(avOptions);

        // Looping keeps the current video repeating on its page; the 10004 checks above count
        // these repeats.
        mVideoView.setLooping(true);
        mVideoView.setOnInfoListener(mInfoListener);
        mVideoView.setOnErrorListener(mErrorListener);

        // The scroll helper is at once the RecyclerView's layout manager, the source of page
        // selections and the path by which touches reach mGestureDetector.
        mScrollHelper = new TRPageScrollHelper(mActivity);
        mScrollHelper.setPageListener(this);
        mScrollHelper.setUserTouchListener(mTouchListener);
        mRecyclerView.setLayoutManager(mScrollHelper);
        mStartButton = (ImageView) view.findViewById(R.id.imgPlayerStart);
    }

    private void initData() {
        mUserId = UserManager.getUserId();
        mUserSn = UserManager.getToken();
        mShareDialog = new ShareDialog();
        mBitmaps.clear();
        // The only bitmap in the list, at index 0, which the double-tap hearts use.
        mBitmaps.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.tr_large_like, null)).getBitmap());

        mVideoList.clear();

        boolean fromHome;

        // The launch intent decides the list's source: a cached user list, a home feed, a tag feed
        // or a deep link. With no intent, a home-style feed is requested.
        if (hasIntentData(mArguments)) {
            Intent intent = mArguments.getParcelable("intent");
            mCurrentVideo = new VideoEntry(intent);

            boolean fromAccount = intent.getBooleanExtra("fromAccount", false);
            boolean fromUser = intent.getBooleanExtra("fromUser", false);
            mFromVideoTag = intent.getBooleanExtra("fromVideoTag", false);
            fromHome = intent.getBooleanExtra("fromHomePage", false);

            boolean hasCurrent = false;
            // User lists are copied from the VideoListManager cache, and the index of the opening
            // video becomes the start page. If the video is not in the cache, it is inserted at
            // index 0 below.
            if (fromAccount || fromUser) {
                List<UserInfo.UserEntry> userVideos = fromAccount ? VideoListManager.getInstance().getSelfVideos() : VideoListManager.getInstance().getUserVideos();
                for (int i = 0; userVideos != null && i < userVideos.size(); i++) {
                    UserInfo.UserEntry item = userVideos.get(i);
                    if (mCurrentVideo.videoId == item.videoId) {
                        mCurrentIndex = i;
                        hasCurrent = true;
                    }
                    mVideoList.add(new VideoEntry(item, mCurrentVideo.userSn, mCurrentVideo.followState, fromAccount, fromUser));
                }
                mCurrentVideo.mine = fromAccount;
                mCurrentVideo.fromUser = fromUser;
            } else if (fromHome) {
                mListType = intent.getIntExtra("homeFlag", 2);
                // For server feeds, the list starts with just mCurrentVideo (added below) and
                // pages are appended to it; refreshes keep it at index 0.
                requestVideoList(true, false);
            } else if (mFromVideoTag) {
                mTagId = intent.getIntExtra("tagId", 0);
                mTabId = intent.getIntExtra("tabId", 1);
                mListType = intent.getIntExtra("homeFlag", 2);
                requestVideoList(true, false);
            } else {
                // opened from a deep link
                mCurrentIndex = 0;
                // For a deep link, the list starts empty. hasCurrent is set so that no null entry
                // gets inserted, and the detail callback adds the first entry.
                mCurrentVideo = null;
                handleSchemeIntent(intent);
                hasCurrent = true;
            }
            if (!hasCurrent) {
                mCurrentIndex = 0;
                mVideoList.add(mCurrentIndex, mCurrentVideo);
            }

            if (fromHome || mFromVideoTag) {
                // Load-more is only hooked up for the paged feeds; user lists are complete.
                mScrollHelper.setOverscrollListener(mRefreshListener);
            }

        } else {
            // Without intent data, a feed with the default list type is requested and nothing is
            // selected yet.
            AppLogger.logInfo(" no intent data ");
            requestVideoList(true, false);
            fromHome = true;
        }

        mAdapter = new PlayerListAdapter(mActivity, mVideoList);
        mAdapter.setListType(mListType);
        mAdapter.setFooterVisible(fromHome || mFromVideoTag);
        mAdapter.setItemClickListener(mItemClickListener);
        mAdapter.setTagClickListener(mHashTagListener);
        mRecyclerView.setAdapter(mAdapter);

        // The index is selected in the adapter, the helper attached at it, and the view scrolled
        // to it, so the first visible page is mCurrentIndex. Playback itself starts from onResume.
        mAdapter.setSelectedIndex(mCurrentIndex);
        mScrollHelper.attach(mRecyclerView, mCurrentIndex, ACTION_DISPLAY_TIME);
        mScrollHelper.setScrollContainer(mPlayerContainer);
        mRecyclerView.scrollToPosition(mCurrentIndex);
    }

    private boolean hasIntentData(Bundle arguments) {
        return arguments != null && arguments.getParcelable("intent") != null;
    }

    public VideoEntry getCurrentVideo() {
        // Returns null while the list is shorter than the index, for example on a deep link before
        // the detail has arrived.
        if (mVideoList.size() > mCurrentIndex) {
            return mVideoList.get(mCurrentIndex);
        }
        return null;
    }

    private void requestVideoDetail(long videoId) {
        // Offline, no detail request is sent, so a deep-link screen stays empty until it is opened
        // again.
        boolean connected = NetworkUtils.isNetworkAvailable(mActivity);
        if (!connected) {
            if (mActivity != null) {
                ToastUtils.show(mActivity, mActivity.getString(R.string.net_failed));
            }
            return;
        }
        ApiClient.requestVideoDetail(mActivity, UserManager.getUserId(),
                UserManager.getToken(), videoId, mDetailCallback);
    }

    /**
     * Plays only if index is still the current page, the list reaches that far and the fragment is
     * neither paused nor detached. This guards the late async calls from the callbacks. The
     * running playback is paused or stopped before playVideo loads the new path.
     */
    private void playIfCurrent(int index) {

        if (mPaused || mActivity == null || mVideoView == null || index != mCurrentIndex || index >= mVideoList.size()) {
            return;
        }

        if (mVideoView.isPlaying() || mVideoView.getPlayerState() == PlayerState.PAUSED) {
            mVideoView.pause();
        } else {
            mVideoView.stopPlayback();
        }

        playVideo(index);
    }

    private void playVideo(int index) {
        // Plays the entry at index. If the entry has no path, nothing starts and no start report
        // is sent, but mVideoCode and mVideoDescription are still updated.
        if (mStartButton != null && mStartButton.getVisibility() == View.VISIBLE) {
            mStartButton.setVisibility(View.GONE);
        }

        // Listeners are set again on every play, just as in onResume.
        mVideoView.setOnInfoListener(mInfoListener);
        mVideoView.setOnErrorListener(mErrorListener);

        VideoEntry data = mVideoList.get(index);
        mVideoCode = String.valueOf(data.videoId);
        mVideoDescription = data.description;

        String path = data.videoPath;
        if (!StringUtils2.isEmpty(path)) {
            mVideoView.setVideoPath(path);
            // Baseline for the elapsed times in the first-frame and finish reports.
            mLastPlayTime = System.currentTimeMillis();

            Map<String, String> attr = new HashMap<>();
            attr.put("VideoCode", mVideoCode + ":" + String.valueOf(mLastPlayTime));
            attr.put("VideoDescription", mVideoDescription + ":" + String.valueOf(mLastPlayTime));
            StatsReporter.getInstance().reportPlayStart(attr);

            updateAspectRatio(data);
            mVideoView.start();
            mStopped = false;
        }
    }

    /**
     * Picks a display mode from the screen and video shapes. With a 1080x1920 screen (0.5625), a
     * 720x1280 video differs by 0 and gets 2. A 720x1080 video (0.667) differs by about 0.104 and
     * gets 1, and any landscape video gets 1.
     */
    private void updateAspectRatio(VideoEntry data) {
        if (mScreenAspectRatio == 0f &&
                mActivity.metrics != null && mActivity.metrics.heightPixels != 0) {
            mScreenAspectRatio = mActivity.metrics.widthPixels * 1f / mActivity.metrics.heightPixels;
        }

        if (mVideoView == null || mScreenAspectRatio == 0f) {
            return;
        }

        int scaling = 1;

        if (data.videoHeight < data.videoWidth) {
            scaling = 1;
        } else if (data.videoHeight != 0 &&
                Math.abs(data.videoWidth * 1f / data.videoHeight - mScreenAspectRatio) < 0.051) {
            // video ratio matches the screen ratio
            scaling = 2;
        }
        mVideoView.setDisplayAspectRatio(scaling);
    }

    @Override
    public void onPageSelected(int position) {
        // Ignores a reselect of the same page and positions beyond the list, such as the footer.
        // Watch time is reported for the old index before mCurrentIndex moves, then the new page
        // is played.
        if (mVideoView != null && mCurrentIndex != position && position < mVideoList.size()) {
            mLoadingView.setVisibility(View.VISIBLE);
            mAdapter.setVideoPrepared(false);
            mAdapter.notifyItemChanged(mCurrentIndex);
            reportPlayProgress(mCurrentIndex);
            mCurrentIndex = position;
            mAdapter.setSelectedIndex(mCurrentIndex);
            playIfCurrent(position);
        }
    }

    private void requestVideoList(boolean refresh, boolean loadMore) {
        // A call made while another request runs, or after detach, is dropped without any footer
        // cleanup.
        if (mIsRequesting || mActivity == null) {
            return;
        }
        mIsRequesting = true;
        // Offline: the footer and load-more state are reset and the guard is cleared with no
        // request sent, so the page number is unchanged.
        if (!NetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtils.show(mActivity, mActivity.getString(R.string.net_failed));
            if (mAdapter != null) {
                mAdapter.hideLoadingFooter();
                mAdapter.notifyItemChanged(mAdapter.getItemCount() - 1);
            }
            if (mScrollHelper != null) {
                mScrollHelper.finishLoadMore();
            }
            mIsRequesting = false;
        } else {
            // Refresh restarts at page 1 with maxID 0. Load-more moves to the next page. With both
            // false, the same page is asked for again.
            if (refresh) {
                mPageNo = 1;
                mMaxId = 0;
            } else if (loadMore) {
                mPageNo++;
            }
            mLoadMore = loadMore;
            mRefresh = refresh;
            ApiClient.requestVideoList(mActivity, mUserId, mUserSn, mPageNo, mPageSize, mMaxId, mListType, mTagId, mTabId, mListCallback);
        }
    }

    /**
     * Returns null for a null object and an empty list when "data" is absent or empty. A missing
     * "maxID" sets mMaxId to 0, since optInt defaults to 0.
     */
    private List<VideoEntry> parseVideoList(JSONObject object) {
        if (object == null) {
            return null;
        }
        List<VideoEntry> list = new ArrayList<>();
        mMaxId = object.optInt("maxID");
        JSONArray array = object.optJSONArray("data");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new VideoEntry(array.optJSONObject(i)));
            }
        }
        return list;
    }

    private void handleSchemeIntent(Intent intent) {
        if (intent == null || intent.getData() == null || mActivity == null) {
            return;
        }

        String link = intent.getData().toString();
        try {
            // If decoding fails, the link is used undecoded.
            link = URLDecoder.decode(link, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (link.trim().startsWith("visha://play")) {
            String[] parts = link.split(":");
            if (parts.length > 3) {
                mListType = 2;
                String videoId = parts[2];
                String schemeDest = link.substring((parts[0] + parts[1] + parts[2]).length() + 3);
                try {
                    JSONObject jsonObject = new JSONObject(schemeDest);
                    if (jsonObject.has("tagId")) {
                        // A "tagId" key selects list type 4 and a "musicId" key type 5; otherwise
                        // type 2 stays. Both ids go into mTagId, and a missing "tabId" gives 1.
                        mListType = 4;
                        mTagId = jsonObject.optInt("tagId");
                    } else if (jsonObject.has("musicId")) {
                        mListType = 5;
                        mTagId = jsonObject.optInt("musicId");
                    }
                    mTabId = jsonObject.optInt("tabId") + 1;
                    // A bad id or bad JSON is caught here, so no detail is requested and the list
                    // stays empty.
                    long parsedVideoId = Long.parseLong(videoId);

                    if (mLoadingView != null) {
                        mLoadingView.setVisibility(View.VISIBLE);
                    }
                    setActionViewsVisibility(View.VISIBLE);
                    requestVideoDetail(parsedVideoId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also stops the watch clock through pausePlayback.
        mPaused = true;
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            mPaused = false;
            // Inside TRPlayerActivity, playback resumes only while the activity reports the player
            // as shown; in any other host activity it always resumes. Any exception is logged and
            // not thrown.
            if (!(mActivity instanceof TRPlayerActivity) || ((TRPlayerActivity) mActivity).isPlayerShown()) {
                mLastPlayTime = System.currentTimeMillis();
                mVideoView.setOnInfoListener(mInfoListener);
                mVideoView.setOnErrorListener(mErrorListener);
                resumePlayback();
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    /**
     * Public entry used by onResume and by the detail callback; it also lets avatar taps open
     * pages again.
     */
    public void resumePlayback() {
        if (mVideoView != null) {
            playIfCurrent(mCurrentIndex);
        }
        mUserHeadClickable = true;
    }

    /**
     * Adds the running stretch to mPlayDuration and stops the clock. A second call adds nothing,
     * because the start time is then 0.
     */
    public void pausePlayback() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
        if (mPlayStartTime != 0) {
            mPlayDuration += System.currentTimeMillis() - mPlayStartTime;
            mPlayStartTime = 0;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mOrientationHelper.enable();
    }

    @Override
    public void onStop() {
        // The player is stopped, not just paused, once the fragment leaves the screen; mStopped
        // prevents stopping twice.
        super.onStop();
        if (mVideoView != null && !mStopped) {
            mVideoView.stopPlayback();
            mStopped = true;
        }
        mOrientationHelper.disable();
    }

    public void stopPlaybackIfNeeded() {
        // Public way to stop the player, but only when it is playing or paused and not stopped
        // already.
        if (!mStopped && mVideoView != null &&
                (mVideoView.isPlaying() || mVideoView.getPlayerState() == PlayerState.PAUSED)) {
            mVideoView.stopPlayback();
            mStopped = true;
        }
    }

    @Override
    public void onDestroy() {

        // The watch time for the current page is reported before the list is cleared and mActivity
        // is set to null, since reportPlayProgress needs both.
        if (ActivityTracker.handler != null) {
            ActivityTracker.handler.removeCallbacksAndMessages(null);
        }
        ActivityTracker.untrack(mActivity);
        mListCallback = null;
        mDeleteProgressBar = null;

        EventBus.getInstance().unregister(this);

        reportPlayProgress(mCurrentIndex);

        // remove activity
        ActivityStack.remove(mActivity);
        if (mDeleteCallback != null) {
            mDeleteCallback = null;
        }
        if (mVideoList != null) {
            mVideoList.clear();
        }

        if (mShareDialog != null) {
            mShareDialog.setShareCallback((ShareCallback) null);
            mShareDialog = null;
        }
        mActivity = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the accumulated watch time for index only when it exceeds 1000 ms. The total is reset
     * either way, so 800 ms watched on one page is dropped rather than carried to the next.
     */
    public void reportPlayProgress(int index) {

        if (mPlayStartTime != 0) {
            mPlayDuration += System.currentTimeMillis() - mPlayStartTime;
            mPlayStartTime = 0;
        }
        if (mActivity != null && mPlayDuration > 1000 && mVideoList.size() > index) {
            ApiClient.reportPlayTime(mActivity, mUserId, mUserSn,
                    mVideoList.get(index).videoId, mVideoDuration, mPlayDuration, null);
        }
        mPlayDuration = 0;
    }

    /**
     * Without the video-tag flag and inside TRPlayerActivity, the host shows the personal page in
     * place. Otherwise TRPersonalPageActivity is started, and avatar taps stay blocked until
     * resumePlayback.
     */
    private void openUserPage(String userSn, String nickName, String avaPath, int followStatus) {
        if (!mFromVideoTag && mActivity instanceof TRPlayerActivity) {
            TRPlayerActivity activity = (TRPlayerActivity) mActivity;
            activity.showPersonalPage(userSn, nickName, avaPath, followStatus);
            EventTracker.trackEvent("SelfieDetail", "Click", "BtnAuthAvatar");
            mUserHeadClickable = true;
        } else {
            Intent intent = new Intent();
            intent.setClass(mActivity, TRPersonalPageActivity.class);

            intent.putExtra("otherSn", userSn);
            startActivity(intent);
            mUserHeadClickable = false;
        }
    }

    /**
     * Sends the follow request for userSn. On a "success" result, event 112 carries the current
     * page's userSn, followStatus + 1 and action 1, which onFollowEvent skips as its own. The
     * entries by the user at position are then updated locally.
     */
    private void followUser(String userSn, final int followStatus, final int position) {
        if (mIsFollowing) {
            return;
        }
        EventTracker.trackEvent("SelfieDetail", "Click", "BtnFollow");

        boolean connected = NetworkUtils.isNetworkAvailable(mActivity);
        if (!connected) {
            if (mActivity != null) {
                ToastUtils.show(mActivity, mActivity.getString(R.string.net_failed));
            }
            return;
        }
        mIsFollowing = true;
        ApiClient.follow(mActivity, mUserId, mUserSn,
                "follow", userSn, followStatus, new ApiCallback() {
                    @Override
                    public void onResponse(ApiResponse response) {
                        super.onResponse(response);
                        // No null check is done on the response or on its data here.
                        JSONObject data = response.getData();
                        String result = data.optString("data");
                        if ("success".equals(result) && mCurrentIndex < mVideoList.size()) {
                            BusEvent busEvent = new BusEvent(112);
                            busEvent.setArgs(new Object[]{mVideoList.get(mCurrentIndex).userSn, followStatus + 1, 1});
                            EventBus.getInstance().post(busEvent);
                            if (position < mVideoList.size()) {
                                String userSn = mVideoList.get(position).userSn;
                                if (updateFollowState(userSn, followStatus + 1)) {
                                    // On error, the adapter is redrawn and a follow or unfollow
                                    // failure toast is chosen by followStatus; the guard is
                                    // cleared in both paths.
                                    mAdapter.notifyDataChanged();
                                }
                            }
                        }
                        mIsFollowing = false;
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        super.onError(response);
                        if (mAdapter != null) {
                            mAdapter.notifyDataChanged();
                        }
                        if (mActivity != null) {
                            ToastUtils.show(mActivity, (followStatus == 0) ? mActivity.getString(R.string.follow_fail) :
                                    mActivity.getString(R.string.unfollow_fail));
                        }
                        mIsFollowing = false;
                    }
                });
    }

    /**
     * Sets followStatus on every entry by that user and returns true if any entry changed; a null
     * userSn changes nothing.
     */
    private boolean updateFollowState(String userSn, int followStatus) {
        boolean refresh = false;
        for (int i = 0; i < mVideoList.size(); i++) {
            VideoEntry item = mVideoList.get(i);
            if (userSn != null && userSn.equals(item.userSn) && item.followState != followStatus) {
                item.followState = followStatus;
                refresh = true;
            }
        }
        return refresh;
    }

    /**
     * Otto subscriber that dispatches on the event type. 105 counts a comment, 113 closes the
     * share dialog, 112 applies a follow from elsewhere, 115 asks to delete and 117 marks the last
     * shared video as reported.
     */
    @com.squareup.otto.Subscribe
    public void handleEvent(BusEvent event) {
        if (event != null) {
            if (event.getType() == 105) {
                onCommentEvent(event);
            } else if (event.getType() == 113) {
                if (mShareDialogListener != null) {
                    mShareDialogListener.dismiss();
                }
            } else if (event.getType() == 112) {
                onFollowEvent(event);
            } else if (event.getType() == 115) {
                showDeleteDialog();
            } else if (event.getType() != 116 && event.getType() == 117) {
                mFromReport = true;
                mReportVideoId = mDeleteVideoId;
            }
        }
    }

    private void onFollowEvent(BusEvent event) {
        // Expects the args String userSn, Integer status and Integer action; any other types fail
        // on the casts.
        Object[] args = event.getArgs();
        if (args == null || args.length < 3) {
            return;
        }

        // events posted by this fragment itself carry 1 as the third argument
        int action = (int) args[2];
        if (action == 1) {
            return;
        }

        String userSn = (String) args[0];
        int followStatus = (int) args[1];

        boolean refresh = updateFollowState(userSn, followStatus);

        if (refresh && mAdapter != null) {
            mAdapter.notifyDataChanged();
        }
    }

    /**
     * Adds one to the comment count of the first entry whose id matches the Long in the first arg,
     * then redraws only that row.
     */
    private void onCommentEvent(BusEvent event) {
        Object[] args = event.getArgs();
        if (args == null || args.length < 1) {
            return;
        }
        long videoId = (long) args[0];

        for (int i = 0; i < mVideoList.size(); i++) {
            VideoEntry data = mVideoList.get(i);
            if (videoId == data.videoId) {
                data.commentCount += 1;
                if (mAdapter != null && i < mVideoList.size()) {
                    mAdapter.notifyItemChanged(i);
                }
                return;
            }
        }
    }

    /**
     * Switches the icon to the liked image and fades it in over 800 ms; fill-after keeps the final
     * state.
     */
    private void playLikeAnimation(ImageView view) {
        view.setImageResource(R.drawable.tr_like_action);
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setFillAfter(true);
        animation.setDuration(800L);
        animation.setRepeatCount(0);
        view.startAnimation(animation);
    }

    /**
     * The view must carry, under the R.id.imgFollow tag, the view that is revealed and animated
     * beside it.
     */
    private void playFollowAnimation(View view) {
        if (mFollowAnimation != null && mFollowTagAnimation != null) {
            view.startAnimation(mFollowAnimation);
            View tagView = (View) view.getTag(R.id.imgFollow);
            tagView.setVisibility(View.VISIBLE);
            tagView.startAnimation(mFollowTagAnimation);
        }
    }

    /**
     * A double tap first starts the hearts at the touch point. When logged out, only the local
     * entry changes: its count moves by one toward the new state and is clamped at 0, so an unlike
     * at 0 likes stays 0. When logged in, the change waits for the server.
     */
    private void onLikeClicked(int likeState, boolean fromDoubleTap, int position) {
        EventTracker.trackEvent("SelfieDetail", "Click", "BtnLike");
        if (fromDoubleTap) {
            if (mDivergeView == null) {
                mDivergeView = new TRDivergeView(mActivity.getApplicationContext());
            }
            PointF startPoint = new PointF();
            startPoint.y = mTouchY - mTouchOffset;
            startPoint.x = mTouchX;
            mDivergeView.setStartPoint(startPoint);
            mDivergeView.startDiverge(Integer.valueOf(0));
            showDivergeView();
        }
        if (!UserManager.isLoggedIn()) {
            // not logged in: only update the local state
            if (mAdapter != null && mVideoList.size() > position) {
                VideoEntry data = mVideoList.get(position);
                if (data.likeState != likeState) {
                    long count;
                    if (likeState == 1) {
                        count = data.likeCount + 1L;
                    } else {
                        count = data.likeCount - 1L;
                    }
                    data.likeCount = (int) (count <= 0L ? 0L : count);
                    data.likeState = likeState;
                    mAdapter.notifyItemChanged(position);
                }
            }
        } else {
            requestLike(likeState, fromDoubleTap, position);
        }
    }

    private void showDivergeView() {
        if (mVideoView == null) {
            return;
        }
        // The layout params are sized once to the video view, and the diverge view is added to the
        // activity content only when it is not attached yet.
        if (mDivergeLayoutParams == null) {
            mDivergeLayoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDivergeLayoutParams.height = mVideoView.getHeight();
            mDivergeLayoutParams.width = mVideoView.getWidth();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !mDivergeView.isAttachedToWindow()) {
            mActivity.addContentView(mDivergeView, mDivergeLayoutParams);
        }
        // The end point and bitmap provider are set after a post, once the diverge view has been
        // measured.
        mDivergeView.post(new Runnable() {
            @Override
            public void run() {
                mDivergeView.setEndPoint(new PointF(mDivergeView.getMeasuredWidth(), 0.0F));
                mDivergeView.setDivergeViewProvider(new BitmapProvider());
            }
        });
    }

    /**
     * Positions beyond the list are ignored. On a 1000 response, the entry changes the same
     * clamped way as the logged-out path and event 104 posts the video id and new state for other
     * screens.
     */
    private void requestLike(final int likeState, final boolean fromDoubleTap, final int position) {
        if (position >= mVideoList.size()) {
            return;
        }
        VideoEntry data = mVideoList.get(position);
        ApiClient.like(likeState, mActivity, mUserId, mUserSn, data.videoId, data.userSn, new ApiCallback() {
            @Override
            public void onResponse(ApiResponse response) {
                super.onResponse(response);
                if (response.getData() != null) {
                    if (response.getCode() != 1000) {
                        if (fromDoubleTap) {
                        }
                    } else if (mAdapter != null && mVideoList.size() > position) {
                        VideoEntry item = mVideoList.get(position);
                        if (item.likeState != likeState) {
                            long count;
                            if (likeState == 1) {
                                count = item.likeCount + 1L;
                            } else {
                                count = item.likeCount - 1L;
                            }
                            item.likeCount = (int) (count <= 0L ? 0L : count);
                            item.likeState = likeState;
                            mAdapter.notifyItemChanged(position);
                            BusEvent busEvent = new BusEvent(104);
                            busEvent.setArgs(new Object[]{Long.valueOf(item.videoId), Integer.valueOf(likeState)});
                            EventBus.getInstance().post(busEvent);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiResponse response) {
                super.onError(response);
                if (response.getData() != null && fromDoubleTap) {
                }
            }
        });
    }

    private void showDeleteDialog() {
        // Nothing is shown while the activity is in the background or the dialog is already added.
        // One dialog instance is reused and its buttons set again each time.
        if (mActivity.isInBackground() || (mDeleteDialog != null && mDeleteDialog.isAdded())) {
            return;
        }
        if (mDeleteDialog == null) {
            mDeleteDialog = new TRInquiryDialog();
        }
        mDeleteDialog.setMessage(mActivity.getString(R.string.video_delete_sure));
        mDeleteDialog.setPositiveButton(mActivity.getString(R.string.ok), new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                mDeleteDialog.dismiss();
                if (mDeleteProgressBar != null) {
                    // start the progress at a random value between 20 and 39
                    int progress = Math.abs((int) (System.currentTimeMillis() % 20L));
                    mDeleteProgressBar.setProgress(progress + 20);
                    mDeleteProgressBar.setVisibility(View.VISIBLE);
                }
                // Deletes mDeleteVideoId, the video whose share dialog was opened last; the result
                // goes to mDeleteCallback.
                ApiClient.deleteVideo(mActivity, mUserId, mUserSn, mDeleteVideoId, mDeleteCallback);
            }
        });
        mDeleteDialog.setNegativeButton(mActivity.getString(R.string.cancel), new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                mDeleteDialog.dismiss();
            }
        });
        // The dialog is only shown while the activity is neither destroyed nor finishing.
        if (!(mActivity instanceof TRBaseActivity) || !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            mDeleteDialog.show(mActivity.getSupportFragmentManager(), "t");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.handlePermissionsResult(requestCode, permissions, grantResults, this, null);
    }

    /**
     * Shows or hides all action views together: avatar area, comment, like and share buttons and
     * both counts.
     */
    private void setActionViewsVisibility(int visibility) {
        mHeadLayout.setVisibility(visibility);
        mCommentLayout.setVisibility(visibility);
        mLikeLayout.setVisibility(visibility);
        mShareLayout.setVisibility(visibility);
        mCommentCountView.setVisibility(visibility);
        mLikeCountView.setVisibility(visibility);
    }

    /**
     * Hands TRDivergeView the bitmap for a key by index into mBitmaps; a key beyond the list
     * throws.
     */
    class BitmapProvider implements TRDivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object key) {
            // key must be a boxed Integer index into mBitmaps.
            return mBitmaps == null ? null : mBitmaps.get((int) key);
        }
    }
}
