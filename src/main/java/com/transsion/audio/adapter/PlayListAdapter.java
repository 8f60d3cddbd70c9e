/*
 * Renders playlist rows with title and artist, highlighting the row whose data matches the item
 * currently playing in PlayAudioListData. Colors are resolved once in the constructor and reused
 * on every bind. The remove button forwards clicks through the adapter's child-click mechanism,
 * and the drag icon forwards ACTION_DOWN to an optional TouchListener.
 */
package com.transsion.audio.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.transsion.audio.R;
import com.transsion.dbdata.beans.media.AudioItem;
import com.transsion.dbdata.beans.media.PlayAudioListData;
import com.transsion.widgets.LottieUtils;

import common.StringUtils;

import theme.ThemeAttr;

public class PlayListAdapter extends BaseQuickAdapter<AudioItem, BaseViewHolder> {

    /** Notified when the drag handle of an item is touched down. */
    public interface TouchListener {
        boolean onTouchDown(RecyclerView.ViewHolder holder);
    }

    /**
     * Resolved once in the constructor so binding rows does no theme or resource lookups.
     */
    public int accentColor, primaryTextColor, tertiaryTextColor;
    public boolean showActions = true;
    public TouchListener touchListener;

    public PlayListAdapter(int layoutResId, Context context, boolean showActions) {
        super(layoutResId);
        this.showActions = showActions;
        TypedValue typedValue = new TypedValue();
        // Resolving with reference following means typedValue.data holds the final color value
        // rather than a reference.
        context.getTheme().resolveAttribute(ThemeAttr.os_platform_basic_color, typedValue, true);
        accentColor = typedValue.data;
        primaryTextColor = context.getResources().getColor(R.color.os_text_primary_color_no_select, null);
        tertiaryTextColor = context.getResources().getColor(R.color.os_text_tertiary_color, null);
    }

    @Override
    public void convert(BaseViewHolder helper, AudioItem item) {
        if (item == null) {
            return;
        }
        // A row counts as playing only when something is playing and both data fields are non-null
        // and equal; the result drives the animation view and the title color.
        boolean isPlayed = PlayAudioListData.getInstance().playMediaItem() != null
                && (item.data != null && item.data.equals(PlayAudioListData.getInstance().playMediaItem().data));
        helper.setGone(R.id.lottie_layer_view, isPlayed);
        LottieAnimationView animationView = helper.getView(R.id.lottie_layer_view);
        LottieUtils.setColor(animationView, accentColor);
        helper.setText(R.id.tv_item_play_list_title, StringUtils.formatTitle(item.displayName));
        helper.setText(R.id.tv_item_play_list_artist, item.artistName);
        helper.setTextColor(R.id.tv_item_play_list_artist, tertiaryTextColor);
        // Visibility of the remove button and the drag icon both follow showActions.
        helper.setGone(R.id.remove, showActions);
        helper.setGone(R.id.icon, showActions);
        // Remove taps are delivered to the adapter's child-click listener.
        helper.addOnClickListener(R.id.remove);
        helper.setOnTouchListener(R.id.icon, (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (touchListener != null) {
                    touchListener.onTouchDown(helper);
                }
            }
            // Returning false leaves the touch unconsumed, so other handlers on the icon still
            // receive it.
            return false;
        });
        if (isPlayed) {
            helper.setTextColor(R.id.tv_item_play_list_title, accentColor);
        } else {
            helper.setTextColor(R.id.tv_item_play_list_title, primaryTextColor);
        }
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
