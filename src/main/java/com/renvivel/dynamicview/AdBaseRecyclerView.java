/*
 * Abstract RecyclerView that also implements AdView, leaving all AdView methods to subclasses; it
 * has only a context constructor.
 */
package com.renvivel.dynamicview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ad.AdView;

public abstract class AdBaseRecyclerView<T> extends RecyclerView implements AdView<T>
{

    protected AdBaseRecyclerView(Context context)
    {
        super(context);
    }

}
