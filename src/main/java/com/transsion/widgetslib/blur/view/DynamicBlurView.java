/*
 * Shows a blurred copy of the part of a target view that lies beneath this view. updateBlur first
 * calls prepareBuffers so the downsampled source bitmap and its scaled canvas match the current
 * size. It then draws the target into that bitmap, shifted by the difference between the two
 * screen positions, and passes it to the BlurEngine. onDraw scales the result back up, draws it,
 * and frees it, so the next draw blurs again. Dragging moves the view and blurs again.
 */
package com.transsion.widgetslib.blur.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import blurfactory.BlurEngineFactory;

import blurengine.BlurEngine;

public class DynamicBlurView extends View {

    /**
     * 拖动时上一次触摸的屏幕坐标x。
     */
    public float touchX;

    /**
     * 拖动时上一次触摸的屏幕坐标y。
     */
    public float touchY;

    /**
     * 当前模糊使用的模式。
     */
    public int mode = 0;

    /**
     * 用于刷新和获取当前屏幕的一部分以进行模糊处理的背景视图。
     */
    public View target;

    /**
     * 下采样因子
     */
    public int downsampleFactor = 4;

    /**
     * 当前引擎模糊图片使用的区域。
     */
    public float scale = 1.0F;

    /**
     * 模糊半径。
     */
    public int radius = 2;

    /**
     * 模糊的源图片（已按下采样因子缩小）。
     */
    public Bitmap source;

    /**
     * 模糊图片。
     */
    public Bitmap blurred;

    /**
     * 模糊动作的处理者。
     */
    public BlurEngine blurer;

    /**
     * 模糊引擎模式。
     */
    public int engineId = 1001;

    /**
     * 需要截取模糊图片集合的画布。
     */
    public Canvas sourceCanvas;

    /**
     * 截取目标视图时X轴方向的额外偏移。
     */
    public int offsetX = 0;

    /**
     * 截取目标视图时Y轴方向的额外偏移。
     */
    public int offsetY = 0;

    /**
     * 可对模糊控件指定四周圆角效果。
     */
    public int cornerRadius = 0;

    /**
     * 符合指定路径模糊控件的裁剪区域。
     */
    public final Path clipPath = new Path();

    /**
     * 模糊控件是否能拖动。
     */
    public boolean draggable = false;

    /**
     * 是否实时立即更新监听区域的模糊。
     */
    public boolean forceUpdate = false;

    /**
     * Filled by getLocationOnScreen on each updateBlur call and reused across calls.
     */
    public final int[] targetLocation = new int[2];
    public final int[] selfLocation = new int[2];

    public DynamicBlurView(Context context) {
        super(context);
        setupBlur(context);
    }

