package app.data;

import android.app.Activity;

import net.HttpCallback;

/**
 * Where the country list comes from.
 */
public interface DataSource {
    void requestCountryList(Activity activity, HttpCallback callback);
}
