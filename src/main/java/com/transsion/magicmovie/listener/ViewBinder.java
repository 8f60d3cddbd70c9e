package com.transsion.magicmovie.listener;

import android.view.View;

/** Hands a list's header views to its screen once they are bound. */
public interface ViewBinder {
    void bindViews(View[] views);
}
