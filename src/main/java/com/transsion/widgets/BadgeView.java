/*
 * Sets up a rounded background and centred text once in the constructor; setBadgeCount only turns
 * a number into text.
 */
package com.transsion.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A round count badge; 100 and more show as "99+". */
public class BadgeView extends AppCompatTextView {
    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100);
        background.setColor(0xFFE53935);
        setBackground(background);
        setTextColor(0xFFFFFFFF);
        setGravity(Gravity.CENTER);
    }

    public void setBadgeCount(int count) {
        // 99 shows "99" and 100 shows "99+"; zero and negative counts show as plain numbers, e.g.
        // -1 shows "-1".
        setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
