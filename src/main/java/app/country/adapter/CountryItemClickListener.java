package app.country.adapter;

import android.app.Activity;
import android.content.Intent;

import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * A country picked: its calling code ("key_cc") and name ("key_name") go back to the caller.
 */
public class CountryItemClickListener {
    public final Activity activity;

    public CountryItemClickListener(Activity activity) {
        this.activity = activity;
    }

    public void onItemClick(CountryData.Country country) {
        Intent data = new Intent();
        data.putExtra("key_cc", country.code);
        data.putExtra("key_name", country.displayName != null ? country.displayName : country.country);
        data.putExtra("key_iso", country.iso);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
