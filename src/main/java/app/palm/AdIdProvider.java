package app.palm;

import android.content.Context;
import android.provider.Settings;

/**
 * The advertising id for device info: the one the platform keeps in secure settings
 * ("advertising_id"), empty when there is none.
 */
public class AdIdProvider {
    public final String id;

    AdIdProvider(String id) {
        this.id = id;
    }

    public static AdIdProvider getInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        return new AdIdProvider(id != null ? id : "");
    }
}
