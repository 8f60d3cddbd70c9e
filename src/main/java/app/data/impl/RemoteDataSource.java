package app.data.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.transsion.xuanniao.account.model.data.CountryData;

import app.data.DataSource;
import h0.CountryStoreImpl;
import net.HttpCallback;

/**
 * The country list kept from the server's last answer, handed over after the screen is set up;
 * null when there is none, and the callback then asks the server.
 */
public class RemoteDataSource implements DataSource {
    @Override
    public void requestCountryList(final Activity activity, final HttpCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CountryData data = new CountryStoreImpl().loadCountries(activity);
                callback.onSuccess(0, data, null);
                callback.onComplete();
            }
        });
    }
}
