/*
 * Presents a two-page filter dialog. The first page lists size, duration, folder and view rows.
 * The second page lists media folders whose hidden state can be toggled. show() creates the
 * PagedDialog, and showFragment installs the first-page callback, which runs setupFilterList and
 * then refreshFilterItems. Tapping a row opens a single-choice prompt, switches to the second page
 * (bindOnShow, then setupBucketList, then loadBuckets), or starts FilterResultActivity. Size and
 * duration choices are read as indexes from the MMKV keys filter_size and filter_duration and
 * mapped to the label arrays built once in the constructor. The context must be both an
 * AppCompatActivity and a BaseActivity, because showFragment and loadBuckets cast it.
 */
package com.transsion.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mmkv.MMKV;
import com.transsion.audio.activities.FilterResultActivity;
import com.transsion.audio.adapter.FilterBucketAdapter;
import com.transsion.audio.adapter.FilterItemAdapter;
import com.transsion.dbdata.beans.media.MediaBucket;
import com.transsion.playercommon.activities.BaseActivity;

import dialogs.PagedDialog;


import java.util.ArrayList;
import java.util.List;

import media.MediaLoader;

import analytics.EventTracker;
import analytics.FilterTracker;

import filter.FilterSettings;

import ui.PromptDialog;

public class FilterDialog {

    /** Called when the filter dialog is destroyed. */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Row type codes stored in each FilterItem.type; refreshFilterItems assigns them and the click
     * switch in setupFilterList dispatches on them, so the two places must stay in step.
     */
    private static final int ITEM_SELECT_SIZE = 0;
    private static final int ITEM_SELECT_DURATION = 1;
    private static final int ITEM_SELECT_BUCKET = 2;
    private static final int ITEM_LINK_VIEW = 3;

    public FilterItemAdapter filterAdapter;
    public FilterBucketAdapter bucketAdapter;
    public Context context;
    public DismissListener dismissListener;
    /**
     * Display labels indexed by the stored filter_size and filter_duration values; a stored index
     * outside their length would throw when refreshFilterItems reads it.
     */
    public String[] sizeOptions, durationOptions;

    public FilterDialog(Context context, DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        this.context = context;
        // context is assigned first because both label builders read string resources through it.
        sizeOptions = buildSizeLabels();
        durationOptions = buildDurationLabels();
    }

    /**
     * Runs on the io scheduler from loadBuckets; its result is handed to applyAudioList on the
     * main thread.
     */
    private ArrayList loadAudioItems(Context ctx) throws Exception {
        return MediaLoader.queryBuckets(context, 27, false);
    }

    /**
     * bucketAdapter must already exist, which setupBucketList ensures by creating it before
     * calling loadBuckets.
     */
    private void applyAudioList(ArrayList list) throws Exception {
        bucketAdapter.setNewData(list);
    }

    /**
     * Produces one label per entry of the first four DURATION_VALUES, and the array position
     * equals the stored duration index. A value of 0 becomes the default label. Any other value is
     * formatted into audio_filter_duration, so a value of 30 yields that string with "30"
     * inserted.
     */
    public final String[] buildDurationLabels() {
        String[] labels = new String[4];
        for (int i = 0; i < labels.length; i++) {
            if(FilterSettings.DURATION_VALUES[i] == 0) {
                labels[i] = context.getResources().getString(R.string.audio_filter_default);
            }else {
                labels[i] = context.getResources().getString(R.string.audio_filter_duration, String.valueOf(FilterSettings.DURATION_VALUES[i]));
            }
        }
        return labels;
    }

    /**
     * Same scheme over the first three SIZE_VALUES: 0 maps to the default label, and any other
     * value is formatted into audio_filter_size.
     */
    public final String[] buildSizeLabels() {
        String[] labels = new String[3];
        for (int i = 0; i < labels.length; i++) {
            if(FilterSettings.SIZE_VALUES[i] == 0) {
                labels[i] = context.getResources().getString(R.string.audio_filter_default);
            } else {
                labels[i] = context.getResources().getString(R.string.audio_filter_size, String.valueOf(FilterSettings.SIZE_VALUES[i]));
            }
        }
        return labels;
    }

    /**
     * Queries the folder list off the main thread and applies it on the main thread. If the query
     * throws, an empty list is applied, so the page shows no folders instead of failing.
     * bindToLifecycle ties the stream to the hosting BaseActivity, which is why the context is
     * cast.
     */
    @SuppressLint("CheckResult")
    public final void loadBuckets() {
        io.reactivex.Observable.just(context)
            .compose(((BaseActivity)context).bindToLifecycle())
            .map(ctx -> loadAudioItems(ctx))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(list -> applyAudioList(list), e -> applyAudioList(new ArrayList()));
    }

