package webpage;

import android.graphics.Bitmap;

/** Told when the shown page delivers its icon. */
public interface WebPageCallback {
    void onBitmapReceived(Bitmap bitmap);
}
