/*
 * Grows a view from its current scale to full size over 200 ms, or shrinks it to zero and then
 * hides it.
 */
package com.transsion.magicmovie.utils;

import android.view.View;

/** Shows and hides a floating button by scaling it. */
public class FabAnimator {
    private static final int DURATION_MS = 200;

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
    }

    public void hide(final View view) {
        // Visibility changes only in the end action, so the shrink stays visible while it runs.
        // INVISIBLE keeps the view's layout space.
        view.animate().scaleX(0f).scaleY(0f).setDuration(DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        }).start();
    }
}
