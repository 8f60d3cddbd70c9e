package listener;

import android.content.Intent;

import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * A tap on the country code opens the country list.
 */
public class InputListener implements AccountInput.AccountInputListener {
    public final LoginActivity activity;

    public InputListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCcClick() {
        activity.startActivityForResult(new Intent(activity, CountrySelectActivity.class), activity.REQUEST_COUNTRY);
    }
}
