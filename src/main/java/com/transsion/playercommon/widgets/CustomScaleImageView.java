/*
 * Image view that keeps a width-to-height ratio, held in the public scale field and set with
 * setScale. When only one side is fixed, onMeasure turns the other side into an exact size before
 * the normal image-view measurement runs. A ratio of zero leaves measurement unchanged.
 */
package com.transsion.playercommon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomScaleImageView extends AppCompatImageView {
    public float scale = 1.0f;

    public CustomScaleImageView(Context context) {
        super(context);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    // When only one side is fixed, derive the other one from the width/height ratio.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int width = (View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()) - getPaddingRight();
        int height = (View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()) - getPaddingBottom();
        // 1073741824 is the platform value of MeasureSpec.EXACTLY. For example, an exact width of
        // 300 px after padding with scale 1.5 gives a height of (int)(300 / 1.5 + 0.5) = 200 px.
        if (widthMode == 1073741824 && heightMode != 1073741824) {
            float ratio = this.scale;
            if (ratio != 0.0f) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) ((width / ratio) + 0.5f), 1073741824);
            }
        }
        // Mirror case: an exact height of 200 px with scale 1.5 gives a width of (int)(200 * 1.5 +
        // 0.5) = 300 px. If both sides are exact, or neither is, the specs pass through unchanged.
        if (widthMode != 1073741824 && heightMode == 1073741824) {
            float factor = this.scale;
            if (factor != 0.0f) {
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) ((height * factor) + 0.5f), 1073741824);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustomScaleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomScaleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
