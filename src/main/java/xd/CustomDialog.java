/*
 * Wraps AlertDialog in a builder that writes each setting straight into one CustomDialog created
 * when the builder is made. create() and show() both return that same instance, so one Builder
 * yields exactly one dialog. A setter called after create() still changes it.
 */
package xd;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** The player's alert dialog: a title or message, an optional view and up to two buttons. */
public class CustomDialog extends AlertDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final CustomDialog dialog;

        public Builder(Context context) {
            this.context = context;
            // The dialog exists from construction on, so no setting is held back until create().
            dialog = new CustomDialog(context);
        }

        public Builder setTitle(int titleRes) {
            dialog.setTitle(titleRes);
            return this;
        }

        public Builder setMessage(int messageRes) {
            // The message id is resolved through the builder's context; setMessageText takes its
            // text as given.
            dialog.setMessage(context.getString(messageRes));
            return this;
        }

        public Builder setMessageText(String message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setView(View view) {
            dialog.setView(view);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /** A click on either button closes the dialog after the listener, if any, has run. */
        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            // Calling this again replaces the earlier positive button's text and listener.
            dialog.setButton(BUTTON_POSITIVE, context.getString(textRes), listener);
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, context.getString(textRes), listener);
            return this;
        }

        /**
         * Returns the dialog without showing it. A second call returns the same object.
         */
        public CustomDialog create() {
            return dialog;
        }

        /**
         * Shows the dialog and returns the same instance that create() would return.
         */
        public CustomDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
