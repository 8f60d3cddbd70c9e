/*
 * Draws a faint full ring, then a stroked arc over it whose sweep is the stored progress;
 * setProgress clamps the value and invalidates, and onDraw rebuilds the bounds from the current
 * size every frame.
 */
package com.transsion.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A ring around its content that fills clockwise from the top with a progress of 0 to 100. */
public class CircleProgressView extends FrameLayout {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; without this call the ring would never be drawn.
        setWillNotDraw(false);
        float stroke = 2 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(0xFF2E7DFF);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke width so the stroke isn't cut off at the view's
        // edges.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(bounds, trackPaint);
        // Starts at -90 degrees, the top, and sweeps 3.6 degrees per unit: progress 25 gives 90
        // degrees.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, progressPaint);
    }
}
