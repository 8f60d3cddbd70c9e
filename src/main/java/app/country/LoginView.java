package app.country;

import android.graphics.Bitmap;

import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import w.BaseView;

/**
 * What the login presenter drives on the login screen.
 */
public interface LoginView extends BaseView {

    String getAccountText();

    int getAccountType();

    String getSmsCode();

    String getPasswordText();

    boolean isCaptchaVisible();

    void onAccountLoaded(AccountRes info);

    /** Shows the wrong-account-or-password error. */
    void finishView();

    /** Shows the wrong-captcha error in password mode. */
    void showLoading();

    /** Shows the wrong-captcha error in code mode. */
    void startCountdown();

    /** Shows the frozen-account notice until the deadline. */
    void setCountdown(long deadline);

    /** Shows the wrong-SMS-code error. */
    void navigateBack();

    /** The typed captcha. */
    String getToken();

    void showCaptcha(String text, Bitmap bitmap);

    /** Shows the country code and the last sign-in once countries are known. */
    void restoreLastLogin();

    void openPolicy(PolicyRes policyRes, String type);

    void openBindPage(int type, String token);

    void onLoginSuccess(String accountId, LoginRes loginRes);

    /** Monthly SMS limit reached. */
    void showProgress();

    /** Daily SMS limit reached. */
    void hideProgress();

    void showLoadingDialog(String tips);

    void hideLoadingDialog();

    void dismissDialog();

    /** An SMS code was sent. */
    void clearInput();

    /** Clears the captcha image. */
    void clearPassword();

    void setResendEnabled(boolean enabled, long timeLeft);

    void setTimerEnabled(boolean enabled, long timeLeft);

    void updateErrorViewsPlaceholder();
}
