package com.transsion.magicmovie.utils;

import android.content.Context;
import android.view.OrientationEventListener;

/** Follows how the device is held while a media screen is shown (between start and stop). */
public class OrientationHelper extends OrientationEventListener {
    private int orientation = ORIENTATION_UNKNOWN;

    public OrientationHelper(Context context) {
        super(context);
    }

    public void start() {
        enable();
    }

    public void stop() {
        disable();
    }

    /** The last angle in degrees, or ORIENTATION_UNKNOWN. */
    public int getOrientation() {
        return orientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
    }
}
