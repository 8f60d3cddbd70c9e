/*
 * Draws one filled dot, red-orange by default, in a fixed 10dp square view whose center sits at
 * 5dp on both axes. Every constructor calls initView, which creates the paint once and converts
 * the sizes to pixels. setDotsColor updates that paint and requests a redraw.
 */
package com.transsion.components.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TRSmallPoint extends View {

    private Context context;
    private Paint dotPaint;

    private int dotColor = Color.parseColor("#f74c31");
    /**
     * In dp, converted to pixels on every draw; 3.5dp fits inside the 5dp half-width of the view.
     */
    private float dotRadius = 3.5f;

    private int center; // 圆点位置
    private int size; // 控件尺寸

    public TRSmallPoint(Context context) {
        super(context);
        initView(context);
    }

    public TRSmallPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public TRSmallPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        // 小圆点画笔
        dotPaint = new Paint();
        dotPaint.setColor(dotColor);
        dotPaint.setAntiAlias(true);

        center = DimenUtils.dp2px(this.context, 5.0F);
        size = DimenUtils.dp2px(this.context, 10.0F);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center, center, DimenUtils.dp2px(context, dotRadius), dotPaint);
    }

    /**
     * 改变圆点颜色
     */
    public void setDotsColor(int mColor) {
        this.dotColor = mColor;
        // The paint, not the field, decides what onDraw uses, so both must change together.
        dotPaint.setColor(mColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent's measure specs allowed with size by size pixels, so layout
        // width and height settings have no effect.
        setMeasuredDimension(size, size);

    }
}
