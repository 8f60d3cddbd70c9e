package listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.login.view.LoginActivity;

import app.palm.PalmUtils;

/**
 * Confirms a third-party sign-in: the bind page opens with a token that the deep link back
 * returns with.
 */
public class ThirdLoginConfirmListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final String title;
    public final int type;

    public ThirdLoginConfirmListener(LoginActivity activity, String title, int type) {
        this.activity = activity;
        this.title = title;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.openBindPage(type, PalmUtils.randomAlphanumeric(32));
    }
}
