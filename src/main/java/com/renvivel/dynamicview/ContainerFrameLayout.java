/*
 * FrameLayout that reports taps to a TapListener with both the screen coordinates and the
 * view-local coordinates of the finger's release.
 */
package com.renvivel.dynamicview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class ContainerFrameLayout extends FrameLayout
{
    
    public interface TapListener
    {
        public void onTap(View v, float screenx, float screeny, float downx, float downy);
    }

    public ContainerFrameLayout(Context context)
    {
        super(context);
    }
    
    public ContainerFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public ContainerFrameLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    
    /**
     * Down position, recorded on ACTION_DOWN and compared with the release point on ACTION_UP.
     */
    public float downX;
    public float downY;

    public float upX;
    public float upY;
    
    public TapListener tapListener;
    
    /**
     * With no listener set, taps are dropped.
     */
    public final void dispatchTap(float screenx, float screeny, float fx, float fy)
    {
        if (tapListener != null)
        {
            tapListener.onTap(this, screenx, screeny, fx, fy);
        }
    }
    
    /**
     * Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture coming
     * to this view, so ACTION_UP arrives here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // The up point starts equal to the down point for each new gesture.
                downX = upX = event.getX();
                downY = upY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                if (Math.abs(upX - downX) < 5 || Math.abs(upY - downY) < 5)
                {
                    // Raw coordinates are relative to the screen, while upX and upY are relative
                    // to this view.
                    dispatchTap(event.getRawX(), event.getRawY(), upX, upY);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setTapclickListener(TapListener listener)
    {
        tapListener = listener;
    }

}
