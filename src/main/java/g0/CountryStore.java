package g0;

import android.content.Context;

import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * Where the country list from the server is kept.
 */
public interface CountryStore {
    void saveCountries(Context context, CountryData countryData);

    CountryData loadCountries(Context context);
}
