/*
 * Handles the country-list response for the login screen. While the view is attached, it stores
 * the result in the presenter's countryData, even when the result is null. It asks the view to
 * restore the last sign-in only when data arrived.
 */
package app.country;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

import net.HttpCallback;

public class CountryDataCallback extends HttpCallback {

    public final LoginPresenter presenter;

    public CountryDataCallback(LoginPresenter presenter, Context context, Class<?> type) {
        super(context, type);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSuccess(int code, Object data, String msg) {
        CountryData countryData = (CountryData) data;
        if (presenter.isViewAttached()) {
            presenter.countryData = countryData;
            if (countryData != null) {
                // Once country data is stored, the screen shows the code and the last sign-in.
                presenter.view.restoreLastLogin();
            }
        }
    }
}
