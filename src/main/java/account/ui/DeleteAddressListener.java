/*
 * When clicked, asks the presenter to delete the address whose id was captured at construction, so
 * each prompt deletes only the address it was built for.
 */
package account.ui;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.center.view.MyAddressActivity;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

public class DeleteAddressListener implements DialogInterface.OnClickListener {
    public final MyAddressActivity activity;
    public final AddressesListRes.Address address;

    public DeleteAddressListener(MyAddressActivity activity, AddressesListRes.Address address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.deleteAddress(address.id);
    }
}
