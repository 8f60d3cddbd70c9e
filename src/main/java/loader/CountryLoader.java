package loader;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

import h0.CountryStoreImpl;
import net.HttpCallback;

/**
 * The country list for the login screen: the saved one, else the built-in table.
 */
public class CountryLoader {
    public void load(Context context, HttpCallback callback) {
        CountryData data = new CountryStoreImpl().loadCountries(context);
        if (data == null) {
            data = CountryData.makeCountryData(context);
        }
        callback.onSuccess(0, data, null);
        callback.onComplete();
    }
}
