/*
 * Shows an AlertDialog with a single password field. On confirm, when the listener is a
 * ProfileUpdateListener, the typed text goes to its activity's presenter through modifyAccountId.
 * attach must come before show, since show builds the dialog on that activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import account.ui.ProfileUpdateListener;
import res.StringRes;

/**
 * Asks for the current password before the account id changes; the change is then sent with it.
 */
public class ConfirmDialogBuilder {
    public Activity activity;
    /**
     * Any other Listener, or null, makes the confirm button just close the dialog.
     */
    public Listener listener;
    public AlertDialog dialog;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final EditText password = new EditText(activity);
        // The password variation masks the typed characters.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(StringRes.xn_login_note))
                .setView(password)
                .setPositiveButton(activity.getString(StringRes.xn_confirm), (d, which) -> {
                    if (listener instanceof ProfileUpdateListener) {
                        ((ProfileUpdateListener) listener).activity.presenter.modifyAccountId(password.getText().toString());
                    }
                })
                .setNegativeButton(activity.getString(StringRes.xn_cancel), null)
                .show();
    }

    /**
     * Who waits for the confirmation.
     */
    public interface Listener {
    }
}
