package com.transsion.magicmovie.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * The record button: held down past the long-press time it starts a section, released it stops.
 * Once a held press is finished from outside (the clip is full, the screen leaves), long presses
 * stay off until enabled again.
 */
public class TRStartRecordButton extends AppCompatImageView {

    public interface OnLongTouchListener {
        void onPressDown();

        void onLongPress();

        void onPressUp();
    }

    private OnLongTouchListener listener;
    private boolean longPressEnabled;
    private boolean pressed;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (pressed && longPressEnabled && listener != null) {
                setSelected(true);
                listener.onLongPress();
            }
        }
    };

    public TRStartRecordButton(Context context) {
        super(context);
    }

    public TRStartRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLongTouchListener(OnLongTouchListener listener) {
        this.listener = listener;
    }

    public void enableLongPress() {
        longPressEnabled = true;
    }

    /** Ends a held press as if released, and turns long presses off. */
    public void finishLongPress() {
        longPressEnabled = false;
        release();
    }

    private void release() {
        removeCallbacks(longPress);
        setSelected(false);
        if (pressed) {
            pressed = false;
            if (listener != null) listener.onPressUp();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!longPressEnabled) return false;
                pressed = true;
                if (listener != null) listener.onPressDown();
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return pressed;
        }
    }
}
