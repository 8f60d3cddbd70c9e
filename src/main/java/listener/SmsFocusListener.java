package listener;

import android.view.View;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * The SMS-code field's focus: the buttons follow what is typed.
 */
public class SmsFocusListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public SmsFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.updateGetCodeEnable();
    }
}
