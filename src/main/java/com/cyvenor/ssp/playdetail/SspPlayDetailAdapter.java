/*
 * Shows a video's detail page as one vertical list that mixes four row kinds: a description block,
 * an ad slot, recommended videos and an empty/retry placeholder. Each PlayItemState in items
 * carries its own type, which picks both the layout inflated in onCreateViewHolder and the bind
 * method run in onBindViewHolder. The description row nests a SspPlayDetailDesAdapter list of
 * name/value lines that the user folds open or shut. Clicks on recommended rows and on the retry
 * button go to the OnItemChildClickListener, which is read at click time. The showTitle and
 * emptyState flags change how rows look only on their next bind.
 */
package com.cyvenor.ssp.playdetail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvenor.ssp.R;
import com.cyvenor.ssp.PlayItemState;
import com.cyvenor.ssp.adapter.BaseHolder;
import com.cyvenor.ssp.adapter.listener.OnItemChildClickListener;
import com.cyvenor.ssp.bean.VideoDetailInfoBean;
import com.cyvenor.ssp.bean.VideoInfoBean;
import com.cyvenor.thirdsdk.playcore.utils.PlayerUtils;
import com.cyvenor.thirdsdk.playcore.utils.ViewUtils;

import app.context.AppContextHolder;
import app.util4.ScreenUtils;

import java.util.List;

import v2.i_2;
import v2.u_2;

