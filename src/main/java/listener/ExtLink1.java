package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import ui.LinkSpan;

/**
 * The host app's own agreement link (extAgreementRes): opens its page.
 */
public class ExtLink1 implements LinkSpan.OnLinkClickListener {
    public final LoginActivity activity;

    public ExtLink1(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        WebViewActivity.start(activity, activity.uiConfig.extAgreementRes, activity.getString(activity.uiConfig.extAgreementUrl));
    }
}
