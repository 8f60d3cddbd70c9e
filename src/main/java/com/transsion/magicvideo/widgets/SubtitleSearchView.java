/*
 * Lets the user browse storage for subtitle files and pick one for a subtitle track. Setting a
 * path, tapping a folder and tapping a breadcrumb all go through loadPath, which scans the folder
 * off the main thread into subtitleItems, then hands that list to the adapter and toggles the
 * empty view. The BreadcrumbsView mirrors the path and calls back through pathListener. Tapping a
 * file passes its path and a track index (0 or 1) to the SubtitleOperateListener, and asks which
 * track only when either track already holds a subtitle.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.content.DialogInterface;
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
import com.transsion.dbdata.beans.media.SubtitleTrackInfo;
import com.transsion.magicvideo.activities.VideoPlayerActivity;
import com.transsion.magicvideo.adapter.SubtitleListAdapter;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.utils.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import analytics.EventTracker;

import app.analytics.AnalyticsReporter;

import dialog.PromptDialog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import res.R;

import storage.StorageHelper;

import viewmodel.SubtitleViewModel;

public class SubtitleSearchView extends LinearLayout {
    public Context context;

    public String currentPath;

    public RecyclerView subtitleList;

    public BreadcrumbsView breadcrumbs;

    /**
     * Set by each scan; true only while the last scan was of /storage, where the list holds
     * volumes instead of files.
     */
    public boolean inStorageRoot;

    /**
     * scanPath replaces this list with a newly built one when a scan ends. The adapter receives it
     * afterwards on the main thread.
     */
    public ArrayList<com.transsion.playercommon.data.FileItem> subtitleItems = new ArrayList<>();

    /**
     * Runs the scans one at a time, in the order they were requested.
     */
    private static final Scheduler SCAN_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());

    public SubtitleListAdapter adapter;

    public SubtitleOperateListener operateListener;

    public SubtitleViewModel viewModel;

    /**
     * Breadcrumb count at the last navigation; onBreadcrumbPath subtracts the new count from it to
     * report how many tiers the user went back.
     */
    public int tierDepth = 0;

    /**
     * Subtitle files, not folders, found by the last scan; zero for the volume list.
     */
    public int subtitleFileCount = 0;

    public View contentView;

    public View emptyView;
    public StorageHelper fileHelper;

    public final void onInitComplete() {

    }

    private Boolean scanDirectory(String path, SubtitleSearchView searchView) throws Exception {
        return scanPath(path);
    }

    /**
     * Main-thread end of a scan. The first-entry report counts subtitle files only, while the
     * second counts every list item, folders and volumes included.
     */
    private void onSubtitleScanned(boolean firstEntry, Boolean scanResult) throws Exception {
        adapter.setNewData(subtitleItems);
        updateEmptyState();
        if (firstEntry) {
            AnalyticsReporter.reportIntValue("vd_cp_setting_sub_path_show_p", "num", subtitleFileCount);
        }
        AnalyticsReporter.reportIntValue("vd_cp_subtitle_pop_addlocalsub_show", "num", subtitleItems.size());
    }

    /**
     * Folders open in place, and the breadcrumbs get the path with a trailing slash. For a file,
     * if neither track holds a subtitle it goes straight to track 0 and the back button is clicked
     * to leave; otherwise showTrackDialog asks which track.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (subtitleItems.size() == 0) return;
        try {
            File file = subtitleItems.get(position).getFile();
            if (file == null) return;
            String subtitlePath = file.getPath();
            if (file.isDirectory()) {
                this.navigateTo(subtitlePath);
                breadcrumbs.setCurrentPath(subtitlePath + "/");
            } else if (file.isFile()) {
                EventTracker.track("vd_cp_subtitle_pop_addlocalsub_cl");
                SubtitleTrackInfo subTrackOne = viewModel.trackOneSubtitle.getValue();
                SubtitleTrackInfo subTrackTwo = viewModel.trackTwoSubtitle.getValue();
                if (subTrackOne == null && subTrackTwo == null) {
                    ImageView barBackIv =  findViewById(R.id.title_bar_back);
                    operateListener.onOperate(subtitlePath, 0);
                    barBackIv.performClick();
                } else {
                    showTrackDialog(subtitlePath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a caught exception, so tierDepth follows the row as it is now shown.
        if (breadcrumbs != null) tierDepth = breadcrumbs.getItemViewCount();
    }

    /**
     * Called by navigateToTab before it rebuilds the row, while the breadcrumbs hold id+1 labels.
     * E.g. tierDepth 5 and a tap on tab 2 give count 3, which reports 5 - 3 - 1 = 1.
     */
    private void onBreadcrumbPath(String newCurrentPath) {
        navigateTo(newCurrentPath);
        int count = 0;
        if (breadcrumbs != null) count = breadcrumbs.getItemViewCount();
        AnalyticsReporter.reportIntValue("vd_cp_setting_sub_path_back", "tier", tierDepth - count - 1);
        tierDepth = count;
    }

    private void onSelectTrackTwo(String subtitlePath, ImageView backTv, DialogInterface dialog, int which) {
        operateListener.onOperate(subtitlePath, 1);
        backTv.performClick();
        AnalyticsReporter.reportIntValue("vd_cp_subtitle_pop_addlocalsub_pop_cl", "track", 2);
    }

    private void onSelectTrackOne(String subtitlePath, ImageView barBackIv, DialogInterface dialog, int which) {
        AnalyticsReporter.reportIntValue("vd_cp_subtitle_pop_addlocalsub_pop_cl", "track", 1);
        operateListener.onOperate(subtitlePath, 0);
        barBackIv.performClick();
    }

    public static void onCancelTrackDialog(DialogInterface dialog, int which) {
        AnalyticsReporter.reportIntValue("vd_cp_subtitle_pop_addlocalsub_pop_cl", "track", 3);
        dialog.dismiss();
    }

    public interface SubtitleOperateListener {
        void onOperate(String path, int action);
    }

    /**
     * Field initializers run before the three-argument constructor body, so this is set by the
     * time initViews registers it.
     */
    public BreadcrumbsView.PathListener pathListener = this::onBreadcrumbPath;

    public final void navigateTo(String newCurrentPath) {
        loadPath(newCurrentPath, false);
    }

    /**
     * Scans on a single background thread and applies the result on the main thread, bound to the activity
     * lifecycle. context must be a BaseActivity. currentPath changes at once, before the scan
     * ends.
     */
    public final void loadPath(String newCurrentPath, boolean firstEntry) {
        // Set before the scan starts so that setCurrentPath can hand the new path to the
        // breadcrumbs straight away.
        currentPath = newCurrentPath;
        BaseActivity activity = (BaseActivity) context;
        Observable.just(this)
                .compose(activity.bindToLifecycle())
                .map(search -> scanDirectory(newCurrentPath, search))
                .subscribeOn(SCAN_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onSubtitleScanned(firstEntry, s));
    }

    public void initViews() {
        // The cast needs a VideoPlayerActivity host; the view model is scoped to that activity, so
        // every request with the same activity and class gets the same instance.
        VideoPlayerActivity activity = (VideoPlayerActivity) context;
        viewModel = new ViewModelProvider(activity,
                new ViewModelProvider.AndroidViewModelFactory(Utils.getApp()))
                .get(SubtitleViewModel.class);
        // Attaches the layout to this view; the breadcrumbs, the list and the empty-view stub all
        // come from it.
        contentView = LayoutInflater.from(context).inflate(R.layout.subtitle_search, this, true);
        breadcrumbs = contentView.findViewById(R.id.bv_path_navigation);
        breadcrumbs.setListener(pathListener);
        subtitleList = contentView.findViewById(R.id.rv_subtitle_list);

        fileHelper = StorageHelper.getInstance();
        fileHelper.init(Utils.getApp());
        initAdapter();
        onInitComplete();
    }

    public final void initAdapter() {
        adapter = new SubtitleListAdapter(R.layout.item_subtitle_list, context);
        subtitleList.setLayoutManager(new CustomLinearLayoutManager(context));
        subtitleList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Entry point. firstEntry true turns on the path-show report, and currentPath already holds
     * the new path when the breadcrumbs read it.
     */
    public void setCurrentPath(String subPath) {
        loadPath(subPath, true);
        breadcrumbs.setCurrentPath(currentPath);
        tierDepth = breadcrumbs.getItemViewCount();
    }

    public void setSubtitleOperateListener(SubtitleOperateListener listener) {
        operateListener = listener;
    }

    /**
     * The positive button picks track two (action 1), the neutral one picks track one (action 0)
     * and cancel reports 3; a label gains the null_subtitle text when its track is empty. Does
     * nothing without a listener.
     */
    public final void showTrackDialog(String subtitlePath) {
        if (operateListener == null) return;
        SubtitleTrackInfo subTrackOne = viewModel.trackOneSubtitle.getValue();
        SubtitleTrackInfo subTrackTwo = viewModel.trackTwoSubtitle.getValue();
        EventTracker.track("vd_cp_subtitle_pop_addlocalsub_pop");
        ImageView barBackIv =  findViewById(R.id.title_bar_back);
        String trackOne = context.getString(R.string.track_one);
        if (subTrackOne == null) trackOne += context.getString(R.string.null_subtitle);
        String trackTwo = context.getString(R.string.track_two);
        if (subTrackTwo == null) trackTwo += context.getString(R.string.null_subtitle);
        new PromptDialog.Builder(getContext())
                .setTitle(R.string.select_subtitle_track)
                .setCancelable(true)
                .setPositiveButton(trackTwo, (dialog, which) -> onSelectTrackTwo(subtitlePath, barBackIv, dialog, which))
                .setNeutralButton(trackOne, (dialog, which) -> onSelectTrackOne(subtitlePath, barBackIv, dialog, which))
                .setNegativeButton(R.string.cancel, SubtitleSearchView::onCancelTrackDialog)
                .create()
                .show();
    }

    /**
     * Runs on the scan thread and always returns true. "/storage" lists each storage volume as a
     * root item; any other path lists its subfolders plus the files whose extension is in
     * SubtitleFormats.extensions. An unreadable or missing folder gives an empty list.
     */
    public final boolean scanPath(String path) {
        int fileCount = 0;
        ArrayList<com.transsion.playercommon.data.FileItem> items = new ArrayList<>();
        inStorageRoot = "/storage".equals(path);
        if (inStorageRoot) {
            for (StorageHelper.StorageInfo item : StorageHelper.getInstance().getStorageList()) {
                com.transsion.playercommon.data.FileItem sui = new com.transsion.playercommon.data.FileItem(item.path);
                sui.setName(item.name);
                sui.setStorageRoot(true);
                sui.type = item.type;
                items.add(sui);
            }
            subtitleItems = items;
            subtitleFileCount = fileCount;
            return true;
        }

        File files[] = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    String filePath = file.getPath();
                    if (filePath.contains(".")) {
                        // The extension is taken from the last dot of the full path and keeps the
                        // dot, e.g. /sub/film.en.srt gives .srt.
                        int pos = filePath.lastIndexOf(".");
                        String extension = filePath.substring(pos);
                        if (subtitle.SubtitleFormats.extensions.contains(extension)) {
                            fileCount++;
                            items.add(new com.transsion.playercommon.data.FileItem(file));
                        }
                    }
                } else if (file.isDirectory()) {
                    items.add(new com.transsion.playercommon.data.FileItem(file));
                }
            }
        }
        // Because a new list is assigned instead of the old one being edited, the list the adapter
        // was last given is not touched from this thread.
        subtitleItems = items;
        subtitleFileCount = fileCount;
        return true;
    }

    /**
     * Inflates the ViewStub once, on the first call, then shows either the empty view or the list,
     * depending on whether subtitleItems is empty.
     */
    public void updateEmptyState() {
        if (emptyView == null && contentView != null) {
            ViewStub viewStub = contentView.findViewById(R.id.file_empty_view);
            emptyView = viewStub.inflate();
        }
        if (emptyView != null) {
            int count = subtitleItems.size();
            boolean empty = count == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            subtitleList.setVisibility(empty ? GONE : VISIBLE);
        }
    }

    public SubtitleSearchView(Context context) {
        this(context, null);
    }

    public SubtitleSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, and initViews runs on every construction, so the host
     * context must be a VideoPlayerActivity.
     */
    public SubtitleSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
