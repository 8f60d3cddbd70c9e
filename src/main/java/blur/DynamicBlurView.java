package blur;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * The live blur that a bar lays under itself: the widget library's blur view, placed in the bar
 * and blurring the view behind the bar.
 */
public class DynamicBlurView extends com.transsion.widgetslib.blur.view.DynamicBlurView {
    public DynamicBlurView(Context context) {
        super(context);
        forceUpdate = true;
    }

    /** The colour of the blur where the blurred view draws nothing. */
    public void setEraseColor(int color) {
        setBackground(new ColorDrawable(color));
    }

    /** Puts the blur under the content of the view that shows it. */
    public void setBlurView(ViewGroup owner) {
        owner.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view whose pixels are blurred. */
    public void setBlurredView(View view) {
        target = view;
        invalidate();
    }

    /** Takes the blur out of its owner and frees its bitmaps. */
    public void release() {
        target = null;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (blurred != null && blurred != source) {
            blurred.recycle();
        }
        blurred = null;
        if (source != null) {
            source.recycle();
            source = null;
        }
    }
}
