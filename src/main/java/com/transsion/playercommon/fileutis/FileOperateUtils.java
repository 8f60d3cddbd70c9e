/*
 * Runs the file actions offered on media list items, for one item or a multi-selection: hiding
 * through an external service, renaming, sharing, deleting or clearing history entries, and a
 * details dialog. Menu choices enter through onMenuItemSelected. Rename and delete check write
 * permission first, then show a dialog whose listener (RenameListener or DeleteListener) does the
 * work. On non-legacy storage with Android R or later, both flows pass the item URIs to the host
 * through requestMediaAccess, and prepareRenameName and startDelete are the follow-ups that read
 * the stored name or selection. File and database work runs on the io scheduler, bound to the
 * host's lifecycle, and results go back through OperateListener.
 */
package com.transsion.playercommon.fileutis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cb.ListOperationHost;
import cb.OperateCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.MediaItem;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.dbdata.entity.PlayList;
import com.transsion.playercommon.activities.BaseActivity;
import com.transsion.utils.BaseConstant;
import com.transsion.utils.CustomLinearLayoutManager;

import d8.MediaRecordUpdater;
import d8.MediaFileHelper;

import eb.InfoItem;

import f8.AnalyticsHelper;
import f8.BuildFlags;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ib.ShareUtils;
import ib.DeleteTaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import jb.RenameDialogs;

import rb.ListLoadingHelper;
import rb.TimeFormatter;

import util.ToastUtil;

import xd.CustomDialog;

import ya.DimenRes;
import ya.LayoutRes2;
import ya.AudioStringRes;
import ya.ViewIds;

public class FileOperateUtils implements View.OnClickListener {
    /**
     * The host is cast to Activity, AppCompatActivity, BaseActivity, LifecycleProvider and
     * ListOperationHost on different paths, so it must implement each type that the flows in use
     * need.
     */
    public Context context;
    /**
     * Set by prepareRenameName to the old name's extension, including the dot, or to empty when
     * the name has no dot.
     */
    public String fileExtension;
    public PopupWindow popupWindow;

    public AudioManager audioManager;
    public SeekBar volumeSeekBar;
    /**
     * getVolume divides by this, so it must hold the music stream's maximum before any volume
     * read.
     */
    public int maxVolume;

    /**
     * Reused between deletes: cleared, refilled with the deleted items' paths, then handed to
     * deleteTask.
     */
    public List<String> pendingPaths;
    public CustomDialog dialog;
    public DeleteTaskRunner deleteTask;
    public OperateListener operateListener;
    /**
     * Read only for its size in showClearDialog; only the first constructor replaces this empty
     * default.
     */
    public ArrayList<MediaItem> allItems = new ArrayList<>();
    public ArrayList<MediaItem> selectedItems = new ArrayList<>();
    public MediaItem mediaItem;
    /**
     * Mode 1 is treated as history: titles use the clear wording, the permission check is skipped
     * and files are left on disk, with only their records removed.
     */
    public int mode;
    public boolean isMultiple;
    public ArrayList<PlayList> playLists = new ArrayList<>();
    /**
     * Stored by RenameListener before it requests media access, and read later by
     * prepareRenameName.
     */
    public String newBaseName;
    public boolean isAudio;
    public int settingWindowHeight;

    /**
     * Twelve labels from 0 to 55 in steps of 5, formatted with the default locale, so digits
     * follow that locale's numbering.
     */
    public String[] volumeLabels = {formatVolumeLabel(0), formatVolumeLabel(5), formatVolumeLabel(10),
        formatVolumeLabel(15),
        formatVolumeLabel(20), formatVolumeLabel(25), formatVolumeLabel(30), formatVolumeLabel(35),
        formatVolumeLabel(40),
        formatVolumeLabel(45), formatVolumeLabel(50), formatVolumeLabel(55)};

