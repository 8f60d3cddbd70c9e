/*
 * Image view that passes touches to an optional gesture helper and turns each press into one of
 * three listener callbacks. The callback depends on the code the helper returned on ACTION_DOWN
 * and on how long the press lasted. When a helper is present, draw paints its overlay over the
 * image. setLabelText and draw only work while a helper is set, and releaseHelper drops it.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * provide drawing functionality
 */

public class TRImagePanel extends AppCompatImageView {

    /**
     * While this is null, touches are still consumed and classified, but the helper code stays -1,
     * so every ACTION_DOWN clears pressedLong.
     */
    private GestureHelper gestureHelper;

    /**
     * Taken from SystemClock.uptimeMillis, so it is elapsed time, not thread time; -1
     * until the first ACTION_DOWN.
     */
    private long pressTime = -1;
    /**
     * Set when the helper returns code 2 on ACTION_DOWN; it selects onShortPress on release.
     */
    private boolean pressedLong = false;
    /**
     * Set by code 4 and cleared only when a quick release consumes it, so it can carry over to a
     * later press.
     */
    private boolean pressedAlt = false;

    private ShortClockListener clockListener;

    /**
     * Passed to the helper on every draw.
     */
    private boolean drawEnabled = true;
    private String labelText = "";
    private boolean enabled = false;

    private SaveTaskListener saveTaskListener;

    /**
     * A quick release calls onLongPress when pressedAlt is set, otherwise onShortPress when
     * pressedLong is set, otherwise onDoubleTap.
     */
    public interface ShortClockListener {
        void onShortPress();
        void onLongPress();
        void onDoubleTap();
    }

    public interface SaveTaskListener {

    }

    public TRImagePanel(Context context) {
        super(context);
    }

    public TRImagePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRImagePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /***
     * drop the reference to the helper
     */
    void releaseHelper() {
        // After this, draw and onTouchEvent skip the helper, and setLabelText does nothing.
        if (gestureHelper != null) {
            gestureHelper = null;
        }
    }

    public void setOnShortClockListener(ShortClockListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setLabelText(String labelText) {

        // Without a helper, the label is ignored and labelText keeps its old value.
        if (gestureHelper != null) {

            this.labelText = labelText;
            gestureHelper.setLabelText(labelText);
            this.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // forward the event to helper
        int action = -1;
        if (gestureHelper != null) {
            action = gestureHelper.handleTouchEvent(event);
            // Redraws only when the helper reports that its overlay changed.
            if (gestureHelper.needsInvalidate()) {
                this.invalidate();
            }
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // result codes reported by the helper for the touched spot
                if (action == 2) {
                    pressedLong = true;
                } else if (action == 4) {
                    pressedAlt = true;
                } else {
                    // Any code other than 2 or 4, including -1 with no helper, clears pressedLong
                    // and leaves pressedAlt unchanged.
                    pressedLong = false;
                }
                pressTime = SystemClock.uptimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // The 30 ms window is in uptime; a delta of 0 counts as no press and nothing
                // is reported.
                long delta = SystemClock.uptimeMillis() - pressTime;
                // A down at 1000 and an up at 1020 gives a delta of 20, so a callback fires; an up
                // at 1030 gives 30 and fires nothing.
                if (delta > 0 && delta < 30 && clockListener != null) {
                    // this is a short press
                    if (pressedAlt) {
                        // This case takes precedence: it drops the helper before reporting, and
                        // the redraw then paints the image without the overlay.
                        pressedAlt = false;
                        releaseHelper();
                        if (clockListener != null) {
                            clockListener.onLongPress();
                        }
                        this.invalidate();
                        break;
                    }
                    if (pressedLong) {
                        clockListener.onShortPress();
                        break;
                    }
                    // Reached only when neither flag is set.
                    clockListener.onDoubleTap();
                }
                break;
        }

        // Returning true on every event, ACTION_DOWN included, keeps the later events of the
        // gesture coming to this view.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        // The helper paints after the image so its overlay sits on top.
        super.draw(canvas);
        if (gestureHelper != null) {
            gestureHelper.draw(canvas, drawEnabled);
        }
    }


    public void setOnSaveTaskListener(SaveTaskListener listener) {

        saveTaskListener = listener;
    }
}
