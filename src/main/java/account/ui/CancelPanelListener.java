/*
 * Records a "cancel" event for the signature editor of LimitedInputView when its negative button
 * is clicked, reporting through the activity passed at construction.
 */
package account.ui;

import android.content.DialogInterface;

import app.seltalio.SeltaLioTracker;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

public class CancelPanelListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public CancelPanelListener(LimitedInputView owner, BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SeltaLioTracker.from(activity).trackModifyAutographClick("cancel");
    }
}
