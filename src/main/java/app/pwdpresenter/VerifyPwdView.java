/*
 * View contract that VerifyPwdPresenter uses to read the value to check and to show results,
 * limits and lock countdowns.
 */
package app.pwdpresenter;

import w.BaseView;

public interface VerifyPwdView extends BaseView{
    String getAccountKey();
    void onLimitExceeded();
    void onCountdown(boolean show, long millisUntilFinished);
    void onSuccess();
}
