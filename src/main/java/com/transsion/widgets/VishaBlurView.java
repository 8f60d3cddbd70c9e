package com.transsion.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The base of the player's bars. Only what the audio mini bar needs: a frame it lays its content
 * in. (The widgets helper writes the full blur view; that one replaces this at merge.)
 */
public class VishaBlurView extends FrameLayout {
    public VishaBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