    public DynamicBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBlur(context);
    }

    public final void setupBlur(Context context) {
        // engineId is read only here, so changing it later has no effect until setupBlur runs
        // again.
        blurer = BlurEngineFactory.with(context).setEngineId(engineId).build();
    }

    /**
     * 生成模糊的准备工作，准备模糊数据源。
     *
     * @return 缓冲区可用时返回 true，否则 false
     */
    public final boolean prepareBuffers() {
        final int width = getWidth();
        final int height = getHeight();
        if (this.blurer != null) {
            this.blurer.setRadius(this.radius);
            this.blurer.setMode(this.mode);
            this.blurer.setScale(this.scale);
        }

        // Rounds up so edge pixels are kept, e.g. width 101 with factor 4 gives ceil(25.25) = 26.
        final int nw = (int) Math.ceil((float) width / downsampleFactor);
        final int nh = (int) Math.ceil((float) height / downsampleFactor);

        // A view that is not laid out yet has width or height 0, which gives 0 here, so no buffer
        // is made.
        if (nw < 1 || nh < 1) {

            return false;
        }

        boolean rebuild = false;
        if (this.source == null) {
            this.source = Bitmap.createBitmap(nw, nh, Bitmap.Config.ARGB_8888);
            rebuild = true;
        } else if (nw != this.source.getWidth() || nh != this.source.getHeight()) {
            // A bitmap of the wrong size is always replaced; it is recycled first only if it isn't
            // already.
            if (!this.source.isRecycled()) {
                this.source.recycle();
                this.source = null;
            }
            this.source = Bitmap.createBitmap(nw, nh, Bitmap.Config.ARGB_8888);
            rebuild = true;
        }
        if (this.source == null) {
            return false;
        }

        // The canvas is rebuilt only with a new bitmap; its 1/factor scale lets later drawing use
        // full-size view coordinates.
        if (rebuild) {
            sourceCanvas = new Canvas(this.source);
            sourceCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
        }

        return sourceCanvas != null;
    }

    /**
     * 类库核心处理方法。 模糊当前的View。
     *
     * @return this
     */
    public DynamicBlurView updateBlur() {
        final boolean prepared = this.prepareBuffers();
        final View targetView = this.target;
        final Bitmap src = this.source;
        final Canvas cas = this.sourceCanvas;

        if (prepared && targetView != null && src != null && cas != null) {

            // Prefills with the target's solid background colour so pixels the target leaves
            // unpainted aren't transparent; other backgrounds get opaque red.
            if (targetView.getBackground() != null && targetView.getBackground() instanceof ColorDrawable) {
                src.eraseColor(((ColorDrawable) targetView.getBackground()).getColor());
            } else {
                src.eraseColor(Color.argb(255, 255, 0, 0));
            }
            cas.save();
            targetView.getLocationOnScreen(targetLocation);
            getLocationOnScreen(selfLocation);
            // E.g. target at (0,100) and this view at (40,300) with no offsets translate by
            // (-40,-200), putting the area under this view at the bitmap origin; the units are
            // full size because of the earlier scale.
            cas.translate(targetLocation[0] - selfLocation[0] - offsetX, targetLocation[1] - selfLocation[1] - offsetY);
            targetView.draw(cas);
            cas.restore();

            // Frees the previous result before replacing it, unless the engine returned the source
            // bitmap itself.
            if (blurred != null && blurred != source && !blurred.isRecycled()) {
                blurred.recycle();
            }
            blurred = blurer.blur(src);
        }

        return this;
    }

    /**
     * 渲染。
     *
     * @param canvas 渲染画布
     */
    @Override
    public void draw(Canvas canvas) {
        if (cornerRadius > 0) {
            // Below API 26 no rounded clip is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                clipPath.rewind();
                clipPath.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
                canvas.clipPath(clipPath);
            }
        }
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With forceUpdate set, every frame blurs again; otherwise a blur runs only when the last
        // result has been freed.
        if (this.blurred == null || forceUpdate) {
            this.updateBlur();
        }

        final Bitmap bitmap = this.blurred;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.save();
            // Scales the small bitmap back up, e.g. 26 px at factor 4 draws as 104 px.
            canvas.scale(this.downsampleFactor, this.downsampleFactor);
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            canvas.restore();
            // The result is used for one frame only, so the next onDraw sees null and blurs again.
            if (bitmap != this.source && !bitmap.isRecycled()) {
                bitmap.recycle();
                this.blurred = null;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (draggable) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the view itself moves under the
                    // finger.
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = event.getRawX() - touchX;
                    float deltaY = event.getRawY() - touchY;
                    offsetLeftAndRight((int) deltaX);
                    offsetTopAndBottom((int) deltaY);
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    // With forceUpdate set, the invalidate below already causes onDraw to blur
                    // again.
                    if (!forceUpdate) {
                        this.updateBlur();
                    }
                    invalidate();
                    break;
            }
        }
        // DOWN returns true above so MOVE events keep arriving; MOVE events reach here after the
        // view has moved.
        return super.onTouchEvent(event);
    }
}
