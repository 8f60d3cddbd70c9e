package app.widget;

import android.content.DialogInterface;

/**
 * @ClassName ClearOwnerOnDismissListener
 * @Description Drops the owner's dialog reference once the dialog is dismissed.
 */

public class ClearOwnerOnDismissListener implements DialogInterface.OnDismissListener {

    public final ViewUtils owner;

    public ClearOwnerOnDismissListener(ViewUtils owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping the reference lets the dismissed dialog be collected and leaves the owner with
        // no dialog.
        owner.dialog = null;
    }
}
