package com.transsion.widgetsbottomsheet.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame inside the bottom sheet's panel that holds the sheet's content.
 */
public class OSBSContainerFrameLayout extends FrameLayout {
    public OSBSContainerFrameLayout(Context context) {
        super(context);
    }

    public OSBSContainerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
