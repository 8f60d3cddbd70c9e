package itemview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import res.OsLayoutRes;

/**
 * The items of the widget library's bottom bar: a navigation tab or an action-bar button.
 */
public final class FootItemViews {
    private FootItemViews() {
    }

    public static View createNavigationItem(Context context) {
        return LayoutInflater.from(context).inflate(OsLayoutRes.os_foot_opt_bar_item, null, false);
    }

    public static View createActionBarItem(Context context) {
        return LayoutInflater.from(context).inflate(OsLayoutRes.os_foot_opt_action_bar_item, null, false);
    }

    /** Item titles take at most two lines, ending with an ellipsis. */
    public static void prepareItemText(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }

    /** A tap on a tab: its title turns to the other state with a short bounce. */
    public static void startTextClickAnimation(TextView textView) {
        textView.setSelected(!textView.isSelected());
        AnimatorSet bounce = new AnimatorSet();
        bounce.playTogether(ObjectAnimator.ofFloat(textView, View.SCALE_X, 1f, 0.9f, 1f),
                ObjectAnimator.ofFloat(textView, View.SCALE_Y, 1f, 0.9f, 1f));
        bounce.setDuration(200);
        bounce.start();
    }
}
