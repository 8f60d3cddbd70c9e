/*
 * A LinearLayoutManager whose only change is that an IndexOutOfBoundsException thrown while laying
 * out children is printed instead of propagating; all other behaviour comes from the library
 * class.
 */
package com.transsion.magicmovie.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TRLinearLayoutManager extends LinearLayoutManager {
    public TRLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TRLinearLayoutManager(Context context) {
        super(context);
    }
    
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }
}
