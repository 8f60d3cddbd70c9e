package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import ui.LinkSpan;

/**
 * The host app's own agreement link (extPrivacyRes): opens its page.
 */
public class ExtLink2 implements LinkSpan.OnLinkClickListener {
    public final LoginActivity activity;

    public ExtLink2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        WebViewActivity.start(activity, activity.uiConfig.extPrivacyRes, activity.getString(activity.uiConfig.extPrivacyUrl));
    }
}
