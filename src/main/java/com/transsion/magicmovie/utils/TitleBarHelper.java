package com.transsion.magicmovie.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.transsion.components.utils.DimenUtils;

/** Keeps a screen's own title bar below the status bar when the window draws under it. */
public final class TitleBarHelper {
    private TitleBarHelper() {
    }

    public static void setup(Activity activity, View titleBar) {
        int flags = activity.getWindow().getAttributes().flags;
        if ((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            titleBar.setPadding(titleBar.getPaddingLeft(), DimenUtils.getStatusBarHeight(activity),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }
}
