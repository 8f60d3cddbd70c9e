package com.transsion.magicmovie.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The record screen's progress: the clip's sections up to the total time, a mark at the first
 * point (the least a clip may be), a gap at each break point, and while recording the running
 * section growing at the chosen speed. Times are clip times in ms.
 */
public class TRSectionProgressBar extends View {
    public enum State {START, PAUSE}

    private final List<Long> breakPoints = new ArrayList<>();
    private final Paint paint = new Paint();
    private long totalTime = 1;
    private long firstPointTime;
    private double speed = 1.0;
    private State state = State.PAUSE;
    private long startedAt;

    public TRSectionProgressBar(Context context) {
        super(context);
    }

    public TRSectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(Context context, long totalTime) {
        this.totalTime = Math.max(1, totalTime);
        invalidate();
    }

    public void setFirstPointTime(long time) {
        firstPointTime = time;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setCurrentState(State state) {
        this.state = state;
        startedAt = SystemClock.uptimeMillis();
        invalidate();
    }

    public State getCurrentState() {
        return state;
    }

    /** A section ended: totalDuration is where the clip now ends. */
    public void addBreakPoint(long duration, long totalDuration) {
        breakPoints.add(totalDuration);
        invalidate();
    }

    /** The last section was taken away: its break point goes with it. */
    public void markBreakPoint() {
        if (!breakPoints.isEmpty()) breakPoints.remove(breakPoints.size() - 1);
        invalidate();
    }

    public long getLastBreakPointTime() {
        return breakPoints.isEmpty() ? 0 : breakPoints.get(breakPoints.size() - 1);
    }

    /** Where the recorded part ends. */
    public long getLastRecordPointTime() {
        return getLastBreakPointTime();
    }

    public long getLeftTime() {
        return Math.max(0, totalTime - getLastBreakPointTime());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_66FFFFFF));
        canvas.drawRect(0, 0, width, height, paint);
        long recorded = getLastBreakPointTime();
        if (state == State.START) {
            recorded = Math.min(totalTime, recorded + (long) ((SystemClock.uptimeMillis() - startedAt) / speed));
            postInvalidateOnAnimation();
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_f41a3e));
        canvas.drawRect(0, 0, width * recorded / (float) totalTime, height, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        float gap = Math.max(2, height / 2f);
        for (long point : breakPoints) {
            float x = width * point / (float) totalTime;
            canvas.drawRect(x - gap, 0, x, height, paint);
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.tag_yellow));
        float first = width * firstPointTime / (float) totalTime;
        canvas.drawRect(first, 0, first + gap, height, paint);
    }
}
