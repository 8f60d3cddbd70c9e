/*
 * Handles a tap in ThreeWaySelector's list. It closes the dialog, stores the choice and records
 * "confirm". It asks the presenter to change the gender only when the choice differs from the
 * value at opening.
 */
package account.ui;

import android.content.DialogInterface;

import app.seltalio.SeltaLioTracker;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity$ItemClickListener$GenderCallback;

public class SelectorChoiceListener implements DialogInterface.OnClickListener {
    public final ThreeWaySelector owner;
    public final int initialSelection;

    public SelectorChoiceListener(ThreeWaySelector owner, int initialSelection) {
        this.owner = owner;
        this.initialSelection = initialSelection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Reverses the selector's mapping, so rows 0, 1 and 2 give 1, 2 and 0.
        owner.selection = (which + 1) % 3;
        SeltaLioTracker.from(owner.context).trackModifySexualClick("confirm");

        if (owner.selection != initialSelection && owner.listener != null) {
            ((PersonInfoActivity$ItemClickListener$GenderCallback) owner.listener).this$1.this$0.presenter.modifyGender(owner.selection);
        }
    }
}
