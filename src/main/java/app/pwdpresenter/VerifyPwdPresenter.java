/*
 * Presenter for VerifyPwdActivity that RSA-encrypts a value from the view, checks it through
 * PwdModel and reports the result to the view. A 400003 failure tells the view the limit is
 * exceeded. A 400411 failure with extra data stores the lock end time in preferences and starts a
 * countdown to it. The countdown helper is shared state: a new countdown stops the previous timer,
 * and its ticks reach the view only while the view is attached.
 */
package app.pwdpresenter;

import config.EnvConfig;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.pwd.view.VerifyPwdActivity;

import model.PwdModel;
import net.HttpCallback;
import app.seltalio.SeltaLioTracker;
import prefs.PrefsEditor;
import prefs.PrefsHelper;
import resource.Strings;
import app.account.AccountUtils;
import app.widget.CountdownTimerHelper;

public class VerifyPwdPresenter extends BasePresenter<VerifyPwdView>{

    /**
     * Holds the running timer, if any, so that a later startCountdown can stop it before replacing
     * it.
     */
    public CountdownTimerHelper countdownTimer;

    public PwdModel httpClient = new PwdModel();

    public void startCountdown(long endTimeMillis) {
        // The remaining time is measured from now. An end time 30000 ms ahead gives a 30000 ms
        // countdown. An end time already past starts nothing and leaves any running timer
        // untouched.
        long millis = endTimeMillis - System.currentTimeMillis();
        if (millis > 0) {
            if (countdownTimer != null)
                countdownTimer.stop();
            countdownTimer = new CountdownTimerHelper(new CountdownTimerHelper.TimerCallback() {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isViewAttached()) return;
                    view.onCountdown(true, millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    if (!isViewAttached()) return;
                    view.onCountdown(false, 0);
                }
            });
            countdownTimer.durationMillis = millis;
            countdownTimer.start();
        }
    }

    public final VerifyPwdActivity getActivity() {
        return (VerifyPwdActivity) view.getHostActivity();
    }

    public String pwdKey;
    public String account;

    public void verifyPassword(){
        try {
            getActivity().showLoading(getActivity().getString(Strings.xn_loading));
            String encryptRawPwd = AccountUtils.rsaEncrypt(view.getAccountKey(),
                    EnvConfig.serverPublicKey);
            httpClient.checkPassword(getActivity(), encryptRawPwd, new HttpCallback(getActivity(), BaseData.class) {
                @Override
                public void onSuccess(int code, Object response, String msg) {
                    BaseData baseRes = ((BaseData) response);
                    if (!isViewAttached()) return;
                    SeltaLioTracker.getInstance(getActivity()).trackVerifyPasswordResult(1, "");
                    getActivity().hideLoading();
                    view.onSuccess();
                }

                @Override
                public void onFailure(BaseData baseData, String msg) {
                    if (!isViewAttached()) return;
                    SeltaLioTracker.getInstance(getActivity()).trackVerifyPasswordResult(0, String.valueOf(baseData));
                    getActivity().hideLoading();
                    if (baseData.code == 400003) {
                        view.onLimitExceeded();
                    } else if (baseData.code == 400411) {
                        // Without errorExtend, a 400411 failure does nothing beyond hiding the
                        // loading dialog.
                        if (baseData.errorExtend != null) {
                            PrefsEditor prefsEditor = PrefsHelper.get(getActivity());
                            long endTime = baseData.errorExtend.getEndTime();
                            // Storing the end time under key_verify_pwd_limit keeps the lock after
                            // this presenter is gone, and the countdown then starts from the same
                            // value.
                            prefsEditor.edit();
                            prefsEditor.editor.putLong("key_verify_pwd_limit", endTime);
                            prefsEditor.commit();
                            startCountdown(baseData.errorExtend.getEndTime());
                        }
                    } else
                        super.onFailure(baseData, msg);
                }

                @Override
                public void retryRequest() {
                    // A retry reads and encrypts the account key from the view again before
                    // sending.
                    if (!isViewAttached()) return;
                    verifyPassword();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().hideLoading();
            getActivity().showToast(getActivity().getString(Strings.xn_net_unavailable));
        }
    }
}
