/*
 * Presenter for the country selection screen, which holds the current CountryData and refreshes it
 * from the network. loadCountries posts a request carrying the app id and the UI language. A
 * non-empty result is stamped with the current time, saved through countryStore and shown in the
 * view. CountryLoadCallback later compares that stamp against validity to decide whether stored
 * data is stale.
 */
package app.country;

import android.content.Context;

import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.CountryListReq;

import java.util.ArrayList;

import app.data.DataSource;
import app.data.impl.RemoteDataSource;
import g0.CountryStore;
import config.ClientConfig;
import h0.CountryStoreImpl;
import pr.Strings;
import net.HttpCallback;
import net.HttpRequester;

public class CountryPresenter extends BasePresenter<CountryView> {

    public CountryStore countryStore = new CountryStoreImpl();

    public DataSource dataSource = new RemoteDataSource();

    public CountryData countryData;

    /**
     * Returns null while no data has been loaded.
     */
    public ArrayList<CountryData.Country> getCountries() {
        return countryData == null ? null : countryData.countries;
    }

    public CountrySelectActivity getView() {
        return getActivity();
    }

    /**
     * Casts the host activity, so the view must be hosted by a CountrySelectActivity or a
     * ClassCastException follows.
     */
    public final com.transsion.xuanniao.account.login.view.CountrySelectActivity getActivity() {
        return (CountrySelectActivity) view.getHostActivity();
    }

    public void loadCountries() {
        Context context = getActivity();
        HttpCallback callback = new HttpCallback(getActivity(), CountryData.class) {

            @Override
            public void onSuccess(int code, Object data, String msg) {
                CountryData countryData = (CountryData) data;
                // Results that arrive after the view detached, null results and empty lists are
                // all dropped, which leaves the previous data and the store untouched.
                if (CountryPresenter.this.isViewAttached() && countryData != null) {
                    if (countryData.countries != null && countryData.countries.size() > 0) {
                        CountryPresenter.this.countryData = countryData;
                        // The time is set before saving, so the stored copy carries its own age.
                        countryData.baseTime = System.currentTimeMillis();
                        countryStore.saveCountries(CountryPresenter.this.getActivity(), CountryPresenter.this.countryData);
                        ((CountryView) CountryPresenter.this.view).showCountries(CountryPresenter.this.countryData.countries);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };
        HttpRequester requester = new HttpRequester(context);
        CountryListReq req = new CountryListReq();
        req.appId = ClientConfig.SingletonHolder.instance.appId;
        req.language = context.getResources().getString(Strings.xn_language);
        requester.request("/app/country/list", req, callback);
    }
}