    /**
     * Rebuilds the second page each time it is shown. The back button returns to the first page, a
     * fresh FilterBucketAdapter replaces any earlier one, and the folder list is queried again.
     */
    public final void setupBucketList(View view, PagedDialog dialog) {
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.showFirstPage();
            }
        });
        RecyclerView rvBuckets = view.findViewById(R.id.rv_filter_bucket_list);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        rvBuckets.setLayoutManager(lm);

        bucketAdapter = new FilterBucketAdapter(context);
        rvBuckets.setAdapter(bucketAdapter);
        // With no item animator, the notifyItemChanged call after a toggle redraws the row in
        // place without a change animation.
        rvBuckets.setItemAnimator(null);

        FilterBucketAdapter.OnItemClickListener click = new FilterBucketAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bucket is taken from the row view's tag rather than looked up by position,
                // so the adapter has to set that tag.
                MediaBucket b = (MediaBucket) view.getTag();
                EventTracker.track("vd_audio_filt_fd_cover_cl");
                showCoverDialog(b.parentName, b.parentPath);
            }
        };
        bucketAdapter.setOnItemClickListener(click);

        FilterBucketAdapter.OnItemChildClickListener childClick = new FilterBucketAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks look the bucket up by position; a null item leaves the hidden set
                // untouched.
                MediaBucket b = (MediaBucket) adapter.getItem(position);
                if (b == null) {
                    return;
                }
                // Flips the folder's hidden state, keyed by parentPath, and reports 0 when
                // unhiding and 1 when hiding.
                if (FilterSettings.isBucketHidden(b.parentPath)) {
                    FilterSettings.removeHiddenBucket(b.parentPath);
                    FilterTracker.trackBucketToggle(0);
                } else {
                    FilterSettings.addHiddenBucket(b.parentPath);
                    FilterTracker.trackBucketToggle(1);
                }
                // Only the touched row is rebound, so its indicator reflects the new hidden state.
                bucketAdapter.notifyItemChanged(position);
            }
        };

        bucketAdapter.setOnItemChildClickListener(childClick);
        loadBuckets();
    }

    /**
     * Rebuilds all four rows in the fixed order size, duration, folders, view. The first two
     * summaries come from the stored indexes; a missing MMKV key decodes to 0, which shows the
     * first label. Called once from setupFilterList and again after each size or duration choice,
     * so filterAdapter must exist beforehand.
     */
    public final void refreshFilterItems() {
        List<FilterItemAdapter.FilterItem> items = new ArrayList<>();
        FilterItemAdapter.FilterItem sizeItem = new FilterItemAdapter.FilterItem();
        sizeItem.type = ITEM_SELECT_SIZE;
        sizeItem.title = context.getResources().getString(R.string.audio_filter_file_size);
        sizeItem.summary = sizeOptions[MMKV.defaultMMKV().decodeInt("filter_size")];
        items.add(sizeItem);
        FilterItemAdapter.FilterItem durationItem = new FilterItemAdapter.FilterItem();
        durationItem.type = ITEM_SELECT_DURATION;
        durationItem.title = context.getResources().getString(R.string.audio_filter_file_duration);
        durationItem.summary = durationOptions[MMKV.defaultMMKV().decodeInt("filter_duration")];
        items.add(durationItem);
        FilterItemAdapter.FilterItem bucketItem = new FilterItemAdapter.FilterItem();
        bucketItem.type = ITEM_SELECT_BUCKET;
        bucketItem.title = context.getResources().getString(R.string.folders);
        bucketItem.summary = context.getResources().getString(R.string.audio_filter_bucket_hint);
        items.add(bucketItem);
        FilterItemAdapter.FilterItem viewItem = new FilterItemAdapter.FilterItem();
        viewItem.type = ITEM_LINK_VIEW;
        viewItem.title = context.getResources().getString(R.string.audio_filter_view_title);
        viewItem.summary = context.getResources().getString(R.string.audio_filter_view_hint);
        items.add(viewItem);
        filterAdapter.setNewData(items);
    }

    public final void setupFilterList(View view, PagedDialog dialog) {
        RecyclerView rvList = view.findViewById(R.id.rv_filter_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvList.setLayoutManager(layoutManager);

        // The adapter is created before refreshFilterItems fills it at the end of this method.
        filterAdapter = new FilterItemAdapter();
        rvList.setAdapter(filterAdapter);

        FilterItemAdapter.OnItemClickListener click = new FilterItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's type is read from the tag set on its view and selects the action
                // below.
                FilterItemAdapter.FilterItem item = (FilterItemAdapter.FilterItem) view.getTag();
                switch(item.type) {
                    case ITEM_SELECT_SIZE:
                        EventTracker.track("vd_audio_filt_size_cl");
                        showSizeDialog();
                        break;
                    case ITEM_SELECT_DURATION:
                        EventTracker.track("vd_audio_filt_time_cl");
                        showDurationDialog();
                        break;
                    case ITEM_SELECT_BUCKET:
                        EventTracker.track("vd_audio_filt_fd_cl");
                        // The same PagedDialog is passed along so the second page's back button
                        // can return to this page.
                        bindOnShow(dialog);
                        break;
                    case ITEM_LINK_VIEW:
                        EventTracker.track("vd_audio_filt_hide_cl");
                        Intent intent = new Intent(context, FilterResultActivity.class);
                        context.startActivity(intent);
                        break;
                }
            }
        };
        filterAdapter.setOnItemClickListener(click);
        refreshFilterItems();
    }

    public final void showDurationDialog() {
        // Preselects the stored duration index, which is 0 when nothing has been stored.
        int checkedItem = MMKV.defaultMMKV().decodeInt("filter_duration");

        EventTracker.track("vd_audio_filt_time_show");

        PromptDialog.Builder builder = new PromptDialog.Builder(context)
            .setTitle(R.string.audio_filter_file_duration)
            .setSingleChoiceItems(durationOptions, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // After storing the choice, the prompt is dismissed and refreshFilterItems
                    // rebuilds the rows so the duration summary shows the new label.
                    FilterSettings.setDurationIndex(which);
                    dialog.dismiss();
                    refreshFilterItems();
                    FilterTracker.trackDurationChoice(which);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FilterTracker.trackDurationChoice(which);
                }
            });
        builder.show();
    }

    public void show() {
        // The two layouts become the first and second pages of the dialog.
        PagedDialog dialog = PagedDialog.newInstance(R.layout.dialog_filter_audio, R.layout.dialog_filter_bucket, 0, 0);
        dialog.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Runs whenever the dialog's lifecycle ends, whatever closed it. It notifies
                // dismissListener, which must be non-null, and posts an event code to
                // app.common.EventTracker.
                if(event == Lifecycle.Event.ON_DESTROY) {
                    dismissListener.onDismiss();
                    app.common.EventTracker.getInstance().post(1073);
                }
            }
        });
        showFragment(dialog);
    }

    /**
     * Shows a plain message prompt; setupBucketList passes the folder's parentName as title and
     * parentPath as message.
     */
    public final void showCoverDialog(String title, String text) {
        EventTracker.track("vd_audio_filt_fd_cover_show");
        PromptDialog.Builder builder = new PromptDialog.Builder(context)
            .setTitleText(title)
            .setMessage(text)
            .setPositiveButton(R.string.got_it, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    EventTracker.track("vd_audio_filt_fd_cover_ok");
                }
            });
        builder.show();
    }

    public final void bindOnShow(PagedDialog dialog) {
        // The callback sets up the folder list every time this page's view is delivered.
        dialog.showSecondPage(new PagedDialog.OnPageViewListener() {
            @Override
            public void onPageView(View view) {
                EventTracker.track("vd_audio_filt_fd_show");
                setupBucketList(view, dialog);
            }
        });
    }

    public final void showFragment(PagedDialog dialog) {
        // The listener is installed before show, so it is in place when the dialog delivers the
        // first page's view.
        dialog.setFirstPageListener(new PagedDialog.OnPageViewListener() {
            @Override
            public void onPageView(View view) {
                setupFilterList(view, dialog);
                EventTracker.track("vd_audio_filt_show");
            }
        });
        // The context must be an AppCompatActivity to provide the fragment manager.
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "FilterDialog");
    }

    public final void showSizeDialog() {
        // Mirrors showDurationDialog, using the size index and sizeOptions.
        int checkedItem = MMKV.defaultMMKV().decodeInt("filter_size");

        EventTracker.track("vd_audio_filt_size_show");

        PromptDialog.Builder builder = new PromptDialog.Builder(context)
            .setTitle(R.string.audio_filter_file_size)
            .setSingleChoiceItems(sizeOptions, checkedItem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the new size index, closes the prompt and rebuilds the rows so the
                    // size summary updates.
                    FilterSettings.setSizeIndex(which);
                    dialog.dismiss();
                    refreshFilterItems();
                    FilterTracker.trackSizeChoice(which);
                }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FilterTracker.trackSizeChoice(which);
                }
            });
        builder.show();
    }
}
