package com.transsion.magicvideo.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import na.DrawableRes;
import na.IdRes;
import na.LayoutRes2;
import na.StringRes;

/**
 * Speed list adapter in which only the row at selectedPosition gets the selected styling.
 */
public class SpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is styled as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public SpeedAdapter() {
        super(LayoutRes2.player_speed_choose_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.itemView.findViewById(IdRes.tv_speed);
        LottieAnimationView imageView = helper.itemView.findViewById(IdRes.iv_forward);
        LinearLayout linearLayout = helper.itemView.findViewById(IdRes.ll_background);
        String speed = mContext.getResources().getString(StringRes.speed);
        // Both branches set the text, icon, size and background, because a recycled holder would
        // otherwise keep another row's styling.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setText(IdRes.tv_speed, item + " " + speed);
            imageView.setVisibility(View.VISIBLE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            linearLayout.setBackgroundResource(DrawableRes.ic_speed_bg_select);
        } else {
            helper.setText(IdRes.tv_speed, item);
            imageView.setVisibility(View.GONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            linearLayout.setBackgroundResource(DrawableRes.ic_speed_bg);
        }
    }

    /**
     * Only stores the index; the caller must notify the adapter for rows to redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
