package interpolator;

import android.view.animation.PathInterpolator;

/**
 * A cubic Bézier easing curve from (0,0) to (1,1) through the two given control points.
 */
public class CubicBezierInterpolator extends PathInterpolator {
    public CubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
