package listener;

import android.content.Intent;
import android.view.View;

import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * The action bar's question mark: opens the help and privacy centre.
 */
public class HelpClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public HelpClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PrivacyCenterActivity.class));
    }
}
