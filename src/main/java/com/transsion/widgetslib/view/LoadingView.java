/*
 * Draws a 270-degree gray arc whose start angle a repeating ValueAnimator turns from 0 to 360 once
 * per second. The update listener stores the angle and invalidates, and onDraw reads it; attaching
 * starts the spin only when auto-anim is on, while detaching always stops it.
 */
package com.transsion.widgetslib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A spinning arc. With auto-anim it spins while attached; otherwise between startLoading and
 * stopLoading.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    /**
     * Read only in onAttachedToWindow, so a change after attach takes effect at the next attach.
     */
    private boolean autoAnim = true;
    private float angle;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void setAutoAnim(boolean autoAnim) {
        this.autoAnim = autoAnim;
    }

    public void startLoading() {
        // The isStarted check keeps a running spin from jumping back to angle 0.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stopLoading() {
        // cancel leaves angle at its last value, so the arc stays drawn where it stopped.
        animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoAnim) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the infinite animator from running for a view that is no longer on
        // screen.
        stopLoading();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by the stroke width so the stroke, centred on the oval's edge, stays inside the
        // view's bounds.
        float inset = paint.getStrokeWidth();
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, angle, 270, false, paint);
    }
}
