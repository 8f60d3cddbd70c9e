/*
 * Handles the signature editor's confirm click. It closes the dialog if it is showing, records
 * "confirm", and sends the typed text to the presenter's modifyAutograph.
 */
package account.ui;

import android.view.View;

import app.seltalio.SeltaLioTracker;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity$ItemClickListener$AutographCallback;
import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

public class ConfirmLimitedInputListener implements View.OnClickListener {
    public final LimitedInputView owner;
    public final BaseActivity activity;

    public ConfirmLimitedInputListener(LimitedInputView owner, BaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
        SeltaLioTracker.from(activity).trackModifyAutographClick("confirm");

        // The callback must be an AutographCallback, and its this$1.this$0 chain reaches the
        // presenter. The text is sent as typed, even when it is empty or unchanged.
        if (owner.callback != null) {
            String text = owner.editText.getText().toString();
            ((PersonInfoActivity$ItemClickListener$AutographCallback) owner.callback).this$1.this$0.presenter.modifyAutograph(text);
        }
    }
}
