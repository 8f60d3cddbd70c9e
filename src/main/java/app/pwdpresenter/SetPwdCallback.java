/*
 * Handles the server reply to the new-password request that SetPwdPresenter sends outside reset
 * mode. Success hides the loading dialog and notifies the view. When resetMode or statsEnabled is
 * set, reset and change-password results are recorded. Three failure codes map to a view call or a
 * toast, and any other code goes to HttpCallback's handling.
 */
package app.pwdpresenter;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;

import net.HttpCallback;
import app.seltalio.SeltaLioTracker;
import resource.Strings;

public class SetPwdCallback extends HttpCallback {

    public final SetPwdPresenter presenter;

    public SetPwdCallback(SetPwdPresenter presenter, Context mContext, Class responseClass) {
        super(mContext, responseClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code, Object response, String msg) {
        BaseEncryptRes baseRes = ((BaseEncryptRes) response);
        if (!presenter.isViewAttached()) return;
        presenter.getActivity().hideLoading();
        presenter.view.onPwdChanged();
        // Both trackers fire for one reply when resetMode and statsEnabled are both true. Each
        // records 1 with an empty reason on success.
        if (presenter.resetMode)
            SeltaLioTracker.getInstance(presenter.getActivity()).trackResetFinish(1, "");
        if (presenter.statsEnabled)
            SeltaLioTracker.getInstance(presenter.getActivity()).trackChangePwdResult(1, "");
    }

    @Override
    public void onFailure(BaseData baseData, String msg) {
        if (!presenter.isViewAttached()) return;
        if (presenter.resetMode)
            SeltaLioTracker.getInstance(presenter.getActivity()).trackResetFinish(0, String.valueOf(baseData.code));
        // Failures pass the numeric code as text, so 400416 is recorded as "400416".
        if (presenter.statsEnabled)
            SeltaLioTracker.getInstance(presenter.getActivity()).trackChangePwdResult(0, String.valueOf(baseData.code));
        // The three recognised codes: 400009 makes the view handle a failed account check, 400416
        // shows the weak-password toast and 400108 shows the frequent-operation toast.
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
        // Retries rebuild the whole request through the presenter instead of resending the old
        // one.
        if (!presenter.isViewAttached()) return;
        presenter.submitPassword();
    }
}
