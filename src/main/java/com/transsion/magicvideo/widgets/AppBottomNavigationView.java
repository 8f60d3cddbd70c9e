/*
 * Subclass of the Material BottomNavigationView whose three constructors and onMeasure only pass
 * through to the parent, so it behaves and measures exactly like the stock view while giving
 * layouts its own class name.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class AppBottomNavigationView extends BottomNavigationView {
    public AppBottomNavigationView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AppBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
