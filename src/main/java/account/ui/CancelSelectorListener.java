/*
 * Records a "cancel" event when the ThreeWaySelector's negative button is clicked, leaving its
 * selection and listener untouched.
 */
package account.ui;

import android.content.DialogInterface;

import app.seltalio.SeltaLioTracker;

public class CancelSelectorListener implements DialogInterface.OnClickListener {
    public final ThreeWaySelector owner;

    public CancelSelectorListener(ThreeWaySelector owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SeltaLioTracker.from(owner.context).trackModifySexualClick("cancel");
    }
}
