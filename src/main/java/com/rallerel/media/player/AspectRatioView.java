/*
 * Draws black bars over the parts of the view outside a centred video area. setVideoSize stores
 * the video size and asks for a new layout and redraw, but only when the size changes. onDraw then
 * paints equal bars at the top and bottom when the video is shorter than the view, and equal bars
 * at the left and right when it is narrower.
 */
package com.rallerel.media.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class AspectRatioView extends View {

    public AspectRatioView(Context context) {
        super(context);
    }

    private float videoWidth;

    private float videoHeight;


    public void setVideoSize(float videoWidth, float videoHeight) {
        if (videoWidth != this.videoWidth || videoHeight != this.videoHeight) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
            invalidate();
        }
    }

    public int getCenterDisplayH() {
        // Falls back to the view's own height until a positive video height is set; the cast drops
        // any fraction.
        return videoHeight > 0 ? (int) videoHeight : getHeight();
    }

    public int getCenterDisplayW() {
        return videoWidth > 0 ? (int) videoWidth : getWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is painted until both video sizes are positive.
        if (videoWidth > 0 && videoHeight > 0) {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);        //设置画笔为黑色
            if (videoHeight < getHeight()) {
                // Each bar is half the spare height; for a view 1000 high and a video 600 high,
                // each bar is 200 high.
                float rectHeight = (getHeight() - videoHeight) / 2;
                canvas.drawRect(new RectF(0, 0, getWidth(), rectHeight), paint);                     // 画上方块外区域
                canvas.drawRect(new RectF(0, getHeight() - rectHeight, getWidth(), getHeight()), paint);   // 画下方块外区域
            }
            if (videoWidth < getWidth()) {
                float rectWidth = (getWidth() - videoWidth) / 2;
                canvas.drawRect(new RectF(0, 0, rectWidth, getHeight()), paint);           // 画左方块外区域
                canvas.drawRect(new RectF(getWidth() - rectWidth, 0, getWidth(), getHeight()), paint);        // 画右方块外区域
            }
        }
    }
}
