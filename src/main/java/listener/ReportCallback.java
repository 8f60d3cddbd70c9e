package listener;

import android.util.Log;

import com.transsion.xuanniao.account.login.view.LoginActivity;

import agreement.SdkInitializer;

/**
 * The answer of the agreement check after sign-in.
 */
public class ReportCallback implements SdkInitializer.AgreementCallback {
    public final LoginActivity activity;

    public ReportCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message) {
        Log.d("com.palm.id.log", "checkAgreement " + code + " " + message);
    }
}
