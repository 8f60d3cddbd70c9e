/*
 * A linear layout manager that never lays out in reverse; the caller chooses only the orientation.
 */
package com.ralleto.core.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** The linear layout manager of TRRecycleView. */
public class TRLayoutManager extends LinearLayoutManager {
    public TRLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
