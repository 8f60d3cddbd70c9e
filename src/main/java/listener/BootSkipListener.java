package listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * "Got it" after skipping sign-in during setup: leaves the login screen.
 */
public class BootSkipListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;

    public BootSkipListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelAuthAndExit(true);
    }
}
