package com.transsion.magicmovie.view;

import android.graphics.Canvas;
import android.view.MotionEvent;

/** What TRImagePanel asks of a drawing helper; the app gives the panel none. */
public interface GestureHelper {
    /** A code for the touched spot: 2 a label, 4 its delete mark, else nothing. */
    int handleTouchEvent(MotionEvent event);

    boolean needsInvalidate();

    void setLabelText(String text);

    void draw(Canvas canvas, boolean enabled);
}
