package com.transsion.playercommon.widgets;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds views shown over other apps (the picture-in-picture window of PipInPipView) while something
 * is bound to it; they are removed when it is destroyed.
 */
public class WindowService extends Service {
    public final IBinder binder = new LocalBinder();
    public final List<View> views = new ArrayList<>();

    public class LocalBinder extends Binder {
        public WindowService getService() {
            return WindowService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void addView(View view, WindowManager.LayoutParams params) {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(view, params);
        views.add(view);
    }

    @Override
    public void onDestroy() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        for (View view : views) {
            wm.removeView(view);
        }
        views.clear();
        super.onDestroy();
    }
}
