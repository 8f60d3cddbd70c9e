package listener;

import android.widget.CompoundButton;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * An agreement box on the login screen: login is allowed only while it is checked.
 */
public class Agreement2CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public Agreement2CheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.updateLoginButtonState();
    }
}
