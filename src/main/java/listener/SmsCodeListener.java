package listener;

import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * "Get code": sends an SMS code to the account typed in.
 */
public class SmsCodeListener implements SmsCodeInput.SmsCodeListener {
    public final LoginActivity activity;

    public SmsCodeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetCode() {
        if (LoginActivity.checkAgreementChecked(activity)) {
            activity.presenter.requestSmsCode();
        }
    }
}
