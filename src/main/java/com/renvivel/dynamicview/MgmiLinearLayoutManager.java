/*
 * Lays out RecyclerView items exactly like LinearLayoutManager. It only re-exposes three of the
 * parent's constructors, and its onMeasure forwards its arguments unchanged to the parent.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MgmiLinearLayoutManager extends LinearLayoutManager {

    public MgmiLinearLayoutManager(Context context) {
        super(context);
    }

    public MgmiLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * RecyclerView uses this four-argument signature when a layout manager class is named in
     * layout XML.
     */
    public MgmiLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
