/*
 * A RelativeLayout that relays its own window events to three optional listeners. Attach and
 * detach go to ViewStateListener, window visibility goes to VisibilityListener as a boolean, and a
 * press-and-release goes to TapListener with both screen and view-relative coordinates. Touch
 * handling stores the down and up positions in public fields and compares them on release. Every
 * listener is null-checked, so any of them can be left unset or cleared at any time.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class ContainerLayout extends RelativeLayout {
    public ContainerLayout(Context context) {
        super(context);
    }

    public void clearTapListener() {
        this.tapListener = null;
    }

    /**
     * Passes this view as the source, followed by the raw screen coordinates and then the
     * coordinates relative to this view; does nothing while no tap listener is set.
     */
    public final void notifyTap(float rawX, float rawY, float x, float y) {
        if (this.tapListener != null) {
            this.tapListener.onTap(this, rawX, rawY, x, y);
        }
    }

    public ContainerLayout.ViewStateListener getmViewStateListener() {
        return this.viewStateListener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.v("tracelog", "ContentFramelayout onAttachedToWindow" + this);
        Log.v("tracelog", "ContentFramelayout onAttachedToWindow" + this.getParent());
        if (this.viewStateListener != null) {
            this.viewStateListener.onAttached();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.v("tracelog", "ContentFramelayout onDetachedFromWindow");
        if (this.viewStateListener != null) {
            this.viewStateListener.onDetached();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = upX = event.getX();
                downY = upY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();

                if (Math.abs(upX - downX) < 5 || (Math.abs(upY - downY)) < 5) {
                    notifyTap(event.getRawX(), event.getRawY(), upX, upY);
                }
                break;
        }
        // Returning true while a tap listener is set makes the view consume ACTION_DOWN, which
        // Android requires before it delivers the later ACTION_UP here; with no listener the
        // default RelativeLayout handling decides.
        return tapListener != null ? true : super.onTouchEvent(event);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE maps to true and both INVISIBLE and GONE map to false; any other value sends
        // nothing.
        if (visibility == View.VISIBLE) {
            if (this.visibilityListener != null) {
                this.visibilityListener.onVisibilityChanged(true);
            }
        } else if ((visibility == View.INVISIBLE || visibility == View.GONE) && this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChanged(false);
        }

    }

    public void setTapclickListener(ContainerLayout.TapListener listener) {
        this.tapListener = listener;
    }

    public void setVibilityListener(ContainerLayout.VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setViewStateListener(ContainerLayout.ViewStateListener listener) {
        this.viewStateListener = listener;
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface ViewStateListener {
        void onAttached();

        void onDetached();
    }

    public interface TapListener {
        void onTap(View view, float rawX, float rawY, float x, float y);
    }

    /**
     * Set through setTapclickListener and removed by clearTapListener; whether it is set also
     * decides whether onTouchEvent consumes touches.
     */
    public ContainerLayout.TapListener tapListener;
    public ContainerLayout.ViewStateListener viewStateListener;
    public ContainerLayout.VisibilityListener visibilityListener;
    /**
     * Down and up positions of the current gesture in view coordinates, written only by
     * onTouchEvent.
     */
    public float downX;
    public float downY;
    public float upX;
    public float upY;

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
