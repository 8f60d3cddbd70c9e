/*
 * Shows a login error as text. The colour is set in code after super, so it replaces any text
 * colour given in the XML attributes.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The error line under the login inputs.
 */
public class ErrorView extends TextView {
    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(0xFFD93025);
    }

    public void setErrorText(CharSequence text) {
        setText(text);
    }
}
