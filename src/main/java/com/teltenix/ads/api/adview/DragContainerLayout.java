/*
 * A RelativeLayout whose first child is made draggable through ViewDragHelper. onMeasure records
 * child 0 as dragView, and onLayout places it from r and t, 85dp down, whenever this layout's
 * bounds change. The callback captures only dragView and clamps it inside the padded area. On
 * release it snaps the view to the left or right side, and computeScroll drives the settle
 * animation. The dragging flag is set on capture and cleared on release, and it decides whether
 * onTouchEvent consumes the touch.
 */
package com.teltenix.ads.api.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import app.util.DensityUtils;

public class DragContainerLayout extends RelativeLayout{
    public ViewDragHelper dragHelper;
    public View dragView;
    public Context context;
    /**
     * This flag is set in tryCaptureView and cleared in onViewReleased; onTouchEvent returns it,
     * so touches are consumed only while dragView is held.
     */
    public boolean dragging;
    public DragContainerLayout(Context context) {
        super(context);
        initDragHelper(context);
    }

    // 相关处理逻辑封装到了一个内部类中处理
    public class ViewDragCallback extends ViewDragHelper.Callback {
        // 第一个参数是用户正在触摸的view,返回true则表示需要捕获此View的拖拽事件，同时会将pointerId设置为activePointerId
        // 此处在dragView被获取时可以做些什么。
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the view recorded as child 0 in onMeasure can be captured; any other child is
            // refused.
            boolean childIsCapture = (child == dragView);
            if (childIsCapture) {
                dragging = true;
            }
            return childIsCapture;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // 此处可以处理拖拽时的一些UI改变
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            // The right bound reuses paddingLeft as its margin; for example, width 1080, child 200
            // and paddingLeft 20 keep left within [20, 860].
            final int rightBound = getWidth() - child.getWidth() - leftBound;
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = getPaddingTop();
            // The same clamp applies vertically with paddingTop at both ends; for example, height
            // 1920, child 300 and paddingTop 0 keep top within [0, 1620].
            final int bottomBound = getHeight() - child.getHeight() - topBound;
            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // ViewDragHelper checks these ranges for touch slop when deciding to intercept, so
            // returning 0 for other children leaves only dragView able to pass that check.
            return dragView == null ? 0 : child == dragView ? dragView.getWidth() : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return dragView == null ? 0 : child == dragView ? dragView.getHeight() : 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            //防止超出边界后 不动
            requestLayout();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            dragging = false;
            final int childWidth = releasedChild.getWidth();
            final int width = getWidth();
            final int leftBound = getPaddingLeft();
            int finalLeft = leftBound;
            // The view snaps to the nearer side by comparing its left with half the free width;
            // for example, with width 1080 and child 200, a left above 440 settles at 880 minus
            // paddingLeft, otherwise at paddingLeft, and the top is kept.
            if (releasedChild.getLeft() > (width - childWidth)/2) {
                finalLeft = width - childWidth - leftBound;
            } else {
                finalLeft = leftBound;
            }
            dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
            // settleCapturedViewAt only starts the animation; invalidate leads to computeScroll,
            // which keeps stepping it.
            invalidate();
        }

        /** 监听从边缘开始滑动 */
        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            // Drags that begin at the top edge, enabled in initDragHelper, capture dragView
            // directly even when the touch is not on it.
            dragHelper.captureChildView(dragView, pointerId);
        }
    }

    public final void initDragHelper(Context context) {
        this.context = context;
        //创建dragHelper   用静态工厂方法是因为靠用户触摸的来移动view，我们封装的一些方法能轻松解决。
        //其实在onTouchEvent处理也不会复杂多少，不过用ViewDragHelper可以大大简化代码量，
        //这里需要实现拖拽的交互功能，因此我们使用ViewDragHelper
        dragHelper = ViewDragHelper.create(this, 1.0F, new ViewDragCallback());
        // 设置手指在拖拽view时边缘触发有效
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_TOP);
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the settle animation is still running, so invalidate
        // keeps requesting frames until dragView reaches its final position.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    // 截取用户触摸消息
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 此处的处理消息封装到onTouch中调用，为了使代码内聚于ViewDragHelper.Callback，使代码逻辑一致
        dragHelper.processTouchEvent(ev);
        // This returns true only while dragView is captured; otherwise the event is reported as
        // unhandled, though the helper has already processed it.
        return dragging ? true : false;
    }


    // 该方法使用了子view的layoutParams，确保返回的必须是RelativeLayout的子类
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        //如果重写为RelativeLayout.LayoutParams   需要进行类型判断  否则抛异常
        return super.generateLayoutParams(layoutParams);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // The context stored by initDragHelper is used here, so params parsed from XML attributes
        // are RelativeLayout.LayoutParams.
        return new LayoutParams(context, attrs);
    }

    public LayoutParams createLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // dragView is refreshed on every measure pass, so whichever view is child 0 at that time
        // becomes the draggable one.
        dragView = getChildAt(0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed){
            // Only dragView is placed here, and only when this layout's bounds change: right edge
            // at r minus its right margin, top at t plus 85dp.
            int off = DensityUtils.dpToPx(context, 85.0F);
            LayoutParams lp = (LayoutParams) dragView.getLayoutParams();
            dragView.layout(r - dragView.getMeasuredWidth() - lp.rightMargin, t + off, r - lp.rightMargin, t + off + dragView.getMeasuredHeight());
        }
    }
}