public class SspPlayDetailAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * These values must match what callers store in PlayItemState.type, because getItemViewType
     * returns that field unchanged.
     */
    public static int TYPE_VIDEO_DESC = 1; //视频信息简介
    public static int TYPE_AD = 2;//广告
    public static int TYPE_RECOMMEND = 3;//推荐
    public static int TYPE_EMPTY = 0;//空占位

    private LayoutInflater inflater;
    public List<PlayItemState> items;
    private Context context;
    /**
     * Only when true does bindDesc write the detail title into the title view; otherwise the view
     * is made visible but keeps its existing text.
     */
    public boolean showTitle = false;
    /**
     * Refers to the most recently created ad container; each new ad holder overwrites it.
     */
    private FrameLayout adContainer;
    /**
     * Read only by bindEmpty; while false, placeholder rows are left exactly as inflated.
     */
    public boolean emptyState;

    private OnItemChildClickListener childClickListener;

    public SspPlayDetailAdapter(Activity activity) {
        inflater = activity.getLayoutInflater();
        context = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItem, this reads the list directly.
        PlayItemState itemState = items.get(position);
        if (itemState != null) {
            return itemState.type;
        } else {
            // The default view type is 0, which equals TYPE_EMPTY, so a null entry gets an
            // EmptyHolder that onBindViewHolder then leaves unbound.
            return super.getItemViewType(position);
        }
    }

    /**
     * Every type other than 1, 3 and 0 falls to the ad layout, so an unknown value such as 7 still
     * inflates item_detail_ad.
     */
    private int getLayoutRes(int viewType) {
        if (viewType == TYPE_VIDEO_DESC) {
            return R.layout.layout_video_desc;
        } else if (viewType == TYPE_RECOMMEND) {
            return R.layout.item_detail_recommend;
        } else if(viewType == TYPE_EMPTY){
            return R.layout.item_empty;
        }else {
            //ad
            return R.layout.item_detail_ad;
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row.
     */
    public void setItems(List<PlayItemState> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutRes = getLayoutRes(viewType);
        BaseHolder holder = null;
        //根据不同的类型，生成不同的layout
        if (viewType == TYPE_VIDEO_DESC) {
            View view = inflater.inflate(layoutRes, parent, false);
            holder = new DescHolder(view);
        } else if (viewType == TYPE_RECOMMEND) {
            View view = inflater.inflate(layoutRes, parent, false);
            holder = new RecommendHolder(view);
        } else if (viewType == TYPE_AD) {
            adContainer = (FrameLayout) inflater.inflate(layoutRes, parent, false);
            // A holder's item view must not already sit in a parent, so any parent the container
            // has is detached before it is wrapped.
            if (adContainer.getParent() != null && adContainer.getParent() instanceof ViewGroup) {
                ViewUtils.removeView((ViewGroup) adContainer.getParent(), adContainer);
            }
            holder = new AdHolder(adContainer);
        } else if(viewType == TYPE_EMPTY){
            View view = inflater.inflate(layoutRes, parent, false);
            holder = new EmptyHolder(view);
        }else {
            //确保必须返回holder
            View view = inflater.inflate(layoutRes, parent, false);
            holder = new BaseHolder(view);
        }
        return holder;
    }

    /**
     * The holder is an EmptyHolder because type 0 rows are created as one; when active, the
     * placeholder layout is shown with the spinner hidden.
     */
    private void bindEmpty(BaseHolder holder, PlayItemState item) {
        if(holder == null ){
            return;
        }

        // setEmptyState does not trigger a redraw, so callers must notify the adapter for the flag
        // to take effect.
        if(!emptyState){
            return;
        }

        EmptyHolder emptyHolder = (EmptyHolder) holder;
        ViewUtils.setVisibility(emptyHolder.emptyLayout , View.VISIBLE);
        ViewUtils.setVisibility(emptyHolder.loadingBar , View.GONE);

        if (emptyHolder.emptyText != null && item != null) {
            // An empty title keeps the text already in the layout.
            if(!TextUtils.isEmpty(item.title)){
                emptyHolder.emptyText.setText(item.title);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        PlayItemState itemState = getItem(position);
        if (itemState == null) {
            //则数据有误
            return;
        }
        int type = itemState.type;
        if (type == TYPE_VIDEO_DESC) {
            bindDesc(holder, itemState);
        } else if (type == TYPE_AD) {
            //广告位
        } else if (type == TYPE_RECOMMEND) {
            //推荐列表
            bindRecommend(holder, itemState);
        }else if(type == TYPE_EMPTY){
            bindEmpty(holder, itemState);
        }
    }

    /**
     * Gives null for a missing list or a position at or past the end, which makes onBindViewHolder
     * skip the row.
     */
    public PlayItemState getItem(int position) {
        if (items == null) {
            return null;
        } else {
            if (position >= items.size()) {
                return null;
            } else {
                return items.get(position);
            }
        }
    }

    private void bindDesc(BaseHolder holder, PlayItemState item) {
        System.out.println("bindVideoInfo ");
        if (item == null || item.detail == null || holder == null || holder.f == null) {
            return;
        }
        DescHolder descHolder = (DescHolder) holder;
        VideoDetailInfoBean detail = item.detail;
        if (detail != null) {
            // A finished item hides the whole expand row and skips the title and intro handling.
            if (item.finished) {
                ViewUtils.setVisibility(descHolder.expandLayout, View.GONE);
            } else {
                List<VideoDetailInfoBean.InfoBean> infos = detail.getIntroList();
                boolean titleShow = false;
                if (TextUtils.isEmpty(detail.getTitle())) {
                    // INVISIBLE rather than GONE keeps the title's space in the layout.
                    ViewUtils.setVisibility(descHolder.title, View.INVISIBLE);
                } else {
                    titleShow = true;
                    ViewUtils.setVisibility(descHolder.title, View.VISIBLE);
                    if (showTitle) {
                        if (descHolder.title != null) {
                            descHolder.title.setText(detail.getTitle());
                        }
                    }
                }
                // With a null intro list the expand row, bottom line and tips keep their previous
                // visibility.
                if (infos != null) {
                    // Example: a title with zero intro entries gives canExpand false and titleShow
                    // true, so the expand row shows but cannot be clicked and hides its tips.
                    boolean canExpand = infos.size() > 0;
                    if (!canExpand && !titleShow) {
                        //无简介信息且无标题，则不显示展开
                        ViewUtils.setVisibility(descHolder.expandLayout, View.GONE);
                        ViewUtils.setVisibility(descHolder.bottomLine, View.GONE);
                    } else {
                        ViewUtils.setVisibility(descHolder.expandLayout, View.VISIBLE);
                        ViewUtils.setVisibility(descHolder.bottomLine, View.VISIBLE);
                        if (descHolder.expandLayout != null) {
                            // Making the row non-clickable when there is nothing to list keeps the
                            // DescHolder click handler from toggling an empty list.
                            descHolder.expandLayout.setClickable(canExpand);
                        }
                        if (canExpand) {
                            //显示展开提示
                            ViewUtils.setVisibility(descHolder.expandTips, View.VISIBLE);
                        } else {
                            //不显示展开提示
                            ViewUtils.setVisibility(descHolder.expandTips, View.GONE);
                        }
                    }

                    // The inner list is filled only when entries exist; otherwise its adapter
                    // keeps earlier data.
                    if (canExpand) {
                        //填充简介列表
                        descHolder.infoAdapter.setInfos(infos);
                    }
                }
            }
        }
    }

    private void bindRecommend(BaseHolder holder, PlayItemState item) {
        if (item == null || item.video == null) {
            return;
        }
        if (!(holder instanceof RecommendHolder) || holder.f == null) {
            return;
        }
        RecommendHolder recommendHolder = (RecommendHolder) holder;
        // Stores the row's item so the holder's click listener reports the item bound last, not
        // the one from creation time.
        recommendHolder.setItem(item);
        VideoInfoBean video = item.video.getVideo();
        if(video != null){
            recommendHolder.subtitle.setText(video.getSubTitle());
            //视频日期
            if(!TextUtils.isEmpty(video.getReleaseTime())){
                // The publish time is prefixed with the localized label; an empty release time
                // leaves the old text on a reused row.
                recommendHolder.releaseTime.setText(context.getResources().getString(R.string.publish_time) + video.getReleaseTime());
            }
            //是否显示重新观看
            if(item.initialized){
                ViewUtils.setVisibility(recommendHolder.replayText ,View.VISIBLE);
            }else{
                ViewUtils.setVisibility(recommendHolder.replayText ,View.GONE);
            }
            Context appContext = AppContextHolder.getAppContext();
            // The corner value is 6dp converted to pixels, falling back to a fixed 12 only when no
            // application context is available.
            int sr;
            if(appContext != null){
                sr = ScreenUtils.dpToPx(appContext, 6.0F);
            }else{
                sr = 12;
            }

            //优先显示ImgX，否则显示ImgY
            if(!TextUtils.isEmpty(video.getImgX())){
                com.bumptech.glide.c_2.t(context)
                        .p(video.getImgX())
                        .j0(android.R.color.white)
                        .a(new g3.f_2().A0(new i_2(), new u_2(
                                sr)))
                        .P0(recommendHolder.poster);
            }else if(!TextUtils.isEmpty(video.getImgY())){
                com.bumptech.glide.c_2.t(context)
                        .p(video.getImgY())
                        .j0(android.R.color.white)
                        .a(new g3.f_2().A0(new i_2(), new u_2(
                                sr)))
                        .P0(recommendHolder.poster);
            }

            //duration
            recommendHolder.duration.setText(PlayerUtils.formatDuration(video.getDuration()));
            //是否显示vip
            if(video.getIsPay() == 1){
                ViewUtils.setVisibility(recommendHolder.vipTag , View.VISIBLE);
            }else{
                ViewUtils.setVisibility(recommendHolder.vipTag , View.GONE);
            }
        }
    }

    public void setChildClickListener(OnItemChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * Takes effect on placeholder rows the next time they are bound.
     */
    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * Holds the description row's views and owns the nested intro list with its adapter.
     */
    public class DescHolder extends BaseHolder {
        public TextView title;//标题
        public LinearLayout expandLayout;
        public LinearLayout expandTips;
        public SspPlayDetailDesAdapter infoAdapter;
        public RecyclerView infoList;
        public ImageView expandIcon;
        public View bottomLine;

        public DescHolder(@NonNull View itemView) {
            super(itemView);
            if (f != null) {
                expandLayout = f.findViewById(R.id.lay_des_expend);
                expandTips = f.findViewById(R.id.lay_des_expend_tips);
                title =  f.findViewById(R.id.tv_v_title);
                infoList = f.findViewById(R.id.rv_info_list);
                expandIcon =  f.findViewById(R.id.iv_expend);
                // Each click flips the intro list between VISIBLE and GONE and swaps the fold icon
                // to match.
                expandLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (infoList.getVisibility() == View.VISIBLE) {
                            //shrink
                            ViewUtils.setVisibility(infoList, View.GONE);
                            expandIcon.setImageResource(R.drawable.icon_system_more_unflod);

                        } else {
                            ViewUtils.setVisibility(infoList, View.VISIBLE);
                            expandIcon.setImageResource(R.drawable.icon_system_more_flod);
                        }
                    }
                });

                // The inner adapter shares the outer inflater, so its rows use the same activity
                // theme.
                infoAdapter = new SspPlayDetailDesAdapter(inflater);
                infoList.setAdapter(infoAdapter);
                //设置竖向排列
                LinearLayoutManager manager = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                infoList.setLayoutManager(manager);
                bottomLine = f.findViewById(R.id.view_bottom_line);
                f.setTag(this);
            }
        }
    }

    public class RecommendHolder extends BaseHolder {
        public ImageView poster; //视频封面
        public TextView subtitle; //视频简介
        private PlayItemState item;//当前item data
        public TextView vipTag;
        public TextView duration;
        public TextView releaseTime;
        public TextView replayText;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            if (f != null) {
                poster = f.findViewById(R.id.img_recommend);
                subtitle = f.findViewById(R.id.tv_re_des);
                releaseTime = f.findViewById(R.id.tv_re_time);
                duration = f.findViewById(R.id.tv_duration);
                vipTag = f.findViewById(R.id.tv_vip);
                replayText = f.findViewById(R.id.tv_see_again);
                // The whole row is the click target; the listener is looked up at click time, so
                // it may be set after holders exist.
                f.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (childClickListener != null) {
                            childClickListener.onItemChildClick(item);
                        }
                    }
                });
                f.setTag(this);
            }
        }

        public void setItem(PlayItemState item) {
            this.item = item;
        }
    }

    public class AdHolder extends BaseHolder {

        public AdHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class EmptyHolder extends BaseHolder{
        public ProgressBar loadingBar;
        public LinearLayout emptyLayout;
        public TextView emptyText;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            if(f != null){
                emptyText = f.findViewById(R.id.textView_empty);
                loadingBar = f.findViewById(R.id.recommend_progressBar);
                emptyLayout = f.findViewById(R.id.lay_empty);
                View retryText = f.findViewById(R.id.tv_error_retry);
                // The retry view lets the user ask the listener to reload the list.
                retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(childClickListener != null){
                            childClickListener.onRetryItemChildClick();
                        }
                    }
                });
            }
        }
    }
}
