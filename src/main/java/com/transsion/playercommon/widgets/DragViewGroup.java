/*
 * Lets the user drag this layout's first child around inside it, using a ViewDragHelper. A
 * window-insets listener records the status and navigation bar heights, and the vertical clamp
 * uses them to keep the child between the two bars. Touches reach the helper through interception
 * and through onTouchEvent, and computeScroll keeps any settle animation going. dragView is set in
 * onFinishInflate, and the clamps, layout and touch code all read it, so inflation must finish
 * before any of them run.
 */
package com.transsion.playercommon.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.customview.widget.ViewDragHelper;

public class DragViewGroup extends LinearLayout {
    public ViewDragHelper dragHelper;
    public View dragView;
    public Point dragViewPosition = new Point();
    public int statusBarHeight;
    public int navigationBarHeight;

    public DragViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Until the first insets arrive, both heights are 0, so the clamps fall back to plain
        // padding and edges.
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            statusBarHeight = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top;
            navigationBarHeight = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom;
            return insets;
        });

        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                // Only the first child can be captured, which is the same view that
                // onFinishInflate stores in dragView.
                return view==getChildAt(0);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Example: with padding 0, a status bar of 80, a height of 2000, a child of 300
                // and a navigation bar of 100, the allowed tops run from 80 to 1600, so a
                // requested top of 1700 becomes 1600.
                int topBound = DragViewGroup.this.getPaddingTop() + statusBarHeight;
                int bottomBound = DragViewGroup.this.getHeight() - dragView.getHeight() - navigationBarHeight;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int leftBound = DragViewGroup.this.getPaddingLeft();
                int rightBound = DragViewGroup.this.getWidth() - dragView.getWidth();
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
            }
        });
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while a settle is still under way, and invalidate
        // schedules the next computeScroll frame.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        dragView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Stores the child's laid-out corner after each layout pass.
        dragViewPosition.x = dragView.getLeft();
        dragViewPosition.y = dragView.getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only touches whose y falls strictly inside the child's vertical span go to the helper
        // and are consumed. Example: a child from y=500 to 800 takes y=600, but y=900 returns
        // false.
        if (ev.getY() > dragView.getY() && ev.getY() < dragView.getY() + dragView.getHeight()) {
            dragHelper.processTouchEvent(ev);
            return true;
        }
        return false;
    }


}