    /**
     * Keeps the volume bar in step with system volume changes, for example from hardware keys, and
     * does nothing until a seek bar is attached.
     */
    public BroadcastReceiver volumeReceiver = new BroadcastReceiver() {
        //根据广播的内容更新界面
        @Override
        public void onReceive(Context context, Intent intent) {
            if (volumeSeekBar != null && "android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                volumeSeekBar.setProgress(getVolume());
            }
        }
    };

    public CustomDialog getDialog() {
        return dialog;
    }

    public void setAudio(boolean audio) {
        this.isAudio = audio;
    }

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Multi-selection constructor that also takes the full list, which showClearDialog needs to
     * detect a clear-all.
     */
    public FileOperateUtils(Context context, ArrayList<MediaItem> allItems, ArrayList<MediaItem> selectedItems,
                            int mode,
                            boolean isMultiple) {
        this.allItems = allItems;
        this.selectedItems = selectedItems;
        this.mode = mode;
        this.isMultiple = isMultiple;
        init(context);
    }

    /**
     * Multi-selection constructor without the full list, so allItems stays empty.
     */
    public FileOperateUtils(Context context, ArrayList<MediaItem> selectedItems, int mode, boolean isMultiple) {
        this.selectedItems = selectedItems;
        this.mode = mode;
        this.isMultiple = isMultiple;
        init(context);
    }

