/*
 * Draws a small rounded red label for tab badges: the constructor sets the background and white,
 * centred 10 sp text, and setBadgeNumber fills the text according to the chosen type.
 */
package com.transsion.widgetslib.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red badge on a tab: a plain dot (type 0) or the unread count (any other type), shown as
 * "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {
    public static final int TYPE_DOT = 0;
    private int redPointType = TYPE_DOT;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // 8 dp corner radius converted to pixels for this screen.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        background.setColor(Color.rgb(0xE5, 0x39, 0x35));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
    }

    public int getRedPointType() {
        return redPointType;
    }

    /**
     * Takes effect at the next setBadgeNumber call; the current text is not changed.
     */
    public void setRedPointType(int redPointType) {
        this.redPointType = redPointType;
    }

    public void setBadgeNumber(int number) {
        // The dot type gets empty text, so only the background shows; otherwise 42 shows "42" and
        // 120 shows "99+".
        setText(redPointType == TYPE_DOT ? "" : (number > 99 ? "99+" : String.valueOf(number)));
    }
}
