/*
 * Routes clicks that pass the parent's debounce straight to onNoDoubleClick, bypassing the
 * parent's onSingleClick and onItemClick chain.
 */
package com.transsion.magicmovie.listener;

import android.view.View;

/** A {@link DebouncedClickListener} whose accepted clicks reach onNoDoubleClick. */
public abstract class NoDoubleClickListener extends DebouncedClickListener {

    public NoDoubleClickListener(int intervalMillis) {
        super(intervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        onNoDoubleClick(view);
    }

    public abstract void onNoDoubleClick(View view);
}
