/*
 * When the contact button is clicked, opens contacts through the activity's contactHelper only if
 * checkPermission returns true. Otherwise this listener does nothing further.
 */
package account.ui;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.ContactInput;

public class ContactInputListener implements ContactInput.ContactClickCallback {
    public final EditAddressActivity activity;

    public ContactInputListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactClick() {
        if (activity.contactHelper.checkPermission()) {
            activity.contactHelper.openContacts();
        }
    }
}
