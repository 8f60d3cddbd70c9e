/*
 * RecyclerView adapter that mixes video items with native ad rows. It asks each ad loader for an
 * ad, keeps the loaded ad per adapter position and lets subclasses bind the other rows. Three
 * collections share state keyed by position: nativeAds holds the loaded ad, or null after a no-ad
 * result. adControllers holds weak references to the loaders, and adPositions records every
 * position that was loaded. Loader callbacks fill or empty these maps and then request a rebind,
 * which attaches the ad view or refreshes only the countdown. Pause, resume, play and orientation
 * calls reach a loader through adControllers, so they do nothing once its entry is removed or
 * collected.
 */
package com.cyvenor.ssp.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.imgo.adview.AdTopBar;
import com.cyvenor.ssp.bean.VideoBean;
import com.cyvenor.thirdsdk.playcore.utils.ThreadUtils;
import com.cyvenor.thirdsdk.playcore.utils.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.Logger2;

import nativead.AdCallback;
import nativead.AdError;
import nativead.AdRequest;
import nativead.AdSize;
import nativead.NativeAd;
import nativead.NativeAdListener;
import nativead.NativeAdLoader;

import app.stats.StatKeys;

import app.util4.AppConfig;
import app.util4.IntentUtils;

public abstract class BaseVideoAdapter extends RecyclerView.Adapter {
    /**
     * Passed to the ad request and to AppConfig. The value "immersion" also switches
     * updatePlayback into its nearby-ad mode.
     */
    private String pageTag = "";
    /**
     * Keyed by adapter position. A present key with a null value means the loader reported no ad.
     */
    public HashMap<Integer, NativeAd> nativeAds = new HashMap<>();

    /**
     * Loaders are held only weakly here, so one that nothing else references may be collected, and
     * calls for its position then do nothing.
     */
    public HashMap<Integer, WeakReference<NativeAdLoader>> adControllers = new HashMap<>();
    /**
     * A position is appended on every loadAd call, so the orientation and nearby-play loops walk
     * it in load order.
     */
    public List<Integer> adPositions = new ArrayList<>();

    public int currentPosition;
    public boolean autoPlay = false;
    /**
     * Set when an ad arrives; notifyScreenChangedIfLoaded uses it once and then clears it.
     */
    private boolean adLoaded;
    public AdActionListener adListener;
    public AdPlaybackListener playbackListener;
    public List<VideoBean> videos;
    /**
     * Latest remaining ad time from the loader, read by the countdown payload bind.
     */
    private int adCountDown;
    /**
     * Payload sent with notifyItemChanged so that a bind only updates the countdown text and keeps
     * the attached ad view.
     */
    public static String countDownPayload = "update_countDown";
    public AdSize adLayoutParams = new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    public RecyclerView recyclerView;

    public BaseVideoAdapter(List<VideoBean> videos) {
        // The list is stored as given, so clear() also empties the caller's list.
        this.videos = videos;
    }


    public void setCurrentPosition(int position) {
        currentPosition = position;
    }
    public HashMap<Integer, NativeAd> getNativeAds() {
        return nativeAds;
    }

