/*
 * Saves the country list as Gson JSON in the app's AccountPrefs preferences and reads it back.
 * Loading gives null when nothing was saved or the stored text doesn't parse, so callers must
 * handle null.
 */
package h0;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.model.data.CountryData;

import g0.CountryStore;

/**
 * The country list as JSON under "key_countries" in AccountPrefs.
 */
public class CountryStoreImpl implements CountryStore {
    @Override
    public void saveCountries(Context context, CountryData countryData) {
        // apply writes to disk asynchronously, while later reads of these preferences see the new
        // value at once.
        context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit()
                .putString("key_countries", new Gson().toJson(countryData)).apply();
    }

    @Override
    public CountryData loadCountries(Context context) {
        String json = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).getString("key_countries", "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, CountryData.class);
        } catch (Exception e) {
            return null;
        }
    }
}
