package com.transsion.widgetsbottomsheet.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bottom sheet's root: the dimmed outside area with the sheet's panel over it.
 */
public class OSBottomSheetContainer extends FrameLayout {
    public OSBottomSheetContainer(Context context) {
        super(context);
    }

    public OSBottomSheetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
