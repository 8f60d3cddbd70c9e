/*
 * Opens the country list with the current country code and name as extras. It starts it for a
 * result under the activity's countryRequestCode, so the chosen country comes back to that
 * activity's onActivityResult.
 */
package account.ui;

import android.content.Intent;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

public class CountrySelectListener implements PhoneInput.CountryClickListener {
    public final EditAddressActivity activity;

    public CountrySelectListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountrySelectRequested() {
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        intent.putExtra("countryCode", activity.country.getCountryCode());
        intent.putExtra("countryName", activity.country.countryName);
        activity.startActivityForResult(intent, activity.countryRequestCode);
    }
}
