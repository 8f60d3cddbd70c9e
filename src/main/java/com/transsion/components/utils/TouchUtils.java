package com.transsion.components.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/** Touch helpers for screens with text input, beside the keyboard helpers of {@link KeyboardUtils}. */
public class TouchUtils extends KeyboardUtils {

    /** Whether a touch lands outside the focused text field (true when no text field has focus). */
    public static boolean isTouchOutside(View focused, MotionEvent event) {
        if (!(focused instanceof EditText)) return true;
        return !DimenUtils.isTouchInView(event, focused);
    }
}
