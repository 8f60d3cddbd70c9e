package listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Declines a third-party sign-in.
 */
public class ThirdLoginCancelListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final String title;

    public ThirdLoginCancelListener(LoginActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
