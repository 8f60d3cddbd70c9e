/*
 * Click handler that ends the PalmPrevActivity flow by reporting code 49999 with the message
 * "switch account" through onAuthError.
 */
package app.accountui;

import android.view.View;

import com.transsion.xuanniao.account.auth.view.PalmPrevActivity;

public class SwitchAccountListener implements View.OnClickListener {

    public final PalmPrevActivity activity;

    public SwitchAccountListener(PalmPrevActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onAuthError(49999, "switch account");
    }
}
