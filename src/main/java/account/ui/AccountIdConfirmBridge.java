/*
 * Marker listener that the account id dialog casts to, in order to reach the PersonInfoActivity it
 * holds.
 */
package account.ui;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;

public class AccountIdConfirmBridge implements AccountIdDialogController.AccountIdListener {
    public final PersonInfoActivity activity;

    public AccountIdConfirmBridge(PersonInfoActivity activity) {
        this.activity = activity;
    }
}
