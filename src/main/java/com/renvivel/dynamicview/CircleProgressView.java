/*
 * Draws a hand-made circular control: a filled disc, a background ring around it, a progress arc
 * starting at the top, and a centred label from the mgmi_boot_ad_skip string. readAttributes reads
 * radius, stroke width and colours from the styleable set, and initPaints then builds the paints
 * from them, so that order in the constructor is required. setProgress stores the value and
 * redraws, and setAppearAnim fades the view in.
 */
package com.renvivel.dynamicview;

import res.StringIds;
import res.StyleableIds;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View
{
    public Paint ringBgPaint, progressPaint, circlePaint, textPaint;
    public int centerX, centerY;
    public int progress;
    public float radius, strokeWidth;
    public int textColor;
    public int circleColor, ringBgColor, progressColor;
    public float arcRadius;
    /**
     * Progress is drawn as a fraction of this value, so 25 gives a 90 degree arc.
     */
    public int maxProgress = 100;

    public float textWidth;
    public float textHeight;

    /**
     * This is the only constructor, so the view is always built with an AttributeSet, usually from
     * XML.
     */
    public CircleProgressView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    public final void initPaints()
    {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        ringBgPaint = new Paint();
        ringBgPaint.setAntiAlias(true);
        ringBgPaint.setColor(ringBgColor);
        ringBgPaint.setStyle(Paint.Style.STROKE);
        ringBgPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        // Text size scales with the radius: the default radius of 80 gives 48.
        textPaint.setTextSize(radius * 3f / 5);
        textPaint.setShadowLayer(2, 1, 1, Color.parseColor("#000000"));

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Line height from the font metrics, rounded up; onDraw uses a quarter of it to move the
        // baseline down toward the vertical centre.
        textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
    }

    public final void readAttributes(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, StyleableIds.CircleProgressViewStyle,0, 0);

        // These defaults are raw pixel values used when the attribute is absent; each colour
        // defaults to opaque white.
        radius = typedArray.getDimension(StyleableIds.CircleProgressViewStyle_mgradius, 80);
        strokeWidth = typedArray.getDimension(StyleableIds.CircleProgressViewStyle_mgstrokeWidth, 10);

        circleColor = typedArray.getColor(StyleableIds.CircleProgressViewStyle_mgcircleColor, 0xFFFFFFFF);
        progressColor = typedArray.getColor(StyleableIds.CircleProgressViewStyle_mgringColor, 0xFFFFFFFF);
        textColor = typedArray.getColor(StyleableIds.CircleProgressViewStyle_mgtextColor, 0xFFFFFFFF);
        ringBgColor = typedArray.getColor(StyleableIds.CircleProgressViewStyle_mgringBgColor, 0xFFFFFFFF);
        typedArray.recycle();

        // The ring's stroke is centred on arcRadius, so with radius 80 and stroke 10 it spans 80
        // to 90 and meets the disc edge without covering it.
        arcRadius = radius + strokeWidth / 2;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;

        float arcRadius = this.arcRadius;
        RectF mRect;

        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        // A square with side 2 * arcRadius centred on the view, the bounds drawArc needs to draw a
        // circle.
        mRect = new RectF(centerX - arcRadius, centerY - arcRadius, centerX
                - arcRadius + arcRadius * 2, centerY - arcRadius + arcRadius
                * 2);
        canvas.drawArc(mRect, 0, 360, false, ringBgPaint);


        // At zero or negative progress only the disc and background ring are drawn, with no arc or
        // label.
        if (progress > 0)
        {
            mRect = new RectF(centerX - arcRadius, centerY - arcRadius, centerX
                    - arcRadius + arcRadius * 2, centerY - arcRadius + arcRadius
                    * 2);
            // A start angle of -90 puts the arc's start at the top, and it sweeps clockwise by
            // progress / maxProgress of a full turn.
            canvas.drawArc(mRect, -90, (float) progress / maxProgress * 360, false, progressPaint);


            String text = getContext().getResources().getString(StringIds.mgmi_boot_ad_skip);
            textWidth = textPaint.measureText(text, 0, text.length());

            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 4, textPaint);
        }
    }

    /**
     * Positive durations fade alpha from 0 to 1; a zero or negative duration, or any failure while
     * animating, shows the view fully at once.
     */
    public void setAppearAnim(int durationMills)
    {
        try
        {
            if (durationMills > 0)
            {
                setAlpha(0f);
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha",
                        new float[]{0f, 1f});
                animator.setDuration(durationMills);
                animator.start();
            }
            else
            {
                setAlpha(1f);
                setVisibility(VISIBLE);
            }
        }
        catch (Throwable e)
        {
            setAlpha(1f);
            setVisibility(VISIBLE);
        }
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
        postInvalidate();
    }
}
