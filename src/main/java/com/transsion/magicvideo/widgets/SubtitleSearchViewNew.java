/*
 * Shows the subtitle tracks for one track slot and reports the user's choice to a listener. The
 * constructor inflates the layout, wires the list adapter and then subscribes to an
 * activity-scoped SubtitleViewModel. Each emitted list is copied into tracks, a placeholder
 * "unselected" row is put at index 0, the slot's current subtitle is highlighted, and the adapter
 * is refreshed. A tap at index 0 reports removal and any other tap reports that track's path; both
 * then trigger the back button.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.transsion.dbdata.beans.media.MediaFileInfo;
import com.transsion.dbdata.beans.media.SubtitleTrackInfo;
import com.transsion.magicvideo.adapter.SubtitleItemAdapter;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import tracking.SubtitleTracker;

import res.R;

import viewmodel.SubtitleViewModel;

/**
 * 描述：字幕搜索列表
 */
public class SubtitleSearchViewNew extends LinearLayout {

    /**
     * Stored before initView runs, because every init step inflates or resolves through it;
     * initViewModel casts it to BaseActivity.
     */
    public Context context;
    public SubtitleViewModel viewModel;

    /**
     * Backing list handed to the adapter. After each load, index 0 holds the placeholder from
     * addUnselectedItem, so list positions are one past the loaded subtitle indices.
     */
    public ArrayList<SubtitleTrackInfo> tracks = new ArrayList<>();
    /**
     * Inflated lazily from the ViewStub on the first updateEmptyView call and kept here, because a
     * ViewStub leaves the hierarchy once inflated and could not be found again.
     */
    public View emptyView;
    public RecyclerView recyclerView;
    public SubtitleItemAdapter adapter;
    public View rootView;

    /**
     * Slot this view edits: 0 reads trackOneSubtitle and any other value reads trackTwoSubtitle.
     * It is passed unchanged to the listener and reported to the tracker as trackType + 1, so 0
     * becomes 1.
     */
    public int trackType;
    public ImageView backButton;

    // operate listener
    public SubtitleOperateListener operateListener;

    // ------------------------------------ construct -----------------------------------

    public SubtitleSearchViewNew(Context context) {
        this(context, null);
    }

