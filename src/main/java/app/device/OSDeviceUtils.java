package app.device;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Facts about the system theme.
 */
public class OSDeviceUtils {
    /**
     * The theme's accent colour, which links take.
     */
    public static int getLinkColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            if (!a.hasValue(0)) throw new IllegalStateException("no accent colour");
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
