/*
 * Wraps AlertDialog.Builder. Each setter forwards to it and returns the same Builder, so calls
 * chain, and show builds and displays the dialog in one step.
 */
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The app's prompt dialog: a title, a message or a single choice, and buttons. */
public class PromptDialog {
    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        /**
         * The String form of the title; setTitle takes a string resource id.
         */
        public Builder setTitleText(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * checkedItem is the index of the preselected row, and listener hears each tap on a row.
         */
        public Builder setSingleChoiceItems(String[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        /**
         * The button text is a string resource id; the listener runs when the button is tapped,
         * and the dialog is then dismissed.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public AlertDialog show() {
            // Returns the dialog, so the caller can keep it and dismiss it later.
            return builder.show();
        }
    }
}
