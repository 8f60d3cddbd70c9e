/*
 * Draws a horizontal time picker: 31 tick marks, a centre line, a red thumb, and the current and
 * total time as mm:ss labels on either side. The track sits between the two label slots.
 * layoutThumb works out the track bounds and the thumb position from the measured size and the
 * current and total seconds; it runs on every measure and every setter call. Dragging moves the
 * thumb by the finger delta, clamps it to the track and recomputes the current second. The
 * listener gets that second on release. While the total is zero, both the thumb offset and the
 * current second stay at zero.
 */
package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class MusicPointView extends View {
    private static final String logTag = MusicPointView.class.getSimpleName();
    private Paint linePaint;
    private Paint thumbPaint;
    private Paint textPaint;

    private int strokeWidth;
    /**
     * Pixel delta of the latest move step; used only within ACTION_MOVE.
     */
    private int deltaX;
    private int timeTextPadding;

    /**
     * Advanced only when a step exceeds 2 px, so small moves add up until they pass that
     * threshold.
     */
    private float lastTouchX;
    private float tickSpacing;
    private int trackWidth;

    private boolean dragging;

    /**
     * Rebuilt by layoutThumb and shifted in place while dragging.
     */
    private Rect thumbRect = new Rect();
    private int thumbWidth;
    private int thumbHalfHeight;
    private int startX;
    private int endX;
    private float tickHeight;

    private int curSecond;
    private int totalSeconds;

    private Date date;
    private int timeTextWidth;
    private SimpleDateFormat timeFormat;
    private OnMusicPointChangeListener listener;


    public MusicPointView(Context context) {
        this(context, null);
    }

    public MusicPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        setWillNotDraw(false);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // dp sizes are converted to pixels and truncated; at density 3 this gives a 6 px stroke, a
        // 36 px thumb and a 60 px half-height.
        strokeWidth = (int) (2 * displayMetrics.density);
        thumbWidth = (int) (12 * displayMetrics.density);
        thumbHalfHeight = (int) (20 * displayMetrics.density);

        linePaint = new Paint();
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xffaaaaaa);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setPathEffect(null);

        thumbPaint = new Paint();
        thumbPaint.setColor(Color.RED);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * displayMetrics.scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The label width is measured on a sample "00:00"; each side of the track reserves this
        // width plus padding.
        timeTextWidth = (int) Math.floor(textPaint.measureText("00:00"));
        timeTextPadding = (int) (12 * displayMetrics.density);

        date = new Date();
        timeFormat = new SimpleDateFormat("mm:ss");
        // durations are formatted as elapsed time, independent of the device time zone
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void setMusicPointChangeListener(OnMusicPointChangeListener listener) {
        this.listener = listener;
        Log.d(logTag, "setMusicPointChangeListener:111: "+this.listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutThumb();
    }

    private void layoutThumb() {
        // The track gets whatever remains after the padding and the two label slots. For example,
        // 1080 px with no padding, 60 px labels and 36 px label padding leaves 1080 - 192 = 888.
        trackWidth = getMeasuredWidth() - getPaddingStart() - (timeTextWidth + timeTextPadding) * 2 - getPaddingEnd();
        // Integer division happens before the float assignment, so (888 + 6) / 30 gives 29 and not
        // 29.8.
        tickSpacing = (trackWidth + strokeWidth)/30;
        // Short ticks are inset by one sixth of the height at the top and at the bottom.
        tickHeight = getMeasuredHeight()/6;
        startX = getPaddingStart() + timeTextWidth + timeTextPadding;
        endX = startX + trackWidth;
        // Integer math, multiplying first, over trackWidth - thumbWidth: track 600, thumb 36,
        // second 30 of 120 gives 141 px; a total of 0 puts the thumb at the start.
        int deltaX = totalSeconds == 0 ? 0 : (trackWidth - thumbWidth) * curSecond / totalSeconds;
        thumbRect.left = deltaX + startX;
        thumbRect.top = getMeasuredHeight() / 2 - thumbHalfHeight;
        thumbRect.right = thumbRect.left + thumbWidth;
        thumbRect.bottom = getMeasuredHeight() / 2 + thumbHalfHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画刻度
        float tickY;
        // Draws 31 lines at 30 spacings. Even indices run the full padded height and odd ones are
        // inset by tickHeight. Each is shifted by half a stroke so the first line's edge lines up
        // with startX.
        for (int i = 0; i <= 30 ; i++) {
            if (i % 2 == 0) {
                tickY = 0;
            } else {
                tickY = tickHeight;
            }
            canvas.drawLine(startX + i * tickSpacing + strokeWidth / 2, tickY + getPaddingTop(),
                    startX + i * tickSpacing + strokeWidth / 2, getHeight() - tickY - getPaddingBottom(), linePaint);
        }
        // 画直线
        canvas.drawLine(startX, getMeasuredHeight() / 2, startX + trackWidth, getMeasuredHeight() / 2, linePaint);
        canvas.drawRect(thumbRect, thumbPaint);
        // The same Date instance is reset for each label, so each format call must directly follow
        // its setTime.
        date.setTime(curSecond * 1000L);
        // textPaint is centre-aligned, so the x here is the middle of the left label slot; the
        // vertical midline is the text baseline.
        canvas.drawText(timeFormat.format(date), getPaddingStart() + timeTextWidth/2, getMeasuredHeight() / 2, textPaint);
        date.setTime(totalSeconds * 1000L);
        canvas.drawText(timeFormat.format(date), endX + timeTextPadding + timeTextWidth/2, getMeasuredHeight() / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down on or near the thumb starts a drag. Returning false for any other
                // down means this view gets no further events of that gesture.
                dragging = isThumbTouched(event);
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (listener != null) {
                        // The listener hears only the final second on release, not each move.
                        listener.onSecondChanged(curSecond);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    deltaX = (int) (event.getX() - lastTouchX);
                    // Steps of 2 px or less are skipped without moving lastTouchX, so they add up.
                    if (Math.abs(deltaX) > 2) {
                        thumbRect.left += deltaX;
                        thumbRect.right += deltaX;
                        clampThumb();
                        updateCurSecond();
                        invalidate();
                        lastTouchX = event.getX();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private void updateCurSecond() {
        // Reverses the layoutThumb mapping using integer math, multiplying first. With the thumb
        // 141 px past startX, a 600 px track, a 36 px thumb and a total of 120, this gives 120 *
        // 141 / 564 = 30.
        curSecond = totalSeconds * (thumbRect.left - startX)/(trackWidth - thumbWidth);
    }

    private void clampThumb() {
        // Clamping keeps the thumb width, so left stays within startX..endX - thumbWidth, which is
        // the range layoutThumb maps onto.
        if (thumbRect.left < startX) {
            thumbRect.left = startX;
            thumbRect.right = thumbRect.left + thumbWidth;
        }
        if (thumbRect.right > endX) {
            thumbRect.right = endX;
            thumbRect.left = thumbRect.right - thumbWidth;
        }
    }

    private boolean isThumbTouched(MotionEvent event) {
        // The hit area is widened by one thumb width on each side horizontally; vertically it
        // stays the thumb's own height.
        return thumbRect.contains((int)event.getX(), (int)event.getY())
                || thumbRect.contains((int)event.getX()+thumbWidth, (int)event.getY())
                || thumbRect.contains((int)event.getX()-thumbWidth, (int)event.getY());
    }

    public int getTotalSeconds() {
        return totalSeconds;
    }

    public void setTotalSeconds(int totalSeconds) {
        this.totalSeconds = totalSeconds;
        layoutThumb();
        invalidate();
    }

    /**
     * No range check is made, so a second above the total places the thumb past endX.
     */
    public void setCurSecond(int second) {
        // Stores the value and repositions the thumb.
        curSecond = second;
        layoutThumb();
        invalidate();
    }

    public int getCurSecond() {
        return curSecond;
    }

    public interface OnMusicPointChangeListener {
        void onSecondChanged(int currentSecond);
    }
}
