package com.transsion.magicmovie.utils;

import android.content.Context;

/** Which context the edit screen is in while it is shown (attached on resume, detached when it goes). */
public final class ActivityStateHelper {
    private static final ActivityStateHelper INSTANCE = new ActivityStateHelper();
    private Context context;

    private ActivityStateHelper() {
    }

    public static ActivityStateHelper getInstance() {
        return INSTANCE;
    }

    public void attach(Context context) {
        this.context = context;
    }

    public void detach() {
        context = null;
    }

    public boolean isAttached() {
        return context != null;
    }
}
