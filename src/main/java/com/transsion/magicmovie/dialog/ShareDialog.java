/*
 * One ShareDialog holds the latest PopupWindow in popup, and each show path replaces it. showPopup
 * and showShare dismiss any open popup first. showPopup builds the edit-screen panels from
 * listeners and volumes set beforehand through the setters; show routes the share and image-picker
 * types. The share and picker paths wrap the popup in a ShareDialogListener and pass it to the
 * ShareCallback before and after showing. The dismiss listener is attached when a popup is
 * created, so it must be set before showing to take effect.
 */
package com.transsion.magicmovie.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.magicmovie.activity.TRReportActivity;
import com.transsion.magicmovie.adapter.ShareAdapter;
import com.transsion.magicmovie.editor.VideoEditor;
import com.transsion.magicmovie.listener.FilterSelectListener;
import com.transsion.magicmovie.listener.ShareCallback;
import com.transsion.magicmovie.manager.AvatarStore;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicmovie.view.MusicPointView;
import com.transsion.magicmovie.view.TRFilterItemView;
import com.transsion.magicmovie.view.VolumePanel;
import com.transsion.magicshow.R;

import java.io.File;
import java.util.List;

/**
 * The app's bottom popups, one kind per show type. {@link #TYPE_SHARE} the share sheet of a video or
 * a web page. On the edit screen: {@link #TYPE_FILTER} the filters, {@link #TYPE_VOLUME} the music
 * and video volumes, {@link #TYPE_MUSIC_POINT} the second of the music where it starts (args
 * "musicDuration" in ms). {@link #TYPE_IMAGE_PICKER} picks a picture for the avatar: the camera
 * writes it to the avatar file through the photo FileProvider (request 1003), or the gallery
 * returns one (1004); the popup stays open until the screen dismisses it.
 */
public class ShareDialog {
    /**
     * showPopup handles 3, 7 and 8; show handles 2 and 9; any other value returns without showing
     * anything.
     */
    public static final int TYPE_SHARE = 2, TYPE_FILTER = 3, TYPE_VOLUME = 7, TYPE_MUSIC_POINT = 8, TYPE_IMAGE_PICKER = 9;

    /**
     * The listeners and closures read this field when they run, so they act on whichever popup is
     * current at that moment, not the one they were created with.
     */
    private PopupWindow popup;
    private PopupWindow.OnDismissListener dismissListener;
    private FilterSelectListener filterListener;
    private VolumePanel.OnVolumeChangeListener volumeListener;
    private MusicPointView.OnMusicPointChangeListener musicPointListener;
    /**
     * Both volumes are handed to VolumePanel only when it is built, so setMusicVolume and
     * setVideoVolume must come before showPopup to be shown.
     */
    private int musicVolume = 100;
    private int videoVolume = 100;

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setFilterListener(FilterSelectListener listener) {
        filterListener = listener;
    }

    public void setVolumeListener(VolumePanel.OnVolumeChangeListener listener) {
        volumeListener = listener;
    }

    public void setMusicPointListener(MusicPointView.OnMusicPointChangeListener listener) {
        musicPointListener = listener;
    }

    public void setMusicVolume(int level) {
        musicVolume = level;
    }

