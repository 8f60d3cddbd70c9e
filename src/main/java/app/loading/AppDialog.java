/*
 * Builder sets each part directly on the one AppDialog made in its constructor. So create and show
 * return that same instance, and setters called after create still change it.
 */
package app.loading;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

/**
 * The account screens' dialog: an AlertDialog whose body may be a layout.
 */
public class AppDialog extends AlertDialog {
    protected AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public final AppDialog dialog;

        public Builder(Context context, int themeResId) {
            dialog = new AppDialog(context, themeResId);
        }

        public Builder setContentLayout(int layoutId) {
            // Inflating with a null parent drops the layout parameters of the layout's root view.
            dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(layoutId, null));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // setButton replaces an earlier button of the same kind; a null listener just
            // dismisses the dialog on click.
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public AppDialog create() {
            return dialog;
        }

        /**
         * Shows the dialog and returns it so the caller can dismiss it later.
         */
        public AppDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
