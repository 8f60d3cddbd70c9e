/*
 * Wraps one single-line EditText that fills the bar's width; setHint forwards a string resource to
 * it, and getEditText exposes the field so callers can read its text or add listeners.
 */
package com.transsion.widgetslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A search field in a bar. */
public class SearchBar extends FrameLayout {
    private final EditText editText;

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public EditText getEditText() {
        return editText;
    }
}
