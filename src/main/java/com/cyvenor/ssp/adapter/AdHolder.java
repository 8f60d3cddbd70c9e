/*
 * RecyclerView view holder for ad rows: it finds the card, ad container and top bar in the
 * inflated row and tags the row with itself. The adapter puts the ad view into adContainer and
 * calls applyBottomMargin to switch the card's bottom gap on or off.
 */
package com.cyvenor.ssp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallerel.imgo.adview.AdTopBar;
import com.cyvenor.ssp.R;

import app.context.AppContextHolder;

import app.util4.ScreenUtils;

public class AdHolder extends BaseHolder {
    public FrameLayout adContainer;
    public AdTopBar topBar;
    public FrameLayout cardContainer;
    public int bottomMargin;

    public AdHolder(@NonNull View view) {
        super(view);
        cardContainer = view.findViewById(R.id.card_p);
        adContainer = view.findViewById(R.id.ad_container);
        topBar = view.findViewById(R.id.ad_top);
        // The 12 dp card gap is converted to pixels once, with the application context, so later
        // margin changes need no context.
        bottomMargin = ScreenUtils.dpToPx(AppContextHolder.getAppContext(), 12.0F);

        // Tagging the root with the holder lets code that only has the row view get this holder
        // back through getTag.
        view.setTag(this);
    }

    /**
     * 广告关闭时去掉底部间距，否则设置底部间距
     */
    public void applyBottomMargin(boolean isClose) {
        // Without the card view there are no layout params to change, so the call does nothing.
        if (cardContainer == null) {
            return;
        }
        try {
            if (isClose) {
                ViewGroup.LayoutParams layoutParams = cardContainer.getLayoutParams();
                // Only RecyclerView.LayoutParams are changed; any other params type leaves the
                // margin as it is.
                if(layoutParams!=null&&layoutParams instanceof RecyclerView.LayoutParams) {
                    ((RecyclerView.LayoutParams) layoutParams).bottomMargin = 0;
                }
            } else {
                // If the dp conversion gave 0 or less, 40 raw pixels are used instead.
                if (bottomMargin <= 0) {
                    bottomMargin = 40;
                }

                ViewGroup.LayoutParams layoutParams = cardContainer.getLayoutParams();
                if (layoutParams!=null&&layoutParams instanceof RecyclerView.LayoutParams) {
                    ((RecyclerView.LayoutParams) layoutParams).bottomMargin = bottomMargin;
                }
            }
        } catch (Throwable e) {
        }
    }
}
