/*
 * Used by the activity tests to tap a row of a BaseQuickAdapter without going through the screen's
 * own list.
 */
package com.transsion.audio.activities;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.robolectric.RuntimeEnvironment;

/** Clicks a row of an adapter the way its RecyclerView would, bound at that position. */
class RecyclerViewClicks {
    @SuppressWarnings("unchecked")
    static void clickRow(BaseQuickAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(parent.getContext());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(parent.getContext()));
        list.setAdapter(adapter);
        // The adapter is set on a new list and laid out at 1000 by 2000 px; rows that do not fit
        // are not bound, and findViewHolderForAdapterPosition returns null for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
    }
}