    public void bindHolder(BaseHolder holder, int position) {
        // An empty payload list makes this a full bind.
        bindViewHolder(holder, position, new ArrayList<>());
    }
    public void bindViewHolder(@NonNull BaseHolder holder, int position, @NonNull List<Object> payloads) {
        final VideoBean item = videos.get(position);
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            adHolder.position = position;
            AdTopBar topBar = adHolder.topBar;

            // Full bind: the container is emptied first so a recycled holder never shows the ad of
            // another position.
            if (payloads == null || payloads.size() == 0) {
                adHolder.adContainer.removeAllViews();
                // Three cases: a key with a null value, or no key at all, starts a load; a stored
                // ad is attached at once.
                if (nativeAds.containsKey(position)) {
                    if(nativeAds.get(position)==null){
                        loadAd(item,position,adHolder);
                        return;
                    }
                    NativeAd nativeAd = nativeAds.get(position);
                    if (nativeAd != null) {
                        adHolder.adContainer.removeAllViews();
                        View view = nativeAd.getView();
                        // A view can have only one parent, so the ad view is detached from its
                        // previous row before it is added here.
                        ViewUtils.removeFromParent((ViewGroup) view.getParent(), view);
                        if (adListener != null) {
                            // The loader is told the current screen state before the view is
                            // shown, so the ad starts in the right orientation.
                            notifyScreenChanged(position, adListener.isFullScreen());
                        }
                        adHolder.applyBottomMargin(false);

                        adHolder.adContainer.addView(view);
                        resumeAt(position);
                    } else {
                        loadAd(item, position, adHolder);
                    }
                } else {
                    loadAd(item, position, adHolder);
                }
            } else {
                // Partial bind: only the countdown payload is handled, and the first payload item
                // decides it.
                if (!countDownPayload.equals(payloads.get(0)) || topBar == null) {
                    return;
                }
                // A negative count leaves the bar text unchanged.
                if (adCountDown >= 0) {
                    topBar.setTvAdCountDownText(adCountDown);
                    topBar.setTvAdSkipText("广告剩余");
                }
            }
        } else {
            System.out.println("eeee onBindViewHolder position = " + position);
            // Rows that are not ad rows are bound by the subclass.
            bindItem(holder, position);
        }
    }

    public abstract int getAdLayoutId();

    /**
     * 绑定广告的子视图之外的内容
     */
    public abstract void bindItem(BaseHolder holder, int position);

    public void clear() {
        nativeAds.clear();
        adControllers.clear();
        videos.clear();
    }
    public VideoBean getItem(int position) {
        if (videos == null) {
            return null;
        }
        if (position < videos.size()) {
            return videos.get(position);
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Item types 1 and 2 are passed through as view types; any other type falls back to the
        // default view type of RecyclerView.Adapter.
        int type = videos.get(position).getType();
        if (1 == type) {
            return 1;
        } else if (2 == type) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        bindViewHolder((BaseHolder) holder, position, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * 创建ViewHolder
     */
    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 2 inflates the subclass's ad layout into an AdHolder; every other type is
        // created by the subclass.
        if (2 == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(getAdLayoutId(), parent, false);
            return new AdHolder(view);
        } else {
            return createItemHolder(parent, viewType);
        }
    }

    public abstract BaseHolder createItemHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    /**
     * 标记指定位置的广告为已关闭
     *
     * @param position 需要关闭广告的位置
     */
    public static void closeAdAt(BaseVideoAdapter videoAdapter, int position) {
        // Only sets the closed flag on the item's ad data; cached ads and loaders stay until a
        // callback removes them.
        videoAdapter.markAdClosed(position);
    }

    /**
     * 标记广告关闭
     */
    private void markAdClosed(int position) {
        // An index out of range or a missing item is swallowed, so the call then does nothing.
        try {
            if (videos.get(position).getAd() != null) {
                videos.get(position).getAd().isClosed = true;
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Returns false when the position is invalid or the item has no ad data.
     */
    public boolean isAdClosed(int position) {
        try {
            if (videos.get(position).getAd() != null) {
                return videos.get(position).getAd().isClosed;
            }
        } catch (Throwable e) {

        }
        return false;
    }

    /**
     * 广告加载完成是否走loaded回调
     */
    public static boolean setAdLoaded(BaseVideoAdapter videoAdapter, boolean adLoaded) {
        // Returns the value passed in, so it can be used inside an expression.
        videoAdapter.adLoaded = adLoaded;
        return adLoaded;
    }

    /**
     * 设置广告倒计时
     */
    public static int setAdCountDown(BaseVideoAdapter videoAdapter, int count) {
        videoAdapter.adCountDown = count;
        return count;
    }

    /**
     * Positions without a loaded ad count as ready, so callers only wait on an ad that exists but
     * is not ready yet.
     */
    public boolean isAdReady(int position) {
        if (nativeAds != null) {
            NativeAd nativeAd = nativeAds.get(position);
            if (nativeAd != null) {
                return nativeAd.isReady();
            }
        }
        return true;
    }

    /**
     * Each of the playback calls below looks up the loader for one position and does nothing when
     * its weak reference is empty.
     */
    public void resumeAt(int postion) {
        try {
            WeakReference<NativeAdLoader> ref = adControllers.get(postion);
            if (ref != null && ref.get() != null) {
                Log.v(getClass().getSimpleName(), "resume@ postion =" + postion);
                ref.get().resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseAt(int postion) {
        try {
            WeakReference<NativeAdLoader> ref = adControllers.get(postion);
            if (ref != null && ref.get() != null) {
                Log.v(getClass().getSimpleName(), "pause@ postion =" + postion);
                ref.get().pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pauseAll() {
        try {
            // Walks all registered loaders, not only the ones near the current position.
            for (Map.Entry<Integer, WeakReference<NativeAdLoader>> entry : adControllers.entrySet()) {
                WeakReference<NativeAdLoader> ref = entry.getValue();
                if (ref != null && ref.get() != null) {
                    ref.get().pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startPlayAt(int postion) {
        try {
            WeakReference<NativeAdLoader> ref = adControllers.get(postion);
            if (ref != null && ref.get() != null) {
                System.out.println("eeee  startPlay resume  @ postion =" + postion);
                Log.v(getClass().getSimpleName(), "resume@ postion =" + postion);
                ref.get().startPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onRecyclerScrolled(RecyclerView recyclerView, int dy) {
    }

    public void closeAdLater(int position) {
        // The close flag is set 10 ms later, after the current callback has returned. A later full
        // bind then reaches loadAd, which returns early for a closed ad.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (videos == null) {
                        return;
                    }
                    closeAdAt(BaseVideoAdapter.this, position);
                } catch (Throwable e) {
                }
            }
        }, 10L);
    }

    public void notifyAdFinished(int position) {
        if (playbackListener != null) {
            playbackListener.onAdFinished(position);
        }
    }

    public void notifyAdStarted(int position) {
        if (playbackListener != null) {
            playbackListener.onAdStarted(position);
        }
    }

    public void notifyAllScreenChanged(boolean isLand) {
        try {
            // Every recorded ad position is told the new orientation. Null entries are skipped.
            for (int i = 0, j = adPositions.size(); i < j; i++) {
                Integer postion = adPositions.get(i);
                if (postion == null) {
                    continue;
                }
                WeakReference<NativeAdLoader> ref = adControllers.get(postion);
                if (ref != null && ref.get() != null) {
                    if (isLand) {
                        ref.get().onLandscape();
                    } else {
                        ref.get().onPortrait();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public void notifyScreenChangedIfLoaded(int position, boolean isLand) {
        // Acts only once after an ad arrives: the flag is cleared before the loader is called, so
        // repeated calls do nothing until the next load.
        if(adLoaded) {
            adLoaded=false;
            try {
                WeakReference<NativeAdLoader> ref = adControllers.get(position);
                if (ref != null && ref.get() != null) {
                    System.out.println("eeee noticeScreenChanged@ i =" + position + " isLand = " + isLand);
                    if (isLand) {
                        ref.get().onLandscape();
                    } else {
                        ref.get().onPortrait();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyScreenChanged(int position, boolean isLand) {
        try {
            WeakReference<NativeAdLoader> ref = adControllers.get(position);
            if (ref != null && ref.get() != null) {
                System.out.println("eeee noticeScreenChanged@ postion =" + position + " isLand = " + isLand);

                if (isLand) {
                    ref.get().onLandscape();
                } else {
                    ref.get().onPortrait();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void loadAd(VideoBean item, final int position, final BaseHolder holder) {
        // The loader needs an Activity taken from the row's context, so a holder without a root
        // view or context cannot load.
        if (holder == null) {
            return;
        }
        if (holder.rootView == null) {
            return;
        }
        if (holder.rootView.getContext() == null) {
            return;
        }
        System.out.println("eeee loadAd " + position);
        AdRequest adRequest = new AdRequest();
        adRequest.setPageConfig(AppConfig.getPageConfig(pageTag));
        adRequest.setPosition(position);
        adRequest.setPageTag(pageTag);

        String ssptag = StatKeys.pageTag;
        String aid = item.getAd().aid;
        // An ad already marked closed, for example after a no-ad result, is not requested again.
        if (item.getAd().isClosed) {
            return;
        }
        Activity activity = IntentUtils.getActivity(holder.rootView.getContext());
        NativeAdLoader adLoader = new NativeAdLoader(activity, adLayoutParams, ssptag, aid, new NativeAdListener() {
            @Override
            public void onADLoaded(List<NativeAd> ads) {
                System.out.println("eeee onADLoaded ");
                // Only the first ad of the list is kept. The rebind it triggers attaches the view
                // through the full-bind path.
                if (ads != null && ads.size() > 0) {
                    adLoaded=true;
                    nativeAds.put(position, ads.get(0));
                    notifyRangeChanged(position, position);
                }
            }

            @Override
            public void onRenderSuccess(NativeAd nativeAd) {
                Logger2.log("adlog", "onRenderSuccess", true);
            }

            @Override
            public void onRenderFail(NativeAd nativeAd) {
                Logger2.log("adlog", "onRenderFail", true);
                // A failed render removes the cached ad 10 ms later and reports failure to the
                // subclass hook.
                removeAdLater(position);
                onAdStateChanged(false, position);
            }

            @Override
            public void onADExposure(NativeAd nativeAd) {
                Logger2.log("adlog", "onADExposure", true);
                onAdStateChanged(true, position);
            }

            @Override
            public void onADClicked(NativeAd nativeAd) {

            }

            @Override
            public void onADClosed(NativeAd ad) {
                try {
                    // Only an ad still in the cache is handled, so a close after a removal does
                    // nothing.
                    if (nativeAds.containsKey(position)) {
                        closeAdAt(BaseVideoAdapter.this, position);

                        // The card loses its bottom gap before the row is refreshed without its
                        // ad.
                        if (holder instanceof AdHolder) {
                            ((AdHolder) holder).applyBottomMargin(true);
                        }
                        NativeAd remove = nativeAds.remove(position);
                        adControllers.remove(position);
                        notifyItemChanged(position);
                        if (adListener != null && remove != null) {
                            // The listener gets the removed ad view, and only when an ad was
                            // actually cached.
                            adListener.onAdViewReady(position, remove.getView());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNoAd(@NonNull AdError error) {
                Logger2.log("adlog", "adError:", true);
                // A null entry is stored rather than no entry, so a later bind sees the key and
                // goes to loadAd, where the closed flag stops it.
                nativeAds.put(position, null);
                closeAdLater(position);
            }
        }, 5, adRequest);

        adLoader.setOptions(true, 1, -1);
        adLoader.setAdCallback(new AdCallback() {
            @Override
            public void onVideoADStart() {
                notifyAdStarted(position);
            }

            @Override
            public void onUpdateAdTime(int time) {
                // Each tick stores the time and posts a payload update, so only the top bar text
                // is redrawn. Without a RecyclerView the time is stored but nothing is refreshed.
                setAdCountDown(BaseVideoAdapter.this, time);
                if (recyclerView == null) {
                    return;
                }
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position, countDownPayload);
                    }
                });
            }

            @Override
            public void onADFinish() {
                notifyAdFinished(position);
                Logger2.log("BaseVideoAdapter", "onADFinish", true);
            }

            @Override
            public void onClickBackButton() {
                if (adListener != null) {
                    adListener.onBackClicked(position);
                }
            }

            @Override
            public void onClickFullScreenButton() {
                if (adListener != null) {
                    adListener.onFullScreenClicked(position);
                }
            }

            @Override
            public boolean isFullScreen() {
                if (adListener != null) {
                    return adListener.isFullScreen();
                }
                return false;
            }
        });
        Logger2.log("adlog", "nativeAd:position " + position + "@@" + "nativeAd", true);
        // The loader is registered only after it is set up, so pause, resume and orientation calls
        // can reach it from now on.
        adControllers.put(position, new WeakReference<>(adLoader));
        adPositions.add(position);
    }

    public void updatePlayback(boolean isFullscreen) {
        // On the immersion page nearby ads are played or paused. On other pages only the current
        // position is started, and only when going full screen; nothing is paused.
        if ("immersion".equals(pageTag)) {
            playOrPauseNearby(isFullscreen);
        } else {
            if (isFullscreen) {
                startPlayAt(currentPosition);
            }
        }
    }

    public void playOrPauseNearby(boolean playing) {
        try {
            for (int i = 0, j = adPositions.size(); i < j; i++) {
                Integer position = adPositions.get(i);
                if (position == null) {
                    continue;
                }
                // Only the current position and its direct neighbours count; for current position
                // 4 these are 3, 4 and 5.
                if (Math.abs(position - currentPosition) > 1) {
                    continue;
                }
                NativeAd nativeAd = nativeAds.get(position);
                if (nativeAd != null && nativeAd.getView() != null) {
                    // Acts on the first nearby ad whose view ViewUtils reports as visible,
                    // then stops.
                    if (ViewUtils.isVisible(nativeAd.getView())) {
                        if (playing) {
                            startPlayAt(position);
                        } else {
                            pauseAt(position);
                        }
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hook called when an ad is exposed (true) or fails to render (false); it does nothing unless
     * a subclass overrides it.
     */
    public void onAdStateChanged(boolean success, int position) {
    }

    public void removeAdLater(final int position) {
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike onADClosed, this path neither clears the bottom margin nor returns
                    // the view to the listener.
                    if (nativeAds.containsKey(position)) {
                        closeAdAt(BaseVideoAdapter.this, position);
                        nativeAds.remove(position);
                        adControllers.remove(position);
                        notifyItemChanged(position);
                    }
                } catch (Throwable e) {
                }
            }
        }, 10L);
    }

    public void notifyRangeChanged(int st, int en) {
        System.out.println("eeee updateRange " + st + " " + en);
        // A negative or reversed range falls back to refreshing every item.
        if (st < 0 || en < 0 || st > en) {
            notifyDataSetChanged();
            return;
        }
        // A single item is refreshed through a post on the RecyclerView, so the change runs after
        // the current layout or scroll pass. Without a RecyclerView it goes through the range call
        // with a count of 1.
        if (st == en && recyclerView != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemChanged(st);
                }
            });
        } else {
            // The count includes both ends: a range from 3 to 5 refreshes 3 items.
            notifyItemRangeChanged(st, en - st + 1);
        }
    }

    public void setAdListener(AdActionListener adActionListener) {
        adListener = adActionListener;
    }

    public interface AdActionListener {
        /**
         * 广告关闭后回调其广告View
         *
         * @param adView   广告View
         */
        void onAdViewReady(int position, View adView);

        /**
         * 全屏按钮点击事件
         */
        void onFullScreenClicked(int position);

        /**
         * 广告返回按钮点击事件
         */
        void onBackClicked(int position);

        /**
         * 是否全屏
         */
        boolean isFullScreen();
    }

    public void setPlaybackListener(AdPlaybackListener playListener) {
        this.playbackListener = playListener;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public interface AdPlaybackListener {
        /**
         * 广告播放结束
         */
        void onAdFinished(int position);

        /**
         * 广告播放开始
         */
        void onAdStarted(int position);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
