/*
 * Wraps the platform AlertDialog.Builder so a caller sets a title, a message and two buttons by
 * chained calls, then takes the dialog from create. The outer class holds no state and cannot be
 * made, so Builder is its only use.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** A confirm dialog: a title, a message, and a positive and a negative button. */
public final class ConfirmDialog {

    private ConfirmDialog() {
    }

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        /**
         * Builds the dialog without showing it; the caller still has to call show on the result.
         */
        public AlertDialog create() {
            return builder.create();
        }
    }
}
