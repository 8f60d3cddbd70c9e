/*
 * Handles the server reply to the password-reset request that SetPwdPresenter sends in reset mode.
 * Success hides the loading dialog, tells the view the password changed and, when resetMode is
 * set, records a finished reset. Failures record the code, three codes get their own handling, and
 * the rest go to HttpCallback. Each callback returns early once the presenter has lost its view.
 */
package app.pwdpresenter;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;

import net.HttpCallback;
import app.seltalio.SeltaLioTracker;
import resource.Strings;

public class ResetPwdCallback extends HttpCallback {

    public final SetPwdPresenter presenter;

    public ResetPwdCallback(SetPwdPresenter presenter, Context mContext, Class responseClass) {
        super(mContext, responseClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code, Object response, String msg) {
        BaseEncryptRes baseRes = ((BaseEncryptRes) response);
        // Checked before touching the activity, because getActivity reads the host from the view.
        if (!presenter.isViewAttached()) return;
        presenter.getActivity().hideLoading();
        presenter.view.onPwdChanged();
        if (presenter.resetMode)
            SeltaLioTracker.getInstance(presenter.getActivity()).trackResetFinish(1, "");
    }

    @Override
    public void onFailure(BaseData baseData, String msg) {
        if (!presenter.isViewAttached()) return;
        // The reset result is tracked before branching, so every failure code is recorded,
        // including those passed to super.
        if (presenter.resetMode)
            SeltaLioTracker.getInstance(presenter.getActivity()).trackResetFinish(0, String.valueOf(baseData.code));
        // Codes 400009, 400416 and 400108 each hide the loading dialog here. Any other code is
        // passed to super.onFailure unchanged.
        if (baseData.code == 400009) {
            presenter.getActivity().hideLoading();
            presenter.view.onAccountCheckFailed();
        } else if (baseData.code == 400416) {
            presenter.getActivity().hideLoading();
            presenter.getActivity().showToast(presenter.getActivity().getString(Strings.xn_pwd_too_weak));
        } else if (baseData.code == 400108) {
            presenter.getActivity().hideLoading();
            presenter.getActivity().showToast(presenter.getActivity().getString(Strings.xn_frequent_operation));
        } else
            super.onFailure(baseData, msg);
    }

    @Override
    public void retryRequest() {
        // A retry goes back through submitPassword, which rebuilds the request and asks TokenStore
        // for a crypt key again.
        if (!presenter.isViewAttached()) return;
        presenter.submitPassword();
    }
}
