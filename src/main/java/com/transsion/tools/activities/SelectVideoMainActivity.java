/*
 * Screen for choosing videos to convert. The selection is kept as two parallel lists, the items
 * and their ids, and is copied into the ConvertManager singleton. The title, badge, thumbnail and
 * start button show its state. Resuming or a media change posts a debounced handler message that
 * queries the selected ids on an io thread and replaces both lists on the main thread. Only ids
 * are saved across recreation, and the items are rebuilt by that reload. Starting conversion, from
 * the button or the review dialog, records the items, clears the manager's selection and finishes
 * with RESULT_OK.
 */
package com.transsion.tools.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ConvertReporter;

import io.reactivex.schedulers.Schedulers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.database.ConvertingVideo;
import com.transsion.magicvideo.adapter.BucketDateAdapter;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.playercommon.widgets.SearchFileView;
import com.transsion.utils.CustomLinearLayoutManager;
import com.transsion.widgets.BadgeView;
import com.transsion.widgetslib.widget.SearchBar;

import dialogs.CustomDialogBuilder;
import dialogs.DialogHelper;

import fragments.BaseDialogFragment;

import helper.EventTracker;
import helper.MediaItemUtils;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import manager.ConvertManager;

import media.MediaQuery;

import permission.PermissionFragment;

import res.R;

import io.reactivex.Observable;

