/*
 * Horizontal scroll strip that can glide to a position over two seconds with its own Scroller, and
 * stops the glide as soon as the user touches it.
 */
package com.transsion.magicvideo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class SlowHorizontalScrollView extends HorizontalScrollView {

    public final Scroller scroller = new Scroller(getContext().getApplicationContext());

    /**
     * Despite the parameter names, the first value is the start X and the second the horizontal
     * distance; Y stays at zero.
     */
    public void slowScrollBy(int delatX, int delatY){
        scroller.startScroll(delatX, 0, delatY, 0, 2000); //2000ms滚动完成
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current X and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Any touch cancels the glide, so the finger's scroll takes over.
        scroller.abortAnimation();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public SlowHorizontalScrollView(Context context) {
        super(context);
    }

    public SlowHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlowHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
