package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.xuanniao.account.login.view.LoginActivity;

import ui.LinkSpan;

/**
 * The privacy policy link: opens its page once its address is known.
 */
public class PrivacyLink implements LinkSpan.OnLinkClickListener {
    public final LoginActivity activity;

    public PrivacyLink(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        activity.presenter.fetchConfig("privacy");
    }
}
