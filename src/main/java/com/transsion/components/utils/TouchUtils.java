package com.transsion.components.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/** The keyboard helpers of {@link KeyboardUtils} under the name some screens use, and touch helpers. */
public class TouchUtils extends KeyboardUtils {

    /** Whether a touch lands outside the focused text field (true when no text field has focus). */
    public static boolean isTouchOutside(View focused, MotionEvent event) {
        if (!(focused instanceof EditText)) return true;
        return !DimenUtils.isPointInView(event, focused);
    }
}