    public void setVideoVolume(int level) {
        videoVolume = level;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Closes the open popup; false when none was open. */
    public boolean dismissIfShowing() {
        // Also covers the case where no popup was ever created.
        if (!isShowing()) return false;
        popup.dismiss();
        return true;
    }

    /** Shows the popup of the type at the bottom of the anchor's window, x and y from there. */
    public void showPopup(int type, Activity activity, View anchor, Bundle args, VideoEditor editor, Object extra,
                          int x, int y) {
        // Keeps at most one popup open; for an unknown type this still closes the previous one
        // before returning.
        dismissIfShowing();
        View content;
        if (type == TYPE_FILTER) {
            content = filterPanel(activity, editor);
        } else if (type == TYPE_VOLUME) {
            VolumePanel panel = new VolumePanel(activity, musicVolume, videoVolume);
            panel.setOnVolumeChangeListener(volumeListener);
            content = panel;
        } else if (type == TYPE_MUSIC_POINT) {
            MusicPointView pointView = new MusicPointView(activity);
            // args must be non-null here; a missing key gives 0. Milliseconds become whole seconds
            // by truncation: 185999 ms shows as 185.
            pointView.setTotalSeconds((int) (args.getLong("musicDuration") / 1000));
            // Without an editor the marker starts at 0; with a music start of 30500 ms it starts
            // at second 30.
            pointView.setCurSecond(editor == null ? 0 : (int) (editor.getMusicStart() / 1000));
            pointView.setMusicPointChangeListener(musicPointListener);
            pointView.setMinimumHeight(activity.getResources().getDimensionPixelSize(R.dimen.length_72));
            content = pointView;
        } else {
            return;
        }
        // Every panel gets the same id, whichever type it is.
        content.setId(R.id.effect_panel);
        // Focusable, so the popup takes touch and key focus while open.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Translucent black in ARGB, alpha 0xCC (about 80% opaque); a background is needed for
        // outside touches to close the popup.
        popup.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        popup.setOutsideTouchable(true);
        // The listener is fixed now; changing it later does not affect this popup.
        popup.setOnDismissListener(dismissListener);
        popup.showAtLocation(anchor, Gravity.BOTTOM, x, y);
    }

    public PopupWindow getPopup() {
        return popup;
    }

    /** One row per filter name; the chosen one is applied to the preview and told to the listener. */
    private View filterPanel(final Activity activity, final VideoEditor editor) {
        LinearLayout row = new LinearLayout(activity);
        final String[] names = activity.getResources().getStringArray(R.array.tr_filters);
        // Without a listener the first filter is highlighted; an index outside the array
        // highlights none.
        int selected = filterListener == null ? 0 : filterListener.getSelectedIndex();
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.length_12);
        // Items are added in array order, so the index given to the listener is the position in
        // R.array.tr_filters.
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            TRFilterItemView item = new TRFilterItemView(activity);
            item.setItemText(names[i]);
            item.setPadding(padding, padding, padding, padding);
            if (i == selected) item.setSelectedBackground();
            else item.setUnselectedBackground();
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The editor records the name first, then the listener hears name and index,
                    // and only then does the popup close, which fires the dismiss listener.
                    if (editor != null) editor.applyFilter(names[index]);
                    if (filterListener != null) filterListener.onFilterSelected(names[index], index);
                    dismissIfShowing();
                }
            });
            row.addView(item);
        }
        return row;
    }


    /** An open popup, as the screen that opened it holds it. */
    public interface ShareDialogListener {
        void dismiss();

        boolean isShowing();
    }

    private ShareCallback shareCallback;

    public void setShareCallback(ShareCallback callback) {
        shareCallback = callback;
    }

    /** Opens the popup of the given type at the bottom of the anchor's window. */
    public void show(int type, final Activity activity, View anchor, Bundle extras, String title, String url,
                     int x, int y) {
        // Share is handled entirely by showShare; title and url are not passed on.
        if (type == TYPE_SHARE) {
            showShare(activity, anchor, extras, x, y);
            return;
        }
        if (type != TYPE_IMAGE_PICKER) return;
        View content = LayoutInflater.from(activity).inflate(R.layout.tr_image_picker_popup, null);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setAnimationStyle(R.style.tr_PopupWindow_anim_style);
        popup.setOnDismissListener(dismissListener);
        // Both methods read popup when called, so after a later show they refer to the newer
        // popup.
        final ShareDialogListener listener = new ShareDialogListener() {
            @Override
            public void dismiss() {
                if (popup != null) popup.dismiss();
            }

            @Override
            public boolean isShowing() {
                return popup != null && popup.isShowing();
            }
        };
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FileProvider.getUriForFile throws IllegalArgumentException when the avatar path
                // lies outside the provider's configured roots.
                File file = new File(AvatarStore.getInstance().getAvatarPath());
                Uri uri = FileProvider.getUriForFile(activity, PermissionUtils.getFileProviderAuthority(activity), file);
                // The grant flags let the camera app write the full-size picture into the avatar
                // file behind the content URI.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The photo comes back to the activity's onActivityResult under 1003; the popup
                // stays open.
                activity.startActivityForResult(intent, 1003);
            }
        });
        content.findViewById(R.id.tv_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks from external-storage images; the chosen picture's URI comes back under
                // request 1004.
                Intent intent = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(intent, 1004);
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
            }
        });
        // onDialogCreated runs before the popup is on screen and onDialogShown right after, with
        // the same listener.
        if (shareCallback != null) shareCallback.onDialogCreated(listener);
        popup.showAtLocation(anchor, Gravity.BOTTOM, x, y);
        if (shareCallback != null) shareCallback.onDialogShown(listener);
    }

    /**
     * The share sheet (extras "path" the link or file, "shareVideoId", "videoDesc", "ismyself",
     * "report" 1 when already reported, "ish5" a web page): the apps that take a link, and for a
     * video either delete (own video: bus event 115 asks the player to confirm) or report
     * (TRReportActivity, once).
     */
    private void showShare(final Activity activity, View anchor, final Bundle extras, int x, int y) {
        // Closes any open popup so only the share sheet remains.
        dismissIfShowing();
        View content = LayoutInflater.from(activity).inflate(R.layout.tr_share_popup, null);
        // A missing id reads as 0, and that value is passed to the adapter and to the report
        // screen.
        final long videoId = extras.getLong("shareVideoId");
        // The same "path" string is passed twice to the adapter.
        String link = extras.getString("path");
        RecyclerView targets = (RecyclerView) content.findViewById(R.id.shareRecyclerView);
        targets.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ShareAdapter adapter = new ShareAdapter(activity, link, true, videoId, link);
        // Lists the activities that accept shared plain text; with none, the row stays empty but
        // the sheet still shows.
        List<ResolveInfo> apps = activity.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
        adapter.setItems(apps);
        targets.setAdapter(adapter);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setAnimationStyle(R.style.tr_PopupWindow_anim_style);
        popup.setOnDismissListener(dismissListener);
        final ShareDialogListener listener = new ShareDialogListener() {
            @Override
            public void dismiss() {
                if (popup != null) popup.dismiss();
            }

            @Override
            public boolean isShowing() {
                return popup != null && popup.isShowing();
            }
        };
        // A missing "ish5" reads as false, so the sheet is treated as a video's.
        boolean video = !extras.getBoolean("ish5");
        boolean mine = extras.getBoolean("ismyself");
        View delete = content.findViewById(R.id.tvDelete);
        // Delete is offered only for the user's own video, never for a web page.
        delete.setVisibility(video && mine ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
                // The popup closes before event 115 is posted, so whatever handles the event finds
                // the sheet already gone.
                EventBus.getInstance().post(new BusEvent(115));
            }
        });
        View report = content.findViewById(R.id.tvReport);
        // A missing "report" reads as 2, so Report shows unless the value is exactly 1; for
        // example a video that is not one's own with report 0 shows it, while one's own video or a
        // web page never does.
        report.setVisibility(video && !mine && extras.getInt("report", 2) != 1 ? View.VISIBLE : View.GONE);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
                // The id goes out under the key "videoid", not "shareVideoId".
                activity.startActivity(new Intent(activity, TRReportActivity.class).putExtra("videoid", videoId)
                        .putExtra("videoDesc", extras.getString("videoDesc")));
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dismiss();
            }
        });
        // Same created-then-shown callback order as the image picker.
        if (shareCallback != null) shareCallback.onDialogCreated(listener);
        popup.showAtLocation(anchor, Gravity.BOTTOM, x, y);
        if (shareCallback != null) shareCallback.onDialogShown(listener);
    }
}
