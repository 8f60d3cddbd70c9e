/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager by attaching a PagerSnapHelper, and
 * reports page events to a PageChangeListener. The scroll overrides record the last delta so that
 * child detachment can report a direction. A child attaching while it is the only child signals
 * initial layout, and scroll-state changes report the snapped page as selected when idle or as
 * dragging otherwise.
 */
package com.cyvenor.ssp.immersion.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.cyvenor.ssp.immersion.listener.PageChangeListener;

public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    private PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageChangeListener listener;

    /**
     * Last dx or dy passed to a scroll method; zero or positive makes onPageRelease report true,
     * negative reports false.
     */
    private int lastScrollDelta;

    private Context context;
    public ViewPagerLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing before adding keeps a repeated window attach from registering this listener
        // twice.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        if (null == listener) {
            return;
        }
        // Fires whenever a child attaches while only one child is present, as for the first page
        // after initial layout.
        if (getChildCount() == 1) {
            listener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

        if (lastScrollDelta >= 0 ) {
            if(null!=listener){
                listener.onPageRelease(true, getPosition(view));
            }
        } else {
            if(null!=listener){
                listener.onPageRelease(false, getPosition(view));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        View snapView = snapHelper.findSnapView(this);
        if (null == snapView) {
            return;
        }
        // Any throwable from the listener or the c_2 calls is swallowed, so a failing callback
        // silently ends handling of this event.
        try {
            int position = getPosition(snapView);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                // When idle, the snapped page is selected if one or two children remain, with the
                // last item flagged; with 5 items, settling on position 4 gives onPageSelected(4,
                // true).
                if (null != listener && (getChildCount() == 1 ||  getChildCount() == 2)) {
                    listener.onPageSelected(position, position == getItemCount() - 1);
                }

                c_2.t(context).u();
            } else {
                // Dragging is reported only with a single child and never for the last item.
                if (null != listener && getChildCount() == 1) {
                    if(position != getItemCount() - 1){
                        listener.onPageDragging(position);
                    }
                }
                c_2.t(context).t();
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    public void setPageListener(PageChangeListener listener) {
        this.listener = listener;
    }
}
