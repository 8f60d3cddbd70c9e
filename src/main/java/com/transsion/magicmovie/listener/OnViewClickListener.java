package com.transsion.magicmovie.listener;

import android.view.View;

/** A {@link DebouncedClickListener} whose accepted clicks reach onViewClick. */
public abstract class OnViewClickListener extends DebouncedClickListener {

    @Override
    public void onDebouncedClick(View view) {
        onViewClick(view);
    }

    public abstract void onViewClick(View view);
}
