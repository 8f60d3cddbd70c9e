package com.transsion.effectengine.bounceeffect;

import android.view.View;

/**
 * Stand-in for the vendor's over-scroll bounce effect (not public): the platform's own edge
 * effect stays.
 */
public class OverScrollDecorHelper {
    public static void setUpOverScroll(View view) {
    }

    public static void setUpOverScroll(View view, int orientation) {
    }
}