public class SelectVideoMainActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView closeView;
    public Handler handler;
    public ImageView waitListIcon;
    /**
     * Kept parallel to selectedIds: every add or remove here is matched there, and
     * updateSelectedItems rebuilds the ids from these items.
     */
    public ArrayList<MediaItem> selectedItems = new ArrayList<>();
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    public SearchBar searchBar;
    public Button startConvertButton;
    public BadgeView badgeView;
    public SearchFileView searchFileView;
    /**
     * Snapshot of selectedIds read by the background query, so the io thread never iterates the
     * list the main thread mutates; volatile so the reassigned reference is seen there.
     */
    private volatile ArrayList<Integer> queryIds = new ArrayList<>();

    public SelectVideoMainActivity() {
        // The callback only forwards to handleMessage, which drives the debounced reload posted by
        // postSearchRefresh.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                return SelectVideoMainActivity.this.handleMessage(message);
            }
        });
    }

    public void requestStoragePermission() {
        DialogHelper.showFragment(this, (PermissionFragment) new PermissionFragment().withActivity(this), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        setActivityStarted(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        setActivityStarted(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads the selected items, so the selection reflects the
        // current media store.
        postSearchRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch clears any selection left in the manager. On recreation only ids come
        // back, and selectedItems stays empty until the reload posted from onResume fills it.
        if (savedInstanceState == null) {
            ConvertManager.getInstance().clearSelection();
        } else {
            ArrayList<Integer> savedIds = savedInstanceState.getIntegerArrayList("selected_ids");
            if (savedIds != null) {
                this.selectedIds.addAll(savedIds);
            }
        }
        setContentView(R.layout.select_video_main_activity);

        this.titleView = (TextView) findViewById(R.id.tv_covert_title);
        this.closeView = (ImageView) findViewById(R.id.ic_covert_close);
        this.waitListIcon = (ImageView) findViewById(R.id.iv_wait_convert_list);
        this.waitListIcon.setOnClickListener(this);
        this.startConvertButton = (Button) findViewById(R.id.start_converting);
        this.startConvertButton.setOnClickListener(this);
        this.badgeView = (BadgeView) findViewById(R.id.bv_convert_count);
        this.searchBar = (SearchBar) findViewById(R.id.search_bar_title);
        this.searchBar.setHint(R.string.search_video);
        // Not focusable, so a tap reaches the click listener and opens the search view instead of
        // typing into the bar.
        this.searchBar.getEditText().setFocusable(false);
        this.searchBar.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectVideoMainActivity.this.openSearch(view);
            }
        });
        this.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectVideoMainActivity.this.onCloseClicked(view);
            }
        });
        this.closeView.setVisibility(View.VISIBLE);
        requestStoragePermission();
        // Run here with the lists as restored, which on a fresh launch gives a disabled button and
        // the none_select title.
        refreshBottomBar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only ids are saved, because items are re-queried from the media store after recreation.
        outState.putIntegerArrayList("selected_ids", new ArrayList<>(this.selectedIds));
    }

    // Message 1 reloads the selected items from the media store.
    private boolean handleMessage(Message msg) {
        // Every other message code is also reported as handled.
        if (msg.what == 1) {
            reloadSelectedItems();
            return true;
        }
        return true;
    }

    private void openSearch(View v) {
        showSearchFileView();
        EventTracker.trackSearch(3);
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    public void postSearchRefresh() {
        // Dropping the pending message before reposting collapses bursts: triggers at t=0 and
        // t=100 ms give a single reload at t=400 ms.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, 300L);
    }

    public final void reloadSelectedItems() {
        Log.i("SelectVideoMain_Activity", "checkSelectMediaItems");
        // Copies the ids before the query starts, so later selection changes do not alter the set
        // being queried.
        this.queryIds = new ArrayList<>(this.selectedIds);
        // The query in map runs on Schedulers.io because of subscribeOn, and the result and any
        // error are delivered on the main thread. Failures are only logged.
        Observable.just(this).compose(bindToLifecycle())
                .map(activity -> SelectVideoMainActivity.this.loadSelectedItems(activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> SelectVideoMainActivity.this.onSelectedItemsLoaded(list),
                        e -> SelectVideoMainActivity.onLoadSelectedItemsFailed(e));
    }

    private ArrayList loadSelectedItems(SelectVideoMainActivity it) throws Exception {
        ArrayList<MediaItem> items = MediaQuery.queryByIds(getContentResolver(), this.queryIds, false);
        MediaItemUtils.checkItems(items);
        return items;
    }

    private void onSelectedItemsLoaded(ArrayList e) throws Exception {
        updateSelectedItems(e);
    }

    public static void onLoadSelectedItemsFailed(Throwable e) throws Exception {
        Log.w("SelectVideoMain_Activity", "checkSelectMediaItems " + e);
    }

    /**
     * Replaces both lists with the query result and derives the ids from it, so an id the query
     * did not return leaves the selection. The manager is cleared and then given the same list, so
     * it holds exactly these items.
     */
    public final void updateSelectedItems(ArrayList<MediaItem> mediaItems) {
        Log.e("SelectVideoMain_Activity", "checkUpdateSelect " + mediaItems.size());
        this.selectedItems.clear();
        this.selectedItems.addAll(mediaItems);
        this.selectedIds.clear();
        Iterator<MediaItem> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            MediaItem item = it.next();
            this.selectedIds.add(Integer.valueOf(item.id));
        }
        ConvertManager.getInstance().clearSelection();
        ConvertManager.getInstance().setSelectedItems(mediaItems);
        refreshBottomBar();
    }

    @Override
    public void onMediaSelectChanged(MediaItem mediaItem, boolean selected) {
        super.onMediaSelectChanged(mediaItem, selected);
        // Selecting appends to both lists, so the last element is the most recently selected item.
        if (selected) {
            this.selectedIds.add(Integer.valueOf(mediaItem.id));
            this.selectedItems.add(mediaItem);
        } else {
            this.selectedItems.remove(mediaItem);
            // Integer.valueOf forces the remove(Object) overload; passing the int would remove by
            // index instead of by value.
            this.selectedIds.remove(Integer.valueOf(mediaItem.id));
        }
        // The manager receives the activity's own list, not a copy.
        ConvertManager.getInstance().setSelectedItems(this.selectedItems);
        refreshBottomBar();
    }

    @Override
    public void onMediaDataChanged() {
        super.onMediaDataChanged();
        postSearchRefresh();
    }

    public final void refreshBottomBar() {
        // The start button is enabled exactly when at least one item is selected.
        this.startConvertButton.setEnabled(!this.selectedItems.isEmpty());
        updateTitleAndBadge();
        if (!this.selectedItems.isEmpty()) {
            // Shows the most recently selected item as a 108x108 bitmap, with the list icon as
            // placeholder while it loads.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(this.selectedItems.get(this.selectedItems.size() - 1).uri).override(108, 108);
            requestBuilder.placeholder(R.drawable.ic_wait_convert_list).into(this.waitListIcon);
            return;
        }
        // With nothing selected the thumbnail goes back to the plain list icon.
        this.waitListIcon.setImageResource(R.drawable.ic_wait_convert_list);
    }

    @Override
    public void onClick(View view) {
        if (R.id.iv_wait_convert_list == view.getId()) {
            // The review dialog opens only when something is selected, but the count report below
            // is sent on every tap.
            if (!this.selectedItems.isEmpty()) {
                showConvertDialog();
            }
            ConvertReporter.reportCount(this.selectedIds.size(), "moretab_tomp3_addcart_cl");
        } else if (R.id.start_converting == view.getId()) {
            convertSelectedVideos();
        }
    }

    public final void convertSelectedVideos() {
        ArrayList<ConvertingVideo> convertingList = new ArrayList<>();
        Iterator<MediaItem> it = this.selectedItems.iterator();
        while (it.hasNext()) {
            MediaItem mediaItem = it.next();
            // Each item is stored with its id, its data value and the current time, and is also
            // added to the manager's converting items.
            convertingList.add(new ConvertingVideo(mediaItem.id, mediaItem.data, System.currentTimeMillis()));
            ConvertManager.getInstance().addConvertingItem(mediaItem);
        }
        ConvertManager.getInstance().saveConvertingVideos(convertingList);
        ConvertManager.getInstance().clearSelection();
        // selectedIds is not cleared by clearSelection, so the reported count is the number of
        // videos just queued.
        ConvertReporter.reportCount(this.selectedIds.size(), "moretab_tomp3_convert_cl");
        finishWithResult();
    }

    public final void finishWithResult() {
        // The result intent carries no extras; the caller gets only RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public final void showConvertDialog() {
        CustomDialogBuilder dialog = new CustomDialogBuilder(this, "select_convert_videos_tag", R.layout.convert_video_dialog_list);
        dialog.setStyle(1);
        // Runs once the dialog's view exists, and builds its contents through setupConvertDialog.
        dialog.setOnViewCreatedListener((fragment, view) -> SelectVideoMainActivity.this.onConvertDialogItemClick(fragment, view));
        dialog.show();
    }

    private void onConvertDialogItemClick(BaseDialogFragment dialog, View view) {
        setupConvertDialog(dialog, view, this);
    }

    @Override
    public void onBackPressed() {
        // When DialogHelper reports the press as handled, the activity stays open and the
        // selection is kept.
        if (DialogHelper.handleBackPressed(this)) {
            return;
        }
        super.onBackPressed();
        // The manager's selection is cleared only when the press actually leaves through the
        // superclass.
        ConvertManager.getInstance().clearSelection();
    }

    public void showSearchFileView() {
        // A ViewStub inflates only once, so the view is created on first use and only shown again
        // afterwards.
        if (this.searchFileView == null) {
            ViewStub searchFileViewStub = (ViewStub) findViewById(R.id.search_video_layout);
            this.searchFileView = (SearchFileView) searchFileViewStub.inflate();
            this.searchFileView.setInMultiWindowMode(isInMultiWindowMode());
            this.searchFileView.setSearchType(1);
            this.searchFileView.setIsSelectConvertVideoMode(true);
            resetSearchState();
            this.searchFileView.setSearchSelectCallBack(new SearchFileView.SearchSelectCallBack() {
                @Override
                public void onItemSelected(MediaItem mediaItem, boolean selected) {
                    SelectVideoMainActivity.this.onMediaSelectChanged(mediaItem, selected);
                    ConvertReporter.reportSelect(0, selected);
                }

                @Override
                public void onSearchUpdated() {
                    SelectVideoMainActivity.this.resetSearchState();
                }
            });
        } else {
            this.searchFileView.setVisibility(View.VISIBLE);
            resetSearchState();
        }
        // Focus is requested in a posted Runnable, so it runs after the newly shown view is
        // attached and laid out.
        this.searchFileView.post(new Runnable() {
            @Override
            public void run() {
                SelectVideoMainActivity.this.requestSearchFocus();
            }
        });
    }

    private void requestSearchFocus() {
        this.searchFileView.setSearchFocus(true);
    }

    public final void resetSearchState() {
    }

    /**
     * Builds the review dialog. The adapter shows the current selection, each item's more icon
     * removes that item, and a manager listener under the dialog tag refreshes the title.
     * Dismissing the dialog unregisters that listener.
     */
    public final void setupConvertDialog(DialogFragment dialog, View contentView, Context context) {
        TextView titleView = (TextView) contentView.findViewById(R.id.tv_select_title);
        Button convertingButton = (Button) contentView.findViewById(R.id.bt_start_converting);
        convertingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectVideoMainActivity.this.onDialogStartClicked(dialog, view);
            }
        });
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_select_list);
        BucketDateAdapter adapter = new BucketDateAdapter(context);
        adapter.setSelectMode(1);
        adapter.setItemType(38);
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The adapter receives the live selectedItems list, so removals made through
        // onMediaSelectChanged appear once the data is set again.
        adapter.setNewData(this.selectedItems);
        updateDialogTitle(adapter, dialog, titleView);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) ->
                SelectVideoMainActivity.this.onDialogItemChildClicked(adapter, dialog, titleView, baseQuickAdapter, view, position));
        // The listener registered below under the same tag is removed here, so it lives only as
        // long as the dialog.
        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SelectVideoMainActivity.onConvertDialogDismissed(dialog, dialogInterface);
            }
        });
        ConvertManager.getInstance().registerListener("select_convert_videos_tag",
                position -> SelectVideoMainActivity.this.onDialogItemSelected(adapter, dialog, titleView, position));
    }

    private void onDialogStartClicked(DialogFragment dialog, View view) {
        dialog.dismiss();
        convertSelectedVideos();
    }

    private void onDialogItemChildClicked(BucketDateAdapter adapter, DialogFragment dialog, TextView titleView, BaseQuickAdapter baseQuickAdapter, View childView, int position) {
        // The bounds check skips a position that no longer fits the adapter's data after earlier
        // removals.
        if (R.id.iv_bucket_fragment_item_more == childView.getId() && position < baseQuickAdapter.getData().size()) {
            MediaItem item = (MediaItem) baseQuickAdapter.getData().get(position);
            // Deselecting updates both lists, the manager and the bottom bar; the dialog title and
            // list are refreshed separately on the next line.
            onMediaSelectChanged(item, false);
            updateDialogTitle(adapter, dialog, titleView);
            EventTracker.trackEvent("moretab_tomp3_addcart_delete");
        }
    }

    public final void updateDialogTitle(BaseQuickAdapter adapter, DialogFragment dialog, TextView titleView) {
        // The selection is set on the adapter again on every call, so the list and the title
        // always show the same count.
        adapter.setNewData(this.selectedItems);
        int size = this.selectedItems.size();
        if (size == 0) {
            // Removing the last item closes the dialog, but the title text is still set
            // afterwards.
            dialog.dismiss();
        }
        // The plural string is used only for more than one item, and the format gets the count and
        // 10. For example, 3 gives select_items with (3, 10), and 1 or 0 give select_item.
        String title = getResources().getString(size > 1 ? R.string.select_items : R.string.select_item, Integer.valueOf(size), 10);
        titleView.setText(title);
    }

    private void onDialogItemSelected(BucketDateAdapter adapter, DialogFragment dialog, TextView titleView, int position) {
        updateDialogTitle(adapter, dialog, titleView);
    }

    public static void onConvertDialogDismissed(DialogFragment dialog, DialogInterface dialog1) {
        ConvertManager.getInstance().unregisterListener("select_convert_videos_tag");
        dialog.dismiss();
    }

    public final void updateTitleAndBadge() {
        int count = this.selectedItems.size();
        if (count == 0) {
            // With no selection the title uses none_select instead of a count.
            this.titleView.setText(R.string.none_select);
        } else {
            String title = getResources().getString(count > 1 ? R.string.select_items : R.string.select_item, Integer.valueOf(count), 10);
            this.titleView.setText(title);
        }
        // The badge is hidden at zero and shows the count otherwise.
        this.badgeView.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
        this.badgeView.setBadgeCount(count);
        // A count of 10 or more, two or more digits, triggers an extra layout pass on the badge.
        if (count > 9) {
            this.badgeView.requestLayout();
        }
    }
}
