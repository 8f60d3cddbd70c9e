package listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * "Set a password" in the set-password prompt: opens the set-password screen.
 */
public class SetPasswordClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public SetPasswordClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, com.transsion.xuanniao.account.pwd.view.SetPwdActivity.class));
    }
}
