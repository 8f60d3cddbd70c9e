/*
 * Sends a view's taps and upward flings to one callback as the codes CLICK and SLIDE_UP. A
 * GestureDetector sees each touch event first and turns a qualifying fling into SLIDE_UP, while
 * the view's click listener reports ordinary taps.
 */
package com.transsion.widgets;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Reports a view's clicks (5) and upward slides (3) to one listener. */
public final class ViewGestureUtils {
    public static final int SLIDE_UP = 3;
    public static final int CLICK = 5;

    public interface OnGestureListener {
        void onGesture(int event);
    }

    private ViewGestureUtils() {
    }

    public static void setGestureListener(View view, OnGestureListener listener) {
        // 24 dp in pixels; at density 2.0 a slide must travel more than 48 px upward.
        int minSlide = (int) (24 * view.getResources().getDisplayMetrics().density);
        GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // The first event is null-checked before use; down minus up in Y is positive only
                // for upward movement, and vertical speed must beat horizontal speed so mostly
                // sideways swipes are ignored.
                if (down != null && down.getY() - up.getY() > minSlide && Math.abs(velocityY) > Math.abs(velocityX)) {
                    listener.onGesture(SLIDE_UP);
                    return true;
                }
                return false;
            }
        });
        view.setOnClickListener(v -> listener.onGesture(CLICK));
        // A slide swallows its release, so it is not also taken as a click.
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event)
                && event.getActionMasked() == MotionEvent.ACTION_UP);
    }
}
