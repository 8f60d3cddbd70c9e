/*
 * Lets the user pick a second in a video, either by dragging a marker image along a frame strip or
 * by tapping the strip. A ViewDragHelper decides which touches to intercept. Its callback lets any
 * child except the strip be dragged horizontally, and sets a shared flag when the strip is hit. On
 * release, the marker's centre is turned into a whole second and sent to onFrameSelected. A tap on
 * the strip moves the marker there and sends the second to onFrameSeeking. init must receive the
 * duration in milliseconds and the marker before any touch arrives, because both paths read them.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.transsion.components.log.AppLogger;
import com.transsion.magicshow.R;

import java.util.Calendar;

public class FrameViewLayout extends RelativeLayout {
    private final static String logTag = FrameViewLayout.class.getSimpleName();

    private ViewDragHelper dragHelper;
    private ImageView frameView;
    private RelativeLayout.LayoutParams frameLayoutParams;
    /**
     * The strip is taken as child 0 once inflation finishes; its width is the full range when
     * positions are turned into seconds.
     */
    private LinearLayout frameList;
    private long duration;
    private OnItemViewChangeListener listener;
    /**
     * Set by tryCaptureView when the strip is hit, and cleared in onTouchEvent; only while it is
     * set does a touch seek.
     */
    private boolean frameListTouched;

    public FrameViewLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public FrameViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public FrameViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public void setOnItemViewChangeListener(OnItemViewChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        frameList = (LinearLayout) getChildAt(0);
        AppLogger.log(logTag, "onFinishInflate");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AppLogger.log(logTag, "onAttachedToWindow");
    }

    private void initDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void init(long duration, ImageView imageView) {
        frameView = imageView;
        this.duration = duration;
        // Holding the marker's own params lets later leftMargin writes survive the next layout
        // pass.
        frameLayoutParams = ((RelativeLayout.LayoutParams)frameView.getLayoutParams());
    }

    /**
     * Limits the value to 0..1, so 1.2 becomes 1 and -0.1 becomes 0.
     */
    private float clampProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        } else if (progress > 1) {
            progress = 1;
        }
        return progress;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    private long lastTouchTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        Calendar calendar = Calendar.getInstance();
        long current = calendar.getTimeInMillis();

        // Apart from being passed to the drag helper, events within 800 ms of the last handled one
        // are ignored. The later move and up events of one tap usually fall in that window, so
        // only the first event of a gesture can seek.
        if (current - lastTouchTime > 800) {
            lastTouchTime = current;
            if (frameListTouched) {
                // Centres the marker on the touch x; a negative margin is replaced by a start
                // margin of zero.
                frameLayoutParams.leftMargin = (int)event.getX()- frameView.getWidth()/2;
                if(frameLayoutParams.leftMargin < 0) {
                    frameLayoutParams.setMarginStart(0);
                }
                frameView.setLayoutParams(frameLayoutParams);

                // Maps x to seconds across the strip. With x 300 on a 600 px strip and a 10000 ms
                // duration, round(0.5 * 10000 / 1000) gives 5. If rounding goes past the duration,
                // the value steps back by one: 9.6 s of 9600 ms rounds to 10, and since 10000 >
                // 9600 it becomes 9.
                int second = Math.round(event.getX() / frameList.getWidth() * duration / 1000f);
                if (second * 1000 > duration) {
                    second--;
                }
                AppLogger.log(logTag, "onTouchEvent-> " + second);
                if (listener != null) {
                    listener.onFrameSeeking(second);
                }
            }
            // Cleared even when not set, so the next seek needs a fresh hit on the strip.
            frameListTouched = false;
        }
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Refusing capture for the strip lets the touch fall through to onTouchEvent as a
            // seek; the flag records where the touch began.
            if (child.getId() == R.id.video_frame_list) {
                frameListTouched = true;
                return false;
            }
            return true;
        }


        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            final int leftBound = getPaddingLeft();
            // Keeps the child fully inside the padded width. On a 1000 px layout with a 40 px
            // child and no padding, left stays within 0..960.
            final int rightBound = getWidth() - child.getWidth() - getPaddingRight();

            final int newLeft;
            if (left < leftBound) {
                newLeft = leftBound;
            } else if (left > rightBound) {
                newLeft = rightBound;
            } else {
                newLeft = left;
            }

            return newLeft;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Dragged views are pinned to top 0.
            return 0;
        }


        @Override
        public void onViewDragStateChanged(int state) {
            switch (state) {
                case ViewDragHelper.STATE_IDLE:
                    break;
                case ViewDragHelper.STATE_DRAGGING:
                    break;
                case ViewDragHelper.STATE_SETTLING:
                    break;
                default:
                    break;
            }
            super.onViewDragStateChanged(state);
        }


        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int frameListWidth = frameList.getWidth();
            // Progress is the marker's centre measured from the strip's left edge, as a fraction
            // of the strip width, then clamped to 0..1.
            float x = releasedChild.getX() + releasedChild.getWidth()/2;
            float rate = 1f*(x - frameList.getX())/frameListWidth;
            float progress = clampProgress(rate);

            // Writing the dropped position into leftMargin keeps the marker in place when the
            // parent lays out again.
            frameLayoutParams.leftMargin = (int)releasedChild.getX();
            frameView.setLayoutParams(frameLayoutParams);

            if (releasedChild instanceof ImageView) {
                int second = Math.round(progress * duration / 1000f);

                // A marker at the left edge gets second 0; otherwise its half-width centre offset
                // would give a nonzero second.
                if (releasedChild.getX() == 0f) {
                    second = 0;
                }
                if (second * 1000 > duration) {
                    second--;
                }
                AppLogger.log(logTag, "onViewReleased-> " + second);
                if (listener != null) {
                    listener.onFrameSelected(second);
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLogger.log(logTag, "onDetachedFromWindow");
    }

    public interface OnItemViewChangeListener {
        void onFrameSeeking(int second);
        void onFrameSelected(int second);
    }
}
