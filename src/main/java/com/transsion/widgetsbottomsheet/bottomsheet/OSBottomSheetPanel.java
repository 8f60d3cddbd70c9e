package com.transsion.widgetsbottomsheet.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom sheet's panel. While the soft keyboard shows, its height is kept here and the panel
 * reserves it below its content.
 */
public class OSBottomSheetPanel extends LinearLayout {
    private int softKeyboardHeight;

    public OSBottomSheetPanel(Context context) {
        super(context);
    }

    public OSBottomSheetPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSoftKeyboardHeight() {
        return softKeyboardHeight;
    }

    public void setSoftKeyboardHeight(int softKeyboardHeight) {
        this.softKeyboardHeight = softKeyboardHeight;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), softKeyboardHeight);
    }
}
