/*
 * Click handler that cancels the pending auth request of a PalmPrevActivity, if there is one, and
 * closes the activity.
 */
package app.accountui;

import android.view.View;

import com.transsion.xuanniao.account.auth.view.PalmPrevActivity;

public class CancelLoginListener implements View.OnClickListener {

    public final PalmPrevActivity activity;

    public CancelLoginListener(PalmPrevActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.authRequest != null) {
            activity.authRequest.onCancel();
            // Clearing the field after onCancel stops a second click from cancelling the same
            // request again.
            activity.authRequest = null;
        }
        activity.finish();
    }
}
