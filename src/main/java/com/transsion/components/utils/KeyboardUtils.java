/*
 * Asks the input method manager to show or hide the soft keyboard for a view. It also tells, from
 * a touch's raw screen position, whether the touch fell outside a focused text field.
 */
package com.transsion.components.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Shows and hides the soft keyboard for a field. */
public class KeyboardUtils {

    public static void showSoftInput(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made directly by the user.
        if (manager != null) manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is keyed to the view's window token rather than to the view itself.
        if (manager != null) manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view, Context context) {
        showSoftInput(view, context);
    }

    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    /** A touch outside the focused text field, which then lets the keyboard go. */
    public static boolean shouldHideInput(View focused, MotionEvent event) {
        // A null or non-text focus gives false. Inside means within the view's screen bounds, with
        // the right and bottom edges excluded.
        return focused instanceof EditText && !DimenUtils.isTouchInView(event, focused);
    }
}
