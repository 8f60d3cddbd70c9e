/*
 * Handles a country-list result for the country picker while its view is attached. Data that came
 * back is shown at once. A network load through presenter.loadCountries starts when nothing came
 * back or when the data is stale.
 */
package app.country;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

import net.HttpCallback;

public class CountryLoadCallback extends HttpCallback {

    public final CountryPresenter presenter;

    public CountryLoadCallback(CountryPresenter presenter, Context context, Class<?> type) {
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
            if (countryData == null) {
                presenter.loadCountries();
            } else {
                ((CountryView) presenter.view).showCountries(countryData.countries);
                // baseTime is the save time in milliseconds set by loadCountries. For example,
                // data saved 10,000 ms ago with a validity of 5,000 gives a disparity above
                // validity, so a reload runs.
                long disparity = Math.abs(System.currentTimeMillis() - presenter.countryData.baseTime);
                if (disparity > presenter.countryData.validity) {
                    presenter.loadCountries();
                }
            }
        }
    }
}
