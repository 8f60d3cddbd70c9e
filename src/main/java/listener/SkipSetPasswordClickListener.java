package listener;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * "Not now" in the set-password prompt.
 */
public class SkipSetPasswordClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public SkipSetPasswordClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
