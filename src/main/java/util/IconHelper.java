package util;

import android.widget.ImageView;

import res.R;

/** Sets an ImageView's icon only when it changes, so a running frame isn't restarted. */
public final class IconHelper {

    private IconHelper() {
    }

    public static void setIcon(ImageView view, int resId) {
        if (view == null) {
            return;
        }
        Object current = view.getTag(R.id.icon_res_tag);
        if (current instanceof Integer && (Integer) current == resId) {
            return;
        }
        view.setTag(R.id.icon_res_tag, resId);
        view.setImageResource(resId);
    }
}
