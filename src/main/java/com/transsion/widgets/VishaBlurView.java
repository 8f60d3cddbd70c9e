package com.transsion.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The base of the player's bars that sit over its content (bottom bars, mini players): a frame
 * that lays its children over one another.
 */
public class VishaBlurView extends FrameLayout {
    public VishaBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VishaBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
