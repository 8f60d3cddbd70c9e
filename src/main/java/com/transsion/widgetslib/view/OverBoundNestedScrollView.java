/*
 * Extends NestedScrollView without changing its behaviour; its three constructors pass their
 * arguments straight through, so it can be built in code or inflated from layout XML, with or
 * without a default style.
 */
package com.transsion.widgetslib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The widget library's scroll view base that pull layouts extend.
 */
public class OverBoundNestedScrollView extends NestedScrollView {
    public OverBoundNestedScrollView(Context context) {
        super(context);
    }

    public OverBoundNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverBoundNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
