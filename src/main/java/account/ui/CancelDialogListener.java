/*
 * Records a "cancel" event for the name editor of LimitedInputPanel when its negative button is
 * clicked, reporting through the context given at construction.
 */
package account.ui;

import android.content.Context;
import android.content.DialogInterface;

import app.seltalio.SeltaLioTracker;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    public CancelDialogListener(LimitedInputPanel panel, Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SeltaLioTracker.from(context).trackModifyNameClick("cancel");
    }
}
