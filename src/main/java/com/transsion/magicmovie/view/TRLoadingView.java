/*
 * Fixed-size square indicator that either spins a loading drawable or shows an "achieved"
 * drawable. startLoading sets the flags and starts a one-second ValueAnimator, whose updates set
 * rotation and invalidate. onDraw restarts the animator whenever spinning is set and it has
 * stopped, so the spin repeats through redraws. An optional percentage label is drawn centred over
 * the spinner, and showAchieved swaps to the static drawable.
 */
package com.transsion.magicmovie.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.transsion.magicshow.R;

public class TRLoadingView extends View {

    /**
     * Both drawables share drawBounds, so they occupy the same square.
     */
    private Drawable achieveDrawable;

    private Drawable loadingDrawable;

    /**
     * True from the start, so the loading drawable is drawn, unrotated, even before startLoading.
     */
    private boolean loadingVisible = true;

    private boolean achieveVisible;

    private String progressText;
    private int textWidth;
    private int textHeight;
    private Paint textPaint;
    private Rect textBounds;
    private boolean showProgress;

    private Rect drawBounds;

    /**
     * Checked by onDraw to decide whether to restart the animator after each cycle.
     */
    private boolean spinning = false;

    private ValueAnimator spinner;

    private float rotation;

    public TRLoadingView(Context context) {
        super(context);
        init();
    }

    public TRLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TRLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setShowProgress(boolean show) {

        showProgress = show;
    }

    public void setProgress(int progress) {

        progressText = progress + "%";
        // Only the width is updated here; textHeight is fixed once in init, because it depends
        // only on the paint.
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);
        textWidth = textBounds.width();
    }

    private void init() {

        drawBounds = new Rect();
        drawBounds.left = 0;
        // The square's side comes from one dimension resource, with its origin at the view's
        // top-left.
        drawBounds.right = getResources().getDimensionPixelSize(R.dimen.length_42);
        drawBounds.top = 0;
        drawBounds.bottom = getResources().getDimensionPixelSize(R.dimen.length_42);

        achieveDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tr_load_achieve);
        loadingDrawable = ContextCompat.getDrawable(getContext(), R.drawable.tr_loading);

        achieveDrawable.setBounds(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);
        loadingDrawable.setBounds(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);

        spinner = ValueAnimator.ofFloat(0f, 1f);
        // One full turn per second.
        spinner.setDuration(1000);
        spinner.addUpdateListener(updateListener);

        textBounds = new Rect();
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#43B0FF"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.length_sp12));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative, so for example an ascent of -11 and a descent of 3 give a height of
        // 8 px, used to centre the baseline.
        textHeight = (int) (-fontMetrics.ascent - fontMetrics.descent);

        // Gives progressText a value ("0%") before the first draw can use it.
        setProgress(0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The measure specs are ignored; the view is always the size of drawBounds.
        setMeasuredDimension(drawBounds.width(), drawBounds.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // When a cycle ends, its last update has already requested a draw, and that draw starts
        // the next cycle; clearing spinning ends the loop.
        if (spinning && !spinner.isRunning()) {
            spinner.start();
        }

        if (loadingVisible) {
            canvas.save();
            // Rotation is about the square's centre, and restore keeps it off the text and the
            // achieved drawable.
            canvas.rotate(rotation, drawBounds.centerX(), drawBounds.centerY());
            loadingDrawable.draw(canvas);
            canvas.restore();

            if (showProgress) {

                canvas.save();
                // With textWidth 20 and textHeight 8 on a 42 px square, the baseline starts at
                // (11, 25), centring the text.
                canvas.drawText(progressText,
                        drawBounds.centerX() - textWidth / 2,
                        drawBounds.centerY() + textHeight / 2,
                        textPaint);
                canvas.restore();
            }
        }

        if (achieveVisible) {
            achieveDrawable.draw(canvas);
        }

    }

    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animator) {

            // The animated value runs from 0 to 1, so 0.25 becomes 90 degrees.
            float newRotation = (float) animator.getAnimatedValue() * 360;
            TRLoadingView.this.rotation = newRotation;
            TRLoadingView.this.invalidate();
        }
    };

    public void startLoading() {
        loadingVisible = true;
        spinning = true;
        achieveVisible = false;

        spinner.start();
    }

    /**
     * Changes flags and requests a redraw, so the achieved drawable appears even when the spinner
     * is not running.
     */
    public void showAchieved() {
        // The animator is not cancelled; it finishes its current cycle unseen, and onDraw no
        // longer restarts it.
        loadingVisible = false;
        spinning = false;
        achieveVisible = true;
        invalidate();
    }
}
