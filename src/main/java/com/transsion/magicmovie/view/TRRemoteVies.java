package com.transsion.magicmovie.view;

import android.widget.RemoteViews;

/** The custom layout of the app's push notifications (title, text, icon, close button). */
public class TRRemoteVies extends RemoteViews {
    public TRRemoteVies(String packageName, int layoutId) {
        super(packageName, layoutId);
    }
}
