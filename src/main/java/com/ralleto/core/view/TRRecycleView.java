/*
 * A TRBaseRecycleView that can keep its last item in view when the view's bottom edge moves, such
 * as when its height changes. Each measure pass records whether the last item is visible, using
 * the TRLayoutManager. Each layout compares the new bottom with the previous one and, when
 * lockInLast is set and the last item was visible, posts a scroll to the final position.
 * setTypeForLayout picks which stored manager does that scroll, so the matching setter must have
 * been called first.
 */
package com.ralleto.core.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.ralleto.core.layoutmanager.TRLayoutManager;
import com.ralleto.core.layoutmanager.TRStargedLayoutManager;

/**
 * 自定义RecycleView
 */
public class TRRecycleView extends TRBaseRecycleView {

    /**
     * Posts go to the queue of the thread that built the view and run after the current layout
     * pass.
     */
    private Handler handler = new Handler();

    public TRRecycleView(Context context) {
        super(context);
    }

    public TRRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (layoutManager != null) {
            // With 20 items and item 19 visible, this is true. Only a manager set through
            // setLayoutManager(TRLayoutManager) updates the flag.
            atLastItem = layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1;
        }
    }

    private TRLayoutManager layoutManager;
    private TRStargedLayoutManager staggeredLayoutManager;

    public void setLayoutManager(TRLayoutManager layout) {
        super.setLayoutManager(layout);
        layoutManager = layout;
    }

    private boolean useLinearLayout = true;

    public void setTypeForLayout(boolean useLinearLayout) {
        this.useLinearLayout = useLinearLayout;
    }

    public void setStragedLayoutManager(TRStargedLayoutManager stargedLayoutManager) {
        super.setLayoutManager(stargedLayoutManager);
        staggeredLayoutManager = stargedLayoutManager;
    }

    private boolean lockInLast = false;
    private boolean atLastItem;

    public void setLockInLast(boolean lockInLast) {
        this.lockInLast = lockInLast;
    }

    private int lastBottom;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // lastBottom starts at 0, so the first layout with a non-zero bottom counts as a change.
        if (lockInLast && bottom != lastBottom && atLastItem) {
            // 如果变化了，且最后一行已经显示出来了的
            atLastItem = false;
            handler.post(new Runnable() { // 在本次layout之后再滚动到最后一项
                @Override
                public void run() {
                    if (useLinearLayout) {
                        layoutManager.scrollToPosition(layoutManager.getItemCount() - 1);
                    } else {
                        staggeredLayoutManager.scrollToPosition(staggeredLayoutManager.getItemCount() - 1);
                    }
                }
            });
        }
        // Kept after the check so the next layout compares against this one.
        lastBottom = bottom;
    }
}