    public SubtitleSearchViewNew(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubtitleSearchViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so initView runs once per instance, and only after
     * context is assigned.
     */
    public SubtitleSearchViewNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    // -------------------------------------- api --------------------------------------

    /**
     * 添加未选中的item
     */
    public final void addUnselectedItem() {
        SubtitleTrackInfo unselected = new SubtitleTrackInfo();
        unselected.path = context.getResources().getString(R.string.subtitle_unselected);
        unselected.name = "UNSELECTED_ITEM_TAG";
        // Inserting at index 0 is what makes both click handlers treat position 0 as "no
        // subtitle".
        tracks.add(0, unselected);
    }

    public final void initView() {
        // Inflating with this view as root and attachToRoot true returns this view, so lookups in
        // rootView and in this view search the same tree.
        rootView = LayoutInflater.from(context).inflate(R.layout.subtitle_search_new, this, true);
        backButton = findViewById(R.id.title_bar_back);
        // The adapter must exist before initViewModel, because the observer can deliver a list and
        // call into the adapter as soon as it is registered.
        initAdapter();
        initViewModel();
    }

    public final void initAdapter() {
        recyclerView = rootView.findViewById(R.id.rv_subtitle_list);
        adapter = new SubtitleItemAdapter(context);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the placeholder, so this reports removal for the slot instead of a
                // path.
                if (position == 0) {
                    if (operateListener != null) {
                        operateListener.onSubtitleRemoved(trackType);
                    }
                } else {
                    // Here the path comes from the tapped row's tag, while the child-click handler
                    // reads it from tracks by position.
                    MediaFileInfo info = (SubtitleTrackInfo) view.getTag();
                    if (operateListener != null) {
                        SubtitleTracker.recordTrackSelected(trackType + 1);
                        operateListener.onSubtitleSelected(info.path, trackType);
                    }
                }

                // The highlight moves even when no listener is set; notifyDataSetChanged redraws
                // every row so the old highlight clears.
                SubtitleItemAdapter mAdapter = SubtitleSearchViewNew.this.adapter;
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();

                // Simulating a back tap closes the list through whatever handler the back button
                // has.
                backButton.performClick();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    if (operateListener != null) {
                        operateListener.onSubtitleRemoved(trackType);
                    }
                } else {
                    // Position indexes tracks directly because the adapter was given this same
                    // list, placeholder included.
                    SubtitleTrackInfo info = tracks.get(position);
                    if (operateListener != null) {
                        SubtitleTracker.recordTrackSelected(trackType + 1);
                        operateListener.onSubtitleSelected(info.path, trackType);
                    }
                }

                SubtitleItemAdapter mAdapter = SubtitleSearchViewNew.this.adapter;
                mAdapter.setSelectedPosition(position);
                mAdapter.notifyDataSetChanged();

                backButton.performClick();
            }
        });
    }

    public final void initViewModel() {
        // Scoping to the activity lets every view in that activity share one SubtitleViewModel
        // instance and its track values.
        viewModel = new ViewModelProvider((BaseActivity) context, new ViewModelProvider.AndroidViewModelFactory(Utils.getApp())).get(SubtitleViewModel.class);
        viewModel.getSubtitleList().observe((BaseActivity) context, list -> onSubtitlesChanged(list));
        // Loading starts after the observer is registered, so the result reaches
        // onSubtitlesChanged.
        viewModel.loadSubtitles((BaseActivity) context);
    }

    private void onSubtitlesChanged(List<SubtitleTrackInfo> list) {
        // Read before the list is rebuilt; it decides which row gets highlighted.
        MediaFileInfo info = trackType == 0 ? viewModel.trackOneSubtitle.getValue() : viewModel.trackTwoSubtitle.getValue();

        tracks.clear();
        tracks.addAll(list);
        // Runs before the placeholder is added, so emptiness counts only loaded subtitles: an
        // empty list shows the empty view even though tracks then holds one item.
        updateEmptyView();
        addUnselectedItem();

        if (info == null) {
            adapter.setSelectedPosition(0);
        } else {
            // Every row is checked, so if two tracks share the path the later one stays selected.
            // With no match, the adapter keeps whatever position it had before.
            for (int i = 0; i < tracks.size(); i++) {
                if (TextUtils.equals(tracks.get(i).path, info.path)) {
                    adapter.setSelectedPosition(i);
                }
            }
        }

        adapter.setNewData(tracks);
    }

    /**
     * update empty view state
     */
    public void updateEmptyView() {
        // The stub is looked up only while emptyView is unset, so it is inflated at most once.
        if (emptyView == null && rootView != null) {
            ViewStub emptyStub = rootView.findViewById(R.id.file_empty_view);
            emptyView =  emptyStub.inflate();
        }

        if (emptyView != null) {
            boolean isEmpty = tracks.size() == 0;
            emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
            // The list and the empty view are always shown as opposites.
            recyclerView.setVisibility(isEmpty ? GONE : VISIBLE);

            // The download click handler is set again on every call; it only forwards to the
            // listener.
            View button = emptyView.findViewById(R.id.tv_download);
            button.setOnClickListener(v -> onDownloadClicked(v));
        }
    }

    // <editor-fold defaultstate="collapsed" desc="listener">
    private void onDownloadClicked(View view) {
        if (operateListener != null) {
            operateListener.onDownloadClick();
        }
    }


    public void setSubtitleOperateListener(SubtitleOperateListener listener) {
        this.operateListener = listener;
    }

    public void setTrackValue(int type) {
        this.trackType = type;
    }

    /**
     * 字幕操作相关的接口
     */
    public interface SubtitleOperateListener {
        /**
         * 选中字幕
         * @param path 字幕路径
         * @param trackType 字幕typy
         */
        void onSubtitleSelected(String path, int trackType);

        /**
         * 删除字幕
         * @param trackType 字幕type
         */
        void onSubtitleRemoved(int trackType);

        /**
         * 点击下载按钮
         */
        void onDownloadClick();
    }
    // </editor-fold>

}
