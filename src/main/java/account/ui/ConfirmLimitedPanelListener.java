/*
 * Handles the name editor's confirm click. It closes the dialog if it is showing, records
 * "confirm", and sends the typed text to the presenter's modifyName.
 */
package account.ui;

import android.content.Context;
import android.view.View;

import app.seltalio.SeltaLioTracker;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity$ItemClickListener$NameCallback;

public class ConfirmLimitedPanelListener implements View.OnClickListener {
    public final LimitedInputPanel owner;
    public final Context context;

    public ConfirmLimitedPanelListener(LimitedInputPanel owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
        SeltaLioTracker.from(context).trackModifyNameClick("confirm");

        // The callback must be a NameCallback, and its this$1.this$0 chain reaches the presenter.
        // The text is sent as typed, even when it is empty or unchanged.
        if (owner.callback != null) {
            String text = owner.editText.getText().toString();
            ((PersonInfoActivity$ItemClickListener$NameCallback) owner.callback).this$1.this$0.presenter.modifyName(text);
        }
    }
}