    /**
     * Single-item constructor; isMultiple stays false, so every action works on mediaItem.
     */
    public FileOperateUtils(Context context, MediaItem mediaItem, int mode) {
        this.mediaItem = mediaItem;
        this.mode = mode;
        init(context);
    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Must run before any other method, since every flow reads context and getVolume reads
     * audioManager.
     */
    public final void init(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        settingWindowHeight = context.getResources().getDimensionPixelOffset(DimenRes.video_setting_window_height);
    }

    /**
     * 获取当前媒体音量百分比
     */
    public int getVolume() {
        // Converts the music stream level to a percentage and truncates it: level 7 of a maximum
        // of 15 gives 700 / 15 = 46.67, returned as 46.
        return (int) ((audioManager != null ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0) * 100.0f
                / maxVolume);
    }



    /**
     * Builds two parallel int arrays, the media ids and a type code taken from the MIME prefix,
     * and sends both to a hide service addressed by component name.
     */
    public void moveToHide() {

        int[] fileID;
        int[] typeID;
        String mediaType;

        ArrayList<MediaItem> selectMediaItems = new ArrayList<>();
        // In single mode the list always holds one entry, even if mediaItem is null, so the size
        // check below does not stop that case.
        if (!isMultiple) {
            selectMediaItems.add(mediaItem);
        } else {
            selectMediaItems = selectedItems;
        }
        Log.d(SimpleClickListener.TAG, "<moveToXHide> selectMediaItems size =" + selectMediaItems.size());

        if (selectMediaItems.size() == 0) {
            return;
        }

        fileID = new int[selectMediaItems.size()];
        typeID = new int[selectMediaItems.size()];
        for (int m = 0; m < selectMediaItems.size(); m++) {
            MediaItem selectMediaItem = selectMediaItems.get(m);
            // Null items, or items without a MIME type, leave 0 at their index in both arrays.
            if (selectMediaItem != null && selectMediaItem.mineType != null) {
                fileID[m] = selectMediaItem.id;

                try {
                    // For "video/mp4" this yields "video" and code 31. A MIME string with no slash
                    // makes substring throw, the catch sets an empty type, and the code stays 0.
                    mediaType = selectMediaItem.mineType.substring(0, selectMediaItem.mineType.indexOf("/"));
                } catch (Exception e) {
                    Log.d(SimpleClickListener.TAG, "<moveToXHide> typeID get fail", e);
                    mediaType = "";
                }

                if ("video".equals(mediaType)) {
                    typeID[m] = 31;
                } else if ("audio".equals(mediaType)) {
                    typeID[m] = 32;
                }
            }
        }

        Intent intent = new Intent();
        ComponentName componentName = ComponentName.unflattenFromString("com.xui.xhide/" +
                "com.xui.xhide.shortcut.HideService");
        intent.setComponent(componentName);
        intent.putExtra("file_id", fileID);
        intent.putExtra("type", typeID);

        context.startService(intent);
    }

    /**
     * hide | rename | share | delete | info
     */
    public void onMenuItemSelected(int which, String tag, boolean isVideo) {
        // Codes 1 hide, 2 rename, 4 share, 5 delete and 6 info; any other value does nothing. Hide
        // tells the listener onFinish before it sends the service request.
        switch (which) {
            case 1:
                if (operateListener != null) {
                    operateListener.onFinish();
                }
                moveToHide();
                AnalyticsHelper.trackEvent(tag, "vd_vmore_hide_cl", 9324L);
                break;
            case 2:
                preRename(true, isVideo);
                AnalyticsHelper.trackEvent(tag, "vd_vmore_rename_cl", 9324L);
                break;
            case 4:
                // Share works only on a single item; with no mediaItem the event is not tracked
                // either.
                if (mediaItem == null) {
                    return;
                }
                ShareUtils.share(mediaItem.mineType, mediaItem.getUri(), context);
                AnalyticsHelper.trackEvent(tag, "vd_vmore_share_cl", 9324L);
                break;
            case 5:
                preRename(false, isVideo);
                break;
            case 6:
                showInfo();
                AnalyticsHelper.trackEvent(tag, "vd_vmore_info_cl", 9324L);
                break;
            default:
                break;
        }
    }

    /**
     * Routes rename or delete through the write-permission check on the item's path. History mode
     * skips the check because deleting history does not touch the file. If permission is
     * requested, continuing opens the same dialog and cancelling shows a failure toast.
     */
    public final void preRename(boolean isRename, boolean isVideo) {
        if (mediaItem == null) {
            Log.w(SimpleClickListener.TAG, "preRename fail");
            return;
        }
        if (hb.FileUtils.hasWritePermission((Activity) context, mediaItem.data) || mode == 1) {
            Log.d(SimpleClickListener.TAG, "preRename show:");
            if (isRename) {
                showRenameDialog();
            } else {
                showDeleteDialog(isVideo);
            }
        } else {
            hb.FileUtils.requestWritePermission((Activity) context, mediaItem.data, new OperateCallback() {
                @Override
                public void onOperateContinue() {
                    Log.d(SimpleClickListener.TAG, "preRename operateContinue isRename:" + isRename);
                    if (isRename) {
                        showRenameDialog();
                    } else {
                        showDeleteDialog(isVideo);
                    }
                }

                @Override
                public void onOperateCancel() {
                    Log.d(SimpleClickListener.TAG, "preRename operateCancel, path" + mediaItem.data + ",\n"
                            + BaseConstant.primaryStoragePath + ",\n" + BaseConstant.secondaryStoragePath);
                    ToastUtil.show(AudioStringRes.operation_fail);
                }
            });
        }


    }

    /**
     * Splits the display name at its last dot: "clip.mp4" gives "clip" and ".mp4", ".nomedia"
     * gives "" and ".nomedia", and a name with no dot leaves both empty. Only the base name is
     * editable; the suffix goes to RenameListener and is added back to the new name.
     */
    public final void showRenameDialog() {
        String fullName = mediaItem.displayName;
        int id = fullName != null ? fullName.lastIndexOf(".") : -1;
        String origName = "";
        String suffix = "";

        if (id < 0) {
            // No extension.
            suffix = "";
            origName = "";
        } else {
            suffix = fullName.substring(id);
            if (id != 0) {
                origName = fullName.substring(0, id);
            }
        }

        RenameDialogs.RenameDialogBuilder builder = new RenameDialogs.RenameDialogBuilder();

        builder.setName(origName, "");
        final RenameDialogs.RenameDialog dialogFragment = builder.build();
        dialogFragment.setOnRenameListener(new RenameListener(suffix));
        // Needs the host to be an AppCompatActivity so the dialog fragment can use its support
        // fragment manager.
        dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "rename_dialog_fragment_tag");
    }

