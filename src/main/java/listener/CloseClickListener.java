package listener;

import android.view.View;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * The close button: cancels the waiting request and leaves.
 */
public class CloseClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public CloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelAuthAndExit(true);
    }
}
