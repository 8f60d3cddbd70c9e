package listener;

import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * A tap on the captcha image fetches a new one.
 */
public class CaptchaListener implements CaptchaCodeInput.CaptchaListener {
    public final LoginActivity activity;

    public CaptchaListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptchaClick() {
        activity.presenter.acquireCaptcha(null);
    }
}
