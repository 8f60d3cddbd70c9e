package com.transsion.magicmovie.utils;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * The orientation listener of the media screens, on only between start and stop; the screens stay
 * portrait, so a turn of the device changes nothing.
 */
public class OrientationHelper extends OrientationEventListener {

    public OrientationHelper(Context context) {
        super(context);
    }

    public void start() {
        enable();
    }

    public void stop() {
        disable();
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
