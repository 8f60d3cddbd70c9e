package app.country;

import android.graphics.Bitmap;

import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.PolicyRes;

import w.BaseView;

/**
 * Presenter callbacks call these methods only while the view is attached.
 */
public interface LoginView extends BaseView {

    int getLoginType();

    String getAccount();

    String getPassword();

    void onAccountLoaded(AccountRes info);

    String getCountryCode();

    void showToast(int type, String content);

    void startCountdown();

    void setCountdown(long time);

    boolean isAgreed();

    void refreshCaptcha();

    void navigateBack();

    String getToken();

    void showCaptcha(String captchaId, Bitmap bitmap);

    void showPolicy(PolicyRes policy, String agreeTitle);

    void onLoginSuccess(String accountId, LoginRes loginRes);

    /**
     * Called by CountryDataCallback once non-null country data has been stored.
     */
    void showRetry();

    void showProgress();

    void hideProgress();

    void showLoading();

    void dismissDialog();

    void clearInput();

    void clearPassword();

    void setResendEnabled(boolean animate, long diff);

    void setTimerEnabled(boolean animate, long diff);

    void finishView();
}
