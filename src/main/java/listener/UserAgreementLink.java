package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.transsion.xuanniao.account.login.view.LoginActivity;

import ui.LinkSpan;

/**
 * The user agreement link: opens its page once its address is known.
 */
public class UserAgreementLink implements LinkSpan.OnLinkClickListener {
    public final LoginActivity activity;

    public UserAgreementLink(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        activity.presenter.fetchConfig("usage");
    }
}
