package com.transsion.magicmovie.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.transsion.magicmovie.editor.VideoEditor;
import com.transsion.magicmovie.listener.FilterSelectListener;
import com.transsion.magicmovie.view.MusicPointView;
import com.transsion.magicmovie.view.VolumePanel;
import com.transsion.magicshow.R;

/**
 * The bottom popups of the app's screens. On the edit screen: {@link #TYPE_FILTER} the filters,
 * {@link #TYPE_VOLUME} the music and video volumes, {@link #TYPE_MUSIC_POINT} the second of the
 * music where it starts (args "musicDuration" in ms).
 */
public class ShareDialog {
    public static final int TYPE_FILTER = 3, TYPE_VOLUME = 7, TYPE_MUSIC_POINT = 8;

    private PopupWindow popup;
    private PopupWindow.OnDismissListener dismissListener;
    private FilterSelectListener filterListener;
    private VolumePanel.OnVolumeChangeListener volumeListener;
    private MusicPointView.OnMusicPointChangeListener musicPointListener;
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
        if (!isShowing()) return false;
        popup.dismiss();
        return true;
    }

    /** Shows the popup of the type at the bottom of the anchor's window, x and y from there. */
    public void showPopup(int type, Activity activity, View anchor, Bundle args, VideoEditor editor, Object extra,
                          int x, int y) {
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
            pointView.setTotalSeconds((int) (args.getLong("musicDuration") / 1000));
            pointView.setCurSecond(editor == null ? 0 : (int) (editor.getMusicStart() / 1000));
            pointView.setMusicPointChangeListener(musicPointListener);
            pointView.setMinimumHeight(activity.getResources().getDimensionPixelSize(R.dimen.length_72));
            content = pointView;
        } else {
            return;
        }
        content.setId(R.id.effect_panel);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(dismissListener);
        popup.showAtLocation(anchor, Gravity.BOTTOM, x, y);
    }

    /** One row per filter name; the chosen one is applied to the preview and told to the listener. */
    private View filterPanel(final Activity activity, final VideoEditor editor) {
        LinearLayout row = new LinearLayout(activity);
        final String[] names = activity.getResources().getStringArray(R.array.tr_filters);
        int selected = filterListener == null ? 0 : filterListener.getSelectedIndex();
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.length_12);
        for (int i = 0; i < names.length; i++) {
            final int index = i;
            TextView item = new TextView(activity);
            item.setText(names[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(activity.getResources().getColor(i == selected ? R.color.tag_yellow : R.color.white));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editor != null) editor.applyFilter(names[index]);
                    if (filterListener != null) filterListener.onFilterSelected(names[index], index);
                    dismissIfShowing();
                }
            });
            row.addView(item);
        }
        return row;
    }
}
