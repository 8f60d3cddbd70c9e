/*
 * Measures the screen once and keeps its two sides in static fields regardless of orientation;
 * measure must run before the fields hold anything but zero.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class ScreenSize {

    public static int shortSide;
    public static int longSide;

    public static void measure(Context context) {
        int width;
        int height;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display displ = wm.getDefaultDisplay();
            displ.getMetrics(new DisplayMetrics());
            Point p = new Point();
            // getRealSize includes system bars; if this path throws, the display metrics are used
            // instead.
            displ.getRealSize(p);
            width = p.x;
            height = p.y;
        } catch (Exception ignore) {
            width = context.getResources().getDisplayMetrics().widthPixels;
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        // Puts the larger value in width, so a 1080 x 2340 screen gives shortSide 1080 and
        // longSide 2340 in either orientation.
        if (width <= height) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        shortSide = height;
        longSide = width;
    }
}
