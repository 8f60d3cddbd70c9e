package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import ui.LinkSpan;

/**
 * The host app's own agreement link (extDeveloperRes): opens its page.
 */
public class ExtLink3 implements LinkSpan.OnLinkClickListener {
    public final LoginActivity activity;

    public ExtLink3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        WebViewActivity.start(activity, activity.uiConfig.extDeveloperRes, activity.getString(activity.uiConfig.extDeveloperUrl));
    }
}
