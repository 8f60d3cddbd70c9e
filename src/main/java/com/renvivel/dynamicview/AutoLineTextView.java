package com.renvivel.dynamicview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class AutoLineTextView extends TextView
{

    public boolean linesFitted = false;

    public AutoLineTextView(Context context)
    {
        super(context);
    }

    public AutoLineTextView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoLineTextView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the line count to the number of whole lines that fit in the measured height, after
     * subtracting the top and bottom padding when placed in a RelativeLayout. For example, a 130 px
     * height with 10 px padding and a 22 px line height gives 110 / 22 = 5 lines.
     */
    public final void fitLinesToHeight()
    {
        int lines = 1;
        ViewGroup.LayoutParams params = getLayoutParams();
        RelativeLayout.LayoutParams rlpParams = null;
        if (params != null && params instanceof RelativeLayout.LayoutParams)
        {
            rlpParams = (RelativeLayout.LayoutParams) params;
        }
        int height = getMeasuredHeight();
        if (rlpParams != null)
        {
            height = height - getPaddingTop() - getPaddingBottom();
        }
        lines = height / getLineHeight();

        setLines(lines);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // Lines are fitted only once, on the first draw, when measurement has already produced a
        // height. Later size changes keep that count until linesFitted is reset.
        if (!linesFitted)
        {
            fitLinesToHeight();
            linesFitted = true;
        }
        super.onDraw(canvas);
    }
}
