/*
 * Copies a parsed name and phone into the edit-address form and moves a leading calling code into
 * the country field. It then shows or hides the empty-field tips based on what the fields now
 * hold.
 */
package account.ui;

import android.text.TextUtils;
import android.view.View;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;

public class AddressParseListener implements AddressParser.ParseCallback {
    public final EditAddressActivity activity;

    public AddressParseListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressParsed(String name, String phone, String address) {
        if (!TextUtils.isEmpty(name)) {
            activity.contactInput.setText(name);
        }

        if (!TextUtils.isEmpty(phone)) {
            // A leading "+" carries the calling code up to the first separator.
            if (phone.contains("+") && phone.indexOf("+") == 0) {
                // Dashes become spaces so either one ends the code. For example, "+86-138-0000"
                // becomes "+86 138 0000", the index is 3, the code is "86" and the remainder is "
                // 138 0000".
                phone = phone.replace("-", " ");
                int index = phone.indexOf(" ");

                if (index > 0) {
                    String cc = phone.substring(1, index);
                    activity.country.callingCode = cc;
                    activity.phoneInput.setCc(activity.country.getCallingCode());
                    phone = phone.substring(index);
                }
            }

            // Strips spaces and punctuation, including a "+" with no separator after it, so
            // "+8613800" becomes "8613800".
            phone = phone.replaceAll("[\\s\\p{Punct}]", "");
            activity.phoneInput.setText(phone);
        }

        // The tips follow the fields' contents, so text already present counts even when the
        // parser returned nothing for it.
        if (TextUtils.isEmpty(activity.contactInput.getText())) {
            activity.contactEmptyTip.setVisibility(View.VISIBLE);
        } else {
            activity.contactEmptyTip.setVisibility(View.INVISIBLE);
        }

        if (TextUtils.isEmpty(activity.phoneInput.getText())) {
            activity.phoneEmptyTip.setVisibility(View.VISIBLE);
        } else {
            activity.phoneEmptyTip.setVisibility(View.INVISIBLE);
        }
    }
}
