/*
 * Binds playback-speed labels into rows of a list and highlights the row at the selected position.
 * The highlighted row gets the "speed" suffix, a visible animation view, larger text and the
 * selected background. All other rows get the plain label, 18sp text and the normal background.
 */
package com.transsion.magicvideo.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import res.R;


public class SpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with each row's layout position in convert. It defaults to 0, so the first row is
     * highlighted until a caller sets another position.
     */
    private int selectedPosition;

    public SpeedAdapter() {
        super(R.layout.player_speed_choose_item);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.itemView.findViewById(R.id.tv_speed);
        LottieAnimationView imageView = helper.itemView.findViewById(R.id.iv_forward);
        LinearLayout linearLayout = helper.itemView.findViewById(R.id.ll_background);
        String speed = mContext.getResources().getString(R.string.speed);
        // Every bind rewrites text, visibility, size and background in both branches, so a
        // recycled row never keeps the highlight from its previous position.
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setText(R.id.tv_speed, item + " " + speed);
            imageView.setVisibility(View.VISIBLE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            linearLayout.setBackgroundResource(R.drawable.ic_speed_bg_select);
        } else {
            helper.setText(R.id.tv_speed, item);
            imageView.setVisibility(View.GONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            linearLayout.setBackgroundResource(R.drawable.ic_speed_bg);
        }
    }

    /**
     * Only stores the index. The caller must refresh the list afterwards, or rows that are already
     * bound keep their old highlight.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
