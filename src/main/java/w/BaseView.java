package w;

import android.app.Activity;
import android.content.Context;

/**
 * A screen a presenter drives.
 */
public interface BaseView {
    Activity getHostActivity();

    Context getViewContext();
}
