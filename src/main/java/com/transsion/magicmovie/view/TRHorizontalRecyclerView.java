/*
 * RecyclerView subclass that only passes each constructor's arguments to the parent; it adds no
 * behaviour of its own.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class TRHorizontalRecyclerView extends RecyclerView {

    public TRHorizontalRecyclerView(Context context) {
        super(context);
    }

    public TRHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
