package com.transsion.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The bars' frosted background: a frame over a translucent dark backdrop (no live blur). */
public class VishaBlurView extends FrameLayout {
    public VishaBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xCC202020);
    }
}
