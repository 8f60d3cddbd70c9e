/*
 * Implements PhoneInput.InputCallback, which declares no methods here, and keeps the edit-address
 * activity for it.
 */
package account.ui;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;

public class PhoneInputListener implements PhoneInput.InputCallback {
    public final EditAddressActivity activity;

    public PhoneInputListener(EditAddressActivity activity) {
        this.activity = activity;
    }
}
