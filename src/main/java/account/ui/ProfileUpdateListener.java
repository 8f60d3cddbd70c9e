/*
 * Set on the ConfirmDialogBuilder opened by the account id confirm, and keeps that request
 * together with the person-info activity.
 */
package account.ui;

import app.dialog.ConfirmDialogBuilder;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;

public class ProfileUpdateListener implements ConfirmDialogBuilder.Listener {
    public final PersonInfoActivity activity;
    public final ConfirmDialogBuilder request;

    public ProfileUpdateListener(PersonInfoActivity activity, ConfirmDialogBuilder request) {
        this.activity = activity;
        this.request = request;
    }
}