    /**
     * Waits 350 ms, then updates the stored path and records on the io thread and discards the
     * result. bindToLifecycle ends the chain when the host's lifecycle ends, so a rename started
     * just before closing may not reach the records.
     */
    public final void rename(MediaItem mediaItem, String newFullPath) {
        Observable.just(this).delay(350L, TimeUnit.MILLISECONDS)
                .compose(((BaseActivity) context).bindToLifecycle())
                .map(fileUtils -> applyRenameItem(mediaItem, newFullPath, fileUtils))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FileOperateUtils::ignoreResult);
    }

    /**
     * Empty consumer that discards the result of the rename chain.
     */
    public static void ignoreResult(Boolean flag) throws Exception {
    }

    private Boolean applyRenameItem(MediaItem mediaItem, String newFullPath, FileOperateUtils fileUtils) throws
            Exception {
        applyRename(mediaItem, newFullPath);
        return true;
    }

    /**
     * Audio mode casts the item to AudioItem and uses the audio helpers; any other item goes
     * through MediaFileHelper. Both paths update the path and then the related records.
     */
    public final void applyRename(MediaItem media, String newFullPath) {
        if (isAudio) {
            d8.MediaItemHelper.updateAudioPath(context, (AudioItem) media, newFullPath);
            d8.MediaItemHelper.updateAudioRecords(context, (AudioItem) media, newFullPath);
        } else {
            MediaFileHelper.updatePath(context, media, newFullPath);
            MediaFileHelper.updateRecords(context, media, newFullPath);
        }
    }

    /**
     * Follow-up for the scoped-storage rename. It rebuilds the target path from the parent folder,
     * newBaseName and the current extension, and renames through the media URI on the io thread.
     * Then, on the main thread, it marks lists for refresh, updates the records and reports the
     * new name. Example: data "/sdcard/Movies/a.mp4" with newBaseName "b" gives
     * "/sdcard/Movies/b.mp4".
     */
    public void prepareRenameName() {
        MediaItem oldItem = mediaItem;
        if (oldItem == null) {
            return;
        }
        String fullName = oldItem.displayName;
        int id = fullName != null ? fullName.lastIndexOf(".") : -1;
        fileExtension = "";
        if (id >= 0) {
            fileExtension = fullName.substring(id);
        }
        String newFullPath = parentPath(oldItem.data) + "/" + newBaseName + fileExtension;
        Observable.just(this)
                .compose(((LifecycleProvider<?>) context).bindToLifecycle())
                .map(fileUtils -> {
                    MediaRecordUpdater.renameMedia(context, mediaItem.uri, newBaseName, fileExtension);
                    return true;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUtils -> {
                    ListLoadingHelper.setNeedRefresh(true);
                    rename(mediaItem, newFullPath);
                    // Not null-checked here, unlike in RenameListener, so a listener must be set
                    // before this runs.
                    operateListener.onRenamed(newBaseName + fileExtension, newFullPath);
                    Log.i(SimpleClickListener.TAG, "rename  success.");
                });
    }

    /**
     * Collects the URIs of the selection, or of the single item, and asks the host for media
     * access with the given request code. This class uses 1238 for rename and 1239 for delete.
     */
    public void shareItems(int code) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (isMultiple) {
            for (MediaItem mediaItem : selectedItems) {
                uris.add(mediaItem.uri);
            }
        } else {
            uris.add(mediaItem.uri);
        }
        ((ListOperationHost) context).requestMediaAccess(uris, code);
    }

    public void showDeleteDialog(boolean isVideo) {
        int title;
        boolean isHistory = mode == 1;
        // Plural wording needs both multi mode and more than one selected item, so a one-item
        // multi-selection gets the singular text.
        boolean isMa = isMultiple && selectedItems.size() > 1;
        if (isHistory) {
            title = isMa ? AudioStringRes.go_clear_histories : AudioStringRes.go_clear_history;
        } else {
            if (isMa) {
                title = isVideo ? AudioStringRes.go_delete_videos : AudioStringRes.go_delete_songs;
            } else {
                title = isVideo ? AudioStringRes.go_delete_video : AudioStringRes.go_delete_song;
            }
        }
        dialog = new CustomDialog.Builder(context).setMessage(title)
                .setPositiveButton(isHistory ? AudioStringRes.clear : AudioStringRes.delete,
                        new FileOperateUtils.DeleteListener())
                .setNegativeButton(AudioStringRes.cancel, null)
                .create();
        dialog.show();
    }

    /**
     * Chooses the confirmation text for clearing history or deleting files. In history mode,
     * selecting exactly allItems.size() - 1 entries uses the clear-all text; for example, 11 list
     * items with 10 selected. For videos, isAll switches the wording from videos to files.
     */
    public void showClearDialog(boolean isVideo, boolean isAll) {
        int res;
        boolean isHistory = mode == 1;
        boolean isMa = isMultiple && selectedItems.size() > 1;
        int size = selectedItems.size();
        int all = allItems.size() - 1;

        if (isHistory) {
            if (size == all) {
                res = AudioStringRes.clear_all_histories;
            } else if (isMa) {
                res = AudioStringRes.go_clear_histories;
            } else {
                res = AudioStringRes.go_clear_history;
            }
        } else {
            if (isMa) {
                if (isVideo) {
                    if(isAll)
                        res = AudioStringRes.go_delete_files;
                    else
                        res = AudioStringRes.go_delete_videos;
                } else {
                    res = AudioStringRes.go_delete_songs;
                }
            } else {
                if (isVideo) {
                    if (isAll) {
                        res = AudioStringRes.go_delete_file;
                    } else {
                        res = AudioStringRes.go_delete_video;
                    }
                } else {
                    res = AudioStringRes.go_delete_song;
                }
            }
        }

        // Plural strings get the selected count as a format argument, for example getString(res,
        // 3); single-item strings are read without one.
        String message = size > 1 ? context.getString(res, size) : context.getString(res);
        dialog = new CustomDialog.Builder(context).setMessageText(message)
                .setPositiveButton(isHistory ? AudioStringRes.clear : AudioStringRes.delete, new DeleteListener())
                .setNegativeButton(AudioStringRes.cancel, null)
                .create();
        dialog.show();
    }

    /**
     * Deletes only the stored records, not the files; DeleteListener calls it directly in history
     * mode on scoped storage. onContinue fires before the work. Success reports onDeleted, and an
     * error goes through onDeleteResult(false), which shows a toast and calls onCancel.
     */
    public void startDelete() {
        LifecycleProvider<?> lifecycleHost = (LifecycleProvider<?>) context;
        operateListener.onContinue();
        Object deleteTarget = isMultiple ? selectedItems : mediaItem;
        Observable.just(deleteTarget)
                .compose(lifecycleHost.bindToLifecycle())
                .map(this::deleteItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSuccess,
                        this::onDeleteError);
    }

    /**
     * Reads isMultiple, selectedItems and mediaItem from the fields rather than from its argument,
     * and returns true unless a store call throws.
     */
    private Object deleteItems(Object deleteTarget) throws Exception {
        if (isMultiple) {
            for (MediaItem item : selectedItems) {
                deleteFromStore(item);
            }
        } else {
            deleteFromStore(mediaItem);
        }
        return true;
    }

    private void onDeleteError(Object error) throws Exception {
        Log.e(SimpleClickListener.TAG, "deleteOperation " + error);
        onDeleteResult(false);
    }

    private void onDeleteSuccess(Object result) throws Exception {
        operateListener.onDeleted();
    }

    public void showInfo() {
        View dialogView = LayoutInflater.from(context).inflate(LayoutRes2.dialog_details, null);
        RecyclerView listView = dialogView.findViewById(ViewIds.rv_bucket_fragment_info);
        BaseQuickAdapter<InfoItem, BaseViewHolder> mAdapter =
                new FileOperateUtils.InfoAdapter(LayoutRes2.item_bucket_fragment_info);
        listView.setLayoutManager(new CustomLinearLayoutManager(context));
        listView.setAdapter(mAdapter);

        List<InfoItem> infoItems = new ArrayList<>();
        if (mediaItem == null) {
            return;
        }
        String name = mediaItem.displayName;
        if (name != null) {
            InfoItem item = new InfoItem(AudioStringRes.name, name, 0);
            item.setMultiLine(true);
            infoItems.add(item);
        }
        if (mediaItem instanceof AudioItem && ((AudioItem) mediaItem).artistName != null) {
            InfoItem item = new InfoItem(AudioStringRes.singer, ((AudioItem) mediaItem).artistName,
                    0);
            item.setMultiLine(true);
            infoItems.add(item);
        }
        String type = mediaItem.mineType;
        if (type != null) {
            infoItems.add(new InfoItem(AudioStringRes.type, type, 0));
        }
        long duration = mediaItem.duration;
        // Duration, size and date rows are left out when the value is zero. The duration row also
        // keeps its raw value for the accessibility description.
        if (duration != 0) {
            infoItems.add(new InfoItem(AudioStringRes.duration,
                    TimeFormatter.formatDuration(duration), mediaItem.duration));
        }
        long size = mediaItem.size;
        if (size != 0) {
            infoItems.add(new InfoItem(AudioStringRes.size, Formatter.formatFileSize(context, size), 0));
        }
        long date = mediaItem.dateModified;
        if (date != 0) {
            infoItems.add(new InfoItem(AudioStringRes.date, TimeFormatter.formatDate(date), 0));
        }
        String path = mediaItem.data;
        if (path != null) {
            int endIndex = path.lastIndexOf("/");
            // Keeps only the folder part of the path: "/sdcard/Music/x.mp3" shows "/sdcard/Music",
            // and a path with no slash is shown whole.
            String location = mediaItem.data.substring(0, endIndex != -1 ? endIndex : mediaItem.data.length());
            InfoItem item = new InfoItem(AudioStringRes.path, location, 0);
            item.setMultiLine(true);
            infoItems.add(item);
        }

        mAdapter.setNewData(infoItems);
        // setCancelable(false) means the only way to close the dialog is the got-it button, which
        // dismissOnClick handles.
        dialog = new CustomDialog.Builder(context).setTitle(AudioStringRes.info)
                .setView(dialogView)
                .setCancelable(false)
                .setPositiveButton(AudioStringRes.got_it, FileOperateUtils::dismissOnClick)
                .show();
        AnalyticsHelper.trackShow(null,
                "video_info");
    }

    @Override
    public void onClick(View v) {
        dismissPopup();
    }

    /**
     * Outside history mode, File.delete is tried first if the file is writable; otherwise the
     * helper's delete is used. A file still on disk makes the result false, even if the helper
     * reported success. The record is removed only on success; history mode skips the file and
     * always returns true.
     */
    public final boolean deleteItem(MediaItem item) {
        File file = null;
        boolean result = true;
        if (mode != 1) {
            file = new File(item.data);
            if (!file.canWrite() || !file.delete()) {
                result = hb.FileUtils.deleteFile(context, file);
                if (file.exists()) result = false;
            }
        }

        if (result) {
            deleteFromStore(item);
        }
        return result;
    }

    /**
     * Audio items, and null items, only lose their row in the converted-audio table, and only in
     * mode 31; other audio modes change nothing here. Non-audio items are removed through
     * MediaFileHelper.
     */
    public final void deleteFromStore(MediaItem item) {
        if (item == null || isAudio) {
            if (mode == 31) {
                AudioRoomDatabase.getInstance(app.context.AppContextHolder.getAppContext()).getConvertAudioDao().deleteByMediaId(item.id);
            }
        } else {
            MediaFileHelper.deleteMedia(context, item);
        }
    }

    /**
     * On success outside history mode, the deleted items' paths go to
     * DeleteTaskRunner.deletePaths, and the runner is created once and then reused. A failure
     * shows the partial-failure toast and calls onCancel instead of onDeleted.
     */
    public final void onDeleteResult(boolean result) {
        if (result) {
            if (mode != 1) {
                if (deleteTask == null) {
                    deleteTask = new DeleteTaskRunner(context);
                }
                if (pendingPaths == null) {
                    pendingPaths = new ArrayList<>();
                } else {
                    pendingPaths.clear();
                }

                if (isMultiple) {
                    for (MediaItem item : selectedItems) {
                        pendingPaths.add(item.data);
                    }
                } else {
                    pendingPaths.add(mediaItem.data);
                }

                deleteTask.deletePaths(pendingPaths);
            }
            operateListener.onDeleted();
        } else {
            ToastUtil.show(AudioStringRes.some_delete_fail);
            operateListener.onCancel();
        }
    }

    /**
     * Returns the text before the last slash: "/a/b/c.mp4" gives "/a/b", "/c.mp4" gives "" and
     * "c.mp4" or null gives "". Callers add "/" back, so a root-level file still maps to "/name".
     */
    public static String parentPath(String data) {
        int id = data == null ? -1 : data.lastIndexOf("/");
        if (id < 0) {
            return "";
        } else {
            return data.substring(0, id);
        }
    }

    /**
     * Implementers must handle onDeleted and onRenamed; onContinue, onCancel and onFinish are
     * no-ops unless overridden.
     */
    public interface OperateListener {
        void onDeleted();

        default void onContinue() {

        }

        default void onCancel() {

        }

        default void onFinish() {

        }

        void onRenamed(String newName, String newPath);
    }

    public static class InfoAdapter extends BaseQuickAdapter<InfoItem, BaseViewHolder> {
        public InfoAdapter(int resId) {
            super(resId);
        }

        /**
         * The title is the row's label string placed into the character format string. Multi-line
         * rows lift the line limit, and the duration row gets a spoken description built from the
         * raw value stored in the item.
         */
        @Override
        public void convert(BaseViewHolder helper, InfoItem item) {
            String name = mContext.getResources().getString(AudioStringRes.character,
                    mContext.getResources().getString(item.getTitleRes())
            );
            helper.setText(ViewIds.tv_item_bucket_fragment_info_title, name);
            TextView contentView = helper.getView(ViewIds.tv_item_bucket_fragment_info_content);
            if (item.isMultiLine() && contentView != null) {
                contentView.setMaxLines(Integer.MAX_VALUE);
            }

            contentView.setText(item.getContent());
            int type = item.getTitleRes();
            if (type == AudioStringRes.duration) {
                contentView.setContentDescription(TimeFormatter.durationDescription(mContext, item.getValue()));
            }
        }
    }


    /**
     * Uses the default locale, so some locales show native digits instead of ASCII ones.
     */
    public static String formatVolumeLabel(int label) {
        return String.format(Locale.getDefault(), "%d", label);
    }

    /**
     * Used as the info dialog's button handler; it only closes the dialog.
     */
    public static void dismissOnClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public interface ProgressListener {
        void onStart();

        void onProgress(long current);

        void onPause();

        void onComplete();

        void onError(int i);

        void onCancelled();

        void onResume();
    }


    /**
     * Handles the name entered in the rename dialog and keeps the original suffix, so the
     * extension cannot be changed here. An existing target shows a toast with the entered name.
     * Scoped storage stores the name and requests access. Otherwise File.renameTo is tried first,
     * then the helper rename, and a toast is shown only when both fail.
     */
    public class RenameListener implements RenameDialogs.RenameDialog.OnRenameListener {
        public String suffix;

        public RenameListener(String suffix) {
            this.suffix = suffix;
        }

        @Override
        public void onRename(String newBaseName) {
            if (mediaItem == null) {
                return;
            }
            String path = mediaItem.data;
            String newFullPath = parentPath(path) + "/" + newBaseName + suffix;
            File oldFile = new File(path);
            File newFile = new File(newFullPath);
            if (newFile.exists()) {
                Log.i(SimpleClickListener.TAG, "rename,new file is exist.");
                ToastUtil.showText(context.getResources().getString(AudioStringRes.already_exists, newBaseName));
            } else {
                if (!BuildFlags.legacyStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    FileOperateUtils.this.newBaseName = newBaseName;
                    shareItems(1238);
                } else if (!oldFile.renameTo(newFile) && !hb.FileUtils.renameFile(context, oldFile,
                        newFile.getName())) {
                    ToastUtil.show(AudioStringRes.operation_fail);
                } else {
                    if (deleteTask == null) {
                        deleteTask = new DeleteTaskRunner(context);
                    }

                    // After a successful file rename, lists are marked for refresh and records are
                    // updated, then the runner's path rename runs on the io thread. onRenamed is
                    // reported on the main thread only after that.
                    ListLoadingHelper.setNeedRefresh(true);
                    rename(mediaItem, newFullPath);

                    String newBaseNames = newBaseName;
                    Observable.just(this).map(flag -> {
                                deleteTask.renamePath(newFullPath, path);
                                return true;
                            }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(success -> {
                                if (operateListener != null) {
                                    operateListener.onRenamed(newBaseNames + suffix,
                                            newFullPath);
                                }
                                Log.i(SimpleClickListener.TAG, "rename  success.");
                            });
                }
            }
        }
    }

    /**
     * Positive-button handler for both delete and clear dialogs. On scoped storage, history mode
     * deletes records directly while file deletes request media access first. On legacy storage,
     * deleteInBackground runs on the io thread and its result goes to onDeleteResult.
     */
    public class DeleteListener implements DialogInterface.OnClickListener {
        @SuppressLint("CheckResult")
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (!BuildFlags.legacyStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (mode == 1) {
                    startDelete();
                } else {
                    shareItems(1239);
                }
            } else {
                BaseActivity baseActivity = (BaseActivity) context;
                operateListener.onContinue();
                Object deleteTarget = isMultiple ? selectedItems : mediaItem;
                Observable.just(deleteTarget)
                        .compose(baseActivity.bindToLifecycle())
                        .map(this::deleteInBackground)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDeleteDone,
                                this::onDeleteFailed);
            }
        }

        private Boolean deleteInBackground(Object deleteTarget) throws Exception {
            boolean result = false;
            if (isMultiple) {
                // Iterates over a snapshot, so changes to selectedItems during the background
                // delete do not disturb the loop. The result returned is true only when every
                // item is deleted.
                CopyOnWriteArrayList<MediaItem> selectItems = new CopyOnWriteArrayList<>(selectedItems);
                // An empty selection counts as failure, so onDeleteResult shows the failure toast
                // and calls onCancel.
                result = !selectItems.isEmpty();
                for (MediaItem mediaItem : selectItems) {
                    // The &= operator does not short-circuit, so the remaining items are still
                    // attempted after one fails.
                    result &= deleteItem(mediaItem);
                }
            } else {
                result = deleteItem(mediaItem);
            }
            return result;
        }

        private void onDeleteDone(Boolean result) throws Exception {
            onDeleteResult(result);
        }

        /**
         * Any exception from the background delete is logged and handled like a failed delete.
         */
        private void onDeleteFailed(Throwable it) throws Exception {
            Log.e(SimpleClickListener.TAG, "DeleteListener " + it);
            onDeleteResult(false);
        }
    }
}
