package com.ralleto.core.layoutmanager;

import android.support.v7.widget.StaggeredGridLayoutManager;

/** The staggered grid layout manager of TRRecycleView. */
public class TRStargedLayoutManager extends StaggeredGridLayoutManager {
    public TRStargedLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
