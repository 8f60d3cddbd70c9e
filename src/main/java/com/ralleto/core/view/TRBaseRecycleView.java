package com.ralleto.core.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that tells the images inside it when scrolling stopped, so that an image whose
 * load was put off during a fling can load again.
 */
public class TRBaseRecycleView extends RecyclerView {

    /** An image in the list that may reload when scrolling stops. */
    public interface ScrollListener {
        void reloadImage();
    }

    private final List<ScrollListener> imageListeners = new ArrayList<>();

    public TRBaseRecycleView(Context context) {
        super(context);
    }

    public TRBaseRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRBaseRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setImageViewOnQDScrollListener(ScrollListener listener) {
        if (listener != null && !imageListeners.contains(listener)) imageListeners.add(listener);
    }

    public void removeImageViewOnQDScrollListener(ScrollListener listener) {
        imageListeners.remove(listener);
    }

    /** Images asked for while the list moves load from memory only, until it stops. */
    public boolean isScrolling() {
        return getScrollState() != SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            for (ScrollListener listener : new ArrayList<>(imageListeners)) {
                listener.reloadImage();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        imageListeners.clear();
    }
}
