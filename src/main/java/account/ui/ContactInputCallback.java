/*
 * Implements ContactInput.ContactEditFocusListener, which declares no methods here, and keeps the
 * edit-address activity for it.
 */
package account.ui;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.ContactInput;

public class ContactInputCallback implements ContactInput.ContactEditFocusListener {
    public final EditAddressActivity activity;

    public ContactInputCallback(EditAddressActivity activity) {
        this.activity = activity;
    }
}
